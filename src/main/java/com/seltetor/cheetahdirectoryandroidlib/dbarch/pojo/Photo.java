/*
 * Holds one photo record for a contact, with photo and thumbnail URLs and an upload time kept as
 * text, and reports the photo id to BaseAbsPOJO as its numeric id and, as a string, through getId.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class Photo extends BaseAbsPOJO {

  private long photoId;
  private long contactId;
  private String uploadDateTime;
  private String photoUrl;
  private String thumbnailUrl;
  private boolean from_vms;

  {
    // Both ids start at -1 instead of 0 until they are set; from_vms starts false, which is also
    // the Java default.
    photoId = -1;
    contactId = -1;
    from_vms = false;
  }

  @Override
  public long getContactId() {
    return contactId;
  }

  public String getId() {
    // A photo id of 15 gives "15"; an unset one gives "-1".
    return photoId + "";
  }

  public long getPhotoId() {
    return photoId;
  }

  @Override
  public long getNumId() {
    return getPhotoId();
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUploadDateTime() {
    return uploadDateTime;
  }

  public boolean isFrom_vms() {
    return from_vms;
  }

  public void setContactId(long contactId) {
    this.contactId = contactId;
  }

  public void setFrom_vms(boolean from_vms) {
    this.from_vms = from_vms;
  }

  public void setPhotoId(long photoId) {
    this.photoId = photoId;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public void setUploadDateTime(String uploadDateTime) {
    this.uploadDateTime = uploadDateTime;
  }
}

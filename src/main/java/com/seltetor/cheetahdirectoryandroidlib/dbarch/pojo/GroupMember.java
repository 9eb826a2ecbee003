/*
 * Holds one membership row with a group id and a contact id plus optional access, status, expiry
 * and upload-permission fields, and implements the BaseAbsPOJO id getters from its own fields,
 * using the member id as the numeric id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class GroupMember extends BaseAbsPOJO {

  private long groupMemberId;
  private long groupId;
  private long contactId;
  private Long statusTypeId;
  private String extUserId;
  private Long expirationDate;
  private Long accessTypeId;
  private Boolean canUploadPhoto;
  private Boolean canUploadFile;

  {
    // The member id starts at -1 rather than 0 until a real id is set.
    groupMemberId = -1L;
  }

  public Long getAccessTypeId() {
    return accessTypeId;
  }

  public Boolean getCanUploadFile() {
    // Both upload flags, here and in getCanUploadPhoto, read as FALSE when null, so a missing
    // value grants nothing.
    return canUploadFile == null ? Boolean.FALSE : canUploadFile;
  }

  public Boolean getCanUploadPhoto() {
    return canUploadPhoto == null ? Boolean.FALSE : canUploadPhoto;
  }

  @Override
  public long getContactId() {
    return contactId;
  }

  public Long getExpirationDate() {
    return expirationDate;
  }

  public String getExtUserId() {
    return extUserId;
  }

  @Override
  public long getGroupId() {
    return groupId;
  }

  /**
   * The primitive field is boxed on return, so this never yields null.
   */
  public Long getGroupMemberId() {
    return groupMemberId;
  }

  public Long getStatusTypeId() {
    return statusTypeId;
  }

  @Override
  public long getNumId() {
    return groupMemberId;
  }

  public void setAccessTypeId(Long accessTypeId) {
    this.accessTypeId = accessTypeId;
  }

  public void setCanUploadFile(Boolean canUploadFile) {
    this.canUploadFile = canUploadFile;
  }

  public void setCanUploadPhoto(Boolean canUploadPhoto) {
    this.canUploadPhoto = canUploadPhoto;
  }

  public void setContactId(long contactId) {
    this.contactId = contactId;
  }

  public void setExpirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setExtUserId(String extUserId) {
    this.extUserId = extUserId;
  }

  public void setGroupId(long groupId) {
    this.groupId = groupId;
  }

  public void setGroupMemberId(Long groupMemberId) {
    // The Long argument is unboxed into a primitive field, so passing null throws a
    // NullPointerException.
    this.groupMemberId = groupMemberId;
  }

  public void setStatusTypeId(Long statusTypeId) {
    this.statusTypeId = statusTypeId;
  }
}

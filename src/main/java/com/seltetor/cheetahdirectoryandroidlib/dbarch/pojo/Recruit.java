/*
 * Holds one recruit's contact data as an IContact: name parts, group, external ids, title, photo
 * references and a last-failed-request value. Identity for equals and hashCode rests only on the
 * external contact id and the group id, so two objects with the same pair are equal whatever their
 * names or local contact id. getName builds the display name that getFullName also returns, and
 * init copies most fields from another recruit in place.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;

public class Recruit implements IContact {

  private long contactId;
  private String preferredName;
  private String firstName;
  private String middleName;
  private String lastName;
  private Long groupId;
  private String extGroupId;
  private String extContactId;
  private String title;
  private String photoId;
  private String photoUrl;
  private String thumbnailUrl;
  private Long lastFailedRequest;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is used rather than instanceof, so a subclass instance never equals a Recruit.
    if (o == null || getClass() != o.getClass()) return false;

    Recruit recruit = (Recruit) o;

    // Both checks are null-safe: two null external ids match, and so do two null group ids.
    if (extContactId != null ? !extContactId.equals(recruit.extContactId) : recruit.extContactId != null)
      return false;
    return groupId != null ? groupId.equals(recruit.groupId) : recruit.groupId == null;
  }

  @Override
  public long getContactId() {
    return contactId;
  }

  public String getExtContactId() {
    return extContactId;
  }

  public String getExtGroupId() {
    return extGroupId;
  }

  @Override
  public String getFirstName() {
    return this.firstName;
  }

  @Override
  public String getFullName() {
    // Same text as getName, so the full name leaves out the middle name.
    return this.getName();
  }

  public Long getGroupId() {
    return groupId;
  }

  public Long getLastFailedRequest() {
    return lastFailedRequest;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getMiddleName() {
    return middleName;
  }

  public String getName() {
    StringBuilder res = new StringBuilder();
    // The preferred name wins over the first name and only one of them is used, e.g. preferredName
    // " Sam ", firstName "Samuel", lastName "Lee" gives "Sam Lee".
    if (this.preferredName != null) {
      res.append(this.preferredName.trim());
    } else if (this.firstName != null) {
      res.append(this.firstName.trim());
    }

    if (this.lastName != null) {
      // The space is added only when something precedes the last name, so a recruit with just
      // lastName "Lee" gives "Lee", and one with no name parts gives an empty string.
      if (res.length() > 0) {
        res.append(" ");
      }

      res.append(this.lastName.trim());
    }

    return res.toString();
  }

  public String getPhotoId() {
    return photoId;
  }

  @Override
  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getPreferredName() {
    return preferredName;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Mixes the same two fields as equals, so equal recruits share a hash; with both null the
    // result is 0.
    int result = extContactId != null ? extContactId.hashCode() : 0;
    result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
    return result;
  }

  /**
   * Copies name parts, external ids, group, photo URL and contact id from the given recruit, which
   * must be non-null; title, photoId, thumbnailUrl and lastFailedRequest keep their current
   * values.
   */
  public void init(Recruit recruit) {
    this.preferredName = recruit.preferredName;
    this.firstName = recruit.firstName;
    this.middleName = recruit.middleName;
    this.lastName = recruit.lastName;
    this.extContactId = recruit.extContactId;
    this.extGroupId = recruit.extGroupId;
    this.groupId = recruit.groupId;
    this.photoUrl = recruit.photoUrl;
    this.contactId = recruit.contactId;
  }

  public void setContactId(long contactId) {
    this.contactId = contactId;
  }

  public void setExtContactId(String extContactId) {
    this.extContactId = extContactId;
  }

  public void setExtGroupId(String extGroupId) {
    this.extGroupId = extGroupId;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public void setLastFailedRequest(Long lastFailedRequest) {
    this.lastFailedRequest = lastFailedRequest;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public void setPhotoId(String photoId) {
    this.photoId = photoId;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void setPreferredName(String preferredName) {
    this.preferredName = preferredName;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}

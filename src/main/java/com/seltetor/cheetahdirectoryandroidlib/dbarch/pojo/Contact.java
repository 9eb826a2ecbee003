/*
 * Maps one row of the contact table and, through BaseAbsPOJO, reports itself for sync bookkeeping.
 * Its model name is "contact" and its group id stays -1. The contactId field serves as both the
 * contact id and the synced numeric id. getName repeats ComplexContact's name-building steps line
 * for line, so both produce the same display name for the same fields.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * A row of the contact table.
 */
public class Contact extends BaseAbsPOJO {

    private long contactId;
    private String type;
    private String title;
    private String preferredName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;
    /**
     * These are boxed, so null is a legal value. The complex_contacts rebuild in ComplexHelper
     * counts a null isDeleted the same as 0, that is, as not deleted.
     */
    private Long photoId;
    private String photoUrl;
    private String thumbnailUrl;
    private Boolean isDeleted;

    /**
     * This overrides the -1 of the base class, so the synced_model row records the contact itself.
     */
    @Override
    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * The numeric id is the contact id, so the sync record and the contact share one key.
     */
    @Override
    public long getNumId() {
        return contactId;
    }

    /**
     * Preferred name, else first name, then the last name, trimmed and joined by one space.
     */
    public String getName() {
        // Trace: preferredName null, firstName " Ann", lastName "Lee" gives "Ann Lee". A non-null
        // preferredName, even an empty one, is used instead of firstName.
        StringBuilder res = new StringBuilder();
        if (this.preferredName != null) {
            res.append(this.preferredName.trim());
        } else if (this.firstName != null) {
            res.append(this.firstName.trim());
        }
        if (this.lastName != null) {
            if (res.length() > 0) {
                res.append(" ");
            }
            res.append(this.lastName.trim());
        }
        return res.toString();
    }
}

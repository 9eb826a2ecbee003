/*
 * Links a contact to one of its favourite contacts and records which attribute to use by default
 * for e-mail, SMS and phone. The default ids are boxed, so null means no choice was made. The OrN1
 * getters turn that null into -1 for callers that need a primitive long.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * A favourite contact of a contact, with the attributes picked for e-mail, SMS and phone.
 */
public class Favorite {

    private long favoriteId;
    private long contactId;
    private long favoriteContactId;
    /**
     * Each default attribute id can be null; use the matching OrN1 getter where a primitive is
     * needed.
     */
    private Long defaultEmailAttributeId;
    private Long defaultSMSAttributeId;
    private Long defaultPhoneAttributeId;

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public long getFavoriteContactId() {
        return favoriteContactId;
    }

    public void setFavoriteContactId(long favoriteContactId) {
        this.favoriteContactId = favoriteContactId;
    }

    public Long getDefaultEmailAttributeId() {
        return defaultEmailAttributeId;
    }

    public void setDefaultEmailAttributeId(Long defaultEmailAttributeId) {
        this.defaultEmailAttributeId = defaultEmailAttributeId;
    }

    public Long getDefaultSMSAttributeId() {
        return defaultSMSAttributeId;
    }

    public void setDefaultSMSAttributeId(Long defaultSMSAttributeId) {
        this.defaultSMSAttributeId = defaultSMSAttributeId;
    }

    public Long getDefaultPhoneAttributeId() {
        return defaultPhoneAttributeId;
    }

    public void setDefaultPhoneAttributeId(Long defaultPhoneAttributeId) {
        this.defaultPhoneAttributeId = defaultPhoneAttributeId;
    }

    public long getDefaultEmailAttributeIdOrN1() {
        // Null gives -1; a stored value is unboxed as is, so 42 gives 42. A stored -1 therefore
        // cannot be told apart from no choice.
        return defaultEmailAttributeId == null ? -1 : defaultEmailAttributeId;
    }

    public long getDefaultSMSAttributeIdOrN1() {
        return defaultSMSAttributeId == null ? -1 : defaultSMSAttributeId;
    }

    public long getDefaultPhoneAttributeIdOrN1() {
        return defaultPhoneAttributeId == null ? -1 : defaultPhoneAttributeId;
    }
}

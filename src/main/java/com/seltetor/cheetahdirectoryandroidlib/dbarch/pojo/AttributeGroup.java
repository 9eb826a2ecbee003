/*
 * Links one contact, one group and one attribute in a single record, which has its own
 * attributeGroupId (reported by getNumId) and an optional private flag.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class AttributeGroup extends BaseAbsPOJO {
    /**
     * All four ids start at -1 until their setters run.
     */
    private long attributeGroupId = -1;

    private long contactId = -1;

    private long groupId = -1;

    private long attributeId = -1;

    private Boolean isPrivate;

    public long getAttributeGroupId() {
        return attributeGroupId;
    }

    public long getAttributeId() {
        return attributeId;
    }

    @Override
    public long getContactId() {
        return contactId;
    }

    @Override
    public long getNumId() {
        return attributeGroupId;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public Boolean isPrivate() {
        // The stored value may be null; treat that as false
        return isPrivate == null? false : isPrivate;
    }

    public void setAttributeGroupId(long attributeGroupId) {
        this.attributeGroupId = attributeGroupId;
    }

    public void setAttributeId(long attributeId) {
        this.attributeId = attributeId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Takes a primitive, so once this is called the flag is never null again; before any call,
     * isPrivate() reports false.
     */
    public void setPrivate(boolean val) {
        this.isPrivate = val;
    }
}

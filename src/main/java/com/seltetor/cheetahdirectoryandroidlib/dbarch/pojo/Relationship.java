/*
 * Plain data holder for one relationship between a contact and a related contact within a group,
 * carrying a relationship type id and a parent flag; getNumId reports relationshipId as the
 * record's numeric id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class Relationship extends BaseAbsPOJO {
    private long contactId;
    private long groupId;
    private long relatedContactId;
    /**
     * Starts at -1 until setRelationshipId is called, so getNumId and getRelationshipId return -1
     * for a record whose id was never assigned.
     */
    private long relationshipId = -1L;
    private Boolean isParent;
    private long relationshipTypeId;

    @Override
    public long getContactId() {
        return contactId;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    @Override
    public long getNumId() {
        return relationshipId;
    }

    public long getRelatedContactId() {
        return relatedContactId;
    }

    public long getRelationshipId() {
        return relationshipId;
    }

    public long getRelationshipTypeId() {
        return relationshipTypeId;
    }

    /**
     * The boxed flag stays null until setParent is called; an unset flag reads as false instead of
     * failing on unboxing.
     */
    public Boolean isParent() {
        if (isParent == null) {
            return false;
        } else {
            return isParent;
        }
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setRelatedContactId(long relatedContactId) {
        this.relatedContactId = relatedContactId;
    }

    public void setRelationshipId(long relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setRelationshipTypeId(long relationshipTypeId) {
        this.relationshipTypeId = relationshipTypeId;
    }
}

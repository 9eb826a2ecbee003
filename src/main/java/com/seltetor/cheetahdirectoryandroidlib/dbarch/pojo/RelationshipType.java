/*
 * Named relationship type belonging to a group, whose relationshipTypeId is exposed as a long
 * through getNumId and getRelationshipTypeId, and as decimal text through getId.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class RelationshipType extends BaseAbsPOJO {

    private long relationshipTypeId;
    private long groupId;
    private String name;

    @Override
    public long getGroupId() {
        return groupId;
    }

    /**
     * Decimal text of the id, e.g. 12 becomes "12"; an id never set gives "0".
     */
    public String getId() {
        return String.valueOf(relationshipTypeId);
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNumId() {
        return relationshipTypeId;
    }

    public long getRelationshipTypeId() {
        return relationshipTypeId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationshipTypeId(long relationshipTypeId) {
        this.relationshipTypeId = relationshipTypeId;
    }
}

/*
 * Named status type belonging to a group, with statusTypeId serving as its numeric id through
 * getNumId and, as decimal text, through getId.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class StatusType extends BaseAbsPOJO {

    private long groupId;
    private String name;
    private long statusTypeId;

    @Override
    public long getGroupId() {
        return groupId;
    }

    /**
     * Returns the id as text, e.g. 7 becomes "7"; with no id set it is "0", because the field
     * defaults to zero.
     */
    public String getId() {
        return String.valueOf(statusTypeId);
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNumId() {
        return statusTypeId;
    }

    public long getStatusTypeId() {
        return statusTypeId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatusTypeId(long statusTypeId) {
        this.statusTypeId = statusTypeId;
    }
}

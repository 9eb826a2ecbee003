/*
 * Named status attached to a contact in a group; it implements INumId directly, so
 * SyncedModel.from can read its id, group, contact and model name.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.INumId;

public class Status implements INumId {
    /**
     * All three ids start at -1, so a record never given an id reports -1 rather than 0.
     */
    private long contactId = -1L;
    private long groupId = -1L;
    private String name;
    private long statusId = -1L;

    @Override
    public long getContactId() {
        return contactId;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNumId() {
        return statusId;
    }

    public long getStatusId() {
        return statusId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatusId(long statusId) {
        this.statusId = statusId;
    }

    /**
     * Fixed tag that SyncedModel.from copies into the modelName of each record it builds from a
     * Status.
     */
    @Override
    public String getModelName() {
        return "status";
    }
}

/*
 * Holds a joinable group's name and id, together with a contact id and contact name. It has only
 * plain getters and setters; ids default to 0 and strings to null.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * A group the user may join (new_spots table).
 */
public class NewSpot {

    private String name;
    private long groupId;
    private long contactId;
    private String contactName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

}

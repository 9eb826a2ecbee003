/*
 * Carries one row of the denormalised contact table: the contact's own name, photo and favourite
 * fields, plus text columns that pack its positions, groups, phones and e-mails. Each column has a
 * plain getter and setter. getName builds the display name from the preferred, first and last
 * names; title, middle name and suffix play no part in it. getFullName, which IContact requires,
 * returns that same string, so the two cannot drift apart.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;

/**
 * A row of complex_contacts: a contact with its positions, groups, phones and e-mails packed into
 * text columns, as the contacts list shows it and complex_contact_fts indexes it.
 */
public class ComplexContact implements IContact {

    /**
     * This is a primitive, so an unset instance reports contact id 0 rather than null.
     */
    private long contactId;
    private String type;
    private String title;
    private String preferredName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;
    private String photoUrl;
    private String thumbnailUrl;
    /**
     * The getter is isFavorite() and the setter is setFavorite(), following the boolean naming
     * style rather than the field name.
     */
    private boolean isFavorite;
    /**
     * This and the other position, group, phone and e-mail columns are held as single strings, not
     * lists; any splitting into parts is left to whoever reads them.
     */
    private String positionTypes;
    private String positionTypeIds;
    private String positionGroups;
    private String positionGroupIds;
    private String positionTidsByGids;
    private String topLevelGroups;
    private String subGroups;
    private String groupNames;
    private String phoneWork;
    private String phoneHome;
    private String phoneOther;
    private String emailWork;
    private String emailHome;
    private String emailOther;
    /**
     * This is the sort key for the last name. The base insert in ComplexHelper fills it with
     * LOWER(lastName), so it stays null whenever lastName is null.
     */
    private String ord_lastName;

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

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getPositionTypes() {
        return positionTypes;
    }

    public void setPositionTypes(String positionTypes) {
        this.positionTypes = positionTypes;
    }

    public String getPositionTypeIds() {
        return positionTypeIds;
    }

    public void setPositionTypeIds(String positionTypeIds) {
        this.positionTypeIds = positionTypeIds;
    }

    public String getPositionGroups() {
        return positionGroups;
    }

    public void setPositionGroups(String positionGroups) {
        this.positionGroups = positionGroups;
    }

    public String getPositionGroupIds() {
        return positionGroupIds;
    }

    public void setPositionGroupIds(String positionGroupIds) {
        this.positionGroupIds = positionGroupIds;
    }

    public String getPositionTidsByGids() {
        return positionTidsByGids;
    }

    public void setPositionTidsByGids(String positionTidsByGids) {
        this.positionTidsByGids = positionTidsByGids;
    }

    public String getTopLevelGroups() {
        return topLevelGroups;
    }

    public void setTopLevelGroups(String topLevelGroups) {
        this.topLevelGroups = topLevelGroups;
    }

    public String getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(String subGroups) {
        this.subGroups = subGroups;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getPhoneWork() {
        return phoneWork;
    }

    public void setPhoneWork(String phoneWork) {
        this.phoneWork = phoneWork;
    }

    public String getPhoneHome() {
        return phoneHome;
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    public String getPhoneOther() {
        return phoneOther;
    }

    public void setPhoneOther(String phoneOther) {
        this.phoneOther = phoneOther;
    }

    public String getEmailWork() {
        return emailWork;
    }

    public void setEmailWork(String emailWork) {
        this.emailWork = emailWork;
    }

    public String getEmailHome() {
        return emailHome;
    }

    public void setEmailHome(String emailHome) {
        this.emailHome = emailHome;
    }

    public String getEmailOther() {
        return emailOther;
    }

    public void setEmailOther(String emailOther) {
        this.emailOther = emailOther;
    }

    public String getOrd_lastName() {
        return ord_lastName;
    }

    public void setOrd_lastName(String ord_lastName) {
        this.ord_lastName = ord_lastName;
    }


    /**
     * Preferred name, else first name, then the last name, trimmed and joined by one space.
     */
    public String getName() {
        // Trace: preferredName " Bob ", firstName "Robert", lastName "Smith " gives "Bob Smith".
        // With both preferred and first name null and lastName "Lee", the result is "Lee". With
        // all three null, the result is "".
        StringBuilder res = new StringBuilder();
        // Only null is tested, so an empty or blank preferred name still hides the first name. For
        // example, preferredName "" with lastName "Lee" gives "Lee", not "Robert Lee".
        if (this.preferredName != null) {
            res.append(this.preferredName.trim());
        } else if (this.firstName != null) {
            res.append(this.firstName.trim());
        }
        if (this.lastName != null) {
            // The space is added only after text that is already there. This keeps the result free
            // of a leading space when the first part is missing, or when it trims down to nothing.
            if (res.length() > 0) {
                res.append(" ");
            }
            res.append(this.lastName.trim());
        }
        return res.toString();
    }

    /**
     * Delegates so the IContact full name and the list display name are always the same string.
     */
    @Override
    public String getFullName() {
        return getName();
    }
}

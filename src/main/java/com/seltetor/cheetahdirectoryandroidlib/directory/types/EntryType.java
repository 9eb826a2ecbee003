/*
 * Lists entry kinds, each with a text label and an integer code, and fromLabel maps a label back
 * to its constant.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.types;

public enum EntryType {
    UNKNOWN("", 0),

    FACEBOOK("facebook", 1),

    HTML("html", 2),

    SHTML("shtml", 3),

    APPS("apps", 4),

    CALENDAR("calendar", 5),

    FEED("activity", 6),

    FOLDER("folder", 7),

    UPLOAD("upload", 8),

    COMMENTS("comments", 9),

    CONTACT_UPDATE("contact_update", 10),

    // Self Check-In
    SELF_CHECK_IN("checkin", 11),

    // Self Check-In Administration
    SELF_CHECK_IN_ADMIN("checkin_admin", 12),

    // Profile edition
    PROFILE_EDIT("profile_edit", 13),

    // Profile update
    PROFILE_UPDATE("profile_update", 14);

    private String label;
    private int code;

    EntryType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * Compares labels in declaration order, ignoring case, and returns UNKNOWN for null or an
     * unmatched string. Example: "Activity" returns FEED, while "feed" returns UNKNOWN because
     * FEED's label is activity.
     */
    public static EntryType fromLabel(String container) {
        if (null != container) {
            for (EntryType type : EntryType.values()) {
                if (type.getLabel().equalsIgnoreCase(container)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public String getLabel() {
        return label;
    }
}

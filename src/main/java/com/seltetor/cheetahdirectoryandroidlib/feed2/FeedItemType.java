/*
 * Maps loosely formatted type strings onto feed item categories, each constant carrying the string
 * it matches. fromValue first treats anything that looks like an image as PHOTO, then does a
 * case-insensitive exact match against each constant's value, and falls back to UNKNOWN.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed2;

public enum FeedItemType {
    PHOTO("photo"),
    TEXT("activity"),
    DISCUSSION("discussion"),
    CALENDAR("calendar"),
    EVENT("event"),
    ALERT("alert"),
    REMINDER("reminder"),
    NEWS("news"),
    FILE("file"),
    ITEM("item"),
    POST("post"),
    NOTYETLOADED("not_yet_loaded"),
    UNKNOWN("");

    private String value;

    FeedItemType(String value) {
        this.value = value;
    }

    public static FeedItemType fromValue(String str) {

        if (str != null) {
            String lower = str.toLowerCase();
            // This substring test runs before the exact match, so inputs like "image/png" or
            // "photo_album" both become PHOTO.
            if (lower.contains("image") || lower.contains("photo") || lower.contains("jpeg") || lower.contains("png") || lower.contains("img") || lower.contains("jpg") || lower.contains("gif"))
                return PHOTO;

            for (FeedItemType item : values()) {
                if (item.getValue().equalsIgnoreCase(str)) {
                    return item;
                }
            }
        }
        // Null input and strings matching no constant both end here.
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}

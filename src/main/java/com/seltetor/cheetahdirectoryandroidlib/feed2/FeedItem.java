/*
 * Mutable holder for one feed entry's text, timestamp, link and display identity, filled through
 * setters and read through getters. Name and photo URL are resolved when read rather than when
 * set: explicit values win, and otherwise the attached Recruit supplies them, so setting or
 * clearing the recruit later changes what getName and getPhotoUrl return.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed2;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

public class FeedItem {

    private String comment;

    /**
     * Boxed Long, so it stays null until setTimestamp is called.
     */
    private Long timestamp;

    private String title;

    private String description;

    private String link;


    private String name;

    private String photoUrlOverride;

    private String fallbackPhotoUrl;

    private Recruit recruit;

    public String getComment() {
        return comment;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Fixed priority: the override, then the fallback, then the recruit's photo, and null when all
     * three are missing; with only a recruit set, its URL is returned.
     */
    public String getPhotoUrl() {
        if (photoUrlOverride != null)
            return photoUrlOverride;
        if (fallbackPhotoUrl != null)
            return fallbackPhotoUrl;
        return recruit != null ? recruit.getPhotoUrl() : null;
    }

    /**
     * An explicit name beats the recruit's name; the result is null if neither exists.
     */
    public String getName() {
        if (name != null)
            return name;
        return recruit != null ? recruit.getName() : null;
    }

    public String getLink() {
        return link;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFallbackPhotoUrl(String fallbackPhotoUrl) {
        this.fallbackPhotoUrl = fallbackPhotoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrlOverride(String photoUrlOverride) {
        this.photoUrlOverride = photoUrlOverride;
    }

    public void setRecruit(Recruit recruit) {
        this.recruit = recruit;
    }
}

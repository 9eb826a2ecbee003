/*
 * Holds one cached application entry as a plain record: a row id, the application id, a sub-item
 * URL, a cache time kept as text, and a flag saying whether it needs updating.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class AppCacheProxy {
    private long _id;
    private long applicationId;
    /**
     * Boxed so it can stay null when never set. The getter reads null as false.
     */
    private Boolean need_update;
    private String subItemUrl;
    private String cache_time;

    public long getApplicationId() {
        return applicationId;
    }

    public String getCache_time() {
        return cache_time;
    }

    public String getSubItemUrl() {
        return subItemUrl;
    }

    public long get_id() {
        return _id;
    }

    /**
     * Returns false for null, so callers never unbox a null value. Stored true or false is
     * returned as is.
     */
    public Boolean isNeed_update() {
        if (need_update == null)
            return false;
        else
            return need_update;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public void setCache_time(String cache_time) {
        this.cache_time = cache_time;
    }

    /**
     * Passing null is allowed and makes isNeed_update report false.
     */
    public void setNeed_update(Boolean need_update) {
        this.need_update = need_update;
    }

    public void setSubItemUrl(String subItemUrl) {
        this.subItemUrl = subItemUrl;
    }

    public void set_id(long _id) {
        this._id = _id;
    }


}

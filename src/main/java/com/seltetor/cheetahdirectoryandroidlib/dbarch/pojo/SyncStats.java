/*
 * Counters and timestamps for one sync run: start and end stamps, counts of new, modified and
 * deleted items, and whether the run succeeded; every field is a plain getter and setter with no
 * checks between them.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class SyncStats {
    /**
     * Stamps are raw longs; nothing here enforces endStamp >= startStamp or fixes a time unit.
     */
    private long endStamp;
    private long items_deleted;
    private long items_modified;
    private long items_new;
    private long startStamp;
    private boolean success;

    public long getEndStamp() {
        return endStamp;
    }

    public long getItems_deleted() {
        return items_deleted;
    }

    public long getItems_modified() {
        return items_modified;
    }

    public long getItems_new() {
        return items_new;
    }

    public long getStartStamp() {
        return startStamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setEndStamp(long endStamp) {
        this.endStamp = endStamp;
    }

    public void setItems_deleted(long items_deleted) {
        this.items_deleted = items_deleted;
    }

    public void setItems_modified(long items_modified) {
        this.items_modified = items_modified;
    }

    public void setItems_new(long items_new) {
        this.items_new = items_new;
    }

    public void setStartStamp(long startStamp) {
        this.startStamp = startStamp;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

/**
 * Holds the credentials a sync controller sends with its requests.
 */
public abstract class BaseSyncController {
    protected Long myContactId;
    protected String token;

    public BaseSyncController(Long myContactId, String token) {
        this.myContactId = myContactId;
        this.token = token;
    }
}

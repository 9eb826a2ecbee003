/*
 * Result that pairs a string payload with a SyncItem<Void> callback next to the common fields;
 * both are stored as passed, including null, and the getters return them unchanged.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;

public class CallbackStringRequest extends TaskResult {
    private String payload;
    private SyncItem<Void> callback;

    public CallbackStringRequest(String name, String logName, RequestType type, boolean succeeded, SyncItem<Void> callback, String payload) {
        super(name, logName, type, succeeded);
        this.payload = payload;
        this.callback = callback;
    }

    public String getPayload() {
        return payload;
    }

    public SyncItem<Void> getCallback() {
        return callback;
    }
}

/*
 * Result of a directory load that carries a SyncItem callback typed on ContactResult, a tag, a
 * cached flag, a timestamp and a label. Every value is stored as passed; the tag has no getter,
 * and the timestamp is a Long that may be null.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;

public class DirectoryRequest extends TaskResult {
    private Long timestamp;
    private boolean cached;
    private SyncItem<ContactResult> callback;
    private String label;
    private String tag;

    public DirectoryRequest(String name, String logName, RequestType type, boolean succeeded, SyncItem<ContactResult> callback, String tag, boolean cached, Long timestamp, String label) {
        super(name, logName, type, succeeded);
        this.callback = callback;
        this.tag = tag;
        this.cached = cached;
        this.timestamp = timestamp;
        this.label = label;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public SyncItem<ContactResult> getCallback() {
        return callback;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCached() {
        return cached;
    }
}

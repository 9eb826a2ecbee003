/*
 * Result that carries a StampedValue named directory and a SyncItem<Void> callback next to the
 * common TaskResult fields; both are stored as passed and returned by their getters unchanged.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;

public class DirectoryActionRequest extends TaskResult {
    private StampedValue directory;
    private SyncItem<Void> callback;

    public DirectoryActionRequest(String name, String logName, RequestType type, boolean succeeded, StampedValue directory, SyncItem<Void> callback) {
        super(name, logName, type, succeeded);
        this.directory = directory;
        this.callback = callback;
    }

    public SyncItem<Void> getCallback() {
        return callback;
    }

    public StampedValue getDirectory() {
        return directory;
    }
}

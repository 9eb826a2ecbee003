package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;

/**
 * UploadItemTask fills mode with its variant, hidden with alreadyExists, retry with skipped, extra
 * with likerName and locationKey with the filebucket item id.
 */
public class LikeItemRequest extends TaskResult {
    public ActionType action;
    public boolean hidden;
    public String locationKey;
    public boolean retry;
    public int mode;
    public String extra;

    public LikeItemRequest(String name, String logName, RequestType type, boolean succeeded, int mode, boolean hidden, boolean retry, String extra, String locationKey, ActionType action) {
        super(name, logName, type, succeeded);
        this.mode = mode;
        this.hidden = hidden;
        this.retry = retry;
        this.extra = extra;
        this.locationKey = locationKey;
        this.action = action;
    }

    public ActionType getAction() {
        return action;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public boolean isRetry() {
        return retry;
    }
}

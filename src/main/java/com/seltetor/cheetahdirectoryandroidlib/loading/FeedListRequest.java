/*
 * Result carrying a list of SelectableGroup items and a restricted flag; the constructor takes the
 * items before the success flag, unlike most other results here.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;

import java.util.List;

public class FeedListRequest extends TaskResult {
    private List<SelectableGroup> items;
    /**
     * Package-private, so it can be read directly within this package as well as through
     * isRestricted.
     */
    boolean restricted;

    public FeedListRequest(String name, String logName, RequestType type, List<SelectableGroup> items, boolean succeeded, boolean restricted) {
        super(name, logName, type, succeeded);
        this.items = items;
        this.restricted = restricted;
    }

    public List<SelectableGroup> getItems() {
        return items;
    }

    public boolean isRestricted() {
        return restricted;
    }
}

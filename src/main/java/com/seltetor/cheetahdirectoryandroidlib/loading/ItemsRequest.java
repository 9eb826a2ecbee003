/*
 * Result carrying a list of FeedItem entries and a string token next to the common fields; both
 * are stored as passed and returned unchanged.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;

import java.util.List;

public class ItemsRequest extends TaskResult {
    private List<FeedItem> entries;
    private String token;

    public ItemsRequest(String name, String logName, RequestType type, boolean succeeded, List<FeedItem> entries, String token) {
        super(name, logName, type, succeeded);
        this.entries = entries;
        this.token = token;
    }

    public List<FeedItem> getEntries() {
        return entries;
    }

    public String getToken() {
        return token;
    }
}

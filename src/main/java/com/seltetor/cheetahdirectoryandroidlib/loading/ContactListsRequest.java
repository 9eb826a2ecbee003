/*
 * Result carrying three string lists, ids, tags and categories, next to the common fields; each
 * list is stored as passed and may be null.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import java.util.List;

public class ContactListsRequest extends TaskResult {
    private List<String> ids;
    private List<String> tags;
    private List<String> categories;

    public ContactListsRequest(String name, String logName, RequestType type, boolean succeeded, List<String> ids, List<String> tags, List<String> categories) {
        super(name, logName, type, succeeded);
        this.ids = ids;
        this.tags = tags;
        this.categories = categories;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getCategories() {
        return categories;
    }
}

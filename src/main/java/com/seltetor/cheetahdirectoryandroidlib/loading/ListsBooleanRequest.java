/*
 * Result holding one list of ids to add and one of ids to remove, plus a notify flag; each list is
 * stored as passed and may be null.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import java.util.List;

public class ListsBooleanRequest extends TaskResult {
    private List<String> addIds;
    private List<String> removeIds;
    private boolean notify;

    public ListsBooleanRequest(String name, String logName, RequestType type, boolean succeeded, List<String> addIds, List<String> removeIds, boolean notify) {
        super(name, logName, type, succeeded);
        this.addIds = addIds;
        this.removeIds = removeIds;
        this.notify = notify;
    }

    public List<String> getAddIds() {
        return addIds;
    }

    public List<String> getRemoveIds() {
        return removeIds;
    }

    public boolean isNotify() {
        return notify;
    }
}

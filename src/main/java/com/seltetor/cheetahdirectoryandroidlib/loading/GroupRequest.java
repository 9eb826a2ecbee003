/*
 * Result that describes a group through its id, a source id, a URL and a count. The constructor
 * takes sourceId before groupId, so callers must keep that argument order; all four values have
 * getters.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public class GroupRequest extends TaskResult {
    private Long groupId;
    private String url;
    private int count;
    private String sourceId;

    public GroupRequest(String name, String logName, RequestType type, boolean succeeded, String sourceId, Long groupId, String url, int count) {
        super(name, logName, type, succeeded);
        this.sourceId = sourceId;
        this.groupId = groupId;
        this.url = url;
        this.count = count;
    }

    public Long getGroupId() {
        return groupId;
    }

    public int getCount() {
        return count;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Result that bundles everything a check-in step reports: an application id exposed as the label,
 * the source, the CheckInAction settings, the server check-in type, paging cursors, a contact
 * filter, a beacon, a location and a priority. Values are stored as passed, and getItemArray
 * offers the cursor list as an array.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactParser;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.List;

public class CheckInRequest extends TaskResult {
    private ContactParser filter;
    private List<PagingCursor> items;
    private CheckInAction settings;
    private String source;
    private Beacon beacon;
    private String label;
    private CheckInItem.ServerCheckInType checkInType;
    private String location;
    private int priority;

    public CheckInRequest(String name, String logName, RequestType type, boolean succeeded, String application_id, String source, CheckInAction settings, CheckInItem.ServerCheckInType checkInType, List<PagingCursor> items, ContactParser filter, Beacon beacon, String location, int priority) {
        super(name, logName, type, succeeded);
        // The application_id argument is kept and returned as the label.
        this.label = application_id;
        this.settings = settings;
        this.filter = filter;
        this.items = items;
        this.source = source;
        this.beacon = beacon;
        this.checkInType = checkInType;
        this.location = location;
        this.priority = priority;
    }

    public List<PagingCursor> getItems() {
        return items;
    }

    /**
     * Returns null when there is no list; otherwise a new array of the list's size filled in list
     * order, so three cursors give a three-element array, and writing to it does not change the
     * list.
     */
    public PagingCursor[] getItemArray() {
        if (items == null) {
            return null;
        }
        PagingCursor[] res = new PagingCursor[items.size()];
        items.toArray(res);
        return res;
    }

    public CheckInAction getSettings() {
        return settings;
    }

    public ContactParser getFilter() {
        return filter;
    }

    public Beacon getBeacon() {
        return beacon;
    }

    public String getSource() {
        return source;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public CheckInItem.ServerCheckInType getCheckInType() {
        return checkInType;
    }

    public String getLocation() {
        return location;
    }
}

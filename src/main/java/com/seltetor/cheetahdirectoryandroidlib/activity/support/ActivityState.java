/*
 * Plain holder of the navigation activity's screen state: titles, pending navigation, positions,
 * open panels and dialogs, groups and names. Every field is public with no checks, so an unset
 * field keeps its default of null, false or zero.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.List;
import java.util.Map;

/**
 * What the navigation activity keeps across a recreation: filled by captureState, read back in
 * onStateRestored and restoreActivityState.
 */
public class ActivityState extends BaseItem {
    public String title;
    public String screenTitle;
    public String screenSubtitle;
    public boolean navPending;
    public int position;
    public boolean bottomBoxOpen;
    public boolean menuWasOpen;
    public boolean panelOpen;
    public boolean configChanging;
    public FragmentHistory history;
    public Map<String, Integer> positions;

    /**
     * Elements of any type; whoever reads it back must know what was stored in order to cast them.
     */
    public List<?> pendingList;
    public List<Group> groups;
    public boolean commentOpen;
    public boolean rateDialogVisible;
    public String firstName;
    public String lastName;
    public boolean resumed;
    public boolean infoDialogShown;
    public boolean dialogDismissed;
}

package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;

/**
 * A fragment that implements selection, such as a "selectable" list can have events
 * defined and waited for from this callback handler implementor
 */
public interface SelectionCallbacks extends TaskCallbacks
{
    // Basic list api
    void setItemChecked(int position, boolean checked);
    /**
     * Unchecks every item, the bulk form of setItemChecked(position, false).
     */
    void clearSelection();
    // Basic event api
    void onItemAction(int position, ListFilter listFilter);
    /**
     * Signals that the set of checked items has changed.
     */
    void onSelectionChanged();
}

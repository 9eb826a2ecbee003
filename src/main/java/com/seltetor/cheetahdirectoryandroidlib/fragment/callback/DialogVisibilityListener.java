package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import androidx.fragment.app.DialogFragment;

/**
 * Callback used to notify about a dialog being shown or hidden, and to dispatch click events.
 */
public interface DialogVisibilityListener
{
    void onDialogShown(DialogFragment dialog, boolean backStack);
    void onDialogHidden(DialogFragment dialog, boolean backStack);
    /**
     * Same signature as FragmentCallbacks.onDialogOkClick; the tag tells which dialog was clicked.
     */
    boolean onDialogOkClick(DialogFragment dialog, String tag);
}

package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import androidx.fragment.app.DialogFragment;

/**
 * Callback used for dialog requests.
 */
public interface DialogRequestCallback
{
    /**
     * Receives a dialog fragment to show; the implementer decides how.
     */
    void onDialogRequested(DialogFragment dialog);
}

/*
 * Base class for the message and input dialogs. On attach it binds the host activity as a
 * DialogVisibilityListener, throwing if the host does not implement it, and it clears the
 * reference on detach. Subclasses call the package-visible listener from their button handlers.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.DialogVisibilityListener;

public class RegInfoDialogFragment extends DialogFragment {

    DialogVisibilityListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (DialogVisibilityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RegInfoDialogListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}

/*
 * Shows a fixed informational message with one OK button and reports the click to the host
 * activity through DialogRequestCallback. The host must implement that interface; the reference is
 * dropped on detach.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.DialogRequestCallback;

public class InitialInfoDialogFragment extends DialogFragment {

    DialogRequestCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here makes a host without the interface fail at attach time instead of when
            // the button is pressed.
            listener = (DialogRequestCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RegInfoDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(StringIds.dialog_initial_info)
                .setPositiveButton(StringIds.dialog_get_ok_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Passes this fragment itself, so the host can dismiss it or tell it apart
                        // from other dialogs.
                        listener.onDialogRequested(InitialInfoDialogFragment.this);
                    }
                }).setCancelable(false);
        return builder.create();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached activity.
        listener = null;
    }
}

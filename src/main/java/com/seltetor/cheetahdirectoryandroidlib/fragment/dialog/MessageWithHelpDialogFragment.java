/*
 * Shows a message with two buttons, each calling the host's DialogVisibilityListener with this
 * fragment and the success flag stored in the arguments. OK, in the neutral slot, calls
 * onDialogShown. Help, in the positive slot, calls onDialogHidden. The host must implement the
 * listener that RegInfoDialogFragment binds on attach.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;

public class MessageWithHelpDialogFragment extends RegInfoDialogFragment {

    public static MessageWithHelpDialogFragment newInstance(String msg) {
        MessageWithHelpDialogFragment f = new MessageWithHelpDialogFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putBoolean("success", false);
        f.setArguments(args);

        return f;
    }

    /**
     * The success Boolean is unboxed into putBoolean, so passing null throws a
     * NullPointerException here.
     */
    public static MessageWithHelpDialogFragment newInstanceWithSuccess(String msg, Boolean success) {
        MessageWithHelpDialogFragment f = new MessageWithHelpDialogFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putBoolean("success", success);
        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String msg = getArguments().getString("msg");
        final boolean success = getArguments().getBoolean("success");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg)
                .setNeutralButton(StringIds.dialog_get_ok_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                listener.onDialogShown(MessageWithHelpDialogFragment.this, success);
                            }
                        })
                .setCancelable(false)
                .setPositiveButton(StringIds.dialog_get_help_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Help reports through onDialogHidden rather than a dedicated help
                                // method, so the host tells the two buttons apart only by which
                                // method is called.
                                listener.onDialogHidden(MessageWithHelpDialogFragment.this, success);
                            }
                        });

        return builder.create();
    }
}

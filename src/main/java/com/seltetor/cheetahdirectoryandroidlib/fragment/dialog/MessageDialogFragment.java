/*
 * Shows a plain message with one OK button. Pressing it calls the host's
 * DialogVisibilityListener.onDialogShown with this fragment and a success flag fixed when the
 * fragment was created. The flag travels in the arguments bundle, so it is restored along with the
 * fragment.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;

public class MessageDialogFragment extends RegInfoDialogFragment {

    /**
     * Behaves like newInstanceWithSuccess with success set to false.
     */
    public static MessageDialogFragment newInstance(String msg) {
        MessageDialogFragment f = new MessageDialogFragment();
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
    public static MessageDialogFragment newInstanceWithSuccess(String msg, Boolean success) {
        MessageDialogFragment f = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putBoolean("success", success);
        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String msg = getArguments().getString("msg");
        // getBoolean yields false when the key is absent.
        final boolean success = getArguments().getBoolean("success");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(msg)
                .setPositiveButton(StringIds.dialog_get_ok_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The listener field is set by RegInfoDialogFragment.onAttach.
                                listener.onDialogShown(MessageDialogFragment.this, success);
                            }
                        }).setCancelable(false);
        return builder.create();
    }
}

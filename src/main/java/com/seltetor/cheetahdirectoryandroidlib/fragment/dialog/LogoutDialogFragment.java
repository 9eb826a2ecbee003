/*
 * Asks the user to confirm logging out. The message includes the app label, a Logout button calls
 * the host's LogoutListener, and a Cancel button just closes the dialog. The host activity must
 * implement LogoutListener, or attaching throws.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;

public class LogoutDialogFragment extends DialogFragment {
    /**
     * Implemented by the host activity; onLogout runs only from the positive button.
     */
    public interface LogoutListener {
        void onLogout();
    }

    LogoutListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (LogoutListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ILogoutDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getString with a format argument puts the app label into the message resource's
        // placeholder.
        builder.setMessage(getString(StringIds.logout_dialog_msg, DCApplication.getInstance().getAppLabel()))
                .setPositiveButton(StringIds.logout_dialog_logout, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onLogout();
                    }
                })
                .setNegativeButton(StringIds.logout_dialog_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel sends nothing to the listener.
                        dialog.cancel();
                    }
                });

        AlertDialog dlg = builder.create();
        dlg.setCancelable(false);

        return dlg;
    }
}

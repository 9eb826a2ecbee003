/*
 * Explains why permissions are needed and offers one button that passes the requested permission
 * names back to the host through PermissionListener2.onChangePermissions. The message and the
 * permission array both travel in the arguments bundle, so the array is read again at click time
 * rather than kept in a field. The host must implement PermissionListener2, or attaching throws.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;

public class PermissionDialogFragment extends DialogFragment {

    public interface PermissionListener2 {
        void onChangePermissions(String[] permissions);
    }

    PermissionListener2 listener;

    public static PermissionDialogFragment newInstance(String msg, String[] permissions) {

        Bundle args = new Bundle();
        PermissionDialogFragment f = new PermissionDialogFragment();
        args.putString("msg", msg);
        // A null array is stored as null and later reaches the listener as null.
        args.putStringArray("permissions", permissions);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PermissionListener2) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RegInfoDialogListener");
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        Resources resources = getResources();

        String msg = getArguments().getString("msg");

        builder.setMessage(msg)
                .setTitle(StringIds.perm_dialog_title)

                .setPositiveButton(StringIds.perm_dialog_change,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onChangePermissions(getArguments().getStringArray("permissions"));
                    }
                });

        Dialog dlg = builder.create();
        dlg.setCancelable(false);
        return dlg;
    }
}

/*
 * Builds the app's about dialog: an inflated layout shows the application label and version text
 * under a titled header with the app icon, plus a single OK button. Every value is read from the
 * application singleton and AppUtils when the dialog is created, so the fragment carries no
 * arguments or state.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

public class AboutDialogFragment extends DialogFragment {

    /**
     * Takes no arguments, because every value shown is looked up fresh in onCreateDialog.
     */
    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because AlertDialog supplies the container once setView is
        // called.
        View viewlayout = inflater.inflate(Layout.about_this_app_dialog, null);
        ((TextView) viewlayout.findViewById(ViewIds.app_name)).setText(DCApplication.getInstance().getAppLabel());
        ((TextView) viewlayout.findViewById(ViewIds.app_version)).setText(AppUtils.getAppVersionInfo());

        builder.setView(viewlayout);
        builder.setTitle(getResources().getString(StringIds.menu_about));

        int ic = DCApplication.getInstance().getAppIconRes();
        builder.setIcon(ic);

        builder.setPositiveButton(StringIds.dialog_get_ok_btn,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only closes the dialog; no result goes back to the host.
                        dialog.cancel();
                    }
                }
        );
        return builder.create();
    }
}

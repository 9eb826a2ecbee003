/*
 * Keeps one dialog and remembers whether it was visible when dismissDialog closed it, so it can be
 * shown again later. attachDialog builds the dialog from a DialogProvider and records its type,
 * and dismissDialog hides it while recording visibility. handleDialogClosed then re-shows it,
 * reusing the existing dialog for "CustomDialog" and rebuilding other types from the provider
 * passed in. The dismissing flag stops the dismiss listener from clearing wasShowing during that
 * controlled close.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DialogProvider;

public class DialogController {

    private String dialogType;
    private boolean wasShowing = false;
    private boolean dismissing = false;
    private Dialog dialog;

    public String getDialogType() {
        return dialogType;
    }

    /**
     * attachDialog must run first, since dialogType is dereferenced here. For a non-custom type
     * with a null provider nothing is shown. dismissing is reset in every case.
     */
    public void handleDialogClosed(DialogProvider dialogProvider) {

        if (dialogType.equals("CustomDialog")) {
            if (wasShowing) {
                showDialog();
            }
        } else {
            if (wasShowing) {
                if (dialogProvider != null) {
                    attachDialog(dialogProvider, dialogType);
                    showDialog();
                }
            }
        }
        dismissing = false;

    }

    /**
     * If no dialog is attached, only dismissing changes and wasShowing keeps its previous value.
     */
    public void dismissDialog() {
        dismissing = true;
        if (dialog != null) {
            if (dialog.isShowing()) {
                wasShowing = true;
                dialog.dismiss();
            } else {
                wasShowing = false;
            }
        }
    }

    /**
     * The dialog is built at once through attachDialog. Back presses and outside touches cannot
     * cancel it; only its accept button closes it.
     */
    public DialogProvider createCustomDialog(final Context context, final int messageResId) {
        DialogProvider fragment = new DialogProvider() {

            @Override
            public Dialog createDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(
                        context.getString(messageResId))
                        .setCancelable(false)
                        .setPositiveButton(
                                context.getString(StringIds.custom_dialog_accept_btn),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int id) {
                                        dialog.dismiss();
                                    }
                                });
                return builder.create();
            }
        };
        attachDialog(fragment, "CustomDialog");
        return fragment;
    }

    public void attachDialog(DialogProvider dialogProvider, String dialogType) {

        dialog = dialogProvider.createDialog();
        this.dialogType = dialogType;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismissal not started by dismissDialog() means the dialog is no longer shown
                if (!DialogController.this.dismissing)
                    wasShowing = false;
            }
        });

    }

    public void showDialog() {
        if (dialog != null) {
            wasShowing = true;
            dialog.show();
        }
    }
}

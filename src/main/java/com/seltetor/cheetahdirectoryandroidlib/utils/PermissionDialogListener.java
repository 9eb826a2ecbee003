/*
 * A Dexter multi-permission listener that shows an AlertDialog whenever a permission report says
 * not every permission was granted. It is made only through its Builder, which fills any missing
 * title, message or button text with "". The dialog's positive button runs the caller's click
 * listener if one was given, or otherwise just dismisses. Only one dialog is kept: a new check
 * replaces the previous one.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

public class PermissionDialogListener extends BaseMultiplePermissionsListener {
    private final Context context;
    private final String title, message, positiveButtonText;
    private final Drawable icon;
    private final DialogInterface.OnClickListener positiveClickListener;

    /**
     * The dialog from the latest denied check, or null before the first one.
     */
    private AlertDialog dialog;



    private void showDialog() {

        // Dismisses any earlier dialog first, so repeated checks do not stack dialogs.
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
            dialog = null;
        }
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Without a listener, the button only closes the dialog.
                if (positiveClickListener != null)
                    positiveClickListener.onClick(d, which);
                else
                    d.dismiss();
            }
        }).setIcon(icon).create();

        dialog.show();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The base listener runs first; the dialog appears only when at least one permission is
        // not granted.
        super.onPermissionsChecked(report);

        if (!report.areAllPermissionsGranted())
            showDialog();
    }

    /**
     * Private, so the Builder and its defaults are the only way to create one.
     */
    private PermissionDialogListener(Context context, String title, String message, String positiveButtonText, Drawable icon, DialogInterface.OnClickListener positiveClickListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.icon = icon;
        this.positiveClickListener = positiveClickListener;
    }

    public static class Builder {

        private String title, message, positiveButtonText;
        private final Context context;
        private Drawable icon;
        private DialogInterface.OnClickListener positiveClickListener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The only way to get a Builder, since its constructor is private.
         */
        public static Builder create2(Context context) {
            return new Builder(context);
        }

        /**
         * Null texts become "" before the listener is built.
         */
        public PermissionDialogListener build() {
            if (title == null)
                title = "";
            if (message == null)
                message = "";
            if (positiveButtonText == null)
                positiveButtonText = "";

            return new PermissionDialogListener(context, title, message, positiveButtonText, icon, positiveClickListener);
        }

        /**
         * The resource is resolved at once with the builder's context.
         */
        public Builder setPositiveButton2(int resId) {
            this.positiveButtonText = context.getString(resId);
            return this;
        }

        public Builder setPositiveClickListener(DialogInterface.OnClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder setMessage2(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle2(int resId) {
            this.title = context.getString(resId);
            return this;
        }
    }
}

/*
 * Builds and shows three kinds of non-cancelable alert dialogs, each with one positive button: one
 * runs a task, one finishes the activity, and one only dismisses itself. setCancelable(false)
 * means the back key and outside touches cannot close them, so the button is the only way out.
 * Exceptions thrown by each button's work are caught and logged under the caller's TAG rather than
 * propagated out of the click handler.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;

public class AlertDialogs {
    // shows a message and runs the given task when the user confirms
    public static void showConfirmDialog(final Activity activity, String errorMessage, final Runnable task, final String TAG) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The task runs inside the click callback on the UI thread. Any
                            // exception it throws is caught and logged, and the dialog still
                            // closes because AlertDialog dismisses after a button click.
                            task.run();
                        } catch (Exception e1) {
                            // A missing exception message is replaced by the literal text null
                            // before being wrapped into the log line.
                            String message = e1.getMessage() != null ? e1.getMessage() : "null";
                            message = "Error while running task [" + message + "]";
                            Log.e(TAG, message);
                        }
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    // called when we need to display a dialog to the user before finishing the activity
    public static void showFinishDialog(final Activity activity, CharSequence errorMessage, final String TAG) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // close current activity after showing error dialog
                            activity.finish();
                        } catch (Exception e1) {
                            String message = e1.getMessage() != null ? e1.getMessage() : "null";
                            message = "Error while finishing the activity [" + message + "]";
                            Log.e(TAG, message);
                        }
                    }
                });

        // create and show run inside a try, so a failure to display is logged instead of thrown to
        // the caller; the error is logged only when the exception carries a message.
        AlertDialog alertDialog = null;
        try {
            alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            if (e.getMessage() != null)
                Log.e(TAG, e.getMessage());
        }
    }

    // shows a message with a retry button that dismisses the dialog
    public static void showRetryDialog(final Context context, CharSequence message, final String TAG) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringIds.dialog_retry_btn,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // Clicking only dismisses the dialog; no other action is
                                    // attached here.
                                    dialog.dismiss();
                                } catch (Exception e1) {
                                    Log.e(TAG, e1.getMessage());
                                }
                            }
                        });

        AlertDialog alertDialog = null;
        try {
            alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            // Same display guard as the finish dialog, but a null message is logged as the text
            // null.
            Log.e(TAG, e.getMessage() != null ? e.getMessage() : "null");
        }
    }
}

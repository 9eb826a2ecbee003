/*
 * Shows the advanced settings screen and lets the user start a full directory resync in two dialog
 * steps: a chooser that asks for confirmation, then a non-cancelable blocking dialog while the
 * sync runs. Both dialogs are attached to one DialogController together with a ReloadAction
 * string, and onResume reads that string back through getDialogType to rebuild the right dialog.
 * currentLoginState packages the controller and the reloadRequested flag, and onStateReady reads
 * them back. When onSecondaryActionReceived fires, the dialog is dismissed, and if a reload was
 * requested the activity finishes with RESULT_OK. The back button instead finishes with
 * RESULT_CANCELED.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DialogProvider;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.DialogVisibilityListener;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

public class AdvancedSettingsActivity extends BaseLoginStateManagingActivity<DirectoryActivityState, BaseParams>
        implements DialogVisibilityListener {
    /**
     * Set once the user confirms the reload. onSecondaryActionReceived checks it to decide whether
     * to finish with RESULT_OK, and it travels in the state object.
     */
    private boolean reloadRequested = false;
    /**
     * onPause, onResume and onReloadClick use this without a null check, so onStateReady has to
     * set it before them. onStateReady replaces a missing controller with a fresh one.
     */
    private DialogController reloadController;

    /**
     * These value strings are the tags attached to the controller, and onResume compares
     * getDialogType against them. Each value equals its constant's name.
     */
    public enum ReloadAction {
        RELOAD_BLOCKING("RELOAD_BLOCKING"),RELOAD_CHOOSER("RELOAD_CHOOSER");

        private String value;

        ReloadAction(String actionName) {
            this.value = actionName;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    protected DirectoryActivityState createLoginState() {
        return new DirectoryActivityState();
    }

    @Override
    protected void onStateReady(DirectoryActivityState cfg) {
        // A null state leaves both fields untouched. A state whose directory is null falls through
        // to the fresh controller below.
        if(cfg!=null) {
            reloadRequested = cfg.enabled;
            reloadController = cfg.directory;
        }

        if(reloadController == null) {
            reloadController = new DialogController();
        }
    }

    @Override
    protected DirectoryActivityState currentLoginState() {
        // Builds a new snapshot on each call. The controller goes in by reference, so later
        // changes to it also show in the snapshot.
        DirectoryActivityState state = createLoginState();
        state.directory = reloadController;
        state.enabled = reloadRequested;
        return state;
    }

    @Override
    public void onDialogShown(DialogFragment dialog, boolean isFinishing){ }
    @Override
    public void onDialogHidden(DialogFragment dialog, boolean isFinishing){
        // Every hidden dialog reported here opens the help address with ACTION_VIEW, whatever its
        // kind. If no app can handle the address, a long toast appears instead of the activity
        // crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(StringIds.registration_get_help_address)));
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(this, StringIds.no_activity, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public boolean onDialogOkClick(DialogFragment dialog, String positiveButtonText){
        // Accepts every OK click and ignores both the dialog and the button text.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(Layout.advanced_settings);

        Button prev = (Button) findViewById(ViewIds.bt_prev);
        prev.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Leaving through this button reports a cancelled result, even if a reload was
                // started.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        // Dismisses any showing dialog before the activity leaves the foreground, and onResume
        // rebuilds it from the stored type.
        reloadController.dismissDialog();
        super.onPause();
    }

    public void onReloadClick(View view) {

        // chooser dialog
        if(!SyncHelper.isSyncRunning(getApplicationContext())) {
            // Only reached when no sync is running; a running sync shows the in-progress toast
            // instead.
            reloadController.attachDialog(buildReloadChooserDialog(), ReloadAction.RELOAD_CHOOSER.getValue());
            reloadController.showDialog();
        }
        else
            Toast.makeText(this, getResources().getString(StringIds.sync_refresh_err_inprogress), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null type means no dialog was ever attached, so nothing is restored.
        if(reloadController.getDialogType() != null) {
            if (reloadController.getDialogType().equals(ReloadAction.RELOAD_CHOOSER.getValue())) {
                reloadController.handleDialogClosed(buildReloadChooserDialog());
            } else if (reloadController.getDialogType().equals(ReloadAction.RELOAD_BLOCKING.getValue())) {
                // A blocking dialog is rebuilt only while the sync still runs. Example: the user
                // confirms a reload, leaves the app, and the sync ends. On return the type is
                // RELOAD_BLOCKING and isSyncRunning is false, so a fresh controller drops the
                // stale dialog and the screen resumes with no dialog.
                if (SyncHelper.isSyncRunning(this))
                    reloadController.handleDialogClosed(buildReloadBlockingDialog());
                else
                    reloadController = new DialogController();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean isChangingConfigurations = isChangingConfigurations();
        // Release the background image on a configuration change unless running on a tablet.

        boolean isDCApplicationTablet = BitmapStorage.isTablet(this);
        // Example: a phone rotation makes isChangingConfigurations true and isTablet false, so the
        // background drawable is cleared. On a tablet, or on a plain stop, the drawable stays.
        if (isChangingConfigurations && !isDCApplicationTablet) {
            ImageView imgView = (ImageView)findViewById(ViewIds.adv_set_bg);
            // The layout may lack this view, so it is checked for null before the drawable is
            // cleared.
            if(imgView != null) {
                imgView.setImageDrawable(null);
            }
        }
    }

    @Override
    protected void onSecondaryActionReceived(Intent actionIntent) {
        super.onSecondaryActionReceived(actionIntent);
        // Any attached reload dialog is dismissed whether or not the user asked for a reload.
        if(reloadController != null) {
            reloadController.dismissDialog();
        }

        // Finishes only when reloadRequested is true, whether it was set on this screen or
        // restored from state. Otherwise the activity stays open.
        if(reloadRequested) {
            setResult(RESULT_OK);
            finish();
        }

    }

    private DialogProvider buildReloadChooserDialog(){

        // The builder is configured once, and createDialog calls create on it each time, so each
        // call yields a new dialog with the same settings.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.advanced_settings_reload_dialog))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(StringIds.advanced_settings_reload_dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The flag is set and the blocking dialog shown before the resync starts,
                        // so onSecondaryActionReceived already sees reloadRequested true and has a
                        // dialog to dismiss.
                        reloadRequested = true;
                        reloadController.attachDialog(buildReloadBlockingDialog(), ReloadAction.RELOAD_BLOCKING.getValue());
                        reloadController.showDialog();
                        markFeedsReloaded();
                        refreshDirectory();
                    }
                })
                .setNegativeButton(StringIds.advanced_settings_reload_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the dialog is cancelled; nothing here clears the controller's
                        // RELOAD_CHOOSER type.
                        dialog.cancel();
                    }
                });

        // Wraps the builder so that each createDialog call builds a new dialog.
        return new DialogProvider() {
            @Override
            public Dialog createDialog() {
                return builder.create();
            }
        };
    }

    private DialogProvider buildReloadBlockingDialog() {
        return new DialogProvider() {
            @Override
            public Dialog createDialog() {
                // Unlike the chooser, this makes a new builder on every createDialog call, with
                // the reload_dialog layout as its view.
                AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedSettingsActivity.this);
                builder.setView(Layout.reload_dialog);
                // Not cancelable, so the user cannot close it during the reload. It goes away
                // through onSecondaryActionReceived, onPause or the reset in onResume.
                builder.setCancelable(false);
                Dialog dialog = builder.create();
                return dialog;
            }
        };
    }

    private void markFeedsReloaded() {
        // Sets two flags in the private feed_reloaded_data preferences. commit writes
        // synchronously on the calling thread, and its boolean result is ignored.
        SharedPreferences.Editor editor = getSharedPreferences("feed_reloaded_data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("feed_user_reloaded_data", true);
        editor.putBoolean("calendar_user_reloaded_data", true);
        editor.commit();
    }

    private void refreshDirectory() {
        // Passes both the activity and the application context, along with the extras from
        // buildExtras.
        AppUtils.startFullResync(this, getApplicationContext(), buildExtras());
    }

    // Not supported by this activity.
    protected BaseItem createBaseItem() {
        // Any call ends in AbstractMethodError, which is an Error rather than an Exception, so
        // catch blocks for Exception do not stop it.
        throw new AbstractMethodError();
    }
}

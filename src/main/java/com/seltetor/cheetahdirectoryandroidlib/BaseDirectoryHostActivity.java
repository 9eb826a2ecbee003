/*
 * Turns the sync broadcasts received by the parent activity into UI reactions: the primary action
 * shows progress, the secondary action passes sync data to onSyncData, the tertiary action
 * refreshes groups, and the quaternary action shows an error message. setSyncing and onStart read
 * SyncFlags while holding SyncFlags.lock, and onStart decides from the reload flag, the
 * incremental-sync schedule and the shared skipSyncOnStart flag whether to request a reload and
 * whether to call onSyncData. onCreate loads the directory once, logging a DCDirectoryException
 * instead of rethrowing it. Subclasses supply loadDirectory and onSyncData.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.LoginInfo;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.SyncFlags;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageWithHelpDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashlyticsUser;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.NavigationActivityViewModel;

import java.util.Date;

/**
 * Base activity class for the application. This class should not be used directly.
 */

public abstract class BaseDirectoryHostActivity extends BaseBroadcastReceivingActivity implements LoginInfo {


    protected boolean resyncPending = false;

    protected boolean exitOnBack = false;
    protected boolean reloadPending = false;

    protected boolean syncing = false;
    protected NavigationActivityViewModel navigationViewModel;

    protected abstract void loadDirectory() throws DCDirectoryException;

    @Override
    protected void onQuaternaryActionReceived(Intent data) {

        // Integer.MIN_VALUE marks a missing "error_code" extra, so intents without one are
        // ignored.
        final int errorCode = data.getIntExtra("error_code", Integer.MIN_VALUE);
        if (errorCode == Integer.MIN_VALUE) return;
        showErrorCode(errorCode);
    }

    protected abstract void onSyncData(Intent data);

    @Override
    protected void onSecondaryActionReceived(final Intent data) {
        // runOnUiThread posts the work to the UI thread, or runs it at once when already on it.
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              onSyncData(data);
                          }
                      }
        );
    }

    @Override
    protected void onPrimaryActionReceived(Intent data) {
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              onSyncStarted();
                          }
                      }
        );

    }

    @Override
    protected void onTertiaryActionReceived(Intent data) {
        // Only the "sync_step_groups" step triggers a refresh; other step names are ignored.
        if (data.hasExtra("sync_step_name")) {
            if ("sync_step_groups".equals(data.getStringExtra("sync_step_name")))
                refreshGroups();
        }
    }

    /**
     * Called when sync status changed
     */
    protected void setSyncing(boolean running) {
        if (running) {
            SyncFlags.setSyncing(true);
            // The busy flag is raised only while a full sync has not yet completed.
            SyncFlags.setBusy(!session.isFullSyncCompleted());

            // An admin check-in is requested when it is due, unless the extras carry "sync-reload"
            // as true; the check-in time is stamped before the request, which the session's due
            // check reads.
            if ((extras == null || !extras.getBoolean("sync-reload")) && session.isAdminCheckinDue()) {
                session.setAdminCheckinSyncTime(new Date());
                Bundle bundle = new Bundle();
                bundle.putLong("myContactId", getContactId3());
                bundle.putString("token", getToken());
                SyncHelper.requestCheckInSync(this, bundle);
            }

        } else {
            // With sync disabled the bar is shown, with sync enabled it is hidden.
            synchronized (SyncFlags.lock) {
                if (!SyncFlags.isSyncEnabled()) {
                    setProgressVisible(true);
                } else setProgressVisible(false);
            }

        }
    }

    protected void onSyncStarted() {
        synchronized (SyncFlags.lock) {
            setProgressVisible(true);
        }

    }


    public void showErrorCode(final int errorCode) {

        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              handleErrorCode(errorCode);
                          }
                      }
        );
    }


    protected void handleErrorCode(int errorCode) {
        // With no connection the connection message is shown whatever the code; otherwise only
        // -115, -116 and -117 have messages, other codes show nothing, and in every case the
        // progress bar is hidden afterwards.
        if (AppUtils.isNetworkConnecting() == false)
            showInfoDialog(MessageDialogFragment.newInstance(getString(StringIds.error_check_connection)));
        else
            switch (errorCode) {
                case -115:
                    showInfoDialog(MessageWithHelpDialogFragment.newInstance(getString(StringIds.apache_down_msg)));
                    break;
                case -116:
                    showInfoDialog(MessageDialogFragment.newInstance(getString(StringIds.error_check_connection)));
                    break;
                case -117:
                    showInfoDialog(MessageWithHelpDialogFragment.newInstance(session.getMaintenanceMessage()));
                    break;
            }


        setProgressVisible(false);
    }


    public void refreshGroups() {
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              onGroupsRefreshed();
                          }
                      }
        );
    }

    protected void onGroupsRefreshed() {
    }

    /**
     * Adjusts progress bar's visibility
     */
    public void setProgressVisible(boolean visible) {
        // Does nothing when no progress bar has been assigned.
        if (progressBar != null) {
            if (visible) {
                progressBar.setVisibility(View.VISIBLE);

            } else {
                progressBar.setVisibility(View.GONE);


            }
        }
    }


    protected void showInfoDialog(DialogFragment dialogue) {
        // Don't show the dialog when the activity is finishing or destroyed.
        if ((isFinishing()) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && isDestroyed())) {
            return;
        }
        // Committed with state loss allowed, so it proceeds even after state was saved, at the
        // cost that such a dialog may not come back after recreation.
        dialogue.setCancelable(false);
        FragmentTransaction fantance = getSupportFragmentManager().beginTransaction();
        fantance.add(dialogue, "infoDialog");
        fantance.commitAllowingStateLoss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 is the advanced-settings request started from the menu_more item.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                onSyncData(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        navigationViewModel = new ViewModelProvider(this).get(NavigationActivityViewModel.class);
        // Uses the contact id stored in the session, not myContactId.
        CrashlyticsUser.identifyUser(session.getContactId());

        try {
            // Runs after super.onCreate, so the session fields resolved there are already set.
            loadDirectory();
        } catch (DCDirectoryException e) {

            AnalyticsTracker.logError("BaseDirHostActivity", (e.getMessage() != null ? e.getMessage() : "fill directory"), e);
            Log.e("BaseDirHostActivity", "Failed to load BaseDirectoryHostActivity with data", e);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When exitOnBack is set, back finishes the activity instead of taking the default path.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && exitOnBack) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // A pending reload or a due incremental sync clears the skip flag and calls
        // onReloadRequested; e.g. with the flag true from launch and nothing due, neither happens
        // and onSyncData is skipped below.
        if (reloadPending || session.isIncSyncDue()) {
            skipSyncOnStart = false;
            onReloadRequested();
        }
        synchronized (SyncFlags.lock) {
            // onSyncData runs only when sync is enabled, no reload was pending and the skip flag
            // has been cleared.
            if (SyncFlags.isSyncEnabled() && !reloadPending && !skipSyncOnStart) {

                onSyncData(null);
            }
        }

        // Reset only after the check above has read it.
        reloadPending = false;

        if (SyncHelper.isSyncRunning(this)) setProgressVisible(true);
        else
            setProgressVisible(false);


    }

    /**
     * Empty hook called from onStart when a reload is needed.
     */
    public void onReloadRequested() {

    }


}

/*
 * Provides the session, menu and progress-dialog handling shared by the host activities. On create
 * it reads the launching intent's extras, or builds a bundle from stored preferences when there
 * are none, and resolves the contact id and token through restoreSession. The active flag is
 * cleared on pause, stop and state save and set again after resume; showLogoutDialog and
 * onOptionsItemSelected check it so no dialog or menu action starts while inactive. Menu items
 * dispatch to sync, full resync, logout, about and feedback actions, and unknown ids fall through
 * to onExtraMenuItemSelected, while subclasses fill in shareDb, shareLog and
 * onDialogConfirmedHook.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.AboutDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.LogoutDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity;

/**
 * Base activity class for the application. This class should not be used directly.
 */


public abstract class BaseCheetahHostActivity extends SlidingActivity implements LogoutDialogFragment.LogoutListener {
    protected PreferencesManager session = new PreferencesManager();
    /**
     * Static, so it is shared by every instance of every subclass; it starts true, and the two
     * resync menu items clear it so the next onStart in BaseDirectoryHostActivity can call
     * onSyncData.
     */
    protected static boolean skipSyncOnStart = true;
    protected boolean loading = false;
    /**
     * Static and shared across instances: restoreSession only reads the stored token while this is
     * null, so once set it persists until a bundle with a valid contact id and token replaces it.
     */
    public static String token;
    protected ProgressBar progressBar;
    protected AlertDialog progressDialog = null;
    protected Long myContactId;
    protected Bundle extras;
    protected boolean active = true;

    protected void refreshSync() {
        AppUtils.startSync(this, getApplicationContext(), buildSessionBundle());
    }

    /**
     * Extras win only when they carry both a contact id of zero or more (the default -1 fails the
     * test) and a non-null token; e.g. id 0 with a token is taken, while id -1 or a missing token
     * leaves both fields as they were and the preference fallbacks below fill whichever is still
     * null.
     */
    protected void restoreSession(Bundle extras) {

        if (extras != null && extras.getLong("myContactId", -1) > -1 && extras.getString("token") != null) {
            myContactId = extras.getLong("myContactId");
            token = extras.getString("token");

        }
        if (myContactId == null)
            myContactId = session.getContactId();
        if (token == null) {
            token = PreferencesManager.getDecryptedApiToken();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void onLogout() {
        onDialogConfirmedHook();
    }

    public void showLogoutDialog() {
        if (!isActive())
            return;
        DialogFragment untDialog = new LogoutDialogFragment();

        untDialog.setCancelable(false);
        untDialog.show(getSupportFragmentManager(), "logoutDialog");


    }


    public boolean isActive() {
        return active;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent.getExtras returns a copy, or null when the intent has none; in that case the
        // bundle is built from preferences, because buildSessionBundle calls restoreSession while
        // extras is still null.
        extras = this.getIntent().getExtras();

        if (extras == null) {
            extras = buildSessionBundle();
        }


        restoreSession(extras);

        // Once the contact is flagged and the empty-key flag is false, "sync-reload" is removed
        // from both the local copy and the intent, so later readers such as setSyncing no longer
        // see it.
        boolean hasContact = session.hasContactFlag(myContactId);
        if (hasContact && session.getEmptyKeyFlag() == false) {
            if (extras != null)
                extras.remove("sync-reload");
            getIntent().removeExtra("sync-reload");

        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuResId(), menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before teardown so its window does not outlive the activity.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // While inactive, every item is consumed by returning true without doing anything.
        if (!isActive())
            return true;
        final int id = item.getItemId();
        if (id == ViewIds.menu_exit) {
            AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.EXIT);
            finish();
            return true;
        }
        if (id == ViewIds.share_log) {
            Log.v("BaseCheetahHostActivity", "share log called");
            shareLog();
            return true;
        }

        if (id == ViewIds.share_db) {
            Log.v("BaseCheetahHostActivity", "share db called");
            shareDb();
            return true;
        }

        if (id == ViewIds.menu_resync) {
            Log.v("BaseCheetahHostActivity", "sync refresh called");
            // Clearing the shared flag lets a later onStart call onSyncData again instead of
            // skipping it.
            skipSyncOnStart = false;
            refreshSync();
            return true;
        }

        if (id == ViewIds.menu_full_resync) {
            Log.v("BaseCheetahHostActivity", "full resync called");
            skipSyncOnStart = false;
            fullResync();
            return true;
        }

        if (id == ViewIds.menu_more) {
            // Request code 5 is what BaseDirectoryHostActivity.onActivityResult checks; a
            // RESULT_OK there triggers onSyncData(null).
            startActivityForResult(new Intent(this, AdvancedSettingsActivity.class), 5);
            return true;
        }


        if (id == ViewIds.menu_unauthorize) {
            showLogoutDialog();
            return true;
        }

        if (id == ViewIds.about_this_app) {
            AboutDialogFragment.newInstance().show(getSupportFragmentManager(), "about");
            return true;
        }
        if (id == ViewIds.menu_feedback) {
            DirectoryFacade.openInCustomTab(getString(StringIds.sugestion_form_address), getString(StringIds.menu_feedback), this);

            return true;
        }
        // The default onExtraMenuItemSelected returns true, so unless overridden every item counts
        // as handled.
        return onExtraMenuItemSelected(item);
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        active = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        active = false;
        super.onSaveInstanceState(outState);
    }


    /**
     * Called from onLogout once the logout dialog reports confirmation; empty by default.
     */
    protected void onDialogConfirmedHook() {


    }

    @Override
    protected void onStart() {
        super.onStart();



    }


    @Override
    protected void onStop() {
        active = false;
        super.onStop();
    }


    /**
     * Re-runs restoreSession, then writes the id and token under the same keys restoreSession
     * reads, so the bundle is accepted as extras by another activity when the id is zero or more
     * and the token is non-null.
     */
    public Bundle buildSessionBundle() {
        restoreSession(extras);
        Bundle myBundle = new Bundle();
        myBundle.putLong("myContactId", myContactId);
        myBundle.putString("token", token);
        return myBundle;
    }

    protected Long getContactId3() {
        return myContactId;
    }

    /**
     * Overridable to allow program to switch implementation of menu
     */
    protected int getMenuResId() {
        return Menu2.withoutsearch;
    }


    protected void shareDb() {

    }


    protected void shareLog() {

    }


    protected boolean onExtraMenuItemSelected(MenuItem item) {
        return true;

    }

    /**
     * loading is always cleared, but the dialog is only dismissed and dropped while the activity
     * is not finishing.
     */
    public void hideProgress() {
        loading = false;
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    public void showProgress() {

        // loading is set even when the dialog is skipped below.
        loading = true;
        // Don't show the dialog when the activity is finishing or destroyed.
        if ((isFinishing()) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && isDestroyed())) {
            return;
        }

        // At most one dialog is kept; repeated calls while one exists do nothing.
        if (progressDialog == null) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(Layout.wait_dialog);
                progressDialog = builder.create();
                progressDialog.show();
            } catch (Throwable e) {
                // Errors while building or showing the dialog are recorded and swallowed, so
                // callers never see them.
                CrashReporter.recordCrash(e);
            }

        }
    }

    protected void fullResync() {
        AppUtils.startFullResync(this, getApplicationContext(), buildSessionBundle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Clears the active flag for the persistable save variant as well.
        active = false;
        super.onSaveInstanceState(outState, outPersistentState);
    }
}

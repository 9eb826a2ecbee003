/*
 * Acts as the main screen of the library, sitting between Android lifecycle, dialog, search and
 * activity-result events and the fragment and pager callback objects it inherits. It handles a few
 * jobs itself: opening the comments screen, sharing the log file or a database backup, launching
 * the Filestack image picker, and logging out. The fields commentOpen, resumed, infoDialogShown,
 * dialogDismissed and whether the rate dialog is visible are written into ActivityState by
 * captureState; onStateRestored reads most of them back. The static counter goes up once per
 * instance in onStateRestored and down once through releaseActiveCount. The rate dialog is built
 * on the first sync after entry, or on restore when it was visible before.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.ActivityState;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.LogoutUserTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentHost;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.InitialInfoDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.LogoutDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.SimpleDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.ThreeButtonDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.UserSelectDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInDialogs;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.filestack.Config;
import com.filestack.android.FilestackPicker;
import com.filestack.android.Selection;
import com.orhanobut.logger.CustomCSVFormatStrategy;

import d.d.a.a;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts the feed fragments as their FragmentHost. Dialog and picker events go to `fragmentCallbacks` or
 * `pagerCallbacks` when those are set. Also keeps a process-wide count of live instances.
 */
public class NavigationActivity
        extends PushNotificationsAwareActivity<ActivityState, BaseParams>
        implements a.a_2, FragmentHost,
        ThreeButtonDialogFragment.ThreeButtonListener, SimpleDialogFragment.SimpleDialogListener,
        LogoutDialogFragment.LogoutListener, TermsDialogFragment.ITermsDialogListener,
        UserSelectDialogFragment.UserSelectListener {
    /**
     * Shared by every instance in the process; it is read and changed only inside synchronized
     * (lock), so threads see the same value.
     */
    private static int activeCount;
    private static final Object lock = new Object();
    /**
     * Only carried through saved state: captureState stores pendingList and groups, and
     * onStateRestored reads them back; nothing else in this class reads them.
     */
    private List<?> pendingList;
    private List<Group> groups;
    /**
     * Set just before the comments screen is started so repeated taps do nothing. It is cleared on
     * each early return in showSubItem and when request 123 comes back.
     */
    private boolean commentOpen;
    /**
     * True between onResume and onPause, through markResumed and markPaused. onSyncData reads it
     * to decide whether to call l() on a freshly built rateDialog.
     */
    private boolean resumed;
    /**
     * Once true, onStart never shows the info dialog again for this instance. It survives
     * recreation through ActivityState.
     */
    private boolean infoDialogShown = false;
    /**
     * Set by onDialogRequested; onStart also reads it to suppress the info dialog.
     */
    private boolean dialogDismissed = false;
    private boolean skipUserDataSend = false;
    /**
     * Makes releaseActiveCount decrement at most once, even though both a successful logout and
     * onDestroy call it.
     */
    private boolean countReleased = false;
    /**
     * Stays null until buildRateDialog runs, so every use checks for null first.
     */
    private a rateDialog;

    public NavigationActivity() {
        super();
        commentOpen = resumed = false;
    }

    public static int getActiveCount() {
        synchronized (lock) {
            return activeCount;
        }
    }

    public static void incrementActiveCount() {
        synchronized (lock) {
            activeCount++;
        }
    }

    public static void decrementActiveCount() {
        synchronized (lock) {
            activeCount--;
        }
    }

    /**
     * Only a successful result clears the token and replaces this screen with DirectoryEntryPoint.
     * hideProgress runs in both cases, so a failed logout leaves the user here with the spinner
     * gone.
     */
    private void logoutUser(TaskResult result) {
        if (result.isSuccessful()) {
            releaseActiveCount();
            token = null;
            Intent intent = new Intent(getApplicationContext(), DirectoryEntryPoint.class);
            startActivity(intent);
            finish();
        }
        hideProgress();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    public static String getLogTag() {
        return "NavigationActivity";
    }

    /**
     * Both callers make a further call on rateDialog afterwards, which in onSyncData happens only
     * while resumed.
     */
    private void buildRateDialog() {
        rateDialog = new a(this);
        rateDialog.q(8, 0, 8, 0);
        rateDialog.r(true);
        rateDialog.m(this);

        String message = getString(StringIds.rate_dialog_message);
        // Plain text replacement of the literal token "%1$s", not String.format. For example,
        // "Rate %1$s" with an app label of "Directory" becomes "Rate Directory".
        message = message.replace("%1$s", getString(getApplicationInfo().labelRes));
        rateDialog.n(message);

        rateDialog.o(getString(StringIds.rate_dialog_title));
        rateDialog.p(getString(StringIds.rate_positive_btn));
    }

    private void showInfoDialog() {
        // The flag is set before show() so that a quick onStart cannot queue a second copy under
        // the same "infoDialog" tag.
        infoDialogShown = true;
        new InitialInfoDialogFragment().show(getSupportFragmentManager(), "infoDialog");
    }

    @Override
    public void showSubItem(AppSubItem item) {
        if (!commentOpen) {
            commentOpen = true;
            Intent activity = new Intent(this, CommentsHostActivity.class);

            activity.putExtra("filebucket_item_id", item.getFilebucket_item_id());

            RApplication model = item.getPostLoadedApplication();
            // Without the loaded application the comments screen cannot be filled. The flag is
            // reset so a later tap can try again.
            if (model == null) {
                commentOpen = false;
                return;
            }
            AppDatabase db = AppDatabase.shared();
            // Looks up this contact's external user id within the post's group; the comments
            // screen needs it as "uid".
            String uid = db.groupMemberModel().getExtUserId(getContactId2(), model.getGroupId());


            // No uid means the group membership is not in the database yet. The toast appears only
            // while a sync is running; otherwise the tap silently does nothing.
            if (TextUtils.isEmpty(uid)) {
                if (SyncHelper.isSyncRunning(this)) {
                    Toast.makeText(this, StringIds.sync_please_wait,
                            Toast.LENGTH_LONG).show();
                }
                commentOpen = false;
                return;
            }

            activity.putExtra("appId", model.getApplicationId());
            activity.putExtra("uid", uid);
            activity.putExtra("groupName", model.getGroupName());
            activity.putExtra("filebucket_item_id", item.getFilebucket_item_id());

            activity.putExtra("appModel", model);
            activity.putExtra("myContactId", myContactId);
            activity.putExtra("token", token);
            // firstName and lastName come from getKey() and getSearchQuery(), the same pair
            // captureState saves under those names.
            activity.putExtra("firstName", getKey());
            activity.putExtra("lastName", getSearchQuery());
            // Prefers the contact id of the loaded contact, and falls back to the posted-by photo
            // value when no contact was loaded.
            if (item.getPostLoadedContact() != null) {
                activity.putExtra("contactPhotoUrlOrId", item.getPostLoadedContact().getContactId());
            } else {
                activity.putExtra("contactPhotoUrlOrId", item.getPostedbyPhoto());
            }

            // Request code 123 is matched in onActivityResult, which clears commentOpen and passes
            // the new comment count on to the fragment.
            startActivityForResult(activity, 123);
        }
    }

    @Override
    protected void shareLog() {
        // With no log directory configured, nothing is shared.
        if (TextUtils.isEmpty(CustomCSVFormatStrategy.PATH)) {
            return;
        }
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        File file = new File(CustomCSVFormatStrategy.PATH + File.separator + CustomCSVFormatStrategy.FILE);

        sharingIntent.setType("*/*");
        // The FileProvider authority is the region name. getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers the file's
        // directory.
        sharingIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this,
                        DCApplication.getInstance().getRegionName(),
                        file));
        startActivity(Intent.createChooser(sharingIntent, getString(StringIds.menu_share_log)));
    }

    public void markResumed() {
        resumed = true;
    }

    @Override
    protected ActivityState createStateHolder() {
        return new ActivityState();
    }

    /**
     * Starts the logout chain: progress is shown, manual sync is cancelled so it does not race the
     * logout, and the task result returns through onTaskResult as LogoutUser into logoutUser.
     */
    @Override
    protected void onDialogConfirmedHook() {
        showProgress();
        SyncHelper.cancelManualSync(this);
        launchTask(new LogoutUserTask(getName(), getContactId2(), getToken()));
    }

    @Override
    public void setEditable(boolean editable) {
        // The editable argument is not read; each call launches the same single-image Filestack
        // picker. Its result comes back through FilestackPicker.canReadResult in onActivityResult.
        ArrayList<String> sources = new ArrayList<>();
        sources.add("camera");
        sources.add("device");
        sources.add("facebook");
        sources.add("clouddrive");
        sources.add("dropbox");
        sources.add("box");
        sources.add("gmail");
        sources.add("instagram");
        sources.add("onedrive");
        sources.add("googledrive");
        sources.add("picasa");
        sources.add("github");

        Config config = new Config(DCApplication.getInstance().getFilestackApiKey());
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("image/*");

        FilestackPicker.Builder builder = new FilestackPicker.Builder();
        // Auto-upload is off and only one file can be picked, so onActivityResult receives a local
        // selection and passes it on to the fragment.
        FilestackPicker picker = builder.config(config)
                .storageOptions(DCApplication.getInstance().getStorageOptions())
                .autoUploadEnabled(false)
                .sources(sources)
                .mimeTypes(mimeTypes)
                .multipleFilesSelectionEnabled(false)
                .displayVersionInformation(true).build();
        picker.launch(this);
    }

    @Override
    public void onAppSelected(DialogFragment dialog, RApplication model) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onApplicationSelected(model);
        }
        // The dialog is dismissed even when no fragment is listening, so the selection is simply
        // dropped in that case.
        dialog.dismiss();
    }

    public boolean isMarkedResumed() {
        return resumed;
    }

    @Override
    protected void onBluetoothStateChanged(Intent intent) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onBluetoothStateChanged(intent);
        }
    }

    /**
     * The task result is not inspected here; onTaskResult calls this only for a successful
     * AutoCheckIn.
     */
    protected void onAutoCheckIn(TaskResult result) {
        CheckInDialogs.showCheckInResult(this, CheckInAction.Auto, null);
    }

    public void openSuggestionForm() {
        String url = getString(StringIds.sugestion_form_address);

        // Opens the suggestion-form URL from string resources in a Custom Tab rather than a
        // WebView.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl(this, Uri.parse(url));
    }

    @Override
    protected void onGroupsRefreshed() {
        if (pagerCallbacks != null) {
            pagerCallbacks.onGroupsSyncCompletedUIThread();
        }

        if (fragmentCallbacks != null) {
            fragmentCallbacks.onGroupsSyncCompletedUIThread();
        }
    }

    @Override
    public void onDialogRequested(DialogFragment dialog) {
        // Despite its name, this flag records that a dialog was requested. onStart then stops the
        // info dialog from appearing on top of that dialog.
        dialogDismissed = true;
    }

    @Override
    protected void onStateRestored(ActivityState savedState) {
        // Runs even when savedState is null, as the check below shows, so each instance adds
        // exactly one to the count here; releaseActiveCount removes it.
        incrementActiveCount();
        super.onStateRestored(savedState);

        DCApplication.getInstance().updateSecurityProvider(this);
        DCApplication.getInstance().onActivityAttached(this);
        if (savedState != null) {
            this.commentOpen = savedState.commentOpen;
            this.resumed = savedState.resumed;
            this.infoDialogShown = savedState.infoDialogShown;

            // rateDialog itself is not saved, so it is rebuilt and s() is called when the captured
            // state marked it visible.
            if (savedState.rateDialogVisible) {
                buildRateDialog();
                rateDialog.s();
            }
            this.pendingList = savedState.pendingList;
            this.groups = savedState.groups;
        }
    }

    @Override
    public Long getContactId2() {
        return getContactId3();
    }

    @Override
    protected void onSyncData(Intent intent) {
        // super subscribes to notification channels when AppUtils allows it; the steps below then
        // refresh the UI.
        super.onSyncData(intent);
        skipSyncOnStart = true;
        session.setContactFlag(myContactId, true);

        if (pagerCallbacks != null) {
            pagerCallbacks.refresh();
        }

        // The flag is removed from both the launching intent and the cached extras so it is not
        // seen again after recreation or on the next sync.
        if (extras.containsKey("sync-reload")) {
            getIntent().removeExtra("sync-reload");
            extras.remove("sync-reload");
        }

        // the first sync after entering prepares the rate dialog
        if (extras.getBoolean("first-entrance")) {
            // Removing the flag means only the first sync builds the dialog. If the screen is not
            // resumed at that moment, it is built but l() is not called.
            extras.remove("first-entrance");
            buildRateDialog();
            if (isMarkedResumed()) {
                rateDialog.l();
            }
        }

        // When no fragment is attached yet, restorePendingFragment runs instead of the sync
        // callback.
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onSyncCompletedUIThread(intent);
        } else {
            restorePendingFragment();
        }

        if (pagerCallbacks != null) {
            pagerCallbacks.reload();
        }
    }

    @Override
    public Bundle getExtras() {
        // Built lazily from the session on first access and cached afterwards.
        if (extras == null) {
            extras = buildSessionBundle();
        }
        return extras;
    }

    @Override
    public String getName() {
        return getLogTag();
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    protected void onTaskResult(TaskResult result) {
        switch (result.getType()) {
            case LogoutUser:
                logoutUser(result);
                break;

            case AutoCheckIn:
                // Failed auto check-ins are dropped silently; result types other than these two
                // are ignored.
                if (result.isSuccessful()) onAutoCheckIn(result);
                break;

            default:
                break;
        }
    }

    @Override
    protected String getDefaultTitle() {
        // Prospective users see an empty title instead of the feed title.
        if (AppUtils.isProspectiveUser()) {
            return "";
        }
        return getString(StringIds.feed_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception in the result handling, for example list.get(-1) on an empty Filestack
        // list, ends in an "Error" alert rather than a crash.
        try {
            if (requestCode == 123) {
                // Cleared whatever the result code, so backing out of the comments screen lets the
                // next tap open it again.
                commentOpen = false;

                if (fragmentCallbacks!= null) {
                    getStateBundle(fragmentCallbacks.getName());
                }

                if (resultCode == RESULT_OK) {
                    // If the extra is missing, the count defaults to 0.
                    int howMany = data.getIntExtra("howMany", 0);
                    String lastComment = data.getStringExtra("lastComment");
                    String filebucket_item_id = data.getStringExtra("filebucket_item_id");
                    String old_filebucket_item_id = data.getStringExtra("old_filebucket_item_id");

                    if (fragmentCallbacks != null) {
                        fragmentCallbacks.onLastComment(howMany, lastComment, old_filebucket_item_id, filebucket_item_id);
                    }
                }
            }

            if (FilestackPicker.canReadResult(requestCode, resultCode)) {
                Log.i("BaseStateSavingActivity", "received filestack selections");
                List<Selection> list = FilestackPicker.getSelectedFiles(data);
                // The picker allows only one file, so the last entry is the single selection.
                Selection item = list.get(list.size() - 1);

                if (fragmentCallbacks != null) {
                    fragmentCallbacks.onFilePickerResult(item);
                }
            } else if (requestCode == 111) {
                if (resultCode != RESULT_OK) {
                    return;
                }

                Log.i("BaseStateSavingActivity", "received filestack selections");
                ArrayList<Selection> list = data.getParcelableArrayListExtra("selectionList");
                if (list.size() > 0) {
                    Selection item = list.get(list.size() - 1);
                    if (fragmentCallbacks != null) {
                        fragmentCallbacks.onFilePickerResult(item);
                    }
                }
            }
        } catch (final Exception ex) {

            new AlertDialog.Builder(NavigationActivity.this)
                    .setTitle("Error")
                    .setMessage(StringIds.upload_error)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Safe after a successful logout, because releaseActiveCount has already set countReleased
        // and does nothing the second time.
        releaseActiveCount();
        super.onDestroy();
    }

    /**
     * Pairs with the increment in restoreActivityState, once: a successful logout releases the
     * count before finish() brings onDestroy.
     */
    private void releaseActiveCount() {
        if (!countReleased) {
            countReleased = true;
            decrementActiveCount();
        }
    }

    @Override
    public boolean onDialogOkClick(DialogFragment dialog, String filebucket_item_id) {
        if (fragmentCallbacks != null) {
            return fragmentCallbacks.onDialogOkClick(dialog, filebucket_item_id);
        }
        // With no fragment listening, true is returned.
        return true;
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType type) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onNegativeButtonClicked(dialog, type);
        } else {
            switch (type) {
                default:
                    break;
            }
        }
    }

    @Override
    public void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType type) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onNeutralButtonClicked(dialog, type);
        } else {
            switch (type) {
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String action = intent.getAction();

        if (Intent.ACTION_SEARCH.equals(action)) {
            String query = intent.getStringExtra(SearchManager.QUERY);

            // The authority is the app name from DCApplication; recent suggestions are saved only
            // if a provider with that authority exists.
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                    DCApplication.getInstance().getAppName(), 1);
            suggestions.saveRecentQuery(query, null);

            if (fragmentCallbacks != null) {
                // rebuildSelf lets the current fragment reload with the new search query.
                fragmentCallbacks.rebuildSelf();
            }
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("reminder_type")) {
                // Only extras carrying "reminder_type" are passed to the reminder handler.
                handleReminderIntent(bundle, true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        markPaused();
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType type) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onPositiveButtonClicked(dialog, type);
        } else {
            switch (type) {
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions so it can call this activity's permission
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        markResumed();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The info dialog appears only if the contact has not seen it, it was not shown in this
        // instance and no other dialog was requested. The session's one-shot flag is then cleared
        // so it shows at most once per time the flag is set.
        if (!session.isInfoDialogSeen(myContactId) && !infoDialogShown && !dialogDismissed) {
            if (session.shouldShowInfoDialog()) {
                session.setShowInfoDialog(false);
                showInfoDialog();
            }
        }

        onReadyToStart();

        if (session.isUserDataSendPending() && !skipUserDataSend) {
            // The pending flag is cleared before the service starts, so the next onStart does not
            // send again even if the service fails.
            session.clearUserDataSendPending();

            startIntentService(SendUserDataIntentService.class, null);
        }

        skipUserDataSend = false;
    }

    /**
     * Empty hook, called on each onStart after the info-dialog check, for subclasses to override.
     */
    public void onReadyToStart() {
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (rateDialog != null && rateDialog.d() != null && rateDialog.d().isVisible()) {
            // Dismisses the fragment returned by d() if it is still visible when the screen stops.
            rateDialog.d().dismiss();
        }
    }

    @Override
    public void onTermsButtonClicked(TermsDialogFragment.TermsButton which, ActionType type) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onTermsButtonClicked(which, type);
        }
    }

    @Override
    public void showProgress3() {
        // Only the pager is refreshed; no progress UI is shown here.
        if (pagerCallbacks != null) {
            pagerCallbacks.refresh();
        }
    }

    @Override
    protected ActivityState captureState() {
        ActivityState state = super.captureState();
        state.pendingList = pendingList;
        state.groups = groups;
        state.commentOpen = commentOpen;

        if (rateDialog != null && rateDialog.d() != null && rateDialog.d().isVisible()) {
            state.rateDialogVisible = true;
        } else {
            state.rateDialogVisible = false;
        }

        // Saved from the same getters that showSubItem uses for the comments-screen extras.
        state.firstName = getKey();
        state.lastName = getSearchQuery();
        state.resumed = resumed;
        state.infoDialogShown = infoDialogShown;
        state.dialogDismissed = dialogDismissed;

        return state;
    }

    @Override
    public void shareDb() {
        // The database backup is shared through the application context, with the same region-name
        // authority that shareLog uses.
        File file = CrashReporter.backupDatabase();

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("*/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(DCApplication.getInstance(),
                        DCApplication.getInstance().getRegionName(), file));
        startActivity(Intent.createChooser(sharingIntent, getString(StringIds.menu_share_db)));
    }

    public void markPaused() {
        resumed = false;
    }

    @Override
    public void k0() {
        openSuggestionForm();
    }

    @Override
    public void l0() {
        // Reached from onNeutralClicked; does nothing until buildRateDialog has run.
        if (rateDialog != null) {
            rateDialog.b();
        }
    }

    @Override
    public void Y() {
        // Reached from onNegativeClicked; also does nothing while rateDialog is null.
        if (rateDialog != null) {
            rateDialog.a();
        }
    }

    @Override
    public void onPositiveClicked() {
        k0();
    }

    @Override
    public void onNeutralClicked() {
        l0();
    }

    @Override
    public void onNegativeClicked() {
        Y();
    }

    @Override
    public void onEmptyRefresh() {

    }

    @Override
    public void onEmptyEvent() {

    }

    @Override
    public void reloadData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStack is asynchronous and does nothing when the back stack is empty.
        fragmentManager.popBackStack();
    }
}

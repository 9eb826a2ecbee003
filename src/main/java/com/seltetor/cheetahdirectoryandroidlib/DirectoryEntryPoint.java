/*
 * Entry activity that decides at launch whether the user goes to the sign-in screens or straight
 * to NavigationActivity. onStateReady restores saved flags, picks the starting step and, once per
 * process, asks Play Core for update info. When no update can run, the static updateSignal emits
 * true, and onStart either subscribes to it or, if the check has already failed, calls initSession
 * directly. initSession launches a LogUserInTask when a stored contact id and API token exist, and
 * that task's failure result reaches handleAuthResult through onTaskFailed, which opens navigation
 * or falls back to registration.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.AccountItem;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.AccountStep;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.DialogVisibilityListener;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.SimpleDialogFragment.SimpleDialogListener;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.UserSelectDialogFragment2.IUserSelectListener;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.LogUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.GroupRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.ErrorCodeFormatter;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class DirectoryEntryPoint extends BaseRegistrationActivity<AccountItem, BaseParams>
        implements DialogVisibilityListener, IUserSelectListener, SimpleDialogListener {

    private Dialog progressDialog = null;
    /**
     * Set whenever the progress dialog is requested, even if it could not be shown, and saved as
     * AccountItem.visible so that onStateReady shows the dialog again after recreation.
     */
    private boolean progressShown = false;
    /**
     * True only when both a stored contact id and an API token were found; it is recomputed in
     * onStateReady and in initSession.
     */
    private boolean hasSession = false;
    /**
     * Set by startSession and cleared only on the "ok" auth path; while it is set, initSession
     * does nothing.
     */
    private boolean loginInProgress = false;
    /**
     * Makes initSession run once per attempt. It is cleared again when an update flow returns
     * without RESULT_OK, so the re-emitted signal can start the session; it is saved as
     * AccountItem.verified.
     */
    private boolean initialized = false;
    /**
     * Static and written in onStateReady, so it holds the value set by the most recent instance.
     */
    public static String packageName;
    /**
     * Created in onStateReady; until then it is null and checkAppUpdate returns early.
     */
    private AppUpdateManager appUpdateManager;
    // Static as the flags below: an answer to an earlier instance's check reaches a recreated one.
    static Subject<Boolean> updateSignal = BehaviorSubject.create();

    /**
     * Made in onStart and disposed in onStop, so only a started instance reacts to updateSignal.
     */
    Disposable subscription;
    /**
     * Process-wide; set as soon as the update check is requested, so recreated instances skip
     * requestUpdateInfo.
     */
    private static boolean updateStarted = false;
    /**
     * Process-wide; once it is true, onStart calls initSession directly instead of subscribing.
     */
    private static boolean updateFailed = false;

    @Override
    public void onDialogShown(DialogFragment dialog, boolean fromUiThread) {
        actionTaker.setLoading(fromUiThread);
    }

    @Override
    public void startIntentService(Class serviceClass, String receiver) {
        stateKeeper.startIntentService(serviceClass, this, receiver);
    }

    @Override
    public void onDialogHidden(DialogFragment sourceDialog, boolean fromUiThread) {
        actionTaker.onEditStarted();
    }

    @Override
    public BaseParams findFragmentByTag(String name) {
        return stateKeeper.findFragment(name);
    }

    @Override
    public BaseParams getFragment(String name) {
        return stateKeeper.getFragmentByTag(name);
    }

    @Override
    public void putFragment(String tag, BaseParams fragment) {
        stateKeeper.addFragment(fragment, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 103 is the request code passed to startUpdateFlowForResult. A cancelled or failed
        // update counts as a failed check and emits true. initialized is reset first so that
        // initSession is not skipped.
        if(requestCode == 103){
            if(resultCode != Activity.RESULT_OK){
                initialized = false;
                updateFailed = true;
                updateSignal.onNext(true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reads the field once so the null check and the call use the same reference; a true
        // answer from the fragment consumes the key.
        FragmentCallbacks actionTaker = this.actionTaker;
        if( actionTaker != null && actionTaker.onKeyDown(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType id) {
        switch (id){

        }
    }

    @Override
    public void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType id) {
        switch (id){

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing also clears progressShown, so any state saved after a pause records the
        // dialog as hidden.
        dismissProgressDialog();
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType id) {
        switch (id){
            // Only CODE_EXPIRED has an action, which clears the back stack; every other id is
            // ignored.
            case CODE_EXPIRED:clearBackStack();break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so that an immediate update already started by the app is shown
        // again.
        checkAppUpdate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // updateSignal is a BehaviorSubject, so a new subscription gets the latest value at once
        // and a result that arrived while no instance was started is not lost. After a failed
        // check, the session starts without waiting.
        if(!updateFailed) {
            subscription = updateSignal.map(new EntryPointResultMapper(this)).subscribe();
        } else {
            initSession();
        }
    }
    @Override
    protected void onStop() {
        if(subscription != null){
            subscription.dispose();
            subscription = null;
        }
        // On a configuration change the background image's drawable is released before the
        // instance goes away.
        if (isChangingConfigurations()) {
            ImageView bg = (ImageView) findViewById(ViewIds.ep_bg);
            if (bg != null) {
                bg.setImageDrawable(null);
            }
        }

        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void onUserSelected(DialogFragment sender, int itemIndex) {
        actionTaker.onTabChanged(itemIndex);
    }

    @Override
    public void onContinue() {
        openNavigation();
    }

    @Override
    public void showSubItem(AppSubItem item) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshContact() {

    }

    @Override
    public void showLogoutDialog() {

    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void setEditable(boolean b) {

    }

    @Override
    public SelectionCallbacks getListFragment() {
        return null;
    }

    @Override
    public int findPosition(String aid) {
        return -1;
    }

    @Override
    public String getSearchQuery() {
        return null;
    }

    /**
     * A true value starts initSession and false does nothing; the value is returned unchanged. Any
     * throwable is rethrown as-is through sneakyThrow, without wrapping, so this method needs no
     * throws clause for the checked exception proceedIfReady declares.
     */
    public Boolean onUpdateSignal(Boolean ready) {
        try {
            proceedIfReady(ready);
            return ready;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FragmentCallbacks getDataSource() {
        return null;
    }

    @Override
    public void onItemSelected(int pos) {

    }

    @Override
    public void clearSelection() {

    }

    private void checkAppUpdate() {
        // Returns early when onStateReady has not created the manager yet.
        if(appUpdateManager == null){
            return;
        }
        if(appUpdateManager.getAppUpdateInfo() == null){
            return;
        }

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::startImmediateUpdate);
    }

    @Override
    public String getKey() {
        return null;
    }

    private void navigateToRegistration() {
        // The mode is recorded even when no fragment is shown: a finishing or reconfiguring
        // instance only stores the step.
        mode = AccountStep.Registration; // navigate to registration
        if(!isFinishing() && !isChangingConfigurations()) {
            showFragment(createInitialFragment(), initialFragmentTag());
        }
    }

    /**
     * An IMMEDIATE flow starts only when an update is available and that type is allowed. Every
     * other outcome, including an exception from starting the flow, sets updateFailed and emits
     * true so that login can proceed.
     */
    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 103);
                }catch (Exception e){
                    Log.e("IN_APP_UPDATE","Exception: "+e);
                    updateFailed = true;
                    updateSignal.onNext(true);
                }
            }else{
                updateFailed = true;
                updateSignal.onNext(true);
            }
        } else {
            updateFailed = true;
            updateSignal.onNext(true);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public boolean onDialogOkClick(DialogFragment sender, String extra) {
        return true;
    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Failure listener of the update-info task; it is handled the same way as "no update
     * available".
     */
    private void onUpdateCheckFailed(Exception e) {
        Log.e("IN_APP_UPDATE","Exception: "+e);
        updateFailed = true;
        updateSignal.onNext(true);
    }

    /**
     * If an immediate update is still in progress, the flow is shown again with the same request
     * code 103. A SendIntentException is only logged and no signal is emitted.
     */
    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        if(appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
            try {
                updateStarted = true;
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 103);
            } catch (IntentSender.SendIntentException e) {
                Log.e("IN_APP_UPDATE","Exception: "+e,e);
            }
        }
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * Returns result unchanged; only true triggers initSession.
     */
    private Boolean proceedIfReady(Boolean result) throws Exception {
        if(result){
            initSession();
        }
        return result;
    }

    private void initSession() {
        // Does not start a second login while one is outstanding, and runs again only after
        // initialized has been reset by a failed update flow.
        if(!loginInProgress && !initialized) {

            initialized = true;

            myContactId = dataModel.getContactId();
            syncEnabled = dataModel.hasApiToken(); // set initial sync state

            if (myContactId != null && syncEnabled) { // user seems to be logged in
                hasSession = true; // continue to logged in user
            } else {
                hasSession = false; // stay at registration
            }

            // Without a session, the initial fragment is shown only if onStateReady set replacing;
            // the flag is then cleared so a later call does not show it again.
            if (hasSession) { // login user automatically
                startSession();
            } else if (replacing) {
                showFragment(createInitialFragment(), initialFragmentTag());
                replacing = false;
            }
        }
    }

    @Override
    public void openDialog(String title, String message, String positive, String negative, String neutral, CheckinDialogType id) {

    }

    @Override
    public void selectItem(String title, int value) {

    }

    @Override
    public void replaceFragment(Fragment fragment) {

    }

    @Override
    public void finishActivity() {

    }

    @Override public void showProgress2() {

    }

    @Override
    public void saveValue(String key, String value) {

    }

    @Override
    public boolean isInSearch() {
        return false;
    }

    private void startSession() {
        // Set before the task starts, so a repeated signal cannot launch a second login through
        // initSession.
        loginInProgress = true;
        try {
            // A failure to load the config is only printed, and the login task starts anyway.
            XmlConfig.ensureLoaded(this);
        } catch (CheetahException e) {
            e.printStackTrace();
        }
        LogUserInTask task = new LogUserInTask(getName());
        showProgressDialog(this);
        launchTask(task);
    }

    @Override
    public String getName() {
        return "DirectoryEntryPoint";
    }

    @Override
    public void onTaskFailed(TaskResult result) {
        // Only the Logging type is handled. Its GroupRequest carries the auth outcome: source id
        // as the status string, group id as the contact id, url as the token and count as the
        // numeric error code.
        switch (result.getType()){
            case Logging:
                GroupRequest groupRequest = (GroupRequest)result;
                handleAuthResult(groupRequest.getSourceId(), groupRequest.getGroupId(), groupRequest.getUrl(), groupRequest.getCount());
                break;
        }
    }

    public void requestUpdateInfo(){
        // Set before the asynchronous answer arrives, so no other instance in this process asks
        // again.
        updateStarted = true;
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        try {
            appUpdateInfoTask.addOnSuccessListener(this::startFlexibleUpdate).addOnFailureListener(this::onUpdateCheckFailed);
        } catch (RuntimeException e){
            Log.e("IN_APP_UPDATE","RuntimeException: "+e);
            updateFailed = true;
            updateSignal.onNext(true);
        }
    }

    protected void openNavigation() {
        Bundle extras = buildExtras();
        // Without a token there is nothing to hand over, so the progress dialog is closed and the
        // registration step is shown instead.
        if (token == null) {
            dismissProgressDialog();
            navigateToRegistration();
            return;
        }
        Intent intentCart = new Intent(getApplicationContext(), NavigationActivity.class);
        intentCart.putExtras(extras);

        // REORDER_TO_FRONT brings an existing NavigationActivity forward instead of stacking a new
        // one; this activity then finishes.
        intentCart.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivity(intentCart);
        finish();
    }

    @Override
    protected AccountItem createLoginState(){
        return new AccountItem();
    }

    public void dismissProgressDialog() {
        progressShown = false;
        // When no dialog exists, only the flag is cleared.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void handleAuthResult(String statusStr, Long contactId, String mToken, int contactInt) {
        this.myContactId = contactId;
        this.token = mToken;
        // On "ok" the login type is stored as ANONYMOUS, loginInProgress is cleared, the user-data
        // service starts and navigation opens.
        if ("ok".equals(statusStr)) {

            createDataModel().setLoginType(PreferencesManager.LoginType.ANONYMOUS);

            loginInProgress = false;

            startIntentService(SendUserDataIntentService.class, null);

            openNavigation();

        } else {

            // Error dialogs appear only while the network is connecting and the status is not
            // "not_online". A code of -8 shows the relogin message whatever the status, so
            // "server_error" with -8 gives the relogin text and not the server message. A status
            // not listed here shows no dialog.
            if (AppUtils.isNetworkConnecting() && !"not_online".equals(statusStr)) {
                if (contactInt == -8) {
                    showErrorDialog(getString(StringIds.need_to_relogin));
                } else if ("need_to_relogin".equals(statusStr)) {
                    showErrorDialog(getString(StringIds.need_to_relogin));
                } else if ("server_error".equals(statusStr)) {
                    showErrorDialog(getString(StringIds.apache_down_msg) + ErrorCodeFormatter.formatErrorCodeWithNewline(contactInt));
                } else if ("exception".equals(statusStr)) {
                    showErrorDialog(getString(StringIds.apache_down_msg) + ErrorCodeFormatter.formatErrorCodeWithNewline(contactInt));
                } else if ("token_error".equals(statusStr)) {
                    showErrorDialog(getString(StringIds.verify_token_err));
                } else if ("maintenance".equals(statusStr)) {
                    showErrorDialog(dataModel.getMaintenanceMessage());
                }
            } else if (!dataModel.isLoginExpired()) {
                openNavigation();

            } else {
                showInfoDialog(getString(StringIds.error_check_connection));

            }
            // Every failure path ends here. If openNavigation has already finished the activity,
            // navigateToRegistration only sets mode because of its isFinishing check.
            // loginInProgress stays set, so initSession will not start another login in this
            // instance.
            dismissProgressDialog();

            navigateToRegistration();
        }

    }

    @Override
    protected void onStateReady(AccountItem state){
        super.onStateReady(state);
        appUpdateManager = AppUpdateManagerFactory.create(this);

        DCApplication.getInstance().updateSecurityProvider(this);

        // With a NavigationActivity already running, a contact id and a shared token, setup hands
        // over at once and skips the rest, including the update check.
        if( NavigationActivity.getActiveCount() > 0 && myContactId != null && BaseCheetahHostActivity.token != null ){
            token = BaseCheetahHostActivity.token;
            openNavigation();
            return;
        }

        // Forces a black status bar only on API 21 and 22, the levels above 20 and below 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        AnalyticsTracker.setUserId(null);

        // Restores the four flags written by currentLoginState; without saved state the field
        // defaults stay.
        if(state != null) {
            initialized = state.verified;
            mode = state.step;
            progressShown = state.visible;
            loginInProgress = state.checked;
        }

        myContactId = dataModel.getContactId();
        syncEnabled = dataModel.hasApiToken(); // set initial sync state

        if (myContactId != null && syncEnabled) { // user seems to be logged in
            hasSession = true; // continue to logged in user
        } else {
            hasSession = false; // stay at registration
            // Without a session, initSession shows the initial fragment later unless a previous
            // instance had already initialized. A fresh start with no saved state always does so,
            // choosing Activation when the account is activated and Registration otherwise.
            replacing = !initialized;
            if(state == null) {
                replacing = true;
                if(dataModel.isActivated()){
                    mode = AccountStep.Activation; // navigate to user activation screen
                }else{
                    mode = AccountStep.Registration; // navigate to registration
                }
            }
        }

        // Shows again the progress dialog that a previous instance had up.
        if(progressShown) {
            showProgressDialog(this);
        }

        packageName = getApplicationContext().getPackageName();
        DCApplication.getInstance().onActivityDetached(getHostActivity());

        // Only the first instance in the process starts the update check; later ones rely on the
        // static flags and on updateSignal.
        if(!updateStarted) {
            requestUpdateInfo();
        }

    }

    @Override
    protected AccountItem currentLoginState(){
        // Writes the same four fields onStateReady reads back: step, visible, checked and
        // verified.
        AccountItem result = super.currentLoginState();
        result.step = mode;
        result.visible = progressShown;
        result.checked = loginInProgress;
        result.verified = initialized;
        return result;
    }

    public void showProgressDialog(Activity activity) {
        // Set before the checks, so the request to show survives even when the activity is
        // finishing. A new dialog is built only when progressDialog is null, so at most one
        // exists. Errors from building or showing it go to CrashReporter instead of being thrown.
        progressShown = true;
        if (activity != null && !activity.isFinishing()) {
            // Below API 18 the destroyed check is skipped.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 || !activity.isDestroyed()) {
                if (progressDialog == null) {
                    try {
                        AlertDialog.Builder dialogBuilder;
                        dialogBuilder = new AlertDialog.Builder(activity);
                        dialogBuilder.setView(Layout.progress_dialog);
                        progressDialog = dialogBuilder.create();
                        progressDialog.show();
                    }catch (Throwable th){
                        CrashReporter.recordCrash(th);
                    }
                }
            }
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
        // A null token leaves syncEnabled unchanged.
        if(token != null){
            syncEnabled = true;
        }
    }

    @Override
    public void setContactId(Long id) {
        this.myContactId = id;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

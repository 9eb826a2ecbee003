/*
 * Runs the automatic login. It reads the stored contact id and token, then checks the local group
 * data, the network and the maintenance state. It then verifies the login with the server and, on
 * success, stores the new token and top group and may request full syncs. logUserInWith does the
 * work and records the outcome through a LoginResultSink. The task passes itself as that sink, so
 * sendRequest reports the status, contact id, token and error code written during doWork. Static
 * callers can run the same flow with their own sink or an anonymous one. Login analytics events
 * are logged for both success and failure.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.loading.GroupRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.feed.DirectoryRequests;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.VerifyLoginRequest;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.logger.Logger;

import java.util.List;

public class LogUserInTask extends BaseAsyncTask implements LoginResultSink {

    private Long contactId;
    private String status;
    private String token;
    /**
     * Reported whenever nothing sets an error code, which is every path through logUserInWith
     * except the exception branch.
     */
    private int errorCode = -3;


    public LogUserInTask(String taskName) {
        super(taskName);
    }



    /**
     * Logs the user in, recording the outcome in a new result sink.
     * @return the sink holding the login status.
     */
    public static LoginResultSink logUserIn() {
        // Passing null makes logUserInWith create an anonymous sink through createLoginResult.
        return logUserInWith(null);
    }

    /**
     * Logs the user in.
     * @param loginResultSink an object used to record the status of the login.
     * @return the sink holding the login status.
     */
    public static LoginResultSink logUserInWith(LoginResultSink loginResultSink) {
        LoginResultSink result;
        if (loginResultSink == null) {
            result = LogUserInTask.createLoginResult();
        } else {
            result = loginResultSink;
        }
        PreferencesManager prefs = new PreferencesManager();
        String status;
        String token;
        Long myContactId = prefs.getContactId();
        token = PreferencesManager.getDecryptedApiToken();
        // Set before any check, so every early return still carries the stored contact id and
        // token.
        result.setUserInfo(myContactId, token);

        Long topGroupId = getTopGroupId();
        // The token itself never reaches the log, only whether it is null.
        Logger.d("LogUserInAsyncTask myContactId: %s, token: %s, groupId: %s", myContactId+"", token == null ? "null" : "***", topGroupId+"");
        Logger.d("App uuid: %s, Android: %s, model: %s, App Name: %s, type: %s", DirectoryRequests.getDeviceId()+"", Build.VERSION.RELEASE+"", Build.MODEL+"", DirectoryRequests.getAppInfo()+"", DCApplication.getInstance().getServerUrl()+"");

        // Applies only when the sink is the task itself. Other sinks go on with a null top group
        // id into the verify call.
        if (topGroupId == null && result instanceof LogUserInTask) {
            // groups table not initialized
            status = "need_to_relogin";
            result.setStatus(status);
            return result;
        }
        // Each of these pre-checks returns at once with only the status set and no error code.
        if (!AppUtils.isNetworkConnecting()) {
            // have no network connection
            status = "not_online";
            result.setStatus(status);
            return result;
        }

        if (AppUtils.fetchMaintenanceInfo().maintenance) {
            status = "maintenance";
            result.setStatus(status);
            return result;
        }
        // Captured before verification so updateStatusAndSync can see whether the server changed
        // the account status. It stays null when the account was empty.
        UserAccountData.ProspectiveStatus oldStatus = null;
        SyncItem<VerifyLoginRequest> r;

        try {
            UserAccountData userAccount = UserAccountData.instance();
            if(!userAccount.isEmpty()) {
                oldStatus = userAccount.getOverallStatus();
            }
            r = FeedService.verifyLogin(myContactId, token, topGroupId);
        } catch (Exception e) {
            CrashReporter.recordCrashWithInfo(e, " in LogUserInAsyncTask");
            // A CheetahException supplies its own error code, and any other exception is reported
            // as -8. Both end with status exception and a failed-login event.
            if (e instanceof CheetahException) {
                int errorCode = ((CheetahException) e).getErrorCode();
                result.setErrorCode(errorCode);
                Log.d("LogUserInAsyncTask", "Exception: errorCode = " + errorCode);
            } else {
                result.setErrorCode(-8);
            }
            status = "exception";
            result.setStatus(status);
            logFailedLogin(myContactId);
            return result;
        }
        // Only a status of exactly ok runs the post-login steps. Every other status from
        // checkLoginResult counts as a failed login.
        status = checkLoginResult(r, myContactId, token, topGroupId, prefs);
        result.setStatus(status);
        if (status.equals("ok")) {
            // checkLoginResult may have saved a new token; the sync and the caller get that one.
            token = PreferencesManager.getDecryptedApiToken();
            result.setUserInfo(myContactId, token);
            UserAccountData userAccount = UserAccountData.instance();
            // Only the task logs the success event here; caller and anonymous sinks skip it.
            if (result instanceof LogUserInTask) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, myContactId+"");
                params.putBoolean(FirebaseAnalytics.Param.SUCCESS, true);
                params.putString(FirebaseAnalytics.Param.METHOD, "automatic");
                params.putString("contactId", "" + myContactId);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
            }

            // The first top-level group in the database becomes the saved top group. This may
            // overwrite the value getTopGroupId saved earlier in this call.
            List<Group> rootGroups = AppDatabase.shared().groupModel().getTopLevelGroups();
            if (rootGroups != null && rootGroups.size() > 0) {
                Long groupId = rootGroups.get(0).getGroupId();
                prefs.setSavedTopGroupId(groupId);
            }

            // Runs when the local account record is missing or has no token. The record is rebuilt
            // from the contact id, the stored token and the top group id found before
            // verification.
            if (userAccount.isEmpty() || userAccount.isTokenEmpty()) {
                UserAccountData.updateUserData(myContactId, PreferencesManager.getApiToken(), topGroupId);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, myContactId+"");
                params.putBoolean(FirebaseAnalytics.Param.SUCCESS, true);
                params.putString(FirebaseAnalytics.Param.METHOD, "automatic");
                params.putString("contactId", "" + myContactId);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

                // Guarded by the migration flag, which is set right after clearing, so later
                // logins skip this block. The full reload sync gets the contact id and the
                // refreshed token.
                if (!prefs.isMigrationDone()) {
                    prefs.clearUserData();
                    prefs.setMigrationDone(true);

                    Bundle args = new Bundle();
                    args.putBoolean("sync-reload", true);
                    args.putLong("myContactId", myContactId);
                    args.putString("token", token);
                    SyncHelper.requestFullSync(DCApplication.getInstance(), args);
                }
            }
            // Runs on every successful login, after any migration sync request, and may request
            // another full sync.
            updateStatusAndSync(oldStatus, myContactId, token, topGroupId);
        } else {
            logFailedLogin(myContactId);
        }
        return result;
    }

    /**
     * Fallback sink for logUserInWith. It keeps the values only in its own private fields.
     */
    public static LoginResultSink createLoginResult() {
        return new LoginResultSink() {
            private String status;
            private String token;
            private Long contactId;
            private int errorCode;

            @Override
            public void setErrorCode(int errorCode) {
                this.errorCode = errorCode;
            }

            @Override
            public void setUserInfo(Long contactId, String token) {
                this.contactId = contactId;
                this.token = token;
            }

            @Override
            public void setStatus(String status) {
                this.status = status;
            }
        };
    }

    /**
     * Picks the top group id in this order: the account data, then the first top-level group in
     * the database, then the saved preference. Each of the first two sources also overwrites the
     * saved value. A negative saved value gives null. For example, with no account value, no
     * top-level groups and a saved -1, the result is null.
     */
    public static Long getTopGroupId() {
        PreferencesManager prefs = new PreferencesManager();
        Long result;
        UserAccountData userAccount = UserAccountData.instance();

        if (userAccount.getTopGroupId() != null) {
            result = userAccount.getTopGroupId();
            prefs.setSavedTopGroupId(result);
            return result;
        }
        List<Group> rootGroups = AppDatabase.shared().groupModel().getTopLevelGroups();
        if (rootGroups != null && rootGroups.size() > 0) {
            result = rootGroups.get(0).getGroupId();
            prefs.setSavedTopGroupId(result);
            return result;
        }
        long id = prefs.getSavedTopGroupId();
        return id < 0 ? null : id;
    }


    /**
     * Logs a failed automatic LOGIN analytics event. A null contact id is sent as the text null
     * through string concatenation.
     */
    private static void logFailedLogin(Long contactId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "" + contactId);
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, false);
        params.putString(FirebaseAnalytics.Param.METHOD, "automatic");
        params.putString("contactId", "" + contactId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

    }

    private static void updateStatusAndSync(UserAccountData.ProspectiveStatus oldStatus, Long contactId, String token, Long topGroupId) {
        // Check if our prospective status has changed.  If it has, request a full sync.
        UserAccountData userAccount = UserAccountData.instance();
        UserAccountData.ProspectiveStatus newStatus = userAccount.getOverallStatus();
        // Compared by reference. Because oldStatus is null when the account was empty before
        // verification, any non-null new status triggers the sync.
        if (newStatus != oldStatus) {
            // The status letter for the top group and the dirty flag are written before the sync
            // is requested.
            UserAccountData.updateUserDataWithStatus(topGroupId, newStatus.getStatusLetter());
            UserAccountData.updateUserDataWithDirtyFlag(true);
            Bundle args = new Bundle();
            args.putBoolean("sync-reload", true);
            args.putLong("myContactId", contactId);
            args.putString("token", token);
            SyncHelper.requestFullSync(DCApplication.getInstance(), args);
        }
    }

    /**
     * Maps the verify result to a status. A null result gives server_error. A valid result with a
     * token gives ok; without a token it gives token_error. A result that is not valid gives
     * token_error when its error text contains "token" in any case, otherwise server_error.
     */
    private static String checkLoginResult(SyncItem<VerifyLoginRequest> result, Long contactId,
                                           String oldToken, Long topGroupId, PreferencesManager prefs) {
        String status = "server_error";
        if (result != null) {
            if (result.isValidRequest()) {
                // The refreshed token arrives as the payload's request body.
                String newToken = result.getPayload().getRequestBody();
                if (newToken != null) {
                    status = "ok";
                    // The token is saved when none was stored or it differs from the old one. User data
                    // is marked for upload in both branches.
                    if (oldToken != null && oldToken.equals(newToken)) {
                        prefs.markUserDataForUpload();
                    } else {
                        prefs.saveToken(contactId, newToken, topGroupId);
                        prefs.markUserDataForUpload();
                    }
                } else {
                    status = "token_error";
                }
            } else {
                String errMsg = result.getResponseMessage();
                if (errMsg != null && errMsg.toLowerCase().contains("token")) {
                    status = "token_error";
                }
            }
        }

        return status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setUserInfo(Long contactId, String token) {
        this.contactId = contactId;
        this.token = token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void sendRequest() {
        // Carries the status, contact id, token and error code that logUserInWith wrote through
        // this object's setters during doWork.
        GroupRequest result = new GroupRequest(getTaskName(), getLogName(), RequestType.Logging, succeeded, status, contactId, token, errorCode);
        taskExecutor.onResultReceived(result);
    }

    @Override
    protected void doWork(String[]... params) {
        // Passing itself as the sink turns on the need_to_relogin check and the task-only success
        // event.
        logUserInWith(this);
    }

    public String getLogName() {
        return "logging_user_in";
    }
}

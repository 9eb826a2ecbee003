package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.ServerRequests;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.Synchronizable;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.service.PushMessageHandler;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

/**
 * Notifies the server, then logs out locally, then deletes stored account data. Success is
 * reported even when the server call fails.
 */
public class LogoutUserTask extends BaseAsyncTask {

    private static final String TAG = LogTags.tagFor(LogoutUserTask.class);

    private Long contactId;
    private String token;



    public LogoutUserTask(String taskName, Long contactId, String token) {
        super(taskName);
        this.contactId = contactId;
        this.token = token;
    }

    @Override
    protected void sendRequest() {
        TaskResult result = new TaskResult(getTaskName(), getLogName(), getType(), succeeded);
        taskExecutor.onResultReceived(result);
    }

    @Override
    public RequestType getType() {
        return RequestType.LogoutUser;
    }

    @Override
    protected void doWork(String[]... params) {

        // Runs before the local logout clears preferences.
        PushMessageHandler.subscribeActiveChannels();

        // Also before the local logout: the push token it deletes on the server is read from the
        // preferences that logout clears. The contact id and token were captured in the
        // constructor.
        runLogoutSync();

        PreferencesManager userAccount = new PreferencesManager();
        userAccount.logout();
        userAccount.clearLoginType();

        PreferencesManager.deleteUserAccountData2();

        succeeded = true;
    }

    public void runLogoutSync() {
        Synchronizable logoutPost = new ServerRequests(this.contactId, this.token);
        // A server failure is recorded and logged but does not stop the logout; succeeded still
        // becomes true.
        try {
            logoutPost.execute();
        } catch (CheetahException e) {
            CrashReporter.recordCrash(e);
            Log.d(TAG, e.toString());
        }
    }

    @Override
    public String getLogName() {
        return "LogoutUserAsyncTask";
    }

}

/*
 * Builds an application URL carrying a hash for one sub-item and posts the outcome as a
 * RoomGetHashRequest. The application and the external group id are read from the local Room
 * database. doWork fills application, hash and succeeded, and sendRequest only reads those fields,
 * so it reports something meaningful only after doWork has run. The contact id and secret from the
 * constructor go straight to the hash builder.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.loading.RoomGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;

public class GetAppHashRoomTask extends BaseAsyncTask {

    private static String TAG = "GetAppHashRoomAsyncTask";

    private Long contactId;
    private String secret;

    /**
     * Loaded in doWork from the sub-item's application id and returned in the result; null until
     * doWork has run.
     */
    private RApplication application;

    private AppSubItem subItem;
    String hash = null;

    /**
     * Never set in this class, so every posted result carries false.
     */
    private boolean forceRefresh = false;

    public GetAppHashRoomTask(String taskName, AppSubItem subItem, Long contactId, String secret) {
        super(taskName);
        this.contactId = contactId;
        this.secret = secret;
        this.detached = true;
        this.subItem = subItem;
    }

    @Override
    protected void sendRequest() {
        // On success a result is posted only if a hash was built and an executor is set. On
        // failure, a result with a null hash is posted whenever an executor is set.
        if (succeeded) {
            if (hash != null && taskExecutor != null) {
                RoomGetHashRequest result = new RoomGetHashRequest(taskName, TAG, hash, application, subItem, forceRefresh, succeeded);
                taskExecutor.onResultReceived(result);
            }
        } else if (taskExecutor != null) {
            RoomGetHashRequest result = new RoomGetHashRequest(taskName, TAG, null, application, subItem, forceRefresh, succeeded);
            taskExecutor.onResultReceived(result);
        }
    }

    @Override
    public String getLogName() {
        return TAG;
    }

    protected void doWork(String[]... params) {
        succeeded = false;
        AppDatabase appDatabase = AppDatabase.shared();
        // The group id of this application drives both lookups below: the contact's external user
        // id and the external group id.
        application = appDatabase.applicationModel().getApplicationByApplicationId(subItem.getApplicationId());

        ContactGroupProvider contactGroupProvider = new ContactGroupProvider();
        String uid = contactGroupProvider.getExtUserId2(contactId, application.getGroupId());

        String groupid = appDatabase.groupModel().getExtGroupId(application.getGroupId());

        try {
            hash = ApplicationUrlUtils.buildUrlWithHash(subItem, application, uid, groupid, contactId, secret);
        } catch (HashRequestException e) {
            Log.w(TAG, e.getMessage());
            succeeded = false;
            return;
        }
        succeeded = true;
    }
}

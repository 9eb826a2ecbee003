/*
 * Builds an application URL with a hash for an application that the caller hands in, with no
 * sub-item, and posts it as a WebGetHashRequest of type WebGetHash. doWork sets hash and
 * succeeded. buildResult turns them into the result, and sendRequest posts it only when a task
 * executor is set. The caller's hashGroupId and userKey go unchanged to the hash builder as the
 * group id and the secret.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;

public class GetAppHashTask extends BaseAsyncTask {

    private static String TAG = "GetAppHashAsyncTask";

    private Long contactId;
    private String hashKey;
    private String secretKey;

    private RApplication application;
    private AppSubItem subItem;

    String hash = null;

    /**
     * Never set in this class, so every result carries false.
     */
    private boolean forceRefresh = false;

    public GetAppHashTask(String taskName, RApplication app, String hashGroupId, Long contactId, String userKey) {
        super(taskName);
        this.application = app;
        this.hashKey = hashGroupId;
        this.contactId = contactId;
        this.secretKey = userKey;
        this.detached = true;
        // Always null here, so both buildUrlWithHash and the result get a null sub-item.
        subItem = null;
    }

    @Override
    protected void sendRequest() {
        WebGetHashRequest result = buildResult();
        if (null != taskExecutor) {
            taskExecutor.onResultReceived(result);
        }
    }

    @Override
    public String getLogName() {
        return TAG;
    }

    @Override
    public RequestType getType() {
        return RequestType.WebGetHash;
    }

    @Override
    public void doWork(String[]... params) {
        succeeded = false;
        ContactGroupProvider contactGroupProvider = new ContactGroupProvider();
        // The application's own uid wins. Only when it is null is the external user id looked up
        // from the contact and the application's group.
        String hashUserID = application.getUid() == null ?
                contactGroupProvider.getExtUserId2(contactId, application.getGroupID()) : application.getUid();
        try {
            hash = ApplicationUrlUtils.buildUrlWithHash(subItem, application, hashUserID, hashKey, contactId, secretKey);
        } catch (HashRequestException e) {
            Log.w(TAG, e.getMessage());
            succeeded = false;
            return;
        }
        succeeded = true;
    }

    public WebGetHashRequest buildResult() {
        // A success with a null hash is reported as a failure, so the result's flag is true only
        // together with a hash.
        if (succeeded && this.hash != null) {
            return new WebGetHashRequest(taskName, TAG, hash, application, subItem, forceRefresh, succeeded);
        }
        return new WebGetHashRequest(taskName, TAG, null, application, subItem, forceRefresh, false);
    }
}

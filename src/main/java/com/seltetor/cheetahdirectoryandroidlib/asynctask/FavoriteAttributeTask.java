/*
 * Saves the helper's default email, SMS and phone attribute ids for the current favorite through
 * its search filter, off the UI thread. Whether that worked is reported in a StringRequest of type
 * FavoriteAttribute that echoes the constructor's value.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.StringRequest;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.FavoriteAttributeHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;

/**
 * Attriubte favorite asynctask
 */
public class FavoriteAttributeTask extends FavoriteBaseTask {

    private String value;
    /**
     * Used both as the log tag and as the task's log name.
     */
    private static String logTag = "FragFavoriteAttributeTask";

    public FavoriteAttributeTask(String taskName, String value, FavoriteAttributeHelper helper) {
        super(taskName, helper);
        this.value = value;
        messageResId = R.string.contact_activity_favorite_contact_add_remove;
    }

    // Overrides
    @Override
    protected void sendRequest() {
        StringRequest req = new StringRequest(
                taskName, getLogName(),
                RequestType.FavoriteAttribute,
                succeeded,
                value);
        taskExecutor.onResultReceived(req);
    }

    @Override
    protected void doWork(String[]... params) {
        try {
            FavoriteAttributeHelper helper = this.helper;
            // The favorite id comes from FavoriteAttributeHelper's static currentFavoriteId, not
            // from this task, and the filter's boolean result is the task's outcome.
            succeeded = helper.searchFilter.setFavoriteAttributes(
                    FavoriteAttributeHelper.currentFavoriteId,
                    helper.defaultEmailAttributeId,
                    helper.defaultSmsAttributeId,
                    helper.defaultPhoneAttributeId);
        } catch (Exception e) {
            succeeded = false;
            String message = e.getMessage();
            AnalyticsTracker.logError(logTag, message != null ? message : "set favorite task", e);
            Log.w(logTag, message);
        }
    }

    @Override
    public String getLogName() {
        return logTag;
    }
}

/*
 * Sets or clears a contact's favorite flag through the helper's search filter and, only on
 * success, rebuilds contacts and attributes from complex contacts. The flag and the outcome go
 * back in a BooleanRequest of type FavoriteContact.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.loading.BooleanRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.FavoriteAttributeHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;

public class FavoriteContactTask extends FavoriteBaseTask {

    private boolean favorite;
    /**
     * Passed together with the helper's contactId to setFavorite.
     */
    private Long favoriteId;
    private static String logTag = "FavoriteContactTask";

    public FavoriteContactTask(String taskName, FavoriteAttributeHelper helper, Long favoriteId) {
        super(taskName, helper);
        this.favoriteId = favoriteId;
        // Same message resource as FavoriteAttributeTask.
        messageResId = R.string.contact_activity_favorite_contact_add_remove;
    }

    @Override
    protected void sendRequest() {
        BooleanRequest req = new BooleanRequest(
                taskName, getLogName(),
                RequestType.FavoriteContact,
                succeeded,
                favorite);
        taskExecutor.onResultReceived(req);
    }

    @Override
    protected void doWork(String[]... params) {
        // The flag is copied from the helper before the call, so sendRequest reports the value
        // that was sent.
        favorite = helper.favoriteContact;
        try {
            succeeded =  helper.searchFilter.setFavorite(favorite, helper.contactId, favoriteId);
            if (succeeded) {
                ComplexHelper.recreateComplexContacts(); // recreate contacts from complex contacts
                ComplexHelper.recreateComplexAttributes(); // recreate contact  attributes from complex  contact
            }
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

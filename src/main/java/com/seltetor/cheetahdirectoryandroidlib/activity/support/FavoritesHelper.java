/*
 * Keeps a contact id and token, both fixed at construction, plus a cached favorite id that
 * setFavorite fills or clears and setFavoriteId overwrites. Every change goes to the server first.
 * A thrown CheetahException, a null response or an invalid response returns false and leaves local
 * data untouched. Exceptions are both reported to AnalyticsTracker and written to the log.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactDataAccess;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

import androidx.core.util.Pair;

/**
 * Adds, removes and updates a contact's favorite through FeedService and mirrors each valid
 * response into ContactDataAccess. All public methods synchronize on this instance.
 */
public class FavoritesHelper {
    private String token;
    private Long contactId;
    /**
     * Null means no favorite id is cached.
     */
    private Long favoriteId = null;

    public FavoritesHelper(Long contactId, String token) {
        this.contactId = contactId;
        this.token = token;
    }

    /**
     * Returns -1 while nothing is cached, for example after a successful remove; otherwise it
     * returns the unboxed cached id.
     */
    public synchronized long getFavoriteId() {
        if (this.favoriteId == null) {
            return -1;
        }
        return this.favoriteId;
    }

    // favorites via the feed
    public synchronized boolean setFavorite(boolean isFavorite, Long favoriteContactId, Long favorite_id) {
        // The add path sends favoriteContactId and ignores favorite_id; the remove path sends
        // favorite_id and uses favoriteContactId only for the local removal.
        if (isFavorite) {
            SyncItem<Pair<Long, Boolean>> response;
            try {
                response = FeedService.addFavorite(contactId, token, favoriteContactId);
            } catch (CheetahException e) {
                // This fallback message is used only when the exception has no message of its own.
                String errorMsg = e.getMessage() != null ? e.getMessage() : " set favorite contact";
                AnalyticsTracker.logError("FavoritesHelper", errorMsg, e);
                Log.e("FavoritesHelper", errorMsg);
                return false;
            }
            if (response != null) {
                // Only a valid response returns true; anything else logs the table name and
                // returns false.
                if (response.isValidRequest()) {
                    // Only the first element of the payload pair is read. If that id is null, the
                    // local add is skipped but the method still returns true.
                    this.favoriteId = response.getPayload().first;
                    if (this.favoriteId != null) {
                        ContactDataAccess.addFavorite(contactId, favoriteContactId, this.favoriteId);
                    }
                } else {
                    Log.v("FavoritesHelper", response.getResponseMessage());
                    return false;
                }
            } else {
                Log.v("FavoritesHelper", "response is null while setting favorite");
                return false;
            }
        } else {
            // A null favorite_id is only logged; the delete request is still sent with it.
            if (favorite_id == null) {
                Log.e("FavoritesHelper", "favoriteid is NULL in FragFavoritesActionManager");
            }
            SyncItem<Boolean> response;
            try {
                response = FeedService.deleteFavorite(contactId, token, favorite_id);
            } catch (CheetahException e) {
                String errorMsg = e.getMessage() != null ? e.getMessage() : "set favorite contact";
                AnalyticsTracker.logError("FavoritesHelper", errorMsg, e);
                Log.e("FavoritesHelper", errorMsg);
                return false;
            }
            if (response != null) {
                if (response.isValidRequest()) {
                    // The local favorite and the cached id are cleared only after a valid
                    // response.
                    ContactDataAccess.removeFavorite(contactId, favoriteContactId);
                    this.favoriteId = null;
                } else {
                    // The server's message is logged at verbose level, and the cached id stays as
                    // it was.
                    Log.v("FavoritesHelper", response.getResponseMessage());
                    return false;
                }
            } else {
                Log.v("FavoritesHelper", "response is null while setting favorite");
                return false;
            }
        }
        // This line is reached only when the chosen path received a valid response.
        return true;
    }

    // sets preferred call and sms attributes for this contact
    public synchronized boolean setFavoriteAttributes(Long favoriteId, Long emailAttributeId, Long smsAttributeId, Long phoneAttributeId) {
        // The favoriteId parameter, not the cached field, is sent and updated locally, so this
        // method never changes getFavoriteId. All three attribute ids are forwarded exactly as
        // given.
        SyncItem<Long> response;
        try {
            response = FeedService.changeFavorite(contactId, token, favoriteId, emailAttributeId, smsAttributeId, phoneAttributeId);
        } catch (CheetahException e) {
            String errorMsg = e.getMessage() != null ? e.getMessage() : "set favorite attr";
            AnalyticsTracker.logError("FavoritesHelper", errorMsg, e);
            Log.e("FavoritesHelper", errorMsg);
            return false;
        }
        if (response != null) {
            if (response.isValidRequest()) {
                // Local attributes change only when the server response is valid.
                ContactDataAccess.updateFavoriteAttributes(favoriteId, emailAttributeId, smsAttributeId, phoneAttributeId);
            } else {
                // The response message is logged only when one is present.
                if (response.getResponseMessage() != null) {
                    Log.v("FavoritesHelper", response.getResponseMessage());
                }
                return false;
            }
        } else {
            Log.v("FavoritesHelper", "response is null while setting favorite attributes");
            return false;
        }
        return true;
    }

    /**
     * Overwrites the cache without any server call; passing null makes getFavoriteId return -1.
     */
    public synchronized void setFavoriteId(Long favoriteId) {
        this.favoriteId = favoriteId;

    }
}

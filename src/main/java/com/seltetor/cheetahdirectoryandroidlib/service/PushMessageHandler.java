/*
 * Handles inbound push traffic and notification-channel bookkeeping through static methods only. A
 * data push carries a JSON string under the "data" key. Its volunteer statuses, homepages, menu
 * items and priorities are written into UserAccountData, and a full sync is requested when any of
 * the first three is present. Display pushes become local notifications, with or without extras
 * for the screen to open. A refreshed registration token is stored in preferences and announced by
 * a local broadcast, and stored channel lists are sent to the server through FeedService.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.DataNotification;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.NotificationChannelQueries;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.handlers.NotificationHelper;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

public class PushMessageHandler {

    public static void processDataPush(Map<String, String> data) {
        // A null map, or one without a "data" key, does nothing.
        if(data == null) return;
        if(!data.containsKey("data")) return;

        try {
            Gson gson = new Gson();
            PreferencesManager prefsManager = new PreferencesManager();
            String dataStr = data.get("data");
            // Saved before parsing, so the raw payload is kept even when the JSON below fails to
            // parse.
            prefsManager.setLastNotification(dataStr);
            Logger.d("Received data: %s", dataStr);
            // Gson returns null for a null or empty string, so such a payload throws on the next
            // line and ends in the catch below.
            DataNotification dataNotification = gson.fromJson(dataStr,
                    DataNotification.class);
            Logger.d("Parsed data as: %s", dataNotification.toString());
            // Each field is turned back into its own JSON string for the update call, and Gson
            // writes an absent field as the literal null.
            String updatedVolunteerStatusesStr = gson.toJson(dataNotification.volunteer_status);
            Logger.d("Encoded back to JSON volunteerStatues: %s", updatedVolunteerStatusesStr);

            String updatedHomepagesStr = gson.toJson(dataNotification.homepage);
            Logger.d("Encoded back to JSON homepages: %s", updatedHomepagesStr);
            String menuItemsStr = gson.toJson(dataNotification.menu_items);
            Logger.d("Encoded back to JSON menuItems: %s", menuItemsStr);
            String updatedPrioritiesStr = gson.toJson(dataNotification.priority);
            Logger.d("Encoded back to JSON priorities: %s", updatedPrioritiesStr);

            // Read before the update so its prospective flag can be compared with the one read
            // afterwards.
            UserAccountData oldUAD = UserAccountData.instance();
            Logger.d("Retrieved old UserAccountData: %s", oldUAD.toString());
            UserAccountData.updateUserDataWithStatusesHomepagesMenuItems(updatedVolunteerStatusesStr, updatedHomepagesStr, menuItemsStr, updatedPrioritiesStr);
            Logger.d("Updated UserAccountData");
            UserAccountData newUAD = UserAccountData.instance();
            Logger.d("Retrieved new UserAccountData: %s", newUAD.toString());
            // A push that changes only priorities updates the stored data but starts no sync.
            if(dataNotification.volunteer_status != null || dataNotification.homepage != null || dataNotification.menu_items != null) {
                Bundle extras = null;
                // When the prospective status flips, the stored data is flagged dirty and the sync
                // gets a "sync-reload" extra. Otherwise extras stay null, which
                // requestSyncWithType accepts.
                if(oldUAD.isProspective() != newUAD.isProspective()) {
                    UserAccountData.updateUserDataWithDirtyFlag(true);
                    extras = new Bundle();
                    extras.putBoolean("sync-reload", true);
                }

                Logger.d("Launching Everything Refresh");
                SyncHelper.requestFullSync(DCApplication.getInstance(), extras);
            } else {
                Logger.d("Not Launching Refresh");
            }
        } catch(Exception e) {
            // A failure is logged and reported together with the raw payload, and it does not
            // propagate to the caller.
            Logger.e(e, e.toString() + " " + e.getMessage());
            CrashReporter.recordCrashWithInfo(e, "During data push notification processing. Data: " + data.get("data"));
        }
    }

    /**
     * Create and show a simple notification containing the received push message.
     *
     * @param from    SenderID of the sender.
     * @param title   Title of the notification.
     * @param message Body of the notification.
     * @param extras  Extras of the screen to open (view and gid, or a reminder); empty for none.
     */
    public static void showPushMessage(String from, String title, String message, Bundle extras) {
        Log.v("MyGcmListenerService", "From: " + from);
        Log.v("MyGcmListenerService", "title: " + title);
        Log.v("MyGcmListenerService", "Message: " + message);
        // Nothing is shown when both title and message are null, but either one alone is enough.
        if(title == null && message == null) return;

        if (from != null) {
            from.startsWith("/topics/");
        }

        // A null or empty bundle means there is no screen to open, so the plain notification is
        // used.
        if (extras == null || extras.isEmpty()) {
            NotificationHelper.showSimpleNotification(title, message);
        } else {
            NotificationHelper.showNotificationWithExtras(title, message, null, extras);
        }
    }

    public static void onTokenRefreshed(Context context, String registrationToken) {
        Log.d("MyGcmListenerService", "Refreshed token: " + registrationToken);

        PreferencesManager preferencesManager = new PreferencesManager();
        // Stored before the broadcast, because the broadcast intent carries no token and receivers
        // must read the new value from elsewhere.
        preferencesManager.setGcmToken(registrationToken);

        broadcastTokenRefreshed(context, registrationToken);
    }

    /**
     * Sends the notification channels to the server.
     * @param channels notification channels to save
     * @return List of notification channels returned by the server.
     * @throws CheetahException if the request was not successful
     */
    public static List<NotificationChannel> updateNotificationChannels(List<NotificationChannel> channels) throws CheetahException {
        PreferencesManager preferencesManager = new PreferencesManager();
        // The stored contact id and the decrypted API token identify the user for the request.
        SyncItem item = FeedService.saveNotificationChannels(preferencesManager.getContactId(), PreferencesManager.getDecryptedApiToken(), channels);
        // Only a valid item counts as success. Its payload is cast to the channel list without a
        // check.
        if (item.isValidRequest()) {
            return (List<NotificationChannel>) item.getPayload();
        } else {
            throw new CheetahException("Invalid notification channel request: " + item.getResponseMessage());
        }
    }

    /**
     * Broadcasts that the token has been refreshed.
     */
    private static void broadcastTokenRefreshed(Context context, String token) {
        Intent registrationComplete = new Intent("TOKEN_REFRESHED");
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(registrationComplete);
    }

    /**
     * Walks every stored channel and calls one DCApplication setter for removed channels and
     * another for the rest. It then sends the whole list, removed entries included, to the server.
     */
    public static void syncChannelSubscriptions() {
        List<NotificationChannel> notificationChannelList =
                NotificationChannelQueries.getNotificationChannels();

        for (NotificationChannel currentChannel : notificationChannelList) {
            if (currentChannel.isRemoved()) {
                DCApplication.getInstance().setAuthToken( currentChannel.getName());
            } else {
                DCApplication.getInstance().setApiKey(currentChannel.getName());
            }
        }

        try{

            updateNotificationChannels(notificationChannelList);

        } catch (CheetahException e) {

        }
    }

    /**
     * Reads the same stored channels but acts only on those not marked removed, and does not
     * contact the server.
     */
    public static void subscribeActiveChannels() {
        List<NotificationChannel> notificationChannelList =
                NotificationChannelQueries.getNotificationChannels();

        for (NotificationChannel currentChannel: notificationChannelList) {
            if (!currentChannel.isRemoved()) {
                DCApplication.getInstance().setAuthToken( currentChannel.getName());
            }
        }
    }
}

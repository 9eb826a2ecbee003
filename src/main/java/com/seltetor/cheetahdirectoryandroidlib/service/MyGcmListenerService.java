package com.seltetor.cheetahdirectoryandroidlib.service;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.ServerRequests;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.util.Map;

/**
 * Receives the push messages and new registration tokens (manifest action
 * com.google.firebase.MESSAGING_EVENT) and hands them to PushMessageHandler. A message's "data"
 * updates the account, its "title" and "message" are shown; "view" with "gid", or "reminder_type"
 * with "applicationId" and "registrationId", go with the notification to open that screen. A new
 * token is stored and, while a user is signed in, sent to the directory server.
 */
public class MyGcmListenerService extends FirebaseMessagingService {

    private static final String[] LONG_EXTRAS = {"gid", "applicationId", "registrationId"};

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        PushMessageHandler.processDataPush(data);
        PushMessageHandler.showPushMessage(remoteMessage.getFrom(), data.get("title"), data.get("message"),
                buildExtras(data));
    }

    @Override
    public void onNewToken(String token) {
        PushMessageHandler.onTokenRefreshed(this, token);
        if (PreferencesManager.getApiToken() == null) {
            // Not signed in: the sync after sign-in sends the stored token.
            return;
        }
        Long contactId = new PreferencesManager().getContactId();
        try {
            new ServerRequests(contactId, PreferencesManager.getDecryptedApiToken()).registerPushToken();
        } catch (CheetahException e) {
            CrashReporter.recordCrash(e);
        }
    }

    /** The extras that the navigation reads, in the types it reads them. */
    private static Bundle buildExtras(Map<String, String> data) {
        Bundle extras = new Bundle();
        try {
            if (data.containsKey("view")) {
                extras.putString("view", data.get("view"));
            }
            if (data.containsKey("reminder_type")) {
                extras.putInt("reminder_type", Integer.parseInt(data.get("reminder_type")));
            }
            for (String key : LONG_EXTRAS) {
                if (data.containsKey(key)) {
                    extras.putLong(key, Long.parseLong(data.get(key)));
                }
            }
        } catch (NumberFormatException e) {
            CrashReporter.recordCrash(e);
        }
        return extras;
    }
}

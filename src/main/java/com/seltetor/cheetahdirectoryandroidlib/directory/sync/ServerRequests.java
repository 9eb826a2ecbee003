package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.util.Log;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.service.PushMessageHandler;
import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads feeds from the server rather than the local databases.
 */
public class ServerRequests implements Synchronizable {
    /**
     * Per-class tag; every log call in this class writes under it.
     */
    private static final String logTag = LogTags.makeTag(ServerRequests.class);

    private CTU timeUtils = new CTU();

    /**
     * Both values are passed unchanged to every FeedService request this class makes.
     */
    private final Long contactId;
    private final String serverKey;

    /**
     * @param contactId the contact to load
     * @param serverKey the authorized key for the contact
     */
    public ServerRequests(Long contactId, String serverKey) {
        this.contactId = contactId;
        this.serverKey = serverKey;
    }

    /* API execution */

    @Override
    public void execute() throws CheetahException {
        // Delete the GCM/FCM key from the Feed
        String token = DCApplication.getInstance().getDeviceIdValue();

        // Returns without error when no device id exists yet, so callers cannot tell that no delete
        // request was sent.
        if (token == null) {
            // No GCM/FCM key was generated, so there is none to delete.
            return;
        }

        SyncItem<Void> item = FeedService.unregisterNotificationToken(contactId, serverKey, token);

        // The outcome is only logged; execute never throws because of what this request returns.
        if (!item.isValidRequest()) {
            // No content to store. Operation was either a success or not.
            Log.d(logTag, "");
        }
    }

    /**
     * Every getter here treats a response that is not valid as a failure, uses getResponseMessage
     * as the error text, and otherwise returns the payload.
     */
    public List<NewSpot> getNewGroups() throws CheetahException {
        SyncItem<List<NewSpot>> response = FeedService.getNewSpots(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid finding new groups request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    public List<AttributeType> getAttributeTypes() throws CheetahException {
        SyncItem<List<AttributeType>> response = FeedService.getAttributeTypes(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid attribute types request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    /**
     * Returns the payload count from fetchContactList and, on success, removes contacts not seen in
     * this sync.
     */
    public int syncContacts(long syncId) throws CheetahException {
        SyncItem<Integer> response = null;

        try {
            response = FeedService.fetchContactList(syncId, contactId, serverKey);

            if (!response.isValidRequest()) {
                // Ensure that the response isn't just saying there were no contacts.
                String message = response.getResponseMessage();

                // Matching ignores case and null, so a message such as "No Contacts Found" yields
                // 0 instead of an exception.
                if (message != null && message.toLowerCase().contains("no contacts found")) {
                    // This just means we don't have any contacts.
                    return 0;
                }

                // Any other message that is not valid is a hard failure.
                throw new CheetahException("Invalid contact request: " + message);
            }

            // Delete contacts that weren't included in the most recent sync
            AppDatabase.shared().contactModel().deleteByAbsentFromSync(syncId);
        } catch (CheetahException e) {
            // Rethrown here so the generic catch below does not swallow it, including the one
            // thrown just above.
            throw e;
        } catch (Exception e) {
            // Exceptions other than CheetahException are reported to CrashReporter; they are
            // rethrown as CheetahException only when no response was received.
            CrashReporter.recordCrashWithInfo(e, "While getting contacts");
            if (response == null) {
                throw new CheetahException("Invalid contact request: " + e.getMessage());
            }
        }

        return response.getPayload();
    }

    /**
     * Sends lastSync as text to FeedService, which is handed the synchronizer to store what
     * arrives.
     */
    public boolean syncChangesSince(Date lastSync, IncrementalSynchronizer synchronizer)
            throws CheetahException {

        // The timestamp is formatted without a time zone.
        String syncTime = timeUtils.yyyy_MM_dd__HHmmss__NoTZ.format(lastSync);

        SyncItem<Boolean> response = FeedService.fetchChanges(contactId, serverKey, syncTime, synchronizer);

        // Unlike the getters, there is no validity check; the payload is returned as is.
        return response.getPayload();
    }

    public List<Favorite> getFavorites() throws CheetahException {
        SyncItem<List<Favorite>> response = FeedService.getFavorites(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid favorite contact request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    public List<Feature> getFeatures() throws CheetahException {
        SyncItem<List<Feature>> response = FeedService.getFeatures(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid features request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    public List<Status> getGroupStatuses() throws CheetahException {
        SyncItem<List<Status>> response = FeedService.getStatuses(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid group status request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    /**
     * Hands the writer to FeedService.fetchGroupList; nothing is returned to the caller.
     */
    public void syncGroupList(SyncedModelWriter writer) throws CheetahException {
        FeedService.fetchGroupList(contactId, serverKey, writer);
    }

    public List<NotificationChannel> getNotificationChannels() throws CheetahException {
        SyncItem<List<NotificationChannel>> response = FeedService.getNotificationChannels(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid notification channel request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    /**
     * Returns the profile together with the request options from the same response.
     */
    public Pair<ContactAndProps, ApiRequestOptions> getProfile() throws CheetahException {
        SyncItem<Pair<ContactAndProps, ApiRequestOptions>> response =
                FeedService.getContactsAndProps(contactId, serverKey);

        if (!response.isValidRequest()) {
            throw new CheetahException("Invalid Profile request: " + response.getResponseMessage());
        }

        return response.getPayload();
    }

    public void registerPushToken() throws CheetahException {
        // Without Play services no token can be generated, so nothing is sent.
        if (!ReminderScheduler.isPlayServicesAvailable()) {
            // We don't have Google Play services to generate the token.
            return;
        }

        String token = DCApplication.getInstance().getDeviceIdValue();

        // With no stored token, the request goes out from the success listener below, after this
        // method has returned.
        if (token == null) {
            // Token is missing, fetch it from Firebase first.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(final InstanceIdResult o) {
                            final String token = o.getToken();


                            // The new token is passed to PushMessageHandler before it is sent to
                            // the server.
                            PushMessageHandler.onTokenRefreshed(DCApplication.getInstance(), token);

                            try {
                                // Any exception thrown while starting this call is only logged
                                // under "Token".
                                io.reactivex.Completable.fromCallable(new Callable<Object>() {
                                    @Override
                                    public Object call() throws Exception {
                                        FeedService.sendNotificationToken(contactId, serverKey, token);
                                        return null;
                                    }
                                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                                        new io.reactivex.functions.Action() {
                                            @Override
                                            public void run() {
                                            }
                                        },
                                        new io.reactivex.functions.Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable t) {
                                                Log.e("Token", t.getMessage() + "");
                                            }
                                        });
                            }
                            catch (Exception e) {
                                Log.e("Token",e.getMessage() +"");
                            }
                        }
                    });
            // Return now; no listener is attached for failure, so a failed token fetch sends
            // nothing.
            return;
        }

        // A token already exists, so it is sent synchronously on the calling thread.
        SyncItem<Void> item = FeedService.sendNotificationToken(contactId, serverKey, token);

        if (!item.isValidRequest()) {
            // No content to store. Operation was either a success or not.
            Log.d(logTag, "");
        }
    }
}

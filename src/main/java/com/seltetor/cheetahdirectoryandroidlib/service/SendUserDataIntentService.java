/*
 * Uploads the user's pending contact update to each contact-update application, then sends profile
 * settings for the applications that accepted it. doWork reads the contact id and token from
 * preferences and, unless in dc state, the pending entry and the index of earlier failures. Under
 * syncLock each application first gets a retry of its stored failed entry, then the current
 * update. Failures are filed in the index by group id, and successes are collected for one
 * sendBatch call. The index is saved at the end, so failures carry over to the next run.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import android.content.Intent;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.u.f.ContactIndex;
import com.seltetor.cheetahdirectoryandroidlib.u.f.IndexEntry;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * A service class that syncs data to the server
 * */
public class SendUserDataIntentService extends BaseDCIntentService {
    private static final String TAG2 = LogTags.makeLogTag(SendUserDataIntentService.class);
    private Long contactId;
    private PreferencesManager syncSession;
    private String sessionToken;

    public SendUserDataIntentService() {
        super(TAG2);
    }

    /**
     * Builds the request parameters for the given application
     *
     * @param application To be used to obtain url to bind to
     * @return the request parameters, or null if they could not be built
     */
    private ApplicationUrlUtils.HashRequestParams buildRequest(RApplication application) {
        ContactGroupProvider groupProvider = new ContactGroupProvider();
        // The application's own uid is used when present; otherwise the external user id is looked
        // up for this contact and group.
        String uid = application.getUid() == null
                ? groupProvider.getExtUserId2(contactId, application.getGroupID())
                : application.getUid();

        ApplicationUrlUtils.HashRequestParams params;
        try {
            params = ApplicationUrlUtils.createUrlRequestParams(null,
                    application, uid, application.getExtGroupID(),
                    contactId, sessionToken);
        } catch (HashRequestException e2) {
            // A failed build returns null; sendApplicationData then throws inside its try and
            // reports the update as not sent.
            params = null;
        }
        return params;
    }


    /**
     * Failed entries are keyed by group id. For a group already present, the incoming entry's
     * count is raised by one and it replaces the stored entry, whose count is not read. A null
     * entry files nothing.
     */
    private void addPendingEntry(ContactIndex index, IndexEntry entry, Long groupId) {
        if (entry == null) {
            return;
        }
        if (index.entriesById == null) {
            index.entriesById = new HashMap<>();
        }
        if (index.entriesById.containsKey(groupId)) {
            entry.count = entry.count + 1;
            index.entriesById.put(groupId, entry);
        } else {
            index.entriesById.put(groupId, entry);
        }
    }

    /**
     * Static and public, so runs on any instance, and any other code that locks it, are
     * serialized.
     */
    public static final Object syncLock = new Object();

    /*
     * Sends the contact update for the given application
     * */
    private boolean sendApplicationData(IndexEntry entry, RApplication app, boolean retry) {
        ApplicationUrlUtils.HashRequestParams contactParams = buildRequest(app);
        String groupID = app.getExtGroupID();
        String label = null;
        if (entry != null) {
            label = entry.label;
        }
        boolean reqSuccess = false;
        try {
            // The retry flag is passed to FeedService unchanged; only a non-null response marked
            // valid counts as sent.
            SyncItem response = FeedService
                            .sendContactUpdate(contactParams.url, contactId,
                                    groupID, label, contactParams.toMap(), retry);
            if (response != null && response.isValidRequest()) {
                reqSuccess = true;
            }
        } catch (Exception e) {
            // any failure counts as not sent
        }
        return reqSuccess;
    }

    /**
     * An empty or null list sends nothing and returns true. Hide settings are reset and prefs
     * cached only after a valid response.
     */
    private boolean sendBatch(List<RApplication> applications) {
        if (applications == null || applications.size() == 0) {
            return true;
        }

        try {
            SyncItem<Pair<ContactAndProps, ApiRequestOptions>> response =
                    FeedService.sendProfileSettings(contactId, sessionToken, applications);
            if (response == null || !response.isValidRequest()) {
                return false;
            }
            // Hide settings are reset and prefs cached only after the server has accepted the
            // settings.
            syncSession.resetHideSettings();
            syncSession.cacheAllPrefs();
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    private void retryPending(ContactIndex index, RApplication app) {
        if (index != null && index.entriesById != null) {
            IndexEntry entry = index.entriesById.get(app.getGroupID());
            if (entry != null) {
                // A retried entry leaves the index only once it is sent; otherwise it stays for
                // the next run.
                if (sendApplicationData(entry, app, true)) {
                    index.entriesById.remove(app.getGroupID());
                }
            }
        }
    }

    private void processApplication(IndexEntry ir, ContactIndex contactIndex,
                                    RApplication application, List<RApplication> appResults) {
        if (!sendApplicationData(ir, application, false)) {
            addPendingEntry(contactIndex, ir, application.getGroupID());
        } else {
            appResults.add(application);
        }
        // The pending upload is cleared after each application whatever the outcome; failures
        // persist through the index instead.
        syncSession.setUserDataToUpload(null);
    }

    @Override
    protected RequestType getTaskType() {
        return RequestType.SendUserData;
    }

    /**
     * Method to upload pending user data to the server's apps
     *
     * @param intent to be processed
     */
    @Override
    protected void doWork(Intent intent) {
        syncSession = new PreferencesManager();
        boolean dcState = syncSession.isDcState();

        contactId = syncSession.getContactId();
        sessionToken = PreferencesManager.getDecryptedApiToken();

        IndexEntry ir = null;
        ContactIndex contactIndex = null;
        Pair pair = syncSession.getUploadDataPair();

        // In dc state the pair is not read, so ir and contactIndex stay null; retryPending then
        // does nothing, and addPendingEntry returns at its null-entry check.
        if (!dcState) {
            ir = (IndexEntry) pair.first;
            contactIndex = (ContactIndex) pair.second;
        }

        List<String> appTypes = new ArrayList<>();
        appTypes.add(EntryType.CONTACT_UPDATE.getLabel());
        List<RApplication> applications = DirectoryFacade.getApplicationsByTypes(appTypes);
        List<RApplication> appResults = new ArrayList<>();

        synchronized (syncLock) {
            for (RApplication app : applications) {
                retryPending(contactIndex, app);
                // The update is sent when there is a pending entry or stored contact info; a null
                // ir sends it with a null label.
                if (ir != null || AppUtils.hasContactInfo(syncSession)) {
                    processApplication(ir, contactIndex, app, appResults);
                }
            }
            sendBatch(appResults);
        }

        // Saved after the lock is released; in dc state the value saved is null.
        syncSession.saveFailedUploads(contactIndex);
    }

    @Override
    protected int getNotificationId() {
        return 102;
    }
}

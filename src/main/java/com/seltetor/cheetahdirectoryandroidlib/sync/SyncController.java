/*
 * Runs one periodic synchronization between the server, reached through ServerRequests, and the
 * local AppDatabase, choosing either a full or an incremental pass. runSync registers the push
 * token and returns early for prospective users; otherwise decideSyncMode picks the mode from
 * preferences, the gateway's database mode, the app version and a configured timespan. A full pass
 * can wipe the database while keeping the account row, imports groups, features, contacts,
 * favorites, channels, attribute types, statuses and new groups under one time stamp, deletes rows
 * lacking that stamp and rebuilds the complex tables. An incremental pass refreshes the profile,
 * pulls changes since the last incremental time and can fall back to a full pass. finishSync then
 * records completion and the run's start time as the next baseline, with reload, pendingFull and
 * mode read and changed by these steps in that order.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.LogUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncedModelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.IncrementalSynchronizer;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.ServerRequests;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.SyncFlags;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.feature.FeatureRefresher;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsSource;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;
import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Inherits myContactId and token through super(myContactId, token); everything else one run needs
 * is held in the fields below.
 */
public class SyncController extends com.seltetor.cheetahdirectoryandroidlib.directory.sync.BaseSyncController {
    /**
     * One process-wide tracker; each acquire in this class is paired with a release in a finally
     * block, around the database wipe in syncFull and inside refreshProfile.
     */
    public static final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();

    private enum SyncMode {
        FULL, INC
    }

    private PreferencesManager prefs = null;

    /**
     * Loaded from the gateway in decideSyncMode and handed to SyncedModelWriter in syncGroups, so
     * group import relies on decideSyncMode having run first.
     */
    private Set<Long> offTopGroups = null;

    /**
     * Recomputed by decideSyncMode on each runSync; finishSync reads it to decide which completion
     * flags to set and whether sync is paused.
     */
    private SyncMode mode = SyncMode.FULL;
    /**
     * Baseline for syncChangesSince; assigned only inside decideSyncMode's version check, so it
     * stays null when that check fails.
     */
    private Date lastSyncDate = null;
    /**
     * Captured in runSync before any import, so finishSync stores the start rather than the end as
     * the next incremental baseline and changes made during the run are requested again next time.
     */
    private Date syncStartDate = null;
    private boolean reloadRequired = false;
    /**
     * Drives the database wipe in syncFull and the per-table clears in syncFavorites, syncFeatures
     * and syncNewGroups.
     */
    private boolean reload = false;
    /**
     * Set true by decideSyncMode whenever it picks FULL; syncFull clears it after a wipe or when
     * the database is not dirty.
     */
    private boolean pendingFull = false;
    private final ServerRequests serverRequests;
    private DatabaseGateway databaseGateway;
    private SyncStatsSource statsSource;

    private Context context;
    private SyncHelper syncHelper;

    /**
     * syncFull broadcasts progress through syncHelper, and only this constructor assigns it.
     */
    public SyncController(Long myContactId, String token, ServerRequests serverRequests, SyncStatsSource statsSource, Context context, boolean reload, boolean pendingFull, SyncHelper syncHelper) {
        this(myContactId, token, serverRequests, statsSource, context, reload, pendingFull);
        this.syncHelper = syncHelper;
    }

    public SyncController(Long myContactId, String token, ServerRequests serverRequests, SyncStatsSource statsSource, Context context, boolean reload, boolean pendingFull) {
        super(myContactId, token);

        prefs = new PreferencesManager();
        databaseGateway = DatabaseHolder.getDatabaseGateway();
        this.serverRequests = serverRequests;
        this.statsSource = statsSource;
        this.context = context;

        this.pendingFull = pendingFull;
        // Forces reload when the preferences report that no full sync has finished, even if the
        // caller passed false.
        this.reload = reload || !prefs.isFullSyncFinished();

        // Tests the reload argument, not the field, so only an explicit reload request resets the
        // zero-full-sync flag and marks sync busy.
        if (reload) {
            prefs.setZeroFullSyncCompleted(false);
            SyncFlags.setBusy(true);
            reloadRequired = true;
        }
    }

    /**
     * Called only after syncFull or syncIncremental returns without throwing, so a failed run
     * leaves the completion flags and the baseline unchanged.
     */
    private void finishSync() {
        if (prefs != null) {
            // Only a full run marks both full-sync flags; an incremental run, including one that
            // fell back to syncFull, leaves them as they were.
            if (mode == SyncMode.FULL) {
                prefs.setFullSyncCompleted(true);
                prefs.setZeroFullSyncCompleted(true);
            }

            if (syncStartDate != null)
                prefs.setIncSyncTime(syncStartDate);
        }

        // Sync is paused after a full run and unpaused after an incremental one.
        SyncFlags.setPaused(mode == SyncMode.FULL);
        SyncFlags.updateSyncTime();
    }

    private void syncNewGroups() throws CheetahException {
        Log.v("SyncController", "Finding new groups ...");
        List<NewSpot> newSpots = serverRequests.getNewGroups();
        // An empty server list also clears the table, so groups no longer new disappear; a reload
        // clears it before the new rows are written.
        if (reload || newSpots.size() == 0)
            databaseGateway.clearData(DatabaseGateway.ClearScope.NEW_GROUPS);
        if (newSpots.size() > 0) {
            AppDatabase.shared().newSpotModel().sync(newSpots);
            SyncFlags.setAutoSync(true);
        }
    }

    private void syncFull() throws CheetahException {
        Log.d("SyncController", "Full data sync...");

        // Stamp shared by the imports of this run; deleteAbsentRecords later prunes against it.
        final long syncTime = System.currentTimeMillis();
        // Drops synced-model records older than ten minutes before this run, e.g. syncTime
        // 1,000,000 ms deletes those older than 400,000 ms.
        AppDatabase.shared().syncedModelDao().deleteSyncsOlderThan(syncTime - 600000L);

        // A dirty database plus a reload wipes all tables; a clean database cancels both reload
        // and pendingFull, so the per-table clears and the login task below are skipped.
        if (isDbDirty()) {
            if (reload) {
                UserAccountData userAccountData;
                ReminderScheduler.cancelAllJobs();
                // The account row is read before removeAllData and reinserted after it, so the
                // signed-in account survives the wipe; reminder jobs are cancelled first because
                // their data is about to go.
                try {
                    connectionTracker.acquire();
                    userAccountData = UserAccountData.instance();
                    AppDatabase.shared().removeAllData();
                    AppDatabase.shared().userAccountData().insert(userAccountData);
                } finally {
                    connectionTracker.release();
                }
                pendingFull = false;
            }
        } else {
            this.reload = false;
            this.pendingFull = false;
        }
        Log.d("SyncController", "groups sync...");
        // The login task runs only when a reload or a pending full sync survived the dirty check
        // above.
        if (reload || pendingFull) {
            runBackgroundWork();
        }
        prefs.setGroupsLimitedSyncCompleted(myContactId, true);
        syncHelper.broadcastStepName(context, SyncHelper.SyncType.Periodic, "sync_step_groups");
        syncGroups(syncTime);
        // Features follow the groups: my_features is built from the groups and members just written.
        syncFeatures();
        Log.d("SyncController", "contact sync...");
        // syncContacts returns true when the account has no contact menu items or the server
        // inserted zero contacts; only then is the profile refreshed at the end of this run.
        boolean allContactsSynced = syncContacts(syncTime);
        Log.d("SyncController", "favorites sync...");
        syncFavorites();
        Log.d("SyncController", "notification channels sync...");
        syncNotificationChannels();
        Log.d("SyncController", "attribute type sync...");
        syncAttributeTypes(syncTime);
        Log.d("SyncController", "group status sync...");
        syncGroupStatuses();
        Log.d("SyncController", "new groups sync...");
        syncNewGroups();
        if (allContactsSynced)
            refreshProfile();
        // Must follow every import above, since rows not stamped with syncTime are deleted here.
        deleteAbsentRecords(syncTime, this.myContactId);
        // Derived complex data is rebuilt last, from the rows that survived the pruning.
        ComplexHelper.consolidateVmsPhotos(this.myContactId);
        ComplexHelper.recreateComplexContacts();
        ComplexHelper.recreateComplexAttributes();
        // Sets the account's dirty flag, which isDbDirty reads on the next full run.
        markUserDataDirty();
        syncHelper.broadcastDataChanged(context, SyncHelper.SyncType.Periodic, true);
        Log.v("SyncController", "Full sync (reload=" + reload + ") took " + (System.currentTimeMillis() - syncTime));
    }

    private void syncAttributeTypes(long syncTime) throws CheetahException {
        Log.v("SyncController", "Importing attribute types ...");
        // A non-empty list is synced and also passed with syncTime to SyncedModelDao; a null or
        // empty list changes nothing, so stored attribute types stay.
        List attributeTypeList = serverRequests.getAttributeTypes();
        if (attributeTypeList != null && attributeTypeList.size() > 0) {
            AppDatabase.shared().attributeTypeModel().sync(attributeTypeList);
            SyncedModelDao.insertSyncedModels(syncTime, attributeTypeList);
        } else
            Log.v("SyncController", "Attribute types import: no data available");
    }

    private boolean syncContacts(long syncTs) throws CheetahException {
        Log.v("SyncController", "Importing contacts ...");
        long startTs = System.currentTimeMillis();
        Log.v("SyncController", "Current contact data collecting took " + (System.currentTimeMillis() - startTs));
        // Accounts without contact menu items skip the import and report true, which lets syncFull
        // refresh the profile.
        if (!UserAccountData.instance().containsContactsRelatedMenuItems()) {
            return true;
        }
        Log.v("SyncController", "Current contact data collecting took " + (System.currentTimeMillis() - startTs));
        int inserted;
        boolean wasEmpty;
        // The catch rethrows the same exception, so a server failure here aborts the whole sync.
        try {
            inserted = this.serverRequests.syncContacts(syncTs);
            wasEmpty = inserted == 0;
        } catch (CheetahException e) {
            throw e;
        }
        Log.v("SyncController", "Full contact sync (inserted:" + inserted + ") took " + (System.currentTimeMillis() - startTs));
        // True only for zero inserted rows: 0 gives true, 15 gives false.
        return wasEmpty;
    }

    private void syncFavorites() throws CheetahException {
        Log.v("SyncController", "Importing favorite contacts ...");
        // The request is made before the menu check, so favorites are fetched even when the result
        // is then dropped.
        List<Favorite> list = serverRequests.getFavorites();

        if (!UserAccountData.instance().containsContactsRelatedMenuItems()) {
            return;
        }

        // On reload the table is emptied first; otherwise server rows are passed to sync alongside
        // what is already stored.
        if (reload)
            databaseGateway.clearData(DatabaseGateway.ClearScope.FAVORITE);
        if (list != null && list.size() > 0) {
            AppDatabase.shared().favoriteDao().sync(list);
        } else
            Log.v("SyncController", "Favorite contacts import: no data available");
    }

    private void syncFeatures() throws CheetahException {
        Log.v("SyncController", "Importing features ...");
        List<Feature> list = serverRequests.getFeatures();
        Log.v("SyncController", list.toString());
        // On reload stored features are cleared before FeatureRefresher replaces them from the
        // server list for myContactId.
        if (reload)
            databaseGateway.clearData(DatabaseGateway.ClearScope.FEATURE);
        FeatureRefresher refresher = new FeatureRefresher(myContactId);
        refresher.replaceFeatures(list);
    }

    private void syncGroupStatuses() throws CheetahException {
        Log.v("SyncController", "Importing group statuses ...");
        List<Status> list = serverRequests.getGroupStatuses();
        // Statuses are only inserted, never cleared, so an empty response keeps the stored ones.
        if (list != null && list.size() > 0) {
            AppDatabase.shared().groupStatusModel().insert(list);
        } else
            Log.v("SyncController", "Group statuses import: no data available");
    }

    private void syncGroups(long syncTs) throws CheetahException {
        Log.v("SyncController", "Importing groups ...");
        long startTs = System.currentTimeMillis();

        // Every group member row is removed before the stream starts, so membership afterwards
        // comes only from what the server sends in this run.
        AppDatabase.shared().groupMemberModel().deleteAll();

        final SyncedModelWriter writer = new SyncedModelWriter(offTopGroups, syncTs, myContactId);
        // The server pushes group data into the writer as it arrives; finish is called only once
        // that stream has been consumed.
        this.serverRequests.syncGroupList(writer);
        writer.finish();

        Log.v("SyncController", "Full group sync took " + (System.currentTimeMillis() - startTs));
    }

    private void syncNotificationChannels() {
        Log.v("SyncController", "Importing notification channels ...");
        try {
            // The fetch happens before the clear, so a CheetahException from the request leaves
            // stored channels in place; the error is reported and the sync continues.
            List<NotificationChannel> list = this.serverRequests.getNotificationChannels();
            // After a successful fetch the table is replaced, and an empty list leaves it empty.
            databaseGateway.clearData(DatabaseGateway.ClearScope.NOTIFICATION_CHANNELS);
            if (list != null && list.size() > 0) {
                AppDatabase.shared().notificationChannelModel().insert(list);
            } else
                Log.v("SyncController", "Notification channels import: no data available");
        } catch (CheetahException e) {
            Log.e("Error", "during importNotificationChannels()", e);
            CrashReporter.recordCrash(e);
        }
    }

    private void syncIncremental() throws CheetahException {
        final long syncTs = System.currentTimeMillis();

        Log.v("SyncController", "Incremental data sync ...");
        // Unlike syncFull, this path always runs the login task and refreshes the profile before
        // pulling changes.
        runBackgroundWork();
        refreshProfile();
        AppUtils.syncContacts(myContactId, token, databaseGateway.getWritableDatabase());
        // Pulls changes since lastSyncDate through IncrementalSynchronizer stamped with syncTs;
        // group statuses are imported only when this call returns true.
        if (this.serverRequests.syncChangesSince(this.lastSyncDate, new IncrementalSynchronizer(syncTs, this.myContactId))) {
            syncGroupStatuses();
        }
        syncAttributeTypes(syncTs);
        syncFavorites();
        ComplexHelper.fillAttrFields();
        syncNotificationChannels();
        syncNewGroups();
        syncFeatures();

        // Falls back to a full import when at most one contact is stored, the user is not
        // prospective and contact menu items exist.
        boolean shouldPerformFullSync = AppDatabase.shared().contactModel().countContacts() <= 1 && !UserAccountData.instance().isProspective() && UserAccountData.instance().containsContactsRelatedMenuItems();
        if (shouldPerformFullSync)
            syncFull();
    }

    private boolean isDbDirty() {
        UserAccountData uad = UserAccountData.instance();
        // A missing or empty account record counts as clean; otherwise the stored dirty flag
        // decides.
        return !(uad == null || uad.isEmpty()) && uad.getDbDirty();
    }

    private void runBackgroundWork() {
        LogUserInTask.logUserIn();
    }

    /**
     * Holds SendUserDataIntentService.syncLock so profile writes do not interleave with that service.
     * Every exception is logged and swallowed, so a profile failure never stops the sync.
     */
    private void refreshProfile() throws CheetahException {
        Log.v("SyncController", "Refreshing profile ...");

        synchronized (SendUserDataIntentService.syncLock) {
            try {
                ConnectionTracker.getInstance().acquire();

                // first holds the contact data and second the request options; each is handled on
                // its own, so hide settings are saved even when no contact came back.
                Pair<ContactAndProps, ApiRequestOptions> p = serverRequests.getProfile();
                ContactAndProps contactAndProps = p.first;
                if (contactAndProps != null) {
                    Log.v("SyncController", contactAndProps.toString());
                    AppDatabase.shared().contactModel().insert(contactAndProps.contact);
                    List<Photo> photos = contactAndProps.getPhotos();
                    if (photos.size() > 0) {
                        // newest upload first
                        Collections.sort(photos, new Comparator<Photo>() {
                            @Override
                            public int compare(Photo p1, Photo p2) {
                                String d1 = p1.getUploadDateTime() != null ? p1.getUploadDateTime() : "";
                                String d2 = p2.getUploadDateTime() != null ? p2.getUploadDateTime() : "";
                                return -d1.compareTo(d2);
                            }
                        });

                        Photo latestPhoto = photos.get(0);

                        if (latestPhoto.getUploadDateTime() != null) {
                            Photo existingLatest = AppDatabase.shared().photoModel().getLatestPhotoByContactId(myContactId);

                            // Only an already stored latest photo is updated; when none is stored,
                            // nothing is inserted here.
                            if (existingLatest != null) {
                                // The server time is converted with convertGmt6ToUtc, then
                                // compared with the stored value as strings, case-insensitively;
                                // an equal time, result 0, still overwrites.
                                String absoluteUploadDateTime = DateTimeUtils.convertGmt6ToUtc(latestPhoto.getUploadDateTime());

                                if (existingLatest.getUploadDateTime() == null || absoluteUploadDateTime.compareToIgnoreCase(existingLatest.getUploadDateTime()) >= 0) {
                                    existingLatest.setPhotoUrl(latestPhoto.getPhotoUrl());
                                    existingLatest.setThumbnailUrl(latestPhoto.getThumbnailUrl());
                                    existingLatest.setUploadDateTime(latestPhoto.getUploadDateTime());
                                    AppDatabase.shared().photoModel().insert(existingLatest);

                                    // The contact's complex row, when it exists, gets the same
                                    // photo and thumbnail URLs as the updated photo.
                                    ComplexContact existingComplexContact = AppDatabase.shared().complexContactModel().getComplexContact(myContactId);
                                    if (existingComplexContact != null) {
                                        existingComplexContact.setPhotoUrl(existingLatest.getPhotoUrl());
                                        existingComplexContact.setThumbnailUrl(existingLatest.getThumbnailUrl());
                                        AppDatabase.shared().complexContactModel().insert(existingComplexContact);
                                    }
                                }
                            }
                        }
                    }

                    // Attributes are inserted keyed by the contact id from the response.
                    AppDatabase.shared().complexAttributeModel().insert(contactAndProps.contact.getContactId(), contactAndProps.getAttributes());
                    AppDatabase.shared().positionModel().insert(contactAndProps.getPositions());
                } else
                    Log.v("SyncController", "Profile refresh: no data available");

                ApiRequestOptions options = p.second;
                if (options != null) {
                    prefs.saveHideSettings(
                            options.firstHideSetting,
                            options.secondHideSetting,
                            options.thirdHideSetting,
                            options.fourthHideSetting,
                            options.fifthHideSetting,
                            options.sixthHideSetting,
                            options.seventhHideSetting
                    );
                }
            } catch (Exception e) {
                Log.v("SyncController", "" + e.getMessage());
            } finally {
                ConnectionTracker.getInstance().release();
            }
        }
    }

    /**
     * Static so it can run without an instance; a negative syncTs skips every delete.
     */
    public static void deleteAbsentRecords(Long syncTs, long myContactId) {
        if (syncTs < 0)
            return;

        // Each table drops rows judged absent from the sync stamped syncTs; attributes are
        // additionally scoped by myContactId.
        AppDatabase.shared().attributeModel().deleteByAbsentFromSync(syncTs.longValue(), myContactId);
        AppDatabase.shared().photoModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().attributeTypeModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().accessTypeModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().positionTypeModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().positionGroupModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().positionMappingModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().relationshipTypeModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().statusTypeModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().applicationModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().groupMemberModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().attributeGroupModel().deleteByAbsentFromSync(syncTs);
        AppDatabase.shared().relationshipModel().deleteByAbsentFromSync(syncTs);
    }

    private void markUserDataDirty() {
        UserAccountData.updateUserDataWithDirtyFlag(true);
    }

    /**
     * Starts from FULL and only the last branch can switch to INC; a changed database mode,
     * reload, pendingFull, an unfinished full sync, or a finished but not completed one all keep
     * FULL.
     */
    private void decideSyncMode() {
        mode = SyncMode.FULL;
        offTopGroups = databaseGateway.getOffTopGroups();
        // The empty body keeps FULL for a changed database mode or a reload.
        if (databaseGateway.getMode() != DatabaseGateway.DatabaseMode.UNCHANGED || reload) {
        } else if (pendingFull) {
            mode = SyncMode.FULL;
        } else if (!prefs.isFullSyncFinished()) {
            mode = SyncMode.FULL;
        } else if (prefs.isFullSyncCompleted()) {
            int prevApplicationVersion = prefs.getApplicationVersion();
            int currentApplicationVersion = AppUtils.getAppVersionCode();

            // The current version is stored before the comparison, so an upgrade forces FULL only
            // once.
            prefs.setApplicationVersion(currentApplicationVersion);

            // an application upgrade keeps the full sync
            if (prevApplicationVersion >= currentApplicationVersion && (this.lastSyncDate = prefs.getIncSyncTime()) != null) {
                /* handle full sync timespan */
                int fullSyncTimespan = 0;
                try {
                    // A missing, unparsable or unreadable value leaves the timespan at 0, which
                    // never forces a full sync.
                    String val = XmlConfig.readXmlValue(this.context, "full_sync_timespan_days");
                    if (val != null) {
                        try {
                            fullSyncTimespan = Integer.parseInt(val);
                        } catch (NumberFormatException e) {
                            Log.e("SyncController", e.getMessage());
                        }
                    }
                } catch (CheetahException e) {
                    Log.e("SyncController", e.getMessage());
                    e.printStackTrace();
                }

                // Reached only when the version did not grow and a stored incremental time exists;
                // lastSyncDate is assigned in that condition.
                mode = SyncMode.INC;

                // Example: last incremental sync on day D with a timespan of 7 gives FULL once the
                // current time is after D plus 7 days.
                if (fullSyncTimespan > 0) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(this.lastSyncDate);
                    c.add(Calendar.DATE, fullSyncTimespan);
                    Date currentDate = new Date();
                    if (currentDate.after(c.getTime())) {
                        mode = SyncMode.FULL;
                    }
                }
            }
        }

        // Clearing the completed flag means a run that dies before finishSync is seen as
        // incomplete, and the next decideSyncMode keeps FULL.
        if (mode == SyncMode.FULL) {
            this.reloadRequired = true;
            this.pendingFull = true;
            prefs.setFullSyncCompleted(false);
        }

        // Called on every path, after the gateway's mode has been read above.
        databaseGateway.finalizeUpdate();
    }

    public void runSync() throws CheetahException {
        Log.d("SyncController", "Sync start");
        // Registration never throws out of prepareRemoteSource, so it cannot stop the sync.
        prepareRemoteSource();

        // Prospective users only get the login task; no mode is chosen and finishSync is not
        // called.
        if (AppUtils.isProspectiveUser()) {
            runBackgroundWork();
            return;
        }

        Logger.d("Doing periodic sync myContactId:%s", "" + myContactId);

        syncStartDate = new Date();

        // Sets mode, offTopGroups and lastSyncDate, which both sync paths depend on.
        decideSyncMode();

        if (this.mode == SyncMode.FULL) {
            Logger.d("Full Sync");
            syncFull();
        } else { // mode == SyncMode.INC
            Logger.d("Incremental Sync");
            syncIncremental();
        }

        // Only reached when the chosen sync did not throw.
        finishSync();

        Log.d("SyncController", "Sync end");

        prefs.markMigrationDone(false);

        Logger.d("Finished periodic sync");
    }

    public void resetSyncDate(int id) {
        // Clearing the incremental time makes the next decideSyncMode keep FULL, since INC needs a
        // stored time.
        prefs.setIncSyncTime(null);
    }

    public void prepareRemoteSource() {
        try {
            // Failures are reported to CrashReporter and logged, then swallowed.
            this.serverRequests.registerPushToken();
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
            Log.d("SyncController", e.toString());
        }
    }
}

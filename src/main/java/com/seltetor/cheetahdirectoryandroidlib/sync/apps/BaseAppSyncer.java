/*
 * Downloads the item lists of a set of applications and stores the ones that changed, while
 * subclasses choose which applications to load and which surface they belong to. consume is the
 * entry point. buildRequest loads the applications through the subclass's loadApplications.
 * syncItem then fetches and parses each application's viewer XML endpoint, sorts and resolves the
 * items, and saves them through serializeAppSubItems when they differ from what the entry holds.
 * Entries that fail get one more pass after a pause, and only that pass reports connection and
 * parsing errors to analytics. consume resets the updated and hadFailures flags and sets noModels,
 * and callers read these afterwards as the outcome of the run.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.AppSubItemComparator;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationEntry;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationManager;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ItemDataAssigner;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ItemNameComparator;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.OutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAppSyncer {

    /**
     * Set by syncItem whenever an entry's item list is replaced; consume resets it to false before
     * syncing.
     */
    protected boolean updated = false;
    /**
     * True when the last consume found no applications to sync.
     */
    protected boolean noModels = false;
    /**
     * True only if an entry still failed on the retry pass; an entry that fails once and then
     * succeeds leaves it false.
     */
    protected boolean hadFailures = false;

    protected Context context;
    protected Bundle args;
    //this field is set to true only when syncing is complete
    protected boolean finished;

    /**
     * Order for parsed items; when null, syncItem sorts with ItemNameComparator instead.
     */
    protected Comparator<AppSubItem> sortOrder = null;

    /**
     * When set, receives each newly replaced item list together with its entry.
     */
    private ItemDataAssigner resultListener;

    /**
     * Viewer XML URLs of entries that went to the retry pass, whether or not the retry succeeded;
     * the list is created on first use.
     */
    protected ArrayList<String> failedIds = null;
    /**
     * Passed to ApplicationManager.resolvePostItems for every entry that parses; consume hands it
     * to AppUtils.mergeRecruitsFromServer at the end when it is not empty.
     */
    protected Map<Long, Map<String, Recruit>> recruitsByGroup = new HashMap<>();

    /**
     * Read from args in the constructor; it is -1 when the bundle has no "myContactId".
     */
    protected Long myContactId = null;
    protected String token = null;

    private static String logTag = LogTags.tagFor(BaseAppSyncer.class);

    /**
     * While null, syncItem treats every parsed list as changed, so it always replaces and saves
     * the list.
     */
    private AppSubItemComparator changeDetector = null;

    //============================================================================

    public BaseAppSyncer(Context context, Bundle args) {
        // args must not be null, because the constructor reads the contact id and token from it.
        this.context = context;
        this.args = args;

        myContactId = args.getLong("myContactId", -1);
        token = args.getString("token", null);
    }

    //============================================================================

    public abstract ApplicationManager.Surface getSyncType();

    protected abstract List<RApplication> loadApplications(long[] applicationIds);

    //============================================================================

    protected ApplicationManager buildRequest(Bundle args) {
        // "appIds" is a JSON array of longs, so "[3,7]" gives long[]{3, 7}; when the key is absent
        // Gson returns null and the subclass loads all applications of its surface.
        String json = args.getString("appIds");
        List<RApplication> apps = loadApplications(new Gson().fromJson(json, long[].class));

        ApplicationManager manager = new ApplicationManager();
        manager.load(apps, getSyncType());
        manager.setGroupId(myContactId);
        //Mark all as selected
        manager.markAllSelected();
        return manager;
    }

    //============================================================================

    protected boolean syncItem(ApplicationEntry entry, boolean shouldLogCrashAtIncident) {
        // An entry with no viewer URL is hidden and counted as a failure, so consume tries it once
        // more as well.
        String xmlUrl = entry.getViewerXmlUrl();
        if (xmlUrl == null) {
            entry.setHidden(true);
            return false;
        }

        // The external user and group ids, with the hash requester, configure the parser for this
        // application's endpoint.
        String extUserId = AppDatabase.shared().groupMemberModel()
                .getExtUserId(myContactId, entry.application.getGroupId());
        String extGroupId = AppDatabase.shared().groupModel()
                .getExtGroupId(entry.application.getGroupId());
        ParserConfig config = new ParserConfig(extUserId, extGroupId);
        config.hashProvider = new AppHashRequester(entry.application, extUserId, extGroupId,
                                                   myContactId, token);
        OutsideParserManager parser = new OutsideParserManager(config, entry.application);
        try {
            List<?> loaded;
            try {
                // Connection errors are reported only when the caller asks, so the first pass
                // stays quiet and the retry pass reports.
                loaded = parser.parseEndpoint(xmlUrl, AppSubItem.class);
            } catch (BaseOutsideParserManager.OutsideConnectionException ex) {
                logError(ex, entry, shouldLogCrashAtIncident);
                return false;
            }

            // A null result leaves the entry's items untouched but still counts as success.
            if (loaded != null) {
                Logger.d("Downloaded count: %d items on first try with fetchList", loaded.size());

                @SuppressWarnings("unchecked")
                List<AppSubItem> appItems = (List<AppSubItem>) loaded;
                // Sorting happens before resolving and comparing, so both the stored list and the
                // comparison use this order.
                Collections.sort(appItems, sortOrder == null ? new ItemNameComparator() : sortOrder);

                ApplicationManager.resolvePostItems(myContactId, token, appItems, entry.application,
                                                    recruitsByGroup);
                ApplicationManager.attachData(appItems, entry);

                //Only replace the items if the contents have changed
                boolean equivalent = (changeDetector != null && entry.items != null &&
                        entry.displayName != null && changeDetector.areEquivalent(appItems, entry.items));
                // All four conditions must hold to skip the update; a missing detector, no current
                // items or no display name forces a replacement.
                if (!equivalent) {
                    entry.items = appItems;

                    if (resultListener != null) {
                        resultListener.assignData(appItems, entry);
                    }
                    updated = true;

                    //Only serialize when there is an update to one of the items
                    serializeAppSubItems(appItems, entry.getApplicationId(), entry.viewerXmlUrl);
                }
            }

            // finished is set by each entry that succeeds, not only once consume has run through
            // all of them.
            finished = true;
            return true;
        } catch (BaseOutsideParserManager.OutsideParsingException ex) {
            // Parsing errors follow the same reporting rule as connection errors.
            logError(ex, entry, shouldLogCrashAtIncident);
            return false;
        } catch (HashRequestException ex) {
            //always log a crash report when checking hashes
            logError(ex, entry, true);
            return false;
        }
    }

    //============================================================================

    protected void logError(Exception ex, ApplicationEntry entry,
                            boolean sendReportIfNew) {
        String message = ex.getMessage();
        Logger.e(ex, "logError");
        // A null message is replaced by the exception's class name, for example "Unknown exception
        // [java.io.IOException]".
        if (message == null) {
            message = "Unknown exception [" + ex.getClass().getName() + "]";
        }
        Log.e(logTag, message);

        if (sendReportIfNew) {
            // The analytics report adds the entry's external id, group id and application id to
            // the message.
            String detailedError = message + " [uid:" + entry.extId + " : gid:" + entry.application.getGroupID() + " : apid" + entry.getApplicationId() + "]";
            AnalyticsTracker.logError(logTag, detailedError, ex);
        }
    }

    //============================================================================

    protected void consume(Bundle args) {
        // Applications are loaded before the flags are reset, so an exception from loading leaves
        // the previous run's flags in place.
        ApplicationManager manager = buildRequest(args);

        Log.v(logTag, "started consume task");
        finished = false;
        hadFailures = false;
        updated = false;

        List<ApplicationEntry> models = manager.getApplications(false);
        // noModels and finished are both set before the early return, so callers can tell an empty
        // run from one that synced.
        noModels = models.size() == 0;
        if (models.size() == 0) {
            finished = true;
            Logger.d("models.size() == 0 for AppSubItemSyncer");
            return;
        }

        // The failure list is created only when the first entry fails, and it is sized to the
        // number of entries.
        List<ApplicationEntry> failures = null;
        for (ApplicationEntry entry : models) {
            //Parse and fetch all data for the items
            if (!syncItem(entry, false)) {
                if (failures == null) {
                    failures = new ArrayList<>(models.size());
                }
                failures.add(entry);
            }
        }

        //Some have errored out - try them all again
        if (failures != null) {
            try {
                // Waits 2000 ms before the retry pass. An interrupt is restored on the thread, and
                // the retry then starts at once.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // Each failed entry is tried once more with reporting on; with three entries where B
            // fails and then succeeds on retry, hadFailures stays false but B's URL is still added
            // to failedIds.
            for (ApplicationEntry entry : failures) {
                if (!syncItem(entry, true)) {
                    hadFailures = true;
                }

                if (failedIds == null) {
                    failedIds = new ArrayList<>(failures.size());
                }
                failedIds.add(entry.getViewerXmlUrl());
            }
        }

        // Recruits are merged once per consume, after both passes have run.
        if (recruitsByGroup.size() > 0) {
            AppUtils.mergeRecruitsFromServer(myContactId, token, recruitsByGroup);
        }
    }

    //============================================================================

    protected void serializeAppSubItems(List<AppSubItem> models, Long appId,
                                        String viewerId) {
        //if the applicationId is null skip trying to serialize the items
        if (appId == null) {
            return;
        }

        // Stored items are loaded and given to the reminder scheduler before the new list is
        // saved, so those reminders come from the rows as they were before this save.
        try {
            List<AppSubItem> updatedItems = AppDatabase.shared().appSubItemModel()
                    .loadAppSubItems(appId);
            ReminderScheduler.scheduleAppSubItems(updatedItems);
            DirectoryFacade.saveItems(models, appId, viewerId);
        } catch (Exception e) {
            // Failures here are logged and reported but not rethrown, so syncItem still returns
            // true and updated stays set.
            Logger.e(e, "in serializeAppitems ");
            CrashReporter.logStackTrace("serializeAppitems ", e);
        }
    }

    //============================================================================

}

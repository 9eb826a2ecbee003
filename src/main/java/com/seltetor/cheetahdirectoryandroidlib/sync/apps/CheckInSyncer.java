/*
 * Syncs check-in applications, reusing BaseAppSyncer's consume loop and retry pass but replacing
 * its per-entry step. For each entry the overridden syncItem parses CheckInItem records from the
 * viewer XML endpoint and reschedules reminders from the rows already stored. It then deletes the
 * stored rows for that application, inserts the parsed list and schedules automatic check-ins for
 * it. Unlike the base step, it does no sorting, change detection or serialize call, and it never
 * sets updated.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.content.Context;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationEntry;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationManager;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.CheckInItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.OutsideParserManager;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CheckInSyncer extends BaseAppSyncer {

    //===========================================================================

    @Override
    public ApplicationManager.Surface getSyncType() {
        return ApplicationManager.Surface.CheckIn;
    }

    //===========================================================================

    @Override
    protected List<RApplication> loadApplications(long[] applicationIds) {
        List<RApplication> result = null;
        // A null id array loads every check-in application; otherwise only the listed ids are
        // loaded.
        if (applicationIds == null) {
            result = AppDatabase.shared().applicationModel().loadCheckInApplications();
        } else {
            result = AppDatabase.shared().applicationModel()
                    .loadCheckInApplicationsByIds(applicationIds);
        }

        Logger.d("Found %d Check-In applications", result == null ? -1 : result.size());
        return result;
    }

    //==========================================================================

    public CheckInSyncer(Context context, Bundle args) {
        super(context, args);
    }

    //===========================================================================

    private void scheduleCheckInReminders(CheckInItemDao model, long appId) {
        // Reads the rows currently stored for the application and hands them to the reminder
        // scheduler.
        List<CheckInItem> storedItems = model.loadCheckInItems(appId);
        ReminderScheduler.scheduleCheckInReminders(storedItems);
    }

    //===========================================================================

    @Override
    protected boolean syncItem(ApplicationEntry entry, boolean shouldLogCrashAtIncident) {
        String xmlUrl = entry.getViewerXmlUrl();
        // A missing viewer URL hides the entry and reports failure, which sends it to consume's
        // retry pass.
        if (xmlUrl == null) {
            entry.setHidden(true);
            return false;
        }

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
                // Connection errors are reported only when shouldLogCrashAtIncident is true, which
                // consume passes on the retry pass.
                loaded = parser.parseEndpoint(xmlUrl, CheckInItem.class);
            } catch (BaseOutsideParserManager.OutsideConnectionException ex) {
                logError(ex, entry, shouldLogCrashAtIncident);
                return false;
            }

            // Reminders are rescheduled here, before the rows are replaced below, so they are
            // built from the previously stored items.
            CheckInItemDao itemModel = AppDatabase.shared().checkInItemModel();
            //Schedule/reschedule these items
            scheduleCheckInReminders(itemModel, entry.application.getApplicationId());
            // A non-empty list is stamped with the application's id and type, and the
            // application's rows are deleted before the new items are inserted.
            if (loaded != null && loaded.size() > 0) {
                @SuppressWarnings("unchecked")
                List<CheckInItem> items = (List<CheckInItem>) loaded;
                applyApplicationFields(items, entry.application);
                itemModel.deleteByApplicationId(entry.application.getApplicationId());
                itemModel.insert(items);
                // Automatic check-ins are scheduled only from the freshly parsed items, using the
                // contact id and token read from args.
                ReminderScheduler.scheduleAutoCheckIns(items, myContactId, token);
            } else {
                // A null or empty result deletes the application's stored rows and schedules no
                // automatic check-ins.
                itemModel.deleteByApplicationId(entry.application.getApplicationId());
            }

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

    private void applyApplicationFields(List<CheckInItem> items, RApplication next) {
        // A null list is ignored; otherwise each item gets the application's id and the label of
        // its application type.
        if (items == null) {
            return;
        }

        for (CheckInItem item : items) {
            item.setApplicationId(next.getApplicationId());
            item.setApplication_type(next.getApplicationType().getLabel());
        }
    }

    //============================================================================

    public boolean syncCheckIn() {
        // Exceptions from consume are logged and not rethrown, and the method returns true either
        // way.
        try {
            Logger.d("doCheckInSync()");
            consume(args);
            return true;
        } catch (Exception ex) {
            Logger.e(ex, "doCheckInSync()");
            return true;
        }
    }

    //============================================================================

}

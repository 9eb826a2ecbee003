/*
 * Syncs the applications shown on the calendar surface through the shared BaseAppSyncer flow,
 * supplying only the rule for which applications to load. syncCalendar runs consume with the
 * bundle given to the constructor.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.content.Context;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationManager;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CalendarSyncer extends BaseAppSyncer {

    //===========================================================================

    @Override
    public ApplicationManager.Surface getSyncType() {
        return ApplicationManager.Surface.Calendar;
    }

    //==========================================================================

    @Override
    protected List<RApplication> loadApplications(long[] applicationIds) {
        List<RApplication> result = null;
        // A null id array, as when the bundle has no "appIds", loads every calendar application;
        // otherwise only the listed ids are loaded.
        if (applicationIds == null) {
            result = AppDatabase.shared().applicationModel()
                    .loadCalendarApplications();
        } else {
            result = AppDatabase.shared().applicationModel()
                    .loadCalendarApplicationsByIds(applicationIds);
        }

        // -1 in the log means the query returned null rather than an empty list.
        Logger.d("Found %d Calendar applications", result == null ? -1 : result.size());
        return result;
    }

    //==========================================================================

    public CalendarSyncer(Context context, Bundle args) {
        super(context, args);
    }

    //===========================================================================

    public boolean syncCalendar() {
        // Any exception from consume is logged here and not passed on, and the method returns true
        // on both paths.
        try {
            Logger.d("doCalendarSync()");
            consume(args);
            return true;
        } catch (Exception e) {
            Logger.e(e, "in doCalendarSync()");
            return true;
        }
    }

    //===========================================================================

}

/*
 * Records each directory synchronization run as a row in the app database and reads back the most
 * recent row to tell whether a run is still open. A row whose end stamp is 0 counts as unfinished.
 * beginSync adds a row carrying only the start time, and saveSyncStats inserts the given row,
 * logging whether the latest one was missing or already finished.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncStats;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;

public final class SyncStatsHelper {

    private final static String LOG_TAG = "SyncStatsProviderHelper";

    public static final SyncStats fetchLastSyncStats() {
        return AppDatabase.shared().syncStatsModel().getLastSyncStats();
    }

    public static final boolean isSyncPending() throws DCDirectoryException {
        SyncStats current = fetchLastSyncStats();
        // Pending when no run was ever recorded (null) or the latest run has no end stamp yet.
        return current == null || current.getEndStamp() == 0;
    }

    public static final void saveSyncStats(SyncStats old) throws DCDirectoryException {
        SyncStats current = fetchLastSyncStats();
        if (current == null) {
            Log.v(LOG_TAG, "Current synchronization entry deleted from table");
            AppDatabase.shared().syncStatsModel().insert(old);
        } else if (current.getEndStamp() != 0) {
            Log.v(LOG_TAG, "Directory synchronization already completed");
            AppDatabase.shared().syncStatsModel().insert(old);
        } else {
            AppDatabase.shared().syncStatsModel().insert(old);
        }
    }

    public static final void beginSync(long now) throws DCDirectoryException {
        SyncStats current = fetchLastSyncStats();
        // An open earlier run only triggers a warning; the new row is still inserted and the old
        // one keeps its zero end stamp.
        if (current != null && current.getEndStamp() == 0) {
            Log.w(LOG_TAG, "Warning: previous synchronization did not complete successfully");
        }
        SyncStats newSyncStats = new SyncStats();
        newSyncStats.setStartStamp(now);
        AppDatabase.shared().syncStatsModel().insert(newSyncStats);
    }
}

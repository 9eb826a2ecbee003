package com.seltetor.cheetahdirectoryandroidlib.utils.syncprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the sync interval last applied to the account, and the times of the last sync attempt and
 * of the last sync that changed data, in the default shared preferences.
 */
public final class SyncIntervalStore {
    private static final String KEY_SYNC_INTERVAL = "sync_interval";
    private static final String KEY_LAST_SYNC_ATTEMPT = "last_sync_attempt";
    private static final String KEY_LAST_DATA_CHANGE = "last_data_change";

    private SyncIntervalStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 0 until an interval has been applied.
     */
    public static long getSyncInterval(Context context) {
        return prefs(context).getLong(KEY_SYNC_INTERVAL, 0L);
    }

    public static void setSyncInterval(Context context, long intervalMs) {
        prefs(context).edit().putLong(KEY_SYNC_INTERVAL, intervalMs).apply();
    }

    public static void recordSyncAttempt(Context context) {
        prefs(context).edit().putLong(KEY_LAST_SYNC_ATTEMPT, System.currentTimeMillis()).apply();
    }

    public static void recordDataChange(Context context) {
        prefs(context).edit().putLong(KEY_LAST_DATA_CHANGE, System.currentTimeMillis()).apply();
    }
}

package com.seltetor.cheetahdirectoryandroidlib.utils.syncprefs;

/**
 * Default sync settings.
 */
public final class SyncDefaults {
    /**
     * Periodic sync interval: one hour.
     */
    public static final long SYNC_INTERVAL_MS = 3600000L;

    private SyncDefaults() {
    }
}

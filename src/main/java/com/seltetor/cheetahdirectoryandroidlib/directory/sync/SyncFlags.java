package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import java.util.Date;

/**
 * Contains the flags that are used to synchronize the sync task.
 *
 */
public class SyncFlags {

    /**
     * Sync settings; both are enabled by default.
     */
    private static boolean autoSync = true;
    /**
     * Both flags start as true until a setter changes them.
     */
    private static volatile boolean syncEnabled = true;

    /**
     * Set while a sync is running.
     */
    private static boolean syncing = false;

    /**
     * Set while information from the server is being processed.
     */
    private static boolean busy = false;

    /**
     * Set to true when the app is in the foreground.
     */
    private static boolean foreground = true;

    /**
     * Set while the app is paused.
     */
    private static boolean paused = false;

    /**
     * For managing transactions.
     */
    public static final Object lock = new Object();
    /**
     * When the app was last synchronized.
     */
    private static Date lastSyncTime;


    /**
     * Writes without taking lock, unlike setSyncEnabled and the other locked setters.
     */
    public static void setAutoSync(boolean autoSync) {
        SyncFlags.autoSync = autoSync;
    }

    public static void setSyncEnabled(boolean enable) {
        // lock is public, so callers can hold it across several flag changes.
        synchronized (lock) {
            syncEnabled = enable;
        }
    }

    /**
     * Reads without taking lock.
     */
    public static boolean isSyncEnabled() {
        return syncEnabled;
    }

    public static void setForeground(boolean foreground) {
        synchronized (lock) {
            SyncFlags.foreground = foreground;
        }
    }

    public static void setSyncing(boolean syncing) {
        synchronized (lock) {
            SyncFlags.syncing = syncing;
        }
    }

    /**
     * Set when the app is paused.
     *
     * @param paused true if the app is paused, false if it's being used
     */
    public static void setPaused(boolean paused) {
        // Writes without taking lock.
        SyncFlags.paused = paused;
    }

    /**
     * Marks whether the processor is busy.
     *
     * @param isBusy whether or not the processor is busy
     */
    public static void setBusy(boolean isBusy) {
        synchronized (lock) {
            busy = isBusy;
        }
    }

    /**
     * Resets the lastSyncTime to now.
     */
    public static void updateSyncTime() {
        // Uses the device clock at the moment of the call.
        lastSyncTime = new Date();
    }
}

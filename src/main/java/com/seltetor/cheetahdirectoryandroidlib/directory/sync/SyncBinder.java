package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.os.Binder;

import com.seltetor.cheetahdirectoryandroidlib.directory.sync.listener.SyncListener;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsSink;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards sync start, progress and finish events to the registered listeners.
 */
public class SyncBinder extends Binder {

    /**
     * Read by every notify method; each event goes to whatever listeners are present after the
     * wait.
     */
    private final List<SyncListener> listeners = new ArrayList<>();

    /**
     * Contains stats about the currently running sync task.
     */
    private SyncStatsSink syncTask = null;


    /**
     * Called when a sync starts.
     * Stores the SyncStatsSink so that listeners can bind to it.
     * @param stats the statistics for the sync that's starting
     */
    public void notifyStarted(SyncStatsSink stats) {
        // Stored before the wait, so the stats are kept even if no listener shows up.
        syncTask = stats;

        // Every sync start switches syncing back on.
        SyncFlags.setSyncEnabled(true);

        // Notify once we get a stats task.
        int i = 0;
        // Checks at most five times, sleeping one second after each empty check, so the caller
        // blocks up to about five seconds. An interrupt ends the whole wait early.
        do {
            if (listeners == null || listeners.size() == 0) {
                try {
                    // Wait up to five seconds for a listener to be set up
                    //noinspection BusyWait
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                break;
            }
        } while (++i < 5);

        // If the list is still empty after the wait, the event is dropped.
        for (SyncListener listener : listeners) {
            listener.onStatsReady(stats);
        }
    }

    /**
     * Called during a sync to show progress updates
     * @param percentage the percentage of the sync that has been completed
     */
    public void notifyProgress(int percentage) {
        // Same wait as notifyStarted: each progress update can block up to about five seconds when
        // no listener is present.
        int i = 0;
        do {
            if (listeners == null || listeners.size() == 0) {
                try {
                    // Wait up to five seconds for a listener to be set up
                    //noinspection BusyWait
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                break;
            }
        } while (++i < 5);

        for (SyncListener listener : listeners) {
            listener.onProgress(percentage);
        }
    }

    /**
     * Called when the sync task is complete.
     */
    public void notifyFinished() {
        // Same wait as notifyStarted before the finish event is delivered.
        int i = 0;
        do {
            if (listeners == null || listeners.size() == 0) {
                try {
                    // Wait up to five seconds for a listener to be set up
                    //noinspection BusyWait
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                break;
            }
        } while (++i < 5);

        for (SyncListener listener : listeners) {
            listener.onFinished();
        }
    }
}

package com.seltetor.cheetahdirectoryandroidlib.directory.sync.listener;

import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsSink;

/**
 * Callbacks for a sync run: progress updates, completion, and a stats sink once the sync exposes
 * it.
 */
public interface SyncListener  {
    
    /**
     * Called when a sync action has progressed.
     */
    void onProgress(int progress);

    /**
     *  Called when the sync has finished.
     */
    void onFinished();

    /**
     * Called when the sync service has exposed its stats.
     * @param source stats to read exposed data from
     */
    void onStatsReady(SyncStatsSink source);
}

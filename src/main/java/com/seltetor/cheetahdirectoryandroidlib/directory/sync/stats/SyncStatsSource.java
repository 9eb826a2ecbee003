package com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats;

/**
 * Interface to read-from stats from sync process.
 */
public interface SyncStatsSource {

}

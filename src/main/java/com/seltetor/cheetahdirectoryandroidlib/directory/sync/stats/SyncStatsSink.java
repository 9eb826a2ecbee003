package com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats;

/**
 * Interface to write-to stats from sync process.
 */
public interface SyncStatsSink {

}

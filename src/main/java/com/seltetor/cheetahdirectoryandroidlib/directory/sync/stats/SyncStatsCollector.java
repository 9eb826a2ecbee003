/*
 * Holds per-table insert and update counters, a start and end time, and a success flag for one
 * sync run, and folds them into a SyncStats record. reset seeds one zeroed counter for each
 * non-temporary TableName, sets success back to true and sets both stamps to zero. The constructor
 * calls reset, so a new collector already starts in that state. Callers bracket the run with
 * markStart and markEnd before they read the duration or call toSyncStats.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncStats;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.TableName;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects and operates sync stats data.
 */
public class SyncStatsCollector implements SyncStatsSource, SyncStatsSink {

    private  Map<TableName, TableStats> tableStats = new HashMap<>(); private long startStamp, endStamp; private boolean success;

    public SyncStatsCollector()
    {
        reset();
    }

    public SyncStats toSyncStats()
    {
        SyncStats toReturn = new SyncStats();
        toReturn.setSuccess(success); toReturn.setStartStamp(this.startStamp); toReturn.setEndStamp(this.endStamp);
        // The totals are summed over all tables, so the returned record keeps no per-table detail.
        int inserts = 0, updates = 0;
        for (TableStats t : this.tableStats.values()) {
            inserts += t.inserts;
            updates += t.updates;
        }
        toReturn.setItems_new(inserts);
        toReturn.setItems_modified(updates);
        return toReturn;
    }

    public long getStartStamp() {
        return this.startStamp;
    }

    public long getDuration() {
        // The result is only meaningful after markStart and then markEnd: stamps of 1000 and 1500
        // give 500. Before markEnd the end stamp is zero, so the result is negative.
        return this.endStamp - this.startStamp;
    }

    public void reset()
    {
        this.tableStats.clear();
        for(TableName tbl: TableName.values())
            if(!tbl.isTemporary())
                tableStats.put(tbl, new TableStats(tbl));
        this.success = true; this.startStamp = this.endStamp = 0;
    }

    public void setSuccess(boolean success) {
        // set interpreted result of operation, success or failure
        this.success = success;
    }


    public void markStart() {
        this.startStamp = System.currentTimeMillis();
    }


    public void markEnd() {
        this.endStamp = System.currentTimeMillis();
    }

    private static final class TableStats
    {
        final TableName table; int inserts = 0, updates = 0;

        TableStats( TableName table)
        {
            this.table = table;
        }

        @Override
        public String toString()
        {
            return "Table: [" + this.table.getTableName() + "] Inserts: [" + this.inserts + "] Updates: [" + this.updates + "]";
        }
    }
}

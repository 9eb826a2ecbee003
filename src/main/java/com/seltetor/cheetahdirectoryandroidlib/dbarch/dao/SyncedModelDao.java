/*
 * Declares writes and deletes on synced_model, plus a helper that records a batch of synced items
 * under one sync id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.INumId;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncedModel;

import java.util.Collection;
import java.util.List;

@Dao
public abstract class SyncedModelDao {

    /**
     * SyncedModel.from builds the rows from the sync id and the items. The rows are then upserted
     * through the DAO that AppDatabase.shared() returns.
     */
    public static <T extends INumId> void insertSyncedModels(long syncId, Collection<T> syncItems) {

        // A negative id, such as -1, writes nothing.
        if (syncId < 0) {
            return;
        }

        List<SyncedModel> syncedModels = SyncedModel.from(syncId, syncItems);
        AppDatabase.shared().syncedModelDao().insert(syncedModels);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SyncedModel syncedModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<SyncedModel> syncedModels);

    @Query("DELETE FROM synced_model WHERE sync_id = :syncId")
    public abstract void deleteBySyncId(long syncId);


    /**
     * The comparison is strictly less than, so with syncId 10 the rows for 10 and higher stay.
     */
    @Query("DELETE FROM synced_model WHERE sync_id < :syncId")
    public abstract void deleteSyncsOlderThan(long syncId);

}

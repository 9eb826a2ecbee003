package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Relationship;

import java.util.List;

/**
 * The data access contract for the relationship table. As an IRemovable it must provide
 * removeAllData, and the sync-based delete lets stale rows be pruned after a sync.
 */
public abstract class RelationshipDao extends BaseAbsDao implements IRemovable {

    /**
     * Insert a relationship into the table. If the relationship already exists, it will be overwritten.
     *
     * @param relationship the relationship to be inserted.
     */
    public abstract void insert(Relationship relationship);

    /**
     * Insert multiple relationships into the table. If any relationship already exists, it will be overwritten.
     *
     * @param relationships the list of relationships to be inserted.
     */
    public abstract void insert(List<Relationship> relationships);

    /**
     * Delete the given list of relationships from the table.
     *
     * @param relationships the list of relationships to be deleted.
     */
    public abstract void delete(List<Relationship> relationships);

    /**
     * Deletes the relationships that are not part of the given sync.
     * @param currentSyncId The current Sync Id
     */
    public abstract void deleteByAbsentFromSync(long currentSyncId);

    /**
     * Clears the relationship table. The implementation deletes every row in a single transaction.
     */
    public abstract void removeAllData();


}

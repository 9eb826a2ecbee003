package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;

import java.util.List;

/**
 * The data access contract for the relationshiptype table. Rows can be removed by group, by
 * absence from a sync, or all at once through removeAllData, which is required by IRemovable.
 */
public abstract class RelationshipTypeDao extends BaseAbsDao implements IRemovable {

    /**
     * Insert a relationship type into the table.
     * If the relationship type already exists, it will be overwritten.
     *
     * @param relationshipType the relationship type to be inserted.
     */
    public abstract void insert(RelationshipType relationshipType);

    /**
     * Insert multiple relationship types into the table.
     * If any relationship type already exists, it will be overwritten.
     *
     * @param relationshipTypes the list of relationship types to be inserted.
     */
    public abstract void insert(List<RelationshipType> relationshipTypes);

    /**
     * Delete multiple relationship types by Group ids.
     *
     * @param groupIds the ids of the groups whose relationship types are to be deleted.
     */
    public abstract void deleteByGroupIds(List<Long> groupIds);

    /**
     * Deletes the relationship types that are not part of the given sync.
     * @param currentSyncId the current sync ID
     */
    public abstract void deleteByAbsentFromSync(long currentSyncId);

    /**
     * Clears the relationshiptype table. The implementation deletes every row in a single
     * transaction.
     */
    public abstract void removeAllData();

}

package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType;

import java.util.List;

/**
 * Declares the same writes as RelationshipTypeDao: single and bulk insert, delete by group, delete
 * by absence from a sync, and the full clear that IRemovable requires.
 */
public abstract class StatusTypeDao extends BaseAbsDao implements IRemovable {

    /**
     * Insert a status type into the table.
     *
     * @param statusType the status type to be inserted.
     */
    public abstract void insert(StatusType statusType);

    /**
     * Insert multiple status types into the table.
     *
     * @param statusTypes the list of status types to be inserted.
     */
    public abstract void insert(List<StatusType> statusTypes);

    /**
     * Delete multiple status types by Group ids.
     *
     * @param groupIds the ids of the groups whose status types are to be deleted.
     */
    public abstract void deleteByGroupIds(List<Long> groupIds);

    /**
     * Deletes the status types that are not part of the given sync.
     * @param currentSyncId The current sync Id
     */
    public abstract void deleteByAbsentFromSync(long currentSyncId);

    /**
     * Clear the data in the status type table
     */
    public abstract void removeAllData();

}

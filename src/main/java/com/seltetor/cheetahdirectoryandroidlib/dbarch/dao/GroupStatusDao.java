/*
 * Declares writes for group statuses and provides sync, which replaces the stored statuses with
 * the given list.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;

import java.util.List;

public abstract class GroupStatusDao implements IRemovable{
    public abstract void insert(Status groupStatuses);

    public abstract void insert(List<Status> groupStatuses);

    public void sync(List<Status> statuses) {
        // Clearing first means statuses missing from the new list are dropped.
        removeAllData();
        insert(statuses);
    }

    @Override
    public abstract void removeAllData();

    public abstract void deleteByGroupIds(List<Long> groupIds);
}

/*
 * Abstract data-access contract for AccessType rows, extending BaseAbsDao and IRemovable. It
 * offers batch and single inserts, deletion by a list of group ids, removal of every row, and
 * deletion of rows absent from a given sync.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;

import java.util.List;

public abstract class AccessTypeDao extends BaseAbsDao implements IRemovable {

    /**
     * @param types to be inserted
     */
    public abstract void insert(List<AccessType> types);

    public abstract void insert(final AccessType data);


    public abstract void deleteByGroupIds(List<Long> Ids);

    @Override
    public abstract void removeAllData();

    @Override
    public abstract void deleteByAbsentFromSync(final long syncId);

}

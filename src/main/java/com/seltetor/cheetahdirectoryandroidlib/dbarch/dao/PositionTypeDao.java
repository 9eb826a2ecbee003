/*
 * Declares the operations for position_type rows: clearing, sync pruning, deleting by group,
 * listing all types or those of one group, and inserting. PositionTypeDao_Impl provides the
 * queries.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;

import java.util.List;

public abstract class PositionTypeDao extends BaseAbsDao implements IRemovable {

    @Override
    public abstract void removeAllData();

    @Override
    public abstract void deleteByAbsentFromSync(long syncID);

    public abstract void deleteByGroupIds(List<Long> groupIds);

    public abstract List<PositionType> getPositionTypes();

    /**
     * In PositionTypeDao_Impl, a null groupId yields an empty list.
     */
    public abstract List<PositionType> getPositionTypesByGroupId(Long groupId);

    public abstract void insert(List<PositionType> positionTypes);

    public abstract void insert(PositionType positionType);
}

/*
 * Declares the operations for position_mapping rows: wiping the table, pruning rows missing from a
 * sync, and inserting one or many PositionMapping records. PositionMappingDao_Impl supplies the
 * SQL.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping;

import java.util.List;

public abstract class PositionMappingDao extends BaseAbsDao implements IRemovable {

    @Override
    public abstract void removeAllData();

    @Override
    public abstract void deleteByAbsentFromSync(long syncID);

    public abstract void insert(List<PositionMapping> positionMappings);

    public abstract void insert(PositionMapping positionMapping);
}

/*
 * Declares the DAO contract for the position table: single and list inserts, plus the
 * removeAllData required by IRemovable.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position;

import java.util.List;

public abstract class PositionDao implements IRemovable {
    public abstract void insert(Position position);
    public abstract void insert(List<Position> positionList);

    @Override
    public abstract void removeAllData();
}

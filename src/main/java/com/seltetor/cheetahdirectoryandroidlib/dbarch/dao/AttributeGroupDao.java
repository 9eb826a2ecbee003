/*
 * Abstract DAO for AttributeGroup rows. It covers list-based insert and delete, removal by sync id
 * and a full wipe, the last two overriding inherited declarations, plus a lookup of private
 * attributes by entity id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;

import java.util.List;

public abstract class AttributeGroupDao extends BaseAbsDao implements IRemovable{
    public abstract void insert(List<AttributeGroup> list);


    public abstract void delete(List<AttributeGroup> list);

    @Override
    public abstract void deleteByAbsentFromSync(long syncId);


    public abstract List<AttributeGroup> getPrivateAttributes(long entityId);

    @Override
    public abstract void removeAllData();

}

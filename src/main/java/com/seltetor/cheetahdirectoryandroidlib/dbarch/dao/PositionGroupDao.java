/*
 * Declares the DAO contract for position groups. It adds to the clear-all and sync-pruning deletes
 * it overrides from its supertypes with insert methods, a lookup by group id and a bulk delete by
 * a list of group ids.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;

import java.util.List;

public abstract class PositionGroupDao extends BaseAbsDao implements IRemovable {
  public abstract void insert(PositionGroup groups);

  public abstract void insert(List<PositionGroup> groups);

  public abstract List<PositionGroup> getPositionGroups();

  public abstract List<PositionGroup> getPositionGroupsByGroupId(Long groupId);

  @Override
  public abstract void removeAllData();

  // Deletes position groups that the given sync did not report.
  @Override
  public abstract void deleteByAbsentFromSync(long syncId);


  public abstract void deleteByGroupIds(List<Long> gids);
}

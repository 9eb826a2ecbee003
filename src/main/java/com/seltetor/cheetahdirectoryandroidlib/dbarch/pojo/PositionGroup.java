/*
 * Holds a named position group within a group and offers it to filter lists via IFilterItem, using
 * its own id as filter id, string id and numeric id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IFilterItem;

public class PositionGroup extends BaseAbsPOJO implements IFilterItem {

  private long positionGroupId;
  private String name;
  private long groupId;

  public long getPositionGroupId() {
    return positionGroupId;
  }

  @Override
  public String getFilterId() {
    // With no initializer the id is 0 until set, so an unset object gives "0" here and in getId.
    return positionGroupId + "";
  }

  @Override
  public long getGroupId() {
    return groupId;
  }

  public String getId() {
    return positionGroupId + "";
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getNumId() {
    return getPositionGroupId();
  }

  public void setGroupId(long groupId) {
    this.groupId = groupId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPositionGroupId(long positionGroupId) {
    this.positionGroupId = positionGroupId;
  }
}

/*
 * Holds a named position type within a group, with an access type id and a sync reference number,
 * and presents it to filter lists through IFilterItem. Its filter id, string id and numeric id all
 * come from positionTypeId.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IFilterItem;

public class PositionType extends BaseAbsPOJO implements IFilterItem {

  private long positionTypeId;
  private String name;
  private long groupId;
  private long accessTypeId;
  private String syncReferenceNumber;

  {
    // The three ids start at -1 instead of 0 until set.
    positionTypeId = -1;
    groupId = -1;
    accessTypeId = -1;
  }

  public long getAccessTypeId() {
    return accessTypeId;
  }

  @Override
  public String getFilterId() {
    // A type id of 7 gives "7" here and in getId, and 7 from getNumId.
    return positionTypeId + "";
  }

  @Override
  public long getGroupId() {
    return groupId;
  }

  public String getId() {
    return positionTypeId + "";
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getNumId() {
    return positionTypeId;
  }

  public long getPositionTypeId() {
    return positionTypeId;
  }

  public String getSyncReferenceNumber() {
    return syncReferenceNumber;
  }

  public void setAccessTypeId(long accessTypeId) {
    this.accessTypeId = accessTypeId;
  }

  public void setGroupId(long groupId) {
    this.groupId = groupId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPositionTypeId(long positionTypeId) {
    this.positionTypeId = positionTypeId;
  }

  public void setSyncReferenceNumber(String syncReferenceNumber) {
    this.syncReferenceNumber = syncReferenceNumber;
  }
}

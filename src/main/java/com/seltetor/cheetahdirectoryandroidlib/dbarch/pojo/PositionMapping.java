/*
 * Holds a position type id and a position group id under a mapping id of its own, which serves as
 * both its numeric and string id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class PositionMapping extends BaseAbsPOJO {

  private long positionMappingId;
  private long positionTypeId;
  private long positionGroupId;

  public String getId() {
    // All three ids default to 0 until set, so a fresh object reports id "0".
    return positionMappingId + "";
  }

  @Override
  public long getNumId() {
    return getPositionMappingId();
  }

  public long getPositionGroupId() {
    return positionGroupId;
  }

  public long getPositionMappingId() {
    return positionMappingId;
  }

  public long getPositionTypeId() {
    return positionTypeId;
  }

  public void setPositionGroupId(long positionGroupId) {
    this.positionGroupId = positionGroupId;
  }

  public void setPositionMappingId(long positionMappingId) {
    this.positionMappingId = positionMappingId;
  }

  public void setPositionTypeId(long positionTypeId) {
    this.positionTypeId = positionTypeId;
  }
}

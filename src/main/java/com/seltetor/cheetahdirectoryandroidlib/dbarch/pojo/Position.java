/*
 * Holds one position record with a contact id, a position type id and a group id, start and end
 * dates kept as text and a sync reference number. It reports its ids to BaseAbsPOJO and builds a
 * composite text key in getId.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class Position extends BaseAbsPOJO {

  private long positionId;
  private long contactId;
  private long positionTypeId;
  private String startDate;
  private String endDate;
  private long groupId;
  private String syncReferenceNumber;

  {
    // These three ids start at -1, while contactId keeps the Java default 0.
    positionId = -1;
    positionTypeId = -1;
    groupId = -1;
  }

  @Override
  public long getContactId() {
    return contactId;
  }

  public String getEndDate() {
    return endDate;
  }

  @Override
  public long getGroupId() {
    return groupId;
  }

  public String getId() {
    // Joins four ids with colons in a fixed order, e.g. groupId 3, positionId 10, positionTypeId
    // 7, contactId 55 give "3:10:7:55"; a fresh object gives "-1:-1:-1:0".
    return groupId + ":" + positionId + ":" + positionTypeId + ":" + contactId;
  }

  public long getPositionId() {
    return positionId;
  }

  @Override
  public long getNumId() {
    return getPositionId();
  }

  public long getPositionTypeId() {
    return positionTypeId;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getSyncReferenceNumber() {
    return syncReferenceNumber;
  }

  public void setContactId(long contactId) {
    this.contactId = contactId;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setGroupId(long groupId) {
    this.groupId = groupId;
  }

  public void setPositionId(long positionId) {
    this.positionId = positionId;
  }

  public void setPositionTypeId(long positionTypeId) {
    this.positionTypeId = positionTypeId;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setSyncReferenceNumber(String syncReferenceNumber) {
    this.syncReferenceNumber = syncReferenceNumber;
  }
}

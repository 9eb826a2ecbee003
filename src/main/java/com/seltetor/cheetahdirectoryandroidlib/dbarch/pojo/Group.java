/*
 * Holds one group record as nullable boxed fields with getters and setters, and offers it to
 * filter lists through IFilterItem, with the group id as text for the filter id and the name as
 * the label. Two flags read with defaults instead of null, and the top-level group is looked up in
 * the shared database on demand rather than held as an object.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IFilterItem;

public class Group implements IFilterItem {

  /**
   * Pairs a Group with a long mcount as two public fields, with no behaviour of its own.
   */
  public static class WithMCount {
    public Group group;
    public long mcount;
  }

  private Long groupId;
  private String name;
  private String type;
  private String description;
  private String extGroupId;
  private Long parentGroupId;
  private String organizationId;
  private Long topLevelGroupId;
  private Long photoId;
  private Long membersCount;
  private Boolean isDeleted;
  private String status;
  private Long priority;
  private String homepage;
  private Boolean isGroupOn;
  private String menuItems;

  public String getDescription() {
    return description;
  }

  public String getExtGroupId() {
    return extGroupId;
  }

  @Override
  public String getFilterId() {
    // String concatenation turns the boxed id into text, so id 42 gives "42" and an unset id gives
    // the text "null"; getId builds the same string.
    return groupId + "";
  }

  public Long getGroupId() {
    return groupId;
  }

  public String getHomepage() {
    return homepage;
  }

  public String getId() {
    return groupId + "";
  }

  public Long getMembersCount() {
    return membersCount;
  }

  public String getMenuItems() {
    return menuItems;
  }

  @Override
  public String getName() {
    return name;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public Long getParentGroupId() {
    return parentGroupId;
  }

  public Long getPhotoId() {
    return photoId;
  }

  public Long getPriority() {
    return priority;
  }

  public String getStatus() {
    return status;
  }

  public Group getTopLevelGroup() {
    // Each call goes through AppDatabase.shared().groupModel() with the stored id as is, and the
    // result is not kept on this object, so repeated calls repeat the lookup.
    return AppDatabase.shared().groupModel().getGroup(topLevelGroupId);
  }

  public Long getTopLevelGroupId() {
    return topLevelGroupId;
  }

  public String getType() {
    return type;
  }

  public Boolean isDeleted() {
    // An unset flag reads as FALSE, so callers always get a non-null Boolean meaning not deleted.
    return isDeleted == null ? Boolean.FALSE : isDeleted;
  }

  public Boolean isGroupOn() {
    // Here the default is the opposite: an unset flag reads as TRUE, so a group counts as on
    // unless it was set to false.
    return isGroupOn == null ? Boolean.TRUE : isGroupOn;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setExtGroupId(String extGroupId) {
    this.extGroupId = extGroupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public void setHomepage(String homepage) {
    this.homepage = homepage;
  }

  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setIsGroupOn(Boolean isGroupOn) {
    this.isGroupOn = isGroupOn;
  }

  public void setMembersCount(Long membersCount) {
    this.membersCount = membersCount;
  }

  public void setMenuItems(String menuItems) {
    this.menuItems = menuItems;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setParentGroupId(Long parentGroupId) {
    this.parentGroupId = parentGroupId;
  }

  public void setPhotoId(Long photoId) {
    this.photoId = photoId;
  }

  public void setPriority(Long priority) {
    this.priority = priority;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTopLevelGroupId(Long topLevelGroupId) {
    this.topLevelGroupId = topLevelGroupId;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // Only the id and name appear, e.g. "groupId: 42 name: Sales".
    return "groupId: " + groupId + " name: " + name;
  }
}

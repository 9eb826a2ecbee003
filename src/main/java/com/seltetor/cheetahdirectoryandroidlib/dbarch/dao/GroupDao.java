/*
 * Declares the group operations the app calls on its database: single and batch inserts, deletes
 * by an id list or of every group but one, lookups by id, parent and top level, per-contact upload
 * checks, counts, and turning a top group and its descendants on or off. The interface holds no
 * state, and each call stands alone.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.List;

/**
 * Data access for the groups table: top-level and sub groups, enabled groups, member counts,
 * upload permissions and the group on/off switch.
 */
public interface GroupDao extends IRemovable {

    void insert(Group group);

    void insert(List<Group> groups);

    void deleteByGroupIds(List<Long> groupIds);

    void deleteGroupsBesides(Long groupId);

    List<Group> getAllGroups();

    Long getEnabledTopLevelGroupId();

    List<Group> getEnabledTopLevelGroups();

    String getExtGroupId(Long groupId);

    Group getGroup(Long groupId);

    Group getGroupByGroupId(long groupId);

    List<Group> getGroupsByParentGroupId(long parentGroupId);

    /**
     * The one method here that returns LiveData, for callers that observe the group list instead
     * of reading it once.
     */
    LiveData<List<Group>> getLiveDataGroups();

    List<Long> getOffTopGroups();

    List<Group> getSubGroups(Long topLevelGroupId);

    List<Long> getTopLevelGroupIds();

    List<Group> getTopLevelGroups();

    List<Group.WithMCount> getSubGroupsWithMcount(Long topLevelGroupId);

    List<Group.WithMCount> getSubGroupsWithMcountMoreThanOneTop(Long topLevelGroupId);

    List<Group> getTopLevelGroupsWithPhotoUploadOn(long contactId);

    List<Group> getTopLevelGroupsWithFileUploadOn(long contactId);

    int getTopLevelGroupsCount();

    List<Group> getSubGroupsWithMe(Long contactId, List<Long> topLevelGroupIds);

    void setIsOnForTopAndDescendants(long groupId, boolean isOn);

    /**
     * Re-declared from IRemovable, so code holding only an IRemovable can clear group data.
     */
    @Override
    void removeAllData();
}

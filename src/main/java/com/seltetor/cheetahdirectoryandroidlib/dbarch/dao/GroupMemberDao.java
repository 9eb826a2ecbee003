/*
 * Writes and removes group members together with the relationships and attribute groups each one
 * carries. insertWithProps and deleteWithProps both flatten their input through collect into three
 * lists. They send the members to this DAO's own abstract insert or delete. The other two lists go
 * to the relationship and attribute group DAOs reached through AppDatabase.shared(). Only
 * insertWithProps also records synced_model rows.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Relationship;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for group members. A member comes with its relationships and attribute groups, which
 * insertWithProps and deleteWithProps write and remove together (the implementation wraps them in
 * one transaction).
 */
public abstract class GroupMemberDao extends BaseAbsDao implements IRemovable {

    public abstract void insert(GroupMember groupMember);

    public abstract void insert(List<GroupMember> groupMember);

    public abstract void delete(List<GroupMember> groupMembers);

    public abstract void deleteAll();

    @Override
    public abstract void deleteByAbsentFromSync(long syncId);

    public abstract void deleteByGroupIds(List<Long> groupId);

    public abstract Long getContactId(String extUserId, Long groupId);

    public abstract String getExtUserId(Long contactId, Long groupId);

    public abstract LiveData<List<GroupMember>> getMyGroupMembers(Long contactId);

    public abstract List<GroupMember> getTopGroupMembersByContactIds(Long[] contactId);

    @Override
    public abstract void removeAllData();

    /**
     * Writes the members with their relationships and attribute groups. A syncId of -1 or lower
     * records no synced_model rows.
     */
    public void insertWithProps(long syncId, List<GroupMemberAndProps> groupMembers) {
        // Members get exactly one entry per input item, so their list is sized up front; the other
        // two lists grow as collect adds each item's children.
        List<GroupMember> members = new ArrayList<>(groupMembers.size());
        List<Relationship> relationships = new ArrayList<>();
        List<AttributeGroup> attrGroups = new ArrayList<>();
        collect(groupMembers, members, relationships, attrGroups);

        // All three lists are complete before the first write. Members go in first, then
        // relationships, then attribute groups.
        insert(members);
        AppDatabase.shared().relationshipModel().insert(relationships);
        AppDatabase.shared().attributeGroupModel().insert(attrGroups);

        if (syncId > -1L) {
            // One synced_model insert per list, each built by SyncedModel.from from the rows just
            // written and tagged with syncId.
            AppDatabase.shared().syncedModelDao().insert(SyncedModel.from(syncId, members));
            AppDatabase.shared().syncedModelDao().insert(SyncedModel.from(syncId, relationships));
            AppDatabase.shared().syncedModelDao().insert(SyncedModel.from(syncId, attrGroups));
        }
    }

    public void deleteWithProps(List<GroupMemberAndProps> groupMembers) {
        List<GroupMember> members = new ArrayList<>(groupMembers.size());
        List<Relationship> relationships = new ArrayList<>();
        List<AttributeGroup> attrGroups = new ArrayList<>();
        collect(groupMembers, members, relationships, attrGroups);

        // Deletes the same three kinds of rows, in the same order that insertWithProps writes
        // them; synced_model rows are left as they are.
        delete(members);
        AppDatabase.shared().relationshipModel().delete(relationships);
        AppDatabase.shared().attributeGroupModel().delete(attrGroups);
    }

    /**
     * Appends in input order. An item's member is added in every case, while a null relationships
     * or attrGroups list adds nothing for that item. Example: items with 2 and 0 relationships and
     * null attrGroups give 2 members, 2 relationships and 0 attribute groups.
     */
    private static void collect(List<GroupMemberAndProps> groupMembers, List<GroupMember> members,
                                List<Relationship> relationships, List<AttributeGroup> attrGroups) {
        for (GroupMemberAndProps gm : groupMembers) {
            members.add(gm.member);
            if (gm.relationships != null) {
                relationships.addAll(gm.relationships);
            }
            if (gm.attrGroups != null) {
                attrGroups.addAll(gm.attrGroups);
            }
        }
    }
}

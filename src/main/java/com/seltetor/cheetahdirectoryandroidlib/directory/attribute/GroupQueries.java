/*
 * Static queries over groups and group membership, each read through AppDatabase.shared() DAOs.
 * Every method except getTopLevelGroups2 runs between ConnectionTracker acquire and a release in
 * finally. getSubGroups copies each row's member count into its Group. getGroupIdsByContactIds
 * folds membership rows into a per-contact set of group ids.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class GroupQueries {
    public static final Group findGroup(Long groupId) {

        try {
            ConnectionTracker.getInstance().acquire();
            return AppDatabase.shared().groupModel().getGroup(groupId);
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }


    /**
     * The group must exist, since getName is called directly on the lookup result.
     */
    public static final String findGroupName(Long groupId) {
        try {
            ConnectionTracker.getInstance().acquire();
            return AppDatabase.shared().groupModel().getGroup(groupId).getName();
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * topLevel selects getSubGroupsWithMcountMoreThanOneTop instead of getSubGroupsWithMcount.
     * Each row's mcount is stored on its Group before the groups are returned in DAO order.
     */
    public static final List<Group> getSubGroups(Long groupId, boolean topLevel) {
        try {
            ConnectionTracker.getInstance().acquire();
            List<Group.WithMCount> groups;
            if (topLevel) {
                groups = AppDatabase.shared().groupModel().getSubGroupsWithMcountMoreThanOneTop(groupId);
            } else {
                groups = AppDatabase.shared().groupModel().getSubGroupsWithMcount(groupId);
            }
            List<Group> result = new ArrayList<>(groups.size());
            for (Group.WithMCount ex : groups) {
                ex.group.setMembersCount(ex.mcount);
                result.add(ex.group);
            }
            return result;
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * Contacts with no rows are absent from the map rather than mapped to an empty set. TreeSet
     * keeps each contact's group ids sorted and unique, so rows (c1, 9), (c1, 3), (c1, 9) give c1
     * mapped to {3, 9}. contactIds must be non-null, as its length sizes the map.
     */
    public static final Map<Long, Set<Long>> getGroupIdsByContactIds(Long[] contactIds) {

        Map<Long, Set<Long>> result = new HashMap<>(contactIds.length);
        try {
            ConnectionTracker.getInstance().acquire();
            List<GroupMember> contactGroups = AppDatabase.shared().groupMemberModel().getTopGroupMembersByContactIds(contactIds);
            for (GroupMember g : contactGroups) {
                Long contactId = g.getContactId();
                Long groupId = g.getGroupId();
                Set<Long> data = result.get(contactId);
                if (data == null) {
                    data = new TreeSet<>();
                }
                data.add(groupId);
                result.put(contactId, data);
            }
        } finally {
            ConnectionTracker.getInstance().release();
        }
        return result;
    }

    /**
     * When includeDisabled is false, only enabled top-level groups are returned.
     */
    public static final List<Group> getTopLevelGroups2(boolean includeDisabled) {
        if (!includeDisabled) {
            return AppDatabase.shared().groupModel().getEnabledTopLevelGroups();
        }
        return AppDatabase.shared().groupModel().getTopLevelGroups();
    }

    /**
     * PHOTO selects groups with photo upload on, and any other action type, including null, uses
     * the file-upload query. contactId is unboxed, so it must be non-null.
     */
    public static final List<Group> getTopLevelGroupsForUpload(
            ActionType actionType, Long contactId) {
        try {
            ConnectionTracker.getInstance().acquire();
            if (actionType == ActionType.PHOTO) {
                return AppDatabase.shared().groupModel().getTopLevelGroupsWithPhotoUploadOn(contactId.longValue());
            } else {
                return AppDatabase.shared().groupModel().getTopLevelGroupsWithFileUploadOn(contactId.longValue());
            }
        } finally {
            ConnectionTracker.getInstance().release();
        }

    }
}

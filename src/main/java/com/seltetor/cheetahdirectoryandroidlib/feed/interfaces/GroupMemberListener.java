/*
 * Callback that receives group members as a list of GroupMemberAndProps in three cases: first
 * load, updates and removals.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;

import java.util.List;

public interface GroupMemberListener {
    void onMembersLoaded(List<GroupMemberAndProps> members);

    void onMembersUpdated(List<GroupMemberAndProps> members);

    void onMembersRemoved(List<GroupMemberAndProps> members);
}

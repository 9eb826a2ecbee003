/*
 * Shows the privacy attributes of one group as a list. The group id and name come from the
 * fragment arguments or from a saved ListItemState. fillListData creates or refreshes a
 * ContactAttributeLoader, and refreshList passes the group's attributes, this fragment and the
 * loader to DirectoryListBuilder.addPrivateGroups. A successful task result runs the same refresh
 * again.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactAttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeEntry;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;

import java.util.List;

public class GroupPrivacyFragment extends BaseCheetahListFragment<ListItemState> {
    /**
     * Set from the arguments or from the restored state, and used both to select the attributes
     * and to build getName.
     */
    private Long groupId;
    private String groupName;
    /**
     * Created on the first fillListData call and carried through the saved state, so later fills
     * refresh the existing loader instead of building a new one.
     */
    private ContactAttributeLoader groupLoader;

    /**
     * Adds subPosition, groupId and group_name to the base arguments built for position; groupId
     * must be non-null because putLong unboxes it.
     */
    public static GroupPrivacyFragment newInstance(int position, int subPosition, Long groupId, String groupName) {
        GroupPrivacyFragment detailsFragment = new GroupPrivacyFragment();
        Bundle createArgs = CheetahBaseFragment.createArgs(position);
        createArgs.putInt("subPosition", subPosition);
        createArgs.putLong("groupId", groupId);
        createArgs.putString("group_name", groupName);
        detailsFragment.setArguments(createArgs);
        return detailsFragment;
    }

    @Override
    protected int getLayoutResId2() {
        return Layout.fragment_group_private_layout;
    }

    @Override
    protected void restoreArguments(Bundle bundle) {
        super.restoreArguments(bundle);
        // Bundle.getLong yields 0 when the key is absent, so arguments not built by newInstance
        // give group 0.
        this.groupId = bundle.getLong("groupId");
        this.groupName = bundle.getString("group_name");
    }

    @Override
    protected void fillListData() throws DCDirectoryException {
        // The loader needs the inherited contactId and token, so these must be set before the
        // first fill.
        if (this.groupLoader == null) {
            this.groupLoader = new ContactAttributeLoader(this.contactId, this.token);
        } else {
            this.groupLoader.refreshDatabase();
        }
        refreshList();
    }

    protected void refreshList() {
        List<AttributeEntry> groupAttributes = this.groupLoader.getGroupAttributes(this.groupId);
        DirectoryListBuilder.addPrivateGroups(this, groupAttributes, getResources(), this.groupLoader);
        // The adapter is notified only when attributes were found, and it must be a
        // ConcatenatedAdapter for the cast to hold.
        if (groupAttributes.size() != 0) {
            ((ConcatenatedAdapter) getListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    protected ListItemState createStateObject() {
        return new ListItemState();
    }

    @Override
    protected void restoreState(ListItemState listItemState) {
        // Mirrors createState2 field for field, including the loader, so a restored fragment keeps
        // its loader.
        this.groupId = listItemState.groupId;
        this.groupName = listItemState.groupName;
        this.token = listItemState.title;
        this.groupLoader = listItemState.group;
    }

    @Override
    protected ListItemState createState2() {
        ListItemState listItemState = new ListItemState();
        listItemState.groupId = this.groupId;
        listItemState.groupName = this.groupName;
        // The token travels in the state's title field and is read back from there by
        // restoreState.
        listItemState.title = this.token;
        listItemState.group = this.groupLoader;
        return listItemState;
    }

    public void reload() {
        refreshList();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.ProfilePrivate;
    }

    @Override
    public String getName() {
        // For example, groupId 7 and groupName "Staff" give "ProfilePrivateFragment7Staff"; a null
        // name appends "null".
        return "ProfilePrivateFragment" + this.groupId + this.groupName;
    }

    @Override
    public String getTitle() {
        return getResources().getString(StringIds.contact_attrs_privacy_title);
    }

    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        super.onSyncCompletedUIThread(intent);
    }

    @Override
    public void onTaskCompleted(TaskResult taskResult) {
        // A failed result leaves the list as it is.
        if (taskResult.isSuccess()) {
            reload();
        }
    }
}

/*
 * A list screen of contact groups: it shows top-level groups when it has no groupId, and the
 * subgroups of one group when it has one. fillListData loads the current Group through loadGroup,
 * caches the group list, sets the title and hands both to DirectoryListBuilder. reload clears both
 * caches and fills again; it runs on every resume and after a sync finishes. A tap on a row opens
 * that group's contacts when it has any, or else pushes a nested GroupHomeFragment one
 * sub-position deeper. Group existence is rechecked through ContactGroupProvider only while a sync
 * is running, and a Toast reports a missing group.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.seltetor.cheetahdirectoryandroidlib.BaseCheetahHostActivity;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.GroupQueries;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.SyncFlags;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;

import java.util.List;

/**
 * Screen with list of groups.
 */

public class GroupHomeFragment extends BaseCheetahListFragment<GroupHomeState> {
    protected Long groupId;
    protected String groupName;
    protected Group group;
    protected List<Group> groups;
    /**
     * Created lazily by whichever existence check needs it first, then reused.
     */
    private ContactGroupProvider groupProvider = null;
    private boolean initialized = false;
    private boolean needsReload = false;

    /**
     * groupId must not be null, because putLong unboxes it; the name is stored both as the title
     * and as "group_name".
     */
    public static GroupHomeFragment newInstance(int position, int subPosition, Long groupId,
                                                String groupName) {
        GroupHomeFragment fragment = new GroupHomeFragment();

        Bundle args = CheetahBaseFragment.createTitledArgs(position, groupName);
        args.putInt("subPosition", subPosition);
        args.putLong("groupId", groupId);
        args.putString("group_name", groupName);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void openApplication(RApplication app) {
    }

    @Override
    protected int getLayoutResId2() {
        return Layout.fragment_group_home;
    }

    @Override
    protected int getPanelWidth() {
        // The panel is 55 narrower than the base width.
        return (super.getPanelWidth() - 55);
    }

    @Override
    protected void restoreArguments(Bundle args) {
        super.restoreArguments(args);

        long enc = getArguments().getLong("groupId", -1);
        // A missing key reads as -1 and becomes null, which makes fillListData load top-level
        // groups. An id of 0 or above is kept as it is.
        groupId = enc > -1 ? enc : null;
        groupName = getArguments().getString("group_name");
    }

    @Override
    protected void fillListSafely() {
    }

    private void openSubGroup(Group selected) {
        if(groupProvider == null) {
            groupProvider = new ContactGroupProvider();
        }

        // Existence is checked here on every tap, unlike verifyGroupExists and openGroupContacts,
        // which check only during a sync.
        if(groupProvider.groupExists(selected.getGroupId()) == true) {
            // tryOpenGroup returns false only when the group cannot be looked up. If the group is
            // found but has no contacts, it shows a toast and returns true, so no nested screen is
            // pushed.
            if (tryOpenGroup(selected.getGroupId()) == false) {
                Bundle args = ((BaseCheetahHostActivity) getActivity()).buildSessionBundle();
                args.putLong("groupId", selected.getGroupId());
                args.putString("group_name", selected.getName());

                // The nested screen goes one sub-position deeper and takes the selected group as
                // its own groupId and title.
                CheetahBaseFragment fragment = newInstance(getPosition(), getSubPosition() + 1, selected.getGroupId(),
                        selected.getName());
                fragmentController.showFragment(fragment, fragment.getTitle());
            }
        } else {
            Toast toast = Toast.makeText(getActivity(),
                    getActivity().getResources().getString(StringIds.sync_err_group_not_exist),
                    Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Reloads list of groups.
     */
    private void reload() {
        // Clearing both caches forces fillListData to query the group and its list again, not
        // reuse earlier results.
        group = null;
        groups = null;

        try {
            fillListData();
        } catch (DCDirectoryException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskCompleted(TaskResult result) {
    }

    @Override
    public String getName() {
        return "GroupHomeFragment";
    }

    @Override
    protected void fillListData() throws DCDirectoryException {
        // When no Group can be loaded, the list is left as it is and the title is not set.
        if (loadGroup() == false) {
            return;
        }

        // The list is fetched only when the cache is empty, so a restored state or an earlier fill
        // is reused until reload clears it.
        if (groups == null) {
            if (groupId == null) {
                groups = AppDatabase.shared()
                        .groupModel()
                        .getTopLevelGroups();
            } else {
                groups = AppDatabase.shared()
                        .groupModel()
                        .getSubGroups(groupId);
            }
        }

        // A loaded group with no subgroups shows nothing: only the existence check runs, and
        // neither the title nor the list is touched.
        if (group != null && (groups == null || groups.size() == 0)) {
            verifyGroupExists(getView());
           return;
        } else if (groupName != null) {
            // The group name takes priority for the title; the generic title is used only when no
            // group name exists and no search is active.
            setActionBarTitle(groupName);
        } else if (!fragmentController.isInSearch()) {
            setActionBarTitle(title);
        }

        DirectoryListBuilder.populateGroupList(this, Layout.group_item,
                group, groups);
    }

    @Override
    protected GroupHomeState createState2() {
        GroupHomeState state = super.createState2();
        // The loaded group and list are saved with the state, so a restore can skip the database
        // queries.
        state.groups = groups;
        state.group = group;

        return state;
    }

    @Override
    protected GroupHomeState createStateObject() {
        return new GroupHomeState();
    }

    @Override
    protected void restoreState(GroupHomeState state) {
        super.restoreState(state);

        groups = state.groups;
        group = state.group;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * view is not read. The check runs only when a groupId is set and a sync is in progress;
     * otherwise exists stays true and no toast appears.
     */
    public void verifyGroupExists(View view) {
        boolean exists = true;

        if (groupId != null) {
            boolean syncRunning = SyncHelper.isSyncRunning(getActivity());

            if (syncRunning == true) {
                if (groupProvider == null) {
                    groupProvider = new ContactGroupProvider();
                }

                exists = groupProvider.groupExists(groupId);
            }

            if (exists == false) {
                Toast toast = Toast.makeText(getActivity(), getResources().getString(StringIds.sync_err_group_not_exist), Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    /**
     * Opens the group's contact list only if the group exists and holds at least one contact. For
     * example, 0 contacts shows the no-contacts toast. Existence is checked only during a sync, and
     * a null groupId does nothing.
     */
    public void openGroupContacts(Group element, Long groupId) {
        boolean exists = true;
        int numberOfContacts;

        if (groupId != null) {
            boolean syncRunning = SyncHelper.isSyncRunning(getActivity());

            if (syncRunning == true) {
                if (groupProvider == null) {
                    groupProvider = new ContactGroupProvider();
                }

                exists = groupProvider.groupExists(groupId);
            }

            // Contacts are counted whether or not a sync is running, so an empty group is caught
            // even when the existence check was skipped.
            numberOfContacts = AppDatabase.shared()
                    .contactModel()
                    .countContactsInGroup(groupId);

            if(exists == true && numberOfContacts > 0) {
                Bundle args = ((BaseCheetahHostActivity) getActivity()).buildSessionBundle();
                args.putString("title", element.getName());
                args.putInt("position", getPosition());
                args.putInt("subPosition", getSubPosition() + 1);
                args.putLong("groupId", groupId);
                args.putString("group_name", element.getName());
                // The contacts screen opens one sub-position deeper with the group's id and name,
                // and show_groups set to true.
                args.putBoolean("show_groups", true);

                BaseCheetahFragmentCore fragment = ContactsListingFragment.newInstanceFromBundle(args);
                fragmentController.showFragment(fragment, fragment.getTitle());
            } else {
                // A missing group takes precedence: a group that is both missing and empty shows
                // only the not-exist toast.
                if(exists == false) {
                    Toast toast = Toast.makeText(getActivity(),
                            getResources().getString(StringIds.sync_err_group_not_exist),
                            Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(getActivity(),
                            getResources().getString(StringIds.no_contacts_on_device),
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }
    }

    /**
     * Tries to load group and open filtered contact list (if there are
     * at least one contact in the group).
     *
     * @param groupId identifier of the group
     *
     * @return true if the group was loaded, false otherwise
     */
    protected boolean tryOpenGroup(Long groupId) {
        Group group = null;

        if (groupId == null) {
            return false;
        }

        try {
            // Any exception from the lookup is logged and treated like a group that was not found.
            group = GroupQueries.findGroup(groupId);
        }catch(Exception e){
            AnalyticsTracker.logError("GroupHomeFragment", (e.getMessage() != null) ?
                    e.getMessage() : "load group", e);
            Log.e("GroupHomeFragment", "Failed to load group data", e);
        }

        if (group == null) {
            return false;
        }

        openGroupContacts(group, groupId);

        return true;
    }

    protected boolean loadGroup() throws DCDirectoryException {
        boolean success = true;

        // The cached group is reused only when its id equals groupId. A group cached for another
        // id, or a null id, triggers a fresh lookup.
        if (group != null && group.getGroupId() != null && group.getGroupId().equals(groupId)) {
            return true;
        }

        try {
            // A failed lookup is logged rather than thrown, and success then depends only on
            // whether a Group is held.
            group = GroupQueries.findGroup(groupId);
        } catch(Exception e) {
            AnalyticsTracker.logError("GroupHomeFragment", (e.getMessage() != null) ?
                    e.getMessage() : "load group", e);
            Log.e("GroupHomeFragment", "Failed to load group data", e);
        }

        if (group == null) {
            success = false;
        }

        return success;
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.GroupHome;
    }

    @Override
    public void onPause() {
        super.onPause();
        // needsReload is only ever assigned false, so each resume runs reload.
        needsReload = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsReload == false) {
            reload();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The extras are read under the sync flag lock, so the "sync-reload" flag is read while no
        // other holder of that lock is running.
        synchronized (SyncFlags.lock) {
            Bundle args = fragmentController.getExtras();

            // While a sync-triggered reload is pending, the spinner replaces the empty-list
            // message. Otherwise the message shows and the spinner is hidden.
            if (args != null && args.getBoolean("sync-reload") == true) {
                getView().findViewById(ViewIds.empty_info).setVisibility(View.GONE);
                getView().findViewById(ViewIds.loading_pbar).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(ViewIds.empty_info).setVisibility(View.VISIBLE);
                getView().findViewById(ViewIds.loading_pbar).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        super.onSyncCompletedUIThread(intent);
        // Reloading after a sync picks up groups that the sync added or removed, and then the
        // spinner is swapped back for the empty-list message.
        reload();

        getView().findViewById(ViewIds.empty_info).setVisibility(View.VISIBLE);
        getView().findViewById(ViewIds.loading_pbar).setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        if (fragmentController == null) {
            return;
        }

        Object element = l.getAdapter().getItem(position);

        // Any row that is not an RApplication is cast to Group, so the adapter must hold only
        // these two types.
        if ((element instanceof RApplication) == false) {
            openSubGroup((Group) element);
        } else {
            openApplication((RApplication) element);
        }
    }
}

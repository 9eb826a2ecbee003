/*
 * A GroupHomeFragment for the top-level group list. newInstance passes only a position and a
 * title, so groupId resolves to null and fillListData queries top-level groups. loadGroup always
 * succeeds without a lookup, so the group field stays null unless restored. An empty list then
 * skips the existence check and still sets the title. Each resume runs the parent's reload and
 * then, when no sync is pending, posts one more fillListData to the UI thread.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.SyncStatsHelper;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;

/**
 * Screen with list of groups (or groups and applications).
 */

public class GroupListingFragment extends GroupHomeFragment {

    /**
     * baseUrl is used as the title argument, and no groupId is stored.
     */
    public static GroupListingFragment newInstance(int position, String baseUrl) {
        GroupListingFragment fragment = new GroupListingFragment();

        Bundle args = CheetahBaseFragment.createTitledArgs(position, baseUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean loadGroup() throws DCDirectoryException {
        // No group lookup is done, so fillListData always goes on to load and show the list.
        return true;
    }

    @Override
    protected void fillListData() throws DCDirectoryException {
        super.fillListData();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.GroupListing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean pending;

        try {
            // When the sync-state read fails, only the log entry is written and no extra fill is
            // posted.
            pending = SyncStatsHelper.isSyncPending();

            if (pending == true) {
                Log.d("GroupListingActivity", "Synchronization in progress, " +
                        "keeping progress dialog alive");
            } else {
                Log.d("GroupListingActivity", "Synchronization stats available from DB, " +
                        "closing progress dialog");
                // The fill runs after the parent's reload, which has already cached the groups, so
                // this pass reuses the cached list instead of querying again.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fillListData();
                        } catch (DCDirectoryException e) {
                            Log.e("GroupListingActivity", e.getMessage());
                        }
                    }
                });
            }
        } catch (DCDirectoryException e) {
            Log.e("GroupListingActivity", "Unable to read synchronization state", e);
        }
    }
}

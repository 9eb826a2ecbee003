/*
 * Base for refreshable lists. applyState installs a LinearLayoutManager and the swipe-refresh
 * listener, and restoreFields and captureState copy list settings between the fragment and its
 * SearchParams. onStop writes the layout manager's scroll state into the arguments bundle, which
 * restoreRecyclerState later reads. loadSubItem launches a hash task through the controller,
 * onTaskCompleted routes its WebGetHash result to handleWebHashResult, and finishRefresh clears
 * the loading indicators.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashRoomTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.AppSubItemComparator;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahRecyclerFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.SearchParams;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;

import java.util.Comparator;

public abstract class RefreshListFragment<FT extends SearchParams>
        extends BaseCheetahRecyclerFragment<FT>
        implements SwipeRefreshLayout.OnRefreshListener {
    protected RequestType loadTask;
    protected Comparator<AppSubItem> sortComparator = null;
    protected AppSubItemComparator itemCache = null;
    protected LinearLayoutManager layoutManager;
    protected boolean hasLoaded = false;
    protected SwipeRefreshLayout refreshLayout;

    protected boolean showRefresh = true;
    private long createdTime;

    /**
     * -1 marks the color as not yet resolved; the first call reads it from resources, which needs
     * the fragment attached to an activity.
     */
    public int getCommentsColor() {
        if (commentsColor == -1) {
            commentsColor = ContextCompat.getColor(getActivity(), ColorRes.comments_section_color);
        }
        return commentsColor;
    }

    public int getSocialBarColor() {
        if (socialBarColor == -1) {
            socialBarColor = ContextCompat.getColor(getActivity(), ColorRes.social_bar_color);
        }
        return socialBarColor;
    }

    protected EntryType[] subItemLinks = null;
    protected long[] appIds = null;
    protected long[] itemIds = null;
    protected int scrollPosition = -1;
    protected boolean hasMore = false;
    protected Long groupId = null;

    protected boolean loadMore = false;
    protected String filterName = null;
    protected String sortKey = null;

    protected boolean inSavedList = false;
    protected int pageIndex = 0;

    protected int socialBarColor = -1;
    protected int commentsColor = -1;
    protected boolean isEmpty = false;

    @Override
    protected void restoreFields(FT h) {
        super.restoreFields(h);
        if (h == null) {
            return;
        }

        this.appIds = h.contactIds;
        this.itemIds = h.groupIds;
        this.filterName = h.keyword;
        this.sortKey = h.sortOrder;
        this.loadMore = h.loadMore;
        this.showRefresh = h.hasAccess;
        // A forced refresh shows the spinner and the controller's loading state only when
        // showRefresh, taken from hasAccess, is true; the swipe container is looked up here
        // instead of relying on the field.
        if (h.forceRefresh) {
            refreshLayout = getView().findViewById(ViewIds.swipe_container);
            if (showRefresh == true) {
                refreshLayout.setRefreshing(true);
                controller.setLoading(true);
            }
        }
        this.scrollPosition = h.pageSize;
        this.hasMore = h.isLoaded;
    }

    @Override
    protected void applyState(FT h) {
        super.applyState(h);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // True when the controller already holds a position for this fragment's name.
        inSavedList = controller.findPosition(getName()) >= 0;
        refreshLayout = getView().findViewById(ViewIds.swipe_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(ColorRes.circle_pb_color1, ColorRes.circle_pb_color2);
        updateEmptyViews();
    }

    @Override
    protected FT captureState() {
        FT transferState = super.captureState();
        transferState.hasAccess = this.showRefresh;
        transferState.contactIds = this.appIds;
        transferState.groupIds = this.itemIds;
        transferState.pageSize = this.scrollPosition;
        transferState.loadMore = this.loadMore;
        transferState.isLoaded = this.hasMore;
        transferState.keyword = this.filterName;
        transferState.sortOrder = this.sortKey;
        return transferState;
    }

    /**
     * Reads the layout state that saveRecyclerState stored under the same key; bindData calls it
     * before submitting a new list.
     */
    public void restoreRecyclerState() {
        if (getArguments() == null) {
            return;
        }
        Parcelable s = getArguments().getParcelable("recyclerview_state");
        if (s == null) {
            return;
        }

        this.recyclerView.getLayoutManager().onRestoreInstanceState(s);
    }

    public void saveRecyclerState() {
        if (this.recyclerView == null)
            return;
        if (this.recyclerView.getLayoutManager() == null)
            return;
        if (getArguments() == null)
            return;

        // The state is kept in the arguments bundle; if the list, its layout manager or the
        // arguments are missing, nothing is saved.
        getArguments().putParcelable("recyclerview_state", this.recyclerView.getLayoutManager().onSaveInstanceState());
    }

    // Показать текст пустого списка или индикатор загрузки
    protected void updateEmptyViews() {
        View v = getView();
        if ( v == null) {
            return;
        }
        View emptyInfo = v.findViewById(ViewIds.empty_info);
        View loadingPb = v.findViewById(ViewIds.loading_pbar);
        if (isEmpty == true) {
            emptyInfo.setVisibility(View.VISIBLE);
            loadingPb.setVisibility(View.GONE);
        } else {
            emptyInfo.setVisibility(View.GONE);
            loadingPb.setVisibility(View.VISIBLE);
        }
    }

    public void loadSubItem(AppSubItem item) {
        if (controller == null) {
            return;
        }
        if (item == null) {
            return;
        }
        String url = item.getUrl();
        // Only items with a non-empty URL start a task; loadTask keeps the task's type until
        // onTaskCompleted clears it.
        if (url != null && url.length() > 0) {
            initDialog();
            GetAppHashRoomTask task1 = new GetAppHashRoomTask(getName(), item, contactId2, token2);
            loadTask = task1.getType();
            controller.launchTask(task1);
        }
    }

    protected void handleWebHashResult(WebGetHashRequest r) {
    }

    /**
     * The controller's loading state stays on while a sync is still running, so in that case only
     * the swipe spinner stops.
     */
    protected void finishRefresh() {
        refreshLayout.setRefreshing(false);
        updateEmptyViews();
        if (!SyncHelper.isSyncRunning(getActivity())) {
            if (controller != null) {
                controller.setLoading(false);
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Stores scrollPosition under this fragment's name and saves the list state before
        // super.onStop, while the view and layout manager still exist.
        controller.selectItem(getName(), scrollPosition);
        saveRecyclerState();
        saveStateIfNeeded();
        super.onStop();
    }

    @Override
    public void onTaskCompleted(TaskResult task) {
        // Every completed task clears loadTask; only WebGetHash results reach a handler, and other
        // types are ignored.
        loadTask = null;
        switch (task.getRequestType()) {
            case WebGetHash:
                handleWebHashResult((WebGetHashRequest) task);
                break;
            default:
                break;
        }
    }
}

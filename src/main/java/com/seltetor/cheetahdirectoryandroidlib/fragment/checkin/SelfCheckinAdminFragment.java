/*
 * Lists check-in items for administrators as a calendar: headers come from one stats LiveData and
 * rows from a paged LiveData, and both feed bindData. loadData, run from initViews and applyState,
 * shows the progress state and observes the stats. Each stats emission either shows the empty text
 * or attaches a fresh paged observer, and each page goes through populateCalendar, which turns
 * per-date stats into header positions. Row actions open a scan screen or launch a
 * CheckInAdminTask, and the menu item returns to the participant list. A WebGetHash task result
 * opens a web page, and coming back from that page triggers one sync refresh in onResume.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.CheckInAdminAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.SwipeViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CheckInAdminTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper.SyncType;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CheckInAdminFragmentViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.TreeMap;

public class SelfCheckinAdminFragment
        extends CalendarListFragment<CalendarFragment.CalendarState, CheckInItem.WithCalPagingInfo, SwipeViewHolder>
        implements CheckInAdminAdapter.OnAttendanceListener, CheckInAdminAdapter.OnScanListener {
    /**
     * Created in initViews and handed to the RecyclerView; getAdapter exposes it to the base
     * class.
     */
    private CheckInAdminAdapter adapter = null;
    /**
     * The stats list whose positions were last made cumulative. populateCalendar compares against
     * it by identity, so the same list is never offset twice.
     */
    private List<CalendarStats> indexedStatsList = null;
    private long[] adminAppIds;

    /**
     * Builds statsByDate, keyed and sorted by main_date, and binds it with the current page. It
     * returns without binding when the controller or activity is gone or the page is empty, so
     * whatever was bound before stays on screen.
     */
    private void populateCalendar(final List<CalendarStats> data, PagedList<CheckInItem.WithCalPagingInfo> paged) {
        if (controller == null)
            return;
        if (getActivity() == null)
            return;
        if (paged.size() == 0)
            return;

        statsByDate = new TreeMap<>();
        for (int i = 0; i < data.size(); i++) {
            CalendarStats stat = data.get(i);
            // header_index records each header's rank in the stats list.
            stat.header_index = i;
            // each header is placed after the previous header and its rows
            if (i > 0 && data != indexedStatsList) {
                CalendarStats statp = data.get(i - 1);
                // Offsets accumulate only the first time a given list arrives; a later page
                // emission for the same list reuses the already shifted values. For example, if
                // all incoming positions are 0 and the first two headers have rowcounts 3 and 2,
                // header 1 becomes 0+0+3 = 3 and header 2 becomes 0+3+2 = 5.
                stat.position = stat.position + statp.position + statp.rowcount;
            }
            statsByDate.put(stat.main_date, stat);
        }
        // Recorded after the loop, so a later call with this same list skips the offset step
        // above.
        indexedStatsList = data;

        bindData(paged, statsByDate, data);
    }

    /**
     * An empty list while a sync is running is ignored and the progress state stays, since the
     * sync may still fill the data. An empty list otherwise shows the empty text and binds no
     * rows. A non-empty list replaces the paged observer, so only one page stream, tied to this
     * stats list, stays active.
     */
    private void onCalendarStatsChanged(CheckInAdminFragmentViewModel model, List<CalendarStats> data) {
        if (controller == null)
            return;
        if (data == null)
            return;

        if (data.size() == 0) {
            if (SyncHelper.isSyncRunning(controller.getHostActivity()))
                return;

            updateEmptyState(EmptyState.ToText);
            bindData(null, new TreeMap<String, CalendarStats>(), data);
            return;
        }

        if (pagedLiveData != null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());

        pagedLiveData = model.getCalendarItems();
        // The lambda captures this data list, so every page emitted later is paired with the
        // headers that were current when the observer was attached.
        pagedLiveData.observe(getViewLifecycleOwner(), paged -> populateCalendar(data, paged));
    }

    /**
     * Switches to the progress state before observing; onCalendarStatsChanged decides what
     * replaces it.
     */
    private void loadData() {
        updateEmptyState(EmptyState.ToPB);

        DCApplication app = DCApplication.getInstance();
        // create is called on the factory directly rather than through a ViewModelProvider, so
        // each loadData call gets its own model instance.
        CheckInAdminFragmentViewModel model = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(CheckInAdminFragmentViewModel.class);

        // Old observers are removed before new ones are attached, because loadData runs from both
        // initViews and applyState. Without this, each call would add another observer on the
        // view.
        if (statsLiveData != null)
            statsLiveData.removeObservers(getViewLifecycleOwner());

        // The paged observer is dropped too, because it was tied to the previous stats list.
        if (pagedLiveData != null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());

        statsLiveData = model.getCalendarAdminStats();
        statsLiveData.observe(getViewLifecycleOwner(), calendarStats -> onCalendarStatsChanged(model, calendarStats));
    }

    /**
     * Packs position and subPosition through createBasicArgs, plus the group id and both id
     * arrays; readArguments reads the same keys back. groupId is unboxed by putLong, so callers
     * must pass a non-null value.
     */
    public static SelfCheckinAdminFragment newInstance(int position, String subPosition, Long groupId, long[] appIds, long[] adminAppIds) {
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(position, subPosition);
        args.putLong("groupId", groupId);
        args.putLongArray("appIds", appIds);
        args.putLongArray("admin_appIds", adminAppIds);

        SelfCheckinAdminFragment fragment = new SelfCheckinAdminFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the participant list for the same group and apps under the "check-in" tag. It does
     * nothing when the controller is missing or inactive.
     */
    private void openSelfCheckin() {
        if (controller == null)
            return;
        if (!controller.isActive())
            return;
        controller.showFragment(SelfCheckinFragment.newInstance(
                position,
                getString(StringIds.self_checkin_listing_title),
                groupId,
                appIds
        ), "check-in");
    }

    /**
     * Restores the ids that newInstance saved; when args is null the fields keep their current
     * values.
     */
    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        if (args != null) {
            appIds = args.getLongArray("appIds");
            adminAppIds = args.getLongArray("admin_appIds");
            groupId = args.getLong("groupId");
        }
    }

    /**
     * Opens the scan screen for the tapped row's registration and application. The screen is
     * titled "Scan " plus the item name and tagged with the scan fragment's own name.
     */
    @Override
    public void onScan(CheckInItem.WithCalPagingInfo data) {
        CheckInItem item = data.checkInItem;
        final String tabName = "Scan " + item.getName();
        SelfCheckinAdminScanFragment scanFragment = SelfCheckinAdminScanFragment.newInstance(item.getRegistrationId(), item.getApplicationId(), tabName);
        controller.showFragment(scanFragment, scanFragment.getName());

    }

    /**
     * Resets the scroll position and requests a check-in sync. The app ids travel as a JSON array
     * string, so {4, 9} becomes "[4,9]", next to the contact id and token. The outcome arrives in
     * onSyncCompletedUIThread.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        scrollPosition = -1;
        Bundle args = new Bundle();

        if (appIds != null) {
            Gson gson = new Gson();
            String gsonString = gson.toJson(appIds);
            args.putString("appIds", gsonString);
        }
        args.putLong("myContactId", controller.getContactId2());
        args.putString("token", controller.getToken());
        SyncHelper.requestCheckInSync(getActivity(), args);
    }

    /**
     * Ignores taps with no item or no active controller. Otherwise it shows the dialog through
     * initDialog and hands the controller a CheckInAdminTask tagged with this fragment's name.
     */
    @Override
    public void onAttendance(CheckInItem.WithCalPagingInfo data) {
        if (data == null) return;
        final CheckInItem item = data.checkInItem;
        if (item == null) return;
        if (controller == null) return;
        if (!controller.isActive()) return;
        initDialog();
        CheckInAdminTask task = new CheckInAdminTask(getName(), item, groupId, getContactId(), getToken());
        controller.launchTask(task);
    }

    @Override
    protected void initViews() {
        // The fragment is registered as both the attendance listener and the scan listener before
        // loadData starts observing.
        adapter = new CheckInAdminAdapter(getActivity(), this, this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.SelfAdminCheckin;
    }

    @Override
    public String getTitle() {
        return getString(StringIds.checkin_in_admin_title);
    }

    @Override
    protected CalendarFragment.CalendarState createState() {
        return new CalendarFragment.CalendarState();
    }

    @Override
    public CheckInAdminAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void applyState(CalendarFragment.CalendarState state) {
        super.applyState(state);
        // Reloads after the base applies the state, so the observers are rebuilt for it.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opts this fragment into onCreateOptionsMenu callbacks.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared and inflated only when it does not already hold the check-in admin item.
        if (menu.findItem(ViewIds.checkin_admin) == null) {
            menu.clear();

            inflater.inflate(Menu2.self_checkin_admin_menu, menu);
        }
        MenuItem checkinAdminItem = (MenuItem) menu.findItem(ViewIds.checkin_admin);
        // The click listener is attached on every call, including when the item was already in the
        // menu.
        checkinAdminItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                openSelfCheckin();
                return true;
            }
        });

        Drawable menuDrawable = checkinAdminItem.getIcon();

        if (menuDrawable == null)
            return;

        // Tints the icon with the theme's title_img_color. The attribute is resolved to a color
        // resource id and then to a color. SRC_ATOP paints that color over the icon's opaque
        // pixels and keeps its transparency.
        int[] attrs = {AttrRes.title_img_color};
        TypedArray ta = getActivity().getTheme().obtainStyledAttributes(attrs);
        int attrResId = ta.getResourceId(0, -1);
        ta.recycle();
        int titleImgColor = getResources().getColor(attrResId);
        menuDrawable.setColorFilter(titleImgColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onTaskCompleted sets this flag just before the web page opens. Removing it here makes
        // the refresh run once per return from that page.
        if (getActivity().getIntent().getBooleanExtra("web_view_opened", false)) {
            getActivity().getIntent().removeExtra("web_view_opened");
            onRefresh();
        }
    }

    /**
     * Ends the pull-to-refresh when a full sync or a check-in-only sync finishes; other sync types
     * leave it running.
     */
    @Override
    public void onSyncCompletedUIThread(Intent intentSync) {
        super.onSyncCompletedUIThread(intentSync);

        if (intentSync != null) {
            int syncCode = intentSync.getIntExtra("sync_type", 0);
            SyncType syncType = SyncType.fromCode(syncCode);
            switch (syncType) {
                case Everything:
                    finishRefresh();
                    break;
                case CheckInOnly:
                    finishRefresh();
                    break;
            }
        }
    }

    /**
     * Clears loadTask and acts only on WebGetHash; other task types fall through with no effect.
     */
    @Override
    public void onTaskCompleted(TaskResult result) {
        loadTask = null;
        switch (result.getTaskType()) {
            case WebGetHash:
                dismissPDialog();
                if (!result.isSuccess() || ((CheckInHashRequest) result).getHash() == null) {
                    // No signed address: say why, as CalendarFragment does, and open no page.
                    Toast.makeText(getActivity(), getString(AppUtils.isNetworkConnecting() ? StringIds.hash_error : StringIds.error_check_connection), Toast.LENGTH_LONG).show();
                    break;
                }
                // Marks the activity intent, so onResume refreshes once the user comes back from
                // the web page.
                getActivity().getIntent().putExtra("web_view_opened", true);
                CheckInHashRequest r = (CheckInHashRequest) result;
                openWebView(r);
                break;
        }
    }

    /**
     * Shows a WebFragment that loads the hash under the admin title, tagged with the check-in
     * item's name.
     */
    protected void openWebView(CheckInHashRequest request) {
        WebFragment fragment = WebFragment.newInstance(
                getPosition(),
                getSubPosition() + 1,
                getString(StringIds.checkin_in_admin_title),
                request.getHash(),
                true,
                true
        );
        controller.showFragment(fragment, request.getCheckIn().getName());
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_calendar_listing;
    }

    @Override
    protected boolean hasSwipeLayout() { return false; }

    @Override
    public String getName() {
        return "SelfCheckInFragment";
    }

}

/*
 * Lists the check-ins a participant can open, as a calendar built from a stats LiveData for
 * headers and a paged LiveData for rows, with the same load-and-bind flow as the admin list.
 * loadData also observes whether the group has admin applications and which ids they are. Those
 * values, together with the account's allowed menu names, decide through updateMenu whether the
 * options menu offers the admin screen. A tapped item opens a map or map-free check-in screen
 * depending on the no-GPS feature flag. When another item is still checked in, a dialog asks the
 * user to check out first. Sync completion refreshes the flag and account data and reloads once
 * all syncs finish.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.CheckInAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ImageTextViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.columnsubset.AdminAppNumTuple;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper.SyncType;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CheckInFragmentViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class SelfCheckinFragment
        extends CalendarListFragment<CalendarFragment.CalendarState, CheckInItem.WithCalPagingInfo, ImageTextViewHolder>
        implements CheckInAdapter.OnItemClickListener {
    /**
     * Kept from onCreateOptionsMenu so updateMenu can rebuild the menu when admin data arrives
     * later; it is null until then.
     */
    private Menu optionsMenu;
    private MenuInflater menuInflater;
    /**
     * Starts true and is recomputed from the database by updateNoGpsFeature, in applyState and
     * after each sync.
     */
    private boolean noGPSFeatureEnabled = true;
    private long[] adminAppIds;
    private CheckInAdapter adapter = null;
    /**
     * Assigned in loadData. onCreateOptionsMenu reads its current value, so loadData must already
     * have run.
     */
    private LiveData<AdminAppNumTuple> hasAdminApplication;
    private LiveData<long[]> adminAppIdsLiveData;
    private UserAccountData userAccountData;
    /**
     * When set, it is also saved in the arguments, so the beacon-only toast is not repeated after
     * the fragment is recreated. onRefresh clears the field.
     */
    private boolean beaconOnlyToastShown = false;
    /**
     * Identity guard for the offset step in populateCalendar, as in the admin list.
     */
    private List<CalendarStats> indexedStatsList = null;

    /**
     * The admin menu appears only when both counts are positive; appNum 2 with itemsNum 0 still
     * gives the plain menu.
     */
    private void onAdminAppNumChanged(AdminAppNumTuple data) {
        boolean adminApplication = data.appNum > 0 && data.itemsNum > 0;
        updateMenu(adminApplication);
    }

    /**
     * Lays out headers as the admin list does. The first time a stats list arrives, each header's
     * position is shifted by the previous header's position plus its rowcount. Starting positions
     * of 0 with rowcounts 3 and 2 give 3 and 5. A repeated emission for the same list is not
     * shifted again.
     */
    private void populateCalendar(final List<CalendarStats> data, PagedList<CheckInItem.WithCalPagingInfo> paged) {
        if (controller == null) return;
        if (getActivity() == null) return;
        if (paged.size() == 0) return;

        statsByDate = new TreeMap<>();
        for (int i = 0; i < data.size(); i++) {
            CalendarStats stat = data.get(i);
            stat.header_index = i;
            // each header is placed after the previous header and its rows
            if (i > 0 && data != indexedStatsList) {
                CalendarStats statp = data.get(i - 1);
                stat.position = stat.position + statp.position + statp.rowcount;
            }
            statsByDate.put(stat.main_date, stat);
        }
        indexedStatsList = data;

        // With the no-GPS feature on, a non-empty result from loadHiddenLimitOne for appIds shows
        // the beacon-only notice. Once it has been shown, the query is skipped until a refresh
        // resets the flag.
        if (noGPSFeatureEnabled && !beaconOnlyToastShown) {
            if (AppDatabase.shared().checkInItemModel().loadHiddenLimitOne(appIds).size() > 0) {
                beaconOnlyToastShown = true;
                getArguments().putBoolean("was_beacononly_toast_shown", beaconOnlyToastShown);
                Toast.makeText(getActivity(), StringIds.beacon_only_info, Toast.LENGTH_LONG).show();
            }
        }

        bindData(paged, statsByDate, data);
    }

    /**
     * An empty list during a sync is ignored, so the progress state stays. An empty list otherwise
     * shows the empty text. A non-empty list replaces the paged observer with one bound to this
     * list.
     */
    private void onCalendarStatsChanged(CheckInFragmentViewModel model, List<CalendarStats> data) {
        if (controller == null)
            return;
        if (data == null)
            return;

        if (data.size() == 0) {
            if (SyncHelper.isSyncRunning(controller.getHostActivity()))
                return;

            updateEmptyState(EmptyState.ToText);
            bindData(null, new TreeMap<>(), data);
            return;
        }

        if (pagedLiveData != null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());
        pagedLiveData = model.getCalendarItems();
        pagedLiveData.observe(getViewLifecycleOwner(), paged -> populateCalendar(data, paged));
    }

    /**
     * Each observer is removed before it is replaced, because loadData runs from initViews, from
     * applyState and at the end of all syncs; without this, every emission would be handled more
     * than once. The admin observers feed updateMenu and adminAppIds, and the stats observer
     * drives the calendar.
     */
    private void loadData() {
        updateEmptyState(EmptyState.ToPB);

        DCApplication app = DCApplication.getInstance();
        CheckInFragmentViewModel model = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(CheckInFragmentViewModel.class);
        if (hasAdminApplication != null)
            hasAdminApplication.removeObservers(getViewLifecycleOwner());
        if (adminAppIdsLiveData != null)
            adminAppIdsLiveData.removeObservers(getViewLifecycleOwner());
        hasAdminApplication = model.getHasAdminApplication(groupId);
        hasAdminApplication.observe(getViewLifecycleOwner(), data -> onAdminAppNumChanged(data));
        adminAppIdsLiveData = model.geAdminApplicationIds(groupId);
        adminAppIdsLiveData.observe(getViewLifecycleOwner(), longs -> setAdminAppIds(longs));

        if (statsLiveData != null)
            statsLiveData.removeObservers(getViewLifecycleOwner());

        if (pagedLiveData != null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());

        statsLiveData = model.getCalendarStats();
        statsLiveData.observe(getViewLifecycleOwner(), calendarStats -> onCalendarStatsChanged(model, calendarStats));
    }

    /**
     * appIds is stored only when it is non-null, so in that case readArguments reads null for it.
     * groupId is unboxed and must be non-null.
     */
    public static SelfCheckinFragment newInstance(int position, String subPosition, Long groupId, long[] appIds) {
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(position, subPosition);
        args.putLong("groupId", groupId);

        if (appIds != null)
            args.putLongArray("appIds", appIds);

        SelfCheckinFragment fragment = new SelfCheckinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the emitted ids element by element into a new array, so adminAppIds does not share
     * the array held by the LiveData.
     */
    private void setAdminAppIds(long[] admin) {
        long[] res = new long[admin.length];
        for (int i = 0; i < admin.length; i++)  {
            res[i] = admin[i];
        }
        adminAppIds = res;
    }

    /**
     * Opens the admin list for this group under the "Admin" sub-position and the "admin" tag.
     * adminAppIds is still null if the ids LiveData has not emitted yet.
     */
    private void openAdminFragment() {
        if (controller == null) return;
        controller.showFragment(SelfCheckinAdminFragment.newInstance(
                position,
                "Admin",
                groupId,
                appIds,
                adminAppIds
        ), "admin");
    }

    /**
     * Waits for the activity and the stored menu. When the account's menu names for the group are
     * known and hold none of the three admin names, the menu is left as it is; a null set counts
     * as allowed. Otherwise it inflates the check-in menu with an admin item when updateExists is
     * true, and the plain menu when it is false.
     */
    private void updateMenu(boolean updateExists) {
        if (getActivity() == null) return;
        if (optionsMenu == null) return;

        Set<String> menuItemNamesForGroupIdLowercased = userAccountData.getMenuItemNamesForGroupIdLowercased(groupId);
        if (menuItemNamesForGroupIdLowercased != null && !menuItemNamesForGroupIdLowercased.contains("selfcheckin admin")
                && !menuItemNamesForGroupIdLowercased.contains("selfcheckinadmin")
                && !menuItemNamesForGroupIdLowercased.contains("registration admin")) { return; }

        if (updateExists) {
            // Clearing before inflating keeps items from piling up when this runs again.
            optionsMenu.clear();
            menuInflater.inflate(Menu2.self_checkin_menu, optionsMenu);

            MenuItem checkinAdminItem = (MenuItem) optionsMenu.findItem(ViewIds.checkin_admin);
            checkinAdminItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    openAdminFragment();
                    return true;
                }
            });

            Drawable menuDrawable = checkinAdminItem.getIcon();
            if (menuDrawable == null)
                return;

            // Tints the icon with the theme's title_img_color, resolved first to a color resource
            // id and then to a color.
            int[] attrs = {AttrRes.title_img_color};
            TypedArray ta = getActivity().getTheme().obtainStyledAttributes(attrs);
            int attrResId = ta.getResourceId(0, -1);
            ta.recycle();
            int titleImgColor = getResources().getColor(attrResId);
            menuDrawable.setColorFilter(titleImgColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            optionsMenu.clear();
            menuInflater.inflate(Menu2.withoutsearch, optionsMenu);
        }
    }

    @Override
    protected void readArguments(Bundle args) {
        // Also restores the toast flag saved by populateCalendar, defaulting to not shown.
        super.readArguments(args);
        if (args != null) {
            appIds = args.getLongArray("appIds");
            groupId = args.getLong("groupId");
            beaconOnlyToastShown = args.getBoolean("was_beacononly_toast_shown", false);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Returns when the controller is gone, before its contact id and token are read.
        if (controller == null) return;
        scrollPosition = -1;

        Bundle args = new Bundle();

        if (appIds != null) {
            Gson gson = new Gson();
            String gsonString = gson.toJson(appIds);
            args.putString("appIds", gsonString);
        }
        // Cleared so the beacon-only notice can show again for the refreshed data.
        beaconOnlyToastShown = false;
        args.putLong("myContactId", controller.getContactId2());
        args.putString("token", controller.getToken());
        SyncHelper.requestCheckInSync(getActivity(), args);
    }

    /**
     * Tapping an item that is not checked in, while the adapter lists any checked-in items, opens
     * the CHECKIN_PLEASE_CHECK_OUT dialog instead of a screen. Otherwise the map-free screen opens
     * when the no-GPS feature is on and the map screen when it is off. Both receive the item's
     * application and registration ids and the "map" tag.
     */
    @Override
    public void onItemClick(CheckInItem.WithCalPagingInfo item) {
        if (controller == null) return;
        if (adapter == null) return;
        if (item == null) return;

        CheckInItem checkInItem = item.checkInItem;

        if (!checkInItem.is_checked_in() && adapter.getCheckedInItems().size() > 0) {
            controller.openDialog (getString(StringIds.checkin_please_check_out_dialog_title), getString(StringIds.checkin_please_check_out_dialog_msg),
                    getString(StringIds.dialog_get_ok_btn), null, getString(StringIds.dialog_get_cancel_btn), CheckinDialogType.CHECKIN_PLEASE_CHECK_OUT);
        } else {
            if (noGPSFeatureEnabled)
                controller.showFragment(CheckInMaplessFragment.newInstance(checkInItem.getApplicationId(), checkInItem.getRegistrationId()), "map");
            else
                controller.showFragment(CheckInMapFragment.newInstance(checkInItem.getApplicationId(), checkInItem.getRegistrationId()), "map");
        }
    }

    @Override
    protected void initViews() {
        adapter = new CheckInAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.SelfCheckin;
    }

    @Override
    protected CalendarFragment.CalendarState createState() {
        return new CalendarFragment.CalendarState();
    }

    @Override
    public CheckInAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the menu and inflater for updateMenu. If the admin counts have already arrived, the
     * menu is built now; otherwise onAdminAppNumChanged builds it when they do.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        optionsMenu = menu;
        menuInflater = inflater;
        if (hasAdminApplication.getValue() != null) {
            AdminAppNumTuple tuple = hasAdminApplication.getValue();
            updateMenu(tuple.appNum > 0 && tuple.itemsNum > 0);
        }
    }

    /**
     * Handles a positive button for any dialog type by passing the first entry of
     * getCheckedInItems to onItemClick. It does nothing when that list is empty.
     */
    @Override
    public void onPositiveButtonClicked(DialogInterface di, CheckinDialogType dialogType) {
        if (adapter == null) return;
        if (adapter.getCheckedInItems().size() == 0) return;
        onItemClick(adapter.getCheckedInItems().get(0));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set before the web page opens. Removing it makes the refresh run once per
        // return.
        if (getActivity().getIntent().getBooleanExtra("web_view_opened", false)) {
            getActivity().getIntent().removeExtra("web_view_opened");
            onRefresh();
        }
    }

    @Override
    public void onSyncCompletedUIThread(Intent intentSync) {
        super.onSyncCompletedUIThread(intentSync);

        // The feature flag and account data are refreshed first, so later menu updates and item
        // taps use current values.
        updateNoGpsFeature();
        userAccountData = UserAccountData.instance();
        getActivity().getIntent().removeExtra("web_view_opened");

        if (intentSync != null) {
            int syncCode = intentSync.getIntExtra("sync_type", 0);
            boolean all_syncs_finished = intentSync.getBooleanExtra("all_syncs_finished", false);
            // Only the sync that reports all syncs finished rebuilds the observers.
            if (all_syncs_finished) {
                loadData();
            }

            SyncType syncType = SyncType.fromCode(syncCode);
            // A code that fromCode cannot map ends handling here. Everything and CheckInOnly stop
            // the refresh spinner.
            if (syncType == null) return;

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

    @Override
    protected void applyState(CalendarFragment.CalendarState state) {
        // The feature flag and account data are read before super.applyState runs, so everything
        // it triggers sees current values.
        updateNoGpsFeature();
        userAccountData = UserAccountData.instance();
        super.applyState(state);
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_calendar_listing;
    }

    /**
     * The flag is true only when a no-GPS feature row exists for the group and reports itself
     * enabled; a missing row turns it off.
     */
    protected void updateNoGpsFeature() {
        Feature noGpsFeatureModel = AppDatabase.shared().featureModel().getNoGPSFeatureByGroupId(groupId);
        noGPSFeatureEnabled = ((noGpsFeatureModel != null) && noGpsFeatureModel.isEnabled());
    }

    @Override
    protected boolean hasSwipeLayout() { return false; }

    @Override
    public String getName() {
        return "SelfCheckInFragment";
    }
}

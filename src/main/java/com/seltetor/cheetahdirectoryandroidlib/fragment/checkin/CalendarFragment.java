/*
 * Shows a paged calendar list of app sub-items, grouped under date headers, with a left/right
 * switch plus an optional filter key, filter value and sort key that choose what the view model
 * returns. Loading runs in two stages: loadCalendarStats observes per-date stats, each stats
 * emission calls observeItems to observe the paged items, and indexStats turns the stats into
 * header positions before bindData. Tapping an item with a non-empty URL starts one hash request,
 * guarded by tryStartRequest; handleWebHashResult opens a WebFragment and releases the guard
 * through resetRequestFlag. The switch side, filters and adaptersLoaded flag go into and come back
 * from a CalendarState, and applyState hands over to CalendarFiltersFragment while adaptersLoaded
 * is still false.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.CalendarAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ItemTitleViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashRoomTask;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.SearchParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.CalendarFiltersFragment;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CalendarPagingViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.TreeMap;

public class CalendarFragment extends
        CalendarListFragment<CalendarFragment.CalendarState, AppSubItem.WithCalPagingInfo, ItemTitleViewHolder> implements CalendarAdapter.OnItemClickListener {

    /**
     * Both colours are read from resources in applyState; selectLeftSwitch and selectRightSwitch
     * swap them so the selected button gets menuBgColor text on a transparent background.
     */
    protected int menuBgColor;
    protected int switchBgColor;
    /**
     * Set by tryStartRequest and cleared only by resetRequestFlag, so only one hash request can be
     * pending at a time.
     */
    private boolean requestPending = false;
    private boolean requestInProgress = false;
    /**
     * Taken from the arguments; sent as JSON in the sync request and passed to
     * CalendarFiltersFragment.
     */
    protected long[] appIds;
    /**
     * Null means no group filter; it is also part of getName, so each group keeps its own saved
     * state.
     */
    protected Long groupId;
    private boolean hasLoadedApps = false;
    /**
     * Passed to both view model queries and to the adapter constructor, so a change only takes
     * effect after initViews rebuilds the adapter.
     */
    private boolean showingRight = false;
    private String filterKey = null;
    private String filterValue = null;
    protected Button leftSwitch;
    protected Button rightSwitch;
    /**
     * Set once onNoState has handed over to the filters screen and cleared by onReplace, which
     * makes applyState hand over again.
     */
    private boolean adaptersLoaded = false;

    private CalendarAdapter adapter = null;
    /**
     * The last stats list that indexStats saw, compared by identity so the same list is not
     * shifted a second time.
     */
    private List<CalendarStats> indexedStatsList = null;


    /**
     * Filled by captureState and read back by restoreFields; this class does not fill extra.
     */
    public static class CalendarState extends SearchParams
    {
        public boolean hasLoadedApps;
        public boolean showingRight;
        public String filterKey = null;
        public String filterValue = null;
        public String extra = null;
        public boolean adaptersLoadedFlag;



    }

    @Override
    protected void saveStateIfNeeded() {

        // The key comes from getName, so with groupId 7 the state is stored under
        // "CalendarFragment_groupId=7".
        controller.putFragment(getName(), captureState());

    }

    @Override
    protected void readArguments(Bundle bundle) {
        // With a null bundle, appIds and groupId keep their current values, which start as null.
        super.readArguments(bundle);
        if (bundle != null)
        {
            appIds = bundle.getLongArray("appIds");
            long id = bundle.getLong("groupId");
            // Absent (0) means the calendar of every group, as FeedListingRoomFragment reads it.
            groupId = id > 0 ? id : null;
        }
    }

    /**
     * Only the base arguments are set, so appIds and groupId stay null and the calendar is not
     * narrowed to apps or a group.
     */
    public static CalendarFragment newInstance(int position, String mySessionKey)
    {
        CalendarFragment ret = new CalendarFragment();
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(position, mySessionKey);
        ret.setArguments(args);

        return ret;
    }

    /**
     * Adds appIds and groupId to the base arguments; readArguments reads them back and turns a
     * groupId of 0 or less into null.
     */
    public static CalendarFragment newInstance(int position, String mySessionKey, long[] appIds, Long groupId)
    {
        CalendarFragment ret = new CalendarFragment();
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(position, mySessionKey);
        args.putLongArray("appIds", appIds);
        args.putLong("groupId", groupId);
        ret.setArguments(args);

        return ret;
    }




    @Override
    protected void handleWebHashResult(final WebGetHashRequest request) {

        // The progress dialog is closed first so it goes away on both success and failure.
        dismissPDialog();

        // The web view opens only on success with a non-null hash; otherwise the toast shows a
        // connection error when there is no network and a hash error when there is.
        if (request.isSuccess() && request.getHash() !=null) {
            //open webview by url;

            if (request.isForce()) {
                // A forced request also marks the application, by its id as a string, as needing
                // an update.
                DirectoryFacade.markNeedUpdate(request.getApplication().getApplicationId() + "");
            }
            // The sub-position is raised by one so the web page sits one level deeper than this
            // list.
            WebFragment fragment = WebFragment.newInstance(this.getPosition(), getSubPosition() + 1, request.getSubItem().getName(), request.getHash(), true, true);
            controller.showFragment(fragment, request.getApplication().getName());

        } else {
            if (!AppUtils.isNetworkConnecting()) {

                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.error_check_connection), Toast.LENGTH_LONG).show();

            } else {

                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.hash_error), Toast.LENGTH_LONG).show();
            }

        }
        // Releasing the guard on every branch lets the next tap start a request.
        resetRequestFlag();

    }


    @Override
    public void onRefresh() {
        // Without a controller there is no contact id or token to send.
        if (controller == null) return;
        scrollPosition = -1;
        super.onRefresh();

        Bundle args = new Bundle();

        // appIds travel as a JSON string under "appIds"; when null the key is left out.
        if (appIds!=null)
            args.putString("appIds", new Gson().toJson(appIds));

        args.putLong("myContactId", controller.getContactId2());
        args.putString("token", controller.getToken());
        // onSyncCompletedUIThread reloads the stats when a CalendarOnly sync completes.
        SyncHelper.requestCalendarSync(getActivity(),args);

    }



    @Override
    protected void initViews() {
        // A fresh adapter takes the current showingRight; onRightMenuResult relies on this after
        // changing side or filters.
        this.adapter = new CalendarAdapter(showingRight,this, getActivity());
        this.recyclerView.setAdapter(adapter);
        // Starts the stats stage of the two-stage load.
        loadCalendarStats();

    }

    /**
     * Restyles both buttons even with no controller; only the list-fragment check of item 0 needs
     * the controller and its list fragment.
     */
    protected void selectLeftSwitch() {
        leftSwitch.setBackgroundResource(Drawable2.switch_trans);
        leftSwitch.setTextColor(menuBgColor);
        rightSwitch.setBackgroundResource(Drawable2.switch_bg_right);
        rightSwitch.setTextColor(switchBgColor);
        if (controller == null)
            return;
        if (controller.getListFragment() == null)
            return;
        controller.getListFragment().setItemChecked(0, true);
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Calendar;
    }

    @Override
    public String getName() {
        if (groupId==null)
            return "CalendarFragment";
        else
            return "CalendarFragment_groupId="+groupId;
    }

    /**
     * Mirror of selectLeftSwitch, checking item 1 in the controller's list fragment.
     */
    protected void selectRightSwitch() {
        leftSwitch.setBackgroundResource(Drawable2.switch_bg_left);
        leftSwitch.setTextColor(switchBgColor);
        rightSwitch.setBackgroundResource(Drawable2.switch_trans);
        rightSwitch.setTextColor(menuBgColor);
        if (controller == null)
            return;
        if (controller.getListFragment() == null)
            return;
        controller.getListFragment().setItemChecked(1, true);
    }



    @Override
    protected CalendarState createState() {
        return new CalendarState();
    }

    @Override
    public CalendarAdapter getAdapter() {
        return this.adapter;
    }



    /**
     * Gives each stat a header index 0, 1, 2 and so on, and the first time a list is seen makes
     * positions cumulative: raw positions 1, 1, 1 with row counts 3, 2, 4 become 1, 1+1+3=5 and
     * 1+5+2=8. Stats are then keyed by main_date in a sorted map; a repeated date keeps only the
     * last stat.
     */
    private void indexStats(List<CalendarStats> statsList, PagedList<AppSubItem.WithCalPagingInfo> result)
    {
        if (controller == null)
            return;
        // An empty page returns before binding, so the previous data stays on screen.
        if (result.size()==0)
            return;
        statsByDate =new TreeMap<String, CalendarStats>();
        int mainCount=0;


        for (int i=0; i<statsList.size(); i++)
        {
            CalendarStats stats = statsList.get(i);
            stats.header_index = mainCount++;
            // The previous position has already been shifted in this loop, so each offset builds
            // on the running total.
            if (i>0 && statsList != indexedStatsList)
            {
                CalendarStats prevStat =statsList.get(i-1);
                stats.position+= prevStat.position+prevStat.rowcount;
            }

            statsByDate.put(stats.main_date, stats);

        }
        // Later page emissions for the same list skip the shift, because the positions stored in
        // it are already cumulative.
        indexedStatsList = statsList;

        bindData(result, statsByDate, statsList);

    }


    /**
     * Starts paging the items once stats exist; stats act as the gate for the item query.
     */
    private void observeItems(final CalendarPagingViewModel calViewModel, final List<CalendarStats> statsList)
    {

        if (controller == null)
            return;

        // A null stats list does nothing and leaves the current view as it is.
        if (statsList==null)
        {
            return;
        }

        if (statsList.size()==0)
        {
            // While a sync runs, the progress state set by loadCalendarStats stays up until the
            // sync's result reloads the stats.
            if (SyncHelper.isSyncRunning(controller.getHostActivity()))
            {
                return;
            }
            else
                //no data and no sync running: show the empty text
            {
                updateEmptyState(EmptyState.ToText);
                // Binds an empty map and no items so the list clears.
                bindData(null, new TreeMap<>(), statsList);

                return;
            }

        }

        // The old item observer is dropped so only one paged source binds data.
        if (pagedLiveData!=null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());
        // Uses the same group, sort, filter and side arguments as the stats query, so headers and
        // items match.
        pagedLiveData = calViewModel.getCalendarItems(groupId,sortKey,filterKey,filterValue,showingRight);
        pagedLiveData.observe(getViewLifecycleOwner(), result -> {


            indexStats(statsList, result);



        });




    }



    /**
     * Called from initViews, from onRightMenuResult through initViews, and after a CalendarOnly
     * sync; each call restarts both stages.
     */
    private void loadCalendarStats()
    {
        updateEmptyState(EmptyState.ToPB);
        // The factory's create builds a new view model on every call rather than reusing one from
        // a ViewModelProvider.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(DCApplication.getInstance());
        CalendarPagingViewModel calViewModel = factory.create(CalendarPagingViewModel.class);


        // Both old observers are removed first so an earlier query cannot bind over the new one.
        if (statsLiveData !=null)
            statsLiveData.removeObservers(getViewLifecycleOwner());
        if (pagedLiveData!=null)
            pagedLiveData.removeObservers(getViewLifecycleOwner());


        statsLiveData = calViewModel.getCalendarStats(groupId,sortKey,filterKey,filterValue,showingRight);

        // Every stats emission re-runs observeItems, which re-subscribes to the items.
        statsLiveData.observe(getViewLifecycleOwner(), statsList -> {


                    observeItems(calViewModel, statsList);


            }
            );




    }

    @Override
    public void onItemClick(AppSubItem.WithCalPagingInfo subItem) {

        // Null items or items with no sub-item are ignored.
        if (subItem == null)
            return;

        if (subItem.appSubItem==null)
            return;

        if (controller == null)
            return;

        {
            // The sub-item's URL is used as the hash; an empty or null one starts no request.
            String hash = subItem.appSubItem.getUrl();
            if (hash != null && hash.length() > 0) {
                // Returns while another hash request is still pending.
                if (!tryStartRequest())
                    return;
                initDialog();
               final GetAppHashRoomTask task =new GetAppHashRoomTask(getName(),subItem.appSubItem, contactId2, token2);
                // Recorded so captureState saves that apps were loaded.
                hasLoadedApps = true;
                controller.launchTask(task);
                requestInProgress = true;
            }
        }


    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        // A switch click goes through onRightMenuResult with null args, so filters and sort key
        // stay as they were.
        if (v.getId() == ViewIds.main_left_switch) {

            selectLeftSwitch();

            onRightMenuResult(0, null);


        }

        if (v.getId() == ViewIds.main_right_switch) {


            selectRightSwitch();

            onRightMenuResult(1, null);

        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the options menu is built.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears earlier items so only the with_filter menu shows.
        menu.clear();

        inflater.inflate(Menu2.with_filter, menu);

        return;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The layout from getLayoutId must contain both switch ids, or the listener calls fail.
        leftSwitch = (Button) v.findViewById(ViewIds.main_left_switch);
        rightSwitch = (Button) v.findViewById(ViewIds.main_right_switch);
        leftSwitch.setOnClickListener(this);
        rightSwitch.setOnClickListener(this);

        return v;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // The filter button finishes the activity, but only while the controller is active.
        if (item.getItemId() ==ViewIds.filter_btn) {
            if (controller == null) return false;
            if (!controller.isActive()) return false;
            controller.finishActivity();
            return true;
        }

        return false;
    }

    @Override
    public void onReplace() {

        super.onReplace();
        // Cleared so the next applyState hands over to the filters screen again.
        adaptersLoaded = false;
        controller.showProgress2();


    }

    @Override
    public void onRightMenuResult(int action, List<String> args) {


        // Action 0 picks the left side, 1 the right; any other value keeps the current side.
        if (action ==0) {

            showingRight = false;
            selectLeftSwitch();


        }else if (action ==1) {

            showingRight = true;
            selectRightSwitch();

        }

        // Two or more args set the filter key and value, three or more also set the sort key; for
        // example ["type", "event", "date"] sets all three.
        if (args!=null) {
            if (args.size()>= 2) {
                filterKey = args.get(0);
                filterValue = args.get(1);
            }
            if (args.size()>=3)
                sortKey = args.get(2);

        }

        this.updateEmptyViews();
        // Rebuilds the adapter and reloads stats with the new side and filters.
        this.initViews();


    }


    @Override
    public void onStart() {

        super.onStart();
    }


    @Override
    public void onSyncCompletedUIThread(Intent data) {
        super.onSyncCompletedUIThread(data);

        if (data!=null) {
            // A missing sync_type extra is read as code 0.
            SyncHelper.SyncType type = SyncHelper.SyncType.fromCode(data.getIntExtra("sync_type", 0));
            switch (type) {



                // A calendar-only sync reloads the stats; a full sync only stops the refresh
                // indicator.
                case CalendarOnly:
                    finishRefresh();
                    loadCalendarStats();
                    break;

                case Everything:
                    finishRefresh();
                    break;

            }
        }

    }


    @Override
    protected void restoreFields(CalendarState state) {
        super.restoreFields(state);

        this.hasLoadedApps = state.hasLoadedApps;
        this.showingRight = state.showingRight;
        this.filterKey = state.filterKey;
        this.filterValue = state.filterValue;
        this.adaptersLoaded = state.adaptersLoadedFlag;
    }

    /**
     * Synchronized check-and-set: returns true to exactly one caller until resetRequestFlag runs.
     */
    public synchronized boolean tryStartRequest() {
        if (!requestPending) {
            requestPending = true;
            return true;
        }
        return false;
    }

    @Override
    protected void applyState(CalendarState data) {
        super.applyState(data);
        // The first apply without loaded adapters replaces this screen with the filters screen.
        if (!adaptersLoaded)
            onNoState();

        // The colours are read before updateSwitch because the select methods use them.
        menuBgColor = this.getResources().getColor(ColorRes.right_menu_bg);
        switchBgColor = this.getResources().getColor(ColorRes.menu_switch_background_color);
        updateSwitch();

    }

    @Override
    protected CalendarState captureState() {
        CalendarState bundle = super.captureState();

        bundle.hasLoadedApps = this.hasLoadedApps;
        bundle.showingRight = this.showingRight;
        bundle.filterKey = this.filterKey;
        bundle.filterValue = this.filterValue;
        bundle.adaptersLoadedFlag = this.adaptersLoaded;
        return bundle;
    }

    @Override
    protected int getDialogMessage() {
        return StringIds.calendar_wait_msg;
    }



    /**
     * Restyles the buttons to match showingRight, for example after a state restore.
     */
    public void updateSwitch() {

        if (showingRight)
            selectRightSwitch();
        else
            selectLeftSwitch();

    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_calendar_listing;
    }

    @Override
    public boolean usesRightMenu() {
        return true;
    }


    public synchronized void resetRequestFlag() {
        requestPending = false;
    }

    @Override
    protected void onNoState() {
        // Marked loaded right after the handover so applyState does not hand over again.
        this.controller.replaceFragment(CalendarFiltersFragment.newInstance(appIds));
        adaptersLoaded = true;
    }

    @Override
    protected void activateController() {

    }


    @Override
    protected boolean hasSwipeLayout() {
        return true;
    }




}

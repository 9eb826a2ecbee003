/*
 * Keeps a paged, date-ordered list and a calendar widget in step in both directions. Scrolling the
 * list emits dy into scrollSubject; 60 ms after scrolling stops, syncCalendarToList reads the date
 * of the first fully visible item and moves the header and calendar to it. Calendar changes made
 * while the user touches the calendar, and not the list, look up the nearest stats entry for the
 * chosen day in statsByDate and scroll the list to its position. Touch flags set by the
 * RecyclerView and calendar listeners gate that second path, and statsByDate must be filled for
 * lookups to succeed.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.BaseDatePagingAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.SearchParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.WithDatePagingInfo;
import com.seltetor.cheetahdirectoryandroidlib.utils.CalendarHelper;
import com.seltetor.cheetahdirectoryandroidlib.view.TouchDisablingRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public abstract class CalendarListFragment<T extends SearchParams,
        AT extends WithDatePagingInfo, VH extends RecyclerView.ViewHolder>
        extends RefreshListFragment<T>
        implements View.OnClickListener,
        View.OnTouchListener,
        CalendarView.l,
        CalendarView.n,
        CalendarView.j,
        RecyclerView.OnItemTouchListener,
        TouchDisablingRelativeLayout.Listener {
    private TextSwitcher centerSwitcher;
    private TextSwitcher leftSwitcher;
    private TextSwitcher rightSwitcher;
    private TextView centerText;
    private TextView leftText;
    private TextView rightText;

    private CalendarView calendarView;
    private CalendarLayout calendarLayout;
    private FloatingActionButton addButton;
    private TouchDisablingRelativeLayout touchLayout;

    protected LiveData<androidx.paging.PagedList<AT>> pagedLiveData;
    protected LiveData<List<CalendarStats>> statsLiveData;
    /**
     * Set on ACTION_DOWN over the list and cleared on ACTION_UP or ACTION_CANCEL; while it is
     * true, calendar callbacks never scroll the list.
     */
    protected boolean isTouchingList = false;
    /**
     * Set by onTouch on ACTION_DOWN or ACTION_MOVE over the calendar views and cleared when a list
     * gesture starts or ends; calendar callbacks scroll the list only while it is true.
     */
    protected boolean isTouchingCalendar = false;

    /**
     * Carries each non-zero vertical scroll delta; applyState debounces it so that calendar
     * syncing runs once per scroll pause.
     */
    protected PublishSubject<Integer> scrollSubject = PublishSubject.create();
    Disposable scrollDisposable;

    /**
     * Keys are zero-padded year-month-day strings kept in ascending order by the TreeMap;
     * findStatsForDate relies on that order, and u returns early while the map is null.
     */
    protected TreeMap<String, CalendarStats> statsByDate;

    protected abstract boolean hasSwipeLayout();
    protected abstract void initViews();

    /**
     * Skips the sync while the list is missing or the fragment is not resumed, since bindData
     * posts this call and it may run after the fragment has paused.
     */
    private void syncCalendarIfResumed() {
        if (recyclerView != null) {
            if (isResumed()) {
                syncCalendarToList();
            }
        }
    }

    private void scheduleCalendarSync() {
        syncCalendarToList();
    }

    @Override
    public void onCalendarStateChanged(boolean isUp) {
        if (isUp) {
            controller.setSearchEnabled(false);
        } else {
            controller.setSearchEnabled(true);
        }
    }

    @Override
    public void onCalendarExpanded() {
        controller.setSearchEnabled(true);
    }

    protected enum EmptyState {
        ToPB,
        ToText,
        Gone
    }

    public abstract BaseDatePagingAdapter<AT, VH> getAdapter();

    /*
     *  The callback invoked when a {@link MotionEvent} is being intercepted by a
     *  {@link RecyclerView}.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only tracks whether a list gesture is active; a new list touch also clears the calendar
        // flag, so a stale calendar touch cannot trigger scrolling.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchingList = true;
                isTouchingCalendar = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouchingList = false;
                isTouchingCalendar = false;
                break;
            default:
        }

        // Returning false never takes over the gesture, so the RecyclerView keeps scrolling
        // normally.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    protected void applyState(T h) {
        super.applyState(h);
        touchLayout = getView().findViewById(ViewIds.calendar_container);
        touchLayout.setListener(this);
        centerSwitcher = getView().findViewById(ViewIds.textswitcher_center);
        leftSwitcher = getView().findViewById(ViewIds.textswitcher_left);
        rightSwitcher = getView().findViewById(ViewIds.textswitcher_right);

        centerText = getView().findViewById(ViewIds.text_center);
        leftText = getView().findViewById(ViewIds.text_left);
        rightText = getView().findViewById(ViewIds.text_right);

        addButton = getView().findViewById(ViewIds.fab);
        addButton.setOnClickListener(this);

        calendarLayout = getView().findViewById(ViewIds.calendarLayout);
        calendarLayout.t();
        calendarLayout.setOnTouchListener(this);

        calendarView = getView().findViewById(ViewIds.calendarView);
        calendarView.setOnTouchListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        initViews();
        // updateHeader expects CalendarHelper's month value plus one, the same shift
        // syncCalendarToList applies.
        updateHeader(CalendarHelper.getCurrentYear(), CalendarHelper.getCurrentMonth() + 1);

        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Zero-delta callbacks, such as the one RecyclerView sends after layout, are
                // ignored so they do not restart the debounce window.
                if (dy == 0) {
                    return;
                }
                scrollSubject.onNext(dy);
            }
        });

        // With a 60 ms debounce, a fling that sends deltas every frame emits only its last value,
        // 60 ms after scrolling stops. observeOn moves the sync to the main thread because it
        // touches views, and scrollDisposable is released in onDestroy.
        scrollDisposable = scrollSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .debounce(60, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Exception {
                        Log.i("Rx", "Accept: " + value);
                        scheduleCalendarSync();
                    }
                });
    }

    protected void clearSchemeDates() {
        calendarView.setSchemeDate(null);
        calendarView.getWeekViewPager().invalidate();
    }

    /**
     * Scans the whole sorted map and returns the stats of the latest key in date's month that is
     * not after date. Example: keys ending -03, -10 and -20 in that month with date ending -17
     * give the -10 entry. A date before every key of its month gives null even when an earlier
     * month has entries. date needs at least seven characters and statsByDate must be non-null.
     */
    public CalendarStats findStatsForDate(String date) {
        if (date == null) {
            return null;
        }
        String monthPrefix = date.substring(0, 7); //  "yyyy-MM"
        String foundKey = null;
        for (Map.Entry<String, CalendarStats> t1 : statsByDate.entrySet()) {
            String key = t1.getKey();
            if (key.startsWith(monthPrefix) && key.compareToIgnoreCase(date) <= 0) {
                foundKey = key;
            }
        }


        if (foundKey == null) {
            return null;
        }
        return statsByDate.get(foundKey);
    }

    /**
     * Restores the saved scroll state before the new list is submitted, then either shows the
     * empty info text or schedules a calendar sync.
     */
    protected void bindData(androidx.paging.PagedList<AT> pagedList, Map<String, CalendarStats> statsByDate,
            List<CalendarStats> statsList) {
        restoreRecyclerState();
        clearSchemeDates();
        getAdapter().setStats(statsByDate, statsList);
        getAdapter().submitList(pagedList);
        if (pagedList == null || pagedList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyInfoView.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // Posting defers the sync until the submitted items are laid out; before that, the
            // first fully visible position is not yet available.
            recyclerView.post(() -> syncCalendarIfResumed());
        }
    }

    /**
     * Gone hides the empty view and ToText shows the info text. Both ToPB and Gone take the else
     * branch below and set the progress bar visible.
     */
    protected void updateEmptyState(EmptyState isEmpty) {
        if (emptyView == null) {
            emptyView = this.getView().findViewById(android.R.id.empty);
        }
        if (isEmpty == EmptyState.Gone) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Ленивая инициализация
        if (emptyInfoView == null) {
            emptyInfoView = this.getView().findViewById(ViewIds.empty_info);
        }
        if (loadingProgressBar == null) {
            loadingProgressBar = this.getView().findViewById(ViewIds.loading_pbar);
        }

        if (isEmpty == EmptyState.ToText) {
            emptyInfoView.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
        } else {
            emptyInfoView.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void syncCalendarToList() {
        // Returns -1 when no item is fully visible, for example when one tall item fills the
        // screen; nothing is synced then.
        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstPosition < 0) { return; }
        AT page = getAdapter().getItemAt(firstPosition);
        if (page == null) { return; }
        Date stamp = page.getDateInstNoTZ();
        if (stamp == null) { return; }

        int day = CalendarHelper.getDayOfMonth(stamp);
        int month = CalendarHelper.getMonth(stamp);
        int year = CalendarHelper.getYear(stamp);

        updateHeader(year, month + 1);
        calendarView.j(year, month + 1, day);
    }

    /**
     * month is 1-based here, getMonthName receives month minus one, and the neighbours wrap around
     * the year. Example: month 1 gives center index 0, right index 1 and left index 11; month 12
     * gives center 11, right 0 and left 10.
     */
    public void updateHeader(int year, int month) {
        String center = CalendarHelper.getMonthName(month - 1);
        int month2 = month + 1;
        if (month2 > 12) {
            month2 = 1;
        }
        int month3 = month - 1;
        if (month3 == 0) {
            month3 = 12;
        }
        month3 = month3 - 1;

        String left = CalendarHelper.getMonthName(month3);
        String right = CalendarHelper.getMonthName(month2 - 1);


        centerSwitcher.setText(center + " " + year);
        leftSwitcher.setText(left);
        rightSwitcher.setText(right);
    }

    @Override
    public void j(List<Calendar> calendar) {
        Calendar selected = calendarView.getSelectedCalendar();
        Calendar fake = new Calendar();
        fake.B(selected.f());
        fake.J(selected.l());
        fake.v(selected.d());

        if (!isTouchingCalendar) {
            return;
        }
        if (isTouchingList) {
            return;
        }

        u(fake, true);
    }

    @Override
    public void u(Calendar selected, boolean notify) {
        if (!notify) {
            return;
        }
        int day = selected.d();
        int month = selected.f();
        int year = selected.l();
        // Locale.US keeps the digits ASCII, so the key compares correctly with the map keys
        // whatever the device locale.
        String uniqKey = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        if (statsByDate == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        if (layoutManager == null) {
            return;
        }

        CalendarStats stat = findStatsForDate(uniqKey);
        if (stat == null) {
            return;
        }

        // Offset 0 aligns the item's top with the list's top edge.
        layoutManager.scrollToPositionWithOffset(stat.position, 0);
    }

    @Override
    public void w(int year, int month) {
        updateHeader(year, month);
        Calendar selected = calendarView.getSelectedCalendar();
        Calendar fake = new Calendar();
        fake.B(month);
        fake.J(year);
        fake.v(selected.d());

        if (!isTouchingCalendar) {
            return;
        }
        if (isTouchingList) {
            return;
        }

        u(fake, true);
    }

    @Override
    public void N(Calendar calendar) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a swipe layout, the filter row is hidden and the swipe container's margins are
        // zeroed. The cast needs that container to sit in a FrameLayout; otherwise it throws
        // ClassCastException.
        if (view != null && hasSwipeLayout() == false) {
            View filterContainer = view.findViewById(ViewIds.attending_filter_container);
            if (filterContainer != null) {
                filterContainer.setVisibility(View.GONE);
            }

            refreshLayout = view.findViewById(ViewIds.swipe_container);
            if (refreshLayout != null) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                refreshLayout.setLayoutParams(params);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Rx options
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.fab) {
            if (calendarLayout.p()) {
                calendarLayout.w();
            } else {
                calendarLayout.j();
            }
        }
    }

    @Override
    public void onRightMenuClose() {
        // Re-enables touches on the calendar container and turns search off once the right menu
        // closes; onRightMenuOpen does the reverse.
        touchLayout.setTouchEnabled(true);
        controller.setSearchEnabled(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Marks a calendar gesture on either calendar view; returning false leaves the event to
        // the view's own handling.
        if (v.getId() == ViewIds.calendarView || v.getId() == ViewIds.calendarLayout) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    isTouchingCalendar = true;
                    break;
            }
        }
        return false;
    }

    @Override
    public void onRightMenuOpen() {
        touchLayout.setTouchEnabled(false);
        controller.setSearchEnabled(true);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchingList = true;
                break;
            case MotionEvent.ACTION_UP:
                isTouchingList = false;
                break;
        }
    }
}

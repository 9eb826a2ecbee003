/*
 * Builds the right-hand filter menu for calendar events: a switch between all events and my
 * events, a date filter (filter 1) and a type filter (filter 2), with no third filter. The option
 * lists come either from state saved under getName() or from a CalendarFilterTask, whose result in
 * onTaskCompleted fills the lists and caps the saved positions. A click on a filter opens
 * navController's picker, and the chosen position comes back through onItemAction to showFilter1
 * or showFilter2, which clamp and store it. applyFilters hands the mode and a three-element list
 * to onRightMenuResult, and onPause stores packState under the same name so the next onDataLoaded
 * can restore without a new task.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.os.Bundle;
import android.view.View;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CalendarFilterTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.ContactListsRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.SelectionParams;

import java.util.ArrayList;
import java.util.List;

public class CalendarFiltersFragment extends RightMenuFragment<SelectionParams> {

    /**
     * Read from the arguments in onCreate; the first id becomes part of getName(), which keys both
     * the saved state and the filter task.
     */
    private long[] appIds;

    /**
     * Shown labels for filter 1; filter1Ids is read at the same positions, so the two lists are
     * treated as parallel.
     */
    private List<String> filter1Names;
    private List<String> filter1Ids;

    private List<String> filter2Names;

    @Override
    protected boolean hasFilter3() {
        return false;
    }

    @Override
    protected boolean hasFilter1() {
        return true;
    }

    @Override
    protected String getRightSwitchText() {
        return getResources().getString(StringIds.my_events);
    }

    @Override
    protected String getLeftSwitchText() {
        return getResources().getString(StringIds.all_events);
    }

    @Override
    protected String getFilter2Label() {
        return getResources().getString(StringIds.filter_by_type);
    }

    private void showFilter1(int value) {

        if (filter1Names == null || filter1Names.size() == 0) {
            return;
        }

        // Clamps into the list: with 4 names, 7 becomes 3 and -2 becomes 0. The empty check above
        // is needed because size() - 1 would be -1.
        value = Math.min(Math.max(value, 0), filter1Names.size() - 1);
        savedFilter1 = value;
        filter1View.setText(filter1Names.get(value));
    }

    private void showFilter2(int value) {

        if (filter2Names == null || filter2Names.size() == 0) {
            return;
        }

        value = Math.min(Math.max(value, 0), filter2Names.size() - 1);
        savedFilter2 = value;
        filter2View.setText(filter2Names.get(value));

    }

    @Override
    protected String getSwitchLabel() {
        return getResources().getString(StringIds.registration_status);
    }

    @Override
    protected String getFilter1Label() {
        return getResources().getString(StringIds.filter_by_date);
    }

    @Override
    protected boolean hasSwitch() {
        return true;
    }

    @Override
    public void applyFilters() {
        super.applyFilters();
        List<String> list = new ArrayList<>();

        // Selected filter 1 id and the one after it, then the selected filter 2 value; null where nothing is chosen
        if (savedFilterA > 0) {
            // Example: with 5 entries and savedFilterA 2, ids at 2 and 3 are added; at 4 the
            // second slot is null. Position 0 counts as no selection.
            list.add(filter1Ids.get(savedFilterA));
            if (savedFilterA + 1 < filter1Names.size()) {
                list.add(filter1Ids.get(savedFilterA + 1));
            } else {
                list.add(null);
            }
        } else {
            list.add(null);
            list.add(null);
        }

        // As for filter 1, position 0 sends null rather than the first name.
        if (savedFilterB > 0) {
            list.add(filter2Names.get(savedFilterB));
        } else {
            list.add(null);
        }

        navController.onRightMenuResult(savedMode, list);
    }

    @Override
    protected boolean hasFilter2() {

        return true;
    }

    @Override
    public SelectionParams loadSavedData() {
        // Returns what onPause stored through putFragment under this same name; the cast expects a
        // SelectionParams there.
        return (SelectionParams) navController.findFragmentByTag(getName());
    }

    @Override
    public SelectionParams createState() {
        return new SelectionParams();
    }

    @Override
    public void onDataLoaded(SelectionParams restoreState) {
        super.onDataLoaded(restoreState);
        // Any missing list means the cache is incomplete, so the lists are loaded again and
        // applied later in onTaskCompleted.
        if (restoreState == null || restoreState.options == null || restoreState.choices == null || restoreState.selections == null) {
            navController.launchTask(new CalendarFilterTask(
                    getName(),
                    appIds
            ));
            return;
        }
        filter1Ids = restoreState.options;
        filter1Names = restoreState.choices;
        filter2Names = restoreState.selections;
        // The saved positions index the restored lists directly here, without the clamping
        // showFilter1 and showFilter2 apply.
        filter1View.setText(filter1Names.get(savedFilter1));
        filter2View.setText(filter2Names.get(savedFilter2));
    }

    @Override
    public SelectionParams packState() {
        // choices holds filter 1 names, options holds filter 1 ids and selections holds filter 2
        // names; onDataLoaded reads them back with the same mapping.
        SelectionParams state = super.packState();
        state.choices = filter1Names;
        state.options = filter1Ids;
        state.selections = filter2Names;
        return state;
    }

    @Override
    public void clearSelection() {
        // Reloads the option lists instead of resetting positions; onTaskCompleted then caps the
        // existing positions to the new list sizes.
        navController.launchTask(new CalendarFilterTask(
                getName(),
                appIds
        ));
    }

    @Override
    public void onItemAction(int position, ListFilter type) {
        switch (type) {
            case Filter1:
                showFilter1(position);
                break;
            case Filter2:
                showFilter2(position);
                break;
        }
    }

    @Override
    public String getName() {
        // Example: appIds {42} gives "CalendarFilters42", while null or empty gives
        // "CalendarFilters", so menus for different first ids keep separate saved state.
        if (appIds == null || appIds.length <= 0) {
            return "CalendarFilters";
        }
        return "CalendarFilters" + appIds[0];
    }

    @Override
    public void onSelectionChanged() {
        // Displays the applied positions savedFilterA and savedFilterB; through showFilter1 and
        // showFilter2 this also copies them into savedFilter1 and savedFilter2.
        setItemChecked(savedMode, false);
        if (filter1Names != null) {
            showFilter1(savedFilterA);
        }
        if (filter2Names != null) {
            showFilter2(savedFilterB);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == null) {
            return;
        }

        if (navController == null) {
            return;
        }

        if (!navController.isActive()) {
            return;
        }

        // Each picker opens at the currently shown position and is skipped until that filter's
        // names have loaded.
        if (v.getId() == ViewIds.filter_1) {
            if (filter1Names != null) {
                navController.showPicker(filter1Names, ListFilter.Filter1, savedFilter1);
            }
        } else if (v.getId() == ViewIds.filter_2) {
            if (filter2Names != null) {
                navController.showPicker(filter2Names, ListFilter.Filter2, savedFilter2);
            }
        }
    }

    public static CalendarFiltersFragment newInstance(long[] appIds) {

        CalendarFiltersFragment f = new CalendarFiltersFragment();

        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putLongArray("appIds", appIds);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any getName call during the base setup already
        // includes the id. Needs the arguments that newInstance sets.
        appIds = getArguments().getLongArray("appIds");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Saves the lists and positions before the base pause runs; onDataLoaded reads them back
        // by the same name.
        navController.putFragment(getName(), packState());

        super.onPause();

    }

    @Override
    public void onTaskCompleted(TaskResult result) {
        if (result.isSuccess()) {
            // A successful result is expected to be a ContactListsRequest.
            ContactListsRequest dirRes = (ContactListsRequest) result;
            // Names are taken from getIds, ids from getTags and type names from getCategories, and
            // are used in those roles throughout this class.
            filter1Names = dirRes.getIds();
            filter1Ids = dirRes.getTags();
            filter2Names = dirRes.getCategories();

            if (filter1Names != null) {
                // Caps only from above: savedFilter1 5 with 3 names becomes 2. showFilter1 below
                // then also bounds it from below.
                savedFilter1 = Math.min(savedFilter1, filter1Names.size() - 1);
                savedFilterA = Math.min(savedFilterA, filter1Names.size() - 1);
            }
            if (filter2Names != null) {
                savedFilter2 = Math.min(savedFilter2, filter2Names.size() - 1);
                savedFilterB = Math.min(savedFilterB, filter2Names.size() - 1);
            }

            showFilter1(savedFilter1);
            showFilter2(savedFilter2);
        }
    }

}

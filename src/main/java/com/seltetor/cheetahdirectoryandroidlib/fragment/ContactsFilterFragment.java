/*
 * Right-side filter panel for the contacts list. It loads three pickable lists and a two-way
 * switch, lets the user choose one entry per list, and hands the chosen values to the navigation
 * controller. Each list is a Pair whose second half holds the labels shown in the views and
 * pickers, and whose first half holds the strings sent back, matched by index. The lists come
 * either from restored PairedSelectionParams in onDataLoaded or from a ContactsFilterTask result
 * in onTaskCompleted, and packState writes them back for the next restore. Picker choices arrive
 * in onItemAction, and applyFilters packages the final selection.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.os.Bundle;
import android.view.View;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.ContactsFilterTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.FilterRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.PairedSelectionParams;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pair;

public class ContactsFilterFragment extends RightMenuFragment<PairedSelectionParams> {

	/**
	 * In each pair, first holds the strings applyFilters sends and second the labels shown. Both
	 * stay null until data is restored or a task result arrives.
	 */
	private Pair<List<String>, List<String>> groupList, positionGroupList;
	private Pair<List<String>, List<String>> positionList;
	private Long groupId;
	private String groupName;
	/**
	 * Set from the loaded data (forced or isStrict). While it is false, only filter 1 is offered
	 * and filters 2 and 3 are not refreshed.
	 */
	private boolean filtersEnabled = false;

	/**
	 * Clamps pos into the list's range before storing it as savedFilter1 and showing its label.
	 * With three entries, -1 becomes 0 and 5 becomes 2. An absent or empty list leaves both the
	 * index and the text unchanged.
	 */
	private void applyGroupFilter(int pos) {
		if (groupList == null)
			return;
		if (groupList.second == null)
			return;
		if (groupList.second.size() == 0)
			return;
		savedFilter1 = Math.min(Math.max(pos, 0), groupList.second.size() - 1);
		filter1View.setText(groupList.second.get(savedFilter1));
	}

	/**
	 * Same clamping as applyGroupFilter, applied to the position list, savedFilter2 and
	 * filter2View.
	 */
	private void applyPositionFilter(int pos) {
		if (positionList == null)
			return;
		if (positionList.second == null)
			return;
		if (positionList.second.size() == 0)
			return;
		savedFilter2 = Math.min(Math.max(pos, 0), positionList.second.size() - 1);
		filter2View.setText(positionList.second.get(savedFilter2));
	}

	/**
	 * Same clamping as applyGroupFilter, applied to the position-group list, savedFilter3 and
	 * filter3View.
	 */
	private void applyPositionGroupFilter(int pos) {
		if (positionGroupList == null)
			return;
		if (positionGroupList.second == null)
			return;
		if (positionGroupList.second.size() == 0)
			return;
		savedFilter3 = Math.min(Math.max(pos, 0), positionGroupList.second.size() - 1);
		filter3View.setText(positionGroupList.second.get(savedFilter3));
	}

	/**
	 * A Bundle long cannot hold null, so a null groupId is stored as -1, and onCreate maps -1 back
	 * to null.
	 */
	public static ContactsFilterFragment newInstance(Long groupId, String groupName) {
		ContactsFilterFragment fr = new ContactsFilterFragment();
		Bundle args = new Bundle();
		args.putLong("groupId", groupId != null ? groupId : -1);
		args.putString("group_name", groupName);
		fr.setArguments(args);
		return fr;
	}

	@Override
	protected String getRightSwitchText() {
		return getResources().getString(StringIds.filter_favs);
	}

	@Override
	protected String getSwitchLabel() {
		return getResources().getString(StringIds.filter_by_favs);
	}

	@Override
	protected String getFilter1Label() {
		return getString(StringIds.filter_by_group);
	}

	@Override
	protected String getFilter2Label() {
		return getString(StringIds.filter_by_position);
	}

	@Override
	protected String getFilter3Label() {
		return getString(StringIds.filter_by_position_group);
	}

	@Override
	protected String getLeftSwitchText() {
		return getResources().getString(StringIds.filter_show_all);
	}

	@Override
	protected boolean hasFilter1() {
		return true;
	}

	@Override
	protected boolean hasFilter2() {
		return filtersEnabled;
	}

	@Override
	protected boolean hasFilter3() {
		return filtersEnabled;
	}

	@Override
	protected boolean hasSwitch() {
		return true;
	}

	@Override
	public void applyFilters() {
		super.applyFilters();

		// Builds exactly four entries in the fixed order that
		// ContactsListingFragment.onRightMenuResult reads by position: group value, position
		// value, position-group value, then a non-null marker when savedMode is not 0. Index 0 of
		// each list counts as no selection and sends null. For example, savedFilterA 2 sends
		// groupList.first.get(2).
		List<String> selectedItems = new ArrayList<String>();
		if (savedFilterA > 0)
			selectedItems.add(savedFilterA > 0 ? groupList.first.get(savedFilterA) : null);
		else
			selectedItems.add(null);
		if (savedFilterB > 0)
			selectedItems.add(savedFilterB > 0 ? positionList.first.get(savedFilterB) : null);
		else
			selectedItems.add(null);
		if (savedFilterC > 0)
			selectedItems.add(savedFilterC > 0 ? positionGroupList.first.get(savedFilterC) : null);
		else
			selectedItems.add(null);
		if (savedMode == 0){
			selectedItems.add(null);
		}
		else
			selectedItems.add("f");

		// send resulting filter to the controller
		navController.onRightMenuResult(savedMode, selectedItems);
	}

	@Override
	public PairedSelectionParams createState() {
		return new PairedSelectionParams();
	}

	@Override
	public void onDataLoaded(PairedSelectionParams o) {
		// forced is applied before super.onDataLoaded, so hasFilter2 and hasFilter3 already return
		// the restored value if they are called during it.
		if (o != null)
			filtersEnabled = o.forced;
		super.onDataLoaded(o);
		if (o != null) {
			if (o.firstPairs != null) {
				groupList = o.firstPairs;
				// thirdPairs feed positionList and secondPairs feed positionGroupList. packState
				// uses the same crossed mapping, so a save-and-restore round trip keeps each list
				// in its place.
				positionList = o.thirdPairs;
				positionGroupList = o.secondPairs;
				if (groupList.second != null && groupList.second.size() > 0) {
					filter1View.setText(groupList.second.get(savedFilter1));
				}
				if (filtersEnabled)
					if (positionList != null && positionGroupList != null) {
						applyPositionFilter(savedFilter2);
						applyPositionGroupFilter(savedFilter3);
					}

				// Restored lists make a reload unnecessary, so the task start below is skipped.
				return;
			}
		}


		// No usable restored lists: start a ContactsFilterTask under this fragment's name and
		// group.
		navController.addListener(new ContactsFilterTask(getName(), groupId));
	}

	@Override
	public PairedSelectionParams packState() {
		PairedSelectionParams params = super.packState();
		params.firstPairs = groupList;
		params.thirdPairs = positionList;
		params.secondPairs = positionGroupList;
		params.forced = filtersEnabled;
		return params;
	}

	@Override
	public void clearSelection() {
		// Reloads the lists through a new task instead of resetting the saved indices locally.
		navController.addListener(new ContactsFilterTask(getName(), groupId));
	}

	@Override
	public void onItemAction(int pos, ListFilter tag) {
		// pos is the index chosen in the picker that onClick opened, and tag says which filter it
		// belongs to. Each branch clamps the index and shows its label.
		switch (tag) {
		case Filter1:
			applyGroupFilter(pos);
			break;
		case Filter2:
			applyPositionFilter(pos);
			break;
		case Filter3:
			applyPositionGroupFilter(pos);
			break;
		}
	}

	@Override
	public String getName() {
		// The group id is appended so each group gets its own name; for example, id 5 gives
		// ContactsFilterFragment5. Loading tasks are created with this name.
		if (groupId != null)
			return ContactsFilterFragment.class.getSimpleName() + groupId;
		return ContactsFilterFragment.class.getSimpleName();
	}

	@Override
	public void onSelectionChanged() {
		// savedFilterA/B/C hold the indices applyFilters reads. The apply methods copy them,
		// clamped, into savedFilter1/2/3 and the visible labels.
		if (groupList != null)
			applyGroupFilter(savedFilterA);
		if (filtersEnabled) {
			if (positionList != null)
				applyPositionFilter(savedFilterB);
			if (positionGroupList != null)
				applyPositionGroupFilter(savedFilterC);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == ViewIds.filter_1) {
			// The picker receives the label list, the tag that onItemAction later switches on, and
			// the currently saved index.
			if (groupList != null)
				navController.showPicker(groupList.second, ListFilter.Filter1, savedFilter1);
		}
		else if (v.getId() == ViewIds.filter_2) {
			if (positionList != null)
				navController.showPicker(positionList.second, ListFilter.Filter2, savedFilter2);
		}
		else if (v.getId() == ViewIds.filter_3) {
			if (positionGroupList != null)
				navController.showPicker(positionGroupList.second, ListFilter.Filter3, savedFilter3);
		}
	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Arguments are read before super.onCreate, so groupId, which getName embeds, is already
		// set while the base class runs.
		long gid = getArguments().getLong("groupId");
		groupId = gid > -1 ? gid : null;
		groupName = getArguments().getString("group_name");
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onTaskCompleted(TaskResult ts) {
		// Only successful results are handled. A failed task leaves the current lists and indices
		// as they were.
		if (ts.isSuccessful()) {
			// The cast requires every successful result delivered here to be a FilterRequest.
			FilterRequest task = (FilterRequest) ts;
			groupList = task.getFirstFilters();
			positionList = task.getThirdFilters();
			positionGroupList = task.getSecondFilters();
			// Re-evaluated on every result, so a later load can switch filters 2 and 3 on or off.
			filtersEnabled = task.isStrict();

			if (filtersEnabled){
				setupFilter2();
				setupFilter3();
			}

			// Saved indices are capped to the new list lengths: an index of 7 against three
			// entries becomes 2. An empty list gives -1, which applyFilters treats as no filter
			// because it only uses indices above 0.
			savedFilter1 = groupList != null ? Math.min(savedFilter1, groupList.second.size() - 1) : savedFilter1;
			// The applied indices are capped against the same new lengths as the displayed ones
			// above.
			savedFilterA = groupList != null ? Math.min(savedFilterA, groupList.second.size() - 1) : savedFilterA;
			savedFilter2 = positionList != null ? Math.min(savedFilter2, positionList.second.size() - 1) : savedFilter2;
			savedFilterB = positionList != null ? Math.min(savedFilterB, positionList.second.size() - 1) : savedFilterB;
			savedFilter3 = positionGroupList != null ? Math.min(savedFilter3, positionGroupList.second.size() - 1) : savedFilter3;
			savedFilterC = positionGroupList != null ? Math.min(savedFilterC, positionGroupList.second.size() - 1) : savedFilterC;

			// Shows the capped selections: filter 1 always, filters 2 and 3 only when enabled.
			applyGroupFilter(savedFilter1);
			if (filtersEnabled) {
				applyPositionFilter(savedFilter2);
				applyPositionGroupFilter(savedFilter3);
			}
		}
	}
}

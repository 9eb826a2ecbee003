/*
 * Runs a right-side menu panel with two pickers, one for group and one for type, and reports the
 * chosen values through navController. The option lists come from restored state when both are
 * present. Otherwise they come from the result of a FeedFilterTask, which arrives in
 * onTaskCompleted. The arguments bundle carries the app ids and optional initial group and type
 * names, which onCreate copies into fields. Selected indices are clamped to the current lists
 * before display. packState stores the lists so onDataLoaded can reuse them instead of launching
 * the task again.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.os.Bundle;
import android.view.View;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.FeedFilterTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.ListsBooleanRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.StringListParams;

import java.util.ArrayList;
import java.util.List;

public class FeedFiltersFragment extends RightMenuFragment<StringListParams> {
	
	private String groupFilter, typeFilter;
	private boolean hasFilters = false;
	private long[] appIds;
	private List<String> filter2Options, filter1Options;
	
	/**
	 * Clamps position into 0..size-1, stores it in savedFilter1 and shows that option; with three
	 * options, -1 becomes 0 and 7 becomes 2. Does nothing while the list is null or empty.
	 */
	private void selectFilter1(int position){
		if(filter1Options==null || filter1Options.size()==0)return;
		savedFilter1=Math.min( Math.max(position, 0), filter1Options.size()-1);
		filter1View.setText(filter1Options.get(savedFilter1));
	}	
	
	/**
	 * Same clamping as selectFilter1, applied to the type list and savedFilter2.
	 */
	private void selectFilter2(int position){
		if(filter2Options==null || filter2Options.size()==0)return;
		savedFilter2=Math.min( Math.max(position, 0), filter2Options.size()-1);
		filter2View.setText(filter2Options.get(savedFilter2));
	}
	
	/**
	 * Either filter name may be null. onCreate reads all three arguments back under these keys.
	 */
	public static FeedFiltersFragment newInstance(long[] appIds,final String groupFilter,final String typeFilter){
		FeedFiltersFragment fragment = new FeedFiltersFragment();
		Bundle arguments = new Bundle();
		arguments.putLongArray("appIds", appIds);
		arguments.putString("typeFilter", typeFilter);
		arguments.putString("groupFilter", groupFilter);
		fragment.setArguments(arguments);
		return fragment;
	}
	
	@Override
	protected boolean hasFilter1() {
		return true;
	}

	@Override
	protected boolean hasFilter2() {
		return true;
	}

	@Override
	protected boolean hasSwitch() {
		return false;
	}

	@Override
	protected String getFilter1Label() {
		return getResources().getString(StringIds.filter_by_group);
	}

	@Override
	protected String getFilter2Label() {
		return getResources().getString(StringIds.filter_by_type);
	}

	@Override
	public String getName() {		
		// Appends the first app id, so ids {42} give "FeedFiltersFragment42". This name is passed
		// to FeedFilterTask.
		return appIds!=null && appIds.length>0?"FeedFiltersFragment"+appIds[0]:"FeedFiltersFragment";
	}
	
	@Override
	public void applyFilters() {
		super.applyFilters();
		List<String> vals=new ArrayList<String>();
		if(savedFilterA>0){
			vals.add(filter1Options.get(savedFilterA));
		}else{
			vals.add(null);
		}
		if(savedFilterB>0){
			vals.add(filter2Options.get(savedFilterB));
		}else{
			vals.add(null);
		}
		navController.onRightMenuResult(savedMode, vals);
	}
	
	@Override
	public StringListParams createState() {
		return new StringListParams();
	}
	
	@Override
	public void onSelectionChanged() {
		// Re-displays the A/B indices through the clamping selectors, which also copy them into
		// savedFilter1 and savedFilter2.
		setItemChecked(savedMode,false);
		if(filter1Options!=null)
			selectFilter1(savedFilterA);
		if(filter2Options!=null)
			selectFilter2(savedFilterB);
	}
	
	/**
	 * Runs a linear search with equals and returns -1 when the name is absent. It expects
	 * filter1Options to be non-null.
	 */
	public int indexOfFilter1(String name){
	    for(int i=0;i<filter1Options.size();i++){
	        if(filter1Options.get(i).equals(name))
	            return i;
	    }
	    return -1;
	}
	
	public int indexOfFilter2(String name){
	    for(int i=0;i<filter2Options.size();i++){
            if(filter2Options.get(i).equals(name))
                return i;
        }
        return -1;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == null)
			return;
		if (navController == null)
			return;
		if (!navController.isActive())
			return;
		// A picker opens only after its option list has loaded, with the current index
		// preselected.
		if(v.getId()==ViewIds.filter_1){
			if(filter1Options!=null)
				navController.showPicker(filter1Options, ListFilter.Filter1, savedFilter1);
		}else if(v.getId()==ViewIds.filter_2){
			if(filter2Options!=null)
				navController.showPicker(filter2Options, ListFilter.Filter2, savedFilter2);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		appIds = getArguments().getLongArray("appIds");
		// hasFilters is true when either initial name was given. It is passed to FeedFilterTask as
		// its flag.
		hasFilters = getArguments().getString("typeFilter")!=null || getArguments().getString("groupFilter")!=null;
		typeFilter = getArguments().getString("typeFilter");
		groupFilter = getArguments().getString("groupFilter");
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDataLoaded(StringListParams params) {
		super.onDataLoaded(params);
		appIds = getArguments().getLongArray("appIds");
		// If either list is missing from the state, the task is launched and the lists arrive in
		// onTaskCompleted. Otherwise the saved lists are shown at the saved indices.
		if(params==null || params.includeNames==null || params.excludeNames==null){
			navController.launchTask(new FeedFilterTask(getName(), appIds, hasFilters));
		}else{
			filter1Options=params.includeNames;
			filter2Options=params.excludeNames;	
			filter1View.setText(filter1Options.get(savedFilter1));
			filter2View.setText(filter2Options.get(savedFilter2));
		}
	}
	
	@Override
	public StringListParams packState() {
		StringListParams state = super.packState();
		state.includeNames=filter1Options;
		state.excludeNames=filter2Options;
		return state;
	}

	@Override
	public void onTaskCompleted(TaskResult task) {
		// A failed result is ignored and the earlier lists stay. Add ids become the group options
		// and remove ids become the type options.
		if(!task.isSuccess())return;
		ListsBooleanRequest task1=(ListsBooleanRequest)task;
		filter1Options = task1.getAddIds();
		filter2Options = task1.getRemoveIds();
		// Keeps the saved indices inside a list that may have shrunk: savedFilterA 5 with three
		// options becomes 2. An empty list gives -1, which selectFilter1 skips.
		if(filter1Options!=null){
			savedFilterA=Math.min(savedFilterA,filter1Options.size()-1);
			savedFilter1=Math.min(savedFilter1,filter1Options.size()-1);
		}
		if(filter2Options!=null){
			savedFilterB=Math.min(savedFilterB,filter2Options.size()-1);
			savedFilter2=Math.min(savedFilter2,filter2Options.size()-1);
		}
		// The initial group and type names are preselected only when the result's notify flag is
		// set. A name not found in its list leaves that index unchanged.
		hasFilters = task1.isNotify();
		if(hasFilters){
		    if(groupFilter!=null){
		        int index1=indexOfFilter1(groupFilter);
		        if(index1>=0){
		            savedFilter1=index1;
		            savedFilterA=index1;
		        }
		    }
		    if(typeFilter!=null){
                int index2=indexOfFilter2(typeFilter);
                if(index2>=0){
                    savedFilter2=index2;
                    savedFilterB=index2;
                }
            }
		}
		selectFilter1(savedFilter1);
		selectFilter2(savedFilter2);
	}
	
	@Override
	public void onItemAction(int position, ListFilter event) {
		if(event==ListFilter.Filter1){
			selectFilter1(position);
		}else if(event==ListFilter.Filter2){
			selectFilter2(position);
		}
	}

	@Override
	protected boolean hasFilter3() {
		return false;
	}

	@Override
	public void clearSelection() {
		// Reloads the options with the flag cleared, so the result skips preselecting the initial
		// names.
		hasFilters=false;
		navController.launchTask(new FeedFilterTask(getName(), appIds, hasFilters));
	}
}

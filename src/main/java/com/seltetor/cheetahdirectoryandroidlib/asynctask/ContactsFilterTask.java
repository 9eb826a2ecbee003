package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.loading.FilterRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IFilterItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.FeatureQueries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the group filters and, when enabled for the target group, the position-group and
 * position-type filters. Each filter is a pair of ids (first) and names (second), kept
 * index-aligned.
 */
public class ContactsFilterTask extends BaseAsyncTask {

  /**
   * Class member used to hold the log name to be displayed with result log messages.
   */
  private static String logTag = "GetContactsFilterDataFromDBAsyncTask";

  /**
   * Class member used to hold the result of passing the requested group filters.
   */
  private Pair<List<String>, List<String>> groupFilters;

  /**
   * Class member used to hold the identifier of the parent group to use to filter contacts.
   */
  private Long targetParentGroupId;

  /**
   * Class member used to hold the result of passing the requested position groups filters.
   */
  private Pair<List<String>, List<String>> positionGroupFilters;

  /**
   * Class member used to hold the result of passing the requested position types filters.
   */
  private Pair<List<String>, List<String>> positionTypeFilters;

  /**
   * Class member set if the position filters are to be loaded.
   */
  private boolean showPositionFilters;

  /**
   * Constructor for the ContactsFilterTask class.
   * @param taskKey - The identifier of this instance of the task.
   * @param targetId - The identifier of the parent group to use to filter contacts.
   */
  public ContactsFilterTask(String taskKey, Long targetId) {
    super(taskKey);
    this.targetParentGroupId = targetId;
  }


  /** {@inheritDoc} */
  @Override
  protected void sendRequest() {
    FilterRequest request = new FilterRequest(taskName, logTag, RequestType.ContactsFiltersQuery, succeeded, groupFilters, positionGroupFilters, positionTypeFilters, showPositionFilters);
    taskExecutor.onResultReceived(request);
  }

  /** {@inheritDoc} */
  @Override
  public String getLogName() {
    return logTag;
  }

  @SuppressWarnings("all")
  @Override
  protected void doWork(String[]... params) {
    // Reset first so that a failed run never reports the success of an earlier run.
    succeeded = false;

    // Determine whether the position filters are to be included for the target group.
    showPositionFilters = FeatureQueries.isFilterPositionsEnabled(targetParentGroupId);

    try {
      // Load the groups filter data from the database.
      groupFilters = loadGroupFilters();

      // Add an initial entry to represent 'all' groups for the filter.
      groupFilters.first.add(0, "0");
      groupFilters.second.add(0, "View All");

      if (showPositionFilters) {
        // Load the position filter data from the database.
        positionGroupFilters = loadPositionGroupFilters();
        positionTypeFilters = loadPositionTypeFilters();

        // Collapsing runs before 'View All' is inserted, so the "0" entry always stays alone at
        // index 0.
        collapseDuplicates(positionGroupFilters);

        // Add an initial entry to represent 'all' positions for the filter.
        positionGroupFilters.first.add(0, "0");
        positionGroupFilters.second.add(0, "View All");

        collapseDuplicates(positionTypeFilters);

        // Add an initial entry to represent 'all' positions for the filter.
        positionTypeFilters.first.add(0, "0");
        positionTypeFilters.second.add(0, "View All");
      }
    } catch (Exception ex) {
      Log.w(logTag, ex.getMessage());
      succeeded = false;
      return;
    }

    // succeeded ends true only when every requested filter list loaded.
    succeeded = true;
  }

  /**
   * Loads the groups used as filter categories.
   *
   * @return the pair of filter ids and filter names.
   */
  private Pair<List<String>, List<String>> loadGroupFilters() {
    // Use the target parent groupId (if it exists) to load the groups to be used as the filter categories.
    List<? extends IFilterItem> groups;
    // A null target means no parent group, so filters come from all groups instead.
    if (null != targetParentGroupId) {
      groups = AppDatabase.shared().groupModel().getGroupsByParentGroupId(targetParentGroupId);
    } else {
      groups = AppDatabase.shared().groupModel().getAllGroups();
    }

    return toFilterPair(groups);
  }

  /**
   * Produces two new ArrayLists, which later steps modify in place with add and set.
   */
  private Pair<List<String>, List<String>> toFilterPair(List<? extends IFilterItem> groups) {
    // Convert the group data into the list of results to return.
    List<String> filterNames = new ArrayList<>();
    List<String> filterIds = new ArrayList<>();
    for (IFilterItem curGroup : groups) {
      filterIds.add(curGroup.getFilterId());
      filterNames.add(curGroup.getName());
    }

    return Pair.create(filterIds, filterNames);
  }

  /**
   * Combines adjacent filter items with the same name into a single entry. The ids of the
   * combined items are joined with a comma.
   *
   * @param results the pair of filter ids and filter names, modified in place.
   */
  public void collapseDuplicates(Pair<List<String>, List<String>> results) {
    // Lists of one entry or fewer are left unchanged.
    if ( (results.first == null) || (results.first.size() > 1) ) {
      List<String> ids = results.first;
      List<String> names = results.second;

      // Every id is followed by a comma while it is being collected. The trailing comma is cut off
      // when the run of matching names ends.
      String id = ids.get(0) + ",";

      int firstintrance = 0;
      String name = "";
      String lastName = name;

      // Only neighbouring names are compared, so equal names that are not next to each other stay
      // separate. Example: ids [1,2,3] with names [A,A,B] become ids ["1,2","3"] with names [A,B].
      for (int i = 1; i < names.size(); i++) {
        name = names.get(i-1);
        String currentName = names.get(i);

        if ( name.equals(currentName) ) {
          id = id + ids.get(i) + ",";
          // Merged ids are marked null here and removed from the list at the end.
          ids.set(i, null);
        } else {
          String newId = id.substring(0, id.length() - 1);
          ids.set(firstintrance, newId);
          firstintrance = i;
          id = ids.get(i) + ",";

        }
      }

      // Stores the joined ids of the last run, which the loop above never writes back.
      String newId = id.substring(0, id.length() - 1);
      ids.set(firstintrance, newId);

      // Removes repeated names so that names stays aligned with the ids left after the null
      // entries are removed.
      Iterator<String> it = names.iterator();
      while (it.hasNext()) {
        String item = it.next();
        if (item.equals(lastName)) {
          it.remove();
        } else {
          lastName = item;
        }
      }

      Iterator<String> it1 = ids.iterator();
      while (it1.hasNext()) {
        String item = it1.next();
        if (item == null) {
          it1.remove();
        }
      }
    }
  }

  private Pair<List<String>, List<String>> loadPositionGroupFilters() {
    // Use the target parent groupId (if it exists) to load the position group to be used as the filter categories.
    List<? extends IFilterItem> positionGroups;
    if (null != targetParentGroupId) {
      positionGroups = AppDatabase.shared().positionGroupModel().getPositionGroupsByGroupId(targetParentGroupId);
    } else {
      positionGroups = AppDatabase.shared().positionGroupModel().getPositionGroups();
    }

    return toFilterPair(positionGroups);
  }

  private Pair<List<String>, List<String>> loadPositionTypeFilters() {
    // Use the target parent groupId (if it exists) to load the position types to be used as the filter categories.
    List<? extends IFilterItem> positionTypes;
    if (null != targetParentGroupId) {
      positionTypes = AppDatabase.shared().positionTypeModel().getPositionTypesByGroupId(targetParentGroupId);
    } else {
      positionTypes = AppDatabase.shared().positionTypeModel().getPositionTypes();
    }

    return toFilterPair(positionTypes);
  }
}

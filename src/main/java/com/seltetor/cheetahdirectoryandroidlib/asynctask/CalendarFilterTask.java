package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.ContactListsRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the month-based Calendar filters for a set of applications. It keeps three parallel lists,
 * where index i in each list describes the same filter. Index 0 is always the 'View All' entry.
 */
public class CalendarFilterTask extends BaseAsyncTask {

  /**
   * Class member used to hold the log name to be displayed with result log messages.
   */
  private static String logTag = "GetCalendarFilterDataFromDBAsyncTask";

  /**
   * Class member used to hold the display labels of the Calendar filters.
   */
  private List<String> displayNames;

  /**
   * Class member used to hold the list of Calendar filters returned to the Fragment.
   */
  private List<String> filterIds;

  /**
   * Class member used to hold the list of Calendar filter categories returned to the Fragment.
   */
  private List<String> filterCategories;

  /**
   * Class member used to hold the list of application ids the Calendar filters are loaded for.
   */
  private long[] targetAppIds;

  /**
   * Constructor for the CalendarFilterTask class.
   * @param taskKey - The identifier of this instance of the task.
   * @param targetIds - The list of application ids the Calendar filters are loaded for.
   */
  public CalendarFilterTask(String taskKey, long[] targetIds) {
    super(taskKey);
    this.targetAppIds = targetIds;
  }

  /**
   * Converts date strings starting with "yyyy-MM" into labels of the form "January 2020".
   */
  private List<String> formatMonthLabels(List<String> inputDates) {

    List<String> formattedDates = new ArrayList<>(inputDates.size());
    for (String date : inputDates) {
      String year = date.substring(0,4);
      String month = date.substring(5,7);

      String dateOut = monthName(month) + " " + year;
      String encodedDateOut = dateOut;

      formattedDates.add(encodedDateOut);
    }
    return formattedDates;
  }

  /**
   * Takes a two-digit month such as "07" and returns its English name. Values outside 1-12 return
   * null.
   */
  private String monthName(String month) {
    String monthOut = null;

    if ("0".equals(month.substring(0,1))) {
      month = month.substring(1,2);
    }

    int imonth = Integer.parseInt(month);

    switch (imonth) {
      case 1:
        monthOut = "January";
        break;
      case 2:
        monthOut = "February";
        break;
      case 3:
        monthOut = "March";
        break;
      case 4:
        monthOut = "April";
        break;
      case 5:
        monthOut = "May";
        break;
      case 6:
        monthOut = "June";
        break;
      case 7:
        monthOut = "July";
        break;
      case 8:
        monthOut = "August";
        break;
      case 9:
        monthOut = "September";
        break;
      case 10:
        monthOut = "October";
        break;
      case 11:
        monthOut = "November";
        break;
      case 12:
        monthOut = "December";
        break;
    }

    return monthOut;
  }

  /** {@inheritDoc} */
  @Override
  protected void sendRequest() {
    ContactListsRequest request = new ContactListsRequest(taskName, logTag, RequestType.CalendarFiltersQuery, succeeded, displayNames, filterIds, filterCategories);
    taskExecutor.onResultReceived(request);
  }

  /** {@inheritDoc} */
  @Override
  public String getLogName() {
    return logTag;
  }


  /** {@inheritDoc} */
  @Override
  protected void doWork(String[]... params) {
    // Reset first so that a failed run never reports the success of an earlier run.
    succeeded = false;

    try {
      // Load the month entries for the list of Calendar filters from the database.
      filterIds = DirectoryFacade.getCalendarDates(targetAppIds);
      // Labels are built before the null 'View All' id is inserted, because formatting a null
      // entry would throw.
      displayNames = formatMonthLabels(filterIds);

      // Add a 'view all' entry as the first item in the list of Calendar filters.
      filterIds.add(0, null);
      displayNames.add(0, "View All");

      // Get the filter categories from the database.
      filterCategories = DirectoryFacade.getEventSubTypes(targetAppIds);

      // Add a 'view all' entry as the first item in the list of Calendar filter categories.
      filterCategories.add(0, "View All");
    } catch (Exception ex) {
      Log.w(logTag, ex.getMessage());
      succeeded = false;
      return;
    }

    // succeeded ends true only when every list loaded. That is the value passed on to the
    // request.
    succeeded = true;
  }

}

package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.ListsBooleanRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;

import java.util.List;

/**
 * Loads the Feed filter names and ids for a set of applications. includeAll is passed on unchanged.
 */
public class FeedFilterTask extends BaseAsyncTask {

  /**
   * Class member used to hold the log name to be displayed with result log messages.
   */
  private static String logTag = "GetFeedFilterDataFromDBAsyncTask";

  /**
   * Class member used to hold the result of passing the requested Feed filters names.
   */
  private List<String> feedNames;

  /**
   * Class member used to hold the list of Feed filters returned to the Fragment.
   */
  private List<String> feedIds;

  /**
   * Class member used to hold the list of application ids the Feed filters are loaded for.
   */
  private long[] targetAppIds;

  /** Class member passed on with the result of the task. */
  private boolean includeAll;

  /**
   * Constructor for the FeedFilterTask class.
   * @param taskKey - The identifier of this instance of the task.
   * @param targetIds - The list of application ids the Feed filters are loaded for.
   * @param includeAll - Flag passed on with the result of the task.
   */
  public FeedFilterTask(String taskKey, long[] targetIds, boolean includeAll) {
    super(taskKey);
    this.targetAppIds = targetIds;
    this.includeAll = includeAll;
  }


  /** {@inheritDoc} */
  @Override
  protected void sendRequest() {
    ListsBooleanRequest request = new ListsBooleanRequest(taskName, logTag, RequestType.FeedFiltersQuery, succeeded, feedNames, feedIds, includeAll);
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
      // Get the names for the Feed filters from the database.
      feedNames = DirectoryFacade.getFeedSubGroups(targetAppIds);

      // Add a 'view all' entry as the first item in the list of Feed filters.
      feedNames.add(0, "View All");

      // Get the ids for the Feed filters from the database.
      feedIds = DirectoryFacade.getSpotAppTypes(targetAppIds);

      // Add a 'view all' entry as the first item in the list of Feed filters.
      feedIds.add(0, "View All");
    } catch (Exception ex) {
      Log.w(logTag, ex.getMessage());
      succeeded = false;
      return;
    }

    // succeeded ends true only when both lists loaded. That is the value passed on to the
    // request.
    succeeded = true;
  }

}

package com.seltetor.cheetahdirectoryandroidlib.fragment.base2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.broadcastreceiver.ConnectionChangeBroadCastReceiver;
import com.seltetor.cheetahdirectoryandroidlib.broadcastreceiver.ServiceResultBroadcastReceiver;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ActivityFragmentNavigator;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ResultCallback2;
import com.seltetor.cheetahdirectoryandroidlib.loading.NestedMapView;
import com.seltetor.cheetahdirectoryandroidlib.loading.NestedMapWrapper;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.service.BaseDCIntentService;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;

import java.util.Map;

/**
 * Class to launch background tasks, receive their results and maintain
 * connectivity and service result receivers.
 */
public class TaskManagerFragment extends AlertDialogFragment implements ConnectionChangeBroadCastReceiver.ConnectionListener,
        ActivityFragmentNavigator, ResultCallback2, ServiceResultBroadcastReceiver.ResultListener {

  //Broadcast receiver for receiving status updates on connectivity
  private ConnectionChangeBroadCastReceiver connectionReceiver = new ConnectionChangeBroadCastReceiver(this);
  private final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

  //Broadcast receiver for receiving status updates on Intent service results
  private ServiceResultBroadcastReceiver resultReceiver = new ServiceResultBroadcastReceiver(this);
  /**
   * Built in a field initializer, so DCApplication.getInstance() must already exist when this
   * fragment is constructed.
   */
  private final IntentFilter resultFilter = new IntentFilter(DCApplication.getInstance().getBroadcastAction());

  //Map containing all launched tasks and whether they are still running
  private NestedMapWrapper<Boolean> launchedTasks = new NestedMapWrapper<Boolean>();
  //Results waiting for their receiver
  private NestedMapView<TaskResult> storedResults = new NestedMapView<TaskResult>();
  /**
   * A single lock guards both launchedTasks and storedResults, so finishing a task and storing its
   * result cannot interleave with a launch check.
   */
  private Object lock = new Object();

  @Override
  public void startIntentService(Class serviceClass, Context context, String receiver) {
    BaseDCIntentService.startIntentService(context, receiver, serviceClass);
  }

  /**
   * To result received.
   *
   * @param result the result
   */
  @Override
  public void onResultReceived(TaskResult result) {

    // The running entry is removed before delivery, so the same task can be launched again even
    // when its result is only stored.
    synchronized (lock) {
      // Mark task as finished in tasks map, then deliver or store the returned result
      launchedTasks.removeEntry(result.getReceiver(), result.getServiceName());
      // With no active controller, or one whose canHandle returns false, the result is kept under
      // receiver and service name until deliverStoredResults hands it over.
      if ((controller != null) && controller.isActive()) {

        Log.v("StateAndTaskMgr", "Task " + result.getServiceName() + " finished supplying result to " + result.getReceiver());

        // Let the controller handle the result
        if (!controller.canHandle(result)) {
          Log.v("StateAndTaskMgr", "Task finished but ContentFragment is not its receiver. Adding result to base");
          storedResults.putValue(result.getReceiver(), result.getServiceName(), result);
        }
      } else {
        Log.v("StateAndTaskMgr", "Task finished but controller is not ready to receive results. Adding to base");
        storedResults.putValue(result.getReceiver(), result.getServiceName(), result);
      }
    }
  }

  /**
   * To connection changed.
   *
   * @param isOnline the is online
   */
  @Override
  public void onConnectionChanged(boolean isOnline) {
    // Going offline does nothing; every switch to online starts the send service again, with a
    // null request id.
    if (isOnline) {
      //Send user data once a connection is established
      startIntentService(SendUserDataIntentService.class, DCApplication.getInstance(), null);
    }
  }

  @Override
  public void launchTaskInParallel(BaseAsyncTask apiCall) {
    // A task is keyed by task name and log name; a second call while that entry is true launches
    // nothing. THREAD_POOL_EXECUTOR lets tasks run in parallel instead of queuing one after
    // another.
    synchronized (lock) {
      Boolean isRunning = launchedTasks.getEntry(apiCall.getTaskName(), apiCall.getLogName());
      if (isRunning != null && isRunning) {
        Log.v("StateAndTaskMgr", "Did not launch task " + apiCall.getLogName() + " as it is already running");
      } else {
        //Mark task as running in tasks map
        launchedTasks.putEntry(apiCall.getTaskName(), apiCall.getLogName(), true);
        Log.v("StateAndTaskMgr", "Launching task " + apiCall.getLogName());
        apiCall.setExecutor(this);
        apiCall.setHost(this);
        apiCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{null});
      }
    }
  }

  @Override
  public void launchTaskSerially(BaseAsyncTask apiCall) {
    synchronized (lock) {
      Boolean isRunning = launchedTasks.getEntry(apiCall.getTaskName(), apiCall.getLogName());
      if (isRunning != null && isRunning) {
        Log.v("StateAndTaskMgr", "Did not launch task " + apiCall.getLogName() + " as it is already running");
      } else {
        //Mark task as running in tasks map
        launchedTasks.putEntry(apiCall.getTaskName(), apiCall.getLogName(), true);
        Log.v("StateAndTaskMgr", "Launching task " + apiCall.getLogName());
        apiCall.setExecutor(this);
        apiCall.setHost(this);
        apiCall.execute(new String[][]{null});
      }
    }
  }

  /**
   * Offers every result stored under receiver to the controller once. The return value of
   * canHandle is ignored, so all of them are cleared either way.
   */
  @Override
  public void deliverStoredResults(String receiver) {
    synchronized (lock) {
      Map<String, TaskResult> map = storedResults.getInnerMap(receiver);
      if (map != null && map.size() > 0) {
        for (String serviceName : map.keySet()) {

          TaskResult result = map.get(serviceName);

          //Deliver the stored result
          controller.canHandle(result);
          Log.v("StateAndTaskMgr", "Receiver is docked to Controller and ready to receive task result");
        }
        // Cleared after the loop rather than inside it, which would modify the map while its key
        // set is being iterated.
        map.clear();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The application context holds both receivers, so they are not tied to the hosting activity;
    // with the retained instance this runs once per fragment.
    Context context = DCApplication.getInstance();
    context.registerReceiver(connectionReceiver, connectivityFilter);
    // Registered through LocalBroadcastManager, so only broadcasts from inside this process reach
    // resultReceiver.
    LocalBroadcastManager.getInstance(context).registerReceiver(resultReceiver, resultFilter);
  }

  @Override
  public void onDestroy() {
    Context context = DCApplication.getInstance();
    context.unregisterReceiver(connectionReceiver);
    LocalBroadcastManager.getInstance(context).unregisterReceiver(resultReceiver);
    super.onDestroy();
  }

  /**
   * Only the receiver is required. A missing is_success counts as failure, a missing task_type
   * becomes null, and error_msg is used only in the log.
   */
  @Override
  public void onResult(Bundle result) {
    String service = result.getString("service_name", null);
    String msg = result.getString("error_msg", null);
    String receiver = result.getString("receiver", null);
    RequestType type = (RequestType) result.getSerializable("task_type");
    boolean success = result.getBoolean("is_success", false);
    if (receiver != null) {
      TaskResult task = new TaskResult(receiver, service, type, success);
      onResultReceived(task);
    } else {
      //Invalid result
      Log.d("StateAndTaskMgr", "Received result without receiver from" + service + " errorMessage:" + msg);
    }
  }

}

/*
 * Receives results of background tasks and removes each finished task from a map keyed by listener
 * id and task id. It then passes the result to onTaskResult, a hook that does nothing here and
 * that subclasses can override. The contact id and server key given at construction stay available
 * to subclasses.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.NestedMapView;
import com.seltetor.cheetahdirectoryandroidlib.loading.NestedMapWrapper;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ResultCallback2;

public class ServiceTaskKeeper implements ResultCallback2 {

    private NestedMapWrapper<BaseAsyncTask> listeners = new NestedMapWrapper<>();
    private NestedMapView<TaskResult> pendingResults = new NestedMapView<>();
    protected String serverKey;
    protected Long contactId;
    private Object lock = new Object();
    
    public ServiceTaskKeeper(Long contactId, String serverKey) {
    	this.contactId = contactId;
    	this.serverKey = serverKey;
    }

    @Override
    public void onResultReceived(TaskResult result) {
        synchronized (lock) {
            this.listeners.removeEntry(result.getListenerId(), result.getTaskId());
            
            Log.v("ServiceTaskKeeper", "On Service Task " + result.getTaskId() + " finished supplying result to " + result.getListenerId());
            
            // The hook runs while lock is held, so an override that blocks also holds up every
            // other incoming result.
            onTaskResult(result);
    	}
    }
    
    public void onTaskResult(TaskResult result) {
    	
    }
}

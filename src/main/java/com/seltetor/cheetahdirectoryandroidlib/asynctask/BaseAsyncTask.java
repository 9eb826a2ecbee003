/*
 * Runs a subclass's doWork on the background thread between ConnectionTracker open and close,
 * logging any exception it throws, then on the UI thread calls finish once. finish hands the
 * result to the executor through sendRequest and lets the host navigate back. The result travels
 * in fields such as succeeded, which doWork writes and sendRequest reads, since doInBackground
 * itself returns null.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.os.AsyncTask;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ConfirmationCallback;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ResultCallback2;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

public abstract class BaseAsyncTask extends AsyncTask<String[], Object, Object> {

    protected int messageResId;
    protected ResultCallback2 taskExecutor;
    protected ConfirmationCallback taskHost;

    // flags for response
    protected boolean succeeded = false;
    /**
     * False while doInBackground runs, and set back to true under the object lock once the work
     * and the tracker close are done.
     */
    protected boolean idle = true;
    /**
     * Set by onPostExecute when it finds the task already finished, in which case no result is
     * sent.
     */
    protected boolean cancelled = false;
    protected boolean finished = false;
    /**
     * When true, hideHost leaves the host alone.
     */
    protected boolean detached = false;
    protected String taskName;

    public BaseAsyncTask(String taskName) {
        this.taskName = taskName;
    }

    protected boolean isActive() {
        return !finished;
    }

    /**
     * Hide pending ui controller
     */
    @Deprecated
    public void hideHost() {
        if (detached) {
            return;
        }
        if (taskHost != null && taskHost.canNavigateBack()) {
            taskHost.onBackConfirmed();
        }
    }

    @Override
    protected Object doInBackground(String[]... params) {
        idle = false;
        succeeded = false;

        // Close sits in finally so the tracker is closed even when doWork throws, and such an
        // exception marks the task failed instead of reaching the executor.
        try {
            ConnectionTracker.getInstance().open();
            doWork(params);
        } catch (Exception e) {
            String message = e.getMessage();
            succeeded = false;
            AnalyticsTracker.logError(getClass().getSimpleName(), message != null ? message : "asynctask", e);
            Log.e(getClass().getSimpleName(), "Failed to execute async task", e);
        } finally {
            ConnectionTracker.getInstance().close();
        }
        synchronized(this) {
            idle = true;
        }
        return null;
    }

    /*
     * Getters
     */

    public int getMessageResId() { return messageResId; }

    public String getTaskName() {
        return taskName;
    }

    public String getString2(int stringId) {
        return DCApplication.getInstance().getString(stringId);
    }

    protected abstract void sendRequest();

    /**
     * sendRequest is skipped without an executor because subclasses call taskExecutor directly.
     * finished is set last, so isActive stays true until the result and host callbacks have run.
     */
    protected void finish() {
        if (taskExecutor != null) {
            sendRequest();
        }
        hideHost();
        finished = true;
    }

    /**
     * Get log name
     * @return log name
     */
    public abstract String getLogName();

    /**
     * Get request type
     */
    public RequestType getType() {
        return null;
    }

    /**
     * Use this method to do background work in an asynctask
     */
    abstract protected void doWork(String[]... params);

    /*
     * Setters
     */

    /**
     * Sets the host for this asynctask.
     * @param host the host of this task.
     */
    public void setHost(ConfirmationCallback host) {
        taskHost = host;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        boolean active = false;
        // The check runs under the same lock doInBackground uses for idle. A task that is already
        // finished is flagged cancelled and delivers nothing again.
        synchronized (this) {
            active = isActive();
            if (!active) {
                cancelled = true;
            }
        }

        if (!active) {
            return;
        }

        finish();
    }

    public void setExecutor(ResultCallback2 executor) {
        taskExecutor = executor;
    }

}

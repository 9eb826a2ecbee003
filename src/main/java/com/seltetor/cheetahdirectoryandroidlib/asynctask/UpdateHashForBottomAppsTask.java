/*
 * Refreshes application hashes for a list of groups through ApplicationUrlUtils. It then posts a
 * TaskResult of type UpdateHashForBottomApps that carries only the success flag. Any exception
 * from the refresh is caught and becomes succeeded false, so the caller gets no error detail.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;

import java.util.List;

public class UpdateHashForBottomAppsTask extends BaseAsyncTask {

    protected boolean success = false;

    protected Long contactId;
    protected String token;
    protected List<SelectableGroup> apps;

    public UpdateHashForBottomAppsTask(List<SelectableGroup> apps, String taskName, Long contactId,
                                       String token) {
        super(taskName);
        this.contactId = contactId;
        this.token = token;
        this.apps = apps;
    }

    @Override
    protected void sendRequest() {
        TaskResult taskResult = new TaskResult(taskName, getLogName(), RequestType.UpdateHashForBottomApps, succeeded);
        taskExecutor.onResultReceived(taskResult);
    }

    @Override
    protected void doWork(String[]... params) {
        try {
            // The list, contact id and token are passed unchanged. The utility does the refresh,
            // and no hash is kept in this task.
            ApplicationUrlUtils.refreshApplicationHashesForItems(apps, contactId, token);
            succeeded = true;
        } catch (Exception e) {
            succeeded = false;
        }
    }

    @Override
    public String getLogName() {
        return "UpdateHashForBottomAppsAsyncTask";
    }

}

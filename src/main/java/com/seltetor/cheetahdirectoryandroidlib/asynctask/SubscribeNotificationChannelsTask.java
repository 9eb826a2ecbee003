/*
 * Runs PushMessageHandler.syncChannelSubscriptions as its task work. It reports nothing back,
 * because sendRequest is empty and succeeded is never set here.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import com.seltetor.cheetahdirectoryandroidlib.service.PushMessageHandler;

public class SubscribeNotificationChannelsTask extends BaseAsyncTask {

    public SubscribeNotificationChannelsTask(String taskName) {
        super(taskName);
    }



    @Override
    protected void doWork(String[]... params) {
        PushMessageHandler.syncChannelSubscriptions();
    }

    @Override
    protected void sendRequest() {
        // nothing
    }



    @Override
    public String getLogName() {
        return "SubscribeNotificationChannelsAsyncTask";
    }


}

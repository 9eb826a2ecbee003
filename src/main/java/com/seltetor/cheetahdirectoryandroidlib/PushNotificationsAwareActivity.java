/*
 * Keeps a local broadcast receiver for "TOKEN_REFRESHED" registered while the activity is in the
 * foreground, and answers each broadcast with refreshSync(). On sync it launches a
 * channel-subscription task when AppUtils.canShowActivity allows. The receiver is created and
 * registered in onCreate, registered again in onResume and unregistered in onPause.
 * receiverRegistered keeps the two register paths from adding it twice.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.ActivityState;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.SubscribeNotificationChannelsTask;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

public abstract class PushNotificationsAwareActivity<AT extends ActivityState, FT extends BaseParams>
    extends BaseNavActivity<AT, FT> {


    private BroadcastReceiver refreshReceiver;
    /**
     * The onCreate then onResume sequence calls registerTokenReceiver twice; this flag turns the
     * second call into a no-op.
     */
    private boolean receiverRegistered;


    private void registerTokenReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("TOKEN_REFRESHED"));
            receiverRegistered = true;
        }
    }

    @Override
    protected void onSyncData(Intent syncIntent) {
        if (AppUtils.canShowActivity(this)) {
            launchTask(new SubscribeNotificationChannelsTask(null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver must exist before registerTokenReceiver runs, since a null receiver cannot
        // be registered.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshSync();
            }
        };

        registerTokenReceiver();
    }

    @Override
    protected void onPause() {
        // Failures while unregistering or pausing are recorded in the crash reporter instead of
        // ending the app.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
            receiverRegistered = false;
            super.onPause();
        } catch (Exception ex) {
            CrashReporter.recordCrash(ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            registerTokenReceiver();
        } catch (Exception ex) {
            CrashReporter.recordCrash(ex);
        }
    }

}

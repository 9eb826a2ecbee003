/*
 * Runs one unit of subclass work per intent and reports the outcome as a local broadcast on the
 * application's broadcast action. onHandleIntent resets success and errorMessage, reads the
 * receiver extra and calls doWork. It then broadcasts success, or on any exception records the
 * message and broadcasts failure. On Android O and later, onCreate promotes the service to the
 * foreground with the subclass's notification id.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels2;

/**
 * Parent class for basic work services
 */
public abstract class BaseDCIntentService extends IntentService {

    protected String receiver;
    /**
     * Reset to true for each intent; if doWork clears it without throwing, broadcastSuccess still
     * reports false.
     */
    protected boolean success = true;
    protected String errorMessage;
    protected Context context;
    protected static final String TAG = LogTags.makeLogTag(BaseDCIntentService.class);

    protected abstract void doWork(Intent intent);

    protected abstract RequestType getTaskType();

    protected String getServiceName() {
        return getClass().getName();
    }

    protected abstract int getNotificationId();

    /**
     * Starts an intentService for execution
     */
    public static void startIntentService(Context ctx, String actionStringId,
                                          Class intentServiceClass) {
        NotificationChannels2.startServiceCompat(ctx, actionStringId, intentServiceClass, null);
    }

    public BaseDCIntentService(String name) {
        super(name);
    }

    /**
     * Carries the outcome, task type, service class name and the caller's receiver tag; error_msg
     * is added only when a message exists.
     */
    public Intent buildResultIntent() {
        Intent intent = new Intent();
        intent.setAction(DCApplication.getInstance().getBroadcastAction());
        intent.putExtra("is_success", success);
        intent.putExtra("task_type", getTaskType());
        intent.putExtra("service_name", getServiceName());
        intent.putExtra("receiver", receiver);
        if (errorMessage != null) {
            intent.putExtra("error_msg", errorMessage);
        }
        return intent;
    }

    protected void broadcastFailure(Exception ex) {
        // Cleared before the intent is built so that it carries is_success false.
        success = false;
        Intent intent = buildResultIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    protected void broadcastSuccess() {
        Intent intent = buildResultIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int notificationId = getNotificationId();
            String ntid = NotificationChannels2.getDefaultChannelId();
            Notification.Builder builder = new Notification.Builder(this, ntid);

            Notification notification = builder
                    .setContentTitle(DCApplication.getInstance().getAppLabel())
                    .setContentText(null)
                    .setSmallIcon(Drawable2.notification)
                    .setTicker(DCApplication.getInstance().getAppLabel())
                    .build();
            startForeground(notificationId, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        context = getApplicationContext();
        // IntentService reuses one instance for queued intents, so state from the previous intent
        // is cleared here.
        success = true;
        errorMessage = null;
        if (intent != null) {
            // A null intent leaves receiver unchanged and is still passed to doWork.
            receiver = intent.getStringExtra("receiver");
        }
        try {
            doWork(intent);
            broadcastSuccess();
        } catch (Exception ex) {
            errorMessage = ex.getMessage();
            broadcastFailure(ex);
        }
    }

}

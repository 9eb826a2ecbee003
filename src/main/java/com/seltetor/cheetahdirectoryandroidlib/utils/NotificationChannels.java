package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.seltetor.cheetahdirectoryandroidlib.R;

/**
 * The notification channel of the app's messages and reminders. Android 8 and later show no
 * notification without a channel, so the app creates its channels when it starts.
 */
public class NotificationChannels {
    static final String CHANNEL_ID = "cheetah_messages";

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    /** Creates the messages channel and the background services' channel (NotificationChannels2). */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel(NotificationChannels2.CHANNEL_ID,
                context.getString(R.string.notification_channel_services), NotificationManager.IMPORTANCE_LOW));
    }
}

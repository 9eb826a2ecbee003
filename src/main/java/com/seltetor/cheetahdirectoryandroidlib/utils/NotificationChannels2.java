package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * The channel of the background services' notifications, and the start of those services: on
 * API 26 and later as foreground services (they call startForeground in onCreate).
 */
public class NotificationChannels2 {
    static final String CHANNEL_ID = "cheetah_services";

    public static String getDefaultChannelId() {
        return CHANNEL_ID;
    }

    /**
     * Starts the service with the receiver name in the "receiver" extra, which the service echoes
     * back in its result broadcast.
     */
    public static void startServiceCompat(Context context, String receiver, Class<?> serviceClass, Bundle extras) {
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra("receiver", receiver);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startIntentService(Context context, String receiver, Class<?> serviceClass, Bundle extras) {
        startServiceCompat(context, receiver, serviceClass, extras);
    }
}

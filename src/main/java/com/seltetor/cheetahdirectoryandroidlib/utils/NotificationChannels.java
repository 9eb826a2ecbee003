package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * The notification channel of the app's messages and reminders.
 */
public class NotificationChannels {
    static final String CHANNEL_ID = "cheetah_messages";

    public static String getChannelId() {
        return CHANNEL_ID;
    }
}

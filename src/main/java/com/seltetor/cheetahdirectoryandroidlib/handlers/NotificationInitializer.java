package com.seltetor.cheetahdirectoryandroidlib.handlers;

import android.content.Context;

import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels;

public class NotificationInitializer {

	private static NotificationHelper helper;
	public static boolean initialized;

	/**
	 * Creates the helper and the notification channels (NotificationChannels) that the messages,
	 * reminders and background services post to, then sets the flag.
	 */
	public static void initialize(Context context) {

		helper = new NotificationHelper();
		NotificationChannels.createChannels(context);
		initialized = true;
	}
}

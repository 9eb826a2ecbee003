package com.seltetor.cheetahdirectoryandroidlib.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels2;

public class NotificationInitializer {

	private static NotificationHelper helper;
	public static boolean initialized;

	/**
	 * Creates the helper and, from API 26 on, the channels that the messages, reminders and
	 * background services post to, then sets the flag.
	 */
	public static void initialize(Context context) {

		helper = new NotificationHelper();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.createNotificationChannel(new NotificationChannel(NotificationChannels.getChannelId(), name,
					NotificationManager.IMPORTANCE_HIGH));
			nm.createNotificationChannel(new NotificationChannel(NotificationChannels2.getDefaultChannelId(), name,
					NotificationManager.IMPORTANCE_LOW));
		}
		initialized = true;
	}
}

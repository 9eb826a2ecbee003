package com.seltetor.cheetahdirectoryandroidlib.handlers;

import android.content.Context;

public class NotificationInitializer {

	private static NotificationHelper helper;
	public static boolean initialized;

	/**
	 * The context is not read. This only creates the helper and sets the flag.
	 */
	public static void initialize(Context context) {

		helper = new NotificationHelper();
		initialized = true;
	}
}

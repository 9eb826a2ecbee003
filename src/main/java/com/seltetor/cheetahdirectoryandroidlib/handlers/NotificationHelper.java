/*
 * Builds and posts notifications on the channel from NotificationChannels, using the application
 * instance as context. Title and subtitle are parsed as HTML, and an empty title falls back to the
 * app label. showNotification opens the first URL found in the subtitle or else
 * DirectoryEntryPoint, showNotificationWithExtras always opens DirectoryEntryPoint carrying a
 * Bundle, and showReminderNotification picks between the two by reminder type. Every notification
 * uses id 1, so the tag alone tells them apart.
 */
package com.seltetor.cheetahdirectoryandroidlib.handlers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;


import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels;

import java.util.List;

public class NotificationHelper {

	private static final String TAG = LogTags.makeLogTag(NotificationHelper.class);
	/**
	 * Expects msg.obj to be a Pair holding the title in first and the subtitle in second. Showing the
	 * notification is posted as a separate Runnable.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			final Pair pair = (Pair) msg.obj;

			// Created on the thread running handleMessage, so the notification is shown afterwards
			// on that same thread's looper.
			final Handler handler = new Handler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					showSimpleNotification((String) pair.first, (String) pair.second);
				}
			});
		}
	};

	/**
	 * Null becomes an empty Spanned; any other string, including an empty one, is parsed as HTML.
	 */
	public static Spanned toSpannedOrEmpty(String string) {

		return (string == null) ? new SpannedString("") : AppUtils.fromHtmlCompat(string);
	}

	/**
	 * Null or empty text becomes the app label, so a notification always gets a title: an empty
	 * string gives the label, while <b>Hi</b> gives a bold Hi.
	 */
	public static Spanned toSpannedOrDefault(String string) {

		return (TextUtils.isEmpty(string))
				? new SpannedString(DCApplication.getInstance().getAppLabel())
				: AppUtils.fromHtmlCompat(string);
	}

	public static void showSimpleNotification(String title, String subtitle) {

		showNotification(title, subtitle, null);
	}

	public static void showNotification(String title, String subtitle, String tag) {
		Spanned sp1 = toSpannedOrDefault(title);
		Spanned sp2 = toSpannedOrEmpty(subtitle);

		Context context = DCApplication.getInstance();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.getChannelId())
				.setPriority(2)
				.setVibrate(new long[0])
				.setSmallIcon(DCApplication.getInstance().getThemeRes())
				.setColor(DCApplication.getInstance().getMinVersion())
				.setDefaults(6)
				.setAutoCancel(true);

		if (sp1 != null) {
			builder.setContentTitle(sp1);
		}

		if (sp2 != null) {
			builder.setContentText(sp2);
		}

		// Without a tag, the title and subtitle text form it: title Hi with a null subtitle gives
		// tag Hi. Posting again with the same texts replaces the earlier notification, since the
		// id is always 1.
		if (tag == null) {
			tag = "" + sp1 + sp2;
		}

		//Adding the pending intent here
		Uri uri;
		Intent myintent = null;

		if (subtitle != null) {

			// URLs are taken from the raw subtitle, not its HTML-parsed form, and only the first
			// one is opened.
			List<String> urls = AppUtils.extractUrls(subtitle);

			if (urls != null && urls.size() > 0) {

				uri = Uri.parse(urls.get(0));
				myintent = new Intent(Intent.ACTION_VIEW, uri);
				myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
			}
		}

		if (myintent == null) {

			myintent = new Intent(context, DirectoryEntryPoint.class);
		}

		// With a fixed request code, a later notification aimed at the same URI or at
		// DirectoryEntryPoint reuses the same PendingIntent, which FLAG_UPDATE_CURRENT updates in
		// place.
		int requestID = 999;
		PendingIntent intent = PendingIntent.getActivity(context, requestID, myintent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		builder.setContentIntent(intent);

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(tag, 1, builder.build());
	}

	public static void showNotificationWithExtras(String title, String subtitle, String tag, Bundle extras) {
		Spanned sp1 = toSpannedOrDefault(title);
		Spanned sp2 = toSpannedOrEmpty(subtitle);

		Context context = DCApplication.getInstance();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.getChannelId())
				.setPriority(2)
				.setVibrate(new long[0])
				.setSmallIcon(DCApplication.getInstance().getThemeRes())
				.setColor(DCApplication.getInstance().getMinVersion())
				.setDefaults(6)
				.setAutoCancel(true);

		if (sp1 != null) {
			builder.setContentTitle(sp1);
		}

		if (sp2 != null) {
			builder.setContentText(sp2);
		}

		if (tag == null) {
			tag = "" + sp1 + sp2;
		}

		// Unlike showNotification, URLs in the subtitle are ignored and a tap always opens
		// DirectoryEntryPoint with the given extras copied into the intent.
		Intent myintent = new Intent(context, DirectoryEntryPoint.class);
		myintent.putExtras(extras);
		//Adding the pending intent here
		// One request code per notification (its tag), so each keeps its own extras.
		int requestID = tag.hashCode();
		PendingIntent intent = PendingIntent.getActivity(context, requestID, myintent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		builder.setContentIntent(intent);

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(tag, 1, builder.build());
	}

	public static void showReminderNotification(Bundle extras) {
		String title = extras.getString("title");
		String subtitle = extras.getString("subtitle");
		String tag = extras.getString("tag");

		ReminderScheduler.ReminderType defaultType = ReminderScheduler.ReminderType.AppSubItem;
		// A null type from fromCode, a missing reminder_type and the AppSubItem type all go to
		// showNotification; any other type keeps its extras for the entry activity.
		ReminderScheduler.ReminderType type = ReminderScheduler.ReminderType.fromCode(
				extras.getInt("reminder_type", defaultType.getCode()));

		if (type != null && type != defaultType) {

			showNotificationWithExtras(title, subtitle, tag, extras);
		} else {
			showNotification(title, subtitle, tag);
		}
	}
}

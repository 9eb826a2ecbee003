/*
 * Crash and error reporting helpers: copies the app database file to a backup in the external
 * files directory, turns stack traces into strings, sends analytics events and Crashlytics
 * exception reports, and writes stack traces to the Logger. Every event and crash method first
 * tags Crashlytics with the stored contact id and gathers local IPv4 and IPv6 addresses from
 * AppUtils. Free text is cut by truncate before it goes into analytics events.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.channels.FileChannel;

public class CrashReporter {

	/**
	 * Copies the app database into the external files directory, replacing an older backup file.
	 * @return the backup file, or null if it could not be created
	 */
	@Nullable
	public static File backupDatabase() {
		try {
			// Any exception in the copy, including one from a null directory, lands in the catch
			// below and the method returns null.
			File sd = DCApplication.getInstance().getExternalFilesDir(null);

			// Check if sd is writable.
			if (sd.canWrite()) {
				File currentDB = DCApplication.getInstance().getDatabasePath("cheetahdirectory");
				File backupDB = new File(sd, "cheetahdirectory_backup.db");

				if (backupDB.exists()) {
					// An existing backup is deleted first; the result is only logged, so a failed
					// delete does not stop the copy.
					boolean backupDatabaseDeleted = backupDB.delete();
					Logger.d("Backup database existed and its deletion success= %s", "" + backupDatabaseDeleted);
				}

				if (currentDB.exists()) {
					// Try-with-resources closes both channels even if the transfer throws; the
					// copy starts at position 0 and requests the whole source size in one
					// transferFrom call.
					try (FileChannel src = new FileInputStream(currentDB).getChannel();
						 FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
						dst.transferFrom(src, 0, src.size());
					}

					return backupDB;
				} else {
					// A missing database file, like an unwritable directory, is logged and yields
					// null.
					Logger.e("Current database does not exist File: %s", "" + currentDB);
				}
			} else {
				Logger.e("External Files Directory cannot be written into. File: %s", "" + sd);
			}
		} catch (Exception e) {
			Logger.e(e, "During database duplication");
		}
		return null;
	}

	public static String stackTraceToString(Throwable e) {
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		return result.toString();
	}

	/**
	 * Builds one ThrowableAsEvent analytics bundle. It holds info cut to 100 characters, the
	 * throwable message cut to 90, and a combined field with the contact id and the first 30
	 * characters of that message.
	 */
	public static void logThrowableEvent(Throwable throwable, String info) {
		Long contactId = new PreferencesManager().getContactId();
		FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());

		final String LOCAL_IPV4 = AppUtils.getLocalIpAddress(true);
		final String LOCAL_IPV6 = AppUtils.getLocalIpAddress(false);
		String truncatedInfo = truncateInfo(info);
		// truncate turns a null message into the text null, so a throwable without a message still
		// yields a string.
		String truncatedMsg = truncate(throwable.getMessage(), 90);

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
		Bundle bundle = new Bundle();
		bundle.putString("IPv4", LOCAL_IPV4);
		bundle.putString("IPv6", LOCAL_IPV6);
		bundle.putString("info", "" + truncatedInfo);
		bundle.putString("contactId", "" + contactId);
		bundle.putString("message", "" + truncatedMsg);
		bundle.putString("contactId_and_message", "ContactId: " + contactId + " Message:" + truncate(truncatedMsg, 30));

		mFirebaseAnalytics.logEvent("ThrowableAsEvent", bundle);

	}

	/**
	 * Same event name and fields as logThrowableEvent, plus the numeric code on its own and joined
	 * with the contact id.
	 */
	public static void logErrorEvent(Throwable throwable, String info, int code) {
		Long contactId = new PreferencesManager().getContactId();
		FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());

		final String LOCAL_IPV4 = AppUtils.getLocalIpAddress(true);
		final String LOCAL_IPV6 = AppUtils.getLocalIpAddress(false);
		String truncatedInfo = truncateInfo(info);
		String truncatedMsg = truncate(throwable.getMessage(), 90);

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
		Bundle bundle = new Bundle();
		bundle.putString("IPv4", LOCAL_IPV4);
		bundle.putString("IPv6", LOCAL_IPV6);
		bundle.putString("info", "" + truncatedInfo);
		bundle.putString("contactId", "" + contactId);
		bundle.putString("error_code", "" + code);
		bundle.putString("contactId_and_error_code", "ContactId: " + contactId + " Code:" + code);
		bundle.putString("message", truncatedMsg);
		bundle.putString("contactId_and_message", "ContactId: " + contactId + " Message:" + truncate(truncatedMsg, 30));

		mFirebaseAnalytics.logEvent("ThrowableAsEvent", bundle);
	}

	public static void recordCrash(Throwable throwable) {
		Long contactId = new PreferencesManager().getContactId();
		FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());

		final String LOCAL_IPV4 = AppUtils.getLocalIpAddress(true);
		final String LOCAL_IPV6 = AppUtils.getLocalIpAddress(false);
		// Custom keys are set before recordException so they accompany this report.
		FirebaseCrashlytics.getInstance().setCustomKey("IPv4", LOCAL_IPV4);
		FirebaseCrashlytics.getInstance().setCustomKey("IPv6", LOCAL_IPV6);

		FirebaseCrashlytics.getInstance().recordException(throwable);

	}

	public static void recordCrashWithInfo(Throwable throwable, String info) {
		Long contactId = new PreferencesManager().getContactId();
		FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());
		// Unlike the event methods, info is not truncated here; a null info becomes the text null.
		FirebaseCrashlytics.getInstance().setCustomKey("info", "" + info);

		final String LOCAL_IPV4 = AppUtils.getLocalIpAddress(true);
		final String LOCAL_IPV6 = AppUtils.getLocalIpAddress(false);
		FirebaseCrashlytics.getInstance().setCustomKey("IPv4", LOCAL_IPV4);
		FirebaseCrashlytics.getInstance().setCustomKey("IPv6", LOCAL_IPV6);

		FirebaseCrashlytics.getInstance().recordException(throwable);

	}

	/**
	 * Records it in the logger
	 * @param info custom message
	 * @param throwable stacktrace gets written in the logs
	 */
	public static void logStackTrace(String info, Throwable throwable) {
		// Logger formats with %s placeholders, filled by info and the full stack text.
		String stack = CrashReporter.stackTraceToString(throwable);
		Logger.e("%s Stacktrace: %s", info, stack);
	}

	private static String truncateInfo(String info) {
		return truncate(info, 100);
	}

	/**
	 * The empty-string concatenation turns null into the text null before cutting. E.g.
	 * truncate("abcdef", 3) gives abc and truncate(null, 2) gives nu, while values shorter than
	 * length come back whole.
	 */
	private static String truncate(String value, int length) {
		String modified = "" + value;
		return modified.substring(0, Math.min(modified.length(), length));

	}
}

/*
 * Shared base for the sync helpers. It holds the context, a PreferencesManager, and the contact id
 * and token that a subclass fills in. It also schedules the account's periodic sync against the
 * app's content authority. scheduleSync compares the default interval with the last stored one and
 * changes the ContentResolver settings only when they differ.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.syncprefs.SyncDefaults;
import com.seltetor.cheetahdirectoryandroidlib.utils.syncprefs.SyncIntervalStore;

public abstract class BaseSyncHelper {
	protected static final String LOG_TAG = LogTags.makeLogTag(SyncHelper.class);
	protected Context context;
	protected PreferencesManager apiClient;
	/**
	 * Set by the subclass from the sync extras or from stored account data, and null until then.
	 */
	protected Long contactId;
	protected String token;

	public BaseSyncHelper(Context context) {
		this.context = context;
		apiClient = new PreferencesManager();
	}

	public static long getSyncIntervalMs(Context context) {
		return SyncDefaults.SYNC_INTERVAL_MS;
	}

	public static String getSyncAuthority() {
		return DCApplication.getInstance().getContentAuthority();
	}

	public static void scheduleSync(Context context, Account account) {
		final String LOG_HEADER = LOG_TAG;
		LogTags.logDebug(LOG_HEADER, "Checking sync interval for " + account);
		long recommendedInterval = getSyncIntervalMs(context);
		long currentInterval = SyncIntervalStore.getSyncInterval(context);
		LogTags.logDebug(LOG_HEADER, "Recommended sync interval " + recommendedInterval + ", current "
			+ currentInterval);
		// Nothing changes while the values match. After cancelManualSync stores 0, a positive
		// default no longer matches, so the account is made syncable and scheduled again.
		if (recommendedInterval != currentInterval) {
			LogTags.logDebug(LOG_HEADER, "Setting up sync for account " + account + ", interval "
				+ recommendedInterval + "ms");
			ContentResolver.setIsSyncable(account, getSyncAuthority(), 1);
			ContentResolver.setSyncAutomatically(account, getSyncAuthority(), true);
			// A non-positive interval removes the periodic sync (matched by the same empty extras
			// bundle) instead of adding one.
			if (recommendedInterval <= 0) {
				ContentResolver.removePeriodicSync(account, getSyncAuthority(), new Bundle());
			} else {
				// addPeriodicSync takes the poll frequency in seconds
				ContentResolver.addPeriodicSync(account, getSyncAuthority(),
					new Bundle(), recommendedInterval / 1000);
			}
			// Stored last, so the new interval is remembered only after the ContentResolver calls
			// have returned.
			SyncIntervalStore.setSyncInterval(context, recommendedInterval);
		} else {
			LogTags.logDebug(LOG_HEADER, "No need to update sync interval.");
		}
	}

	public static class AuthException extends RuntimeException {
	}

	/**
	 * Counting an I/O exception marks a soft error on the result for the sync framework. A null
	 * result or null stats is skipped.
	 */
	protected void recordIoException(SyncResult syncResult) {
		if (syncResult != null && syncResult.stats != null) {
			++syncResult.stats.numIoExceptions;
		}
	}
}

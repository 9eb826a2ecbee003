package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.account.SyncAccountHelper;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.SyncFlags;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CalendarSyncer;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CheckInSyncer;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.DirectorySyncService;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.FeedSyncer;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.ProfileVmsSyncer;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.syncprefs.SyncIntervalStore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;

import java.util.Date;

/**
 * Runs a sync as a list of steps chosen by SyncType, and broadcasts start, finish, step and error
 * events.
 */
public class SyncHelper extends BaseSyncHelper {
	/**
	 * These ids are case labels in performSync2, so they must stay distinct constants.
	 */
	private final int stepEverything = 0;
	private final int stepFeed = 1;
	private final int stepCalendar = 2;
	private final int stepCheckIn = 3;
	private final int stepProfile = 4;

	/**
	 * Everything runs the directory sync first, then feed, calendar and check-in. The profile step
	 * runs only for ProfileVMSUpdate.
	 */
	private final int[] allSteps = new int[] { stepEverything, stepFeed, stepCalendar, stepCheckIn };
	private final int[] periodicSteps = new int[] { stepEverything };
	private final int[] appSubItemsSteps = new int[] { stepCalendar, stepCheckIn, stepFeed };
	private final int[] feedSteps = new int[] { stepFeed };
	/**
	 * Calendar and check-in requests each run both steps, with the requested one first.
	 */
	private final int[] calendarSteps = new int[] { stepCalendar, stepCheckIn };
	private final int[] checkInSteps = new int[] { stepCheckIn, stepCalendar };
	private final int[] profileSteps = new int[] { stepProfile };

	/**
	 * Codes travel in the "sync_type" extra of requests and broadcasts, so they must stay stable
	 * and unique.
	 */
	public enum SyncType {
		Everything(0),
		FeedOnly(1),
		CalendarOnly(2),
		CheckInOnly(3),
		Periodic(4),
		AppSubItemsAndCheckInItems(5),
		ProfileVMSUpdate(6);

		private int code;

		SyncType(int value) {
			code = value;
		}

		/**
		 * A negative code gives null, and an unknown non-negative code falls back to Everything.
		 * For example, -1 gives null and 9 gives Everything.
		 */
		public static SyncType fromCode(int code) {
			if (code < 0) {
				return null;
			}

			for (SyncType v : SyncType.values()) {
				if (v.getCode() == code) {
					return v;
				}
			}

			return Everything;
		}

		public int getCode() {
			return code;
		}
	}

	public SyncHelper(Context context) {
		super(context);
	}

	/**
	 * Disables syncing for the chosen account and removes its periodic sync. The applied interval
	 * is forgotten, so the next completed sync (scheduleSync) sets the account up again.
	 *
	 * @param context
	 *            Application context
	 */
	public static void cancelManualSync(Context context) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		if (account != null) {
			ContentResolver.setIsSyncable(account, getSyncAuthority(), 0);
			ContentResolver.removePeriodicSync(account, getSyncAuthority(), new Bundle());
			SyncIntervalStore.setSyncInterval(context, 0L);
		} else {
			LogTags.logDebug(LOG_TAG, "Can't cancel sync -- no chosen account.");
		}
	}

	/**
	 * Unknown types fall back to the periodic steps, which run only the directory sync.
	 */
	private int[] stepsFor(SyncType type) {
		int[] steps;
		switch (type) {
			case Everything:
				steps = this.allSteps;
				break;
			case Periodic:
				steps = this.periodicSteps;
				break;
			case FeedOnly:
				steps = this.feedSteps;
				break;
			case CalendarOnly:
				steps = this.calendarSteps;
				break;
			case CheckInOnly:
				steps = this.checkInSteps;
				break;
			case AppSubItemsAndCheckInItems:
				steps = this.appSubItemsSteps;
				break;
			case ProfileVMSUpdate:
				steps = this.profileSteps;
				break;
			default:
				steps = this.periodicSteps;
		}
		return steps;
	}

	/**
	 * A null context is reported as running. A pending sync is only logged; only an active one
	 * counts.
	 */
	public static boolean isSyncRunning(Context context) {
		if (context == null) {
			return true;
		}
		Account account = SyncAccountHelper.getAccount(context);
		if (ContentResolver.isSyncPending(account, getSyncAuthority())) {
			LogTags.logDebug(LOG_TAG, "Warning: sync is PENDING.");
		}
		boolean isSyncActive = ContentResolver.isSyncActive(account, getSyncAuthority());
		if (isSyncActive) {
			LogTags.logDebug(LOG_TAG, "Warning: sync is PENDING.");
		}
		return isSyncActive;
	}

	/**
	 * Empty user data counts as not prospective, so the gated steps still run.
	 */
	private static boolean isProspectiveUser() {
		UserAccountData userData = UserAccountData.instance();
		if(userData.isEmpty()) {
			return false;
		} else {
			return userData.getOverallStatus() == UserAccountData.ProspectiveStatus.Prospective;
		}
	}

	/**
	 * Calendar sync request. Will perform a sync with the server. This can be briefly
	 * delayed if a sync is already in progress.
	 *
	 * @param context
	 *            Application context
	 * @param extras
	 *            Bundle containing parameters of the manual sync request.
	 */
	public static void requestCalendarSync(Context context, Bundle extras) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		requestSyncWithType(account, extras, SyncType.CalendarOnly);
	}

	/**
	 * Check in sync request. Will perform a sync with the server. This can be briefly
	 * delayed if a sync is already in progress.
	 *
	 * @param context
	 *            Application context
	 * @param extras
	 *            Bundle containing parameters of the manual sync request.
	 */
	public static void requestCheckInSync(Context context, Bundle extras) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		requestSyncWithType(account, extras, SyncType.CheckInOnly);
	}

	/**
	 * Manual sync request. Will perform a sync immediately with the server. This can be briefly
	 * delayed if a sync is already in progress.
	 *
	 * @param context
	 *            Application context
	 * @param extras
	 *            Bundle containing parameters of the manual sync request.
	 */
	public static void requestFullSync(Context context, Bundle extras) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual data refresh.");
		requestSyncWithType(account, extras, SyncType.Everything);
	}

	/**
	 * Feed sync request. Will perform a sync immediately with the server. This can be briefly
	 * delayed if a sync is already in progress.
	 *
	 * @param context
	 *            Application context
	 * @param extras
	 *            Bundle containing parameters of the manual sync request.
	 */
	public static void requestFeedSync(Context context, Bundle extras) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		requestSyncWithType(account, extras, SyncType.FeedOnly);
	}

	/**
	 * Feed sync request with the contact id and token of the current user. Will perform a sync
	 * immediately with the server. This can be briefly delayed if a sync is already in progress.
	 *
	 * @param callbacks
	 *            DirectoryScreen callbacks
	 */
	public static void requestFeedSyncForUser(DirectoryScreenCallbacks callbacks) {
		Bundle extras = new Bundle();
		extras.putLong("myContactId", callbacks.getContactId2());
		extras.putString("token", callbacks.getToken());
		Account account = SyncAccountHelper.getAccount(callbacks.getHostActivity());
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		requestSyncWithType(account, extras, SyncType.FeedOnly);
	}

	/**
	 * Requests a calendar and/or check-in sync for the current user.
	 */
	public static void requestSubItemsSync(DirectoryScreenCallbacks callbacks, boolean calendar, boolean checkIn) {
		// Null callbacks do nothing. With both flags false, no sync is requested either.
		if(callbacks == null) return;
		Account account = SyncAccountHelper.getAccount(callbacks.getHostActivity());
		Bundle extras = new Bundle();
		extras.putLong("myContactId", callbacks.getContactId2());
		extras.putString("token", callbacks.getToken());
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		if (calendar && checkIn) {
			requestSyncWithType(account, extras, SyncType.AppSubItemsAndCheckInItems);
		} else if (calendar) {
			requestSyncWithType(account, extras, SyncType.CalendarOnly);
		} else if (checkIn) {
			requestSyncWithType(account, extras, SyncType.CheckInOnly);
		}
	}

	/**
	 * Copies the caller's extras into a new bundle, so the caller's bundle is left unchanged. Then
	 * it marks the request manual and expedited and tags it with the type code. A null account is
	 * only logged.
	 */
	private static void requestSyncWithType(Account account,
		Bundle extras, SyncType type) {
		if (account != null) {
			LogTags.logDebug(LOG_TAG, "Requesting manual sync for account " + account.name);
			Bundle sync = new Bundle();
			if (extras != null) {
				sync.putAll(extras);
			}
			// These are set after putAll, so caller extras cannot override them.
			sync.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
			sync.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
			sync.putInt("sync_type", type.getCode());
			// Syncing is enabled before each request, so a request still runs after
			// cancelManualSync made the account unsyncable.
			ContentResolver.setSyncAutomatically(account, getSyncAuthority(), true);
			ContentResolver.setIsSyncable(account, getSyncAuthority(), 1);
			// A pending or active sync is only logged. The request is made either way.
			if (ContentResolver.isSyncPending(account, getSyncAuthority())) {
				LogTags.logDebug(LOG_TAG, "Warning: sync is PENDING.");
			}
			if (ContentResolver.isSyncActive(account, getSyncAuthority())) {
				LogTags.logDebug(LOG_TAG, "Warning: sync is PENDING.");
			}
			ContentResolver.requestSync(account, getSyncAuthority(), sync);

		} else {
			LogTags.logDebug(LOG_TAG, "Can't request manual sync -- no chosen account.");
		}
	}

	/**
	 * Periodic sync request. Will perform a sync immediately with the server. This can be briefly
	 * delayed if a sync is already in progress.
	 *
	 * @param context
	 *            Application context
	 * @param extras
	 *            Bundle containing parameters of the sync request.
	 */
	public static void requestPeriodicSync(Context context, Bundle extras) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual data refresh.");
		requestSyncWithType(account, extras, SyncType.Periodic);
	}

	public static void requestProfileSync(Context context) {
		Account account = SyncAccountHelper.getAccount(context);
		LogTags.logDebug(LOG_TAG, "Requesting manual Tournaments data refresh.");
		requestSyncWithType(account, null, SyncType.ProfileVMSUpdate);
	}

	/**
	 * Values from extras come first. If either one is missing, stored user data supplies both and
	 * writes them back into extras, because the step syncers read them from there. With empty user
	 * data, the fields keep what extras gave.
	 */
	private void loadCredentials(Bundle extras) {
		contactId = extras.getLong("myContactId");
		token = extras.getString("token", null);

		if (contactId == null || token == null) {
			UserAccountData userData = UserAccountData.instance();
			if(userData.isEmpty()) {
				return;
			} else {
				contactId = userData.getMyContactId();
				token = PreferencesManager.decrypt(userData.getEncryptedToken());

				extras.putLong("myContactId", contactId);
				extras.putString("token", token);
			}
		}
	}

	/**
	 * Runs the steps for the requested type and returns whether any step reported changed data. It
	 * returns false without syncing when throttled or when no credentials are found.
	 */
	public boolean performSync2(SyncResult syncResult, Account account, Bundle extras, Context resources) {
		// a sync without extras is skipped if the last one finished less than five minutes ago
		if (extras.isEmpty()) {
			Date lastFinish = apiClient.getLastPeriodicFinishTime();
			if (lastFinish != null) {
				Date now = new Date();
				long lastFinishTime = lastFinish.getTime();
				// 5 * 60 * 1000 = 300000 ms. Requests made through requestSyncWithType always
				// carry extras, so they are never throttled here.
				if (now.getTime() - lastFinishTime < 5 * 60 * 1000) {
					SyncFlags.setSyncEnabled(false);
					SyncFlags.setSyncing(false);
					return false;
				}
			}
		}

		// -1 when the extra is absent, which fromCode maps to null and the check below to
		// Everything.
		int syncType = extras.getInt("sync_type", -1);
		// Extras are handed to every syncer, so credentials must be in them before the steps run.
		loadCredentials(extras);

		if(contactId == null || token == null) {
			return false;
		}

		SyncType t = SyncType.fromCode(syncType);
		if (t == null) {
			t = SyncType.Everything;
		}

		broadcastSyncStarted(resources, t);

		LogTags.logInfo(LOG_TAG, "Performing sync for account: " + account);

		SyncIntervalStore.recordSyncAttempt(this.context);

		boolean imported = false;
		long syncStartTime = System.currentTimeMillis();
		// Each step has its own try, so a failing step adds one I/O error and the remaining steps
		// still run.
		for (int step : stepsFor(t)) {
			try {
				boolean result = false;

				switch (step) {
					case stepFeed:
						// Prospective users get only the directory step. The other steps are
						// skipped with result false.
						if (!isProspectiveUser()) {
							result = new FeedSyncer(resources, extras).syncFeed();
						}
						break;
					case stepCalendar:
						if (!isProspectiveUser()) {
							result = new CalendarSyncer(resources, extras).syncCalendar();
						}
						break;
					case stepCheckIn:
						if (!isProspectiveUser()) {
							result = new CheckInSyncer(resources, extras).syncCheckIn();
						}
						break;
					case stepEverything:
						result = new DirectorySyncService(resources, extras, this).start();
						break;
					case stepProfile:
						if (!isProspectiveUser()) {
							result = new ProfileVmsSyncer(resources, extras).execute();
						}
						break;
					default:
				}
				// Data counts as changed if any step returned true.
				imported |= result;
			} catch (Throwable e) {
				e.printStackTrace();
				Logger.e(e, "in performSync()");
				CrashReporter.logStackTrace("SyncHelper in performSync()", e);
				LogTags.logError(LOG_TAG, "Error performing remote sync.");
				recordIoException(syncResult);

				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}

		long syncDuration = System.currentTimeMillis() - syncStartTime;

		LogTags.logInfo(LOG_TAG, "End of sync (" +
			(imported ? "data changed" : "no data change")
			+ ") Duration: " + syncDuration);

		// The periodic schedule is re-checked after every completed run.
		scheduleSync(this.context, account);

		if (imported) {
			SyncIntervalStore.recordDataChange(this.context);
		}

		broadcastSyncFinished(resources, t, imported, true);

		// Stored last, so a run without extras is throttled relative to this finish. Runs that
		// return early leave it unchanged.
		apiClient.setLastPeriodicFinishTime(new Date());

		return imported;
	}

	/**
	 * Sync broadcasts go through Context.sendBroadcast with action names taken from DCApplication,
	 * and each carries the "sync_type" code.
	 */
	public void broadcastErrorCode(Context context, SyncType type, int errorCode) {
		Intent intent = new Intent(DCApplication.getInstance().getSyncErrorAction());
		intent.putExtra("sync_type", type.getCode());
		intent.putExtra("error_code", errorCode);
		context.sendBroadcast(intent);
	}

	public void broadcastStepName(Context context, SyncType type, String stepName) {
		Intent intent = new Intent(DCApplication.getInstance().getSyncStepFinishedAction());
		intent.putExtra("sync_step_name", stepName);
		intent.putExtra("sync_type", type.getCode());
		context.sendBroadcast(intent);
	}

	/**
	 * Broadcasts that a sync step has finished, before all syncs are finished.
	 */
	public void broadcastDataChanged(Context context, SyncType type, boolean areAllSyncsFinished) {
		broadcastSyncFinished(context, type, areAllSyncsFinished, false);
	}

	/**
	 * Broadcasts that a sync has finished and whether data has changed.
	 */
	public void broadcastSyncFinished(Context context, SyncType type, boolean areAnythingUpdated,
		boolean areAllSyncsFinished) {
		Intent intent = new Intent(DCApplication.getInstance().getSyncFinishedAction());
		intent.putExtra("data_changed", areAnythingUpdated);
		intent.putExtra("sync_type", type.getCode());
		intent.putExtra("all_syncs_finished", areAllSyncsFinished);
		context.sendBroadcast(intent);
	}

	public void broadcastSyncStarted(Context context, SyncType type) {
		Intent intent = new Intent(DCApplication.getInstance().getSyncStartedAction());
		intent.putExtra("sync_type", type.getCode());
		context.sendBroadcast(intent);
	}
}

package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.regex.Pattern;

/**
 * Framework entry point for syncs. Each run builds a new SyncHelper.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {
	private static final String LOG_TAG = LogTags.makeLogTag(SyncAdapter.class);
	/**
	 * Keeps the first character and the one before '@', e.g. "abcd@host" is logged as
	 * "a...d@host". A name without '@' does not match and is logged as is.
	 */
	private static final Pattern EMAIL_PATTERN = Pattern.compile("(.).*?(.?)@");
	/**
	 * Action names are read once, at construction.
	 */
	public final String startAction;
	public final String finishAction;

	public final String stepAction;
	public final String errorAction;

	private final Context context;

	public SyncAdapter(Context context, boolean autoInitialize) {
		super(context, autoInitialize);
		this.context = context;
		startAction = DCApplication.getInstance().getSyncStartedAction();
		finishAction = DCApplication.getInstance().getSyncFinishedAction();
		stepAction = DCApplication.getInstance().getSyncStepFinishedAction();
		errorAction = DCApplication.getInstance().getSyncErrorAction();
	}

	/**
	 * Called by the Android system in response to a request to run the sync adapter. Runs the
	 * sync for the given account; any error is logged and reported to Crashlytics.
	 *
	 * @param account
	 *               The currently selected account.
	 * @param extras
	 *               The passed in parameters of the sync request
	 * @param authority
	 *               A string representing the content provider.
	 * @param provider
	 *               The content provider of our application.
	 * @param syncResult
	 *               A SyncResult object on which I/O errors are counted.
	 */
	@Override
	public void onPerformSync(Account account, Bundle extras, String authority,
													  ContentProviderClient provider, SyncResult syncResult) {
		// The upload and initialize flags are only logged. They do not change which steps run.
		boolean uploadOnly = extras.getBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, false);
		boolean isInitialization = extras.getBoolean(ContentResolver.SYNC_EXTRAS_INITIALIZE, false);

		// the account name is masked before it is logged
		String maskedEmail = EMAIL_PATTERN.matcher(account.name).replaceAll("$1...$2@");

		LogTags.logInfo(LOG_TAG, "Beginning sync for account " + maskedEmail + ", uploadOnly="
			+ uploadOnly +
			" initialize=" + isInitialization);
		// Any Throwable is caught, logged and reported, so nothing propagates to the sync
		// framework. The return value of performSync2 is not used.
		try {
			SyncHelper localSyncHelper = new SyncHelper(this.context);
			localSyncHelper.performSync2(syncResult, account, extras, getContext());
		} catch (Throwable ex) {
			Log.e(LOG_TAG, ex.toString());
			ex.printStackTrace();

			FirebaseCrashlytics.getInstance().recordException(ex);
			syncResult.stats.numIoExceptions++;
		}
	}
}

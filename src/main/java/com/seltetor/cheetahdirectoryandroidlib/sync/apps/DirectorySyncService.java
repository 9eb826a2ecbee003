/*
 * Runs one directory synchronization per request and tells the user when it fails. start creates a
 * fresh stats collector and passes the constructor's bundle to handleRequest. handleRequest checks
 * network, maintenance and a 15-minute freshness window, then calls runSync. runSync times the
 * work, calls doSync and saves the statistics. doSync drives SyncController and turns any
 * exception into a return code and an error broadcast. A nonzero code then leads to either a toast
 * or a notification, depending on the code and the current network state.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryCache;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.SyncStatsHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.ServerRequests;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.SyncFlags;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsCollector;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncController;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels;

/**
 * Runs a directory synchronization request and reports failures to the user.
 */
public class DirectorySyncService
 {

	/**
	 * Replaced by start on every request; handleRequest reads its start stamp, runSync resets and
	 * times it, and doSync hands it to the controller and marks failures on it.
	 */
	private SyncStatsCollector syncMonitor;
	/**
	 * Set to true only for the duration of runSync inside handleRequest.
	 */
	private boolean syncing = false;
	private Context context;
	private Bundle arguments;
	private SyncHelper syncHelper;

 	public DirectorySyncService(Context context, Bundle argument, SyncHelper syncHelper ){
 		this.context = context;
 		arguments = argument;
 		this.syncHelper = syncHelper;
	}

	/**
	 * Returns 0 on success, 2 when there is no network before any work starts, and 1 when the
	 * controller throws; exceptions are consumed here, so runSync only sees the code.
	 */
	private int doSync(Long myContactId, String myToken, boolean syncReload, boolean fullResync){
		if (!AppUtils.isNetworkConnecting()) {
			return 2; // no network connection
		}
		SyncController syncController = null;
		int result = 1;
		try {
			syncController = new SyncController(myContactId, myToken,
					new ServerRequests(myContactId, myToken), syncMonitor,
					DCApplication.getInstance().getApplicationContext(), syncReload, fullResync, syncHelper);
			// Uses the stamp set by markStart in runSync, so the recorded sync start matches the
			// collected statistics.
			SyncStatsHelper.beginSync(syncMonitor.getStartStamp());
			syncController.runSync();

			SyncFlags.setForeground(true);
			result = 0;
		} catch (Exception e1) {
			syncMonitor.setSuccess(false);
			SyncFlags.setForeground( false );

			Log.e("DirectorySyncService", "Failed to run synchronization", e1);
			// Fallback code for exceptions that are not CheetahException and so carry no error
			// code of their own.
			int retCode = -6;
			if(e1 instanceof CheetahException) {
				retCode = ((CheetahException) e1).getErrorCode();
			}

			// -116 is the same code handleRequest broadcasts when offline, so that case is not
			// sent to the crash reporter.
			if (retCode != -116)
				CrashReporter.logErrorEvent(e1, "At doSync 196", retCode);

			// The controller is null when its constructor threw, and then there is no sync date to
			// reset.
			if (syncController != null)
				syncController.resetSyncDate(retCode);

			syncHelper.broadcastErrorCode(context, SyncHelper.SyncType.Periodic, retCode);

			// -115 always gets a fixed timeout text; any other code keeps the exception message
			// and falls back to a generic text only when that message is null.
			String msg = e1.getMessage();
			if( retCode == -115){
				msg = "API server timeout (server doesn't respond or request takes too long";
			}else{
				if( msg == null ) msg = "unknown API request error";
			}
			AnalyticsTracker.logError("DirectorySyncService", msg, e1);
		}
		return result;
	}

	private void runSync( Long inputMyContactId, String inputToken, boolean syncReload, boolean fullResync ) {

		// Clears earlier figures before marking the start, so the duration covers only this run.
		syncMonitor.reset();
		syncMonitor.markStart();

		boolean ok = false;
		// Logging is switched off again in the finally block, even if doSync throws.
		DatabaseHolder.setLoggingEnabled(true);
		int retCode;
		try {
			retCode = doSync(inputMyContactId, inputToken, syncReload, fullResync);
			ok = retCode == 0;

		} finally {
			DatabaseHolder.setLoggingEnabled(false);
			syncMonitor.markEnd();
		}
		try {
			// Saved after markEnd so the duration is final; a storage failure is only logged, so
			// the failure notice below still runs.
			SyncStatsHelper.saveSyncStats(syncMonitor.toSyncStats());
		}catch (Exception e){
			Log.e("DirectorySyncService","Failed to store synchronization data");
		}
		Log.v("DirectorySyncService", "Synchronization time: " + syncMonitor.getDuration() + " ms");
		if (!ok) {
			notifyFailure(retCode);
		}
	}

	/**
	 * Handles the request synchronously on the calling thread and returns false in every case.
	 */
	public boolean start(){
		syncMonitor = new SyncStatsCollector();
		handleRequest(arguments);
		return false;
	}

	protected Resources getResources2( ) {
		return DCApplication.getInstance().getResources();
	}

	protected void handleRequest( Bundle args ) {
 		try {
			PreferencesManager prefs = new PreferencesManager();
			Bundle bundle = ( args != null ) ? args : new Bundle();
			// A true "do-nothing" flag makes the request return before any check or flag change.
			boolean doNothing = bundle.getBoolean( "do-nothing", false );

			Long inputMyContactId = bundle.getLong( "myContactId" );
			String inputToken = bundle.getString( "token" );
			boolean forcedSync = bundle.getBoolean( "force-sync" );
			boolean syncReload = bundle.getBoolean( "sync-reload" );
			boolean fullResync = bundle.getBoolean( "full-resync" );

			// A stamp of 0 counts as never synced and forces a run below.
			long lastUpdated = syncMonitor.getStartStamp();

			if( doNothing ) {
				return;
			}

			// Offline and maintenance cases broadcast -116 and -117 and return before the sync
			// flags change; the finally block still clears the syncing flag.
			boolean connected = AppUtils.isNetworkConnecting( );
			if( !connected ) {
				syncHelper.broadcastErrorCode(context, SyncHelper.SyncType.Periodic, -116);
				return;
			}
			if( AppUtils.fetchMaintenanceInfo( ).maintenance ) {
				syncHelper.broadcastErrorCode(context, SyncHelper.SyncType.Periodic, -117);
				return;
			}

			SyncFlags.setSyncing(true);
			// Sync stays disabled after this point; showErrorNotification sets it back to true.
			SyncFlags.setSyncEnabled(false);

			DirectoryCache.reloadCache( );
			boolean canRun = false;
			// An explicit reload, resync or force, or a zero stamp, runs at once; otherwise a
			// stamp of 1,000,000 ms lets a run start only once the clock passes 1,900,000 ms.
			if( fullResync || syncReload || forcedSync || lastUpdated == 0 ) {
				canRun = true;
			}
			else {
				// 900000 ms = 15 minutes
				if( lastUpdated + 900000L < System.currentTimeMillis() ) {
					canRun = true;
				}
				else {
					Log.i( "DirectorySyncService", "Synchronization request ignored, sync up-to-date");
				}
			}
			if( canRun ) {
				syncing = true;
				runSync(inputMyContactId, inputToken, syncReload, fullResync );
				syncing = false;
			}
		}
		finally {
			// Runs on every exit, including the early returns, so the syncing flag is never left
			// set by this method.
			SyncFlags.setSyncing(false);
		}
	}

	protected void notifyFailure( int errorCode ) {
		// Code 2, or a connection that is down at this moment, gets a short toast; any other
		// failure gets a persistent notification.
		if (errorCode == 2 || !AppUtils.isNetworkConnecting( )) {
			showToast( getResources2( ).getString(StringIds.error_check_connection_toast) );
		} else {
			showErrorNotification( errorCode );
		}
	}

	protected void showErrorNotification( int errorCode ) {
		// Re-enables sync that handleRequest turned off before running.
		SyncFlags.setSyncEnabled(true);
		Resources res = getResources2();
		PreferencesManager prefs = new PreferencesManager();
		Context ctx = DCApplication.getInstance();
		CharSequence errTitle = res.getText( StringIds.sync_service_error_notification_title);
		CharSequence errMessage;
		if (errorCode == 2) {
			errMessage = res.getText(StringIds.error_check_connection);
		} else if (errorCode == 3 ){
			errMessage = prefs.getMaintenanceMessage();
		} else {
			errMessage = res.getText( StringIds.sync_service_error_notification_msg );
		}

		// Creates an explicit intent for an Activity in your app
		// Use TaskStackBuilder to build the back stack and get the PendingIntent
		Intent resultIntent = new Intent(ctx, DirectoryEntryPoint.class);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
// Adds the back stack for the Intent (but not the Intent itself)
		stackBuilder.addParentStack(DirectoryEntryPoint.class);
// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		// FLAG_IMMUTABLE is required for PendingIntents on recent Android versions;
		// FLAG_UPDATE_CURRENT reuses an existing intent with request code 0 and refreshes its
		// extras.
		PendingIntent resultPendingIntent =
				stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder errBuilder = new NotificationCompat.Builder(ctx, NotificationChannels.getChannelId())
				.setSmallIcon(DCApplication.getInstance().getThemeRes()).setColor(DCApplication.getInstance().getMinVersion()).setContentTitle(errTitle).setContentText(errMessage).setDefaults(6).setAutoCancel(true).setContentIntent(resultPendingIntent);
		// The notification is posted with the fixed id 1, so each new error replaces the previous
		// one instead of stacking.
		Notification notification = errBuilder.build();

		( ( NotificationManager ) ctx.getSystemService( Context.NOTIFICATION_SERVICE ) ).notify( 1, notification );
	}

	protected void showToast( final String message ) {
		Handler handler;
		// Toasts must be shown from a Looper thread, so posting to the main looper lets the
		// failure path call this from a background thread.
		handler = new Handler( Looper.getMainLooper( ) );
		Runnable runnable = new Runnable( ) {
			@Override public void run( ) {
				Toast toast = Toast.makeText( DCApplication.getInstance(), message, Toast.LENGTH_SHORT );
				toast.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0 );
				toast.show();
			}
		};
		handler.post( runnable );
	}
}

/*
 * Runs directory synchronizations on the worker thread of its base service, one intent at a time.
 * onHandleIntent checks the extras, the network and maintenance state, then throttles by the start
 * time of the previous sync. runSyncAndReport resets and times the shared stats collector around
 * performSync, saves the stats and reports errors. performSync drives the controller and turns
 * failures into crash reports, progress codes and analytics. The binder returned by onBind carries
 * start, progress and finish notifications.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryCache;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.SyncStatsHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsCollector;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncController;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DCSyncService extends IntentService2 {
    private boolean syncing = false;
    private final SyncBinder binder = new SyncBinder();
    private final SyncStatsCollector syncStats = new SyncStatsCollector(); 
    
    public DCSyncService() {
		super("DCSyncService");
	}
	
	/**
	 * Returns 0 on success, 1 when the sync threw, and 2 without starting when there is no
	 * network.
	 */
	private int performSync(Long contactId, String accessToken, boolean refresh, boolean fullUpdate) {
		int result;
		Long usedContactId = contactId;
		
		if(AppUtils.isNetworkConnecting() == false) {
			return 2;
		}
		
		SyncController con = null;
		
		try {
			ServerRequests req = new ServerRequests(contactId, accessToken);
			con = new SyncController(contactId, accessToken,  req, syncStats, this.getApplicationContext(), refresh, fullUpdate);
			
			SyncStatsHelper.beginSync(syncStats.getStartStamp());
			
			// run the sync
			con.runSync();
			
			SyncFlags.setForeground(true);
			
			result = 0;
			
		} 
		catch (Exception e) {
			syncStats.setSuccess(false);
			SyncFlags.setForeground(false);
				
			Log.e("DirectorySyncService", "Failed to run synchronization", e);
			
			// The error code comes from a CheetahException; any other exception reports -1.
			int code = -1;
			
			if(e instanceof CheetahException) {
				code = ((CheetahException)e).getErrorCode();
			}
			
			// Code -116 is left out of crash reporting; for other codes, a missing contact id is
			// looked up in preferences so the report carries one.
			if(code != -116) {
				if(contactId == null) {
					PreferencesManager sess = new PreferencesManager();
					usedContactId = sess.getContactId();
				}

				FirebaseCrashlytics.getInstance().setCustomKey("contactId", usedContactId.longValue());

				FirebaseCrashlytics.getInstance().recordException(e);

			}
				
			// con is still null when building the request or the controller threw, so only a built
			// controller has its sync date reset.
			if(con != null) {
				con.resetSyncDate(code);
			}
			binder.notifyProgress(code);				
			
			String msg = e.getMessage();
			
			if(code == -115) {
				msg = "API server timeout (server doesn't respond or request takes too long";
			}
			else if(msg == null) {
				msg = "unknown API request error";
			}

			AnalyticsTracker.logError("DirectorySyncService", msg, e);
				
			result = 1;
		}
		

		return result;
	}
	
	private void runSyncAndReport(Long contactId, String accessToken, boolean refresh, boolean fullUpdate) {
		int result;
		boolean showErrorToUser = true;
		
		syncStats.reset();
		syncStats.markStart();				

		// Database logging is on only for the sync; the finally block turns it off and stamps the
		// end time even when performSync throws.
		DatabaseHolder.setLoggingEnabled(true);
		try {
			result = performSync(contactId, accessToken, refresh, fullUpdate);
			showErrorToUser = result != 0;
		}
		finally {
			DatabaseHolder.setLoggingEnabled(false);
			syncStats.markEnd();
		}
		
		// A failure to store the stats is only logged and does not stop the error report below.
		try {
			SyncStatsHelper.saveSyncStats(syncStats.toSyncStats());
		}
		catch(Exception e) {
			Log.e("DirectorySyncService", "Failed to store synchronization data");
		}

		Log.v("DirectorySyncService", "Synchronization time: " + syncStats.getDuration() + " ms");
		
		if(showErrorToUser) {
			handleSyncError(result);
		}		
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			PreferencesManager preferences = new PreferencesManager();
			Bundle bundle = intent.getExtras();
			if(bundle == null) {
				bundle = new Bundle();
			}
			
			boolean doNothing = bundle.getBoolean("do-nothing", false);
			
			Long contactId = preferences.getContactId();
			String accessToken = PreferencesManager.getDecryptedApiToken();
			
			boolean forced = bundle.getBoolean("force-sync");
			boolean refresh = bundle.getBoolean("sync-reload");
			boolean fullUpdate = bundle.getBoolean("full-resync");
			
			
			// Read before runSyncAndReport resets the collector, so it holds the start time of the
			// previous sync handled by this service instance.
			long lastSyncStart = syncStats.getStartStamp();
			
			if(doNothing) {
				return;
			}
			
			if(AppUtils.isNetworkConnecting() == false) {
				binder.notifyProgress(-116);
				return;
			}
			
			if(AppUtils.fetchMaintenanceInfo().maintenance) {
				binder.notifyProgress(-117);
				return;
			}
			
			// The syncing flag set here is cleared by the finally block on every exit from the
			// try, the throttled path included.
			SyncFlags.setSyncing(true);
			SyncFlags.setSyncEnabled(false);
			binder.notifyStarted(syncStats);
			
			DirectoryCache.reloadCache();
			
			// sync at most once per 15 minutes unless forced
			if(forced || lastSyncStart == 0 || lastSyncStart + 900000L < System.currentTimeMillis()) {
				// Reached when forced, when the stamp is 0, or when it is older than the window;
				// with an earlier start at 10:00:00, a request at 10:10:00 is ignored and one at
				// 10:15:01 runs.
				syncing = true;
				runSyncAndReport(contactId, accessToken, refresh, fullUpdate);
				binder.notifyFinished();
				syncing = false;
			} 
			else {
				Log.i("DirectorySyncService", "Synchronization request ignored, sync up-to-date");
			}
		}
		finally {
			SyncFlags.setSyncing(false);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}


}

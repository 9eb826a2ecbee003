/*
 * Hosts the sync adapter as a bound service. onCreate builds one SyncAdapter, shared by all
 * instances, under a static lock, and onBind hands the system its binder.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {
	private static final Object lock = new Object();
	private static SyncAdapter syncAdapter = null;

	@Override
	public IBinder onBind(Intent intent) {
		return syncAdapter.getSyncAdapterBinder();
	}

	@Override
	public void onCreate() {
		synchronized(lock) {
			if (syncAdapter == null) {
				syncAdapter = new SyncAdapter(getApplicationContext(), false);
			}
		}
	}
}

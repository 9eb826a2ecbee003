/*
 * Location listener that forwards each update to a wrapped listener held only through a weak
 * reference, so the wrapper does not keep that listener reachable; once it is collected, updates
 * are dropped.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import java.lang.ref.WeakReference;

public class WeakLocationListener implements LocationListener {
	private final WeakReference<LocationListener> listenerRef;

	public WeakLocationListener(LocationListener listener) {
		listenerRef = new WeakReference<LocationListener>(listener);
	}

	@Override
	public void onLocationChanged(Location location) {
		LocationListener listener = listenerRef.get();
		if( listener == null ) {
			return;
		}
		listener.onLocationChanged(location);
	}

}

package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * Counts Bluetooth requests. On the last release it turns the radio off only if restoreOnRelease
 * is false. That flag starts from the state seen at the first request and is updated when the user
 * toggles Bluetooth. All state is guarded by lock.
 */
public class BluetoothManager {
	private static BluetoothAdapter adapter = null;
	private static final Object lock = new Object();
	private static boolean restoreOnRelease = false;
	/**
	 * Marks that the next state broadcast was caused by this class, so onStateChanged* does not
	 * treat it as a user action.
	 */
	private static boolean selfChanging = false;
	private static int enableCount = 0;
	private static boolean initialized = false;
	private static boolean lastRequested = false;

	private static boolean isBluetoothEnabled() {
		return (getAdapter() != null && getAdapter().isEnabled());

	}

	private static BluetoothAdapter getAdapter() {
		if( adapter == null )
			adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter;
	}

	public static int getBluetoothState(Intent bluetoothIntent) {
		synchronized (lock) {
			// Integer.MIN_VALUE means either the intent or the EXTRA_STATE extra is missing.
			if( bluetoothIntent == null )
				return Integer.MIN_VALUE;
			return bluetoothIntent.getIntExtra(
					BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
		}
	}

	// gives an update on the current app status of bluetooth
	public static boolean isBluetoothActive() {
		synchronized (lock) {
			if( getAdapter() == null )
				return false;
			// A pending enable request counts as active even before the adapter reports that it is
			// on.
			if( lastRequested || getAdapter().isEnabled() )
				return true;
			return false;
		}
	}

	public static void onStateChangedOff() {
		synchronized (lock) {

			if (selfChanging) {
				selfChanging = false;
			} else {
				// Means the user has forcibly shut it off. So stop restoring on exit
				restoreOnRelease = false;
			}

		}
	}

	public static void onStateChangedOn() {
		synchronized (lock) {
			if (selfChanging) {
				selfChanging = false;
			} else {
				// User turned on bluetooth - this should be restored on exit
				restoreOnRelease = true;
			}

		}
	}

	/**
	 * Enables bluetooth or releases it depending on the request and whether the user has turned it off/on manually since the first time the app turned it on.
	 * Also handles multiple enable/disable requests
	 * @param enable whether to enable or release the bluetooth (enable/disable essentially)
	 */
	public static void requestBluetooth(boolean enable) {
		synchronized (lock) {
			if( getAdapter() == null ) //Device does not support bluetooth
				return;

			// Read before any change. It seeds restoreOnRelease on the first call and decides
			// whether to act.
			boolean alreadyOn = isBluetoothEnabled();
			
			// First run. Initialize restoreOnRelease setting
			if( !initialized) {
				if( alreadyOn ) {
					// Bluetooth was already on -> we remember to always restore it
					restoreOnRelease = true;
				} else {
					// Bluetooth was off on arrival -> don't restore it when done
					restoreOnRelease = false;
				}
				initialized = true;
			}
			
			// Example: enable, enable, release brings the count to 2, then 1, and nothing is
			// disabled. A second release reaches 0 and may disable.
			if( enable ) {
				enableCount++;
			} else {
				enableCount--; // Forcedly decrease to zero at the end, but we can use this during operation unconditionally
			}
			lastRequested = enable;

			// Keep the enable count from going below 0
			enableCount = Math.max(enableCount, 0);

			if( enable && !alreadyOn ) {
				getAdapter().enable();
				// Set after enable() so the coming ON broadcast clears this flag instead of
				// setting restoreOnRelease.
				selfChanging = true;
			} else if( !enable && alreadyOn && enableCount == 0 ) {
				// If this is the last resource closing down and bluetooth is not to be restored - we turn it off
				if( !restoreOnRelease ) {
					getAdapter().disable();
					selfChanging = true;
				}
			}
		}
	}


}

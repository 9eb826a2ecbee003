/*
 * Routes sync broadcasts to overridable hooks. onStart registers one receiver for four action
 * names read from DCApplication plus Bluetooth state changes, and onStop unregisters it. Each
 * received intent re-reads the names and then goes to at most one of five empty hook methods,
 * chosen by its action. Subclasses override only the hooks they need. The names are filled in
 * onCreate, so the filter built in onStart already has them.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;

public abstract class BaseBroadcastReceivingActivity extends BaseCheetahHostActivity {
	/**
	 * These are replaced by each refreshActions call. onReceive calls equals on each of them, so
	 * they must be non-null by the time a broadcast arrives.
	 */
	public String primaryAction;
	public String secondaryAction;
	public String tertiaryAction;
	public String quaternaryAction;

	/**
	 * Reads the broadcast action names from the application.
	 */
	public void refreshActions() {
		primaryAction = DCApplication.getInstance().getSyncStartedAction();
		secondaryAction = DCApplication.getInstance().getSyncFinishedAction();
		tertiaryAction = DCApplication.getInstance().getSyncStepFinishedAction();
		quaternaryAction = DCApplication.getInstance().getSyncErrorAction();
	}

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		refreshActions();
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter filter = new IntentFilter();
		filter.addAction(primaryAction);
		filter.addAction(secondaryAction);
		filter.addAction(tertiaryAction);
		filter.addAction(quaternaryAction);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		// Registered in onStart and removed in onStop, so broadcasts reach the hooks only between
		// those two callbacks.
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(receiver);
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reads the current names from DCApplication before matching, rather than relying on
			// the values read at creation.
			refreshActions();

			// The first match wins, and the Bluetooth action is tested before the error action. An
			// intent matching none of the checks is dropped.
			if(primaryAction.equals(intent.getAction())) {
				onPrimaryActionReceived(intent);
			} else if (secondaryAction.equals(intent.getAction())) {
				onSecondaryActionReceived(intent);
			} else if(tertiaryAction.equals(intent.getAction())) {
				onTertiaryActionReceived(intent);
			} else if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
				onBluetoothStateChanged(intent);
			} else if(quaternaryAction.equals(intent.getAction())) {
				onQuaternaryActionReceived(intent);
			}
		}
	};

    protected void onTertiaryActionReceived(Intent actionIntent) { }

	protected void onBluetoothStateChanged(Intent intent) { }

    protected void onQuaternaryActionReceived(Intent actionIntent) { }

	protected void onSecondaryActionReceived(Intent actionIntent) { }

	protected void onPrimaryActionReceived(Intent actionIntent) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both onCreate overloads refresh the names. The PersistableBundle overload runs only for
		// activities declared to persist across reboots.
		refreshActions();
	}
}

/*
 * Routes sync broadcasts to three overridable hooks for a plain AppCompatActivity. onCreate reads
 * the action names from DCApplication. onStart registers a receiver for the started, finished and
 * step-finished names, and onStop removes it. Each received intent goes to at most one empty hook,
 * chosen by its action.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseBroadcastReceivingLifeCycleActivity extends AppCompatActivity {
	public String primaryAction;
	public String secondaryAction;
	public String tertiaryAction;
	public String quaternaryAction;

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		refreshActions();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Only three actions enter the filter, so only these three hooks can fire.
		IntentFilter filter = new IntentFilter();
		filter.addAction(primaryAction);
		filter.addAction(secondaryAction);
		filter.addAction(tertiaryAction);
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
			// Re-reads the names before matching; an intent whose action matches none of them is
			// ignored.
			refreshActions();

			// The first match wins, so each intent reaches at most one hook.
			if(primaryAction.equals(intent.getAction())) {
				onPrimaryActionReceived(intent);
			} else if (secondaryAction.equals(intent.getAction())) {
				onSecondaryActionReceived(intent);
			} else if(tertiaryAction.equals(intent.getAction())) {
				onTertiaryActionReceived(intent);
			}
		}
	};


    protected void onTertiaryActionReceived(Intent actionIntent) { }

	protected void onSecondaryActionReceived(Intent actionIntent) { }

	protected void onPrimaryActionReceived(Intent actionIntent) { }


    /**
	 * Reads the broadcast action names from the application.
	 */
	public void refreshActions() {
		// Reads from the DCApplication singleton, so it must exist before onCreate runs here.
		primaryAction = DCApplication.getInstance().getSyncStartedAction();
		secondaryAction = DCApplication.getInstance().getSyncFinishedAction();
		tertiaryAction = DCApplication.getInstance().getSyncStepFinishedAction();
		quaternaryAction = DCApplication.getInstance().getSyncErrorAction();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This is the overload the platform normally calls. The PersistableBundle variant above
		// runs only for activities declared to persist across reboots.
		super.onCreate(savedInstanceState);
		refreshActions();
	}
}

/*
 * Watches connectivity broadcasts and calls the listener only when the connected state actually
 * flips.
 */
package com.seltetor.cheetahdirectoryandroidlib.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

public class ConnectionChangeBroadCastReceiver extends BroadcastReceiver {

	/**
	 * Static, so all receivers share one baseline; constructing a new receiver resets it to the
	 * current state for every instance.
	 */
	private static boolean connected;
	private ConnectionListener listener;

	public ConnectionChangeBroadCastReceiver(ConnectionListener listener) {

		connected = AppUtils.isNetworkConnecting();
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		boolean isConnected = AppUtils.isNetworkConnecting();

		if (isConnected != connected) {

			connected = isConnected;

			if (listener != null) {

				listener.onConnectionChanged(isConnected);
			}
		}
	}

	public interface ConnectionListener {

		void onConnectionChanged(boolean isConnected);
	}
}

/*
 * Forwards the extras of each received broadcast, unchanged, to a listener.
 */
package com.seltetor.cheetahdirectoryandroidlib.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

public class ServiceResultBroadcastReceiver extends BroadcastReceiver {

	public static final String TAG = LogTags.makeLogTag(ServiceResultBroadcastReceiver.class);

	private ResultListener listener;

	public ServiceResultBroadcastReceiver(ResultListener listener) {

		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Intent.getExtras returns null when the broadcast carried no extras, so the listener can
		// receive null; with no listener the broadcast is ignored.
		Bundle bundle = intent.getExtras();
		if (listener != null) {

			listener.onResult(bundle);
		}
	}

	public interface ResultListener {

		void onResult(Bundle bundle);
	}
}

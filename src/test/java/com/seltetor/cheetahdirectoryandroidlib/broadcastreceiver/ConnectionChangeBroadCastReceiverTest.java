package com.seltetor.cheetahdirectoryandroidlib.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.seltetor.cheetahdirectoryandroidlib.SplashActivity;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The connectivity receiver that a screen's state keeper registers tells the app when it goes
 * offline or online: coming back online starts the upload of pending user data, once per change.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeBroadCastReceiverTest {

    @Test
    public void comingBackOnlineStartsTheUserDataUpload() {
        Application app = RuntimeEnvironment.getApplication();
        // Any screen adds the state keeper, which registers the receiver.
        Robolectric.buildActivity(SplashActivity.class).setup();
        drainStartedServices(app);

        setConnected(app, false);
        assertNull("going offline starts nothing", shadowOf(app).getNextStartedService());

        setConnected(app, true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SendUserDataIntentService.class.getName(), started.getComponent().getClassName());

        // A repeated broadcast with the same state is not a change.
        setConnected(app, true);
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static void setConnected(Application app, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drainStartedServices(Application app) {
        while (shadowOf(app).getNextStartedService() != null) {
            // skip what the start itself launched
        }
    }
}

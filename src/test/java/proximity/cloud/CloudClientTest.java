/*
 * Runs a local EidLookupServer holding two beacons and points the SDK at it through a system
 * property and SdkConfig with an API key. It then asks CloudClient about one observed ephemeral id
 * and checks that only the matching beacon and its single attachment come back. The callback
 * stores either the response or the error in a shared reference. The test polls that reference
 * while idling the main Looper, so a callback posted to the main thread can run under Robolectric.
 */
package proximity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.estimote.coresdk.recognition.packets.b_2;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.Callback;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.RetrofitError;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import proximity.cloud.model.BeaconsResponse;
import proximity.stub.EidLookupServer;
import vendor.beacon.sdk.common.config.SdkConfig;

/** The EID client asks the lookup service about an observed ephemeral id and gets its attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudClientTest {

    private EidLookupServer server;

    /**
     * Runs after the test even when an assertion fails, so the server started below is always
     * stopped.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void observedEidReturnsTheBeaconsAttachments() throws Exception {
        server = new EidLookupServer();
        server.addBeacon("e1d0c0ffee123456", "beacons/4!e1d0", "Front door", "checkin/room", "Lobby");
        // A second beacon with a different EID makes the check meaningful: the lookup must return
        // "Front door" alone, not both records.
        server.addBeacon("0000000000000001", "beacons/4!0001", "Back door", "checkin/room", "Yard");
        // Set ahead of SdkConfig.initialize and CloudClient.getInstance(), so any of those calls
        // that read the property see the local server's URL.
        System.setProperty("proximity.beacon.api.url", server.baseUrl());
        SdkConfig.initialize(RuntimeEnvironment.getApplication());
        SdkConfig.setGoogleApiKey("test-key");

        // Holds either a BeaconsResponse or a RetrofitError; an AtomicReference because the
        // callback may run on a thread other than the test's.
        AtomicReference<Object> outcome = new AtomicReference<>();
        CloudClient.getInstance().queryEidBeacons(new b_2("e1d0c0ffee123456"), new Callback<BeaconsResponse>() {
            @Override
            public void success(BeaconsResponse result) {
                outcome.set(result);
            }

            @Override
            public void failure(RetrofitError error) {
                outcome.set(error);
            }
        });
        // Waits at most 10 s, sleeping 20 ms and then draining the main Looper each round, which
        // is about 500 rounds before giving up.
        long deadline = System.currentTimeMillis() + 10000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Null here means neither success nor failure ran within the deadline.
        assertNotNull("no answer", outcome.get());
        // If failure stored a RetrofitError, this cast throws ClassCastException and the test
        // fails there.
        BeaconsResponse response = (BeaconsResponse) outcome.get();
        assertEquals(1, response.beacons.size());
        BeaconsResponse.BeaconInfo2 beacon = response.beacons.get(0);
        assertEquals("beacons/4!e1d0", beacon.beaconName);
        assertEquals("Front door", beacon.description);
        assertEquals(1, beacon.attachments.size());
        assertEquals("checkin/room", beacon.attachments.get(0).namespacedType);
        assertEquals("Lobby", beacon.attachments.get(0).data);
    }
}

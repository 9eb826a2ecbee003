/*
 * Checks the BeaconScanner that AndroidScannerFactory builds from a BluetoothLeScannerProvider, a
 * ScanSettingsProvider and the filter factory shared with ScanFilterFactoryTest. With an enabled
 * Robolectric adapter, the scanner must pass on only the packet its filters accept. It must also
 * register one LE scan callback on scan and remove it on stop. With a provider on a null adapter,
 * createScanner still returns a scanner, and that scanner's scan throws an
 * UnsupportedOperationException whose message depends on the API level given.
 */
package app.beacons.core.scanner.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.beacons.core.scanner.ranging.BeaconScanner;
import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;
import app.scan.filter2.ScanFilterFactoryTest;
import app.scan.settings2.ScanSettingsProvider;
import app.scan.testing.Advertisements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scanner that the factory assembles on BluetoothLeScanner reports what the radio sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidScannerFactoryTest {

    @Test
    public void assembledScannerDeliversAdvertisedPacket() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter is switched on before any result is queued, and the provider below is
        // built on this same adapter.
        shadowOf(adapter).setEnabled(true);
        ScanResult iBeacon = Advertisements.iBeacon("00:11:22:33:44:55",
                UUID.fromString("b9407f30-f5f8-466e-aff9-25556b57fe6d"), 7, 9, -60);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(iBeacon);
        // Two packets are queued: the iBeacon frame and a packet holding only a type 0x09 AD
        // structure with the bytes of "tag". The list check below expects the filters to drop the
        // second one.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(Advertisements.withStructure(0x09, "tag".getBytes()));

        AndroidScannerFactory factory = new AndroidScannerFactory(new BluetoothLeScannerProvider(adapter),
                new ScanSettingsProvider(26, "Google"),
                ScanFilterFactoryTest.factory());
        BeaconScanner scanner = factory.createScanner(26);
        List<ScanResult> seen = new ArrayList<>();
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                seen.add(result);
            }
        };
        // The assertion right after scan expects the queued results to have reached the callback
        // already, with no looper idling in between.
        scanner.scan(ScanPowerMode.LOW_LATENCY, CallbackMode.ALL_MATCH, callback);

        assertEquals(Collections.singletonList(iBeacon), seen);
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
        // Stopping with the same callback object must unregister the one callback that scan
        // registered, leaving the shadow's list empty.
        scanner.stop(callback);
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void unsupportedApiLevelsGetOnlyTheReason() {
        AndroidScannerFactory factory = new AndroidScannerFactory(new BluetoothLeScannerProvider(null),
                new ScanSettingsProvider(26, "Google"), ScanFilterFactoryTest.factory());
        // Each level expects its own message: 19 the KitKat reason, 26 the reason about the
        // scanner instance that the null-adapter provider cannot give, and 28 the generic reason
        // with the level in parentheses.
        for (int sdk : new int[]{19, 26, 28}) {
            BeaconScanner scanner = factory.createScanner(sdk);
            UnsupportedOperationException reason = assertThrows(UnsupportedOperationException.class,
                    () -> scanner.scan(ScanPowerMode.LOW_LATENCY, CallbackMode.ALL_MATCH, null));
            assertEquals(sdk == 19 ? "Unable to start scanner on KitKat Android version"
                    : sdk == 26 ? "Unable to create bluetooth LE scanner instance"
                    : "Unable to start scanner on this Android version (28)", reason.getMessage());
        }
    }
}

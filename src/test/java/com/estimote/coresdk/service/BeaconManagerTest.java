/*
 * Queues two iBeacon frames with the same proximity UUID but majors 100 and 200 on the shadow LE
 * scanner, then ranges a region on major 100 through BeaconManager. The first ranging report must
 * hold only the matching beacon, with UUID, major, minor and MAC read from its frame.
 */
package com.estimote.coresdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import app.scan.testing.Advertisements;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The BeaconManager stand-in ranges the iBeacons of a region from what the LE scanner reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconManagerTest {

    @Test
    public void rangingReportsTheRegionsIBeacon() {
        UUID uuid = UUID.fromString("b9407f30-f5f8-466e-aff9-25556b57fe6d");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(Advertisements.iBeacon("00:11:22:33:44:55", uuid, 100, 7, -61));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(Advertisements.iBeacon("00:11:22:33:44:66", uuid, 200, 7, -62));

        BeaconManager manager = new BeaconManager(RuntimeEnvironment.getApplication());
        // The region fixes the UUID and major 100 and leaves the minor null. The frame from :66
        // differs from the first only in its major.
        BeaconRegion region = new BeaconRegion("door", uuid, 100, null);
        List<List<Beacon>> reports = new ArrayList<>();
        manager.setRangingListener((ranged, beacons) -> reports.add(beacons));
        manager.connect(() -> manager.startRanging(region));
        // Ranging starts from connect's callback, so the main looper must be idled before any
        // report exists. reports.get(0) fails if none arrived.
        shadowOf(Looper.getMainLooper()).idle();

        Beacon beacon = reports.get(0).get(0);
        // One beacon only: the major 200 frame must not be reported for this region.
        assertEquals(1, reports.get(0).size());
        assertEquals(uuid, beacon.getProximityUUID());
        assertEquals(100, beacon.getMajor());
        assertEquals(7, beacon.getMinor());
        assertEquals("00:11:22:33:44:55", beacon.getMacAddress());
    }
}

// Stand-in for the beacon SDK's BeaconManager (the SDK is not served by any registry). It ranges and
// monitors iBeacon regions for real: one Bluetooth LE scan (Android's BluetoothLeScanner, with the
// project's iBeacon scan filter) runs while any region is ranged or monitored (from the moment
// Bluetooth is on, if it was off at the start); each iBeacon frame
// seen is kept for EXPIRY_MILLIS. Every RANGING_PERIOD_MILLIS, and at each sighting, ranging
// listeners get the beacons of their region, and monitoring listeners hear when a region's first
// beacon comes or its last one goes. All callbacks run on the main thread.
package com.estimote.coresdk.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;
import app.scan.filter2.FilterBuilderFactory;
import app.scan.filter2.IBeaconFilterTransformer;
import app.scan.settings2.ScanSettingsProvider;

/**
 * Unlike the SDK's BeaconManager, no background service is bound and only iBeacon ranging and
 * monitoring are offered, with no scan-period setters and no Eddystone or nearable listeners. The
 * scan callback does not override onScanFailed, so a scan that fails to start is never reported to
 * any listener.
 */
public class BeaconManager {

    public interface BeaconMonitoringListener {
        void onEnteredRegion(BeaconRegion region, List<Beacon> beacons);

        void onExitedRegion(BeaconRegion region);
    }

    public interface BeaconRangingListener {
        void onBeaconsDiscovered(BeaconRegion region, List<Beacon> beacons);
    }

    public interface ServiceReadyCallback {
        void onServiceReady();
    }

    /**
     * The ranging period is fixed here with no setter, whereas the SDK lets
     * setForegroundScanPeriod change how often listeners hear.
     */
    static final long RANGING_PERIOD_MILLIS = 1000;
    static final long EXPIRY_MILLIS = 30000;
    private static final int APPLE_COMPANY_ID = 0x004C;

    private final Context context;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private BeaconMonitoringListener monitoringListener;
    private BeaconRangingListener rangingListener;
    private final Map<String, BeaconRegion> monitored = new LinkedHashMap<>();
    private final Set<String> entered = new HashSet<>();
    private final Set<BeaconRegion> ranged = new LinkedHashSet<>();
    /** Beacons seen, by MAC address, with the time each was last seen. */
    private final Map<String, Beacon> sightings = new LinkedHashMap<>();
    private final Map<String, Long> seenAt = new LinkedHashMap<>();
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onSighting(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onSighting(result);
            }
        }
    };

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (scanner == null) {
                startScan(); // Bluetooth was off: the scan starts once it is on
            }
            report();
            mainThread.postDelayed(this, RANGING_PERIOD_MILLIS);
        }
    };

    public BeaconManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setMonitoringListener(BeaconMonitoringListener listener) {
        this.monitoringListener = listener;
    }

    public void setRangingListener(BeaconRangingListener listener) {
        this.rangingListener = listener;
    }

    /** The scanner needs no service to bind: it is ready at once. */
    public void connect(ServiceReadyCallback callback) {
        mainThread.post(callback::onServiceReady);
    }

    public void startMonitoring(BeaconRegion region) {
        monitored.put(region.getIdentifier(), region);
        restartScan();
    }

    public void startRanging(BeaconRegion region) {
        ranged.add(region);
        restartScan();
    }

    public void stopMonitoring(String regionId) {
        monitored.remove(regionId);
        entered.remove(regionId);
        restartScan();
    }

    public void stopRanging(BeaconRegion region) {
        ranged.remove(region);
        restartScan();
    }

    private void restartScan() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
        mainThread.removeCallbacks(cycle);
        if (monitored.isEmpty() && ranged.isEmpty()) {
            return;
        }
        mainThread.postDelayed(cycle, RANGING_PERIOD_MILLIS);
        startScan();
    }

    private void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.startScan(
                    Collections.singletonList(new IBeaconFilterTransformer(new FilterBuilderFactory()).transform()),
                    new ScanSettingsProvider(Build.VERSION.SDK_INT, Build.MANUFACTURER).buildScanSettingsFactory()
                            .transform(ScanPowerMode.LOW_LATENCY, CallbackMode.ALL_MATCH),
                    scanCallback);
        }
    }

    private void onSighting(ScanResult result) {
        Beacon beacon = parseIBeacon(result);
        if (beacon != null) {
            sightings.put(beacon.getMacAddress(), beacon);
            seenAt.put(beacon.getMacAddress(), SystemClock.elapsedRealtime());
            // Reporting at every sighting, on top of the periodic cycle, makes ranging listeners
            // fire many times a second when beacons are busy, rather than once per scan period as
            // in the SDK.
            mainThread.post(this::report);
        }
    }

    /** The iBeacon in a scan result's Apple manufacturer data (02 15, UUID, major, minor, power), or null. */
    static Beacon parseIBeacon(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getManufacturerSpecificData(APPLE_COMPANY_ID);
        if (data == null || data.length < 23 || data[0] != 0x02 || data[1] != 0x15) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, 2, 21);
        UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
        int major = buffer.getShort() & 0xffff;
        int minor = buffer.getShort() & 0xffff;
        return new Beacon(uuid, result.getDevice().getAddress(), major, minor, buffer.get(), result.getRssi());
    }

    private void report() {
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Map.Entry<String, Long>> it = seenAt.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> entry = it.next();
            if (now - entry.getValue() >= EXPIRY_MILLIS) {
                sightings.remove(entry.getKey());
                it.remove();
            }
        }
        for (BeaconRegion region : new ArrayList<>(ranged)) {
            if (rangingListener != null) {
                rangingListener.onBeaconsDiscovered(region, beaconsIn(region));
            }
        }
        for (BeaconRegion region : new ArrayList<>(monitored.values())) {
            List<Beacon> beacons = beaconsIn(region);
            boolean inside = entered.contains(region.getIdentifier());
            if (!beacons.isEmpty() && !inside) {
                entered.add(region.getIdentifier());
                if (monitoringListener != null) {
                    monitoringListener.onEnteredRegion(region, beacons);
                }
            } else if (beacons.isEmpty() && inside) {
                entered.remove(region.getIdentifier());
                if (monitoringListener != null) {
                    monitoringListener.onExitedRegion(region);
                }
            }
        }
    }

    private List<Beacon> beaconsIn(BeaconRegion region) {
        List<Beacon> beacons = new ArrayList<>();
        for (Beacon beacon : sightings.values()) {
            if (region.contains(beacon)) {
                beacons.add(beacon);
            }
        }
        return beacons;
    }
}

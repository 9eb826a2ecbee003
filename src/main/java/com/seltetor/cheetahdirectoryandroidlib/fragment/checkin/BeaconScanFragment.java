/*
 * Ranges Bluetooth beacons in a single region through the application-wide BeaconManager and hands
 * each result list to the subclass's onBeaconsUpdated. A subclass must set the region with
 * createRegion or createDefaultRegion before onStart. onStart then registers this fragment as
 * ranging listener and connects, onServiceReady starts ranging, and onStop stops monitoring and
 * ranging. Every step is skipped while the region is null, and leaving the region reports null
 * instead of a list.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseLocationFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.service.BeaconManager;

import java.util.List;
import java.util.UUID;

public abstract class BeaconScanFragment<T extends BaseParams>
        extends BaseLocationFragment<T>
        implements BeaconManager.BeaconMonitoringListener, BeaconManager.BeaconRangingListener, BeaconManager.ServiceReadyCallback {
    private static final String TAG = LogTags.makeLogTag(BeaconScanFragment.class);

    /**
     * Read by every start and stop step; while it is null, nothing is registered, connected or
     * ranged.
     */
    private BeaconRegion region;

    private void registerListeners() {
        if (region != null) {
            BeaconManager beaconManager = DCApplication.getInstance().getBeaconManager();
            beaconManager.setRangingListener(this);
            // Ranging is not started here: it starts in onServiceReady, which connect calls back
            // once the service is ready.
            beaconManager.connect(this);
        }
    }

    private void stopRanging() {
        if (region != null) {
            BeaconManager beaconManager = DCApplication.getInstance().getBeaconManager();
            beaconManager.stopMonitoring(region.getIdentifier());
            beaconManager.stopRanging(region);
        }
    }

    protected void createDefaultRegion() {
        String defaultUuid = DCApplication.getInstance().getDefaultUuid();
        createRegion(defaultUuid, null, null);
    }

    protected void createRegion(String guid, Integer major, Integer minor) {
        // UUID.fromString throws IllegalArgumentException for a malformed string. Each call
        // replaces the region, so call it while stopped, because stopRanging acts on whatever
        // region is current.
        region = new BeaconRegion("monitored region", UUID.fromString(guid), major, minor);
    }

    public abstract void onBeaconsUpdated(List<Beacon> beacons);

    public void addListeners() {
        registerListeners();
    }

    @Override
    public void onExitedRegion(BeaconRegion beaconRegion) {
        Log.d(TAG, "" + beaconRegion);
        // Null tells the subclass that no beacons are in range, so every onBeaconsUpdated
        // implementation must accept a null list.
        onBeaconsUpdated(null);
    }

    @Override
    public void onBeaconsDiscovered(BeaconRegion beaconRegion, List<Beacon> list) {
        onBeaconsUpdated(list);
    }

    @Override
    public void onServiceReady() {
        if (region != null) {
            BeaconManager beaconManager = DCApplication.getInstance().getBeaconManager();
            beaconManager.startRanging(region);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        addListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRanging();
    }

    @Override
    public void onEnteredRegion(BeaconRegion beaconRegion, List<Beacon> list) {
        Log.d(TAG, "" + beaconRegion + list);
        onBeaconsUpdated(list);
    }
}

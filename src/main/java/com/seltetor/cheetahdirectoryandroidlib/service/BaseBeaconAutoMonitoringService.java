/*
 * Keeps one beacon region and a Bluetooth state receiver for a subclass service, and turns beacon
 * sightings into new work items. onCreate registers the receiver for ACTION_STATE_CHANGED, which
 * forwards each change to onBluetoothStateChanged, and onDestroy removes it. A subclass sets
 * region through createRegion or startDefaultMonitoring before it calls startMonitoring. Each
 * sighting stores the first beacon and enqueues a copy of extras, so the subclass handles the same
 * request again with beacon set.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.IntentService2;
import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.service.BeaconManager;

import java.util.List;
import java.util.UUID;

public abstract class BaseBeaconAutoMonitoringService extends IntentService2 implements BeaconManager.BeaconMonitoringListener, BeaconManager.BeaconRangingListener {

    /**
     * Set by the subclass from its starting intent; deliverBeaconResult copies it into each
     * re-enqueued intent.
     */
    protected Bundle extras;

    protected BeaconRegion region;
    protected Beacon beacon;
    /**
     * Stops startMonitoring from connecting twice and stopMonitoring from stopping what was never
     * started.
     */
    protected boolean monitoring = false;

    public BaseBeaconAutoMonitoringService(String name) {
        super(name);
    }

    protected abstract void onBluetoothStateChanged(Intent intent);

    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                onBluetoothStateChanged(intent);
            }
        }
    };

    private void deliverBeaconResult() {
        Intent intent = new Intent();
        intent.putExtras(extras);
        enqueueIntent(intent, 0);
    }

    @Override
    public void onExitedRegion(BeaconRegion beaconRegion) {

    }

    @Override
    public void onEnteredRegion(BeaconRegion beaconRegion, List<Beacon> list) {
        // Only the first beacon in the list is kept; an empty list is ignored.
        if (!list.isEmpty()) {
            this.beacon = list.get(0);
            deliverBeaconResult();
        }
    }

    @Override
    public void onBeaconsDiscovered(BeaconRegion beaconRegion, List<Beacon> list) {
        if (!list.isEmpty()) {
            this.beacon = list.get(0);
            deliverBeaconResult();
        }
    }

    protected void startDefaultMonitoring() {
        String uuid = DCApplication.getInstance().getDefaultUuid();
        createRegion(uuid, null, null);
    }

    protected void createRegion(String uuid, Integer major, Integer minor) {
        // Every region gets the same identifier, which stopMonitoring uses. UUID.fromString throws
        // for a value that is not in UUID form.
        this.region = new BeaconRegion("monitored region", UUID.fromString(uuid), major, minor);
    }

    protected void startMonitoring() {
        if (monitoring) {
            return;
        }
        monitoring = true;
        final BeaconManager beaconManager = DCApplication.getInstance().getBeaconManager();
        beaconManager.setMonitoringListener(this);
        beaconManager.connect(new BeaconManager.ServiceReadyCallback() {
            @Override
            public void onServiceReady() {
                // region is read when the service becomes ready, not when startMonitoring is
                // called, so it must be set by then.
                beaconManager.startMonitoring(region);
            }
        });
    }

    protected void stopMonitoring() {
        if (!monitoring) {
            return;
        }
        if (region == null) {
            return;
        }

        monitoring = false;
        BeaconManager beaconManager = DCApplication.getInstance().getBeaconManager();
        // Stops monitoring by the shared identifier and also stops ranging for the region.
        beaconManager.stopMonitoring(region.getIdentifier());
        beaconManager.stopRanging(region);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter btIntentFilter = new IntentFilter();
        btIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, btIntentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bluetoothReceiver);
    }
}

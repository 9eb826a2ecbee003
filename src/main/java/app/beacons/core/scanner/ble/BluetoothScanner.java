/*
 * Starts and stops Android LE scans on a given BluetoothLeScanner. Each scan asks the two
 * transformers for a filter list and a ScanSettings built from the requested power and callback
 * modes. It then passes both, with the caller's callback, to startScan. stop hands the same
 * callback to stopScan, so the caller must keep the callback object it scanned with in order to
 * end that scan. The class needs API 21, where BluetoothLeScanner exists.
 */
package app.beacons.core.scanner.ble;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import app.beacons.core.common.Transformer;
import app.beacons.core.scanner.ranging.BeaconScanner;
import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(21)
public final class BluetoothScanner implements BeaconScanner {

    private final BluetoothLeScanner leScanner;

    private final Transformer<ScanSettings> scanSettingsTransformer;

    private final Transformer<List<ScanFilter>> scanFiltersTransformer;

    public BluetoothScanner(BluetoothLeScanner bluetoothLeScanner, Transformer<ScanSettings> scanSettingsTransformer, Transformer<? extends List<ScanFilter>> scanFiltersTransformer) {
        Intrinsics.checkParameterIsNotNull(bluetoothLeScanner, "bluetoothLeScanner");
        Intrinsics.checkParameterIsNotNull(scanSettingsTransformer, "scanSettingsTransformer");
        Intrinsics.checkParameterIsNotNull(scanFiltersTransformer, "scanFiltersTransformer");
        this.leScanner = bluetoothLeScanner;
        this.scanSettingsTransformer = scanSettingsTransformer;
        this.scanFiltersTransformer = (Transformer<List<ScanFilter>>) (Transformer) scanFiltersTransformer;
    }

    @Override
    public void scan(ScanPowerMode powerMode, CallbackMode callbackMode, ScanCallback callback) {
        // Filters and settings are rebuilt on every start, so a change in what the transformers
        // return applies from the next scan call on.
        leScanner.startScan(scanFiltersTransformer.transform(powerMode, callbackMode),
                scanSettingsTransformer.transform(powerMode, callbackMode), callback);
    }

    @Override
    public void stop(ScanCallback callback) {
        // Android picks which scan to end by this callback instance; a different callback object
        // does not stop the running scan.
        leScanner.stopScan(callback);
    }

}

package app.beacons.core.scanner.ble;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import app.beacons.core.common.Transformer;
import app.beacons.core.scanner.ranging.BeaconScanner;

import java.util.List;

import kotlin.u.d.m;

/**
 * BluetoothLeScanner exists from API 21; AndroidScannerFactory builds this only for levels 21 to
 * 27.
 */
@TargetApi(21)
public final class BluetoothScanner implements BeaconScanner {

    private final BluetoothLeScanner leScanner;

    private final Transformer<ScanSettings> scanSettingsTransformer;

    private final Transformer<List<ScanFilter>> scanFiltersTransformer;

    /**
     * All three arguments are null-checked here; the transformers are stored, not applied, at
     * construction.
     */
    public BluetoothScanner(BluetoothLeScanner bluetoothLeScanner, Transformer<ScanSettings> scanSettingsTransformer, Transformer<? extends List<ScanFilter>> scanFiltersTransformer) {
        m.f(bluetoothLeScanner, "bluetoothLeScanner");
        m.f(scanSettingsTransformer, "scanSettingsTransformer");
        m.f(scanFiltersTransformer, "scanFiltersTransformer");
        this.leScanner = bluetoothLeScanner;
        this.scanSettingsTransformer = scanSettingsTransformer;
        this.scanFiltersTransformer = (Transformer<List<ScanFilter>>) (Transformer) scanFiltersTransformer;
    }

}

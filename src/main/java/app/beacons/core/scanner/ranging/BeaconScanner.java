package app.beacons.core.scanner.ranging;

import android.bluetooth.le.ScanCallback;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;

/**
 * A Bluetooth LE scanner for beacon packets, as made by a ScannerFactory.
 */
public interface BeaconScanner {

    void scan(ScanPowerMode powerMode, CallbackMode callbackMode, ScanCallback callback);

    void stop(ScanCallback callback);
}

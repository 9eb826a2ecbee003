/*
 * Contract for getting a BeaconScanner suited to a given Android API level.
 */
package app.beacons.core.scanner.ble;

import app.beacons.core.scanner.ranging.BeaconScanner;

public interface ScannerFactory {

    BeaconScanner createScanner(int sdkVersion);
}

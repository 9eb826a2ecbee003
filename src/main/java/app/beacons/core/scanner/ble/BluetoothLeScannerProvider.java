/*
 * Gets the Bluetooth LE scanner from an adapter that may be null, returning null when there is no
 * adapter so the caller can choose a fallback.
 */
package app.beacons.core.scanner.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

public final class BluetoothLeScannerProvider {

    private final BluetoothAdapter adapter;

    public BluetoothLeScannerProvider(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    @TargetApi(21)
    public final BluetoothLeScanner getLeScanner() {
        // The field is read once into a local before the null check.
        BluetoothAdapter localAdapter = adapter;
        if (localAdapter != null) return localAdapter.getBluetoothLeScanner();
        return null;
    }
}

/*
 * Chooses a BeaconScanner for an Android API level. Levels 21 to 27 get a BluetoothScanner built
 * from the adapter's LE scanner, a fresh settings factory and the given filters transformer. Level
 * 19 and every other level get a RationaleMessage, whose scan throws with the reason. A missing LE
 * scanner also leads to a RationaleMessage. As a result, every path returns a non-null scanner,
 * and callers learn of a failure only when they call scan.
 */
package app.beacons.core.scanner.ble;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;

import app.beacons.core.common.Transformer;
import app.scan.settings2.ScanSettingsProvider;
import app.beacons.core.scanner.ranging.BeaconScanner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidScannerFactory implements ScannerFactory {

    private final BluetoothLeScannerProvider scannerProvider;

    private final ScanSettingsProvider scanSettingsTransformer;

    private final Transformer<List<ScanFilter>> scanFiltersTransformer;

    public AndroidScannerFactory(BluetoothLeScannerProvider bluetoothLeScannerProvider, ScanSettingsProvider scanSettingsTransformerProvider, Transformer<? extends List<ScanFilter>> scanFiltersTransformer) {
        Intrinsics.checkParameterIsNotNull(bluetoothLeScannerProvider, "bluetoothLeScannerProvider");
        Intrinsics.checkParameterIsNotNull(scanSettingsTransformerProvider, "scanSettingsTransformerProvider");
        Intrinsics.checkParameterIsNotNull(scanFiltersTransformer, "scanFiltersTransformer");
        this.scannerProvider = bluetoothLeScannerProvider;
        this.scanSettingsTransformer = scanSettingsTransformerProvider;
        // The double cast drops the wildcard so that the same transformer reference can be passed
        // unchanged to every BluetoothScanner this factory builds.
        this.scanFiltersTransformer = (Transformer<List<ScanFilter>>) (Transformer) scanFiltersTransformer;
    }

    private final BeaconScanner buildScanner() {
        // A null here comes from a null adapter or an adapter that returned no LE scanner, and it
        // selects the rationale path instead of a real scanner.
        BluetoothLeScanner scanner = scannerProvider.getLeScanner();
        // Each call asks the settings provider for a new settings factory, so scanners built at
        // different times do not share one.
        return scanner != null ? new BluetoothScanner(scanner, scanSettingsTransformer.buildScanSettingsFactory(), scanFiltersTransformer) : new RationaleMessage("Unable to create bluetooth LE scanner instance");
    }

    // Picks a scanner by Android API level; unsupported levels get a scanner that only carries the reason
    @Override
    public BeaconScanner createScanner(int sdkVersion) {
        // For example, 23 reaches buildScanner, 28 hits the default and returns the message ending
        // "(28)", and 19 breaks out of the switch.
        switch (sdkVersion) {
            default:
                return new RationaleMessage("Unable to start scanner on this Android version (" + sdkVersion + ')');
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                return buildScanner();
            // Case 19 has no body, so it leaves the switch and reaches the KitKat message below;
            // the default returns before getting there.
            case 19:
        }
        return new RationaleMessage("Unable to start scanner on KitKat Android version");
    }
}

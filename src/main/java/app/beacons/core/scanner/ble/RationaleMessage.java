/*
 * Takes the place of a scanner when none can be made. scan throws UnsupportedOperationException
 * carrying the stored reason, while stop does nothing.
 */
package app.beacons.core.scanner.ble;

import android.bluetooth.le.ScanCallback;

import app.beacons.core.scanner.ranging.BeaconScanner;
import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;

import kotlin.jvm.internal.Intrinsics;

public final class RationaleMessage implements BeaconScanner {

    private final String rationale;

    public RationaleMessage(String rationale) {
        Intrinsics.checkParameterIsNotNull(rationale, "rationale");
        this.rationale = rationale;
    }

    /** There is no scanner to start: the rationale says why. */
    @Override
    public void scan(ScanPowerMode powerMode, CallbackMode callbackMode, ScanCallback callback) {
        throw new UnsupportedOperationException(rationale);
    }

    @Override
    public void stop(ScanCallback callback) {
    }

}

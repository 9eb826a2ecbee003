package app.beacons.core.common;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;

/**
 * Builds one part of a Bluetooth LE scan (its settings or its filters) for the given power and
 * callback modes.
 */
public interface Transformer<T> {

    T transform(ScanPowerMode powerMode, CallbackMode callbackMode);
}

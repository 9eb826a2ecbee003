package app.scan.core;

/**
 * How hard the Bluetooth LE scan runs; each maps to one of ScanSettings' scan modes.
 */
public enum ScanPowerMode {
    LOW_LATENCY,
    BALANCED,
    LOW_POWER
}

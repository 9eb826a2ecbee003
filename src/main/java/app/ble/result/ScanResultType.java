package app.ble.result;

/**
 * How a scan result reached the scheduler: alone or in a batch.
 */
public enum ScanResultType {
    SINGLE,
    BATCH
}

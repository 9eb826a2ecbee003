// Stand-in for the beacon SDK's scan period setting (the SDK is not served by any registry): how
// long each scan runs and how long it waits between scans.
package com.estimote.coresdk.scanning.scheduling;

public final class ScanPeriodData {

    public final long scanPeriodMillis;
    public final long waitTimeMillis;

    public ScanPeriodData(long scanPeriodMillis, long waitTimeMillis) {
        this.scanPeriodMillis = scanPeriodMillis;
        this.waitTimeMillis = waitTimeMillis;
    }
}

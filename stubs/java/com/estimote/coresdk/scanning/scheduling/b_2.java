// Stand-in for the beacon SDK's scan scheduler (the SDK is not served by any registry): runs scan
// cycles for ScanParams and reports to its listener b_3.
package com.estimote.coresdk.scanning.scheduling;

import android.bluetooth.BluetoothDevice;

import app.ble.result.ScanResultType;
import app.scan.settings.ScanParams;

public interface b_2 {

    /** What wakes the scheduler between scans. */
    enum a {
        SYSTEM_ALARM
    }

    /** The scheduler's listener: d() = a scan cycle ended, s = a scan error, t = a device seen. */
    interface b_3 {
        void d();

        void s(int error);

        void t(BluetoothDevice device, int rssi, ScanResultType scanResultType, long timestamp);
    }

    /** Sets the scan period. */
    void b(long millis);

    /** Sets what wakes the scheduler. */
    void a(a wakeUp);

    /** Starts scanning; false when it can't. */
    boolean d(ScanParams scanParams);

    /** Changes the parameters of a running scan. */
    void c(ScanParams scanParams);

    void stop();

    void destroy();
}

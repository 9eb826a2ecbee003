/*
 * Adapts an SDK scheduler to the ScanModule contract. The constructor has the scheduler factory
 * build the scheduler from the running SDK level, the application context, the power handler, a
 * scanner the filter source creates with this object, the params, worker and clock, and this
 * object again. Owner calls go to the scheduler, and device results and cycle notices come back
 * and are posted to the listener on the worker thread. setListener must run before start, stop or
 * any callback, since listener is used without a null check.
 */
package app.scan.module;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.estimote.coresdk.scanning.scheduling.ScanPeriodData;
import com.estimote.coresdk.scanning.scheduling.b_2;

import app.scan.settings.ScanParams;
import app.scan.support.WorkerThread;
import app.scan.filter.ScanFilterSource;
import app.util.time.Clock;
import app.util.log.Logger;
import app.ble.result.ScanResultType;

class ScanModuleImpl implements ScanModule, b_2.b_3 {

    private final Clock clock;

    private WorkerThread worker;

    private b_2 scheduler;

    private Listener listener;

    /**
     * Time of the last start or completed cycle; d() logs now minus this, e.g. 1000 then 4000 logs
     * 3000 ms.
     */
    private Long lastScanTime;

    /**
     * True only after the scheduler accepted a start; stop checks it, so a second stop does
     * nothing.
     */
    private boolean scanning = false;

    /**
     * Last params adopted; setPeriodData copies everything but the period from here.
     */
    private ScanParams scanConfig;

    ScanModuleImpl(Context context,
                   WorkerThread worker,
                   Clock clock,
                   com.estimote.coresdk.scanning.scheduling.a powerHandler,
                   ScanParams scanParams,
                   ScanFilterSource sources,
                   com.estimote.coresdk.scanning.scheduling.c_2 factory) {
        this.worker = worker;
        this.clock = clock;
        this.lastScanTime = 0L;
        this.scanConfig = scanParams;
        scheduler = factory.a(Build.VERSION.SDK_INT,
                                                context.getApplicationContext(),
                                                powerHandler,
                                                sources.create(Build.VERSION.SDK_INT,
                                                          context.getApplicationContext(),
                                                          this),
                                                scanParams,
                                                worker,
                                                clock,
                                                this);
    }

    @Override
    public void setScanPeriod(long inMilis) {
        scheduler.b(inMilis);
    }

    @Override
    public void scheduleAlarm() {
        scheduler.a(b_2.a.SYSTEM_ALARM);
    }

    // called when a scan cycle completes; the listener is notified on the worker thread
    @Override
    public void d() {
        long now = clock.now();
        Logger.log(false, "Scan cycle completed after " + (now - lastScanTime) + " ms");
        lastScanTime = now;
        // The listener runs on the worker thread, and the post is dropped once the worker has
        // quit.
        worker.post(new Runnable() {
            @Override
            public void run() {
                listener.d();
            }
        });
    }

    public void destroy() {
        scheduler.destroy();
        Logger.log(false, "Scanning module destroyed.");
    }

    @Override
    public void start(ScanParams scanParams) {
        // Params and start time are adopted only when the scheduler returns true; otherwise the
        // old config stays.
        if (scheduler.d(scanParams)) {
            scanning = true;
            lastScanTime = clock.timestamp();
            scanConfig = scanParams;
        }

        // A separate check, so a rejected start while already scanning still reports started.
        if (scanning) {
            listener.onScanStarted();
        }
    }

    @Override
    public void stop() {
        // When not scanning, nothing is stopped or reported.
        if (scanning) {
            scheduler.stop();
            listener.onScanStopped();
            scanning = false;
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setPeriodData(ScanPeriodData scanPeriodData) {
        // Only the period changes; scan type, region flag, filters and settings provider come from
        // scanConfig.
        ScanParams
        scanParams = new ScanParams(
                scanPeriodData,
                scanConfig.getScanType(),
                scanConfig.isInAnyRegion(),
                scanConfig.getFilters(),
                scanConfig.getSettingsProvider()
        );

        scheduler.c(scanParams);
        scanConfig = scanParams;
    }

    @Override
    public void s(int error) {
        // Errors reach the listener on the calling thread, unlike device results and cycle
        // notices.
        listener.s(error);
    }

    @Override
    public void t(final BluetoothDevice device, final int rssi, final ScanResultType scanResultType, final long timestamp) {
        // Parameters are final so the posted Runnable can capture them; results arrive in post
        // order.
        worker.post(new Runnable() {
            @Override
            public void run() {
                listener.t(device, rssi, scanResultType, timestamp);
            }
        });
    }
}

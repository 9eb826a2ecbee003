/*
 * Contract for a scan component that is started with params, can have its period and alarm
 * changed, and is torn down with destroy, reporting to one listener.
 */
package app.scan.module;

import app.scan.settings.ScanParams;

import com.estimote.coresdk.scanning.scheduling.ScanPeriodData;

public interface ScanModule {

    /**
     * Adds start and stop notices to the callbacks this listener inherits.
     */
    interface Listener extends com.estimote.coresdk.scanning.scheduling.b_2.b_3 {

        void onScanStarted();

        void onScanStopped();
    }

    void start(ScanParams scanParams);

    void stop();

    void setScanPeriod(long inMilis);

    void destroy();

    void setListener(Listener listener);

    void scheduleAlarm();

    void setPeriodData(ScanPeriodData scanPeriodData);
}

/*
 * Carries, unchanged once built, everything one scan module run is started with: period data, an
 * int scan type, the any-region flag, the ScanFilter list and the settings provider. Each getter
 * returns the stored reference as it is.
 */
package app.scan.settings;

import android.bluetooth.le.ScanFilter;

import app.scan.settings2.ScanSettingsProvider;

import com.estimote.coresdk.scanning.scheduling.ScanPeriodData;

import java.util.List;

/**
 * What one scan module run scans for: its periods, scan type, whether any region counts, its
 * filters and its settings.
 */
public final class ScanParams {

    private final ScanPeriodData periodData;
    private final int scanType;
    private final boolean inAnyRegion;
    private final List<ScanFilter> filters;
    private final ScanSettingsProvider settingsProvider;

    /**
     * Stores every argument as passed, nulls included. The filter list is kept by reference, so
     * later changes the caller makes to it appear through getFilters.
     */
    public ScanParams(ScanPeriodData periodData, int scanType, boolean inAnyRegion,
                      List<ScanFilter> filters, ScanSettingsProvider settingsProvider) {
        this.periodData = periodData;
        this.scanType = scanType;
        this.inAnyRegion = inAnyRegion;
        this.filters = filters;
        this.settingsProvider = settingsProvider;
    }

    public int getScanType() {
        return scanType;
    }

    public boolean isInAnyRegion() {
        return inAnyRegion;
    }

    public List<ScanFilter> getFilters() {
        return filters;
    }

    public ScanSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }
}

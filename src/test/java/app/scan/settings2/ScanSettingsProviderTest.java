/*
 * Builds ScanSettings through the factory that ScanSettingsProvider gives for an API level and a
 * maker string, and checks the resulting scan mode, report delay and callback type.
 */
package app.scan.settings2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.le.ScanSettings;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings factory sets the scan mode, report delay and callback type that its transformers give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanSettingsProviderTest {

    private static ScanSettings settings(int sdk, String maker, ScanPowerMode power, CallbackMode callback) {
        // A new provider on each call lets every case choose its own level and maker.
        return new ScanSettingsProvider(sdk, maker).buildScanSettingsFactory().transform(power, callback);
    }

    @Test
    public void powerAndCallbackModesPickedByMakerAndApiLevel() {
        ScanSettings google = settings(26, "Google", ScanPowerMode.LOW_POWER, CallbackMode.FIRST_MATCH);
        assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, google.getScanMode());
        assertEquals(0L, google.getReportDelayMillis());
        assertEquals(ScanSettings.CALLBACK_TYPE_FIRST_MATCH, google.getCallbackType());

        ScanSettings samsung = settings(26, "SAMSUNG", ScanPowerMode.BALANCED, CallbackMode.ALL_MATCH);
        assertEquals(ScanSettings.SCAN_MODE_BALANCED, samsung.getScanMode());
        assertEquals(1L, samsung.getReportDelayMillis());
        assertEquals(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, samsung.getCallbackType());

        // The upper-case maker with BALANCED gets a 1 ms delay, while the lower-case spelling with
        // LOW_LATENCY gets 0. The two cases differ in both spelling and power mode. At level 22, a
        // FIRST_MATCH request still leaves ALL_MATCHES in place.
        assertEquals(0L, settings(26, "samsung", ScanPowerMode.LOW_LATENCY, CallbackMode.ALL_MATCH)
                .getReportDelayMillis());

        // Below API 23 the callback type stays at its default.
        assertEquals(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                settings(22, "Google", ScanPowerMode.LOW_LATENCY, CallbackMode.FIRST_MATCH).getCallbackType());
    }
}

/*
 * Chooses the builder functions for a ScanSettingsFactory from an SDK version and a manufacturer
 * name, both fixed at construction. The power function depends only on the manufacturer and the
 * callback function only on the SDK level. The two choices are independent, so all four pairings
 * can occur. Each choice returns a shared singleton instance.
 */
package app.scan.settings2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;
import app.scan.core.Transformer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScanSettingsProvider {

  private final int sdkVersion;

  private final String manufacturerName;

  public ScanSettingsProvider(int sdkVersion, String manufacturerName) {
    // Only the name is checked for null. Any int is accepted as sdkVersion.
    Intrinsics.checkParameterIsNotNull(manufacturerName, "manufacturerId");
    this.sdkVersion = sdkVersion;
    this.manufacturerName = manufacturerName;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> createDefaultPowerModeTransformer() {
    return PowerModeTransformer.INSTANCE;
  }

  private boolean isSamsung(String manufacturerName) {
    // The comparison is over the whole string and ignores case. The literal in any upper- or
    // lower-case form matches, but a longer name that merely contains it does not.
    return StringsKt.equals(manufacturerName, "samsung", true);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> createLegacyCallbackModeTransformer() {
    return NoopCallbackTransformer.INSTANCE;
  }

  @TargetApi(Build.VERSION_CODES.M)
  private Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> createCallbackModeTransformer() {
    return CallbackModeTransformer.INSTANCE;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> createSamsungPowerModeTransformer() {
    return PowerModeDelayTransformer.INSTANCE;
  }

  /**
   * Each call returns a new ScanSettingsFactory built from the current fields, so the same
   * provider always gives the same pairing.
   */
  public Transformer<ScanSettings> buildScanSettingsFactory() {
    // When isSamsung matches, the chosen function adds a 1 ms report delay for BALANCED and
    // LOW_POWER. Any other name gets a report delay of 0.
    Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> powerModeTransformer = isSamsung(
        manufacturerName) ? createSamsungPowerModeTransformer() : createDefaultPowerModeTransformer();
    // M is API level 23. For example, sdkVersion 22 gets NoopCallbackTransformer, so a FIRST_MATCH
    // request is silently dropped, while 23 or above gets CallbackModeTransformer.
    Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> callbackModeTransformer =
        sdkVersion >= Build.VERSION_CODES.M ? createCallbackModeTransformer()
            : createLegacyCallbackModeTransformer();
    return new ScanSettingsFactory(powerModeTransformer, callbackModeTransformer);
  }

}

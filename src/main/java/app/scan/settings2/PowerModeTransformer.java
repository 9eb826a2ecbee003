/*
 * Applies a ScanPowerMode to a ScanSettings.Builder by mapping each mode to the matching
 * ScanSettings scan-mode constant. The report delay is always 0, so results are reported one at a
 * time and never batched. ScanSettingsProvider uses it for every manufacturer except those matched
 * by isSamsung.
 */
package app.scan.settings2;

import android.bluetooth.le.ScanSettings;

import app.scan.core.ScanPowerMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PowerModeTransformer extends Lambda<ScanSettings.Builder> implements
    Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> {

  public static final PowerModeTransformer INSTANCE = new PowerModeTransformer();

  PowerModeTransformer() {
    super(2);
  }

  @Override
  public final ScanSettings.Builder invoke(ScanSettings.Builder builder,
      ScanPowerMode powerMode) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    Intrinsics.checkParameterIsNotNull(powerMode, "powerMode");
    ScanSettings.Builder builderUpdate;
    switch (powerMode) {
      case LOW_LATENCY:
        // setReportDelay and setScanMode each return the same builder, so the chain changes and
        // returns the caller's builder without copying it.
        builderUpdate = builder.setReportDelay(0L).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(0…gs.SCAN_MODE_LOW_LATENCY)");
        return builderUpdate;
      case BALANCED:
        // BALANCED uses a delay of 0 here, where PowerModeDelayTransformer uses 1. Only the
        // scan-mode constant changes between the cases in this switch.
        builderUpdate = builder.setReportDelay(0L).setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(0…tings.SCAN_MODE_BALANCED)");
        return builderUpdate;
      case LOW_POWER:
        builderUpdate = builder.setReportDelay(0L).setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(0…ings.SCAN_MODE_LOW_POWER)");
        return builderUpdate;
      default:
        // This is reached only by a ScanPowerMode constant without a case above.
        throw new NoWhenBranchMatchedException();
    }
  }

}

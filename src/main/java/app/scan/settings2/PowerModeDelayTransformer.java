/*
 * Applies a ScanPowerMode to a ScanSettings.Builder, setting both the scan mode and the report
 * delay. ScanSettingsProvider uses it instead of PowerModeTransformer when isSamsung matches the
 * manufacturer name. It differs from that transformer only in the delay it sets for BALANCED and
 * LOW_POWER.
 */
package app.scan.settings2;

import android.bluetooth.le.ScanSettings;

import app.scan.core.ScanPowerMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PowerModeDelayTransformer extends Lambda<ScanSettings.Builder> implements
    Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> {

  public static final PowerModeDelayTransformer INSTANCE = new PowerModeDelayTransformer();

  PowerModeDelayTransformer() {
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
        // A delay of 0 delivers each result as soon as it is found. The scan mode follows the enum
        // value one to one.
        builderUpdate = builder.setReportDelay(0L).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(0…gs.SCAN_MODE_LOW_LATENCY)");
        return builderUpdate;
      case BALANCED:
        // A delay of 1 ms is still non-zero, so the platform treats the scan as batched and queues
        // results before delivering them. Any report delay above zero asks for batched results.
        builderUpdate = builder.setReportDelay(1L).setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(1…tings.SCAN_MODE_BALANCED)");
        return builderUpdate;
      case LOW_POWER:
        builderUpdate = builder.setReportDelay(1L).setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setReportDelay(1…ings.SCAN_MODE_LOW_POWER)");
        return builderUpdate;
      default:
        // This is reached only by a ScanPowerMode constant without a case above. Adding a constant
        // without a case makes invoke throw.
        throw new NoWhenBranchMatchedException();
    }
  }
}

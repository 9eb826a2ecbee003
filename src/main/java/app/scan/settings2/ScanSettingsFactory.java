/*
 * Builds ScanSettings from a power mode and a callback mode by running two injected builder
 * functions in turn. A new builder goes through the power function and then the callback function,
 * and the result is built. ScanSettingsProvider chooses which functions are injected.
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

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ScanSettingsFactory implements Transformer<ScanSettings> {

  private final Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder> powerModeTransformer;

  private final Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> callbackModeTransformer;

  public ScanSettingsFactory(
      Function2<? super ScanSettings.Builder, ? super ScanPowerMode, ScanSettings.Builder> powerModeTransformer,
      Function2<? super ScanSettings.Builder, ? super CallbackMode, ScanSettings.Builder> callbackModeTransformer) {
    Intrinsics.checkParameterIsNotNull(powerModeTransformer, "powerModeTransformer");
    Intrinsics.checkParameterIsNotNull(callbackModeTransformer, "callbackModeTransformer");
    // The unchecked casts only narrow the declared types. Each function still receives a Builder
    // and an enum value, which fit its super-bounded parameters.
    this.powerModeTransformer =
        (Function2<ScanSettings.Builder, ScanPowerMode, ScanSettings.Builder>) powerModeTransformer;
    this.callbackModeTransformer =
        (Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder>) callbackModeTransformer;
  }

  @Override
  public ScanSettings transform(ScanPowerMode powerMode, CallbackMode callbackMode) {
    // Power runs first and callback second, and each function must return the builder it is given.
    // For example, BALANCED with FIRST_MATCH and the default functions gives delay 0,
    // SCAN_MODE_BALANCED and CALLBACK_TYPE_FIRST_MATCH. Because each call starts from a new
    // builder, settings from an earlier call never leak into the next.
    ScanSettings.Builder builder = powerModeTransformer.invoke(new ScanSettings.Builder(), powerMode);
    return callbackModeTransformer.invoke(builder, callbackMode).build();
  }


}

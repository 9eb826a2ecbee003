/*
 * A two-argument function that takes a CallbackMode and returns the builder untouched.
 * ScanSettingsProvider uses it when the SDK version is below M.
 */
package app.scan.settings2;

import android.bluetooth.le.ScanSettings;

import app.scan.core.CallbackMode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopCallbackTransformer extends Lambda<ScanSettings.Builder> implements
    Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> {

  public static final NoopCallbackTransformer INSTANCE = new NoopCallbackTransformer();

  NoopCallbackTransformer() {
    super(2);
  }

  // Callback type is left unchanged before API 23.
  @Override
  public final ScanSettings.Builder invoke(ScanSettings.Builder builder,
      CallbackMode callbackMode) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    // The mode is ignored, yet a null value still fails here.
    Intrinsics.checkParameterIsNotNull(callbackMode, "<anonymous parameter 1>");
    return builder;
  }
}

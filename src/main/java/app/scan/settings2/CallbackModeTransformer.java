/*
 * Applies a CallbackMode to a ScanSettings.Builder. It is a Kotlin-style two-argument function,
 * shared as one instance. ScanSettingsProvider picks it only when the SDK version is at least M,
 * because setCallbackType is not available on older platforms.
 */
package app.scan.settings2;

import android.bluetooth.le.ScanSettings;

import app.scan.core.CallbackMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallbackModeTransformer extends Lambda<ScanSettings.Builder> implements
    Function2<ScanSettings.Builder, CallbackMode, ScanSettings.Builder> {

  public static final CallbackModeTransformer INSTANCE = new CallbackModeTransformer();

  CallbackModeTransformer() {
    // The 2 is the function's arity, matching the two parameters of invoke.
    super(2);
  }

  @Override
  public final ScanSettings.Builder invoke(ScanSettings.Builder builder,
      CallbackMode callbackMode) {
    ScanSettings.Builder builderUpdate;
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    Intrinsics.checkParameterIsNotNull(callbackMode, "callbackMode");
    switch (callbackMode) {
      case FIRST_MATCH:
        // The builder returns itself, so the same builder goes back to ScanSettingsFactory with
        // only the callback type changed.
        builderUpdate = builder.setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH);
        Intrinsics.checkExpressionValueIsNotNull(builderUpdate, "builder.setCallbackType(…ALLBACK_TYPE_FIRST_MATCH)");
        return builderUpdate;
      case ALL_MATCH:
        // ALL_MATCH leaves the builder as it is, which keeps the builder's default callback type.
        return builder;
      default:
        // This is reached only by a CallbackMode constant not handled above.
        throw new NoWhenBranchMatchedException();
    }
  }

}

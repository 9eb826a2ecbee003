/*
 * Loader function for the cache: whatever key it receives, it returns a new SignalConfig at its
 * starting values.
 */
package app.beacons.core.scanner.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class DefaultLoader extends Lambda<SignalConfig> implements Function1<String, SignalConfig> {

    public static final DefaultLoader INSTANCE = new DefaultLoader();

    @Override
    public final SignalConfig invoke(String s) {
        // The key is checked for null and otherwise ignored.
        Intrinsics.checkParameterIsNotNull(s, "<anonymous parameter 0>");
        return new SignalConfig();
    }

    DefaultLoader() {
        // Arity 1 for the Kotlin Lambda base, matching the single key argument.
        super(1);
    }
}

/*
 * Builds the per-key cache, where each String key maps to a fresh SignalConfig that is replaced
 * once its entry is at least 1000 ms old.
 */
package app.beacons.core.scanner.cache;

import app.ranging.RssiSmootherCache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheProvider {

    private final Timer timer;

    public CacheProvider(Timer timer) {
        Intrinsics.checkParameterIsNotNull(timer, "timer");
        this.timer = timer;
    }

    public RssiSmootherCache<String, ?> createCache() {
        // Cache and policy share one timer, so write stamps and age checks read the same clock.
        return new LoadingCache<>(timer, DefaultLoader.INSTANCE, new ExpireAfterWritePolicy(1000L, timer));
    }
}

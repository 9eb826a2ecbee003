package app.beacons.core.scanner.cache;

import kotlin.u.d.m;

public final class ExpireAfterWritePolicy implements ExpirationPolicy {

    private final long durationMillis;
    private final Timer timer;

    /**
     * Only timer is null-checked; durationMillis is kept as given, such as 1000 from
     * CacheProvider.
     */
    public ExpireAfterWritePolicy(long durationMillis, Timer timer) {
        m.f(timer, "timer");
        this.durationMillis = durationMillis;
        this.timer = timer;
    }
}

/*
 * Treats an entry as expired once the timer shows a fixed number of milliseconds since it was
 * written.
 */
package app.beacons.core.scanner.cache;

import kotlin.jvm.internal.Intrinsics;

public final class ExpireAfterWritePolicy implements ExpirationPolicy {

    private final long durationMillis;
    private final Timer timer;

    public ExpireAfterWritePolicy(long durationMillis, Timer timer) {
        Intrinsics.checkParameterIsNotNull(timer, "timer");
        this.durationMillis = durationMillis;
        this.timer = timer;
    }

    /** An entry written durationMillis ago or earlier is expired. */
    @Override
    public boolean isExpired(long writeTimeMillis) {
        // With a duration of 1000 and a write at 5000, time 5999 gives an age of 999, which is
        // fresh, while 6000 gives 1000, which is expired.
        return timer.currentTimeMillis() - writeTimeMillis >= durationMillis;
    }
}

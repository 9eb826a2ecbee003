/*
 * Builds the cache through CacheProvider with a clock lambda that reads the mutable `now` field,
 * so the test moves time by hand and checks that expiry is counted from each write, not from each
 * read.
 */
package app.beacons.core.scanner.cache;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.ranging.RssiSmootherCache;

import org.junit.Test;

/** The RSSI smoother cache keeps each key's signal state for one second after it was written. */
public class CacheProviderTest {

    private long now = 5000;

    @Test
    public void entriesExpireOneSecondAfterTheyWereWritten() {
        @SuppressWarnings("unchecked")
        RssiSmootherCache<String, Object> cache =
                (RssiSmootherCache<String, Object>) new CacheProvider(() -> now).createCache();
        Object first = cache.get("a");
        now += 600;
        Object second = cache.get("b");
        now += 399;
        assertSame(first, cache.get("a"));
        // Trace: "a" is written at 5000 and is still the same object at 5999, but at 6000 it is
        // loaded anew, even though it was read in between. "b", written at 5600, holds until 6600,
        // and the reloaded "a" from 6000 still holds then.
        now += 1;
        Object reloaded = cache.get("a");
        assertNotSame(first, reloaded);
        assertSame(second, cache.get("b"));
        now += 600;
        assertNotSame(second, cache.get("b"));
        assertSame(reloaded, cache.get("a"));
    }
}

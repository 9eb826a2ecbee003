/*
 * Map-backed cache that loads values on demand. get looks up the key's pair of write time and
 * value. When the pair is missing, or the policy calls it expired, get invokes the loader, stores
 * the result stamped with the current timer time, and returns it. Entries are only ever replaced,
 * never removed, so the map holds one entry for every distinct key ever requested.
 */
package app.beacons.core.scanner.cache;

import app.ranging.RssiSmootherCache;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCache<KEY, VALUE> implements RssiSmootherCache<KEY, VALUE> {

    private final Timer timer;

    private final Function1<KEY, VALUE> loader;
    private final ExpirationPolicy expirationPolicy;
    /**
     * Each value is paired with the timer time at which it was stored, and that time is what the
     * expiration policy checks.
     */
    private final Map<KEY, Pair<Long, VALUE>> entries;

    public LoadingCache(Timer timer, Function1<? super KEY, ? extends VALUE> loader, ExpirationPolicy expirationPolicy) {
        Intrinsics.checkParameterIsNotNull(timer, "timer");
        Intrinsics.checkParameterIsNotNull(loader, "loader");
        Intrinsics.checkParameterIsNotNull(expirationPolicy, "expirationPolicy");
        this.timer = timer;
        this.loader = (Function1<KEY, VALUE>) loader;
        this.expirationPolicy = expirationPolicy;
        this.entries = new LinkedHashMap<>();
    }

    /**
     * The value kept for key while the policy holds it fresh; else a newly loaded one, kept from
     * now on.
     */
    @Override
    public VALUE get(KEY key) {
        Pair<Long, VALUE> entry = entries.get(key);
        // For example, with a 1000 ms policy and an entry stored at 1000, a get at 1500 returns
        // the stored value, while a get at 2000 loads again and restamps the entry with 2000.
        if (entry == null || expirationPolicy.isExpired(entry.getFirst())) {
            entry = new Pair<>(timer.currentTimeMillis(), loader.invoke(key));
            entries.put(key, entry);
        }
        return entry.getSecond();
    }

}

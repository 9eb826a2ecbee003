package app.beacons.core.scanner.cache;

import app.ranging.RssiSmootherCache;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.u.d.m;

public final class LoadingCache<KEY, VALUE> implements RssiSmootherCache<KEY, VALUE> {

    private final Timer timer;

    private final Function1<KEY, VALUE> loader;
    private final ExpirationPolicy expirationPolicy;
    private final Map<KEY, Pair<Long, VALUE>> entries;

    public LoadingCache(Timer timer, Function1<? super KEY, ? extends VALUE> loader, ExpirationPolicy expirationPolicy) {
        m.f(timer, "timer");
        m.f(loader, "loader");
        m.f(expirationPolicy, "expirationPolicy");
        this.timer = timer;
        // The cast only narrows wildcards: a loader taking super KEY accepts every KEY, and its
        // result is a VALUE.
        this.loader = (Function1<KEY, VALUE>) loader;
        this.expirationPolicy = expirationPolicy;
        // LinkedHashMap keeps keys in insertion order; each value is stored paired with a Long.
        this.entries = new LinkedHashMap<>();
    }

}

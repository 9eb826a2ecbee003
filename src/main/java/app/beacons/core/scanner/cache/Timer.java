/*
 * Millisecond clock abstraction, so that the cache and the expiry policy can read time from a
 * replaceable source.
 */
package app.beacons.core.scanner.cache;

public interface Timer {

    long currentTimeMillis();
}

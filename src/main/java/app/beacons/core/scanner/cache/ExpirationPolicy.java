/*
 * Decides from an entry's write time, in milliseconds, whether that entry is stale.
 */
package app.beacons.core.scanner.cache;

public interface ExpirationPolicy {

    boolean isExpired(long writeTimeMillis);
}

/*
 * Timer that reads the system wall clock in milliseconds.
 */
package app.beacons.core.scanner.cache;

public final class DefaultTimer implements Timer {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

/*
 * Per-key signal state. It holds fixed limits and factors next to current and previous RSSI and
 * delay values, their deltas, and an elapsed time.
 */
package app.beacons.core.scanner.cache;

public final class SignalConfig {

    private final double minRssi = -90.0D;
    private final double maxDelay = 1.0E12D;
    private final double distanceScale = 25.0D;
    private final double stepSize = 0.1D;
    private final double smoothing = 0.01D;
    private double rssi;
    private double rssiDelta;
    private double previousRssi;
    private double delay;
    private double previousDelay;
    private double delayDelta;
    private double elapsed;

    /**
     * Starting values match the fixed minRssi and maxDelay constants, and the deltas and elapsed
     * time start at zero.
     */
    public SignalConfig() {
        rssi = -90.0D;
        rssiDelta = 0.0D;
        previousRssi = -90.0D;
        delay = 1.0E12D;
        previousDelay = 1.0E12D;
        delayDelta = 0.0D;
        elapsed = 0.0D;
    }

}

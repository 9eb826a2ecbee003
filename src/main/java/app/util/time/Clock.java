package app.util.time;

/**
 * The scan module's time source, in wall-clock milliseconds.
 */
public class Clock {

    public long now() {
        return System.currentTimeMillis();
    }

    /** The time a scan started; the same clock as {@link #now()}, so the two can be subtracted. */
    public long timestamp() {
        return now();
    }
}

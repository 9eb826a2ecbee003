package app.util.log;

import android.util.Log;

/**
 * The scan module's log: errors at error level, the rest at debug level.
 */
public final class Logger {

    private static final String TAG = "BeaconScan";

    private Logger() {
    }

    public static void log(boolean error, String message) {
        if (error) {
            Log.e(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }
}

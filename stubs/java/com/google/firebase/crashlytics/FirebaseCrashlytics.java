// Stand-in for Firebase Crashlytics (not served on Maven Central): crash reports, custom keys and
// breadcrumbs go to logcat under the tag "Crashlytics" instead of a crash-reporting service.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ")", throwable);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}

// Stand-in for Tray's AppPreferences (net.grandcentrix.tray, not served on Maven Central): the
// app's multi-process preferences, kept here in one SharedPreferences file.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("tray_app_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}

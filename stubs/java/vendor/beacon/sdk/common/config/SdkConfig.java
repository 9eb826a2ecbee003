// Stand-in for the beacon vendor SDK's configuration (not served by any registry): the application
// context, the Google API key and the SDK version that the cloud clients read.
package vendor.beacon.sdk.common.config;

import android.content.Context;

public final class SdkConfig {

    public static String version = "1.0";

    private static Context applicationContext;
    private static String googleApiKey;

    private SdkConfig() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setGoogleApiKey(String key) {
        googleApiKey = key;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getGoogleApiKey() {
        return googleApiKey;
    }
}

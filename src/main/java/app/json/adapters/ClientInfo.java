/*
 * Builds a user agent string from an app label, a device name, the OS release and
 * SdkConfig.version, and opens a private SharedPreferences file with a fixed name. The label falls
 * back to the package name when the app has no label resource or its text is not pure ASCII.
 */
package app.json.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import vendor.beacon.sdk.common.config.SdkConfig;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/** Encapsulate client (Android device) related things. */
public class ClientInfo {

    final static private CharsetEncoder ASCII_ENCODER =
            Charset.forName("ASCII").newEncoder();

    private static String getAppLabel(Context context) {
        String name = null;
        if (context.getApplicationInfo().labelRes != 0) {
            name = context.getString(context.getApplicationInfo().labelRes);
            // A label with accented or other non-ASCII characters fails this check, so the package
            // name is used instead.
            if (!canEncodeAscii(name)) {
                name = null;
            }
        }
        if (name == null) {
            name = context.getPackageName();
        }
        return name;
    }

    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // For manufacturer "Acme" and model "Acme X1" only the model is returned, and for model
        // "X1" the result is "Acme X1". The prefix test is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("estimote", Context.MODE_PRIVATE);
    }

    static boolean canEncodeAscii(String text) {
        return ASCII_ENCODER.canEncode(text);
    }

    public static String getUserAgent(Context context) {
        return String.format("%s (%s; Android %s) EstimoteAndroidSDK/%s like EstimoteSDK/4.12.0",
                getAppLabel(context),
                getDeviceName(),
                Build.VERSION.RELEASE,
                SdkConfig.version);
    }
}

/*
 * Sends app analytics to Flurry. start reads the API key once from XmlConfig, caches it, and
 * builds the Flurry session. setUserId can be called at any time: before start the id is only
 * stored and applied when the session is built, and after start it is passed straight to Flurry.
 * Events are the AnalyticsEvent constants, logged by display name, either alone, with a single
 * ACTION value or with a caller's map. logError shortens class-path prefixes in messages before
 * reporting.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.Context;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.flurry.android.FlurryAgent;

import java.util.Map;
import java.util.TreeMap;

public class AnalyticsTracker {
    /**
     * Public and mutable, but AnalyticsEvent reads it only when that enum is first initialised. A
     * change made after that leaves the already-built event names unchanged.
     */
    public static String clickPrefix = "[app clicked] ";

    //main name for analytical value
    private static String actionKey = "ACTION";

    /**
     * Null until getApiKey first reads it. If the stored value is itself null, it is read again on
     * the next call.
     */
    private static String flurryApiKey;
    /**
     * Becomes true only after the builder returns in start. setUserId checks it to decide whether
     * to forward the id to Flurry right away.
     */
    private static boolean flurryStarted = false;
    /**
     * Kept so that an id set before start is applied when the session is built.
     */
    private static String userId;

    private static String getApiKey(Context context){
        if (flurryApiKey == null){
            flurryApiKey = XmlConfig.getStoredValue();
        }
        return flurryApiKey;
    }

    private static void startFlurrySession( Context context) {
        // Set before the builder runs, so the new session already carries the id.
        if (userId != null){
            FlurryAgent.setUserId(userId);
        }

        // Sessions that resume within 5000 ms count as the same session. Uncaught exceptions are
        // captured, logging is at INFO level, and pulse is off.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withLogLevel(Log.INFO)
                .withContinueSessionMillis(5 * 1000) // 5 seconds
                .withCaptureUncaughtExceptions(true)
                .withPulseEnabled(false)
                .build(context, getApiKey(context));
    }

    /**
     * Each call runs the builder again. If build throws, flurryStarted stays false.
     */
    public static void start(Context context) {
        startFlurrySession(context);
        flurryStarted = true;
    }

    /**
     * A null message is sent as "no msg". When ex is null, a new Exception carrying the cleaned
     * message is sent, so Flurry always receives a throwable.
     */
    public static void logError(String errorId, String message, Throwable ex){
        if (message != null) {
            // Strips the package and class path from messages starting with com.seltetor. For
            // example, "com.seltetor.x.FooException: bad: input" becomes "FooException: bad:
            // input". split drops trailing empty parts, so a trailing colon is lost.
            if (message.startsWith("com.seltetor") && message.indexOf(":") > 0){
                String[] str = message.split(":");
                int pos = str[0].lastIndexOf(".");
                if (pos > 0){
                    StringBuilder res = new StringBuilder();
                    res.append(str[0].substring(pos + 1).trim());
                    for (int i = 1; i < str.length; i++){
                        res.append(":");
                        res.append(str[i]);
                    }
                    message = res.toString();
                }
            }
        } else {
            message = "no msg";
        }

        FlurryAgent.onError(errorId, message, ex != null ? ex : new Exception(message));
    }

    /**
     * Sends only the event's display name, with no parameters.
     */
    public static void logEvent(AnalyticsEvent event) {
        FlurryAgent.logEvent(event.eventName);
    }

    /**
     * Wraps the value in a one-entry map under the key "ACTION". For example,
     * logEventWithValue(CALL, "x") sends "Phone Call" with {ACTION=x}.
     */
    public static void logEventWithValue(AnalyticsEvent event, String value) {
        Map<String, String> data = new TreeMap<String, String>();
        data.put(actionKey, value);
        FlurryAgent.logEvent(event.eventName, data);
    }

    /**
     * The caller's map is passed to Flurry as given.
     */
    public static void logEventWithParams(AnalyticsEvent event, Map<String, String> data) {
        FlurryAgent.logEvent(event.eventName, data);
    }

    /**
     * A null id clears the stored value but is not forwarded to Flurry.
     */
    public static void setUserId(String userId) {
        AnalyticsTracker.userId = userId;
        if (flurryStarted && userId != null) {
            FlurryAgent.setUserId(userId);
        }
    }

    /**
     * Display names sent to Flurry. Constants built with clickPrefix get it at the front:
     * FEED_ENTERED becomes "[app clicked] Feed".
     */
    public enum AnalyticsEvent {
        FEED_ENTERED(clickPrefix + "Feed"),
        CALENDAR_ENTERED(clickPrefix + "Calendar"),
        CONTACTS_ENTERED(clickPrefix + "Contacts"),
        FAVORITES_ENTERED(clickPrefix + "Favorites"),
        GROUP_LISTING_ENTERED(clickPrefix + "GroupListing"),
        PROFILE_ENTERED(clickPrefix + "Profile"),
        WEB_APP_ENTERED(clickPrefix + "a Web App"),

        UPDATE_ATTRIBUTE("Update Profile Attribute"),
        APP_ENTERED("User Entered App"),
        REMOVE_ATTRIBUTE("Remove Profile Attribute"),
        ADD_ATTRIBUTE("Add Profile Attribute"),
        SELF_CHECK_IN(clickPrefix + "Checkin"),
        SELF_CHECK_IN_ADMIN(clickPrefix + "Checkin Admin"),
        QRCodeMC(clickPrefix + "Membership Card QR"),
        USE_SOCIAL_ATTR("Open Social Profile"),
        CALL("Phone Call"),
        SMS("Send SMS"),
        SEND_EMAIL("Send Email"),
        OPEN_CALENDAR("Open Calendar"),
        DOWNLOAD_CALENDAR_ITEMS("Download Calendar Items"),
        OPEN_FILES("Open Files"),
        DOWNLOAD_FILES("Download Files"),
        OPEN_HTML("Open html"),
        OPEN_FILE_APP("Open File app"),

        LOGIN_BY_EMAIL("Login by Email"),
        LOGIN_BY_EMAIL_FAILED("Login by Email failed"),
        LOGIN_BY_PHONE("Login by Phone"),
        LOGIN_BY_PHONE_FAILED("Login by Phone failed"),
        ACTIVATE("Activate"),
        ACTIVATION_COMPLETED("Activation Completed"),
        ACTIVATION_FAILED("Activation Failed"),
        EXIT("Exit action");

        /**
         * Package-private; the log methods read it directly.
         */
        String eventName;

        AnalyticsEvent(String eventName) {
            this.eventName = eventName;
        }
    }
}

/*
 * Every tag method returns the same value as makeLogTag, and each logging method passes the tag
 * and message straight to logcat at one fixed level.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.util.Log;

/**
 * Log tags made from class names, and the logcat calls that use them.
 */
public class LogTags {
    /** Android refuses tags longer than 23 characters on older releases. */
    private static final int MAX_TAG_LENGTH = 23;

    public static String makeLogTag(Class<?> cls) {
        String name = cls.getSimpleName();
        // A 30-character simple name keeps only its first 23 characters; shorter names are
        // returned unchanged.
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static String forClass(Class<?> cls) {
        return makeLogTag(cls);
    }

    public static String getTag(Class<?> cls) {
        return makeLogTag(cls);
    }

    public static String makeTag(Class<?> cls) {
        return makeLogTag(cls);
    }

    public static String tagFor(Class<?> cls) {
        return makeLogTag(cls);
    }

    /**
     * Plain log writes at warning level, not at debug level.
     */
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}

package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * Log tags for the feed classes; the same tags as {@link LogTags}.
 */
public class LogUtils {
    public static String makeLogTag(Class<?> cls) {
        return LogTags.makeLogTag(cls);
    }
}

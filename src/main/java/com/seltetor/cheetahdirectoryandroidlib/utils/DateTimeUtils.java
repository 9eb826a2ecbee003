/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings and Date values using two shared formatters. One
 * is pinned to UTC and one to the fixed GMT-06 offset. The static block sets both zones before any
 * method can use them.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateTimeUtils {
    private static final String TAG = "DateTimeUtils";
    private static final DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final DateFormat gmt6Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        gmt6Format.setTimeZone(TimeZone.getTimeZone("GMT-06"));
    }

    /**
     * Example: 10:00:00 read as GMT-06 is written as 16:00:00 UTC, and a time after 18:00 rolls
     * over to the next day. An unparsable input logs a warning and returns "".
     */
    public static String convertGmt6ToUtc(final String date) {
        try {
            return utcFormat.format(gmt6Format.parse(date));
        } catch (ParseException e) {
            Log.w(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * Returns null, after logging a warning, when the start of the string does not match the
     * pattern.
     */
    public static Date parseUtc(final String date) {
        try {
            return utcFormat.parse(date);
        } catch (ParseException e) {
            Log.w(TAG, e.getMessage());
        }
        return null;
    }

    public static String getNowString() {
        return formatDate(new Date());
    }

    public static String formatDate(final Date date) {
        return utcFormat.format(date);
    }

    @SuppressWarnings("WeakerAccess")
    public static Date truncateToDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}

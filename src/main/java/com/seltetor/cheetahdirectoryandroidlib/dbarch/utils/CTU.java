package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendar and time utility: the date formats the reminders, check-in and calendar code parse and
 * show dates with. SimpleDateFormat is not thread-safe, so each user holds its own instance.
 */
public class CTU {

    /** Stored dates, "yyyy-MM-dd HH:mm:ss" in UTC. */
    public final DateFormat yyyy_MM_dd__HHmmss__UTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** Stored dates that carry no zone, read in the device's zone. */
    public final DateFormat yyyy_MM_dd__HHmmss__NoTZ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** Reminder texts, in the device's zone. */
    public final DateFormat fullMonthFormatter = new SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US);

    /** Item dates shown for a UTC date, in the device's zone. */
    public final DateFormat displayFullMonthFormatterUTC = new SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US);

    /** Item dates shown for a date that carries no zone, as written. */
    public final DateFormat displayFullMonthFormatterNoTZ = new SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US);

    /** Short dates of recent posts. */
    public final DateFormat shortDateFormat = new SimpleDateFormat("MMM dd h:mm a", Locale.US);

    public CTU() {
        yyyy_MM_dd__HHmmss__UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}

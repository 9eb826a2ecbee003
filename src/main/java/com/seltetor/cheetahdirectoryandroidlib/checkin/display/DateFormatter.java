/*
 * Turns a feed item's date string into display text: a recent date becomes a relative phrase from
 * PrettyTime, and a date more than a week old becomes a long date. formatDate parses the
 * description as UTC when there is one, and otherwise parses the title in a fixed GMT-5 zone.
 * formatRelative picks the matching long format by checking which parser it was given.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import android.text.format.DateUtils;

import org.ocpsoft.prettytime.PrettyTime;

import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;

public class DateFormatter {

    /**
     * Shared static formatters. The Est ones use GMT-5 and the Utc ones use UTC.
     */
    protected static final DateFormat dateTimeFormatEst = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    protected static final DateFormat dateTimeFormatUtc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    protected static final DateFormat dateLongFormatEst = new SimpleDateFormat("MMMMM, dd yyyy 'at' hh:mm:ss a", Locale.US);
    protected static final DateFormat dateLongFormatUtc = new SimpleDateFormat("MMMM, dd yyyy 'at' hh:mm:ss a", Locale.US);


    static {
        dateTimeFormatEst.setTimeZone(TimeZone.getTimeZone("GMT-5"));
        dateTimeFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateLongFormatEst.setTimeZone(TimeZone.getTimeZone("GMT-5"));
        dateLongFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));

    }


    public static String formatDate(FeedItem item) {
        if (item.getDescription() != null) {
            return formatRelative(item.getDescription(), dateTimeFormatUtc);
        } else {
            return formatRelative(item.getTitle(), dateTimeFormatEst);
        }
    }

    /**
     * Null input or an unparseable string gives null. A date 8 days old is more than a week and
     * gets the long form with a trailing space. A date 2 days old, or a future date whose diff is
     * negative, gets PrettyTime's relative text in English. The long format is chosen by identity,
     * so any parser other than dateTimeFormatEst gets the UTC long form.
     */
    public static String formatRelative(String dt, DateFormat format) {
        if (dt == null) {
            return null;
        }
        PrettyTime p = new PrettyTime();
        p.setLocale(Locale.US);
        try {
            Date date = format.parse(dt);
            long diff = new Date().getTime() - date.getTime();
            // older than a week: show the full date instead of a relative time
            if (diff > DateUtils.WEEK_IN_MILLIS) {
                if (format == dateTimeFormatEst) {
                    return dateLongFormatEst.format(date) + " ";
                } else {
                    return dateLongFormatUtc.format(date) + " ";
                }
            } else {
                return p.format(date);
            }
        } catch (ParseException e) {
        }
        return null;
    }

}

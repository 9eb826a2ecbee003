/*
 * Fills check-in list rows: bindDate styles a date header with alternating colors, and bindCheckIn
 * picks an icon and a status line from a check-in item's flags and its start and end times. The
 * constructor reads three theme colors for the headers. bindCheckIn compares times against a fresh
 * current time on every call. Date strings are parsed through a CTU instance and printed with
 * US-locale formatters, one pair in UTC and one pair in the device zone as it was when the class
 * loaded.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ImageTextViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ItemTitleViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CheckInItemBinder {

    /**
     * Set at construction, but bindCheckIn uses its own fresh current time instead.
     */
    private Date now;
    Calendar calendar;
    private CTU timeUtils = new CTU();

    /**
     * The short and long patterns each come in a UTC copy and a device-zone copy, and the static
     * block sets their zones.
     */
    static SimpleDateFormat shortDateUtcFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
    static SimpleDateFormat longDateUtcFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.US);
    static SimpleDateFormat shortDateLocalFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
    static SimpleDateFormat longDateLocalFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.US);


    static {
        shortDateUtcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        longDateUtcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        shortDateLocalFormat.setTimeZone((Calendar.getInstance().getTimeZone()));
        longDateLocalFormat.setTimeZone((Calendar.getInstance().getTimeZone()));
    }

    public CheckInItemBinder(Activity activity) {
        readThemeColors(activity);
        initTime();
    }


    /**
     * Theme colors for date headers. They stay 0 when the activity or its theme is null.
     */
    private int topTextColor;
    private int topBackgroundColor1;
    private int topBackgroundColor2;

    private void readThemeColors(Activity activity) {
        int[] attrsTop = {AttrRes.topTextsBackgroundColor1, AttrRes.topTextsBackgroundColor2, AttrRes.topTextColor};
        if (activity == null) return;
        if (activity.getTheme() == null) return;
        TypedArray ta = activity.getTheme().obtainStyledAttributes(attrsTop);
        topBackgroundColor1 = ContextCompat.getColor(activity, ta.getResourceId(0, -1));
        topBackgroundColor2 = ContextCompat.getColor(activity, ta.getResourceId(1, -1));
        topTextColor = ContextCompat.getColor(activity, ta.getResourceId(2, -1));
        ta.recycle();
    }


    private void initTime() {
        calendar = Calendar.getInstance();
        now = new Date();
    }

    /**
     * Unlike the calendar version, this sets no margin. It returns early when there is no main
     * date. It uses the device-zone format when the non-null date is the UTC one and UTC
     * otherwise, and even and odd positions alternate backgrounds.
     */
    public void bindDate(ImageTextViewHolder h, CheckInItem.WithCalPagingInfo itemWithHeader, Resources resources, int position) {
        if (itemWithHeader.main_date == null) {
            return;
        }

        SimpleDateFormat df;

        if (itemWithHeader.non_null_date.equals(itemWithHeader.utc_date)) {
            df = shortDateLocalFormat;
        } else {
            df = shortDateUtcFormat;
        }

        if (position % 2 == 0) {
            h.titleView.setBackgroundColor(topBackgroundColor1);
        } else {
            h.titleView.setBackgroundColor(topBackgroundColor2);
        }
        h.titleView.setTextColor(topTextColor);
        try {

            Date date = timeUtils.yyyy_MM_dd__HHmmss__UTC.parse(itemWithHeader.non_null_date);
            h.titleView.setText(df.format(date));
        } catch (ParseException e) {
            // A parse failure clears the header text.
            h.titleView.setText(null);
        }
    }

    /**
     * Rows whose holder is not an ImageTextViewHolder are ignored.
     */
    public void bindCheckIn(ItemTitleViewHolder cvh, CheckInItem.WithCalPagingInfo c, Resources resources, boolean isToday) {
        CheckInItem checkIn = c.checkInItem;
        if ((!(cvh instanceof ImageTextViewHolder))) {
            return;
        }
        ImageTextViewHolder h = (ImageTextViewHolder) cvh;
        h.itemView.setTag(checkIn);
        // Every check-in time is shown in the long device-zone format.
        SimpleDateFormat df = longDateLocalFormat;
        if (isToday) {
            h.topLine.setVisibility(View.VISIBLE);
        } else {
            h.topLine.setVisibility(View.GONE);
        }
        h.bottomSpacer.setVisibility(View.VISIBLE);

        resources.getString(StringIds.event_date_prefix);
        Date now = new Date();
        Date checkInStartUtc = checkIn.getCheckInTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        Date checkInEndUtc = checkIn.getCheckInEndTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        String dateTextStart = null;
        String dateTextEnd = null;
        try {
            // Both texts stay null unless both times parsed. A formatting failure is reported and
            // leaves them null.
            if (checkInStartUtc != null && checkInEndUtc != null) {
                dateTextStart = df.format(checkInStartUtc);
                dateTextEnd = df.format(checkInEndUtc);
            }
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
        }
        String description;
        // For a checked-in item, attendance is final (lock icon) for in-only check-ins or once the
        // item is checked out. Otherwise a stopwatch shows that the check-in is running.
        if (checkIn.is_checked_in()) {
            if (checkIn.getType() == CheckInItem.ServerCheckInType.IN_ONLY || checkIn.is_checked_out()) {
                h.image.setImageResource(Drawable2.locked);
                description = resources.getString(StringIds.checkin_attendance_recorded);
            } else {
                h.image.setImageResource(Drawable2.stopwatch);
                description = resources.getString(StringIds.you_are_checked_in);
            }
        } else {
            // For an item not checked in, the row shows open (pin) only when now is after the
            // start and before the end. Before the start, it shows when check-in opens. Once the
            // end has passed, or when no end is known, it shows when check-in closed.
            if (checkInEndUtc != null && now.before(checkInEndUtc)) {
                if (checkInStartUtc != null && now.after(checkInStartUtc)) {
                    h.image.setImageResource(Drawable2.pin);
                    description = resources.getString(StringIds.check_in_is_open);
                } else {
                    h.image.setImageResource(Drawable2.locked);
                    description = resources.getString(StringIds.check_in_opens_on) + " " + dateTextStart;
                }
            } else {
                h.image.setImageResource(Drawable2.locked);
                description = resources.getString(StringIds.checkin_closed_at_line, dateTextEnd);
            }
        }
        h.description.setText(description);
        if (checkIn.getName() != null)
            h.titleView.setText(android.text.Html.fromHtml(checkIn.getName()));
        else
            h.titleView.setText(null);
        h.description.setTextColor(resources.getColor(ColorRes.calendarTextColor));
    }
}

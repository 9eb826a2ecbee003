/*
 * Fills calendar list rows from item data: bindDate styles a date header row, and bindEvent fills
 * an event row with its time, duration, cleaned-up description, title and a status marker with an
 * icon. The constructor reads three theme colors and captures the current time once. bindDate uses
 * those colors for alternating header backgrounds, and bindEvent compares event dates with the
 * captured time to mark past events. Date strings are parsed through the shared CTU instance and
 * printed through four static US-locale formatters: two fixed to UTC and two to the device zone as
 * it was when the class loaded.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.EventViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ItemTitleViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ApplicationStatus;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.google.common.base.CharMatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarItemBinder {

    /**
     * Moment the binder was created. bindEvent treats events dated before it as past, so a
     * long-lived binder does not notice time passing.
     */
    private Date now;
    private Calendar calendar;

    /**
     * Theme colors filled by readThemeColors. They stay 0 if the activity or its theme was null.
     */
    private int topTextColor;
    private int topBackgroundColor1;
    private int topBackgroundColor2;


    /**
     * Shared parser holder. Its yyyy_MM_dd__HHmmss__UTC and yyyy_MM_dd__HHmmss__NoTZ formats turn
     * item date strings into Date values.
     */
    public static CTU timeUtils = new CTU();

    /**
     * US locale keeps month and day names from following the device language. The UTC pair and the
     * local pair differ only in time zone, which the static block below sets.
     */
    public static SimpleDateFormat dateUtcFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
    public static SimpleDateFormat timeUtcFormat = new SimpleDateFormat("hh:mm a", Locale.US);
    public static SimpleDateFormat dateLocalFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
    public static SimpleDateFormat timeLocalFormat = new SimpleDateFormat("hh:mm a", Locale.US);


    static {
        dateUtcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeUtcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The device zone is read once, at class load, so these two formatters do not pick up a
        // later change of the device zone.
        dateLocalFormat.setTimeZone((Calendar.getInstance().getTimeZone()));
        timeLocalFormat.setTimeZone((Calendar.getInstance().getTimeZone()));
    }

    /**
     * Reads the colors before any bind call needs them. A null activity leaves them at 0 instead
     * of failing.
     */
    public CalendarItemBinder(Activity activity) {
        readThemeColors(activity);
        initTime();
    }


    /**
     * Splits a minute count into days, hours and minutes and leaves out zero parts. For 1565,
     * hours is 26, days is 1, hours becomes 26 % 24 = 2 and minutes is 1565 % 60 = 5, giving "1d
     * 2h 5m". Zero gives an empty string, and a result with no minutes ends in a space, as 120
     * gives "2h ".
     */
    private String formatDuration(long numberOfMinutes) {
        long hours = numberOfMinutes / 60;
        long days = numberOfMinutes / 60 / 24;
        String formatted = "";
        if (days > 0) {
            formatted += days + "d ";
        }
        hours = hours % 24; // reduce to fraction of day
        if (hours > 0) {
            formatted += hours + "h ";
        }
        long minutes = numberOfMinutes % 60; // reduce to fraction of hour
        if (minutes > 0) {
            formatted += minutes + "m";
        }
        return formatted;
    }

    private void readThemeColors(Activity activity) {
        // Indices 0, 1 and 2 of the typed array follow this array's order, and the reads below
        // depend on that order.
        int[] attrsTop = {AttrRes.topTextsBackgroundColor1, AttrRes.topTextsBackgroundColor2, AttrRes.topTextColor};
        if (activity == null) return;
        if (activity.getTheme() == null) return;
        TypedArray ta = activity.getTheme().obtainStyledAttributes(attrsTop);
        topBackgroundColor1 = ContextCompat.getColor(activity, ta.getResourceId(0, -1));
        topBackgroundColor2 = ContextCompat.getColor(activity, ta.getResourceId(1, -1));
        topTextColor = ContextCompat.getColor(activity, ta.getResourceId(2, -1));
        // Returns the typed array to the system, so it must not be read after this.
        ta.recycle();
    }


    private void initTime() {
        calendar = Calendar.getInstance();
        now = new Date();
    }

    /**
     * Styles a date header row in this order: top margin, then alternating background, then text
     * color, then the formatted date text.
     */
    public void bindDate(ItemTitleViewHolder h, AppSubItem.WithCalPagingInfo itemWithHeader, int position) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) h.titleView.getLayoutParams();
        // The first row sits flush at the top, and later headers get 10dp of space above them.
        // This runs before the null check so the margin is reset even on rows that return early.
        if (position == 0) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = BitmapStorage.dpToPx(10);
        }
        // Without a main date, the header keeps whatever colors and text it had before.
        if (itemWithHeader.main_date == null) {
            return;
        }

        SimpleDateFormat df;

        // When the non-null date string is the UTC one, it is shown in the device zone; otherwise
        // it is shown in UTC.
        if (itemWithHeader.non_null_date.equals(itemWithHeader.utc_date)) {
            df = dateLocalFormat;
        } else {
            df = dateUtcFormat;
        }

        // Even and odd positions alternate between the two theme background colors.
        if (position % 2 == 0) {
            h.titleView.setBackgroundColor(topBackgroundColor1);
        } else {
            h.titleView.setBackgroundColor(topBackgroundColor2);
        }
        h.titleView.setTextColor(topTextColor);
        try {
            // An unparseable date clears the header text instead of leaving the old text.
            Date date = timeUtils.yyyy_MM_dd__HHmmss__UTC.parse(itemWithHeader.non_null_date);
            h.titleView.setText(df.format(date));
        } catch (ParseException e) {
            h.titleView.setText(null);
        }
    }


    /**
     * Fills an event row. A holder that is not an EventViewHolder, or an item that is null, leaves
     * the row untouched.
     */
    public void bindEvent(ItemTitleViewHolder holder, AppSubItem.WithCalPagingInfo itemWithCalPagingInfo,
                          Resources resources, boolean isAttending, boolean showTopLine) {
        AppSubItem appSubItem = itemWithCalPagingInfo.appSubItem;
        if (!(holder instanceof EventViewHolder)) {
            return;
        }
        EventViewHolder eventViewHolder = (EventViewHolder) holder;
        if (appSubItem == null) {
            return;
        }
        // Stores the item on the row view so code holding the view can read it back.
        eventViewHolder.itemView.setTag(appSubItem);

        SimpleDateFormat df;
        // Items flagged as UTC are printed in the device zone, and all others in UTC.
        if (appSubItem.isDateInUTC()) {
            df = timeLocalFormat;
        } else {
            df = timeUtcFormat;
        }
        // Visibilities are set on every bind because a row view may be reused for another item.
        if (showTopLine) {
            eventViewHolder.topLine.setVisibility(View.VISIBLE);
        } else {
            eventViewHolder.topLine.setVisibility(View.GONE);
        }


        // For event rows the top text area is hidden and the bottom spacer is shown.
        eventViewHolder.topTextContainer.setVisibility(View.GONE);
        eventViewHolder.bottomSpacer.setVisibility(View.VISIBLE);


        String event_date = resources.getString(StringIds.event_date_prefix);
        // A null date leaves only the prefix. A formatting failure is reported and also falls back
        // to the prefix.
        Date date = appSubItem.getDateInstUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        String timeText = null;
        try {
            if (date != null) {
                timeText = df.format(date);
            }
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
        }
        if (eventViewHolder.eventDate != null) {
            if (timeText == null) {
                eventViewHolder.eventDate.setText(event_date);
            } else {
                // The time is lowercased, so "09:30 AM" becomes "09:30 am".
                eventViewHolder.eventDate.setText(event_date + " "
                        + timeText.toLowerCase(Locale.getDefault()));
            }
        }

        // Events with options show a fixed label instead of a duration.
        if (appSubItem.isHas_options()) {
            eventViewHolder.eventDuration.setText(resources.getString(StringIds.event_has_options));
        } else if (eventViewHolder.eventDuration != null) {
            // A null or zero length clears the duration text.
            if (appSubItem.getLength_minutes() != null && appSubItem.getLength_minutes() != 0) {
                try {
                    eventViewHolder.eventDuration.setText(resources.getString(StringIds.event_duration,
                            formatDuration(appSubItem.getLength_minutes())));

                } catch (NumberFormatException e) {
                    // If a NumberFormatException arises, the raw minute count is shown without
                    // splitting it into days and hours.
                    eventViewHolder.eventDuration.setText(resources.getString(StringIds.event_duration, appSubItem.getLength_minutes() + ""));
                }

            } else {
                eventViewHolder.eventDuration.setText(null);
            }
        }
        if (eventViewHolder.eventDescription != null) {
            String eventDescription = appSubItem.getDescription();
            if (eventDescription != null) {
                // Turns HTML into plain text, and the loop repeats this. For
                // "&lt;b&gt;Hi&lt;/b&gt;", the first pass gives "<b>Hi</b>" and the second gives
                // "Hi".
                eventDescription = android.text.Html.fromHtml(eventDescription).toString();
                // decode nested HTML escaping, at most 10 levels deep
                for (int i = 0; i < 10; i++) {
                    if (eventDescription.contains("<") && eventDescription.contains(">")) {
                        eventDescription = android.text.Html.fromHtml(eventDescription).toString();
                    } else {
                        break;
                    }
                }

                // strip characters from the Unicode specials block
                CharMatcher m = CharMatcher.inRange('\uFFF0', '\uFFFF');
                // Covers characters such as the object replacement character U+FFFC.
                eventDescription = m.removeFrom(eventDescription);
                // Newlines become spaces and both ends are trimmed so the description reads as one
                // line.
                eventDescription = eventDescription.replace("\n", " ");
                eventDescription = eventDescription.trim();
            }
            eventViewHolder.eventDescription.setText(eventDescription);
        }

        // The title keeps its HTML styling as spanned text, and a null name clears it.
        if (appSubItem.getName() != null)
            eventViewHolder.titleView.setText(android.text.Html.fromHtml(appSubItem.getName()));
        else
            eventViewHolder.titleView.setText(null);

        eventViewHolder.eventDescription.setTextColor(resources.getColor(ColorRes.calendarTextColor));
        eventViewHolder.eventDate.setTextColor(resources.getColor(ColorRes.dateTextColor));
        eventViewHolder.eventDuration.setTextColor(resources.getColor(ColorRes.durationTextColor));
        eventViewHolder.calendarMarker.setTextColor(resources.getColor(ColorRes.calendarMarkerTextColor));

        if (eventViewHolder.calendarMarker != null) {
            // For attending events, only the wait-list status is told apart; every other status
            // shows as attending, whatever the date.
            if (isAttending) {
                if (appSubItem.getStatus() == ApplicationStatus.WAITING_LIST) {
                    eventViewHolder.calendarMarker.setVisibility(View.VISIBLE);
                    eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_wait_list);
                    eventViewHolder.calendarImage.setVisibility(View.VISIBLE);
                    eventViewHolder.calendarImage.setImageResource(Drawable2.cal_wait);
                    eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_yellow));
                } else {
                    eventViewHolder.calendarMarker.setVisibility(View.VISIBLE);
                    eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_attending);
                    eventViewHolder.calendarImage.setVisibility(View.VISIBLE);
                    eventViewHolder.calendarImage.setImageResource(Drawable2.cal_attending);
                    eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_green));
                }
            } else {
                ApplicationStatus status = appSubItem.getStatus();
                // An event dated before the construction-time now is shown as past, replacing its
                // stored status.
                Date event_date_utc = appSubItem.getDateInstNoTZ(timeUtils.yyyy_MM_dd__HHmmss__NoTZ);
                if (event_date_utc != null && event_date_utc.before(now)) {
                    status = ApplicationStatus.PAST;
                }

                // Each case sets the marker text, the icon and the icon tint together.
                switch (status) {
                    case FULL:
                        eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_full);
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_full);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_red));
                        break;
                    case CLOSED:
                        eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_closed);
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_closed);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.darker_gray));
                        break;

                    case JOIN_WAIT_LIST:
                        eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_join_wait_list);
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_wait);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_yellow));
                        break;

                    case WAITING_LIST:
                        eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_wait_list);
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_wait);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_yellow));
                        break;
                    case PAST:
                        eventViewHolder.calendarMarker.setText(StringIds.past);
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_past);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.calendarPast));
                        break;
                    case OPENS_ON:

                        // The label is read from the item's own status, which in this case is
                        // OPENS_ON. A label with a colon is rebuilt as the localized opens-on text
                        // plus everything after the first colon, so "Opens:X" shows that text
                        // followed by ":X". A label without a colon is shown unchanged. A null
                        // label shows the localized text and a bare colon.
                        String customText = appSubItem.getStatus().getLabel();
                        String opensOnDate = "";
                        boolean textUsed = true;
                        if (customText != null) {
                            if (customText.contains(":")) {
                                opensOnDate = customText.substring(customText.indexOf(":") + 1);
                                textUsed = false;
                            }
                        } else {
                            textUsed = false;
                        }

                        if (textUsed) {
                            eventViewHolder.calendarMarker.setText(customText);
                        } else {

                            eventViewHolder.calendarMarker.setText(resources.getString(StringIds.calendar_listing_marker_opens_on) + ":" + opensOnDate);
                        }
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_open);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_yellow));
                        break;
                    default:
                        // A non-empty status label is used in place of the default open text.
                        String text = appSubItem.getStatus().getLabel();
                        if (!TextUtils.isEmpty(text)) {
                            eventViewHolder.calendarMarker.setText(text);
                        } else {
                            eventViewHolder.calendarMarker.setText(StringIds.calendar_listing_marker_open);
                        }
                        eventViewHolder.calendarImage.setImageResource(Drawable2.cal_open);
                        eventViewHolder.calendarImage.setColorFilter(resources.getColor(ColorRes.cal_blue));
                        break;
                }
                // The marker and the icon are made visible after the switch, whatever the status.
                eventViewHolder.calendarMarker.setVisibility(View.VISIBLE);
                eventViewHolder.calendarImage.setVisibility(View.VISIBLE);
            }
        }


    }
}

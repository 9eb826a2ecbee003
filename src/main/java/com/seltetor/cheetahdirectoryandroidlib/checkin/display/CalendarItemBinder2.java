/*
 * Binds check-in calendar data into SwipeViewHolder rows: bindHeader fills a day header and
 * bindItem fills an event row. The constructor first reads theme and fixed colours into fields,
 * and both bind methods then read those fields. Stored timestamps are parsed with dateUtils' UTC
 * parser and shown through static formatters shared by all instances, one pair fixed to UTC and
 * one pair to the device zone. bindItem also compares the item's check-out time with the current
 * time to choose the right panel colour.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.SwipeViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarItemBinder2 {

    private CTU dateUtils = new CTU();

    Calendar calendar;

    private Date currentDate;

    /**
     * The UTC formatters get their zone in the static block below, so none of these four
     * formatters uses the JVM default zone on its own.
     */
    static SimpleDateFormat utcDateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
    static SimpleDateFormat utcTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

    static SimpleDateFormat localDateFormat;
    static SimpleDateFormat localTimeFormat;


    private int evenRowColor;
    private int oddRowColor;
    private int textColor;

    static {
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        localDateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);
        localTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

        // The device zone is read once, when the class is first loaded, so every instance formats
        // local times in that same zone.
        localDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        localTimeFormat.setTimeZone(Calendar.getInstance().getTimeZone());
    }

    /**
     * Colours must be resolved before any bind call, because both bind methods read the colour
     * fields directly.
     */
    public CalendarItemBinder2(Activity context) {
        applyThemeColors(context);

        initTimestamps();
    }

    private void applyThemeColors(Activity context) {

        int[] colourAttrs = {

                AttrRes.topTextsBackgroundColor1,
                AttrRes.topTextsBackgroundColor2,
                AttrRes.topTextColor
        };

        // Returning here leaves every colour field at 0, which as an ARGB colour is fully
        // transparent, so rows still bind but without visible background or text colour.
        if (context == null) {
            return;
        }
        if (context.getTheme() == null) {
            return;
        }
        // The indexes 0, 1 and 2 read below follow the order of colourAttrs, so reordering that
        // array would swap the even, odd and text colours.
        TypedArray a = context.getTheme().obtainStyledAttributes(colourAttrs);

        this.evenRowColor = ContextCompat.getColor(context, a.getResourceId(0, -1));
        this.oddRowColor = ContextCompat.getColor(context, a.getResourceId(1, -1));
        this.textColor = ContextCompat.getColor(context, a.getResourceId(2, -1));
        this.accentColor = ContextCompat.getColor(context, ColorRes.accent);
        this.defaultColor = Color.parseColor("#BB2E0D");
        this.blueColor = Color.parseColor("#375E97");
        this.fullColor = Color.parseColor("#3F681C");
        this.yellowColor = Color.parseColor("#FFBB00");
        this.orangeColor = Color.parseColor("#E7891B");
        this.pastColor = ContextCompat.getColor(context, ColorRes.ios_gray);
        // The TypedArray is recycled only after all three resource ids have been read from it.
        a.recycle();

    }

    private int accentColor;
    private int blueColor;
    private int orangeColor;
    private int defaultColor;
    private int fullColor;
    private int yellowColor;
    private int pastColor;

    /**
     * currentDate set here is replaced by bindItem each time it runs, so it only matters before
     * the first bind.
     */
    private void initTimestamps() {
        calendar = Calendar.getInstance();
        currentDate = new Date();
    }

    public void bindHeader(final SwipeViewHolder holder, CheckInItem.WithCalPagingInfo pagingInfo, Resources resources, int pos) {

        // Returning early leaves the holder's previous title and colours in place, which on a
        // recycled holder are those of an earlier row.
        if(pagingInfo.main_date == null)
        {
            return;
        }

        // When the displayed date is the UTC date, it is shown in the device zone; otherwise it is
        // shown in UTC.
        final SimpleDateFormat dateFormatToUse = pagingInfo.non_null_date.equals(pagingInfo.utc_date) ? localDateFormat : utcDateFormat;


        // Headers alternate colour by adapter position: positions 0, 2 and 4 get evenRowColor, and
        // positions 1 and 3 get oddRowColor.
        if (pos % 2 == 0) {
            holder.titleView.setBackgroundColor(evenRowColor);
        } else {
            holder.titleView.setBackgroundColor(oddRowColor);
        }
        holder.titleView.setTextColor(textColor);
        try {
            Date date = dateUtils.yyyy_MM_dd__HHmmss__UTC.parse(pagingInfo.non_null_date);


            holder.titleView.setText(dateFormatToUse.format(date));

        } catch (ParseException e) {
            holder.titleView.setText(null);
        }


    }

    public void bindItem(final SwipeViewHolder holder, CheckInItem.WithCalPagingInfo wrapper, Resources resources, boolean isTop) {


        CheckInItem checkInItem = wrapper.checkInItem;

        // The item, the holder and the wrapper are stored as view tags, so code given only one of
        // these views can recover the matching object.
        holder.itemView.setTag(checkInItem);


        final SimpleDateFormat dateFormatToUse = localDateFormat;
        final SimpleDateFormat timeFormatToUse = localTimeFormat;


        if(isTop)
        {
            holder.topLine.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.topLine.setVisibility(View.GONE);
        }

        holder.mainView.setTag(holder);


        holder.scanButton.setTag(wrapper);
        holder.attendanceButton.setTag(wrapper);


        // A reused holder may still be swiped open from an earlier row, so it is closed before new
        // data is shown.
        holder.swipeLayout.close(false);
        // MULTIPLY keeps the shape and shading of the button background while tinting it orange
        // (scan) or blue (attendance).
        holder.scanButton.getBackground().setColorFilter(orangeColor, PorterDuff.Mode.MULTIPLY);
        holder.scanButton.setTextColor(Color.WHITE);

        holder.attendanceButton.getBackground().setColorFilter(blueColor, PorterDuff.Mode.MULTIPLY);
        holder.attendanceButton.setTextColor(Color.WHITE);



        // Only the first item of a day shows the day heading and spacer, and its even or odd flag
        // picks the heading's background colour.
        if (checkInItem.isFirstInDay()) {
            holder.spacer.setVisibility(View.VISIBLE);
            holder.topTextContainer.setVisibility(View.VISIBLE);

            if (checkInItem.isEven()) {
                holder.topTextContainer.setBackgroundColor(evenRowColor);
            } else {
                holder.topTextContainer.setBackgroundColor(oddRowColor);
            }
            holder.topLeftText.setTextColor(textColor);

            Date date = checkInItem.getDateInstUTC(dateUtils.yyyy_MM_dd__HHmmss__UTC);

            if (date != null) {
                holder.topLeftText.setText(dateFormatToUse.format(date));
            } else {
                holder.topLeftText.setText(null);
            }

        } else {
            holder.topTextContainer.setVisibility(View.GONE);
            holder.spacer.setVisibility(View.GONE);
        }

        // The bottom spacer is hidden after the last item of a day and shown between items of the
        // same day.
        if(checkInItem.isLastInDay())
        {
            holder.bottomSpacer.setVisibility(View.GONE);
        }
        else
        {
            holder.bottomSpacer.setVisibility(View.VISIBLE);
        }


        String endDateText = "";

        String human_dateprefix = resources.getString(StringIds.event_date_prefix);

        Date date = checkInItem.getDateInstUTC(dateUtils.yyyy_MM_dd__HHmmss__UTC);

        // If the start date is missing or formatting throws, endDateText stays empty and the
        // description shows only the prefix.
        if (date != null) {
            try {
                endDateText = timeFormatToUse.format(date);
            } catch (Exception e) {
                CrashReporter.recordCrash(e);
            }
        }

        // Whether an event is past depends on its check-out time, not its start time; when there
        // is no check-out time the event is never treated as past.
        Date smartDateInstance = checkInItem.getCheckOutTimeUTC(dateUtils.yyyy_MM_dd__HHmmss__UTC);

        // The current time is taken again on each bind, so a list kept open long enough turns
        // events grey as their check-out time passes.
        Date currentDate = this.currentDate = new Date();

        boolean isPast = false;

        if(smartDateInstance!= null && smartDateInstance.before(currentDate))
        {
            isPast = true;
        }


        String t = resources.getString(StringIds.starts) + " " + endDateText;


        // Past items are greyed out; otherwise the colour reflects attendance against min/max
        if (isPast) {
            holder.rightPanel.setBackgroundColor(pastColor);
        } else {
            // For example, with min 5 and max 10, a count of 10 shows fullColor, 7 shows
            // orangeColor and 3 shows defaultColor. With min 0 the panel is always defaultColor.
            if(checkInItem.getAttendee_min() > 0 && checkInItem.getAttendee_count() >= checkInItem.getAttendee_min())
            {
                if(checkInItem.getAttendee_count() == checkInItem.getAttendee_max())
                {
                    holder.rightPanel.setBackgroundColor(fullColor);
                }
                else
                {
                    holder.rightPanel.setBackgroundColor(orangeColor);
                }
            }
            else
            {
                holder.rightPanel.setBackgroundColor(defaultColor);
            }
        }


        // Shown as count/max, for example "7/10".
        holder.peopleCount.setText(checkInItem.getAttendee_count()+"/"+checkInItem.getAttendee_max());
        holder.description.setText(t);

        // The name is parsed as HTML, so markup in it is rendered, not shown as text.
        if (checkInItem.getName() != null)
            holder.titleView.setText(Html.fromHtml(checkInItem.getName()));
        else {
            holder.titleView.setText(null);
        }
        holder.description.setTextColor(resources.getColor(ColorRes.calendarTextColor));

    }

}

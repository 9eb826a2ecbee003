/*
 * Draws the day cells of the single-row week view, using the same layers as the month view: a
 * today or selection circle, a top-right scheme badge, the day number and event dots. Because
 * there is only one row, vertical positions are measured from the top of the view rather than from
 * a cell y offset. Event counts come from the adapter of the CalendarListFragment in
 * content_frame, which is held weakly.
 */
package com.seltetor.cheetahdirectoryandroidlib.view.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.BaseDatePagingAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CalendarListFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class CustomWeekView extends WeekView {

    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    private float mCircleRadius;
    private int mPadding;

    /**
     * Radius of the today or selection circle, set in onPreviewHook.
     */
    private int mRadius;
    /**
     * Baseline offset that centres the badge text in its circle.
     */
    private float mSchemeBaseLine;
    /**
     * Weak, so the view never keeps the fragment alive; once the fragment is collected, getAdapter
     * yields null.
     */
    WeakReference<CalendarListFragment> calendarFragment;
    private float mPointRadius;

    public CustomWeekView(Context context) {
        super(context);

        // getActivity casts the first Activity it finds to AppCompatActivity, so the host must be
        // one. The fragment in content_frame must be a CalendarListFragment, and a missing
        // activity throws here.
        CalendarListFragment frag = (CalendarListFragment) getActivity(context).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);

        calendarFragment = new WeakReference<>(frag);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarTextColor2));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarSolarTermColor));
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // The badge circle is drawn in white in this view.
        mSchemeBasicPaint.setColor(Color.WHITE);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarPointColor));

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarCurrentDayBgColor));

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline relative to the badge top: the radius minus the descent, plus half the font's
        // full height, plus 1 dip.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Rounds to the nearest pixel, for example 3 dip at density 2.0 gives 6 + 0.5, truncated to 6
     * px.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Walks base contexts until it finds an Activity, and returns null when there is none.
     */
    private AppCompatActivity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (AppCompatActivity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public BaseDatePagingAdapter getAdapter() {
        CalendarListFragment frag = calendarFragment.get();
        if(frag == null) return null;

        return frag.getAdapter();
    }

    /**
     * Builds a zero-padded year-month-day key under Locale.US. Returns the row count minus one, or
     * 0 when there is no adapter or no stats.
     */
    int getEventsCount(Calendar calendar) {

        BaseDatePagingAdapter adapter = getAdapter();
        if(adapter != null) {
            String key = String.format(Locale.US, "%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            CalendarStats stats = adapter.getStatsFor(key);

            if (stats != null) {
                return stats.rowcount - 1;
            }
        }
        return 0;
    }

    @Override
    protected void onPreviewHook() {
        // For a 120 by 90 cell, 90 / 11 = 8, and 8 * 5 = 40 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

    @Override
    protected boolean isSelected(Calendar calendar) {
        // Limits selection drawing to today within the current month.
        return super.isSelected(calendar) && calendar.isCurrentMonth() && calendar.isCurrentDay(); //only the current day can be selected
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The paint is shared, so paintEventDots overwrites this colour whenever the day has
        // events.
        if(isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(Color.GRAY);
        }

        // Dot at the horizontal centre, three paddings above the bottom of the row.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        // Selection circle at the row's vertical centre.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int eventCount = getEventsCount(calendar);


        int cx = x + mItemWidth / 2;
        int cy = mItemHeight /2;

        // This negative offset lifts the day number by a tenth of the row height, for example -12
        // px for a 120 px row.
        int y = -mItemHeight/10;


        // Today's fill is skipped when selected, since onDrawSelected has already drawn a circle
        // there.
        if(calendar.isCurrentDay() && calendar.isCurrentMonth()) {
            if(!isSelected) {
                canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
            }
        }


        // The badge sits in the top-right corner of the cell.
        if (hasScheme) {
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2, mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
            mTextPaint.setColor(calendar.getSchemeColor());
            String text = calendar.getScheme();
            canvas.drawText(text, x + mItemWidth - mPadding - mCircleRadius, mPadding + mSchemeBaseLine, mTextPaint);
        }

        // The shared library paints are reset on each cell so a weekend colour does not carry into
        // weekday cells.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarCurMonthWeekendTextColor));
            mCurMonthLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarCurMonthLunarWeekendTextColor));
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarSchemeWeekendTextColor));
            mSchemeLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarSchemeLunarWeekendTextColor));
            mOtherMonthLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarOtherMonthLunarWeekendTextColor));
            mOtherMonthTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarOtherMonthWeekendTextColor));
        } else {
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarCurMonthTextColor));
            mCurMonthLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarCurMonthLunarTextColor));
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarSchemeTextColor));
            mSchemeLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarSchemeLunarTextColor));
            mOtherMonthTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarOtherMonthTextColor));
            mOtherMonthLunarTextPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.calendarOtherMonthLunarTextColor));

        }



        // Today's number uses mCurDayTextPaint here without a current-month check.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);

        } else if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mCurDayTextPaint);
        }
        else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        // Zero, and the -1 from an empty row count, draw no dots.
        if(eventCount > 0) {

            CalendarViewUtils.paintEventDots(getContext(), canvas, mPointPaint, mPointRadius, mItemHeight, mItemWidth, eventCount, isSelected, calendar, cx, cy);

        }

    }
}

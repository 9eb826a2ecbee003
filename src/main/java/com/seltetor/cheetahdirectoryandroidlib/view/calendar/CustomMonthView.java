/*
 * Draws each day cell of the month grid for the CalendarView library. Each cell is built in
 * layers: a filled circle for today or the selected day, a scheme badge in the top-right corner,
 * the day number, and event dots. Event counts come from a paging adapter owned by the
 * CalendarListFragment found in the host activity's content_frame, and that fragment is held only
 * weakly. Selection highlighting is limited to today, and the library's text paints are recoloured
 * on every cell for weekend versus weekday.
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
import com.haibin.calendarview.MonthView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class CustomMonthView extends MonthView {

    /**
     * Radius of the today or selected circle, computed in onPreviewHook from the cell size.
     */
    private int mRadius;

    private Paint mTextPaint = new Paint();

    private Paint mSolarTermTextPaint = new Paint();

    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();

    /**
     * Badge circle radius and corner padding in pixels, converted from 7 and 3 dip.
     */
    private float mCircleRadius;
    private int mPadding;

    /**
     * Baseline offset, measured from the badge top, that centres the badge text vertically in its
     * circle.
     */
    private float mSchemeBaseLine;


    /**
     * Held weakly so this view does not keep the fragment alive; getAdapter returns null once the
     * fragment has been collected.
     */
    WeakReference<CalendarListFragment> calendarFragment;
    private float mPointRadius;
    int selectedColor;

    public CustomMonthView(Context context) {
        super(context);


        // The context chain must reach an AppCompatActivity whose content_frame holds a
        // CalendarListFragment. A null activity or a different fragment type makes this line
        // throw.
        CalendarListFragment frag = (CalendarListFragment) ((AppCompatActivity) getActivity(context)).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);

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
        mSchemeBasicPaint.setColor(Color.BLUE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarCurrentDayBgColor));

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarPointColor));

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Adds half the font's full height, subtracts the descent and adds 1 dip, giving the
        // baseline relative to the badge's top edge.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, for example 7 dip at density
     * 1.5 gives 10.5 + 0.5 = 11 px.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity is found, and returns null if the
     * chain ends without one.
     */
    private Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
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
     * Looks up the day's stats by a key of the year, two-digit month and two-digit day joined by
     * dashes. Locale.US keeps the key's digits independent of the device locale.
     */
    int getEventsCount(Calendar calendar) {

        BaseDatePagingAdapter adapter = getAdapter();
        if(adapter != null) {
            String key = String.format(Locale.US, "%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            CalendarStats stats = adapter.getStatsFor(key);

            if (stats != null) {
                // Reports one less than the row count. A row count of 0 yields -1, which
                // onDrawText treats like no events.
                return stats.rowcount - 1;
            }
        }
        return 0;
    }

    @Override
    protected void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());

        // The integer division happens first: a 100 px shorter side gives 100 / 11 = 9, then 9 * 5
        // = 45 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean isSelected(Calendar calendar) {
        // Any other day the library marks as selected is drawn as unselected. The selection circle
        // and selected text therefore appear only on today within the current month.
        return super.isSelected(calendar) && calendar.isCurrentMonth() && calendar.isCurrentDay(); //only the current day can be selected
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if(isSelected(calendar)) {
            // mPointPaint is shared with paintEventDots, which overwrites this colour whenever
            // event dots are drawn.
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(Color.GRAY);
        }
        // Places a single dot centred horizontally, three paddings above the cell's bottom edge.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {



        // Fills the selection circle at the cell centre. onDrawText skips today's background
        // circle for a selected cell, so this circle stays visible.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int eventCount = getEventsCount(calendar);


        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight /2;


        // Lifts the day number by a tenth of the cell height, for example 12 px for a 120 px cell,
        // leaving room for the event dots below the centre.
        int textY = y - mItemHeight/10;


        // Today's background circle is drawn before the number so the number stays on top of it.
        if(calendar.isCurrentDay() && calendar.isCurrentMonth()) {
            if(!isSelected) {
                canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
            }
        }

        if (hasScheme) {
            //圆点
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2, y + mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
            mTextPaint.setColor(calendar.getSchemeColor());  //更改圆点里字体的颜色
            String text = calendar.getScheme();
            canvas.drawText(text, x + mItemWidth - mPadding - mCircleRadius, y + mPadding + mSchemeBaseLine, mTextPaint);
        }

        // These library paints are shared by every cell, so each branch sets all six colours.
        // Otherwise a weekend colour would carry over into the next weekday cell.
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


        // The text paint is chosen in priority order: selected, then today in the current month,
        // then current month versus other month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textY, mSelectTextPaint);


        } else if (calendar.isCurrentDay() && calendar.isCurrentMonth()) { // today
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textY, mCurDayTextPaint);
        }
        else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textY,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }


        // Dots are drawn last so they lie over the background circle. A count of zero, or the -1
        // from an empty row count, draws nothing.
        if(eventCount > 0) {

            CalendarViewUtils.paintEventDots(getContext(), canvas, mPointPaint, mPointRadius, mItemHeight, mItemWidth, eventCount, isSelected, calendar, cx, cy);

        }
    }
}

/*
 * Provides shared helpers for the custom calendar views: two hit tests that move a view's drawing
 * rectangle into screen coordinates, and a routine that draws one to three event dots under a day
 * cell. paintEventDots recolours the Paint it is given, so the caller's paint keeps that colour
 * after the call. The integer constants are fully opaque ARGB colours.
 */
package com.seltetor.cheetahdirectoryandroidlib.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.haibin.calendarview.Calendar;

public class CalendarViewUtils {

    public static final int defaultTextColor = 0xFFFFFFFF;
    public static final int defaultCurrentDayColor = 0xFFEAEAEA;
    public static final int defaultCurMonthTextColor = 0xFF333333;
    public static final int defaultOtherMonthTextColor = 0xFFe1e1e1;
    public static final int defaultCurMonthLunarTextColor = 0xFFCFCFCF;
    public static final int defaultOtherMonthLunarTextColor = 0XFFe1e1e1;
    public static final int defaultCurMonthWeekendTextColor = 0xFF489DFF;
    public static final int defaultOtherMonthWeekendTextColor = 0XFF489DFF;
    public static final int defaultCurMonthLunarWeekendTextColor = 0xFF489DFF;
    public static final int defaultOtherMonthLunarWeekendTextColor = 0XFF489DFF;
    public static final int defaultSchemeTextColor = 0XFF333333;
    public static final int defaultSchemeWeekendTextColor = 0XFF489DFF;
    public static final int defaultSchemeLunarTextColor = 0XFFCFCFCF;
    public static final int defaultSchemeLunarWeekendTextColor = 0XFF489DFF;
    public static final int defaultSolarTermColor = 0XFF489DFF;
    public static final int defaultPointColor = Color.RED;


    /**
     * Returns whether the screen point (x, y + paddingY) lies inside the view. The drawing rect is
     * shifted by the view's on-screen location, so x and y must be screen coordinates, not
     * view-local ones.
     */
    public static boolean inViewInBounds(View view, int x, int y, int paddingY) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y+paddingY);
    }

    /**
     * Tests only the vertical position, by probing x = left + 1. Rect.contains accepts that probe
     * only when the view is wider than one pixel. For a rect spanning top 100 to bottom 300, a
     * shifted y of 299 passes and 300 fails, because bottom is exclusive.
     */
    public static boolean inViewYBounds(View view, int y, int paddingY) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(outRect.left+1, y+paddingY);
    }

    /**
     * Picks the dot colour, with the selected state taking priority over today, then draws the
     * dots a fixed distance below (cx, cy).
     */
    public static void paintEventDots(Context context, Canvas canvas, Paint eventPaint, float mPointRadius, int mItemHeight,
                                      int mItemWidth, int eventCount, boolean isSelected, Calendar calendar, int cx, int cy) {

        if(isSelected) {
            eventPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarSelectedPointColor));
        } else {
            if(calendar.isCurrentDay()) {
                eventPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarCurrentDayPointColor));
            } else {
                eventPaint.setColor(ContextCompat.getColor(context, ColorRes.calendarPointColor));
            }

        }

        // The dots sit one sixth of the cell height below the centre, for example 20 px for a 120
        // px cell.
        int dyMain = mItemHeight/6;
        if(eventCount == 1) {
            canvas.drawCircle((float) (cx), cy+dyMain,
                    mPointRadius, eventPaint);
        }
        else if(eventCount == 2) {
            // Two dots are placed a tenth of the cell width either side of the centre, for example
            // at cx - 10 and cx + 10 for a 100 px cell.
            int dxMain = mItemWidth/10;
            canvas.drawCircle((float) (cx-dxMain), cy+dyMain,
                    mPointRadius, eventPaint);
            canvas.drawCircle((float) (cx+dxMain), cy+dyMain,
                    mPointRadius, eventPaint);
        }
        else { // draw three or more as 3
            // Three dots are spread a sixth of the width apart, 16 px for a 100 px cell after
            // integer division. Every count other than 1 or 2 lands here, and the callers shown
            // only pass counts above zero.
            int dxMain = mItemWidth/6;
            canvas.drawCircle((float) (cx-dxMain), cy+dyMain,
                    mPointRadius, eventPaint);
            canvas.drawCircle((float) (cx), cy+dyMain,
                    mPointRadius, eventPaint);
            canvas.drawCircle((float) (cx+dxMain), cy+dyMain,
                    mPointRadius, eventPaint);

        }

    }
}

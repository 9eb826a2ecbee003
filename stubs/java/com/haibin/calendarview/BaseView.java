/*
 * Part of the stand-in for the calendar-view library (com.haibin.calendarview), which no registry
 * serves: the grid drawing shared by MonthView and WeekView. It lays its days out in rows of seven
 * cells, calls the subclass hooks for each cell as it draws, and hands a tapped day to the
 * CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Unlike the calendar-view library, which takes text colors and sizes from the CalendarView's
 * layout attributes, this stub fixes them in its fields and constructor: 14sp day text, lunar text
 * at 70 percent of that, and a fixed blue fill for the selection.
 */
abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFFCFCFCF);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFFCFCFCF);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    List<Calendar> items;

    BaseView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint}) {
            p.setTextSize(textSize * 0.7f);
        }
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF489DFF);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        return p;
    }

    int rows() {
        return items == null ? 0 : items.size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = rows() * calendarView.itemHeight();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar.isSameDay(calendarView.getSelectedCalendar());
    }

    /** Draws one cell through the subclass hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (rows() == 0) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            drawCell(canvas, calendar, (i % 7) * mItemWidth, (i / 7) * mItemHeight,
                    calendarView.applyScheme(calendar), isSelected(calendar));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Any tapped cell is selected here, while the library also refuses days outside its set
        // range and reports them as out of range, which this stub never does.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) event.getX() / mItemWidth);
            int row = (int) event.getY() / mItemHeight;
            int index = row * 7 + col;
            if (index >= 0 && index < items.size()) {
                calendarView.select(items.get(index), true);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

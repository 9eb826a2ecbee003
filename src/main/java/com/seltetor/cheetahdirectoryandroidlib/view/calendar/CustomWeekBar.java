/*
 * Shows the weekday header row for the calendar. It inflates its own TextView children, marks the
 * label of the selected date's weekday, and relabels the children whenever the first day of the
 * week changes.
 */
package com.seltetor.cheetahdirectoryandroidlib.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.ArrayResources;
import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    /**
     * Child index currently marked as selected. It starts at 0, so the first call clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        //修改周视图背景色
        LayoutInflater.from(context).inflate(Layout.custom_week_bar, this, true);
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.calendarBackgroundColor));
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clears the old label before marking the new one, so only one child stays selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
			// Every child must be a TextView or this cast throws.
			TextView tv = (TextView)getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * Rotates the seven-entry array by weekStart. A value of 1 maps each index to itself. A value
     * of 2 shifts forward, with index 6 wrapping to entry 0. Any other value shifts back, with
     * index 0 taking entry 6. For example, weekStart 2 and index 0 read entry 1.
     */
    private String getWeekString(int viewIndex, int weekStart) {
        String[] valueArray = getContext().getResources().getStringArray(ArrayResources.week_string_array);
        switch (weekStart) {
            case 1:
                return valueArray[viewIndex];
            case 2:
                return viewIndex == 6 ? valueArray[0] : valueArray[viewIndex + 1];
            default:
                return viewIndex == 0 ? valueArray[6] : valueArray[viewIndex - 1];
        }
    }
}

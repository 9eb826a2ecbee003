/*
 * Part of the stand-in for the calendar-view library (com.haibin.calendarview), which no registry
 * serves: the row of weekday labels above the grid. The project's CustomWeekBar fills it and
 * overrides the hooks the CalendarView calls when the week start is set and a day is selected.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of the day in a week starting on weekStart (1 = Sunday, 2 = Monday, 7 = Saturday). */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.clear();
        at.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (at.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}

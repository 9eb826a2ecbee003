/*
 * Stand-in for the calendar-view library's CalendarView (com.haibin.calendarview), which no
 * registry serves; written from this project's callers. It shows a week bar, a month grid and a
 * one-week row, built from the classes named by the layout attributes week_bar_view, month_view
 * and week_view; keeps the shown month, the selected day and the scheme (marked) days; and calls
 * the select, month-change and week-change listeners (j, l, n) when a day is tapped or scrolled to.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /** OnCalendarSelectListener */
    public interface j {
        /** onCalendarOutOfRange */
        void N(Calendar calendar);

        /** onCalendarSelect */
        void u(Calendar calendar, boolean isClick);
    }

    /** OnMonthChangeListener */
    public interface l {
        /** onMonthChange; month runs from 1 to 12 */
        void w(int year, int month);
    }

    /** OnWeekChangeListener */
    public interface n {
        /** onWeekChange */
        void j(List<Calendar> weekCalendars);
    }

    private static final int WEEK_START = 1; // Sunday

    private WeekBar weekBar;
    private MonthView monthView;
    private WeekView weekView;
    private j selectListener;
    private l monthListener;
    private n weekListener;
    private Map<String, Calendar> schemes;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String weekBarClass = null, monthViewClass = null, weekViewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("week_bar_view".equals(name)) weekBarClass = attrs.getAttributeValue(i);
                if ("month_view".equals(name)) monthViewClass = attrs.getAttributeValue(i);
                if ("week_view".equals(name)) weekViewClass = attrs.getAttributeValue(i);
            }
        }
        weekBar = weekBarClass == null ? new WeekBar(context) : (WeekBar) create(weekBarClass, context);
        monthView = (MonthView) create(monthViewClass, context);
        weekView = (WeekView) create(weekViewClass, context);
        monthView.calendarView = this;
        weekView.calendarView = this;
        addView(weekBar);
        addView(monthView);
        addView(weekView);
        weekView.setVisibility(GONE);
        weekBar.onWeekStartChange(WEEK_START);

        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        show(selected);
    }

    private static View create(String className, Context context) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar part " + className, e);
        }
    }

    int itemHeight() {
        return (int) (48 * getResources().getDisplayMetrics().density);
    }

    public void setOnCalendarSelectListener(j listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(l listener) {
        monthListener = listener;
    }

    public void setOnWeekChangeListener(n listener) {
        weekListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString(), yyyyMMdd); null clears them. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        monthView.invalidate();
        weekView.invalidate();
    }

    public View getWeekViewPager() {
        return weekView;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** scrollToCalendar: selects the day without a click; month runs from 1 to 12. */
    public void j(int year, int month, int day) {
        select(Calendar.of(year, month, day), false);
    }

    /** Copies the scheme of a marked day onto the drawn one; true when the day is marked. */
    boolean applyScheme(Calendar calendar) {
        Calendar scheme = schemes == null ? null : schemes.get(calendar.toString());
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
        calendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        return scheme != null;
    }

    void select(Calendar day, boolean isClick) {
        Calendar picked = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        picked.setCurrentMonth(true);
        boolean monthChanged = picked.getYear() != shownYear || picked.getMonth() != shownMonth;
        boolean weekChanged = monthChanged || weekView.items == null || !contains(weekView.items, picked);
        selected = picked;
        show(picked);
        weekBar.onDateSelected(picked, WEEK_START, isClick);
        if (monthChanged && monthListener != null) monthListener.w(shownYear, shownMonth);
        if (weekChanged && weekListener != null) weekListener.j(weekView.items);
        if (selectListener != null) selectListener.u(picked, isClick);
    }

    private static boolean contains(List<Calendar> days, Calendar day) {
        for (Calendar c : days) {
            if (c.isSameDay(day)) return true;
        }
        return false;
    }

    /** Shows the month of the given day and the week holding it. */
    private void show(Calendar day) {
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.clear();
        at.set(shownYear, shownMonth - 1, 1);
        at.add(java.util.Calendar.DAY_OF_MONTH, -((at.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7));
        monthView.items = days(at, 42);
        at.clear();
        at.set(day.getYear(), day.getMonth() - 1, day.getDay());
        at.add(java.util.Calendar.DAY_OF_MONTH, -((at.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7));
        weekView.items = days(at, 7);
        monthView.requestLayout();
        monthView.invalidate();
        weekView.requestLayout();
        weekView.invalidate();
    }

    private List<Calendar> days(java.util.Calendar from, int count) {
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar c = Calendar.of(from.get(java.util.Calendar.YEAR), from.get(java.util.Calendar.MONTH) + 1,
                    from.get(java.util.Calendar.DAY_OF_MONTH));
            c.setCurrentMonth(c.getYear() == shownYear && c.getMonth() == shownMonth);
            days.add(c);
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Shows the whole month (expanded) or only the selected week (shrunk). */
    void showMonth(boolean month) {
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
    }
}

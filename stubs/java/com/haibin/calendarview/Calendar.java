/*
 * Stand-in for the calendar-view library's day bean (com.haibin.calendarview.Calendar), which no
 * registry serves; written from this project's callers, which use its minified setters and getters
 * (B/J/v = set month/year/day, f/l/d = get month/year/day). Months run from 1 to 12.
 */
package com.haibin.calendarview;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private boolean weekend;
    private String scheme;
    private int schemeColor;

    /** setMonth */
    public void B(int month) { this.month = month; }

    /** setYear */
    public void J(int year) { this.year = year; }

    /** setDay */
    public void v(int day) { this.day = day; }

    /** getDay */
    public int d() { return day; }

    /** getMonth */
    public int f() { return month; }

    /** getYear */
    public int l() { return year; }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    public boolean isCurrentMonth() { return currentMonth; }

    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public boolean isWeekend() { return weekend; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /** A day of the given year and month (1-12), with today and the weekend worked out. */
    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day;
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.clear();
        at.set(year, month - 1, day);
        int dow = at.get(java.util.Calendar.DAY_OF_WEEK);
        c.weekend = dow == java.util.Calendar.SATURDAY || dow == java.util.Calendar.SUNDAY;
        return c;
    }

    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /** The key of the scheme map: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}

/*
 * Re-exports the library's colour resource ids from R.color as int constants under the same names,
 * so screens can name them through one class. Each value is a resource id and not a colour: it
 * must be resolved through a Context or Resources lookup before it can be drawn. Passing the id
 * itself where an ARGB int is expected gives a wrong colour rather than an error.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Colour resources read by the screens; the values are in res/values.
 */
public final class ColorRes {
    public static final int accent = R.color.accent;
    public static final int black = R.color.black;
    public static final int blue = R.color.blue;
    public static final int cal_blue = R.color.cal_blue;
    public static final int cal_green = R.color.cal_green;
    public static final int cal_red = R.color.cal_red;
    public static final int cal_yellow = R.color.cal_yellow;
    /**
     * The calendar constants form parallel sets, CurMonth, OtherMonth and Scheme, each with
     * TextColor, WeekendTextColor, LunarTextColor and LunarWeekendTextColor variants, plus
     * separate day, point and marker colours.
     */
    public static final int calendarBackgroundColor = R.color.calendarBackgroundColor;
    public static final int calendarCurMonthLunarTextColor = R.color.calendarCurMonthLunarTextColor;
    public static final int calendarCurMonthLunarWeekendTextColor = R.color.calendarCurMonthLunarWeekendTextColor;
    public static final int calendarCurMonthTextColor = R.color.calendarCurMonthTextColor;
    public static final int calendarCurMonthWeekendTextColor = R.color.calendarCurMonthWeekendTextColor;
    public static final int calendarCurrentDayBgColor = R.color.calendarCurrentDayBgColor;
    public static final int calendarCurrentDayPointColor = R.color.calendarCurrentDayPointColor;
    public static final int calendarMarkerTextColor = R.color.calendarMarkerTextColor;
    public static final int calendarOtherMonthLunarTextColor = R.color.calendarOtherMonthLunarTextColor;
    public static final int calendarOtherMonthLunarWeekendTextColor = R.color.calendarOtherMonthLunarWeekendTextColor;
    public static final int calendarOtherMonthTextColor = R.color.calendarOtherMonthTextColor;
    public static final int calendarOtherMonthWeekendTextColor = R.color.calendarOtherMonthWeekendTextColor;
    public static final int calendarPast = R.color.calendarPast;
    public static final int calendarPointColor = R.color.calendarPointColor;
    public static final int calendarSchemeLunarTextColor = R.color.calendarSchemeLunarTextColor;
    public static final int calendarSchemeLunarWeekendTextColor = R.color.calendarSchemeLunarWeekendTextColor;
    public static final int calendarSchemeTextColor = R.color.calendarSchemeTextColor;
    public static final int calendarSchemeWeekendTextColor = R.color.calendarSchemeWeekendTextColor;
    public static final int calendarSelectedPointColor = R.color.calendarSelectedPointColor;
    public static final int calendarSolarTermColor = R.color.calendarSolarTermColor;
    public static final int calendarTextColor = R.color.calendarTextColor;
    public static final int calendarTextColor2 = R.color.calendarTextColor2;
    /**
     * A numbered pair, like calendarTextColor and calendarTextColor2 above; each number is its own
     * resource, so both must exist in res/values.
     */
    public static final int circle_pb_color1 = R.color.circle_pb_color1;
    public static final int circle_pb_color2 = R.color.circle_pb_color2;
    public static final int comments_section_color = R.color.comments_section_color;
    public static final int darker_gray = R.color.darker_gray;
    public static final int dateTextColor = R.color.dateTextColor;
    /**
     * disabled_button and enabled_button are two separate resources; code that switches a button
     * between states looks up one or the other.
     */
    public static final int disabled_button = R.color.disabled_button;
    public static final int durationTextColor = R.color.durationTextColor;
    public static final int enabled_button = R.color.enabled_button;
    public static final int gray_feed_background = R.color.gray_feed_background;
    public static final int ios_gray = R.color.ios_gray;
    public static final int menu_switch_background_color = R.color.menu_switch_background_color;
    public static final int right_menu_bg = R.color.right_menu_bg;
    public static final int search_view_txt = R.color.search_view_txt;
    public static final int social_bar_color = R.color.social_bar_color;
    /**
     * Also an id: a view given this value through a colour-int setter is not made transparent, so
     * it must first be resolved like the others.
     */
    public static final int transparent = R.color.transparent;
}

/*
 * Declares int identifiers for named array entries such as country codes, calendar and festival
 * strings, week and month names and navigation drawer lists; as static final literals they are
 * inlined into every caller at compile time.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Values must stay distinct, since code that looks entries up by these ids cannot tell two equal
 * ones apart.
 */
public final class ArrayResources {
  public static final int CountryCodes = 2130903040;
  public static final int branch_integer_array = 2130903041;
  public static final int branch_string_array = 2130903042;
  public static final int lunar_first_of_month = 2130903043;
  public static final int lunar_str = 2130903044;
  public static final int month_string_array = 2130903045;
  public static final int nav_drawer_screens = 2130903046;
  public static final int nav_drawer_screens_reduced = 2130903047;
  public static final int solar_festival = 2130903049;
  public static final int solar_term = 2130903050;
  public static final int special_festivals = 2130903051;
  public static final int tradition_festival = 2130903052;
  public static final int trunk_integer_array = 2130903053;
  public static final int trunk_string_array = 2130903054;
  public static final int week_string_array = 2130903055;
  public static final int year_view_week_string_array = 2130903056;
}

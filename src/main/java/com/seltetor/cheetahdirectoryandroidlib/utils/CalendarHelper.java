/*
 * Date helpers built on two lazily created static Calendar instances. One is read for the current
 * month and year. The other is a scratch instance that each Date helper and getMonthName overwrite
 * before reading one field.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarHelper {
	private static Calendar calendar = null;
	private static Calendar tempCalendar = null;    // for convenient lightweight calculations
	private static Calendar getCalendar() {
		if( calendar == null ) {
			calendar = Calendar.getInstance();
		}
		return calendar;
	}

	public static int getCurrentMonth() {
		getCalendar();
		// getCalendar is called for its side effect of creating the field; months are zero-based,
		// so January is 0.
		return calendar.get(Calendar.MONTH);
	}

	public static int getCurrentYear() {
		getCalendar();
		return calendar.get(Calendar.YEAR);
	}

	public static int getDayOfMonth(Date d) {
		Calendar c = getTempCalendar();
		c.setTime(d);
		return c.get(Calendar.DAY_OF_MONTH);
	}

	private static Calendar getTempCalendar() {
		if (tempCalendar == null) {
			tempCalendar = Calendar.getInstance();
		}

		return tempCalendar;
	}

	public static String getMonthName(int month) {
		Calendar c = getTempCalendar();
		// Day 1 exists in every month, so the date never rolls over. For example, month 1 gives
		// February 1 and formats as February in US English.
		c.set(2019, month, 1);
		return new SimpleDateFormat("MMMM", Locale.US).format(c.getTime());
	}

	public static int getMonth(Date d) {
		Calendar c = getTempCalendar();
		c.setTime(d);
		return c.get(Calendar.MONTH);
	}

	public static int getYear(Date d) {
		Calendar c = getTempCalendar();
		c.setTime(d);
		return c.get(Calendar.YEAR);
	}
}

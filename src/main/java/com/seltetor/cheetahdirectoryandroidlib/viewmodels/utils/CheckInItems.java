/*
 * Groups a list of check-in items into per-day sections for display. The constructor sorts the
 * items by date ascending and walks them once. In that pass it collects items still checked in,
 * counts past-dated items and splits dated items into day lists. Undated items are appended as a
 * final section, and day lists outside the optional date bounds are dropped. Afterwards the first
 * item of each section is flagged first-in-day with alternating even shading, and the last item is
 * flagged last-in-day.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels.utils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.comparators.ByDateAscendingAppSubItemComparator;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckInItems {

	/**
	 * Formats only the calendar day in UTC; groupItems compares two items' formatted strings to
	 * decide whether they share a day.
	 */
	public static final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

	static {
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private CTU ctu = new CTU();
	/**
	 * Start of the day on which this object is built, as truncateToDay defines it; items dated
	 * before it count as past.
	 */
	private Date today = DateTimeUtils.truncateToDay(new Date());

	private List<CheckInItem> allItems = null;
	private List<List<CheckInItem>> upcoming = null;
	private List<CheckInItem> checkedInItems = new ArrayList<>();

	/**
	 * Stays -1 when no item predates today; otherwise it equals the count of past items minus one,
	 * so three past items give 2.
	 */
	private int lastPastEventIndex = -1;

	private String dateAfter;
	private String dateBefore;

	public CheckInItems(List<CheckInItem> checkInItems, String dateAfter, String dateBefore) {
		super();
		this.dateAfter = dateAfter;
		this.dateBefore = dateBefore;
		groupItems(checkInItems);
	}

	private void groupItems(List<CheckInItem> checkInItems) {
		// A null list leaves every field at its initial state, so both counts report 0 and
		// lastPastEventIndex stays -1.
		if (checkInItems == null) return;
		if (upcoming != null) upcoming.clear();

		// Sorts the caller's list in place, and allItems later refers to that same list.
		Collections.sort(checkInItems, new ByDateAscendingAppSubItemComparator());
		List<CheckInItem> noDateItems = new ArrayList<>();
		List<CheckInItem> dayItems = null;
		CheckInItem previousItem = null;

		for (int i = 0; i < checkInItems.size(); i++) {

			CheckInItem cii = checkInItems.get(i);

			// An item counts as checked in only if it is checked in, not checked out, and of a
			// type other than IN_ONLY.
			if ((cii.is_checked_in() && (cii.getType() != CheckInItem.ServerCheckInType.IN_ONLY) && !cii.is_checked_out())) {
				checkedInItems.add(cii);
			}

			if (upcoming == null) upcoming = new ArrayList<>();
			Date d = cii.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);

			// Undated items skip day grouping and the past count, but they have already been
			// considered for checkedInItems above.
			if (d == null) {
				noDateItems.add(cii);
				continue;
			}

			if (d.before(today)) {
				if (lastPastEventIndex == -1) {
					this.lastPastEventIndex = 0;
				} else {
					this.lastPastEventIndex = 1 + this.lastPastEventIndex;
				}
			}

			Date previous = null;

			if (previousItem != null) {
				previous = previousItem.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);
			}

			// Start a new day group whenever the calendar day changes
			if (previousItem == null ||
					previous == null ||
					!formatter.format(previous).equals(formatter.format(d))) {

				// Closes the previous day's list before opening a new one; on the first item
				// dayItems is still null, which addDayItemsToList ignores. For example, items
				// dated the 1st, 1st and 2nd give the sections [a, b] and [c].
				addDayItemsToList(upcoming, dayItems);
				dayItems = new ArrayList<>();
			}

			dayItems.add(cii);
			previousItem = cii;
		}

		// Undated items are appended only when at least one dated item exists, so a list of only
		// undated items yields no sections.
		if (dayItems != null) {
			addDayItemsToList(upcoming, dayItems);

			if (noDateItems.size() > 0) {
				addDayItemsToList(upcoming, noDateItems);
			}
		}

		// Runs after filtering, so the flags and even/odd alternation follow the sections that
		// were actually kept.
		markHeaders(upcoming);
		markLastOnes(upcoming);
		allItems = checkInItems;

	}

	/**
	 * Keeps or drops a whole day based on its first item's getDate string, compared
	 * lexicographically with bounds that are both inclusive. A day sorting below dateAfter or
	 * above dateBefore returns 0 and is not added; a null date always passes. Dropped items still
	 * remain in allItems. Callers must pass a non-empty list.
	 */
	public int addDayItemsToList(List<List<CheckInItem>> list, List<CheckInItem> items) {
		if (items == null) return 0;
		String date = items.get(0).getDate();

		if (date != null && (dateAfter != null || dateBefore != null)) {
			if (dateAfter != null) {
				if (date.compareTo(dateAfter) < 0) {
					return 0;
				}
			}

			if (dateBefore != null) {
				if (date.compareTo(dateBefore) > 0) {
					return 0;
				}
			}
		}

		list.add(items);
		return items.size();
	}

	/**
	 * Compares every field except today and ctu, so two groupings with the same results built on
	 * different days are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CheckInItems that = (CheckInItems) o;

		if (lastPastEventIndex != that.lastPastEventIndex) return false;
		if (allItems != null ? !allItems.equals(that.allItems) : that.allItems != null) return false;
		if (upcoming != null ? !upcoming.equals(that.upcoming) : that.upcoming != null) return false;
		if (checkedInItems != null ? !checkedInItems.equals(that.checkedInItems) : that.checkedInItems != null)
			return false;
		if (dateAfter != null ? !dateAfter.equals(that.dateAfter) : that.dateAfter != null)
			return false;
		return dateBefore != null ? dateBefore.equals(that.dateBefore) : that.dateBefore == null;
	}

	/**
	 * Indexes the flat sorted list, not the day sections; allItems stays null when the object was
	 * built from a null list.
	 */
	public CheckInItem getAdapterItem(int i) {
		return allItems.get(i);
	}

	public List<CheckInItem> getCheckedInItems() {
		return checkedInItems;
	}

	public int getItemCount() {
		if (allItems == null) return 0;
		return allItems.size();
	}

	public int getLastPastEventIndex() {
		return lastPastEventIndex;
	}

	public int getUpcomingSectionCount() {
		if (upcoming == null) return 0;
		return upcoming.size();
	}

	@Override
	public int hashCode() {
		int result = allItems != null ? allItems.hashCode() : 0;
		result = 31 * result + (upcoming != null ? upcoming.hashCode() : 0);
		result = 31 * result + (checkedInItems != null ? checkedInItems.hashCode() : 0);
		result = 31 * result + lastPastEventIndex;
		result = 31 * result + (dateAfter != null ? dateAfter.hashCode() : 0);
		result = 31 * result + (dateBefore != null ? dateBefore.hashCode() : 0);
		return result;
	}

	/**
	 * The first item of each section gets the even flag by section position, so sections 0, 1 and
	 * 2 give true, false and true. The flags land on the same item objects held in allItems.
	 */
	public void markHeaders(List<List<CheckInItem>> upcoming) {
		if (upcoming == null) return;

		for (int j = 0; j < upcoming.size(); j++) {
			List<CheckInItem> items = upcoming.get(j);
			items.get(0).setFirstInDay(Boolean.TRUE);
			items.get(0).setEven(j % 2 == 0);
		}
	}

	/**
	 * A single-item section ends up flagged both first and last in its day.
	 */
	public void markLastOnes(List<List<CheckInItem>> upcoming) {
		if (upcoming == null) return;

		for (List<CheckInItem> subList : upcoming) {
			if (subList.size() > 0) {
				subList.get(subList.size() - 1).setLastInDay(Boolean.TRUE);
			}
		}
	}

}

/*
 * Base for paged date lists that place a per-date stats row among the items. setStats indexes the
 * stats three ways: by date key, by list position, and by uppercased key to position for
 * fast-scroll sections. getItemViewType uses these indexes to sort every position into codes 0 to
 * 3, which subclasses create and bind. Subclasses supply the ViewHolders and the binding.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.WithDatePagingInfo;
import com.seltetor.cheetahdirectoryandroidlib.view.fastscroll.FastScrollAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDatePagingAdapter<AT extends WithDatePagingInfo,VH extends RecyclerView.ViewHolder> extends PagedListAdapter<AT,VH>
        implements View.OnClickListener, com.andraskindler.quickscroll.Scrollable, FastScrollAdapter {

    /**
     * Keys are kept exactly as passed to setStats.
     */
    protected Map<String, CalendarStats> statsByDate;
    /**
     * Position to stats row; getItemViewType uses it to tell a stats row from a loading
     * placeholder.
     */
    protected HashMap<Integer, CalendarStats> statsByPosition;
    /**
     * Uppercased date key to position, returned as the fast-scroll section map.
     */
    protected HashMap<String, Integer> positionByKey;
    /**
     * Stored by setStats.
     */
    protected List<CalendarStats> statsList;

    public BaseDatePagingAdapter() {
        // Diff callback: contents compare with equals, items with simpleEquals.
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback<AT>() {
            @Override
            public boolean areContentsTheSame(AT oldItem, AT newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(AT oldItem, AT newItem) {
                return oldItem.simpleEquals(newItem);
            }

        });
    }
    
    
    @Override
    public HashMap<String, Integer> getSectionPositions() {
        // Before setStats runs, a new empty map is returned on each call.
        if (positionByKey == null) {
            return new HashMap<>();
        }
        return positionByKey;
    }

    @Override
    public int getScrollPosition(int childPosition, int groupPosition) {
        // Always 0, whatever positions are passed.
        return 0;
    }

    @Override
    public String getIndicatorForPosition(int childPosition, int groupPosition) {
        // Positions with no loaded item give an empty label; otherwise the label is the item's
        // main_date.
        AT item = getItemAt(childPosition);
        if (item == null) {
            return "";
        }
        return item.main_date;
    }
    
    /**
     * Codes: 3 for a stats row, 2 for a loading placeholder, 1 for a row with ord_type "A", 0 for
     * any other row. setStats must run before any null position is classified, because
     * statsByPosition is read here with no null check.
     */
    @Override
    public int getItemViewType(int position) {
        AT item = getItemAt(position);
        if (item == null) {
            if (statsByPosition.containsKey(position)) {
                return 3; // stats view,
                // means position is the first element of a new date
            } else {
                return 2; // loading view, item is null
            }
        } else if (item.ord_type.equals("A")) {
            return 1;
        }
        return 0;
    }

    public AT getItemAt(int position) {
        // Positions at or past the item count return null. Below that, PagedListAdapter.getItem
        // returns null for placeholders that are not loaded yet.
        if (position >= getItemCount()) {
            return null;
        }
        return super.getItem(position);
    }

    public CalendarStats getStatsFor(String date) {
        if (statsByDate == null) {
            return null;
        }
        return statsByDate.get(date);
    }
    
    /**
     * Example: a stats entry under key k with position 5 gives statsByPosition {5: entry} and
     * positionByKey {"K": 5}. If two entries share a position, or two keys differ only by case,
     * the entry iterated last wins.
     */
    public void setStats(Map<String, CalendarStats> statsMap, List<CalendarStats> statsKeys) {
        this.statsByDate = statsMap;
        this.statsList = statsKeys;
        statsByPosition = new HashMap<>();
        for (CalendarStats dbStats : statsMap.values()) {
            statsByPosition.put(dbStats.position, dbStats);
        }

        positionByKey = new HashMap<>();
        for (String dbStats : statsMap.keySet()) {
            positionByKey.put(dbStats.toUpperCase(), statsMap.get(dbStats).position);
        }
    }

}

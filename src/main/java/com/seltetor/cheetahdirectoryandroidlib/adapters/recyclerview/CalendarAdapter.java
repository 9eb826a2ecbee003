/*
 * Calendar adapter that maps the four view-type codes onto three layouts and binds events, date
 * separators, placeholders and stats rows. Event and date rows are drawn by CalendarItemBinder. An
 * event is flagged as chained when it sits directly below its date's stats row. A click on an
 * event row hands the bound item to OnItemClickListener. setStats must run before event or date
 * rows bind, because statsByDate is read there without a null check.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.EventViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ItemTitleViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.CalendarItemBinder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.seltetor.cheetahdirectoryandroidlib.view.fastscroll.FastScrollAdapter;

public class CalendarAdapter extends BaseDatePagingAdapter<AppSubItem.WithCalPagingInfo,ItemTitleViewHolder>
        implements View.OnClickListener, com.andraskindler.quickscroll.Scrollable, FastScrollAdapter {

    private CircleTransformation transformation = new CircleTransformation(45, 0.17F);
    /**
     * This flag is passed to bindEvent for every event row.
     */
    private boolean compact = false;
    private OnItemClickListener clickListener;
    private CalendarItemBinder rowBinder;

    public CalendarAdapter(boolean compact, OnItemClickListener clickListener, Activity activity) {
        this.compact = compact;
        this.clickListener = clickListener;
        rowBinder = new CalendarItemBinder(activity);
    }
    
    @Override
    public ItemTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 0 uses the event layout, code 2 the null-item layout, and every other code, 1 and 3
        // included, the separator layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_item, parent, false);
            ItemTitleViewHolder vh = new EventViewHolder(v);        
            return vh;
        } else if (viewType != 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_list_item_separator, parent, false);
            ItemTitleViewHolder vh = new ItemTitleViewHolder(v);        
            return vh;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_null_item, parent, false);
            ItemTitleViewHolder vh = new EventViewHolder(v);        
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(final ItemTitleViewHolder holder, final int position) {
        // isChained and prevItemStats are used only by the event case.
        boolean isChained = false;
        CalendarStats prevItemStats = null;
        AppSubItem.WithCalPagingInfo item = null;
        switch (getItemViewType(position)) {
        case 0:
            item = getItemAt(position);
            if (item == null) {
                return;
            }
            prevItemStats = statsByDate.get(item.main_date);
            // Example: if the stats for this item's date are at position 4, the event at position
            // 5 is chained and the one at 6 is not.
            if(prevItemStats != null && prevItemStats.position == position - 1) {
                isChained = true;
            }
            rowBinder.bindEvent(holder, item, DCApplication.getInstance().getResources(), compact, isChained);
            // Only event rows get the item tag and this adapter as click listener, so onClick
            // never sees separator or placeholder rows.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(this);
            break;
        case 1:
            item = getItemAt(position);
            if (item == null) {
                return;
            }
            holder.titleView.setText(item.main_date);
            // If the date has no stats, the header index falls back to 0.
            int h_i = statsByDate.get(item.main_date) != null ? statsByDate.get(item.main_date).header_index : 0;
            rowBinder.bindDate(holder, item, h_i);
            break;
        case 2:
            // Clears the holder so a recycled view shows no leftover content while the page loads.
            holder.clearContent();
            break;
        case 3:
            // If no stats row is at this position, the holder is cleared instead of given a title.
            CalendarStats stats = statsByPosition.get(position);
            if (stats == null) {
                holder.clearContent();
                break;
            }            
            holder.titleView.setText(stats.main_date);
            break;

        }
    }
    
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tag is the item set at bind time; with no listener registered, clicks are
            // ignored.
            AppSubItem.WithCalPagingInfo item = (AppSubItem.WithCalPagingInfo) v.getTag();
            clickListener.onItemClick(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AppSubItem.WithCalPagingInfo item);
    }

}

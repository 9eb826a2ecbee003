/*
 * Shows paged check-in rows grouped under date headers. BaseDatePagingAdapter's statsByDate and
 * statsByPosition maps decide which row is first under a date, which header index a date gets and
 * what text a separator shows. View types 0–3 choose both the layout in onCreateViewHolder and the
 * binding in onBindViewHolder: 0 check-in, 1 date header, 2 empty placeholder and 3 separator read
 * from stats. CheckInItemBinder fills the cells, and taps on check-in rows reach
 * OnItemClickListener through the view tag. submitList also scans the head of each new list for
 * open check-ins, which getCheckedInItems returns.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ImageTextViewHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.CheckInItemBinder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;

import java.util.ArrayList;
import java.util.List;

public class CheckInAdapter extends BaseDatePagingAdapter<CheckInItem.WithCalPagingInfo, ImageTextViewHolder> implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(CheckInItem.WithCalPagingInfo ci);
    }

    private OnItemClickListener listener;
    private CheckInItemBinder binder;
    /**
     * Filled by submitList from the first rows of each submitted list; getCheckedInItems returns
     * this same list object.
     */
    private List<CheckInItem.WithCalPagingInfo> checkedInItems = new ArrayList<>();

    public CheckInAdapter(Activity context, OnItemClickListener listener) {
        this.listener = listener;
        binder = new CheckInItemBinder(context);
    }

    @Override
    public void submitList(PagedList<CheckInItem.WithCalPagingInfo> pagedList) {
        // A null list clears the adapter and skips the scan, so checkedInItems is left as it was.
        if (pagedList == null) {
            super.submitList(null);
            return;
        }

        // Collects open check-ins among the first 50 rows
        int count = Math.min(50, pagedList.size());

        for (int  x = 0; x < count; x++) {
            CheckInItem.WithCalPagingInfo oci = pagedList.get(x);

            // A row counts only when it is loaded, holds a check-in, is checked in, is not of type
            // IN_ONLY and is not checked out; rows that are still null are skipped.
            if ((oci != null) && (oci.checkInItem != null) && oci.checkInItem.is_checked_in() &&
                (oci.checkInItem.getType() != CheckInItem.ServerCheckInType.IN_ONLY) && !oci.checkInItem.is_checked_out()) {
                checkedInItems.add(oci);
            }
        }

        // The scan runs before the list reaches the parent adapter, so getCheckedInItems includes
        // these rows as soon as this returns.
        super.submitList(pagedList);
    }

    public List<CheckInItem.WithCalPagingInfo> getCheckedInItems() {
        return checkedInItems;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        // The tag is the row item that onBindViewHolder set for type 0 rows.
        CheckInItem.WithCalPagingInfo ci = (CheckInItem.WithCalPagingInfo) v.getTag();
        listener.onItemClick(ci);
    }

    @Override
    public void onBindViewHolder(ImageTextViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                CheckInItem.WithCalPagingInfo ci = getItemAt(position);
                if (ci == null) return;

                //
                // Binds checkin to cell
                //
                boolean is = false; // not first
                // A check-in is first when its date's stats entry sits on the row just above it:
                // for a stats position of 4, row 5 gets true and row 6 gets false.
                if ((statsByDate.get(ci.main_date) != null) &&
                    (statsByDate.get(ci.main_date).position == (position - 1))) {
                    is = true;
                }

                binder.bindCheckIn(holder, ci, DCApplication.getInstance().getResources(), is);

                // Tag and listener are set on every bind because a recycled holder still carries
                // the previous row's item.
                holder.itemView.setTag(ci);
                holder.itemView.setOnClickListener(this);
                break;
            }
            case 1: {
                CheckInItem.WithCalPagingInfo ci = getItemAt(position);
                if (ci == null) return;

                // Title
                holder.titleView.setText(ci.main_date);

                // Logic for header
                int header_index = 0;
                // Dates without a stats entry use header index 0.
                if (statsByDate.get(ci.main_date) != null) {
                    header_index = statsByDate.get(ci.main_date).header_index;
                }

                //
                // Bind data
                //
                binder.bindDate(holder, ci, DCApplication.getInstance().getResources(), header_index);
                break;
            }
            case 2: {
                holder.clearContent();
                return;
            }
            case 3: {
                // Type 3 rows read their text from the stats entry at this exact position; with
                // none, the holder is cleared so a recycled view shows no old date.
                CalendarStats cs = statsByPosition.get(position);
                if (cs == null) {
                    holder.clearContent();
                    return;
                }
                holder.titleView.setText(cs.main_date);
            }
        }
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextViewHolder holder;
        switch (viewType) {
            case 0: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.check_in_item, parent, false);
                holder = new ImageTextViewHolder(view);
                break;
            }
            case 1: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_list_item_separator, parent, false);
                holder = new ImageTextViewHolder(view);
                break;
            }

            case 2: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_null_item, parent, false);
                holder = new ImageTextViewHolder(view);
                break;
            }
            case 3:
            default: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_list_item_separator, parent, false);
                holder = new ImageTextViewHolder(view);
                break;
            }
        }

        // Every holder, headers and placeholders included, gets this adapter as click listener
        // here.
        holder.itemView.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View rippleContainer = holder.itemView.findViewById(ViewIds.ripple_container);
            if (rippleContainer != null) {
                rippleContainer.setOnTouchListener(new View.OnTouchListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Moves the ripple's origin to the touch point; setHotspot needs Lollipop,
                        // hence the version check, and returning false leaves the event to click
                        // handling.
                        view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
                        return false;
                    }
                });
            }
        }

        return holder;
    }
}

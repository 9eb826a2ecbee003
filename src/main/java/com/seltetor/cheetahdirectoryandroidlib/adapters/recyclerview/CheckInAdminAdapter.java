/*
 * Shows the admin form of the date-grouped check-in list on the same BaseDatePagingAdapter stats,
 * with CalendarItemBinder2 filling headers and rows. Each check-in row is a SwipeLayout whose
 * hidden right-hand panel holds scan and attendance buttons. Dragging is turned off, so a tap on
 * the surface toggles the panel. Both buttons report to this adapter's onClick, which tells them
 * apart by view id and passes the row item from the button's tag to OnScanListener or
 * OnAttendanceListener. View types 0–3 choose the same layouts as the plain check-in list, except
 * that type 0 inflates the admin item.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.SwipeViewHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.CalendarItemBinder2;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;

public class CheckInAdminAdapter extends BaseDatePagingAdapter<CheckInItem.WithCalPagingInfo, SwipeViewHolder> implements View.OnClickListener {
    public interface OnAttendanceListener {
        void onAttendance(CheckInItem.WithCalPagingInfo calInfo);
    }

    public interface OnScanListener {
        void onScan(CheckInItem.WithCalPagingInfo calInfo);
    }

    private CalendarItemBinder2 adminBinder;
    private OnAttendanceListener attendanceListener;
    private OnScanListener scanListener;

    public CheckInAdminAdapter(Activity context, OnAttendanceListener attendanceListener, OnScanListener scanListener) {
        this.attendanceListener = attendanceListener;
        this.scanListener = scanListener;
        adminBinder = new CalendarItemBinder2(context);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only the scan and attendance buttons act; the row item comes
        // from the tag on the button itself, not from the row view.
        int id = v.getId();
        if (id == ViewIds.attendance) {
            if (attendanceListener != null) {
                CheckInItem.WithCalPagingInfo ci = (CheckInItem.WithCalPagingInfo) v.getTag();
                attendanceListener.onAttendance(ci);
            }
        } else if (id == ViewIds.scan) {
            CheckInItem.WithCalPagingInfo ci = (CheckInItem.WithCalPagingInfo) v.getTag();
            scanListener.onScan(ci);
        }
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                CheckInItem.WithCalPagingInfo ci = getItemAt(position);
                if (ci == null) return;

                holder.titleView.setText(ci.main_date);

                // header logic
                int header_index = 0;
                // header_index comes from the date's stats entry and falls back to 0 when the date
                // has none.
                if (statsByDate.get(ci.main_date) != null) {
                    header_index = statsByDate.get(ci.main_date).header_index;
                }
                adminBinder.bindHeader(holder, ci, DCApplication.getInstance().getResources(), header_index);
                break;
            }
            case 0: {
                CheckInItem.WithCalPagingInfo ci = getItemAt(position);
                if (ci == null) return;

                boolean is = false; // not first
                // True only for the row directly after the date's stats position: a stats position
                // of 7 makes row 8 first.
                if ((statsByDate.get(ci.main_date) != null) &&
                    (statsByDate.get(ci.main_date).position == (position - 1))) {
                    is = true;
                }

                adminBinder.bindItem(holder, ci, DCApplication.getInstance().getResources(), is);
                break;
            }
            case 2: {
                holder.clearContent();
                return;
            }
            case 3: {
                // With no stats at this position the holder is cleared, so a recycled separator
                // keeps no old date.
                CalendarStats cs = statsByPosition.get(position);
                if (cs == null) {
                    holder.clearContent();
                    return;
                }
                holder.titleView.setText(cs.main_date);
            }
        }
    }

    /**
     * Creates the holder; check-in rows get a swipe layout with scan and attendance buttons.
     */
    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwipeViewHolder holder;
        switch (viewType) {
            case 0: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.check_in_admin_item, parent, false);
                holder = new SwipeViewHolder(view);

                //
                // Set the listeners
                //
                holder.scanButton.setOnClickListener(this);
                holder.attendanceButton.setOnClickListener(this);
                // With swipe disabled the panel cannot be dragged open; it opens and closes only
                // through toggle() in the touch listener below.
                holder.swipeLayout.setSwipeEnabled(false);

                // PullOut slides the behind view in beside the surface as the surface moves, and
                // addDrag attaches behind_view to the right edge.
                holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(ViewIds.behind_view));

                //
                // Touch handling on the surface view
                //
                final SwipeViewHolder finalHolder = holder;
                // Stores the SwipeLayout on the surface view under a resource-id key, so code that
                // has only the surface view can reach its layout; keyed setTag requires an app
                // resource id as the key.
                holder.swipeLayout.getSurfaceView().setTag(ViewIds.swipe_container, holder.swipeLayout);
                holder.swipeLayout.getSurfaceView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_UP:
                                // Each finger lift on the surface toggles the panel open or
                                // closed, and returning false does not consume the touch.
                                finalHolder.swipeLayout.toggle();
                                break;
                        }
                        return false;
                    }
                });

                break;
            }
            case 1: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_list_item_separator, parent, false);
                // Header holders get no click listener here, unlike in the plain check-in list.
                holder = new SwipeViewHolder(view);
                break;
            }

            case 2: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_null_item, parent, false);
                holder = new SwipeViewHolder(view);
                break;
            }
            case 3:
            default: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.calendar_list_item_separator, parent, false);
                holder = new SwipeViewHolder(view);
                break;
            }
        }

        //
        // Ripple
        //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only layouts with a ripple_container get the hotspot tracking, and the touch is not
            // consumed.
            View rippleContainer = holder.itemView.findViewById(ViewIds.ripple_container);
            if (rippleContainer != null) {
                rippleContainer.setOnTouchListener(new View.OnTouchListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
                        return false;
                    }
                });
            }
        }

        return holder;
    }
}

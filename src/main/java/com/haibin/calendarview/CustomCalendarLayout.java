/*
 * Extends CalendarLayout by overriding q, which reports whether the view held in m is scrolled to
 * its top; q tests the possible view kinds one after another. It also declines to intercept
 * touches that land inside m's bounds widened by a padding, so those touches reach m directly.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.view.calendar.CalendarViewUtils;

public class CustomCalendarLayout extends CalendarLayout {

    public CustomCalendarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean q() {
        // The order of checks matters: a j instance answers through its own a(), and a
        // RecyclerView is tested before the generic AbsListView and plain-view fallbacks.
        if (m instanceof j) {
            return ((j) m).a();
        } else if (m instanceof RecyclerView) {
            return ((RecyclerView) m).computeVerticalScrollOffset() == 0;
        } else if (m instanceof SwipeRefreshLayout) {
            // A SwipeRefreshLayout must contain a RecyclerView tagged "recyclerview", because that
            // child's scroll offset decides the result.
            return ((RecyclerView) m.findViewWithTag("recyclerview")).computeVerticalScrollOffset() == 0;
        } else if (m instanceof AbsListView) {
            AbsListView absListView = (AbsListView) m;
            // Counts as top when the list has no children, or when the first item is visible and
            // its top edge sits exactly at 0.
            return absListView.getChildCount() == 0
                    || (absListView.getFirstVisiblePosition() == 0 && absListView.getChildAt(0).getTop() == 0);
        } else {
            // Any other view counts as at the top only when its own vertical scroll is exactly
            // zero.
            return m.getScrollY() == 0;
        }
    }

    /** Checks the touch position against the content view bounds, widened by a padding. */
    protected boolean isTouchInCalendar(MotionEvent event) {
        // With no view in m, or no event, nothing can be tested, so normal interception applies.
        if (m == null) return false;
        if (event == null) return false;
        int y = Math.round(event.getY());
        // The padding is converted from dp, so the margin keeps the same physical size on screens
        // of any density.
        int leftRightPadding = BitmapStorage.dpToPx(100);
        return CalendarViewUtils.inViewInBounds(m, Math.round(event.getX()), y, leftRightPadding);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves these touches to the children, so the layout never starts its own
        // drag there. All other touches go through the default interception.
        if (isTouchInCalendar(event)) return false;
        return super.onInterceptTouchEvent(event);
    }
}

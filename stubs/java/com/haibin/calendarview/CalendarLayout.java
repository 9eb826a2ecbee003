/*
 * Stand-in for the calendar-view library's CalendarLayout (com.haibin.calendarview), which no
 * registry serves; written from this project's callers (CalendarListFragment and the tree's
 * CustomCalendarLayout, which reaches its minified members). A vertical layout holding a
 * CalendarView and a content view (attribute calendar_content_view_id, field m). Expanded, the
 * calendar shows the month; shrunk, only the selected week. Dragging the content up shrinks it,
 * dragging down while the content is scrolled to its top (q()) expands it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    /** CalendarScrollView: a content view that tells whether it is scrolled to its top. */
    public interface j {
        /** isScrollToTop */
        boolean a();
    }

    /** The content view below the calendar. */
    protected View m;
    private int contentViewId;
    private CalendarView calendarView;
    private boolean expanded = true;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("calendar_content_view_id".equals(attrs.getAttributeName(i))) {
                    contentViewId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                calendarView = (CalendarView) getChildAt(i);
            }
        }
        m = contentViewId != 0 ? findViewById(contentViewId) : null;
    }

    /** isScrollTop: whether the content view is scrolled to its top. */
    protected boolean q() {
        return m == null || m.getScrollY() == 0;
    }

    /** isExpand */
    public boolean p() {
        return expanded;
    }

    /** expand: shows the whole month. */
    public boolean j() {
        expanded = true;
        if (calendarView != null) calendarView.showMonth(true);
        return true;
    }

    /** shrink: shows only the selected week. */
    public boolean w() {
        expanded = false;
        if (calendarView != null) calendarView.showMonth(false);
        return true;
    }

    /** showCalendarView: makes the calendar visible in its current state. */
    public void t() {
        if (calendarView != null) calendarView.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) break;
                if (dy < 0 && expanded) {
                    return w();
                }
                if (dy > 0 && !expanded && q()) {
                    return j();
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}

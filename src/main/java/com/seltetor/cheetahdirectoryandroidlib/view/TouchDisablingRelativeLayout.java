package com.seltetor.cheetahdirectoryandroidlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Container of the calendar: setTouchEnabled(false) keeps every touch from its children (while the
 * right menu is open). The listener hears when the calendar inside collapses (up) or expands,
 * read from the container's height.
 */
public class TouchDisablingRelativeLayout extends RelativeLayout {
    public interface Listener {
        void onCalendarStateChanged(boolean isUp);

        void onCalendarExpanded();
    }

    private boolean touchEnabled = true;
    private Listener listener;

    public TouchDisablingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !touchEnabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !touchEnabled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener == null || oldh == 0 || h == oldh) {
            return;
        }
        listener.onCalendarStateChanged(h < oldh);
        if (h > oldh) {
            listener.onCalendarExpanded();
        }
    }
}

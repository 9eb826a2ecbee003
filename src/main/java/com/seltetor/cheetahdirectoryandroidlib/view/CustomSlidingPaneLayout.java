/*
 * Gates both touch entry points on one flag, so while the flag is false the pane's own drag
 * handling never sees an event.
 */
package com.seltetor.cheetahdirectoryandroidlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Navigation pane whose sliding by touch can be switched off (setShouldSlide(false)); opening and
 * closing from code still work.
 */
public class CustomSlidingPaneLayout extends SlidingPaneLayout {
    private boolean shouldSlide = true;

    public CustomSlidingPaneLayout(Context context) {
        super(context);
    }

    public CustomSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldSlide(boolean shouldSlide) {
        this.shouldSlide = shouldSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the child views instead of starting a slide.
        return shouldSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && skips the superclass call, so a disabled pane does not consume the touch.
        return shouldSlide && super.onTouchEvent(ev);
    }
}

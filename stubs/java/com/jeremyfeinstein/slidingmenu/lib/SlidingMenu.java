/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no registry
 * serves; written from this project's callers. The menu is an overlay over the activity content:
 * the behind view sits on the right (RIGHT) or left side, leaving the behind offset of the content
 * uncovered; toggle() shows or hides it and tells the open/close listeners. No drag gestures: the
 * touch modes and the touch switches are kept and read back only.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private View behind;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private boolean slidingEnabled = true;
    private boolean touchDisabled;
    private OnOpenListener openListener;
    private OnCloseListener closeListener;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(GONE);
        // The uncovered part of the content closes the menu when tapped.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent();
            }
        });
    }

    public void setMenu(int layoutId) {
        setMenu(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setMenu(View view) {
        if (behind != null) {
            removeView(behind);
        }
        behind = view;
        behind.setClickable(true);
        addView(behind, 0, behindParams());
    }

        private LayoutParams behindParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mode == LEFT) {
            params.rightMargin = behindOffset;
        } else {
            params.leftMargin = behindOffset;
        }
        return params;
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (behind != null) {
            behind.setLayoutParams(behindParams());
        }
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    /** Blocks touches on the menu for a while (e.g. while the navigation pane is open). */
    public void setDisableTouchTemp(boolean disabled) {
        touchDisabled = disabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchDisabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchDisabled || super.onTouchEvent(ev);
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        if (behind != null) {
            behind.setLayoutParams(behindParams());
        }
    }

    public void setBehindOffsetRes(int resId) {
        setBehindOffset((int) getResources().getDimension(resId));
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setFadeDegree(float degree) {
    }

    public void setSecondaryOnOpenListner(OnOpenListener listener) {
        openListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    public void showMenu() {
        if (isMenuShowing()) {
            return;
        }
        setVisibility(VISIBLE);
        bringToFront();
        if (openListener != null) {
            openListener.onOpen();
        }
    }

    public void showContent() {
        if (!isMenuShowing()) {
            return;
        }
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }
}

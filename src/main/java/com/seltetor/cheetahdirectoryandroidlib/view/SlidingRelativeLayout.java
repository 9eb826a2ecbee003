package com.seltetor.cheetahdirectoryandroidlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container that slides in by its y position; setCanSetY(false) keeps it where it is (a restored
 * screen does not slide in again).
 */
public class SlidingRelativeLayout extends RelativeLayout {
    private boolean canSetY = true;

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSetY(boolean canSetY) {
        this.canSetY = canSetY;
    }

    @Override
    public void setY(float y) {
        if (canSetY) {
            super.setY(y);
        }
    }
}

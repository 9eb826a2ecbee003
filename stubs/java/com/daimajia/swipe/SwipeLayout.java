/*
 * Stand-in for the AndroidSwipeLayout library's SwipeLayout (com.daimajia.swipe), which no
 * registry serves; written from this project's callers. A FrameLayout whose last child is the
 * surface and whose drag children (addDrag) lie under it at an edge: open() slides the surface
 * aside by the drag child's size (PullOut also slides the drag child in with it), close() slides
 * it back, toggle() switches. With swiping enabled a horizontal fling past the touch slop opens
 * or closes the row; no animation.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Top, Right, Bottom }

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private DragEdge currentEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean open;
    private float downX;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffsets();
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        currentEdge = edge;
        applyOffsets();
    }

    /** The surface is the last child that is not a drag child. */
    public View getSurfaceView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!dragEdges.containsValue(child)) {
                return child;
            }
        }
        return null;
    }

    public void open(boolean smooth) {
        open = true;
        applyOffsets();
    }

    public void close(boolean smooth) {
        open = false;
        applyOffsets();
    }

    public void toggle() {
        if (open) {
            close(true);
        } else {
            open(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffsets();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnabled && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                // Dragging towards the drag edge's opposite side pulls the drag child out.
                boolean towardsOpen = (currentEdge == DragEdge.Right || currentEdge == DragEdge.Bottom) ? dx < 0 : dx > 0;
                if (towardsOpen) open(true); else close(true);
            }
        } else if (swipeEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void applyOffsets() {
        View surface = getSurfaceView();
        View drag = dragEdges.get(currentEdge);
        if (surface == null || drag == null) {
            return;
        }
        boolean horizontal = currentEdge == DragEdge.Left || currentEdge == DragEdge.Right;
        int size = horizontal ? drag.getWidth() : drag.getHeight();
        int sign = (currentEdge == DragEdge.Right || currentEdge == DragEdge.Bottom) ? -1 : 1;
        float surfaceOffset = open ? sign * size : 0;
        // PullOut: the drag child rides beside the surface, hidden past the edge while closed.
        float dragOffset = showMode == ShowMode.PullOut && !open ? -sign * size : 0;
        if (horizontal) {
            surface.setTranslationX(surfaceOffset);
            drag.setTranslationX(dragOffset);
        } else {
            surface.setTranslationY(surfaceOffset);
            drag.setTranslationY(dragOffset);
        }
        drag.setVisibility(open ? VISIBLE : INVISIBLE);
    }
}

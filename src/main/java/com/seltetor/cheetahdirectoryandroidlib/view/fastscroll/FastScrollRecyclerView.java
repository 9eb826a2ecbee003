/*
 * A RecyclerView with an alphabetical side index: touching or dragging over a column of section
 * letters at the right edge scrolls the list to that section's first item. On first draw,
 * buildSectionIndex sorts the adapter's section keys and works out the column's pixel geometry.
 * onTouchEvent then maps a touch's y to a letter and scrolls there. The letters, the geometry, the
 * current letter and the overlay flag are public fields that FastScrollRecyclerViewItemDecoration
 * reads to paint the strip and overlay. A delayed handler message clears the overlay after the
 * gesture.
 */
package com.seltetor.cheetahdirectoryandroidlib.view.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class FastScrollRecyclerView extends RecyclerView {
    private Handler hideHandler;
    /**
     * Sizes in dp are static, so every instance shares them; they are turned into pixels only when
     * buildSectionIndex runs.
     */
    public static int sideBarWidthDp = 25;
    public float sideBarWidth;
    public static int itemHeightDp = 18;
    public float itemHeight;

    public String[] sectionLetters;
    public float sectionX;
    public float sectionStartY;
    public String currentLetter;

    /**
     * Nothing in this class resets this flag, so the letters and geometry keep the view size and
     * section keys seen at first draw.
     */
    private boolean indexBuilt = false;

    public boolean overlayVisible = false;

    private Context context;

    public FastScrollRecyclerView(Context context) { super(context); this.context = context; }
    public FastScrollRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); this.context = context; }
    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Needs an adapter that implements FastScrollAdapter. Example at density 2 on a 1080×1800 view
     * with no padding and 26 keys: sideBarWidth is 50 px and itemHeight 36 px. sectionX is 1080 −
     * 60 = 1020, and sectionStartY is (1800 − 936) / 2 = 432, which centres the column vertically.
     */
    public void buildSectionIndex(){
        ArrayList<String> sectionList = new ArrayList<>(((FastScrollAdapter)this.getAdapter()).getSectionPositions().keySet());
        Collections.sort(sectionList);
        sectionLetters = new String[sectionList.size()];
        int i=0;
        for(String section : sectionList){
            sectionLetters[i++] = section;
        }
        sideBarWidth = (float) sideBarWidthDp * context.getResources().getDisplayMetrics().density;
        itemHeight = (float) itemHeightDp * context.getResources().getDisplayMetrics().density;
        sectionX = this.getWidth() - this.getPaddingRight() - (float)(sideBarWidth*1.2);
        sectionStartY = (float)((this.getHeight() - (itemHeight*sectionLetters.length))/2.0);
        indexBuilt = true;
    }

    @Override
    public void onDraw(Canvas c){
        if(!indexBuilt) buildSectionIndex();
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if(sectionLetters == null){
            return super.onTouchEvent(ev);
        }
        if(sectionLetters.length == 0){
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Touches left of the strip, or above or below the letter column, go to normal
                // list handling. Index example with sectionStartY 432, itemHeight 36 and no top
                // padding: y 500 gives floor(68 / 36) = 1, the second letter. The index is then
                // clamped to the array's range.
                if(x<(sectionX-sideBarWidth) || y<sectionStartY || y>(sectionStartY+(itemHeight*sectionLetters.length))) return super.onTouchEvent(ev);
                int touchedIndex = (int)Math.floor((y-this.getPaddingTop()-sectionStartY)/itemHeight);
                if(touchedIndex<0) touchedIndex=0;
                currentLetter = sectionLetters[(touchedIndex >= sectionLetters.length)?(sectionLetters.length-1):touchedIndex];
                overlayVisible = true;
                // The lookup uses the upper-cased letter, so a key whose upper-case form is not
                // itself a key scrolls to position 0. Offset 0 puts the section's first item at
                // the top.
                int position = ((FastScrollAdapter)this.getAdapter()).getSectionPositions().containsKey(currentLetter.toUpperCase())?((FastScrollAdapter)this.getAdapter()).getSectionPositions().get(currentLetter.toUpperCase()).intValue():0;
                if (getLayoutManager() == null) {
                    scrollToPosition(position);
                } else {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The overlay is hidden 100 ms after the finger lifts or the gesture is cancelled.
                hideHandler = new HideOverlayHandler();
                hideHandler.sendEmptyMessageDelayed(0, 100);
                if(x<(sectionX-sideBarWidth) || y<sectionStartY || y>(sectionStartY+(itemHeight*sectionLetters.length))) return super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture has started on the strip, drags are followed even outside it,
                // with the index clamped to the first or last letter.
                if(!overlayVisible){
                    if(x<(sectionX-sideBarWidth) || y<sectionStartY || y>(sectionStartY+(itemHeight*sectionLetters.length))) return super.onTouchEvent(ev);
                }
                touchedIndex = (int)Math.floor((y-this.getPaddingTop()-sectionStartY)/itemHeight);
                if(touchedIndex<0) touchedIndex=0;
                currentLetter = sectionLetters[(touchedIndex >= sectionLetters.length)?(sectionLetters.length-1):touchedIndex];
                overlayVisible = true;
                FastScrollAdapter adapter = (FastScrollAdapter) this.getAdapter();
                if(adapter == null) return super.onTouchEvent(ev);
                position = adapter.getSectionPositions().containsKey(currentLetter.toUpperCase())?adapter.getSectionPositions().get(currentLetter.toUpperCase()).intValue():0;
                ((LinearLayoutManager)getLayoutManager()).scrollToPositionWithOffset(position, 0);
                invalidate();
                return true;
        }
        // Any other action is consumed without reaching the list.
        return true;
    }

    /**
     * A Handler built with no looper argument uses the creating thread's looper, here the thread
     * handling touch events. Clearing the flag and invalidating makes the decoration redraw
     * without the overlay.
     */
    private class HideOverlayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            overlayVisible = false;
            invalidate();
        }
    }
}

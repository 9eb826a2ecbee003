package com.seltetor.cheetahdirectoryandroidlib.view.fastscroll;

import java.util.HashMap;

/**
 * Interface is needed to establish a correspondance between scrolling position and {@link FastScrollRecyclerView}.
 */

public interface FastScrollAdapter {
    /**
     * Values are adapter positions. Keys must be upper-case to be found by the view.
     */
    HashMap<String,Integer> getSectionPositions();
}

/*
 * Stand-in for the QuickScroll library's Scrollable (com.andraskindler.quickscroll), which no
 * registry serves: the interface the project's list adapters implement to give a fast-scroll
 * indicator text and position for a row. No QuickScroll view is used.
 */
package com.andraskindler.quickscroll;

public interface Scrollable {

    String getIndicatorForPosition(int childPosition, int groupPosition);

    int getScrollPosition(int childPosition, int groupPosition);
}

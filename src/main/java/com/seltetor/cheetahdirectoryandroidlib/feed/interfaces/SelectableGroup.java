package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

/**
 * Marker interface over {@link GroupListItem}.
 */
public interface SelectableGroup extends GroupListItem {}

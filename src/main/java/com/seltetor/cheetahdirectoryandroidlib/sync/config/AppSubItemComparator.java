/*
 * Contract for deciding whether two lists of AppSubItem count as equivalent.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.config;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;

import java.util.List;

public interface AppSubItemComparator {
    public boolean areEquivalent(List<AppSubItem> subItems1, List<AppSubItem> subItems2);
}

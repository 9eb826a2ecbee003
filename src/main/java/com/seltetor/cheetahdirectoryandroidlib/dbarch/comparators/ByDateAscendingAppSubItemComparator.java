package com.seltetor.cheetahdirectoryandroidlib.dbarch.comparators;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IListableItem;

import java.util.Comparator;

/**
 * Orders listed items by their date text, oldest first; items without a date come first.
 */
public class ByDateAscendingAppSubItemComparator implements Comparator<IListableItem> {

    @Override
    public int compare(IListableItem l, IListableItem r) {
        String ld = l.getDate() == null ? "" : l.getDate();
        String rd = r.getDate() == null ? "" : r.getDate();
        return ld.compareTo(rd);
    }
}

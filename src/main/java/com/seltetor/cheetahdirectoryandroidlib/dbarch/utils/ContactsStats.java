package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

/**
 * Helper class to show Contact list statistics
 */
public class ContactsStats {
    public String letter;
    public int position = 0;
    public int rowcount;

    @Override
    public String toString() {
        // Produces text such as "A pos:12 count:3" for a letter section.
        return letter + " pos:" + position + " count:" + rowcount;
    }
}

/*
 * Holds one calendar list section's date, position, header index and row count; toString prints
 * date, position and count.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

/**
 * Helper class to show Calendar list statistics
 */
public class CalendarStats {

    public String main_date;
    public int position = 0;
    public int header_index = 0;
    public int rowcount;

    @Override
    public String toString() {
        return main_date + " pos:" + position + " count:" + rowcount;
    }
}

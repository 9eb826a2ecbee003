package com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces;

/**
 * An item listed by date (feed, calendar and check-in items).
 */
public interface IListableItem {
    String getName();

    String getDate();
}

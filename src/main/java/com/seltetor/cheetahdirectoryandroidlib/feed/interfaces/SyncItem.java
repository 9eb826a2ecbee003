package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import android.content.ContentValues;

import java.util.List;

/**
 * @param <T> the payload type
 */
public interface SyncItem<T> {

    boolean isValidRequest();

    int getVersion();

    String getTableName();

    /**
     * Gets the payload.
     *
     * @return the payload
     */
    T getPayload();

    /**
     * Returns the rows meant for the table that getTableName names.
     */
    List<ContentValues> toContentValues();
}

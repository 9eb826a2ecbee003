package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import android.content.ContentValues;

import java.util.List;

/**
 * @param <T> the payload type
 */
public interface SyncItem<T> {

    boolean isValidRequest();

    int getErrorCode();

    String getResponseMessage();

    /**
     * Gets the payload.
     *
     * @return the payload
     */
    T getPayload();

    /**
     * Returns the parsed item rows.
     */
    List<ContentValues> toContentValues();
}

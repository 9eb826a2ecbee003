package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;

/**
 * The result of every FeedService call: isValidRequest() is the response's validRequest flag,
 * getResponseMessage() its responseMessage, getPayload() the parsed value, getErrorCode() an
 * error code and toContentValues() the parsed item rows.
 */
public interface FeedResult<T> extends SyncItem<T> {
}

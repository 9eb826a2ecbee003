package com.seltetor.cheetahdirectoryandroidlib.feed;

/**
 * The result of every FeedService call: isPending() is the response's validRequest flag,
 * getTableName() its responseMessage, getPayload() the parsed value, getVersion() an error code and
 * toContentValues() the parsed item rows.
 */
public interface FeedResult<T> extends ApiCall.SyncItem<T> {
}

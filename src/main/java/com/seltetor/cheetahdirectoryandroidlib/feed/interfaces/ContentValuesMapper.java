/*
 * Converts a parsed response, held in a ContentValuesXmlHandler or a ResponseTag, into lists of
 * ContentValues. Plain rows, link rows and member rows each have their own method, and conversion
 * failures surface as CheetahException.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import android.content.ContentValues;

import com.seltetor.cheetahdirectoryandroidlib.feed.ContentValuesXmlHandler;
import com.seltetor.cheetahdirectoryandroidlib.feed.ResponseTag;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.util.List;

/**
 * Maps parsed response XML to ContentValues rows.
 */
public interface ContentValuesMapper {

    /**
     * Receives the request's HttpMethod alongside the parsed XML.
     */
    List<ContentValues> toContentValues(ContentValuesXmlHandler responseXml,
                                        HttpMethod method) throws CheetahException;

    String getResponseMessage();

    boolean isValidRequest();

    List<ContentValues> toLinkValues(ResponseTag responseTag) throws CheetahException;

    List<ContentValues> toMemberValues(ContentValuesXmlHandler responseXml) throws CheetahException;
}

/*
 * Adapts ContentValuesMapper onto XmlFeedRequest so that each mapper call returns the
 * ContentValues list the given handler built from one response.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ContentValuesMapper;
import android.content.ContentValues;
import android.content.Context;

import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.util.List;
import java.util.Map;

/**
 * Maps the ContentValuesMapper calls onto XmlFeedRequest. Each call performs exactly one
 * fetch.
 */
public class ContactsFeedRequest extends XmlFeedRequest<ContentValues> implements ContentValuesMapper {

    public ContactsFeedRequest(String urlPath, Map<String, String> params, Context context) {
        super(urlPath, params, context);
    }

    @Override
    public List<ContentValues> toContentValues(ContentValuesXmlHandler handler, HttpMethod method) throws CheetahException {
        return super.fetchWithMethod(handler, method);
    }

    @Override
    public List<ContentValues> toLinkValues(ResponseTag linkType) throws CheetahException {
        ContentValuesXmlHandler handler = new ContentValuesXmlHandler(linkType);
        return toMemberValues(handler);
    }

    @Override
    public List<ContentValues> toMemberValues(ContentValuesXmlHandler handler) throws CheetahException {
        return super.fetch(handler);
    }
}

/*
 * Makes XmlFeedHandler build one ContentValues per item, storing each child element's text as a
 * string under its lowercased element name. It also names the response-message and valid-request
 * flag tags, which are matched ignoring case.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.ContentValues;

public class ContentValuesXmlHandler extends XmlFeedHandler<ContentValues> {
    public ContentValuesXmlHandler(ResponseTag tagName) {
        super(tagName.getTagName());
    }

    public ContentValuesXmlHandler(ResponseTag tagName, boolean collectItems) {
        super(tagName.getTagName(), collectItems);
    }

    @Override
    protected void putField(String fieldName, String fieldValue) {
        this.currentItem.put(fieldName, fieldValue);
    }

    @Override
    protected ContentValues createItem() {
        return new ContentValues();
    }

    @Override
    protected String getMessageTagName() {
        return "responseMessage";
    }


    @Override
    protected String getValidTagName() {
        return "validRequest";
    }
}

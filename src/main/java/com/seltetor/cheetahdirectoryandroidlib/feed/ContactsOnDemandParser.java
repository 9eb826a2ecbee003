/*
 * Parses the contacts-on-demand XML reply into Recruit objects. Element events go first to a
 * RecruitsProcessor, which is recreated at each startDocument; tags it does not claim fall through
 * to the ContentValuesXmlHandler base. The shared textBuffer is cleared after every start tag,
 * after a flag tag the base handled, and after a failed end tag, so text does not carry over from
 * one element to the next.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

import java.util.List;

import org.xml.sax.SAXException;

class ContactsOnDemandParser extends ContentValuesXmlHandler {

    private RecruitsProcessor contactParser;

    public ContactsOnDemandParser(ResponseTag rootTag) {
        super(rootTag);
    }

    @Override
    protected boolean finishItem(String tag) {
        try {
            boolean handle = contactParser.endElement(tag, textBuffer);
            if (!handle) {
                return super.finishItem(tag);
            }
            return true;
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
            textBuffer.setLength(0);
        }
        return false;
    }

    @Override
    protected boolean finishFlagTag(String tag) {
        boolean handle = super.finishFlagTag(tag);
        if (handle) {
            textBuffer.setLength(0);
        }
        return handle;
    }

    @Override
    protected boolean startItem(String tag) {
        boolean handle;
        try {
            handle = contactParser.startElement(tag);
            if (!handle) {
                super.startItem(tag);
            }
            // The base result is ignored here, so a start tag returns true unless the processor
            // throws, in which case the error is logged and false is returned.
            handle = true;
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
            handle = false;
        }
        textBuffer.setLength(0);
        return handle;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // A fresh processor for each document, so getRecruits needs startDocument to have run and
        // reflects only the latest parse.
        contactParser = new RecruitsProcessor();
    }

    public List<Recruit> getRecruits() {
        return contactParser.getRecruits() != null ? contactParser.getRecruits() : null;
    }

}

/*
 * Extends ContentValuesXmlHandler so that account-related elements go to an AccountsParser before
 * the base handler sees them. Each start and end tag is offered to the AccountsParser first, and
 * only tags it declines reach the superclass. The shared textBuffer is cleared at each start tag.
 * startDocument replaces the AccountsParser, so getAccounts and the flags reflect the latest
 * document parsed.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;

import java.util.List;

import org.xml.sax.SAXException;

public class ContactParser extends ContentValuesXmlHandler {
    /**
     * Null until startDocument runs; the tag handlers and getters dereference it, so they need
     * parsing to have started.
     */
    private AccountsParser accountsParser;

    public ContactParser(ResponseTag tag) {
        super(tag);
    }

    @Override
    protected boolean finishItem(String localName) {
        boolean inMyTag = true;
        try {
            if (!accountsParser.handleEndElement(localName, textBuffer)) {
                inMyTag = super.finishItem(localName);
            }
        } catch (Exception ex) {
            Log.e("Contact Parser", ex.getMessage(), ex);
            // On failure the buffered text is dropped and the tag is reported as not handled.
            textBuffer.setLength(0);
            inMyTag = false;
        }
        return inMyTag;
    }

    @Override
    protected boolean finishFlagTag(String tag) {
        boolean result = super.finishFlagTag(tag);
        if (result) {
            // The buffer is cleared only when the base handler accepted the flag tag.
            textBuffer.setLength(0);
        }
        return result;
    }

    @Override
    protected boolean startItem(String localName) {
        boolean inMyTag = true;
        try {
            if (!accountsParser.handleStartElement(localName)) {
                // The base result is ignored; inMyTag stays true unless the accounts parser
                // throws.
                super.startItem(localName);
            }
        } catch (Exception ex) {
            Log.e("Contact Parser", ex.getMessage(), ex);
            inMyTag = false;
        }

        // Cleared after dispatch whatever the outcome, so text from an earlier element does not
        // carry into the next one.
        textBuffer.setLength(0);
        return inMyTag;
    }


    public List<PagingCursor> getAccounts() {
        return accountsParser.getAccounts();
    }

    public boolean isCheckedIn() {
        return accountsParser.isCheckedIn();
    }

    public boolean isCheckedOut() {
        return accountsParser.isCheckedOut();
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        accountsParser = new AccountsParser();
    }
}

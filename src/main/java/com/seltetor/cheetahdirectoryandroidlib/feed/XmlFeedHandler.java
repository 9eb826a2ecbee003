/*
 * A SAX handler that gathers element text in textBuffer and routes every element either to the two
 * response flags or to the startItem and finishItem hooks. startElement tries the flag tags first
 * and calls startItem only when neither matches. endElement always calls finishFlagTag and then
 * finishItem, passing the name lowercased to the item hooks. The default hooks build one T per
 * element named tagName, pass each child's text to putField, and collect the items in items.
 * startDocument must run first, since it creates textBuffer and, when collectItems is true, the
 * list.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XmlFeedHandler<T> extends DefaultHandler {
    protected T currentItem;
    protected List<T> items;
    protected StringBuilder textBuffer;
    protected String tagName;
    private boolean readingValidFlag = false;
    private boolean validRequest = false;
    private boolean readingMessage = false;
    private String responseMessage = null;

    /**
     * When false, items stays null, so the base finishItem cannot add to it and a subclass built
     * this way supplies its own.
     */
    private boolean collectItems = true;

    public XmlFeedHandler(String tagName) {
        this.tagName = tagName;
    }

    public XmlFeedHandler(String tagName, boolean collectItems) {
        this.tagName = tagName;
        this.collectItems = collectItems;
    }

    protected abstract void putField(String fieldName, String fieldValue);

    protected abstract T createItem();

    protected boolean finishItem(String localName) {
        // With no open item this returns false without clearing the buffer, so text between items
        // accumulates until the next item start clears it.
        if (this.currentItem != null) {
            if (localName.equalsIgnoreCase(this.tagName)) {
                this.items.add(this.currentItem);
                this.currentItem = null;
            } else {
                String value = textBuffer.toString();
                putField(localName, value);
            }
            textBuffer.setLength(0);
            return true;
        } else
            return false;
    }

    protected boolean finishFlagTag(String localName) {
        // Any end tag finishes a flag once one is being read, without checking its name. Empty
        // text leaves the previous flag or message unchanged. For the valid flag, anything other
        // than "true" in any case sets false.
        if (this.readingValidFlag || this.readingMessage) {
            String str = textBuffer.toString();
            if (str.length() > 0) {
                if (this.readingValidFlag) {
                    if (str.equalsIgnoreCase("true"))
                        this.validRequest = true;
                    else
                        this.validRequest = false;
                } else {
                    this.responseMessage = str;
                }
            }
            this.readingValidFlag = false;
            this.readingMessage = false;
            return true;
        } else
            return false;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // SAX may deliver one element's text in several chunks, so the chunks are appended rather
        // than assigned.
        textBuffer.append(ch, start, length);
    }

    protected boolean startItem(String localName) {
        if (localName.equalsIgnoreCase(this.tagName)) {
            currentItem = createItem();
            textBuffer.setLength(0);
            return true;
        } else
            return false;
    }

    protected boolean startFlagTag(String localName) {
        String validTagName = getValidTagName();
        if ((validTagName != null) && localName.equalsIgnoreCase(validTagName)) {
            this.readingValidFlag = true;
            textBuffer.setLength(0);
            return true;
        } else {
            String messageTagName = getMessageTagName();
            if ((messageTagName != null) && localName.equalsIgnoreCase(messageTagName)) {
                this.readingMessage = true;
                textBuffer.setLength(0);
                return true;
            } else
                return false;
        }
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        finishFlagTag(localName);
        finishItem(localName.toLowerCase());
    }

    public List<T> getItems() {
        return items;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isValidRequest() {
        return validRequest;
    }

    protected void setValidRequest(boolean validRequest) {
        this.validRequest = validRequest;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        if (collectItems)
            this.items = new ArrayList<T>();
        this.textBuffer = new StringBuilder();
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);
        if (!startFlagTag(localName))
            startItem(localName.toLowerCase());
    }

    protected abstract String getMessageTagName();

    protected abstract String getValidTagName();

}

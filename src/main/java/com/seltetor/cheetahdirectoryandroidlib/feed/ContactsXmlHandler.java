/*
 * Parses one contact response by offering each element first to a ProfileProcessor and then to a
 * PrivacyProcessor. When neither claims it, the generic ContentValues handling takes over. The
 * contact and the privacy settings are read back through getContact and getAttributeChanges after
 * parsing.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;

class ContactsXmlHandler extends ResetBufferXmlHandler {

    private ProfileProcessor contactHandler = null;
    private PrivacyProcessor attributeHandler = null;

    public ContactsXmlHandler() {
        super(ResponseTag.FEATURE_TAG_NAME, true);
        contactHandler = new ProfileProcessor();
        attributeHandler = new PrivacyProcessor();
    }

    public ApiRequestOptions getAttributeChanges() {
        return attributeHandler.getSettings();
    }

    public ContactAndProps getContact() {
        return contactHandler.getContact();
    }

    @Override
    protected boolean finishItem(String localName) {
        try {
            if (!(contactHandler.endElement(localName, this.textBuffer) || attributeHandler.endElement(localName, this.textBuffer))) {
                return super.finishItem(localName);
            } else {
                return true;
            }
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
            this.textBuffer.setLength(0);
            return false;
        }
    }

    @Override
    protected boolean finishFlagTag(String localName) {
        boolean handled = super.finishFlagTag(localName);
        if (handled) {
            this.textBuffer.setLength(0);
        }
        return handled;
    }

    @Override
    protected boolean startItem(String localName) {
        try {
            if (contactHandler.startElement(localName) ||
                    attributeHandler.startElement(localName)) {
                return true;
            } else {
                super.startItem(localName);
            }
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
            return false;
        } finally {
            this.textBuffer.setLength(0);
        }
        return true;
    }
}

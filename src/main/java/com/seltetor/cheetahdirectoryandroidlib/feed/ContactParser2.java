/*
 * Forwards contact XML element events to a ContactXmlHandler, which passes parsed contacts to a
 * ContactIncSynchronizer built from the sync id and own contact id. startDocument must run before
 * any element callback, because it creates the handler. Exceptions from the handler are logged and
 * reported as false instead of being thrown.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.directory.sync.ContactIncSynchronizer;

import org.xml.sax.SAXException;

class ContactParser2 extends ContentValuesXmlHandler {

	private ContactXmlHandler handler;
	private ContactBatchConsumer contactSync;
	

	public ContactParser2(long syncId, Long myContactId) {
		super(ResponseTag.CONTACT_TAG_NAME);
		// One synchronizer lives for the whole parser, and each handler made in startDocument
		// shares it.
		contactSync = new ContactIncSynchronizer(syncId, myContactId);
	}

   
	@Override
	protected boolean finishItem(String name) {
		boolean result = true;
		try {
			// The handler reads the shared buffer before it is cleared below.
			result = handler.endElement(name, textBuffer);
		} catch (Exception e) {
			result = false;
			Log.e("Contact Parser",e.getMessage(), e);
		}
	    textBuffer.setLength(0);
	    return result;
	}
	
	@Override 
	protected boolean finishFlagTag(String name) {
		// The buffer is cleared only when the superclass accepted the flag tag.
		final boolean ft = super.finishFlagTag(name);
		if (ft) {
		    textBuffer.setLength(0);
		}
		return ft;
	}

	@Override
	protected boolean startItem(String name) {
		try {
			return handler.startElement(name);
		} catch (Exception e) {
			Log.e("Contact Parser",e.getMessage(), e);
		}
		return false;
	}
	
	public int getContactCount() {
		return contactSync.getTotalCount();
	}
	
	@Override
	public void notationDecl(String name, String publicId, String systemId)
			throws SAXException {
		super.notationDecl(name, publicId, systemId);
	}

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		super.processingInstruction(target, data);
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		items = null;
		handler = new ContactXmlHandler(contactSync);
	}
	

}

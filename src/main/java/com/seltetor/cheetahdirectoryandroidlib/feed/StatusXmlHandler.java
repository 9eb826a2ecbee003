/*
 * Builds a list of Status objects. A Status opens at each status element, its children's text is
 * copied in through applyField, and at the closing tag it is added if its status id is above -1.
 * The list is recreated in startDocument. Because collectItems is false, getItems stays null and
 * results come only from getStatuses.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

class StatusXmlHandler extends ResetBufferXmlHandler {
	private List<Status> statuses;

	private Status currentStatus;

	public StatusXmlHandler() {
		super(ResponseTag.STATUS_TAG_NAME, false);
	}

	private void applyField(Status item, String fieldName, String fieldValue) {
		// Unknown names are logged and ignored; a non-numeric id makes parseLong throw and ends
		// the parse.
		if (fieldName.equals("groupstatusid")) {
			item.setStatusId(Long.parseLong(fieldValue));
		} else if (fieldName.equals("groupid")) {
			item.setGroupId(Long.parseLong(fieldValue));
		} else if (fieldName.equals("status")) {
			item.setName(fieldValue);
		} else if (fieldName.equals("contactid")) {
			item.setContactId(Long.parseLong(fieldValue));
		} else {
			Log.d("CheetahStatusTypeXMLH", "Cannot recognize attribute type xml tag name [" + fieldName + "]");
		}
	}


	@Override
	protected boolean finishItem(String localName) {
		String value;
		if (localName.equalsIgnoreCase(this.tagName)) {
			if ((this.currentStatus != null) && (this.currentStatus.getStatusId() > -1)) {
				if (this.statuses != null)
					this.statuses.add(this.currentStatus);
			}
			this.currentStatus = null;
		} else if (this.currentStatus != null) {
			// Empty text leaves the field unset.
			if (textBuffer.length() > 0)
				value = textBuffer.toString();
			else
				value = null;
			if (value != null)
				applyField(this.currentStatus, localName, value);
		} else {
			textBuffer.setLength(0);
			return false;
		}
		textBuffer.setLength(0);
		return true;
	}

	@Override
	protected boolean startItem(String localName) {
		if (localName.equalsIgnoreCase(this.tagName)) {
			this.currentStatus = new Status();
			return true;
		} else
			return this.currentStatus != null;
	}

	public List<Status> getStatuses() {
		return statuses;
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		this.statuses = new LinkedList<Status>();
	}

}

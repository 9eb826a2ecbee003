/*
 * Parses a group search response into NewSpot objects. A group start opens a spot, its child tags
 * fill the spot, and the group end adds it to the list returned by getSpots. All tags are matched
 * case-sensitively.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

public class FindJoinGroupHandler extends ResetBufferXmlHandler{

	private List<NewSpot> spots;
	private NewSpot currentSpot;

	public FindJoinGroupHandler() {
		super(ResponseTag.FIND_JOIN_GROUP_TAG_NAME, false);
	}

	@Override
	protected boolean finishItem(String tag) {
		boolean shouldInsert = false;
		String textValue = null;

		if (tag.equals("group")) {
			// Spots whose group id is -1 or lower are dropped, but the element still counts as
			// handled.
			if (this.currentSpot != null && this.currentSpot.getGroupId() > -1L)
				this.spots.add(this.currentSpot);
			this.currentSpot = null;
			shouldInsert = true;
		} else if (this.currentSpot != null){
			shouldInsert = true;
			if (textBuffer.length() > 0) {
				textValue = textBuffer.toString();
			}
			if (textValue != null) {
				if (tag.equals("groupid"))
					this.currentSpot.setGroupId(Long.parseLong(textValue));
				else if (tag.equals("groupname"))
					this.currentSpot.setName(textValue);
				else if (tag.equals("contactid"))
					this.currentSpot.setContactId(Long.parseLong(textValue));
				else if (tag.equals("contactname"))
					this.currentSpot.setContactName(textValue);
			}
		} else {
			shouldInsert = false;
		}
		textBuffer.setLength(0);
		return shouldInsert;
	}

	@Override
	protected boolean startItem(String tag) {
		if (tag.equals("group")) {
			this.currentSpot = new NewSpot();
			return true;
		}

		return this.currentSpot != null;
	}

	public List<NewSpot> getSpots() {
		return this.spots;
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// A fresh list is made for each document, so getSpots returns null before the first parse.
		this.spots = new LinkedList<NewSpot>();
	}
}

/*
 * Collects Recruit objects from contacts element callbacks. Each contact start creates a Recruit,
 * child ends apply non-empty text to it by tag name, and the contact end tags it with the current
 * group id and adds it when its contact id is above -1. A gid read inside a group sets that group
 * id. getRecruits returns null until a recruit is added.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

import java.util.LinkedList;
import java.util.List;

class RecruitsProcessor {

	private Recruit recruit = null;
	private List<Recruit> recruits;
	
	private List<String> groupIds;
	/**
	 * Cleared only when a group starts, so a contact with no group of its own gets the last gid
	 * read.
	 */
	private Long groupId = null;
	private String extGroupId = null;
	private boolean inGroup = false;
	
	public RecruitsProcessor() {

	}
	
	private void applyRecruitField(Recruit recruit, String tagName, String value) {
		if (tagName.equalsIgnoreCase("ext_cid")) {
			recruit.setExtContactId(value);
		}
		else if (tagName.equalsIgnoreCase("preferredName")) {
			recruit.setPreferredName(value);
		}
		else if (tagName.equalsIgnoreCase("firstName")) {
			recruit.setFirstName(value);
		}
		else if (tagName.equalsIgnoreCase("middleName")) {
			recruit.setMiddleName(value);
		}
		else if (tagName.equalsIgnoreCase("lastName")) {
			recruit.setLastName(value);
		}
		else if (tagName.equalsIgnoreCase("photoUrl") || tagName.equalsIgnoreCase("photoid")) {
			recruit.setPhotoUrl(value);
		}
		else if (tagName.equalsIgnoreCase("contactId")) {
			recruit.setContactId(Long.parseLong(value));
		}
		else if (tagName.equalsIgnoreCase("title")) {
			recruit.setTitle(value);
		}
		else if (tagName.equalsIgnoreCase("ext_cid")) {
			recruit.setExtContactId(value);
		}
		else {
			Log.d(TAG, "Cannot recognize contact xml tag name [" + tagName +"]");
		}
	}

	boolean endElement(String tagName, StringBuilder charBuffer) throws Exception {
		if (tagName.equals("contacts")) {
			return true;
		}
		else if (tagName.equals("contact")) {
			
			// Recruits whose contactId never parsed above -1 are dropped; recruit is cleared
			// either way.
			if (recruit != null && recruit.getContactId() > -1) {
				if (recruits == null) {
					recruits = new LinkedList<Recruit>();
				}
				recruit.setGroupId(groupId);
				recruits.add(recruit);
			}
			recruit = null;
		}
		else if (tagName.equals("groups")) {
			
			if (recruit != null && groupIds != null) {
				recruit.setGroupId(groupId);
				recruit.setExtGroupId(extGroupId);
			}
			groupIds = null;
		}
		else if (tagName.equals("group")) {
			inGroup = false;
		}
		else if (inGroup && tagName.equals("gid")) {
			String value = null;
			if (charBuffer.length() > 0) {
				value = charBuffer.toString();
			}
			if (value != null) {
				// Non-numeric text throws NumberFormatException out of endElement.
				groupId = Long.parseLong(value);
			}
		}
		else if (recruit == null) {
			// Unrecognized ends outside a contact are refused.
			return false;
		}
		
		else {
			
			String value = null;
			if (charBuffer.length() > 0) {
				value = charBuffer.toString();
			}
			if (value != null) {
				applyRecruitField(recruit, tagName, value);
			}
		}
		
		return true;
	}

	boolean startElement(String tagName) throws Exception {
		if (tagName.equalsIgnoreCase("contacts")) {
			return true;
		}
		else if (tagName.equals("contact")) {
			recruit = new Recruit();
			return true;
		}
		else if (tagName.equals("groups")) {
			return true;
		}
		else if (tagName.equals("group")) {
			inGroup = true;
			extGroupId = null;
			groupId = null;
			return true;
		}
		else if (recruit != null) {
			// Any other start inside a contact is accepted; outside one it is refused.
			return true;
		}
		return false;
	}
	
	public List<Recruit> getRecruits() {
		return recruits;
	}
	
	private static final String TAG = "RecruitsProcessor";
}

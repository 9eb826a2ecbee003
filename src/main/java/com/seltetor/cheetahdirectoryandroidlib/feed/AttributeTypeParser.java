/*
 * Collects attribute type records from an XML stream into a list that callers read after parsing.
 * startDocument creates a fresh list. startItem opens a new record on each matching element and
 * accepts child elements only while a record is open. finishItem copies each child's buffered text
 * into the open record, and on the record's closing tag keeps the record only if it is complete.
 * The text buffer is cleared after every finishItem, so each child element sees only its own text.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Parses attribute type elements into a list.
 * This parser does not store attribute types on database directly.
 */
class AttributeTypeParser extends ResetBufferXmlHandler {

	private AttributeType currentAttributeType;

	private List<AttributeType> attributeTypes;
	

	public AttributeTypeParser() {
		super(ResponseTag.ATTRIBUTE_TYPE_TAG_NAME, false);
	}
	
	/**
	 * Matches the child tag case-insensitively. Ids are parsed as longs, so non-numeric text
	 * throws NumberFormatException. Name and allowed values are HTML-unescaped, category is stored
	 * as given, and unknown tags are only logged.
	 */
	private void setAttributeField(AttributeType attType, String tagName, String textString) {
		if (tagName.equalsIgnoreCase("attributeTypeId")) {
			attType.setAttributeTypeId(Long.parseLong(textString));
		}
		else if (tagName.equalsIgnoreCase("groupId")) {
			attType.setGroupId(Long.parseLong(textString));
		}
		else if (tagName.equalsIgnoreCase("name")) {
			attType.setName(AppUtils.unescapeHtml(textString));
		}
		else if (tagName.equalsIgnoreCase("allowedValues")) {
			attType.setAllowedValues(AppUtils.unescapeHtml(textString));
		}
		else if (tagName.equalsIgnoreCase("category")) {
			attType.setCategory(textString);
		}
		else {
			Log.d("CheetahAttributeTypeXML", "Cannot recognize attribute type xml tag name ["+tagName+"]");
		}
	}

	@Override
	protected boolean finishItem(String name) {
		boolean handled = true;
		String textString = null;
		if (name.equalsIgnoreCase(tagName)){
			if (currentAttributeType != null) {
				// A record is dropped unless its id is above -1 and it has a name. The list is
				// null until startDocument has run.
				if ( currentAttributeType.getAttributeTypeId() > -1 && currentAttributeType.getName() != null && attributeTypes!= null) {
					attributeTypes.add(currentAttributeType);
				}
			}
			currentAttributeType = null;
		}
		else if(currentAttributeType != null) {
			// Empty text leaves the field unset, which also keeps Long.parseLong from receiving an
			// empty string.
			if (textBuffer.length()>0) {
				textString = textBuffer.toString();
			}
			if (textString!=null) {
				setAttributeField(currentAttributeType, name, textString);
			}
		}
		else {
			// A closing tag outside any open record is reported as unhandled.
			handled = false;
		}
		textBuffer.setLength(0);
		return handled;
	}

	public List<AttributeType> getAttributeTypes() {
		return attributeTypes;
	}

	@Override
	protected boolean startItem(String name) {
		if (name.equalsIgnoreCase(tagName)){
			currentAttributeType = new AttributeType();
			return true;
		}
		else {
			// A nested tag is claimed only while a record is open.
			return (currentAttributeType != null);
		}
	}
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// Each parse gets a new list, so a list returned earlier by getAttributeTypes is not
		// appended to.
		attributeTypes = new LinkedList<AttributeType>();
	}
}

/*
 * Reads selected single-value elements from a response into a map keyed by lower-cased tag name.
 * Only names given to a constructor are captured, and each one starts as null.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import java.util.HashMap;
import java.util.Map;

public class KeyValueHandler extends ContentValuesXmlHandler{

	private Map<String, String> values = new HashMap<String, String>();

	public KeyValueHandler(ResponseTag tag, String[] valueNames){

		super(tag);
		if (valueNames != null) {
			for(String name : valueNames) {
				if (name != null)
					// default value
					this.values.put(name.toLowerCase(), null);

			}
		}
	}

	public KeyValueHandler(ResponseTag tag, String valueName){

		super(tag);
		if (valueName != null)
			this.values.put(valueName.toLowerCase(), null);
	}

	@Override
	protected boolean finishItem(String tag) {
		boolean tagFound = false;
		// keys are stored in lower case
		String key = tag != null ? tag.toLowerCase() : null;

		// Example: with Status given to the constructor, a STATUS element holding " ok " stores
		// ok. An empty element leaves the earlier value in place.
		if (this.values.containsKey(key)){
			String textValue = textBuffer.toString();
			tagFound = true;
			if (textValue != null && textValue.length() > 0) {
				values.put(key, textValue.trim());
			}
		}

		textBuffer.setLength(0);
		return tagFound;
	}

	public String getValue(String fqName){
		// Lookups are lower-cased too, so any letter casing works, but fqName must not be null.
		return this.values.get(fqName.toLowerCase());
	}
}

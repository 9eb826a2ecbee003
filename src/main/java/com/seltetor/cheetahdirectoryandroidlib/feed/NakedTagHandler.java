/*
 * A ContentValuesXmlHandler bound to ResponseTag.NAKED_TAG_NAME, with no parsing of its own.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

@SuppressWarnings("serial")
class NakedTagHandler extends ContentValuesXmlHandler {

	public NakedTagHandler(){
		super(ResponseTag.NAKED_TAG_NAME);
	}
}

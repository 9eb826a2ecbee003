/*
 * Reads one hide block from a stream of element callbacks into an ApiRequestOptions. startElement
 * opens the block on hide, endElement maps each non-empty child's text to a hide setting by tag
 * name, and closing hide ends reading. getSettings returns null until a hide starts.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

class PrivacyProcessor {

	private ApiRequestOptions settings = null;
	/**
	 * Never cleared, so after the first hide closes, child tags are no longer applied even if
	 * another hide starts.
	 */
	private boolean finished = false;
	private boolean active = false;

	public PrivacyProcessor() {
		
	}
	
	private void applyPrivacyField(ApiRequestOptions settings, String tagName, String value) {
		// Any text other than true in any case becomes false, e.g. "TRUE" gives true and "1" gives
		// false, before AppUtils.booleanToYesNo converts it; unknown tag names leave settings
		// untouched.
		String p = AppUtils.booleanToYesNo(Boolean.parseBoolean(value.toLowerCase()));
		if (tagName.equalsIgnoreCase("address")) {
			settings.sixthHideSetting = p; 
		}
		else if (tagName.equalsIgnoreCase("cell_phone")) {
			settings.secondHideSetting = p; 
		}
		else if (tagName.equalsIgnoreCase("work_phone")) {
			settings.fourthHideSetting = p; 
		}
		else if (tagName.equalsIgnoreCase("home_phone")) {
			settings.thirdHideSetting = p;
		}
		else if (tagName.equalsIgnoreCase("email")) {
			settings.firstHideSetting = p;
		}
		else if (tagName.equalsIgnoreCase("name")) {
			settings.fifthHideSetting = p;
		}
		else if (tagName.equalsIgnoreCase("all")) {
			settings.seventhHideSetting = p;
		}
	}
	
	boolean endElement(String tagName, StringBuilder charBuffer) throws Exception {
		if (tagName.equals("hide")) {
			finished = true;
			active = false;
		}
		else {
			if (settings == null || finished) {
				return false;
			}

			if (active) {
				String value = null;
				if (charBuffer.length() > 0) {
					value = charBuffer.toString();
				}
				if (value != null) {
					applyPrivacyField(settings, tagName, value);
				}
			}
		}
		return true;
	}

	boolean startElement(String tagName) throws Exception {
		if (tagName.equals("hide")) {
			active = true;
			settings = new ApiRequestOptions();
			return true;
		}
		else if (settings != null) {
			return true;
		}
		return false;
	}

	public ApiRequestOptions getSettings() {
		return settings;
	}

}

/*
 * Copies an entry's record reference, id and external id at construction.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

//Stores data that relates item to application
public class ItemData {
	
	public Long groupId;
	public String extGroupId;
	public RApplication application;
	
	public ItemData(ApplicationEntry applicationEntry) {
		application = applicationEntry.application;
		// Reads the applicationId field directly, so there is no fallback to the record's id.
		groupId = applicationEntry.applicationId;
		extGroupId = applicationEntry.extId;
	}

}

/*
 * Sorts non-null AppSubItems by name using ItemComparator's null handling, with unnamed items last
 * and names compared case-sensitively.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;

public class ItemNameComparator extends ItemComparator {

	@Override
	protected int compareItems(AppSubItem object1, AppSubItem object2) {		
		return compareByName(object1, object2);
	}
	
}

/*
 * Orders AppSubItems with nulls after non-null items and the same reference treated as equal,
 * passing distinct non-null pairs to compareItems for subclasses to decide; the base compareItems
 * throws a NullPointerException.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;

import java.util.Comparator;

public class ItemComparator implements Comparator<AppSubItem> {

	@Override
	public int compare(AppSubItem object1, AppSubItem object2) {
		if(object1 == null){
			if(object2 == null){
				return 0;
			} else {
				return 1;
			}
		} else if(object2 == null){
			return -1;
		}
		if(object1 == object2){
			return 0;
		}
		return compareItems(object1, object2);
	}

	// Subclasses supply the ordering of two distinct non-null items
	protected int compareItems(AppSubItem object1, AppSubItem object2) {
		throw null;
	}

	/**
	 * Uses case-sensitive natural String order, placing items without a name after named ones.
	 */
	protected int compareByName(AppSubItem object1, AppSubItem object2){
		String name1 = object1.getName();
		String name2 = object2.getName();
		if(name1 != null && name2 != null){
			return (name1.compareTo(name2));
		} else if(name1 == null){
			if(name2 == null){
				return 0;
			} else {
				return 1;
			}
		} else if(name2 == null){
			return -1;
		}	
		return 1;
	}
}

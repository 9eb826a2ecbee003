/*
 * Callback contract for attaching data from an ApplicationEntry to each item in a list of
 * AppSubItems.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;

import java.util.List;

public interface ItemDataAssigner {
	
	public void assignData(List<AppSubItem> items, ApplicationEntry entry);

}

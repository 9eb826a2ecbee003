/*
 * Maps pairs of collection and item URI paths onto single database tables and forwards query,
 * insert, update and delete to the database gateway. registerPaths fills two maps from match code
 * to table. Each operation looks its code up in the item map first. An item match limits the
 * operation to the row whose _id is the URI's last segment.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.TableName;

import java.util.HashMap;
import java.util.Map;

class SingleTableProvider extends AbstractUriHandler {
	private Map<Integer, TableName> collectionMappings;
	private Map<Integer, TableName> itemMappings;
	
	SingleTableProvider(DatabaseGateway openHelper) {
		super(openHelper);
	}
	
	/**
	 * Registers the collection path and then the item path, recording the code each registration
	 * returns against the same table, so both URIs reach one table.
	 */
	private void registerTable(String collectionUriPath, String itemUriPath, TableName table) {
		int code;
		
		code = super.registerPathWithType(collectionUriPath, false, table.getTableName());
		collectionMappings.put(code, table);
		code = super.registerPathWithType(itemUriPath, true, table.getTableName());
		itemMappings.put(code, table);
	}

	// An item URI narrows the caller's where to its own row; the id's placeholder comes first.
	private static String withItemIdClause(String where) {
		return "_id = ?" + (where != null && where.length() > 0 ? " AND (" + where + ")" : "");
	}

	// The item id goes first, ahead of the caller's own arguments.
	private static String[] withItemId(Uri uri, String[] whereArgs) {
		// For ".../contact-item/7" with whereArgs {"x"} the result is {"7", "x"}, matching the
		// placeholder order "_id = ? AND (...)". A last segment that does not parse as a long
		// throws NumberFormatException.
		String[] args = new String[whereArgs == null ? 1 : whereArgs.length + 1];
		args[0] = String.valueOf(Long.parseLong(uri.getLastPathSegment()));
		if(whereArgs != null) {
			System.arraycopy(whereArgs, 0, args, 1, whereArgs.length);
		}
		return args;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
    	int match = this.getMatchCode(uri);
    	// Item mappings are checked first; for a code in neither map, table stays null and the
    	// getTableName call below throws NullPointerException.
    	TableName table = itemMappings.get(match) != null ? itemMappings.get(match) : collectionMappings.get(match);
    	if(itemMappings.get(match) != null) {
    		where = withItemIdClause(where);
    		whereArgs = withItemId(uri, whereArgs);
    	}
    	return database.update(table.getTableName(), values, where, whereArgs);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
    	int match = this.getMatchCode(uri);
    	TableName table = itemMappings.get(match) != null ? itemMappings.get(match) : collectionMappings.get(match);
    	long id = database.insertData(values, table.getTableName());
    	// The gateway id becomes an item URI only when positive; otherwise null tells the caller
    	// that no row was produced.
    	if(id > 0) {
    		return ContentUris.withAppendedId(uri, id);
    	}
    	else {
    		return null;
    	}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    	int match = this.getMatchCode(uri);
    	TableName table = null;
    	TableName tableItem = itemMappings.get(match);
    	if(tableItem != null) {
    		table = tableItem;
    	}
    	else {
    		table = collectionMappings.get(match);
    	}
    	
    	// For an item URI the caller's selection is replaced by the row id, not combined with it.
    	if(tableItem != null) {
    		selection = "_id = " + Long.parseLong(uri.getLastPathSegment());
    	}

    	// The projection argument is not passed on; null goes to the gateway in its place.
    	Cursor cur = database.getResultList(table.getTableName(), null, selection, selectionArgs, sortOrder);
    	
    	Log.d("SingleTableProvider", "Query results count: " + cur.getCount());
    	
    	return cur;
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
    	int match = this.getMatchCode(uri);
    	TableName table = itemMappings.get(match) != null ? itemMappings.get(match) : collectionMappings.get(match);
    	// Collection URIs pass where and whereArgs through unchanged.
    	if(itemMappings.get(match) != null) {
    		where = withItemIdClause(where);
    		whereArgs = withItemId(uri, whereArgs);
    	}
    	return database.delete(table.getTableName(), where, whereArgs);
	}

	@Override
	protected void registerPaths() {
		// Both maps must exist before the registerTable calls below, which write into them.
		collectionMappings = new HashMap<>();
		itemMappings = new HashMap<>();
		registerTable("groups", "groups-item", TableName.GROUPS);
		registerTable("group-members", "group-members-item", TableName.GROUP_MEMBER);
		registerTable("contacts", "contact-item", TableName.CONTACT);
		registerTable("sync-stats-list", "sync-stats-item", TableName.SYNC_STATS);
		registerTable("attrtype-list", "attrtype-item", TableName.ATTRIBUTE_TYPE);
		registerTable("attr-list", "attr-item", TableName.ATTRIBUTE);
		registerTable("favorite-list", "favorite-item", TableName.FAVORITE);
	}
}

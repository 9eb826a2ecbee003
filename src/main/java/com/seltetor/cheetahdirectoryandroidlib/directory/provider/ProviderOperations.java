/*
 * Declares the content-provider style operations a URI handler offers: query, type lookup, insert,
 * delete and update, plus supports, which tells whether a handler accepts a given URI.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public interface ProviderOperations {
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

	public String getType(Uri uri);


	public Uri insert(Uri uri, ContentValues values);


	public int delete(Uri uri, String where, String[] selectionArgs);

    public int update(Uri uri, ContentValues values, String where,
            String[] selectionArgs);
    
    public boolean supports(Uri uri);

}

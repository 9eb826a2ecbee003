/*
 * Holds the SupportSQLiteDatabase that provider subclasses run SQL on: either the one passed in,
 * or DatabaseHolder's writable database when the no-argument constructor is used.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;

public abstract class BaseProvider {

	/**
	 * Implementing database classes should use this database instance.
	 */
    protected androidx.sqlite.db.SupportSQLiteDatabase database;

    public BaseProvider(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.database = database;
    }

    public BaseProvider() {
        this.database = DatabaseHolder.getWritableDatabase();
    }

}

package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;

public abstract class BaseProvider {

	/**
	 * Implementing database classes should use this database instance.
	 */
    protected c.q.a.b_2 database;

    public BaseProvider(c.q.a.b_2 database) {
        this.database = database;
    }

    public BaseProvider() {
        this.database = DatabaseHolder.getRawDatabase2();
    }

}

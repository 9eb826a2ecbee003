/*
 * Static access to the shared AppDatabase: the gateway and writable-database getters both go
 * through AppDatabase.shared(), and a logging flag is kept as static state that only
 * setLoggingEnabled changes.
 */
package com.seltetor.cheetahdirectoryandroidlib.preferences;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

public class DatabaseHolder {
    private static boolean loggingEnabled = false;

    public static final DatabaseGateway getDatabaseGateway() {
        return AppDatabase.shared();
    }

    public static final void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static final androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase() {
        return AppDatabase.shared().getWritableDatabase();
    }
}

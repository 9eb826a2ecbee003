/*
 * Contract for the app's database access: raw and structured queries returning Cursors, insert,
 * update and delete calls, writable and readable database handles, and scoped data clearing.
 * getMode reports whether the database was created, upgraded, downgraded or left unchanged.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f.c;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Set;

public interface DatabaseGateway {

    Cursor runQuery(String query);

    Set<Long> getOffTopGroups();

    void finalizeUpdate();

    DatabaseMode getMode();

    void executeWritableQuery(String query);

    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();

    androidx.sqlite.db.SupportSQLiteDatabase getReadableDatabase();

    void close();

    Cursor getResultList(String tableName, String[] targetFields, String where, String[] extra, String orderBy);

    void clearData(ClearScope scope);
    int delete(String tablename, String where, String[] whereArgs);
    int update(String tableName, ContentValues values, String where, String[] whereArgs);
    long insertData(ContentValues values, String tableName);

    /**
     * Selects which kind of data clearData removes.
     */
    public enum ClearScope {
        CONTACT,
        RECRUIT,
        FEATURE,
        FAVORITE,
        STATUS,
        ATTR_TYPE,
        GROUP,
        NEW_GROUPS,
        NOTIFICATION_CHANNELS;
    }

    /**
     * State returned by getMode, one of four outcomes.
     */
    public enum DatabaseMode {
        CREATED,
        UPGRADED,
        DOWNGRADED,
        UNCHANGED
    }
}

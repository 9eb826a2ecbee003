/*
 * Writes and reads sync_stats rows through the RoomDatabase given at construction. insert binds a
 * SyncStats into an INSERT OR REPLACE inside a transaction, and getLastSyncStats maps at most one
 * row back into a new SyncStats. The success flag is stored as an integer, 1 or 0, and any nonzero
 * value reads back as true.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncStats;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncStatsDao_Impl extends SyncStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncStats> __insertionAdapterOfSyncStats;

  public SyncStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that conflicts on a key is replaced. The six parameters are bound in the column order
    // of the statement.
    this.__insertionAdapterOfSyncStats = new EntityInsertionAdapter<SyncStats>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_stats` (`startStamp`,`endStamp`,`success`,`items_new`,`items_modified`,`items_deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncStats value) {
        stmt.bindLong(1, value.getStartStamp());
        stmt.bindLong(2, value.getEndStamp());
        final int _tmp;
        // For example, a success value of true is stored as 1 and false as 0.
        _tmp = value.isSuccess() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getItems_new());
        stmt.bindLong(5, value.getItems_modified());
        stmt.bindLong(6, value.getItems_deleted());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SyncStats syncStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncStats.insert(syncStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SyncStats getLastSyncStats() {
    final String _sql = "  SELECT sync_stats.*" +
            "  FROM sync_stats" +
            "  ORDER BY sync_stats.startStamp DESC LIMIT 1 ";
    // The query has no placeholders, so it is acquired with zero arguments. The pooled query
    // object is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of reading the wrong field.
      final int _cursorIndexOfStartStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startStamp");
      final int _cursorIndexOfEndStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endStamp");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfItemsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "items_new");
      final int _cursorIndexOfItemsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "items_modified");
      final int _cursorIndexOfItemsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "items_deleted");
      final SyncStats _result;
      // Only the first row is read. DESC ordering with LIMIT 1 makes it the row with the largest
      // startStamp, so of stamps 100 and 250 the 250 row is returned. With no rows the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new SyncStats();
        _result.setStartStamp(_cursor.getLong(_cursorIndexOfStartStamp));
        _result.setEndStamp(_cursor.getLong(_cursorIndexOfEndStamp));
        final boolean _tmpSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSuccess);
        // For example, a stored 0 gives false, and 1 or any other value gives true.
        _tmpSuccess = _tmp != 0;
        _result.setSuccess(_tmpSuccess);
        _result.setItems_new(_cursor.getLong(_cursorIndexOfItemsNew));
        _result.setItems_modified(_cursor.getLong(_cursorIndexOfItemsModified));
        _result.setItems_deleted(_cursor.getLong(_cursorIndexOfItemsDeleted));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

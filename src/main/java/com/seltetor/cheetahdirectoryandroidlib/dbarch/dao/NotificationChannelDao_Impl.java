/*
 * Implements the notification-channel DAO with Room against the notification_channels table, which
 * has the columns name, gid and removed. Writes use one of three routes: an insertion adapter that
 * replaces conflicting rows, a pooled DELETE statement, or a statement built on each call for a
 * gid list of any length. Each write runs inside its own transaction, so a failure rolls it back.
 * getAll maps every cursor row back into a NotificationChannel. Every DAO method first calls
 * assertNotSuspendingTransaction, so none may run inside a Room suspending transaction.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationChannelDao_Impl extends NotificationChannelDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and shared by both insert overloads, so the INSERT OR REPLACE
   * text is compiled once.
   */
  private final EntityInsertionAdapter<NotificationChannel> __insertionAdapterOfNotificationChannel;

  /**
   * Pooled DELETE for removeAllData. Each acquire must be paired with a release so that later
   * calls can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public NotificationChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationChannel = new EntityInsertionAdapter<NotificationChannel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_channels` (`name`,`gid`,`removed`) VALUES (?,?,?)";
      }

      // Parameter positions 1 to 3 follow the column order in createQuery. A null name or gid is
      // stored as SQL NULL, while removed is always written as an integer through
      // BooleanConverter.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationChannel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getGid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGid());
        }
        stmt.bindLong(3, BooleanConverter.toInt(value.isRemoved()));
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_channels ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any row throws, the rows written before it
   * are rolled back too.
   */
  @Override
  public void insert(final List<NotificationChannel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction inside
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  /**
   * The SQL holds one placeholder per gid, so its text changes with the list size and is compiled
   * on each call instead of shared. For gids [3, 7] it becomes `WHERE gid IN (?,?)`, with 3 bound
   * at index 1 and 7 at index 2.
   */
  @Override
  public void deleteByGroupIds(final List<Long> gids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM notification_channels WHERE gid IN (");
    final int _inputSize = gids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : gids) {
      // A null entry binds SQL NULL, which under SQL comparison matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No ORDER BY, so rows come back in SQLite's own order. An empty table yields an empty list
   * rather than null.
   */
  @Override
  public List<NotificationChannel> getAll() {
    final String _sql = "SELECT * FROM notification_channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final List<NotificationChannel> _result = new ArrayList<NotificationChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationChannel _item;
        _item = new NotificationChannel();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpGid;
        if (_cursor.isNull(_cursorIndexOfGid)) {
          _tmpGid = null;
        } else {
          _tmpGid = _cursor.getLong(_cursorIndexOfGid);
        }
        _item.setGid(_tmpGid);
        final boolean _tmpRemoved;
        // Any non-zero stored value, such as 1 or 2, reads back as removed = true; only 0 gives
        // false.
        _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved) != 0;
        _item.setRemoved(_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

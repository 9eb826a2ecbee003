package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.d1.b_2;
import androidx.room.d1.c_2;
import androidx.room.g0;
import androidx.room.s0;
import androidx.room.v0;
import androidx.room.z0;

import c.q.a.g_2;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every write method runs in its own transaction, so a failure partway through leaves the table as
 * it was before the call.
 */
public final class NotificationChannelDao_Impl extends NotificationChannelDao {
  private final s0 __db;

  private final g0<NotificationChannel> __insertionAdapterOfNotificationChannel;

  private final z0 __preparedStmtOfRemoveAllData;

  public NotificationChannelDao_Impl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationChannel = new g0<NotificationChannel>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on a unique or primary key replaces it instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `notification_channels` (`name`,`gid`,`removed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(g_2 stmt, NotificationChannel value) {
        // Placeholder positions 1 to 3 follow the column order in the INSERT text; reordering one
        // requires reordering the other.
        if (value.getName() == null) {
          stmt.i0(1);
        } else {
          stmt.y(1, value.getName());
        }
        if (value.getGid() == null) {
          stmt.i0(2);
        } else {
          stmt.L(2, value.getGid());
        }
        // The flag is always bound and never takes a null branch; getAll reads any nonzero value
        // back as true.
        stmt.L(3, BooleanConverter.toInt(value.isRemoved()));
      }
    };
    this.__preparedStmtOfRemoveAllData = new z0(__db) {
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

  @Override
  public void insert(final List<NotificationChannel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All channels in the list commit together, or none do if one insert throws.
      __insertionAdapterOfNotificationChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    final g_2 _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> gids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.d1.g_2.b();
    _stringBuilder.append("DELETE FROM notification_channels WHERE gid IN (");
    // The SQL is rebuilt on every call because the number of placeholders equals gids.size(); a
    // very long list can exceed SQLite's limit on bound parameters.
    final int _inputSize = gids.size();
    androidx.room.d1.g_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final g_2 _stmt = __db.compileStatement(_sql);
    // SQLite parameter positions start at 1.
    int _argIndex = 1;
    for (Long _item : gids) {
      if (_item == null) {
        _stmt.i0(_argIndex);
      } else {
        _stmt.L(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationChannel> getAll() {
    final String _sql = "SELECT * FROM notification_channels";
    final v0 _statement = v0.F(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfName = b_2.e(_cursor, "name");
      final int _cursorIndexOfGid = b_2.e(_cursor, "gid");
      final int _cursorIndexOfRemoved = b_2.e(_cursor, "removed");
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
        _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved) != 0;
        _item.setRemoved(_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * BooleanConverter is called directly in bind rather than registered, so no converter classes
   * are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

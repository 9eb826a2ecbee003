/*
 * Implements AppCacheDao over the app_cache table. The insert and update adapters map an
 * AppCacheProxy to five columns in a fixed order, and the lookup reads them back in the same
 * shape. The nullable Boolean need_update is stored as 1, 0 or NULL. Writes run inside a
 * transaction that rolls back if the call throws; the lookup runs without one and closes its
 * cursor and releases its query in finally.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppCacheProxy;

import java.util.Collections;
import java.util.List;

public final class AppCacheDao_Impl implements AppCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppCacheProxy> __insertionAdapterOfAppCacheProxy;

  private final EntityDeletionOrUpdateAdapter<AppCacheProxy> __updateAdapterOfAppCacheProxy;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public AppCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppCacheProxy = new EntityInsertionAdapter<AppCacheProxy>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL, so a proxy whose id was never set is not
        // inserted under key 0. INSERT OR REPLACE replaces any existing row the new one clashes
        // with on a key.
        return "INSERT OR REPLACE INTO `app_cache` (`_id`,`applicationId`,`subItemUrl`,`need_update`,`cache_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppCacheProxy value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getApplicationId());
        if (value.getSubItemUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubItemUrl());
        }
        final Integer _tmp;
        // need_update has three states: true binds 1, false binds 0, and null binds NULL.
        if (value.isNeed_update() == null) {
          _tmp = null;
        } else {
          _tmp = value.isNeed_update() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCache_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCache_time());
        }
      }
    };
    this.__updateAdapterOfAppCacheProxy = new EntityDeletionOrUpdateAdapter<AppCacheProxy>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE deletes a row that would break a uniqueness constraint instead of
        // failing. The WHERE clause receives the same _id as the SET, so the key itself never
        // changes.
        return "UPDATE OR REPLACE `app_cache` SET `_id` = ?,`applicationId` = ?,`subItemUrl` = ?,`need_update` = ?,`cache_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppCacheProxy value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getApplicationId());
        if (value.getSubItemUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubItemUrl());
        }
        final Integer _tmp;
        if (value.isNeed_update() == null) {
          _tmp = null;
        } else {
          _tmp = value.isNeed_update() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCache_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCache_time());
        }
        // Argument 6 feeds the WHERE clause and selects the row by the proxy's current id; if no
        // row has that id, nothing is updated.
        stmt.bindLong(6, value.get_id());
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM app_cache ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public AppCacheProxy getAppCacheByApplicationId(final long applicationId) {
    final String _sql = " SELECT * FROM app_cache WHERE applicationId = ? ";
    // Acquires a pooled query with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, and the call throws if the result lacks any of
      // them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfSubItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subItemUrl");
      final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_update");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_time");
      final AppCacheProxy _result;
      // Only the first row is read. With no match the method returns null, and when several rows
      // share the applicationId the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AppCacheProxy();
        _result.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
        final String _tmpSubItemUrl;
        if (_cursor.isNull(_cursorIndexOfSubItemUrl)) {
          _tmpSubItemUrl = null;
        } else {
          _tmpSubItemUrl = _cursor.getString(_cursorIndexOfSubItemUrl);
        }
        _result.setSubItemUrl(_tmpSubItemUrl);
        final Integer _tmpNeed_update;
        if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
          _tmpNeed_update = null;
        } else {
          _tmpNeed_update = _cursor.getInt(_cursorIndexOfNeedUpdate);
        }
        final Boolean _tmp;
        if (_tmpNeed_update == null) {
          _tmp = null;
        } else {
          // Any non-zero stored value reads back as true, so 1 gives true, 0 gives false and NULL
          // gives null.
          _tmp = _tmpNeed_update != 0;
        }
        _result.setNeed_update(_tmp);
        final String _tmpCache_time;
        if (_cursor.isNull(_cursorIndexOfCacheTime)) {
          _tmpCache_time = null;
        } else {
          _tmpCache_time = _cursor.getString(_cursorIndexOfCacheTime);
        }
        _result.setCache_time(_tmpCache_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AppCacheProxy data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppCacheProxy.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAppCache(final AppCacheProxy proxy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates the row matching the proxy's _id and its affected-row count is discarded,
      // so an update with an unknown id makes no change and raises nothing.
      __updateAdapterOfAppCacheProxy.handle(proxy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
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
}

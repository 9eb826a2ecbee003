/*
 * Implements FavoriteDao against a RoomDatabase. The two lookups bind their ids into a SELECT, map
 * only the first cursor row into a Favorite or return null when there is none, and always close
 * the cursor and release the query. Inserts go through one insertion adapter and deletes through
 * two reusable statements. Each write runs inside its own transaction that is marked successful
 * only after the write returns. sync wraps the inherited remove-then-insert in an outer
 * transaction so both steps commit or roll back together.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  // Every query, statement and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a favorite that conflicts with an existing row on a unique key
  // overwrites it instead of failing.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Deletes every favorite row; used by removeAllData and, through it, by sync.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  // Reused across calls; each caller acquires it, binds contactId then favoriteContactId, and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByContactId;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite` (`favoriteId`,`contactId`,`favoriteContactId`,`defaultEmailAttributeId`,`defaultSMSAttributeId`,`defaultPhoneAttributeId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getFavoriteId());
        stmt.bindLong(2, value.getContactId());
        stmt.bindLong(3, value.getFavoriteContactId());
        // A missing default id is stored as SQL NULL, which the lookups read back as null rather
        // than a number.
        if (value.getDefaultEmailAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDefaultEmailAttributeId());
        }
        if (value.getDefaultSMSAttributeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDefaultSMSAttributeId());
        }
        if (value.getDefaultPhoneAttributeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDefaultPhoneAttributeId());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "  DELETE FROM favorite  WHERE contactId = ?  AND favoriteContactId = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps to a long or Long without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Favorite getFavorite(Long contactId, Long targetContactId) {
    final String _sql = "  SELECT f.*  FROM favorite f  WHERE f.contactId = ?  AND f.favoriteContactId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contactId);
    }
    _argIndex = 2;
    if (targetContactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, targetContactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, and an absent column throws before
      // any row is read.
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfFavoriteContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteContactId");
      final int _cursorIndexOfDefaultEmailAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultEmailAttributeId");
      final int _cursorIndexOfDefaultSMSAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSMSAttributeId");
      final int _cursorIndexOfDefaultPhoneAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPhoneAttributeId");
      final Favorite _result;
      // Only the first row is mapped; further matches are ignored, and an empty result yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Favorite();
        final long _tmpFavoriteId;
        // The three id columns are read as primitive longs without a null check.
        _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
        _result.setFavoriteId(_tmpFavoriteId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpFavoriteContactId;
        _tmpFavoriteContactId = _cursor.getLong(_cursorIndexOfFavoriteContactId);
        _result.setFavoriteContactId(_tmpFavoriteContactId);
        final Long _tmpDefaultEmailAttributeId;
        // Checking isNull first keeps an unset default as null; getLong alone would turn it into a
        // number that looks like a stored id.
        if (_cursor.isNull(_cursorIndexOfDefaultEmailAttributeId)) {
          _tmpDefaultEmailAttributeId = null;
        } else {
          _tmpDefaultEmailAttributeId = _cursor.getLong(_cursorIndexOfDefaultEmailAttributeId);
        }
        _result.setDefaultEmailAttributeId(_tmpDefaultEmailAttributeId);
        final Long _tmpDefaultSMSAttributeId;
        if (_cursor.isNull(_cursorIndexOfDefaultSMSAttributeId)) {
          _tmpDefaultSMSAttributeId = null;
        } else {
          _tmpDefaultSMSAttributeId = _cursor.getLong(_cursorIndexOfDefaultSMSAttributeId);
        }
        _result.setDefaultSMSAttributeId(_tmpDefaultSMSAttributeId);
        final Long _tmpDefaultPhoneAttributeId;
        if (_cursor.isNull(_cursorIndexOfDefaultPhoneAttributeId)) {
          _tmpDefaultPhoneAttributeId = null;
        } else {
          _tmpDefaultPhoneAttributeId = _cursor.getLong(_cursorIndexOfDefaultPhoneAttributeId);
        }
        _result.setDefaultPhoneAttributeId(_tmpDefaultPhoneAttributeId);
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
  public Favorite getFavoriteByFavoriteId(Long id) {
    final String _sql = "  SELECT f.*  FROM favorite f  WHERE f.favoriteId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfFavoriteContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteContactId");
      final int _cursorIndexOfDefaultEmailAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultEmailAttributeId");
      final int _cursorIndexOfDefaultSMSAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSMSAttributeId");
      final int _cursorIndexOfDefaultPhoneAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPhoneAttributeId");
      final Favorite _result;
      if(_cursor.moveToFirst()) {
        _result = new Favorite();
        final long _tmpFavoriteId;
        _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
        _result.setFavoriteId(_tmpFavoriteId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpFavoriteContactId;
        _tmpFavoriteContactId = _cursor.getLong(_cursorIndexOfFavoriteContactId);
        _result.setFavoriteContactId(_tmpFavoriteContactId);
        final Long _tmpDefaultEmailAttributeId;
        if (_cursor.isNull(_cursorIndexOfDefaultEmailAttributeId)) {
          _tmpDefaultEmailAttributeId = null;
        } else {
          _tmpDefaultEmailAttributeId = _cursor.getLong(_cursorIndexOfDefaultEmailAttributeId);
        }
        _result.setDefaultEmailAttributeId(_tmpDefaultEmailAttributeId);
        final Long _tmpDefaultSMSAttributeId;
        if (_cursor.isNull(_cursorIndexOfDefaultSMSAttributeId)) {
          _tmpDefaultSMSAttributeId = null;
        } else {
          _tmpDefaultSMSAttributeId = _cursor.getLong(_cursorIndexOfDefaultSMSAttributeId);
        }
        _result.setDefaultSMSAttributeId(_tmpDefaultSMSAttributeId);
        final Long _tmpDefaultPhoneAttributeId;
        if (_cursor.isNull(_cursorIndexOfDefaultPhoneAttributeId)) {
          _tmpDefaultPhoneAttributeId = null;
        } else {
          _tmpDefaultPhoneAttributeId = _cursor.getLong(_cursorIndexOfDefaultPhoneAttributeId);
        }
        _result.setDefaultPhoneAttributeId(_tmpDefaultPhoneAttributeId);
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
  public void insert(Favorite membership) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(membership);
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

  @Override
  public void removeByContactId(long contactId, long targetContactId) {
    __db.assertNotSuspendingTransaction();
    // Both ids are bound again on every call because the statement object is shared between calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByContactId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contactId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, targetContactId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByContactId.release(_stmt);
    }
  }

  @Override
  public void sync(List<Favorite> favorites) {
    __db.beginTransaction();
    try {
      super.sync(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

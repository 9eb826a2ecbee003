/*
 * Stores and reads a single account record in the user_account_data table through Room, mapping
 * each UserAccountData field to one column. The constructor prepares one insertion adapter and
 * eight reusable SQL statements, all bound to the shared RoomDatabase. Each write method then
 * acquires its statement, binds arguments, runs it inside a transaction and hands the statement
 * back. Every update and both loads address only the row whose id is 1, while the delete clears
 * the whole table, so partial updates change nothing until a record with id 1 has been inserted.
 * Reads come either as a one-off blocking load or as LiveData that reruns the query whenever the
 * table changes.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method that touches the database, except the LiveData factory, first asserts it is not
 * inside a suspending transaction; the statement fields are reused across calls for as long as
 * this instance lives.
 */
public final class UserAccountDataDao_Impl implements UserAccountDataDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker that every
   * method here relies on.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete row; its bind positions must match the column list in createQuery one for
   * one, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<UserAccountData> __insertionAdapterOfUserAccountData;

  /**
   * Each statement field holds one fixed SQL text; every acquire must be paired with a release so
   * the compiled statement can be handed to the next caller.
   */
  private final SharedSQLiteStatement __updateWithExtUserIdsStatement;

  private final SharedSQLiteStatement __updateWithDirtyFlagStatement;

  private final SharedSQLiteStatement __updateWithHomePagesStatement;

  private final SharedSQLiteStatement __updateWithGroupPrioritiesStatement;

  private final SharedSQLiteStatement __updateWithStatusesStatement;

  private final SharedSQLiteStatement __updateWithStatusesHomepagesMenuItemsStatement;

  private final SharedSQLiteStatement __updateWithMenuItemsStatement;

  private final SharedSQLiteStatement __deleteUserAccountDataStatement;

  public UserAccountDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccountData = new EntityInsertionAdapter<UserAccountData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an object whose id already exists overwrites that row in
        // full, so any field left null in the object becomes NULL in the table rather than keeping
        // its old value.
        return "INSERT OR REPLACE INTO `user_account_data` (`id`,`myContactId`,`encryptedToken`,`topGroupId`,`extUserIds`,`homePages`,`statuses`,`menuItems`,`groupPriorities`,`isDbDirty`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccountData value) {
        // id is a primitive and is always bound; each nullable field after it binds NULL when its
        // getter returns null, so the placeholder count of ten is always filled.
        stmt.bindLong(1, value.getId());
        if (value.getMyContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyContactId());
        }
        if (value.getEncryptedToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptedToken());
        }
        if (value.getTopGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTopGroupId());
        }
        if (value.getExtUserIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtUserIds());
        }
        if (value.getHomePages() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHomePages());
        }
        if (value.getStatuses() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatuses());
        }
        if (value.getMenuItems() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMenuItems());
        }
        if (value.getGroupPriorities() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupPriorities());
        }
        // The Boolean flag is stored as an integer: true binds 1, false binds 0 and null binds
        // NULL; both loads reverse this mapping.
        final Integer _tmp;
        if (value.getDbDirty() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDbDirty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    this.__updateWithExtUserIdsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is fixed in the SQL text; if no row with id 1 exists the update matches nothing
        // and completes without error, because the affected-row count is never checked.
        final String _query = "UPDATE user_account_data SET extUserIds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithDirtyFlagStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_account_data SET isDbDirty = ? WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithHomePagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_account_data SET homePages = ? WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithGroupPrioritiesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_account_data SET groupPriorities = ? WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithStatusesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_account_data SET statuses = ? WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithStatusesHomepagesMenuItemsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes four columns in one statement, groupPriorities included; positions 1 to 4 are
        // statuses, homePages, menuItems and groupPriorities, and the binds in
        // updateWithStatusesHomepagesMenuItems must follow that order.
        final String _query = "  UPDATE user_account_data  SET statuses = ?,  homePages = ?,  menuItems = ?,  groupPriorities = ?  WHERE id = 1";
        return _query;
      }
    };
    this.__updateWithMenuItemsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_account_data SET menuItems = ? WHERE id = 1";
        return _query;
      }
    };
    this.__deleteUserAccountDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, not only the row with id 1.
        final String _query = "DELETE FROM user_account_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserAccountData userAccountData) {
    // The insert runs in its own transaction that commits only if the adapter call returns; if it
    // throws, endTransaction runs without setTransactionSuccessful and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAccountData.insert(userAccountData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithExtUserIds(final String extUserIdList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithExtUserIdsStatement.acquire();
    // A null list binds NULL and clears the column instead of leaving the old value in place.
    if (extUserIdList == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, extUserIdList);
    }
    // Arguments are bound before the transaction starts; in finally, endTransaction runs before
    // release so the statement is returned whether execution succeeded or threw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithExtUserIdsStatement.release(_stmt);
    }
  }

  @Override
  public void updateWithDirtyFlag(final boolean setDirty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithDirtyFlagStatement.acquire();
    // Stored as 1 or 0, matching the insert adapter; unlike the insert, this path can never write
    // NULL into the flag.
    _stmt.bindLong(1, setDirty ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithDirtyFlagStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<UserAccountData> loadUserAccountLiveData() {
    final String _sql = "SELECT * FROM user_account_data WHERE id = 1";
    // No bind arguments are declared because the id is written directly into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches user_account_data and reruns the callable after any committed write to that
    // table, including the updates and delete in this class; the false argument means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_account_data"}, false, new Callable<UserAccountData>() {
      @Override
      public UserAccountData call() throws Exception {
        // The cursor is closed in finally, so an exception from a column lookup or conversion does
        // not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so the mapping holds whatever column order SELECT
          // * returns; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "myContactId");
          final int _cursorIndexOfEncryptedToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedToken");
          final int _cursorIndexOfTopGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topGroupId");
          final int _cursorIndexOfExtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "extUserIds");
          final int _cursorIndexOfHomePages = CursorUtil.getColumnIndexOrThrow(_cursor, "homePages");
          final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
          final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
          final int _cursorIndexOfGroupPriorities = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPriorities");
          final int _cursorIndexOfDbDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDbDirty");
          final UserAccountData _result;
          // Only the first row is read; an empty table or a table without an id 1 row yields null,
          // which LiveData observers then receive as the current value.
          if(_cursor.moveToFirst()) {
            _result = new UserAccountData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            // Nullable integer columns are checked with isNull first, because getLong on a NULL
            // cell would return 0 and hide the missing value.
            final Long _tmpMyContactId;
            if (_cursor.isNull(_cursorIndexOfMyContactId)) {
              _tmpMyContactId = null;
            } else {
              _tmpMyContactId = _cursor.getLong(_cursorIndexOfMyContactId);
            }
            _result.setMyContactId(_tmpMyContactId);
            final String _tmpEncryptedToken;
            if (_cursor.isNull(_cursorIndexOfEncryptedToken)) {
              _tmpEncryptedToken = null;
            } else {
              _tmpEncryptedToken = _cursor.getString(_cursorIndexOfEncryptedToken);
            }
            _result.setEncryptedToken(_tmpEncryptedToken);
            final Long _tmpTopGroupId;
            if (_cursor.isNull(_cursorIndexOfTopGroupId)) {
              _tmpTopGroupId = null;
            } else {
              _tmpTopGroupId = _cursor.getLong(_cursorIndexOfTopGroupId);
            }
            _result.setTopGroupId(_tmpTopGroupId);
            final String _tmpExtUserIds;
            if (_cursor.isNull(_cursorIndexOfExtUserIds)) {
              _tmpExtUserIds = null;
            } else {
              _tmpExtUserIds = _cursor.getString(_cursorIndexOfExtUserIds);
            }
            _result.setExtUserIds(_tmpExtUserIds);
            final String _tmpHomePages;
            if (_cursor.isNull(_cursorIndexOfHomePages)) {
              _tmpHomePages = null;
            } else {
              _tmpHomePages = _cursor.getString(_cursorIndexOfHomePages);
            }
            _result.setHomePages(_tmpHomePages);
            final String _tmpStatuses;
            if (_cursor.isNull(_cursorIndexOfStatuses)) {
              _tmpStatuses = null;
            } else {
              _tmpStatuses = _cursor.getString(_cursorIndexOfStatuses);
            }
            _result.setStatuses(_tmpStatuses);
            final String _tmpMenuItems;
            if (_cursor.isNull(_cursorIndexOfMenuItems)) {
              _tmpMenuItems = null;
            } else {
              _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
            }
            _result.setMenuItems(_tmpMenuItems);
            final String _tmpGroupPriorities;
            if (_cursor.isNull(_cursorIndexOfGroupPriorities)) {
              _tmpGroupPriorities = null;
            } else {
              _tmpGroupPriorities = _cursor.getString(_cursorIndexOfGroupPriorities);
            }
            _result.setGroupPriorities(_tmpGroupPriorities);
            final Boolean _tmpDbDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDbDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDbDirty);
            }
            // Any non-zero integer reads as true, e.g. 1 or 2 give true, 0 gives false, and NULL
            // stays null rather than turning into false.
            _tmpDbDirty = _tmp == null ? null : _tmp != 0;
            _result.setDbDirty(_tmpDbDirty);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for the lifetime of the LiveData because the callable may run
      // many times; it is released only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-off version of loadUserAccountLiveData with the same column mapping; it runs on
   * the calling thread and returns null when there is no row with id 1.
   */
  @Override
  public UserAccountData loadUserAccountData() {
    final String _sql = "SELECT * FROM user_account_data WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMyContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "myContactId");
      final int _cursorIndexOfEncryptedToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedToken");
      final int _cursorIndexOfTopGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topGroupId");
      final int _cursorIndexOfExtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "extUserIds");
      final int _cursorIndexOfHomePages = CursorUtil.getColumnIndexOrThrow(_cursor, "homePages");
      final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfGroupPriorities = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPriorities");
      final int _cursorIndexOfDbDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDbDirty");
      final UserAccountData _result;
      // Same rule as the LiveData path: the first row is mapped, and a missing row gives null
      // rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new UserAccountData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpMyContactId;
        if (_cursor.isNull(_cursorIndexOfMyContactId)) {
          _tmpMyContactId = null;
        } else {
          _tmpMyContactId = _cursor.getLong(_cursorIndexOfMyContactId);
        }
        _result.setMyContactId(_tmpMyContactId);
        final String _tmpEncryptedToken;
        if (_cursor.isNull(_cursorIndexOfEncryptedToken)) {
          _tmpEncryptedToken = null;
        } else {
          _tmpEncryptedToken = _cursor.getString(_cursorIndexOfEncryptedToken);
        }
        _result.setEncryptedToken(_tmpEncryptedToken);
        final Long _tmpTopGroupId;
        if (_cursor.isNull(_cursorIndexOfTopGroupId)) {
          _tmpTopGroupId = null;
        } else {
          _tmpTopGroupId = _cursor.getLong(_cursorIndexOfTopGroupId);
        }
        _result.setTopGroupId(_tmpTopGroupId);
        final String _tmpExtUserIds;
        if (_cursor.isNull(_cursorIndexOfExtUserIds)) {
          _tmpExtUserIds = null;
        } else {
          _tmpExtUserIds = _cursor.getString(_cursorIndexOfExtUserIds);
        }
        _result.setExtUserIds(_tmpExtUserIds);
        final String _tmpHomePages;
        if (_cursor.isNull(_cursorIndexOfHomePages)) {
          _tmpHomePages = null;
        } else {
          _tmpHomePages = _cursor.getString(_cursorIndexOfHomePages);
        }
        _result.setHomePages(_tmpHomePages);
        final String _tmpStatuses;
        if (_cursor.isNull(_cursorIndexOfStatuses)) {
          _tmpStatuses = null;
        } else {
          _tmpStatuses = _cursor.getString(_cursorIndexOfStatuses);
        }
        _result.setStatuses(_tmpStatuses);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _result.setMenuItems(_tmpMenuItems);
        final String _tmpGroupPriorities;
        if (_cursor.isNull(_cursorIndexOfGroupPriorities)) {
          _tmpGroupPriorities = null;
        } else {
          _tmpGroupPriorities = _cursor.getString(_cursorIndexOfGroupPriorities);
        }
        _result.setGroupPriorities(_tmpGroupPriorities);
        final Boolean _tmpDbDirty;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDbDirty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDbDirty);
        }
        _tmpDbDirty = _tmp == null ? null : _tmp != 0;
        _result.setDbDirty(_tmpDbDirty);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData version, the query is released as soon as this single read finishes,
      // after the cursor has been closed.
      _statement.release();
    }
  }

  /**
   * Replaces only menuItems on the row with id 1, following the same order as the other
   * single-column updates: bind, begin the transaction, execute, end it, then release.
   */
  @Override
  public void updateWithMenuItems(final String menuItems) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithMenuItemsStatement.acquire();
    // Null binds NULL and clears the column.
    if (menuItems == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, menuItems);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithMenuItemsStatement.release(_stmt);
    }
  }

  /**
   * Replaces only homePages on row 1; the other columns stay as they are.
   */
  @Override
  public void updateWithHomePages(final String homepages) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithHomePagesStatement.acquire();
    if (homepages == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, homepages);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithHomePagesStatement.release(_stmt);
    }
  }

  /**
   * Replaces only groupPriorities on row 1; a null argument clears it.
   */
  @Override
  public void updateWithGroupPriorities(final String groupPriorities) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithGroupPrioritiesStatement.acquire();
    if (groupPriorities == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupPriorities);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithGroupPrioritiesStatement.release(_stmt);
    }
  }

  /**
   * Replaces only statuses on row 1, with the same null handling and statement lifecycle as the
   * other single-column updates.
   */
  @Override
  public void updateWithStatuses(final String statuses) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithStatusesStatement.acquire();
    if (statuses == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, statuses);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithStatusesStatement.release(_stmt);
    }
  }

  /**
   * Sets four columns in one statement and one transaction, so LiveData observers see either all
   * four new values or none of them, never a mix of old and new.
   */
  @Override
  public void updateWithStatusesHomepagesMenuItems(final String statuses, final String homepages,
      final String menuItems, final String groupPriorities) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithStatusesHomepagesMenuItemsStatement.acquire();
    // Each null argument sets its column to NULL rather than leaving it unchanged; e.g. passing
    // null for menuItems with the others non-null clears menuItems and rewrites the other three.
    if (statuses == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, statuses);
    }
    if (homepages == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, homepages);
    }
    if (menuItems == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, menuItems);
    }
    if (groupPriorities == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, groupPriorities);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWithStatusesHomepagesMenuItemsStatement.release(_stmt);
    }
  }

  /**
   * Empties the table; an active loadUserAccountLiveData is invalidated and its observers then
   * receive null, because the query finds no row.
   */
  @Override
  public void deleteUserAccountData() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, since the DELETE has no placeholders; the statement is still acquired and
    // released so it is reused like the updates.
    final SupportSQLiteStatement _stmt = __deleteUserAccountDataStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteUserAccountDataStatement.release(_stmt);
    }
  }

  /**
   * Returns an empty list because every column maps directly to a long, a string or an integer, so
   * this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

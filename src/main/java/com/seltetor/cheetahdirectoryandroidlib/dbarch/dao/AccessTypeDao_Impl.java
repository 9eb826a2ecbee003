/*
 * Implements AccessTypeDao over the accesstype table. Every write asserts it is not inside a
 * suspending transaction, opens a transaction, runs its statement, marks success and ends the
 * transaction in finally, so a throw rolls back everything done in that call. The fixed DELETE
 * statements are compiled once per SharedSQLiteStatement and lent out through acquire and release.
 * Deletion by group ids builds fresh SQL on each call because its placeholder count varies.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;

import java.util.Collections;
import java.util.List;

public final class AccessTypeDao_Impl extends AccessTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessType> __insertionAdapterOfAccessType;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public AccessTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an AccessType that clashes on a key with an existing row replaces
    // that row instead of failing; a null name is stored as NULL.
    this.__insertionAdapterOfAccessType = new EntityInsertionAdapter<AccessType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accesstype` (`accessTypeId`,`groupId`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessType value) {
        stmt.bindLong(1, value.getAccessTypeId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM accesstype ";
        return _query;
      }
    };
    // Keeps only rows whose accessTypeId-groupId pair was recorded in synced_model under this sync
    // id with modelName 'accesstype'. Row (5, 2) becomes '5-2' and survives only if some synced
    // row yields the same string. If the sync recorded no accesstype rows, the subquery is empty
    // and every row is deleted.
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "   DELETE FROM accesstype   WHERE   accesstype.accessTypeId || '-' || accesstype.groupId   NOT IN   (   SELECT s.model_id || '-' ||  s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'accesstype'   )    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<AccessType> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // it stored.
      __insertionAdapterOfAccessType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AccessType data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessType.insert(data);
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
      // Releasing in finally returns the shared statement for reuse even when execution throws.
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  @Override
  public void deleteByAbsentFromSync(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAbsentFromSync.release(_stmt);
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> Ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accesstype WHERE groupId IN (");
    final int _inputSize = Ids.size();
    // One placeholder is added per id, so three ids give IN (?,?,?). A null id binds NULL, which
    // IN never matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : Ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

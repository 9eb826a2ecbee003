/*
 * Writes and deletes RelationshipType rows in the relationshiptype table. Each method opens its
 * own transaction and commits only when the statement succeeds. Single and batch upserts share one
 * insertion adapter. Clearing the table and pruning after a sync reuse shared prepared statements.
 * Deleting by group ids builds its SQL on each call, because the number of placeholders depends on
 * how many ids are passed.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;

import java.util.Collections;
import java.util.List;

public final class RelationshipTypeDao_Impl extends RelationshipTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelationshipType> __insertionAdapterOfRelationshipType;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public RelationshipTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationshipType = new EntityInsertionAdapter<RelationshipType>(__db) {
      @Override
      public String createQuery() {
        // REPLACE swaps out a row with a conflicting key; a null name is stored as NULL.
        return "INSERT OR REPLACE INTO `relationshiptype` (`relationshipTypeId`,`groupId`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipType value) {
        stmt.bindLong(1, value.getRelationshipTypeId());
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
        final String _query = "DELETE FROM relationshiptype ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key is relationshipTypeId-groupId; for example, type 7 in group 2 becomes '7-2'. The
        // row is kept only if a synced_model row for this sync_id with modelName
        // 'relationshiptype' gives the same model_id-group_id string. If that sync recorded none,
        // every row in the table is deleted.
        final String _query = "   DELETE FROM relationshiptype   WHERE   relationshiptype.relationshipTypeId || '-' || relationshiptype.groupId   NOT IN   (   SELECT s.model_id || '-' ||  s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'relationshiptype'   )    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RelationshipType relationshipType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationshipType.insert(relationshipType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RelationshipType> relationshipTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All types in the list are written in a single transaction, so either all of them land or
      // none do.
      __insertionAdapterOfRelationshipType.insert(relationshipTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is added per id. For example, [4, 9] becomes "DELETE FROM relationshiptype
    // WHERE groupId IN (?,?)", with 4 bound at 1 and 9 at 2.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relationshiptype WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so it is compiled here on each call and not kept in
    // a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null id is bound as NULL. It never equals any groupId under IN, so it deletes nothing.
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

  @Override
  public void deleteByAbsentFromSync(final long currentSyncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    // The sync id is bound before the transaction starts. The statement is released in the finally
    // block whether or not the delete succeeds.
    _stmt.bindLong(_argIndex, currentSyncId);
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
  public void removeAllData() {
    // Acquired outside the transaction and released after it ends, so the shared statement is
    // always returned for reuse.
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

  /**
   * RelationshipType fields are plain longs and a string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes and deletes Relationship rows in the relationship table. Each public method runs inside
 * its own database transaction, which commits only if the statement finishes without throwing.
 * Upserts and deletes by relationshipId go through Room entity adapters. Bulk clearing and pruning
 * after a sync use shared prepared statements, which each method acquires and then releases in a
 * finally block.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Relationship;

import java.util.Collections;
import java.util.List;

public final class RelationshipDao_Impl extends RelationshipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Relationship> __insertionAdapterOfRelationship;

  private final EntityDeletionOrUpdateAdapter<Relationship> __deletionAdapterOfRelationship;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public RelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationship = new EntityInsertionAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites any row with the same key. The five id columns are primitive longs
        // and are always bound.
        return "INSERT OR REPLACE INTO `relationship` (`relationshipId`,`groupId`,`contactId`,`relatedContactId`,`relationshipTypeId`,`isParent`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        stmt.bindLong(1, value.getRelationshipId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getContactId());
        stmt.bindLong(4, value.getRelatedContactId());
        stmt.bindLong(5, value.getRelationshipTypeId());
        // The nullable Boolean isParent is stored as 1 for true, 0 for false and NULL for null.
        final Integer _tmp;
        if (value.isParent() == null) {
          _tmp = null;
        } else {
          _tmp = value.isParent() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRelationship = new EntityDeletionOrUpdateAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on relationshipId alone, so the other fields of the passed objects play
        // no part.
        return "DELETE FROM `relationship` WHERE `relationshipId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        stmt.bindLong(1, value.getRelationshipId());
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relationship ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each row gets a key of relationshipId-contactId-groupId; for example, id 5, contact 12,
        // group 3 becomes '5-12-3'. The row survives only if a synced_model row for this sync_id
        // with modelName 'relationship' builds the same key from model_id, contact_id and
        // group_id. If the sync recorded no relationship rows, every row in the table is deleted.
        final String _query = "   DELETE FROM relationship   WHERE   relationship.relationshipId   || '-' || relationship.contactId   || '-' || relationship.groupId   NOT IN   (   SELECT s.model_id || '-' || s.contact_id || '-' || s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'relationship'   )    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Relationship relationship) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationship.insert(relationship);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Relationship> relationships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item rolls back all the
      // others.
      __insertionAdapterOfRelationship.insert(relationships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Relationship> relationships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each relationship in turn by its relationshipId; an id with no matching row
      // changes nothing.
      __deletionAdapterOfRelationship.handleMultiple(relationships);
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
    // The sync id is bound before the transaction opens. The statement is released in the finally
    // block even if the delete throws.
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
   * Relationship fields map straight to SQLite types, apart from the Boolean that bind handles
   * itself, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

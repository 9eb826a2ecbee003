/*
 * Writes and deletes synced_model rows through the RoomDatabase given at construction. Inserts of
 * a single row or a list go through one INSERT OR REPLACE adapter. Each of the two deletes reuses
 * a shared statement that is acquired, bound with the sync id, run and then released. Every
 * operation runs in its own transaction, which commits only after setTransactionSuccessful, so a
 * failure inside leaves the table unchanged.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncedModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncedModelDao_Impl extends SyncedModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncedModel> __insertionAdapterOfSyncedModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySyncId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncsOlderThan;

  public SyncedModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds six columns in statement order. A null modelName is written as SQL NULL, and the
    // numeric ids are bound as longs. A row that conflicts on a key replaces the old one.
    this.__insertionAdapterOfSyncedModel = new EntityInsertionAdapter<SyncedModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `synced_model` (`sync_id`,`modelName`,`model_id`,`group_id`,`contact_id`,`second_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncedModel value) {
        stmt.bindLong(1, value.getSync_id());
        if (value.getModelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelName());
        }
        stmt.bindLong(3, value.getModel_id());
        stmt.bindLong(4, value.getGroup_id());
        stmt.bindLong(5, value.getContact_id());
        stmt.bindLong(6, value.getSecond_id());
      }
    };
    this.__preparedStmtOfDeleteBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM synced_model WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM synced_model WHERE sync_id < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SyncedModel syncedModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncedModel.insert(syncedModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SyncedModel> syncedModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so either every row is written or, on an
      // exception, none are.
      __insertionAdapterOfSyncedModel.insert(syncedModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySyncId(final long syncId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySyncId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySyncId.release(_stmt);
    }
  }

  @Override
  public void deleteSyncsOlderThan(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncsOlderThan.acquire();
    int _argIndex = 1;
    // Binds the cutoff to the single placeholder. For example, 10 deletes rows with sync_id 9 or
    // lower and keeps 10.
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncsOlderThan.release(_stmt);
    }
  }
}

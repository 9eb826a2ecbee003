/*
 * Stores position_mapping rows in the RoomDatabase passed to the constructor; each row links a
 * position group id to a position type id under its own mapping id. Both insert overloads share
 * one adapter that writes all three columns. The two deletes reuse statements compiled once and
 * acquired for each call. Each write runs in its own transaction, which rolls back if the
 * statement throws. Nothing in this class reads rows back.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PositionMappingDao_Impl extends PositionMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PositionMapping> __insertionAdapterOfPositionMapping;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public PositionMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionMapping = new EntityInsertionAdapter<PositionMapping>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a primary or unique key is replaced rather than rejected, so a
        // later insert with the same key overwrites the earlier mapping.
        return "INSERT OR REPLACE INTO `position_mapping` (`positionMappingId`,`positionGroupId`,`positionTypeId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionMapping value) {
        stmt.bindLong(1, value.getPositionMappingId());
        stmt.bindLong(2, value.getPositionGroupId());
        stmt.bindLong(3, value.getPositionTypeId());
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position_mapping ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes mappings whose positionMappingId is not among the model_id values that
        // synced_model holds for the given sync under modelName 'positionmapping'. Example: with
        // synced ids 4 and 6, mapping 5 is removed. A sync with no such entries empties the table.
        final String _query = "   DELETE FROM position_mapping   WHERE   position_mapping.positionMappingId   NOT IN   (   SELECT s.model_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'positionmapping'   )    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PositionMapping positionMapping) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionMapping.insert(positionMapping);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // One transaction covers the whole list, so a failing element undoes the rows already written.
  @Override
  public void insert(final List<PositionMapping> positionMappings) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionMapping.insert(positionMappings);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    this.__db.assertNotSuspendingTransaction();
    // The release sits in finally after endTransaction, so the shared statement is freed whether
    // or not the delete succeeds.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveAllData.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  @Override
  public void deleteByAbsentFromSync(long syncID) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncID);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByAbsentFromSync.release(_stmt);
    }
  }
}

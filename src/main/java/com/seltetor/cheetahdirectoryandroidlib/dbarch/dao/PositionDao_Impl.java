/*
 * Implements the position DAO with Room against the position table. Both insert overloads share
 * one adapter whose INSERT OR REPLACE statement writes seven columns and replaces conflicting
 * rows. removeAllData uses a pooled DELETE statement. Each write runs in its own transaction, so a
 * failure rolls it back, and each first calls assertNotSuspendingTransaction.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position;

import java.util.Collections;
import java.util.List;

public final class PositionDao_Impl extends PositionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Position> __insertionAdapterOfPosition;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public PositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `position` (`positionId`,`positionTypeId`,`groupId`,`contactId`,`startDate`,`endDate`,`syncReferenceNumber`) VALUES (?,?,?,?,?,?,?)";
      }

      // The four ids are bound without a null check. startDate, endDate and syncReferenceNumber
      // become SQL NULL when null. Positions 1 to 7 must stay in step with the column list in
      // createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        stmt.bindLong(1, value.getPositionId());
        stmt.bindLong(2, value.getPositionTypeId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getContactId());
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        if (value.getSyncReferenceNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncReferenceNumber());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Position position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction, so if any position throws, none from this call is kept.
   */
  @Override
  public void insert(final List<Position> positionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(positionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it returns to the pool even
    // when the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes new-spot rows to the new_spots table of a Room database through an insert-or-replace
 * adapter and a pooled delete-all statement, with each write in its own transaction. sync wraps
 * the base class clear-and-refill in a transaction on this instance's database.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;

import java.util.Collections;
import java.util.List;

public final class NewSpotDao_Impl extends NewSpotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewSpot> __insertionAdapterOfNewSpot;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public NewSpotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewSpot = new EntityInsertionAdapter<NewSpot>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NewSpot value) {
        // Binds name, groupId, contactId and contactName in the column order of createQuery; name
        // and contactName may be NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getContactId());
        if (value.getContactName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactName());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key replaces the stored one instead of
        // aborting the insert.
        return "INSERT OR REPLACE INTO `new_spots` (`name`,`groupId`,`contactId`,`contactName`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM new_spots ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NewSpot newSpots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewSpot.insert(newSpots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NewSpot> newSpots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so an exception part-way through the list rolls
      // back the rows this call already inserted.
      __insertionAdapterOfNewSpot.insert(newSpots);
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
  public void sync(final List<NewSpot> newSpots) {
    // The base sync reaches its DAO through AppDatabase.shared(); the transaction opened here on
    // __db covers that delete and insert as one unit when the shared database is this same
    // instance.
    __db.beginTransaction();
    try {
      super.sync(newSpots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Writes group statuses to the status table of a Room database. An insert-or-replace adapter adds
 * rows, a pooled statement empties the table, and deleteByGroupIds builds an IN list sized to its
 * argument. sync runs the base class clear-then-insert inside one transaction.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;

import java.util.Collections;
import java.util.List;

public final class GroupStatusDao_Impl extends GroupStatusDao {
  private final RoomDatabase __db;

  /**
   * Binds statusId, groupId, contactId and name in column order; only name may be NULL, and a row
   * that clashes on a unique key is replaced.
   */
  private final EntityInsertionAdapter<Status> __insertionAdapterOfStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public GroupStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Status value) {
        stmt.bindLong(1, value.getStatusId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getContactId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `status` (`statusId`,`groupId`,`contactId`,`name`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM status ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Status groupStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatus.insert(groupStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Status> groupStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part-way through rolls back
      // every row of this call.
      __insertionAdapterOfStatus.insert(groupStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after the transaction ends, so the shared statement goes back to its
    // pool even when the delete fails.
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
  public void sync(final List<Status> statuses) {
    // The base class clears the table and then inserts, so wrapping both in one transaction keeps
    // the old statuses if the insert throws, because the delete rolls back with it.
    __db.beginTransaction();
    try {
      super.sync(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM status WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    // One placeholder per id, e.g. two ids give IN (?,?); an empty list gives IN () and deletes
    // nothing. A null id binds NULL, which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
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
}

package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.g0;
import androidx.room.s0;
import androidx.room.z0;

import c.q.a.g_2;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position;

import java.util.Collections;
import java.util.List;

public final class PositionDao_Impl extends PositionDao {
  private final s0 __db;

  private final g0<Position> __insertionAdapterOfPosition;

  private final z0 __preparedStmtOfRemoveAllData;

  public PositionDao_Impl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new g0<Position>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique or primary key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `position` (`positionId`,`positionTypeId`,`groupId`,`contactId`,`startDate`,`endDate`,`syncReferenceNumber`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(g_2 stmt, Position value) {
        // The four ids are primitives and are always bound; startDate, endDate and
        // syncReferenceNumber are text and may take the null branch.
        stmt.L(1, value.getPositionId());
        stmt.L(2, value.getPositionTypeId());
        stmt.L(3, value.getGroupId());
        stmt.L(4, value.getContactId());
        if (value.getStartDate() == null) {
          stmt.i0(5);
        } else {
          stmt.y(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.i0(6);
        } else {
          stmt.y(6, value.getEndDate());
        }
        if (value.getSyncReferenceNumber() == null) {
          stmt.i0(7);
        } else {
          stmt.y(7, value.getSyncReferenceNumber());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new z0(__db) {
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

  @Override
  public void insert(final List<Position> positionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits in one transaction, or nothing does if any row fails.
      __insertionAdapterOfPosition.insert(positionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    final g_2 _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      // Released after endTransaction in finally, so the statement is returned even when the
      // delete throws.
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes position_type rows (type id, group id, access type id, name, sync reference
 * number) in the RoomDatabase given to the constructor. Inserts go through one adapter. The fixed
 * deletes reuse statements built once, and the group delete and the reads compile SQL on each
 * call. Each write runs inside its own transaction and rolls back if the statement throws. Sync
 * pruning matches a type and its group together, so the same type id can be kept in one group and
 * removed from another. Both reads return PositionType objects sorted by name, ignoring case.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PositionTypeDao_Impl extends PositionTypeDao {
  private final RoomDatabase __db;

  // Maps the five PositionType fields onto the five INSERT parameters; both insert overloads share
  // it.
  private final EntityInsertionAdapter<PositionType> __insertionAdapterOfPositionType;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public PositionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionType = new EntityInsertionAdapter<PositionType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out any existing row that clashes on a primary or unique key instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `position_type` (`positionTypeId`,`groupId`,`accessTypeId`,`name`,`syncReferenceNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionType value) {
        // Positions 1 to 5 must stay in the same order as the column list in createQuery.
        stmt.bindLong(1, value.getPositionTypeId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getAccessTypeId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Both text fields may be null and are stored as SQL NULL instead of being passed to
        // bindString.
        if (value.getSyncReferenceNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncReferenceNumber());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position_type ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the string "typeId-groupId" of each row with "model_id-group_id" from the
        // synced_model entries of the given sync with modelName 'positiontype'. Example: type 5 in
        // group 12 gives "5-12" and survives only if the sync holds model_id 5 with group_id 12;
        // type 5 in group 13 is deleted. If any listed group_id or model_id is NULL, its
        // concatenation is NULL, NOT IN yields NULL for every row, and nothing is deleted.
        final String _query = "   DELETE FROM position_type   WHERE   position_type.positionTypeId || '-' || position_type.groupId   NOT IN   (   SELECT s.model_id || '-' ||  s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'positiontype'   )    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one row in its own transaction; an exception before setTransactionSuccessful makes
  // endTransaction roll it back.
  @Override
  public void insert(final PositionType positionType) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionType.insert(positionType);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // The whole list commits together or not at all; an empty list writes nothing.
  @Override
  public void insert(final List<PositionType> positionTypes) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionType.insert(positionTypes);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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
    // Binds the sync id to the single placeholder inside the subquery.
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

  // Builds "DELETE ... IN (?,?,?)" with one placeholder per element, so three ids give three
  // placeholders. An empty list gives "IN ()", which SQLite accepts and which deletes nothing. The
  // list must not be null, because its size is read before anything else.
  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM position_type WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled on every call, because the placeholder count varies with the list.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null id binds NULL, which matches no row. The index still advances so that later ids
      // line up with their placeholders.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<PositionType> getPositionTypes() {
    // COLLATE NOCASE orders names ignoring ASCII letter case; NULL names sort ahead of the rest.
    final String _sql = "  SELECT pt.*  FROM position_type pt  ORDER BY pt.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and throw if the result lacks an expected
      // column.
      final int _cursorIndexOfPositionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTypeId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAccessTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSyncReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "syncReferenceNumber");
      final List<PositionType> _result = new ArrayList<PositionType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionType _item;
        _item = new PositionType();
        final long _tmpPositionTypeId;
        _tmpPositionTypeId = _cursor.getLong(_cursorIndexOfPositionTypeId);
        _item.setPositionTypeId(_tmpPositionTypeId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpAccessTypeId;
        _tmpAccessTypeId = _cursor.getLong(_cursorIndexOfAccessTypeId);
        _item.setAccessTypeId(_tmpAccessTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSyncReferenceNumber;
        // isNull is checked first so that a stored NULL reference stays null on the object.
        if (_cursor.isNull(_cursorIndexOfSyncReferenceNumber)) {
          _tmpSyncReferenceNumber = null;
        } else {
          _tmpSyncReferenceNumber = _cursor.getString(_cursorIndexOfSyncReferenceNumber);
        }
        _item.setSyncReferenceNumber(_tmpSyncReferenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PositionType> getPositionTypesByGroupId(final Long groupId) {
    // The groupId is bound twice: a row matches when its groupId equals the argument, or equals
    // the topLevelGroupId that groups records for that group. Example: group 30 with
    // topLevelGroupId 2 returns types of groups 30 and 2. A null argument compares as NULL in both
    // places and returns an empty list.
    final String _sql = "  SELECT pt.*  FROM position_type pt  WHERE pt.groupId = ?  OR pt.groupId     IN (SELECT g.topLevelGroupId FROM groups g WHERE g.groupId = ? )  ORDER BY pt.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPositionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTypeId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAccessTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSyncReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "syncReferenceNumber");
      final List<PositionType> _result = new ArrayList<PositionType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionType _item;
        _item = new PositionType();
        final long _tmpPositionTypeId;
        _tmpPositionTypeId = _cursor.getLong(_cursorIndexOfPositionTypeId);
        _item.setPositionTypeId(_tmpPositionTypeId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpAccessTypeId;
        _tmpAccessTypeId = _cursor.getLong(_cursorIndexOfAccessTypeId);
        _item.setAccessTypeId(_tmpAccessTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSyncReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfSyncReferenceNumber)) {
          _tmpSyncReferenceNumber = null;
        } else {
          _tmpSyncReferenceNumber = _cursor.getString(_cursorIndexOfSyncReferenceNumber);
        }
        _item.setSyncReferenceNumber(_tmpSyncReferenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

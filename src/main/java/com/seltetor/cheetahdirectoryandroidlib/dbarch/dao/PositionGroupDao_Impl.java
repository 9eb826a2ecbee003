/*
 * Reads and writes position_group rows (id, group id, name) in the RoomDatabase passed to the
 * constructor. Inserts go through one insertion adapter, and the two fixed deletes use statements
 * built once in the constructor and acquired for each call. The group-id delete and both reads
 * compile their SQL on every call. Every write runs inside its own transaction, so a failure
 * before setTransactionSuccessful leaves the table unchanged. Both reads map cursor rows into new
 * PositionGroup objects sorted by name, ignoring case.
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

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PositionGroupDao_Impl extends PositionGroupDao {
  private final RoomDatabase __db;

  // Binds the three columns of one PositionGroup for each row written; both insert overloads use
  // this adapter.
  private final EntityInsertionAdapter<PositionGroup> __insertionAdapterOfPositionGroup;

  // Compiled statements reused across calls; each use pairs acquire with release so that the next
  // caller can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public PositionGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionGroup = new EntityInsertionAdapter<PositionGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary or unique key is
        // deleted and the new one is written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `position_group` (`positionGroupId`,`groupId`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionGroup value) {
        // Parameter positions 1 to 3 follow the column order in the INSERT list, so changing one
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getPositionGroupId());
        stmt.bindLong(2, value.getGroupId());
        // A null name is bound as SQL NULL instead of being passed to bindString.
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
        final String _query = "DELETE FROM position_group ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows whose positionGroupId appears as a model_id among the synced_model
        // entries for the given sync with modelName 'positiongroup'. Example: if sync 7 lists
        // model ids 1 and 3, rows 1, 2 and 3 become rows 1 and 3. If the sync lists nothing, the
        // subquery is empty and every row is deleted. If it lists a NULL model_id, NOT IN yields
        // NULL for every row and no row is deleted.
        final String _query = "   DELETE FROM position_group   WHERE   position_group.positionGroupId    NOT IN   (   SELECT s.model_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'positiongroup'   )    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one row in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped, so endTransaction rolls the insert back.
  @Override
  public void insert(final PositionGroup positionGroup) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionGroup.insert(positionGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // One transaction covers the whole list: either every element is stored, or none is if any row
  // fails. An empty list writes nothing.
  @Override
  public void insert(final List<PositionGroup> positionGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPositionGroup.insert(positionGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to the shared slot even when the delete throws.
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
    // The sync id fills the single placeholder inside the subquery.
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

  // Builds the IN list at call time with one placeholder per element, so two ids give "IN (?,?)".
  // SQLite accepts an empty list, which deletes nothing. groupIds must not be null, because its
  // size is read first.
  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM position_group WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled fresh on each call, because the number of placeholders depends on the list size.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null element binds NULL, which equals no groupId and so removes nothing. The index still
      // advances, so later ids stay on their own placeholders.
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
  public List<PositionGroup> getPositionGroups() {
    // COLLATE NOCASE sorts names ignoring ASCII letter case, so "alpha" comes before "Beta". Rows
    // with a NULL name sort first.
    final String _sql = "  SELECT pg.*  FROM position_group pg  ORDER BY pg.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. The lookup throws if the result lacks
      // a column the entity needs.
      final int _cursorIndexOfPositionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionGroupId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<PositionGroup> _result = new ArrayList<PositionGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionGroup _item;
        _item = new PositionGroup();
        final long _tmpPositionGroupId;
        _tmpPositionGroupId = _cursor.getLong(_cursorIndexOfPositionGroupId);
        _item.setPositionGroupId(_tmpPositionGroupId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PositionGroup> getPositionGroupsByGroupId(final Long groupId) {
    // The same groupId fills both placeholders. A row matches when it belongs to that group
    // directly, or to the topLevelGroupId recorded for that group in groups. Example: for group 20
    // whose topLevelGroupId is 1, rows with groupId 20 or 1 are returned. A null groupId makes
    // both comparisons NULL, so the list comes back empty.
    final String _sql = "  SELECT pg.*  FROM position_group pg  WHERE pg.groupId = ? OR pg.groupId     IN (SELECT g.topLevelGroupId FROM groups g WHERE g.groupId = ?)  ORDER BY pg.name COLLATE NOCASE ";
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
      final int _cursorIndexOfPositionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionGroupId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<PositionGroup> _result = new ArrayList<PositionGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionGroup _item;
        _item = new PositionGroup();
        final long _tmpPositionGroupId;
        _tmpPositionGroupId = _cursor.getLong(_cursorIndexOfPositionGroupId);
        _item.setPositionGroupId(_tmpPositionGroupId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

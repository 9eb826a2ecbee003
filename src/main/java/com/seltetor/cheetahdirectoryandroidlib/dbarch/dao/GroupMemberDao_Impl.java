/*
 * Stores and reads group membership rows in the groupmember table of a Room database, mapping each
 * row to and from a GroupMember. Writes go through an insert-or-replace adapter, a delete adapter
 * keyed on three columns, and pooled shared statements for whole-table and sync-based deletes.
 * Reads bind their arguments into pooled queries and map cursor columns by name. Every write opens
 * its own transaction, and the two with-props methods wrap the base class logic in one transaction
 * so its steps commit or roll back together. The nullable Boolean flags are stored as 1, 0 or
 * NULL.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupMemberDao_Impl extends GroupMemberDao {
  /**
   * Database that every statement here compiles against; its transactions wrap each write, and a
   * beginTransaction issued while the thread already holds a transaction joins that outer one.
   */
  private final RoomDatabase __db;

  /**
   * Binds a GroupMember to the nine-column INSERT OR REPLACE, so a row that clashes on a unique
   * key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<GroupMember> __insertionAdapterOfGroupMember;

  /**
   * Deletes by matching groupMemberId, groupId and contactId together; only those three fields of
   * the passed object are read.
   */
  private final EntityDeletionOrUpdateAdapter<GroupMember> __deletionAdapterOfGroupMember;

  /**
   * Pooled statements: acquire hands out a reused compiled statement and release gives it back, so
   * each acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Parameter numbers follow the column order in createQuery; the nullable wrapper getters
        // bind NULL when empty, while groupId and contactId are bound as plain longs.
        if (value.getGroupMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupMemberId());
        }
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getContactId());
        if (value.getExtUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtUserId());
        }
        // Tri-state flag: true becomes 1, false becomes 0 and null stays NULL, so the column keeps
        // the unset case apart from false.
        final Integer _tmp;
        if (value.getCanUploadPhoto() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanUploadPhoto() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCanUploadFile() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCanUploadFile() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getAccessTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccessTypeId());
        }
        if (value.getStatusTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStatusTypeId());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getExpirationDate());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groupmember` (`groupMemberId`,`groupId`,`contactId`,`extUserId`,`canUploadPhoto`,`canUploadFile`,`accessTypeId`,`statusTypeId`,`expirationDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // If groupMemberId is null, the clause `= NULL` is never true in SQL, so such an object
        // deletes no row.
        if (value.getGroupMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupMemberId());
        }
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getContactId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `groupmember` WHERE `groupMemberId` = ? AND `groupId` = ? AND `contactId` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupmember";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupmember ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Builds a key groupMemberId-contactId-groupId for each row and deletes rows whose key is
        // not among the synced_model keys for this sync_id and model name; e.g. member 7, contact
        // 3, group 12 gives 7-3-12 and survives only if synced_model holds model_id 7, contact_id
        // 3, group_id 12. A row with a NULL part has a NULL key, which NOT IN keeps unless the
        // subquery returns no rows, in which case every row is deleted.
        final String _query = "   DELETE FROM groupmember   WHERE   groupmember.groupMemberId   || '-' || groupmember.contactId   || '-' || groupmember.groupId   NOT IN   (   SELECT s.model_id || '-' || s.contact_id || '-' || s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'groupmember'   )    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because the Boolean flags are converted inline to and from
   * integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<GroupMember> groupMembers) {
    // handleMultiple runs one delete per element inside this transaction, so either all listed
    // members are removed or, if one delete throws, none are; the count of deleted rows is
    // discarded.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupMember.handleMultiple(groupMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the pooled
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByAbsentFromSync(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    // The single parameter is the sync_id used inside the subquery.
    _stmt.bindLong(_argIndex, syncId);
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
  public void deleteByGroupIds(final List<Long> groupId) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per list element, e.g. three ids give IN (?,?,?); an empty list gives IN (),
    // which SQLite accepts and which deletes nothing. Because the SQL text depends on the list
    // size, the statement is compiled on each call instead of being pooled.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM groupmember WHERE groupId IN (");
    final int _inputSize = groupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupId) {
      // A null id binds NULL, which matches no groupId under IN.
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
  public void deleteWithProps(final List<GroupMemberAndProps> groupMembers) {
    // Runs the base class deleteWithProps inside one transaction so all its steps commit together,
    // or all roll back if one throws.
    __db.beginTransaction();
    try {
      super.deleteWithProps(groupMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getContactId(final String extUserId, final Long groupId) {
    // Only the first row is read, and with no ORDER BY the row that comes first is up to SQLite. A
    // null argument binds NULL, and `= NULL` matches nothing, so the method then returns null.
    final String _sql = "  SELECT contactId  FROM groupmember  WHERE extUserId = ? AND groupId = ? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (extUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extUserId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Null covers both the case of no matching row and a row whose contactId is NULL; callers
      // cannot tell these apart.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getExtUserId(final Long contactId, final Long groupId) {
    // Same lookup shape as getContactId in the other direction: it returns the first matching
    // row's extUserId, or null when no row matches or the column is NULL.
    final String _sql = "  SELECT extUserId  FROM groupmember  WHERE contactId = ? AND groupId = ? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contactId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GroupMember>> getMyGroupMembers(final Long contactId) {
    final String _sql = "  SELECT *  FROM groupmember  WHERE contactId = ?";
    final int _argCount = 1;
    // Bound once here; the LiveData re-runs this same query with these arguments each time the
    // groupmember table changes while it is observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contactId);
    }
    // The table list tells the invalidation tracker which writes trigger a reload, and false means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"groupmember"}, false, new Callable<List<GroupMember>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<GroupMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter,
          // and a missing column throws.
          final int _cursorIndexOfGroupMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfExtUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "extUserId");
          final int _cursorIndexOfCanUploadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "canUploadPhoto");
          final int _cursorIndexOfCanUploadFile = CursorUtil.getColumnIndexOrThrow(_cursor, "canUploadFile");
          final int _cursorIndexOfAccessTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTypeId");
          final int _cursorIndexOfStatusTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTypeId");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMember _item;
            _item = new GroupMember();
            final Long _tmpGroupMemberId;
            if (_cursor.isNull(_cursorIndexOfGroupMemberId)) {
              _tmpGroupMemberId = null;
            } else {
              _tmpGroupMemberId = _cursor.getLong(_cursorIndexOfGroupMemberId);
            }
            _item.setGroupMemberId(_tmpGroupMemberId);
            final long _tmpGroupId;
            // groupId and contactId are primitive fields, so they are read with getLong without a
            // NULL check.
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpExtUserId;
            if (_cursor.isNull(_cursorIndexOfExtUserId)) {
              _tmpExtUserId = null;
            } else {
              _tmpExtUserId = _cursor.getString(_cursorIndexOfExtUserId);
            }
            _item.setExtUserId(_tmpExtUserId);
            final Boolean _tmpCanUploadPhoto;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanUploadPhoto)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanUploadPhoto);
            }
            if (_tmp == null) {
              _tmpCanUploadPhoto = null;
            } else {
              // Any non-zero value reads as true, e.g. 1 or 2; 0 reads as false and NULL stays
              // null.
              _tmpCanUploadPhoto = _tmp != 0;
            }
            _item.setCanUploadPhoto(_tmpCanUploadPhoto);
            final Boolean _tmpCanUploadFile;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanUploadFile)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanUploadFile);
            }
            if (_tmp_1 == null) {
              _tmpCanUploadFile = null;
            } else {
              _tmpCanUploadFile = _tmp_1 != 0;
            }
            _item.setCanUploadFile(_tmpCanUploadFile);
            final Long _tmpAccessTypeId;
            if (_cursor.isNull(_cursorIndexOfAccessTypeId)) {
              _tmpAccessTypeId = null;
            } else {
              _tmpAccessTypeId = _cursor.getLong(_cursorIndexOfAccessTypeId);
            }
            _item.setAccessTypeId(_tmpAccessTypeId);
            final Long _tmpStatusTypeId;
            if (_cursor.isNull(_cursorIndexOfStatusTypeId)) {
              _tmpStatusTypeId = null;
            } else {
              _tmpStatusTypeId = _cursor.getLong(_cursorIndexOfStatusTypeId);
            }
            _item.setStatusTypeId(_tmpStatusTypeId);
            final Long _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<GroupMember> getTopGroupMembersByContactIds(final Long[] contactId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps memberships of the given contacts only in groups that are their own top-level group or
    // that have no parent. Selecting gm.* limits the columns to groupmember, so the mapping below
    // matches GroupMember.
    _stringBuilder.append("  SELECT gm.*  FROM groupmember gm  JOIN groups g ON gm.groupId = g.groupId  WHERE contactId IN (");
    final int _inputSize = contactId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND (g.topLevelGroupId = g.groupId       OR g.parentGroupId IS NULL     ) ");
    final String _sql = _stringBuilder.toString();
    // One argument per array element, e.g. two ids give IN (?,?) and an argument count of 2; an
    // empty array gives IN () and returns an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : contactId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfExtUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "extUserId");
      final int _cursorIndexOfCanUploadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "canUploadPhoto");
      final int _cursorIndexOfCanUploadFile = CursorUtil.getColumnIndexOrThrow(_cursor, "canUploadFile");
      final int _cursorIndexOfAccessTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTypeId");
      final int _cursorIndexOfStatusTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTypeId");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      // The list is sized from the cursor count so it does not need to grow while rows are added.
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupMember _item_1;
        _item_1 = new GroupMember();
        final Long _tmpGroupMemberId;
        if (_cursor.isNull(_cursorIndexOfGroupMemberId)) {
          _tmpGroupMemberId = null;
        } else {
          _tmpGroupMemberId = _cursor.getLong(_cursorIndexOfGroupMemberId);
        }
        _item_1.setGroupMemberId(_tmpGroupMemberId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item_1.setGroupId(_tmpGroupId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item_1.setContactId(_tmpContactId);
        final String _tmpExtUserId;
        if (_cursor.isNull(_cursorIndexOfExtUserId)) {
          _tmpExtUserId = null;
        } else {
          _tmpExtUserId = _cursor.getString(_cursorIndexOfExtUserId);
        }
        _item_1.setExtUserId(_tmpExtUserId);
        final Boolean _tmpCanUploadPhoto;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCanUploadPhoto)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCanUploadPhoto);
        }
        if (_tmp == null) {
          _tmpCanUploadPhoto = null;
        } else {
          _tmpCanUploadPhoto = _tmp != 0;
        }
        _item_1.setCanUploadPhoto(_tmpCanUploadPhoto);
        final Boolean _tmpCanUploadFile;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanUploadFile)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanUploadFile);
        }
        if (_tmp_1 == null) {
          _tmpCanUploadFile = null;
        } else {
          _tmpCanUploadFile = _tmp_1 != 0;
        }
        _item_1.setCanUploadFile(_tmpCanUploadFile);
        final Long _tmpAccessTypeId;
        if (_cursor.isNull(_cursorIndexOfAccessTypeId)) {
          _tmpAccessTypeId = null;
        } else {
          _tmpAccessTypeId = _cursor.getLong(_cursorIndexOfAccessTypeId);
        }
        _item_1.setAccessTypeId(_tmpAccessTypeId);
        final Long _tmpStatusTypeId;
        if (_cursor.isNull(_cursorIndexOfStatusTypeId)) {
          _tmpStatusTypeId = null;
        } else {
          _tmpStatusTypeId = _cursor.getLong(_cursorIndexOfStatusTypeId);
        }
        _item_1.setStatusTypeId(_tmpStatusTypeId);
        final Long _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        _item_1.setExpirationDate(_tmpExpirationDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final GroupMember groupMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single insert in its own transaction; if a caller's transaction is already open, this one
      // joins it.
      __insertionAdapterOfGroupMember.insert(groupMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithProps(final long syncId, final List<GroupMemberAndProps> groupMembers) {
    __db.beginTransaction();
    try {
      // Runs the base class insertWithProps inside one transaction so all its writes for this
      // syncId commit together, or none do.
      super.insertWithProps(syncId, groupMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<GroupMember> groupMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction: if any insert throws, endTransaction runs
      // without success and every earlier insert from this list is rolled back.
      __insertionAdapterOfGroupMember.insert(groupMember);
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
      // Deletes every row of groupmember, with the same effect as deleteAll.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }
}

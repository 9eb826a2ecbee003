/*
 * Reads and writes rows of the groups table through Room for the Group entity. Each method binds
 * its arguments, runs one SQL statement and copies each cursor row into a Group one column at a
 * time. Writes open a transaction on the shared RoomDatabase, mark it successful only after the
 * statement runs, and end it in a finally block. Most reads take a pooled query and release it
 * together with the cursor. A row counts as top-level when topLevelGroupId is NULL or equals its
 * own groupId. The filters treat a NULL isGroupOn as on and a NULL isDeleted as not deleted.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Only silences unchecked and deprecation warnings for the class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Shared database handle. Every compiled statement, pooled query, transaction and LiveData in
  // this class goes through it, so all methods use the same connection pool and the same
  // invalidation tracker.
  private final RoomDatabase __db;

  // Binds a Group to the sixteen-column INSERT OR REPLACE statement. Both insert overloads reuse
  // it, so the column order in createQuery and the index order in bind must stay in step with each
  // other and with the groups schema.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Cached compiled DELETE that keeps a single groupId. It is acquired and released around each
  // deleteGroupsBesides call, so the compiled statement can be reused instead of being rebuilt
  // every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupsBesides;

  // Cached UPDATE that sets isGroupOn on a top group and on every row whose topLevelGroupId names
  // it. Only setIsOnForTopAndDescendants uses it.
  private final SharedSQLiteStatement __preparedStmtOfSetIsOnForTopAndDescendants;

  // Cached DELETE with no WHERE clause, used only by removeAllData to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  // Stores the database and creates the insertion adapter and the three shared-statement holders.
  // Each holder supplies its SQL through createQuery, and all of them work on this one database,
  // so the DAO can only run against the database it was built with.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key get removed and written again
        // with these values, so insert also works as an update. The sixteen placeholders are
        // numbered 1 to 16 in the order the columns are listed, and bind below fills them in
        // exactly that order; adding a column means adding both a name here and a bind step there.
        return "INSERT OR REPLACE INTO `groups` (`groupId`,`name`,`extGroupId`,`description`,`type`,`photoId`,`parentGroupId`,`topLevelGroupId`,`membersCount`,`organizationId`,`homepage`,`status`,`menuItems`,`priority`,`isGroupOn`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder from the matching getter. Every field is a nullable wrapper, so
      // each one is null-checked first: null binds SQL NULL, and only a non-null value is unboxed.
      // Unboxing a null Long or Boolean would throw NullPointerException in the middle of an
      // insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          // Index 1 is groupId. The Long is unboxed only after the null check above has ruled out
          // null.
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          // Text columns go through bindString. An empty string is stored as an empty string, not
          // as NULL, so only a null name makes the column NULL.
          stmt.bindString(2, value.getName());
        }
        if (value.getExtGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtGroupId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // photoId, parentGroupId and topLevelGroupId (indices 6 to 8) are Long references to other
        // rows and are stored as integers. If topLevelGroupId is left NULL, the row is treated as
        // top-level by every top-level query below, in the same way as a row whose topLevelGroupId
        // equals its own groupId.
        if (value.getPhotoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPhotoId());
        }
        if (value.getParentGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentGroupId());
        }
        if (value.getTopLevelGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTopLevelGroupId());
        }
        // membersCount is a stored column written as given. It is separate from the mcount that
        // the WithMCount queries compute from groupmember rows, and nothing here keeps the two in
        // agreement.
        if (value.getMembersCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMembersCount());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(10);
        } else {
          // organizationId is text, not a numeric reference, so it is bound as a string at index
          // 10.
          stmt.bindString(10, value.getOrganizationId());
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomepage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getMenuItems() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMenuItems());
        }
        // priority goes into index 14 as an integer, or NULL when unset. The queries in this class
        // neither filter nor sort on it.
        if (value.getPriority() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPriority());
        }
        // SQLite has no boolean type, so isGroupOn is stored as 1 for true, 0 for false, and NULL
        // when unset. For example, TRUE binds 1 at index 15 and null binds NULL. The enabled-group
        // filters treat NULL the same as 1, and getOffTopGroups matches only 0.
        final Integer _tmp;
        if (value.isGroupOn() == null) {
          _tmp = null;
        } else {
          _tmp = value.isGroupOn() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        // isDeleted uses the same 1/0/NULL encoding at index 16. A NULL value reads back as null,
        // and the subgroup filters count it as not deleted.
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
      }
    };
    // Deletes every row except the one whose id is bound. See deleteGroupsBesides for what a NULL
    // argument does.
    this.__preparedStmtOfDeleteGroupsBesides = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder receives the id of the group to keep.
        final String _query = " DELETE FROM groups WHERE groupId != ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsOnForTopAndDescendants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag, and parameters 2 and 3 both receive the same groupId. The
        // first match picks the top group itself, the second picks every row whose topLevelGroupId
        // points to it. Rows linked only through parentGroupId, with a different or NULL
        // topLevelGroupId, are left unchanged.
        final String _query = "  UPDATE groups SET isGroupOn = ?  WHERE groupId = ?  OR topLevelGroupId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in groups is removed.
        final String _query = "DELETE FROM groups ";
        return _query;
      }
    };
  }

  // Returns an empty list because the only non-primitive mappings, the Boolean flags, are
  // converted inline in bind and in each row reader, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one group inside its own transaction. If the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction in the finally rolls the write back, so the table never keeps a
  // half-applied insert.
  @Override
  public void insert(final Group group) {
    // Rejects a call made while a suspending Room transaction is open on this database. The
    // blocking begin and end pair below assumes it controls the transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the listed ids. The IN list has as many placeholders as the argument has elements, so
  // the SQL is built and compiled on every call instead of coming from a shared cached statement.
  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    // For groupIds [5, 7, 9] the builder yields DELETE FROM groups WHERE groupId IN (?,?,?), and
    // the loop below binds 5, 7 and 9 to parameters 1, 2 and 3.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM groups WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled against the shared database before the transaction opens. Only the
    // execution below runs inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null element binds NULL, which never equals any groupId, so it deletes nothing. It still
      // uses up its placeholder, so the ids after it keep their positions.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in a transaction so that all matching rows disappear together. If
    // executeUpdateDelete throws, none of them is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every group but one. With rows 3, 5 and 8 and groupId 5, rows 3 and 8 are deleted. A
  // null groupId binds NULL, and groupId != NULL is never true in SQL, so nothing is deleted. Rows
  // whose own groupId is NULL are also never deleted by this statement.
  @Override
  public void deleteGroupsBesides(final Long groupId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another caller is still holding it, Room hands out a
    // separate one, so concurrent calls do not overwrite each other's bound value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupsBesides.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupId);
    }
    // The bound value stays on the statement, and execution happens inside the transaction so that
    // the whole delete commits or rolls back as one step.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release is in the same finally as endTransaction, so the shared statement is returned
      // even when execution throws. Without it, the cached statement would stay marked as in use
      // and later calls would compile new ones.
      __preparedStmtOfDeleteGroupsBesides.release(_stmt);
    }
  }

  // Loads every group, sorted by name without regard to ASCII case, so 'alpha' comes before
  // 'Beta'. SQLite sorts NULL names first in ascending order. Names that differ only in case have
  // no defined order between them, and no flag filter is applied.
  @Override
  public List<Group> getAllGroups() {
    final String _sql = " SELECT g.*  FROM groups g  ORDER BY g.name COLLATE NOCASE ";
    // A pooled query with zero arguments. release in the finally block returns it to the pool once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs with no cursor copy and no cancellation signal, so rows are read straight
    // from the live cursor. That cursor must be closed before the method returns, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so renaming a groups column without updating these strings fails
      // here instead of silently returning null fields.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // getCount sizes the list up front, and the loop then adds exactly one Group per row, so the
      // list length equals the number of rows in the table.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        // Each nullable column is checked with isNull first, because the Group field needs null
        // and getLong has no null result to give.
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        // isGroupOn is read as an int and turned back into a Boolean with != 0. So 1 gives true, 0
        // gives false, any other non-zero value such as 2 also gives true, and NULL stays null.
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        // The finished Group is added only after all sixteen setters have run, so no half-filled
        // object ever enters the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen whether the
      // mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of one top-level group that is switched on, where a NULL isGroupOn counts as
  // on. If no such row exists, it returns null.
  @Override
  public Long getEnabledTopLevelGroupId() {
    // There is no ORDER BY before LIMIT 1, so when several groups qualify, SQLite decides which
    // one comes back. Example: rows (groupId 5, topLevelGroupId 5, isGroupOn 1) and (9, NULL,
    // NULL) both qualify. Row (8, 5, 1) does not, because 8 is not its own top. The bare
    // topLevelGroupId refers to groups, the only table in the query.
    final String _sql = " SELECT groupId  FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId)  AND (groups.isGroupOn IS NULL OR groups.isGroupOn = 1)  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // moveToFirst is false on an empty result, which gives null. A selected row whose groupId is
      // NULL also gives null, so a caller cannot tell that case from having no enabled top group.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Uses the same filter as getEnabledTopLevelGroupId but without the limit, and returns full rows
  // in no stated order.
  @Override
  public List<Group> getEnabledTopLevelGroups() {
    // Only isGroupOn = 0 excludes a top group here. isDeleted is not checked, so a top group
    // marked deleted but switched on is still returned.
    final String _sql = " SELECT groups.*  FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId)  AND (groups.isGroupOn IS NULL OR groups.isGroupOn = 1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // The list starts with capacity getCount. Each loop pass creates a fresh Group, so callers
      // may change the returned objects without affecting each other.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        // Setters are the only path from a column to the object. A new groups column therefore
        // needs a name lookup above and a read-and-set block in this loop, or its value is
        // silently dropped.
        _item.setPriority(_tmpPriority);
        // A row stored with isGroupOn NULL passed the filter as enabled, but it comes back here
        // with isGroupOn null, not true. Callers that test the flag need to treat null as on too.
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor in finally keeps an exception in a setter from leaking the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the extGroupId text of one group. It returns null both when no row has that id and
  // when the row exists with extGroupId NULL, so the result alone cannot tell these two cases
  // apart.
  @Override
  public String getExtGroupId(final Long groupId) {
    final String _sql = "  SELECT extGroupId  FROM groups  WHERE groupId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL. groupId = NULL matches no row, so the method returns null without
    // an error.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, and its single column is at position 0. If groupId were not
      // unique, any further matching rows would be ignored.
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

  // Loads one group by a nullable id. A null id and an id with no matching row both give null
  // rather than an exception.
  @Override
  public Group getGroup(final Long groupId) {
    final String _sql = " SELECT groups.*  FROM groups  WHERE groups.groupId = ?";
    // One argument is declared for the pool, matching the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups happen even when the result turns out to be empty. A missing column
      // therefore throws before the method could return null.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final Group _result;
      // Only the first matching row is mapped. When moveToFirst fails, the result is null, not an
      // empty Group, so callers must check for null before reading fields.
      if(_cursor.moveToFirst()) {
        _result = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _result.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _result.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _result.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _result.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _result.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _result.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _result.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _result.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _result.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        // The isDeleted value is copied as stored. This lookup does not skip deleted groups, so a
        // row with isDeleted true is still returned.
        _result.setIsDeleted(_tmpIsDeleted_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as getGroup. The primitive long parameter cannot be null, so
  // there is no NULL branch, but an id with no matching row still returns null.
  @Override
  public Group getGroupByGroupId(long groupId) {
    final String _sql = " SELECT groups.*  FROM groups  WHERE groups.groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a primitive cannot fail on null. A boxed Long passed by a caller is unboxed at the
    // call site instead.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final Group _result;
      // moveToFirst places the cursor on the single expected row, and the mapping below reads
      // columns only from that row.
      if(_cursor.moveToFirst()) {
        _result = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _result.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _result.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _result.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _result.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _result.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _result.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _result.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _result.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _result.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _result.setIsDeleted(_tmpIsDeleted_1);
      } else {
        // null marks an id that is not present. The caller sees the same result as from getGroup
        // for a missing row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the direct children of a group, matched only on parentGroupId. For parentGroupId 5,
  // row 8 (parent 5) is returned but row 12 (parent 8) is not, and rows with a NULL parentGroupId
  // never match. There is no flag filter and no ordering.
  @Override
  public List<Group> getGroupsByParentGroupId(long parentGroupId) {
    final String _sql = " SELECT groups.*  FROM groups  WHERE groups.parentGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at parameter 1, the only placeholder.
    _statement.bindLong(_argIndex, parentGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        // Every returned row has parentGroupId equal to the argument, because the WHERE clause
        // compares that column directly.
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      // The result may be empty but is never null. A group with no children gives a list of size
      // 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the query again whenever Room's invalidation tracker reports a
  // write to groups. Every insert, delete or update made through this class therefore produces a
  // fresh list for active observers. The rows come in no stated order.
  @Override
  public LiveData<List<Group>> getLiveDataGroups() {
    final String _sql = " SELECT groups.*  FROM groups ";
    // The pooled query is taken once and reused for every rerun, so it cannot be released after
    // each call the way the other reads release theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array lists the tables whose changes trigger a rerun, and it must name every
    // table the SQL reads. The false argument means each query runs without a wrapping
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups"}, false, new Callable<List<Group>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
          final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Each emission builds a new list of new Group objects, so an observer can keep the
          // previous list without it changing underneath.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpExtGroupId;
            if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
              _tmpExtGroupId = null;
            } else {
              _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
            }
            _item.setExtGroupId(_tmpExtGroupId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Long _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
            final Long _tmpParentGroupId;
            if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
              _tmpParentGroupId = null;
            } else {
              _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            }
            _item.setParentGroupId(_tmpParentGroupId);
            final Long _tmpTopLevelGroupId;
            if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
              _tmpTopLevelGroupId = null;
            } else {
              _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
            }
            _item.setTopLevelGroupId(_tmpTopLevelGroupId);
            final Long _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
            }
            _item.setMembersCount(_tmpMembersCount);
            final String _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            _item.setOrganizationId(_tmpOrganizationId);
            final String _tmpHomepage;
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _tmpHomepage = null;
            } else {
              _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
            }
            _item.setHomepage(_tmpHomepage);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpMenuItems;
            if (_cursor.isNull(_cursorIndexOfMenuItems)) {
              _tmpMenuItems = null;
            } else {
              _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
            }
            _item.setMenuItems(_tmpMenuItems);
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
            final Integer _tmpIsGroupOn;
            if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
              _tmpIsGroupOn = null;
            } else {
              _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
            }
            final Boolean _tmpIsGroupOn_1;
            if (_tmpIsGroupOn == null) {
              _tmpIsGroupOn_1 = null;
            } else {
              _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
            }
            _item.setIsGroupOn(_tmpIsGroupOn_1);
            final Integer _tmpIsDeleted;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted_1;
            if (_tmpIsDeleted == null) {
              _tmpIsDeleted_1 = null;
            } else {
              _tmpIsDeleted_1 = _tmpIsDeleted != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor in this finally is deliberate. Releasing the shared query here
          // would break the next rerun.
          _cursor.close();
        }
      }
    });
  }

  // Lists the ids of top-level groups that are explicitly switched off. Unlike the enabled
  // queries, isGroupOn must be exactly 0, so a NULL flag counts as on everywhere. Example: row (5,
  // top 5, isGroupOn 0) yields 5, while (9, top NULL, isGroupOn NULL) is not returned.
  @Override
  public List<Long> getOffTopGroups() {
    final String _sql = "SELECT groupId  FROM groups  WHERE isGroupOn = 0  AND (groups.topLevelGroupId IS NULL OR groups.topLevelGroupId = groups.groupId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the groupId column is selected, so values are read from position 0 without a name
      // lookup.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A matching row whose groupId is NULL is added as null, so callers that unbox the
        // elements can meet a null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the enabled, non-deleted descendants of a top group by matching either
  // topLevelGroupId or parentGroupId, sorted by name without regard to ASCII case.
  @Override
  public List<Group> getSubGroups(final Long topLevelGroupId) {
    // NOT g.groupId = g.topLevelGroupId drops the top group itself. When topLevelGroupId is NULL
    // the test is NULL, which also drops a child linked only by parentGroupId. Example for 5: (8,
    // top 5, parent 5) is kept, (5, top 5) is dropped, and (11, top NULL, parent 5) is dropped.
    // DISTINCT merges identical rows.
    final String _sql = " SELECT DISTINCT g.*  FROM groups g  WHERE (g.topLevelGroupId = ?  OR g.parentGroupId = ?)  AND NOT g.groupId = g.topLevelGroupId  AND (g.isDeleted is NULL OR g.isDeleted = 0)  AND (g.isGroupOn is NULL OR g.isGroupOn = 1)  ORDER BY g.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same id is bound twice: parameter 1 for the topLevelGroupId test and parameter 2 for the
    // parentGroupId test. A null id binds NULL to both, nothing matches, and the list is empty.
    int _argIndex = 1;
    if (topLevelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topLevelGroupId);
    }
    _argIndex = 2;
    if (topLevelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topLevelGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        // Because of the WHERE clause, every returned Group has isGroupOn null or true, and
        // isDeleted null or false.
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of every top-level group, whatever its isGroupOn or isDeleted value. It uses
  // the same WHERE clause as getTopLevelGroupsCount, so the list size equals that count.
  @Override
  public List<Long> getTopLevelGroupIds() {
    final String _sql = " SELECT groups.groupId  FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count and filled in cursor order, which no ORDER BY fixes.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns full rows for the same set as getTopLevelGroupIds, without ordering and without flag
  // filters.
  @Override
  public List<Group> getTopLevelGroups() {
    final String _sql = " SELECT groups.*  FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        // In each returned Group, topLevelGroupId is either null or equal to its own groupId, as
        // required by the WHERE clause.
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pairs each non-deleted subgroup of a top group with mcount, the number of its groupmember rows
  // that have a non-null contactId. The results are sorted by name without regard to ASCII case.
  @Override
  public List<Group.WithMCount> getSubGroupsWithMcount(final Long topLevelGroupId) {
    // The inner JOIN drops any subgroup that has no counted member. A subgroup whose groupmember
    // rows all have NULL contactId, or that has none at all, is missing from the result. Example:
    // subgroup 8 with contacts 1 and 2 plus one row with a NULL contactId gets mcount 2. isGroupOn
    // is not checked here, unlike in getSubGroups.
    final String _sql = " SELECT groups.*, mcount  FROM groups JOIN    (SELECT groupmember.groupId as gmgid, count(*) as mcount     FROM groupmember WHERE contactId IS NOT NULL GROUP BY groupId ) ON groups.groupId = gmgid  WHERE groups.topLevelGroupId = ?  AND NOT groups.groupId = groups.topLevelGroupId  AND (groups.isDeleted is NULL OR groups.isDeleted = 0)  ORDER BY groups.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null topLevelGroupId binds NULL. topLevelGroupId = NULL matches nothing, so the result is
    // empty.
    if (topLevelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topLevelGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // mcount is the only extra column. Because the group columns are found by name, the joined
      // gmgid column does not shift their positions.
      final int _cursorIndexOfMcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mcount");
      final List<Group.WithMCount> _result = new ArrayList<Group.WithMCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _tmpGroup;
        // A row with all sixteen group columns NULL produces a WithMCount whose group is null
        // instead of an empty Group. Any single non-NULL column is enough to build a Group.
        if (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfExtGroupId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfTopLevelGroupId) && _cursor.isNull(_cursorIndexOfMembersCount) && _cursor.isNull(_cursorIndexOfOrganizationId) && _cursor.isNull(_cursorIndexOfHomepage) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMenuItems) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfIsGroupOn) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = new Group();
          final Long _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          _tmpGroup.setGroupId(_tmpGroupId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpGroup.setName(_tmpName);
          final String _tmpExtGroupId;
          if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
            _tmpExtGroupId = null;
          } else {
            _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
          }
          _tmpGroup.setExtGroupId(_tmpExtGroupId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpGroup.setDescription(_tmpDescription);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpGroup.setType(_tmpType);
          final Long _tmpPhotoId;
          if (_cursor.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
          }
          _tmpGroup.setPhotoId(_tmpPhotoId);
          final Long _tmpParentGroupId;
          if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
            _tmpParentGroupId = null;
          } else {
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
          }
          _tmpGroup.setParentGroupId(_tmpParentGroupId);
          final Long _tmpTopLevelGroupId;
          if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
            _tmpTopLevelGroupId = null;
          } else {
            _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
          }
          // Every returned group has topLevelGroupId equal to the argument and a groupId different
          // from it.
          _tmpGroup.setTopLevelGroupId(_tmpTopLevelGroupId);
          final Long _tmpMembersCount;
          if (_cursor.isNull(_cursorIndexOfMembersCount)) {
            _tmpMembersCount = null;
          } else {
            _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
          }
          _tmpGroup.setMembersCount(_tmpMembersCount);
          final String _tmpOrganizationId;
          if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpOrganizationId = null;
          } else {
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
          }
          _tmpGroup.setOrganizationId(_tmpOrganizationId);
          final String _tmpHomepage;
          if (_cursor.isNull(_cursorIndexOfHomepage)) {
            _tmpHomepage = null;
          } else {
            _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
          }
          _tmpGroup.setHomepage(_tmpHomepage);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpGroup.setStatus(_tmpStatus);
          final String _tmpMenuItems;
          if (_cursor.isNull(_cursorIndexOfMenuItems)) {
            _tmpMenuItems = null;
          } else {
            _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
          }
          _tmpGroup.setMenuItems(_tmpMenuItems);
          final Long _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
          }
          _tmpGroup.setPriority(_tmpPriority);
          final Integer _tmpIsGroupOn;
          if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
            _tmpIsGroupOn = null;
          } else {
            _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
          }
          final Boolean _tmpIsGroupOn_1;
          if (_tmpIsGroupOn == null) {
            _tmpIsGroupOn_1 = null;
          } else {
            _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
          }
          _tmpGroup.setIsGroupOn(_tmpIsGroupOn_1);
          final Integer _tmpIsDeleted;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          final Boolean _tmpIsDeleted_1;
          if (_tmpIsDeleted == null) {
            _tmpIsDeleted_1 = null;
          } else {
            _tmpIsDeleted_1 = _tmpIsDeleted != 0;
          }
          _tmpGroup.setIsDeleted(_tmpIsDeleted_1);
        }
        final Group.WithMCount _item;
        _item = new Group.WithMCount();
        // mcount is read with getLong and no null check, because count(*) always produces a
        // number.
        _item.mcount = _cursor.getLong(_cursorIndexOfMcount);
        // The group and its count are paired in one holder per row, so the list order matches the
        // name order of the query.
        _item.group = _tmpGroup;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same join as getSubGroupsWithMcount, but skips subgroups whose name equals the top
  // group's own name and keeps one row per distinct name.
  @Override
  public List<Group.WithMCount> getSubGroupsWithMcountMoreThanOneTop(final Long topLevelGroupId) {
    // GROUP BY groups.name collapses subgroups that share a name into one row. Its other columns,
    // mcount included, come from one of those rows and are not summed. The name subquery looks up
    // the top group itself; if that group has no row or a NULL name, the comparison is NULL and
    // nothing is returned.
    final String _sql = " SELECT groups.*, mcount  FROM groups JOIN    (SELECT groupmember.groupId as gmgid, count(*) as mcount     FROM groupmember WHERE contactId IS NOT NULL GROUP BY groupId ) ON groups.groupId = gmgid  WHERE groups.topLevelGroupId = ?  AND groups.name != (SELECT name from groups WHERE groupId = ? ) AND NOT groups.groupId = groups.topLevelGroupId  AND (groups.isDeleted is NULL OR groups.isDeleted = 0)  GROUP BY groups.name  ORDER BY groups.name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both parameters take the same id. The first filters on topLevelGroupId, and the second
    // selects the top group's own name for the comparison.
    int _argIndex = 1;
    if (topLevelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topLevelGroupId);
    }
    _argIndex = 2;
    if (topLevelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, topLevelGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfMcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mcount");
      final List<Group.WithMCount> _result = new ArrayList<Group.WithMCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _tmpGroup;
        // As in getSubGroupsWithMcount, a row with every group column NULL gives a null group next
        // to its count.
        if (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfExtGroupId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfTopLevelGroupId) && _cursor.isNull(_cursorIndexOfMembersCount) && _cursor.isNull(_cursorIndexOfOrganizationId) && _cursor.isNull(_cursorIndexOfHomepage) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMenuItems) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfIsGroupOn) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = new Group();
          final Long _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          _tmpGroup.setGroupId(_tmpGroupId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpGroup.setName(_tmpName);
          final String _tmpExtGroupId;
          if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
            _tmpExtGroupId = null;
          } else {
            _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
          }
          _tmpGroup.setExtGroupId(_tmpExtGroupId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpGroup.setDescription(_tmpDescription);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpGroup.setType(_tmpType);
          final Long _tmpPhotoId;
          if (_cursor.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
          }
          _tmpGroup.setPhotoId(_tmpPhotoId);
          final Long _tmpParentGroupId;
          if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
            _tmpParentGroupId = null;
          } else {
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
          }
          _tmpGroup.setParentGroupId(_tmpParentGroupId);
          final Long _tmpTopLevelGroupId;
          if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
            _tmpTopLevelGroupId = null;
          } else {
            _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
          }
          _tmpGroup.setTopLevelGroupId(_tmpTopLevelGroupId);
          final Long _tmpMembersCount;
          if (_cursor.isNull(_cursorIndexOfMembersCount)) {
            _tmpMembersCount = null;
          } else {
            _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
          }
          _tmpGroup.setMembersCount(_tmpMembersCount);
          final String _tmpOrganizationId;
          if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpOrganizationId = null;
          } else {
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
          }
          _tmpGroup.setOrganizationId(_tmpOrganizationId);
          final String _tmpHomepage;
          if (_cursor.isNull(_cursorIndexOfHomepage)) {
            _tmpHomepage = null;
          } else {
            _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
          }
          _tmpGroup.setHomepage(_tmpHomepage);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpGroup.setStatus(_tmpStatus);
          final String _tmpMenuItems;
          if (_cursor.isNull(_cursorIndexOfMenuItems)) {
            _tmpMenuItems = null;
          } else {
            _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
          }
          _tmpGroup.setMenuItems(_tmpMenuItems);
          final Long _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
          }
          _tmpGroup.setPriority(_tmpPriority);
          final Integer _tmpIsGroupOn;
          if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
            _tmpIsGroupOn = null;
          } else {
            _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
          }
          final Boolean _tmpIsGroupOn_1;
          if (_tmpIsGroupOn == null) {
            _tmpIsGroupOn_1 = null;
          } else {
            _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
          }
          _tmpGroup.setIsGroupOn(_tmpIsGroupOn_1);
          final Integer _tmpIsDeleted;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          final Boolean _tmpIsDeleted_1;
          if (_tmpIsDeleted == null) {
            _tmpIsDeleted_1 = null;
          } else {
            _tmpIsDeleted_1 = _tmpIsDeleted != 0;
          }
          _tmpGroup.setIsDeleted(_tmpIsDeleted_1);
        }
        final Group.WithMCount _item;
        _item = new Group.WithMCount();
        // Because of the grouping, this count belongs to one subgroup of the given name, not to
        // all subgroups that share that name.
        _item.mcount = _cursor.getLong(_cursorIndexOfMcount);
        _item.group = _tmpGroup;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the top-level groups in which the given contact has canUploadPhoto greater than 0.
  // They are sorted by name with SQLite's default binary collation, so 'Zeta' comes before
  // 'alpha', unlike the NOCASE sorts elsewhere in this class.
  @Override
  public List<Group> getTopLevelGroupsWithPhotoUploadOn(final long contactId) {
    // For each group, the correlated subquery reads canUploadPhoto from the contact's groupmember
    // row. With no such row it yields NULL, and NULL > 0 excludes the group. With several matching
    // rows, only the first one found is used. isGroupOn and isDeleted are not checked.
    final String _sql = "  SELECT groups.* FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId) AND (SELECT groupmember.canUploadPhoto       FROM groupmember       WHERE groupId = groups.groupId      AND groupmember.contactId = ?       ) > 0  ORDER BY groups.name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The contact id is a primitive long, so there is no NULL branch. It fills the only
    // placeholder, the one inside the subquery.
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        // isDeleted is copied as stored. This query does not filter on it, so the flag may come
        // back true.
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has the same shape as the photo variant but tests canUploadFile. The same contact can
  // therefore get different group lists from the two methods.
  @Override
  public List<Group> getTopLevelGroupsWithFileUploadOn(final long contactId) {
    // Example: a member row (group 5, contact 10, canUploadFile 1) makes group 5 appear for
    // contactId 10. A canUploadFile of 0 or NULL leaves it out, as does having no member row at
    // all.
    final String _sql = "  SELECT groups.* FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId) AND (SELECT groupmember.canUploadFile       FROM groupmember       WHERE groupId = groups.groupId       AND groupmember.contactId = ?       ) > 0  ORDER BY groups.name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single bound value is used inside the correlated subquery, once for each candidate
    // group.
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the top-level groups using the same predicate as getTopLevelGroupIds. Deleted and
  // switched-off groups are included in the count.
  @Override
  public int getTopLevelGroupsCount() {
    final String _sql = " SELECT count(*)  FROM groups  WHERE (groups.topLevelGroupId IS null OR groups.groupId = topLevelGroupId) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always returns exactly one row, so moveToFirst succeeds. The 0
      // fallback applies only to a cursor that has no rows.
      if(_cursor.moveToFirst()) {
    	  _result = _cursor.getInt(0);
      } else {
    	  _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the subgroups, under any of several top groups, that the given contact belongs to.
  // Non-deleted rows are kept, one per distinct name, sorted by name without regard to ASCII case.
  @Override
  public List<Group> getSubGroupsWithMe(final Long contactId,
      final List<Long> topLevelGroupIds) {
    // The SQL is assembled at run time. For topLevelGroupIds [3, 4] the IN clause becomes (?,?),
    // and the contact placeholder that follows is parameter 3, which gives _argCount 3.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT DISTINCT g.*  FROM groups g  LEFT JOIN groupmember gm ON g.groupId = gm.groupId  WHERE g.topLevelGroupId IN (");
    final int _inputSize = topLevelGroupIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The LEFT JOIN behaves like an inner join here, because the gm.contactId test rejects rows
    // that have no groupmember match.
    _stringBuilder.append(")  AND NOT g.groupId = g.topLevelGroupId  AND  ( gm.contactId = ");
    _stringBuilder.append("?");
    // GROUP BY g.name keeps one row per name, so two subgroups with the same name under different
    // top groups come back as a single Group, taken from one of them.
    _stringBuilder.append("  )  AND (g.isDeleted is NULL OR g.isDeleted = 0)  GROUP BY g.name  ORDER BY g.name COLLATE NOCASE ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The pool entry is sized by the argument count, which changes with the list length, so every
    // call declares its own count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : topLevelGroupIds) {
      // A null list element binds NULL and matches no topLevelGroupId, but it still takes its own
      // slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The contact id is bound last, at position 1 + size, to match where its placeholder sits in
    // the SQL. Binding it first would shift every list id by one.
    _argIndex = 1 + _inputSize;
    // A null contactId binds NULL. gm.contactId = NULL is never true, so the result is empty.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTopLevelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroupId");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMenuItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItems");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsGroupOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupOn");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // _item_1 is used because _item is already the name of the binding loop variable above.
        final Group _item_1;
        _item_1 = new Group();
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpExtGroupId;
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _tmpExtGroupId = null;
        } else {
          _tmpExtGroupId = _cursor.getString(_cursorIndexOfExtGroupId);
        }
        _item_1.setExtGroupId(_tmpExtGroupId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item_1.setPhotoId(_tmpPhotoId);
        final Long _tmpParentGroupId;
        if (_cursor.isNull(_cursorIndexOfParentGroupId)) {
          _tmpParentGroupId = null;
        } else {
          _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        }
        _item_1.setParentGroupId(_tmpParentGroupId);
        final Long _tmpTopLevelGroupId;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroupId)) {
          _tmpTopLevelGroupId = null;
        } else {
          _tmpTopLevelGroupId = _cursor.getLong(_cursorIndexOfTopLevelGroupId);
        }
        _item_1.setTopLevelGroupId(_tmpTopLevelGroupId);
        final Long _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getLong(_cursorIndexOfMembersCount);
        }
        _item_1.setMembersCount(_tmpMembersCount);
        final String _tmpOrganizationId;
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        }
        _item_1.setOrganizationId(_tmpOrganizationId);
        final String _tmpHomepage;
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _tmpHomepage = null;
        } else {
          _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        }
        _item_1.setHomepage(_tmpHomepage);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpMenuItems;
        if (_cursor.isNull(_cursorIndexOfMenuItems)) {
          _tmpMenuItems = null;
        } else {
          _tmpMenuItems = _cursor.getString(_cursorIndexOfMenuItems);
        }
        _item_1.setMenuItems(_tmpMenuItems);
        final Long _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        }
        _item_1.setPriority(_tmpPriority);
        final Integer _tmpIsGroupOn;
        if (_cursor.isNull(_cursorIndexOfIsGroupOn)) {
          _tmpIsGroupOn = null;
        } else {
          _tmpIsGroupOn = _cursor.getInt(_cursorIndexOfIsGroupOn);
        }
        final Boolean _tmpIsGroupOn_1;
        if (_tmpIsGroupOn == null) {
          _tmpIsGroupOn_1 = null;
        } else {
          _tmpIsGroupOn_1 = _tmpIsGroupOn != 0;
        }
        _item_1.setIsGroupOn(_tmpIsGroupOn_1);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
        }
        // Because of the isDeleted filter, each returned Group has isDeleted null or false.
        _item_1.setIsDeleted(_tmpIsDeleted_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every group row in one transaction. This statement does not touch the groupmember
  // table.
  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement. There is nothing to bind, because the SQL has no
    // placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement to its cache after the transaction ends, even if the delete
      // threw.
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  // Example: for groupId 5 and isOn false, rows 5 (top 5) and 8 (top 5) get isGroupOn 0, while 12
  // (top NULL, parent 8) keeps its value. The flag is written as 1 or 0, never NULL, so the
  // updated rows no longer depend on the rule that NULL means on.
  @Override
  public void setIsOnForTopAndDescendants(final long groupId, final boolean isOn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsOnForTopAndDescendants.acquire();
    int _argIndex = 1;
    // The boolean argument becomes 1 or 0, the same encoding bind uses for isGroupOn.
    _stmt.bindLong(_argIndex, isOn ? 1L : 0L);
    _argIndex = 2;
    // Parameters 2 and 3 both get the same id, one for the group's own row and one for rows naming
    // it as their top.
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsOnForTopAndDescendants.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction. Either every group is written or, if any bind or
  // insert throws, none are. Because of OR REPLACE, a later item with the same key replaces an
  // earlier one from the same list.
  @Override
  public void insert(final List<Group> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list and reuses one compiled INSERT for every element, running them
      // all inside the open transaction.
      __insertionAdapterOfGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Implements the attributetype DAO on Room: the constructor builds one insert adapter and three
 * shared delete statements. Each write wraps its statement in its own transaction that commits
 * only after setTransactionSuccessful. sync instead opens an outer transaction and calls the
 * parent's sync, whose delete and insert open nested transactions inside it, so the whole
 * replacement commits or rolls back together. deleteByGroupIds builds its SQL on each call because
 * its placeholder count follows the list size. The two reads share the same by-name column
 * mapping, turning SQL NULL in text columns into Java null.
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

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AttributeTypeDao_Impl extends AttributeTypeDao {
  /**
   * Owning database; every statement is compiled against it and every transaction is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole AttributeType rows, replacing any stored row whose key conflicts.
   */
  private final EntityInsertionAdapter<AttributeType> __insertionAdapterOfAttributeType;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  /**
   * Deletes only rows whose from_vms is below 1, keeping those flagged 1; sync runs it as its
   * first step.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDataLeavingFromVMS;

  /**
   * Compiled once and rebound with a fresh sync id on each deleteByAbsentFromSync call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public AttributeTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttributeType = new EntityInsertionAdapter<AttributeType>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below.
        return "INSERT OR REPLACE INTO `attributetype` (`attributeTypeId`,`name`,`type`,`subtype`,`groupId`,`allowedValues`,`category`,`from_vms`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeType value) {
        stmt.bindLong(1, value.getAttributeTypeId());
        // Each nullable text column is bound as SQL NULL when its getter returns null, because
        // bindString does not accept a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtype());
        }
        stmt.bindLong(5, value.getGroupId());
        if (value.getAllowedValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAllowedValues());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        final int _tmp;
        // from_vms goes through BooleanConverter to an int; the reads turn it back with "nonzero
        // means true".
        _tmp = BooleanConverter.toInt(value.isFrom_vms());
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attributetype ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllDataLeavingFromVMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attributetype WHERE from_vms < 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Row key attributeTypeId-groupId is compared with model_id-group_id from synced_model
        // entries for the bound sync_id and model name 'attributetype'. For example type 7 in
        // group 2 forms "7-2" and is kept if the sync lists model 7, group 2, or if its from_vms
        // is 1; otherwise it is deleted.
        final String _query = "   DELETE FROM attributetype   WHERE   attributetype.attributeTypeId || '-' || attributetype.groupId   NOT IN   (   SELECT s.model_id || '-' ||  s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'attributetype'   )  AND attributetype.from_vms < 1    ";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes to register for this implementation.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AttributeType attrType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single-row insert runs in its own transaction, so the replace either fully applies
      // or not at all.
      __insertionAdapterOfAttributeType.insert(attrType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AttributeType> attrTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together; an exception on any row rolls back the rows already written in
      // this call.
      __insertionAdapterOfAttributeType.insert(attrTypes);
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
  public void removeAllDataLeavingFromVMS() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, in finally, so the statement returns to
    // its shared slot whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDataLeavingFromVMS.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllDataLeavingFromVMS.release(_stmt);
    }
  }

  @Override
  public void sync(final List<AttributeType> attrTypes) {
    // With Android's nested transactions, the inner delete and insert commit nothing until this
    // outer transaction ends successfully, and a failure in either step rolls both back.
    __db.beginTransaction();
    try {
      super.sync(attrTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAbsentFromSync(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    // The only placeholder, bound before the transaction begins.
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
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per list element, comma-separated: for groupIds [4, 9] the text becomes
    // "DELETE FROM attributetype WHERE groupId IN (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM attributetype WHERE groupId IN (");
    // A null list throws here on size(); an empty list yields "IN ()", which deletes nothing.
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call rather than shared, because the SQL text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null element is bound as NULL, which equals nothing in an IN test, so it removes no
      // rows.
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
  public List<AttributeType> getAll() {
    // Rows come back ordered by name; under SQLite ordering, rows with a NULL name sort first.
    final String _sql = "SELECT at.* FROM attributetype at ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAllowedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedValues");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      // Presized to the row count; no matching rows gives an empty list.
      final List<AttributeType> _result = new ArrayList<AttributeType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttributeType _item;
        _item = new AttributeType();
        final long _tmpAttributeTypeId;
        _tmpAttributeTypeId = _cursor.getLong(_cursorIndexOfAttributeTypeId);
        _item.setAttributeTypeId(_tmpAttributeTypeId);
        final String _tmpName;
        // Each text column is checked with isNull first, so SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        _item.setSubtype(_tmpSubtype);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpAllowedValues;
        if (_cursor.isNull(_cursorIndexOfAllowedValues)) {
          _tmpAllowedValues = null;
        } else {
          _tmpAllowedValues = _cursor.getString(_cursorIndexOfAllowedValues);
        }
        _item.setAllowedValues(_tmpAllowedValues);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFrom_vms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromVms);
        // Any nonzero stored flag reads as true.
        _tmpFrom_vms = _tmp != 0;
        _item.setFrom_vms(_tmpFrom_vms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttributeType> getByNameAndType(final String name, final String category) {
    // A null argument binds NULL, and since a comparison with NULL is never true in SQL, such a
    // call returns an empty list.
    final String _sql = "  SELECT at.* FROM attributetype at  WHERE LOWER(at.name) = LOWER(?)  AND LOWER(at.category) = LOWER(?) ORDER BY name   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAllowedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedValues");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final List<AttributeType> _result = new ArrayList<AttributeType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttributeType _item;
        _item = new AttributeType();
        final long _tmpAttributeTypeId;
        _tmpAttributeTypeId = _cursor.getLong(_cursorIndexOfAttributeTypeId);
        _item.setAttributeTypeId(_tmpAttributeTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        _item.setSubtype(_tmpSubtype);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpAllowedValues;
        if (_cursor.isNull(_cursorIndexOfAllowedValues)) {
          _tmpAllowedValues = null;
        } else {
          _tmpAllowedValues = _cursor.getString(_cursorIndexOfAllowedValues);
        }
        _item.setAllowedValues(_tmpAllowedValues);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFrom_vms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromVms);
        _tmpFrom_vms = _tmp != 0;
        _item.setFrom_vms(_tmpFrom_vms);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

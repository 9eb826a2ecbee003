/*
 * Room-backed access to the attribute table. It writes Attribute objects with insert-or-replace,
 * deletes rows by id, contact, group list, from_vms flag or absence from a sync, and reads rows
 * back into Attribute objects. The constructor builds each fixed statement once on the same
 * RoomDatabase. Each write method acquires that statement, binds its argument, runs it in a
 * transaction and then releases it. Reads bind a pooled RoomSQLiteQuery, run it through
 * DBUtil.query without a transaction, map columns by name, and close the cursor and release the
 * query in finally.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements each abstract query of AttributeDao over one database and seven prebuilt statements:
 * one insertion adapter and six shared delete statements.
 */
@SuppressWarnings("unchecked")
public final class AttributeDao_Impl extends AttributeDao {
  /**
   * Database that every statement and query here runs against. It also owns the transactions
   * opened around each write.
   */
  private final RoomDatabase __db;

  /**
   * Turns an Attribute into the 17 bound arguments of the insert-or-replace statement. Both insert
   * and insertAll reuse it.
   */
  private final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

  /**
   * Shared statement behind removeAllData. It is acquired and released around each call so that
   * one compiled statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  /**
   * Shared statement behind removeById, with one placeholder for the attribute id.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  /**
   * Shared statement behind removeByContactId, with one placeholder for the contact id.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveByContactId;

  /**
   * Shared statement behind deleteFromVMS: the contact's rows with from_vms = 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromVMS;

  /**
   * Shared statement behind deleteNotFromVMS: the contact's rows with from_vms = 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotFromVMS;

  /**
   * Shared statement behind _deleteByAbsentFromSyncLeavingFromVMS, with one placeholder for the
   * sync id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSyncLeavingFromVMS;

  /**
   * Only builds statement holders and does not touch the database. The SQL of each holder is
   * compiled when it is first acquired.
   */
  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with the primary key or another unique constraint, SQLite deletes the old
        // row and inserts this one. Re-inserting an attribute therefore overwrites it instead of
        // failing. The 17 columns are listed in the same order as the bind positions in bind().
        return "INSERT OR REPLACE INTO `attribute` (`attributeId`,`contactId`,`groupId`,`attributeTypeId`,`value1`,`value2`,`value3`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`vms_modified_date`,`from_vms`,`validated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        // Bind positions are 1-based and must follow the column list: attributeId 1, contactId 2,
        // groupId 3, attributeTypeId 4, value1..value10 at 5..14, vms_modified_date 15, from_vms
        // 16, validated 17.
        stmt.bindLong(1, value.getAttributeId());
        stmt.bindLong(2, value.getContactId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getAttributeTypeId());
        // Each text field is checked for null first. A null getter result then stores SQL NULL in
        // the column instead of going through bindString.
        if (value.getValue1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue1());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue3());
        }
        if (value.getValue4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue4());
        }
        if (value.getValue5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValue5());
        }
        if (value.getValue6() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue6());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValue7());
        }
        if (value.getValue8() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getValue8());
        }
        if (value.getValue9() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getValue9());
        }
        if (value.getValue10() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValue10());
        }
        if (value.getVms_modified_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVms_modified_date());
        }
        final int _tmp;
        // from_vms is stored as the int BooleanConverter.toInt returns. The read methods turn it
        // back with != 0, so any nonzero value reads as true.
        _tmp = BooleanConverter.toInt(value.getFrom_vms());
        stmt.bindLong(16, _tmp);
        final Integer _tmp_1;
        // validated is a nullable Boolean kept in three states: null binds SQL NULL, true binds 1
        // and false binds 0.
        if (value.isValidated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isValidated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole attribute table.
        final String _query = "DELETE FROM attribute ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attribute WHERE attributeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attribute WHERE contactId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromVMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the contact's rows whose from_vms is 1 and leaves its from_vms = 0 rows.
        // The statement after this one is the mirror image.
        final String _query = "   DELETE FROM attribute   WHERE contactId = ?   AND from_vms = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotFromVMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "   DELETE FROM attribute   WHERE contactId = ?   AND from_vms = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSyncLeavingFromVMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes from_vms = 0 rows whose attributeId-contactId-groupId key is not listed in
        // synced_model for the sync id under modelName attribute or complexattribute. For example,
        // a row with ids 5, 12, 3 has key 5-12-3 and survives only if that sync lists model_id 5,
        // contact_id 12, group_id 3. A sync with no such entries deletes every from_vms = 0 row.
        // If any listed key is NULL, NOT IN is never true and nothing is deleted.
        final String _query = "   DELETE FROM attribute   WHERE   attribute.attributeId || '-' || attribute.contactId || '-' || attribute.groupId   NOT IN   (   SELECT s.model_id || '-' ||  s.contact_id || '-' ||  s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND ( s.modelName = 'attribute' OR s.modelName = 'complexattribute' )   )   AND from_vms = 0    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no type-converter classes are declared as required. BooleanConverter
   * is called statically instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Attribute att) {
    // Throws before any work if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfAttribute.insert(att);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Attribute> attributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element also undoes the
      // elements already written. An empty list writes nothing but still commits.
      __insertionAdapterOfAttribute.insert(attributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction. The shared
    // statement returns to its holder even when the delete throws.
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
  public void removeByContactId(final long contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByContactId.acquire();
    int _argIndex = 1;
    // The contact id fills the single placeholder. A contact with no rows deletes nothing and does
    // not throw.
    _stmt.bindLong(_argIndex, contactId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByContactId.release(_stmt);
    }
  }

  @Override
  public void removeById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    // Deletes every row with this attributeId. An id that is absent leaves the table unchanged.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public void _deleteByAbsentFromSyncLeavingFromVMS(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSyncLeavingFromVMS.acquire();
    int _argIndex = 1;
    // syncId fills the only placeholder, the s.sync_id = ? inside the subquery.
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAbsentFromSyncLeavingFromVMS.release(_stmt);
    }
  }

  @Override
  public void deleteFromVMS(final long contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromVMS.acquire();
    int _argIndex = 1;
    // Only rows with from_vms = 1 for this contact are removed.
    _stmt.bindLong(_argIndex, contactId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromVMS.release(_stmt);
    }
  }

  @Override
  public void deleteNotFromVMS(final long contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotFromVMS.acquire();
    int _argIndex = 1;
    // Only rows with from_vms = 0 for this contact are removed.
    _stmt.bindLong(_argIndex, contactId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotFromVMS.release(_stmt);
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one ? per id, so the SQL is built per call and compiled fresh rather than
    // taken from a shared holder. For example, groupIds [7, 9] gives DELETE FROM attribute WHERE
    // groupId IN (?,?).
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM attribute WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null id binds NULL, which equals no groupId, so it removes nothing while the other ids
      // still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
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
  public Attribute getAnyFromVMS(final long contactId) {
    // LIMIT 1 has no ORDER BY, so which matching row comes back is up to SQLite. Callers can rely
    // only on whether one exists.
    final String _sql = "  SELECT a.* FROM attribute a  WHERE from_vms = 1  AND contactId = ? LIMIT 1 ";
    // Takes a query from the pool sized for one argument. It is released in finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before reading. If a column is missing from
      // the result, the method throws instead of reading the wrong field.
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final Attribute _result;
      // No matching row leaves the result null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new Attribute();
        _result.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _result.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        final String _tmpValue1;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes Java null
        // instead of a string.
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        _result.setValue1(_tmpValue1);
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        _result.setValue2(_tmpValue2);
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        _result.setValue3(_tmpValue3);
        final String _tmpValue4;
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _tmpValue4 = null;
        } else {
          _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        }
        _result.setValue4(_tmpValue4);
        final String _tmpValue5;
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _tmpValue5 = null;
        } else {
          _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        }
        _result.setValue5(_tmpValue5);
        final String _tmpValue6;
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _tmpValue6 = null;
        } else {
          _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        }
        _result.setValue6(_tmpValue6);
        final String _tmpValue7;
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _tmpValue7 = null;
        } else {
          _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        }
        _result.setValue7(_tmpValue7);
        final String _tmpValue8;
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _tmpValue8 = null;
        } else {
          _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
        }
        _result.setValue8(_tmpValue8);
        final String _tmpValue9;
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _tmpValue9 = null;
        } else {
          _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
        }
        _result.setValue9(_tmpValue9);
        final String _tmpValue10;
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _tmpValue10 = null;
        } else {
          _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
        }
        _result.setValue10(_tmpValue10);
        final String _tmpVms_modified_date;
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _tmpVms_modified_date = null;
        } else {
          _tmpVms_modified_date = _cursor.getString(_cursorIndexOfVmsModifiedDate);
        }
        _result.setVms_modified_date(_tmpVms_modified_date);
        final boolean _tmpFrom_vms;
        // A from_vms of 0 reads as false, and any other integer reads as true.
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _result.setFrom_vms(_tmpFrom_vms);
        final Boolean _tmpValidated;
        final Integer _tmp;
        // validated keeps three states, mirroring how bind wrote it: NULL becomes null, 0 becomes
        // false and any other integer becomes true.
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp != 0;
        }
        _result.setValidated(_tmpValidated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run even when mapping throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Attribute getAnyNotFromVMS(final long contactId) {
    // Maps rows the same way as getAnyFromVMS but picks from_vms = 0. It returns null when the
    // contact has no such row.
    final String _sql = "  SELECT a.* FROM attribute a  WHERE from_vms = 0  AND contactId = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final Attribute _result;
      if(_cursor.moveToFirst()) {
        _result = new Attribute();
        _result.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _result.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        final String _tmpValue1;
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        _result.setValue1(_tmpValue1);
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        _result.setValue2(_tmpValue2);
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        _result.setValue3(_tmpValue3);
        final String _tmpValue4;
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _tmpValue4 = null;
        } else {
          _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        }
        _result.setValue4(_tmpValue4);
        final String _tmpValue5;
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _tmpValue5 = null;
        } else {
          _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        }
        _result.setValue5(_tmpValue5);
        final String _tmpValue6;
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _tmpValue6 = null;
        } else {
          _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        }
        _result.setValue6(_tmpValue6);
        final String _tmpValue7;
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _tmpValue7 = null;
        } else {
          _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        }
        _result.setValue7(_tmpValue7);
        final String _tmpValue8;
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _tmpValue8 = null;
        } else {
          _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
        }
        _result.setValue8(_tmpValue8);
        final String _tmpValue9;
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _tmpValue9 = null;
        } else {
          _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
        }
        _result.setValue9(_tmpValue9);
        final String _tmpValue10;
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _tmpValue10 = null;
        } else {
          _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
        }
        _result.setValue10(_tmpValue10);
        final String _tmpVms_modified_date;
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _tmpVms_modified_date = null;
        } else {
          _tmpVms_modified_date = _cursor.getString(_cursorIndexOfVmsModifiedDate);
        }
        _result.setVms_modified_date(_tmpVms_modified_date);
        final boolean _tmpFrom_vms;
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _result.setFrom_vms(_tmpFrom_vms);
        final Boolean _tmpValidated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp != 0;
        }
        _result.setValidated(_tmpValidated);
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
  public List<Attribute> getByAttrIds(final List<Long> attrIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM attribute a WHERE a.attributeId IN (");
    // For example, attrIds [4, null, 9] builds IN (?,?,?) and binds 4, NULL and 9. The NULL
    // matches nothing, so only rows with attributeId 4 or 9 come back. An empty list gives IN ()
    // and an empty result.
    final int _inputSize = attrIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pool entry is chosen by the argument count, which equals the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : attrIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      // Pre-sized to the cursor's row count. Rows come in cursor order, not in the order of
      // attrIds.
      final List<Attribute> _result = new ArrayList<Attribute>(_cursor.getCount());
      // Every row becomes a new Attribute. No rows gives an empty list, not null.
      while(_cursor.moveToNext()) {
        final Attribute _item_1;
        _item_1 = new Attribute();
        _item_1.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _item_1.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _item_1.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item_1.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        final String _tmpValue1;
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        _item_1.setValue1(_tmpValue1);
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        _item_1.setValue2(_tmpValue2);
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        _item_1.setValue3(_tmpValue3);
        final String _tmpValue4;
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _tmpValue4 = null;
        } else {
          _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        }
        _item_1.setValue4(_tmpValue4);
        final String _tmpValue5;
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _tmpValue5 = null;
        } else {
          _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        }
        _item_1.setValue5(_tmpValue5);
        final String _tmpValue6;
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _tmpValue6 = null;
        } else {
          _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        }
        _item_1.setValue6(_tmpValue6);
        final String _tmpValue7;
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _tmpValue7 = null;
        } else {
          _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        }
        _item_1.setValue7(_tmpValue7);
        final String _tmpValue8;
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _tmpValue8 = null;
        } else {
          _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
        }
        _item_1.setValue8(_tmpValue8);
        final String _tmpValue9;
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _tmpValue9 = null;
        } else {
          _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
        }
        _item_1.setValue9(_tmpValue9);
        final String _tmpValue10;
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _tmpValue10 = null;
        } else {
          _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
        }
        _item_1.setValue10(_tmpValue10);
        final String _tmpVms_modified_date;
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _tmpVms_modified_date = null;
        } else {
          _tmpVms_modified_date = _cursor.getString(_cursorIndexOfVmsModifiedDate);
        }
        _item_1.setVms_modified_date(_tmpVms_modified_date);
        final boolean _tmpFrom_vms;
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _item_1.setFrom_vms(_tmpFrom_vms);
        final Boolean _tmpValidated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp != 0;
        }
        _item_1.setValidated(_tmpValidated);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attribute> getByValue1(final String text) {
    // Matches substrings without regard to case: both sides go through LOWER and text is wrapped
    // in % wildcards. For example, text Ann becomes %ann% and matches value1 Joanna. A % or _
    // inside text also acts as a wildcard, and a row whose value1 is NULL never matches.
    final String _sql = "SELECT a.* FROM attribute a WHERE LOWER(a.value1) LIKE '%' || LOWER(?) || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text binds NULL, which makes the whole pattern NULL. LIKE is then never true and the
    // list comes back empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      // Sized to the row count. An empty match yields an empty list, not null.
      final List<Attribute> _result = new ArrayList<Attribute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attribute _item;
        _item = new Attribute();
        _item.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        final String _tmpValue1;
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        _item.setValue1(_tmpValue1);
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        _item.setValue2(_tmpValue2);
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        _item.setValue3(_tmpValue3);
        final String _tmpValue4;
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _tmpValue4 = null;
        } else {
          _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        }
        _item.setValue4(_tmpValue4);
        final String _tmpValue5;
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _tmpValue5 = null;
        } else {
          _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        }
        _item.setValue5(_tmpValue5);
        final String _tmpValue6;
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _tmpValue6 = null;
        } else {
          _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        }
        _item.setValue6(_tmpValue6);
        final String _tmpValue7;
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _tmpValue7 = null;
        } else {
          _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        }
        _item.setValue7(_tmpValue7);
        final String _tmpValue8;
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _tmpValue8 = null;
        } else {
          _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
        }
        _item.setValue8(_tmpValue8);
        final String _tmpValue9;
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _tmpValue9 = null;
        } else {
          _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
        }
        _item.setValue9(_tmpValue9);
        final String _tmpValue10;
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _tmpValue10 = null;
        } else {
          _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
        }
        _item.setValue10(_tmpValue10);
        final String _tmpVms_modified_date;
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _tmpVms_modified_date = null;
        } else {
          _tmpVms_modified_date = _cursor.getString(_cursorIndexOfVmsModifiedDate);
        }
        _item.setVms_modified_date(_tmpVms_modified_date);
        final boolean _tmpFrom_vms;
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _item.setFrom_vms(_tmpFrom_vms);
        final Boolean _tmpValidated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp != 0;
        }
        _item.setValidated(_tmpValidated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and removes attribute-group link rows in the attributegroup table, and reads back the
 * private ones for a contact. The constructor prepares one insert adapter, one delete adapter and
 * two shared delete statements. Each write method then runs its statement inside its own database
 * transaction, which commits only after setTransactionSuccessful; an exception skips that call, so
 * endTransaction rolls the work back. Shared statements are acquired before use and released in a
 * finally block so the next call can reuse the compiled statement. The single read,
 * getPrivateAttributes, maps cursor columns by name into new AttributeGroup objects.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AttributeGroupDao_Impl extends AttributeGroupDao {
  /**
   * Database that compiles every statement below and opens every transaction; all methods go
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttributeGroup> __insertionAdapterOfAttributeGroup;

  private final EntityDeletionOrUpdateAdapter<AttributeGroup> __deletionAdapterOfAttributeGroup;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public AttributeGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key conflicts with an existing row replaces that row
    // instead of failing with a constraint error.
    this.__insertionAdapterOfAttributeGroup = new EntityInsertionAdapter<AttributeGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attributegroup` (`attributeGroupId`,`contactId`,`groupId`,`attributeId`,`isPrivate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeGroup value) {
        stmt.bindLong(1, value.getAttributeGroupId());
        stmt.bindLong(2, value.getContactId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getAttributeId());
        final Integer _tmp;
        // isPrivate is a nullable Boolean: null is stored as SQL NULL, true as 1 and false as 0,
        // so all three states stay distinct in column 5.
        _tmp = value.isPrivate() == null ? null : (value.isPrivate() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    // Rows are matched on all four id columns together; isPrivate is not part of the match, so an
    // object whose flag differs from the stored row still deletes it.
    this.__deletionAdapterOfAttributeGroup = new EntityDeletionOrUpdateAdapter<AttributeGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attributegroup` WHERE `attributeGroupId` = ? AND `contactId` = ? AND `groupId` = ? AND `attributeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeGroup value) {
        stmt.bindLong(1, value.getAttributeGroupId());
        stmt.bindLong(2, value.getContactId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getAttributeId());
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM attributegroup ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each row's key is built as attributeGroupId-contactId-groupId and compared with
        // model_id-contact_id-group_id from synced_model entries for the bound sync_id and model
        // name 'attributegroup'; rows not listed are deleted. For example a row with ids 5, 12 and
        // 3 forms "5-12-3" and survives only if that sync lists model 5, contact 12, group 3,
        // whatever its attributeId. By SQL rules, if the subquery yields any NULL key, NOT IN is
        // never true and no row is deleted.
        final String _query = "   DELETE FROM attributegroup   WHERE   attributegroup.attributeGroupId   || '-' || attributegroup.contactId   || '-' || attributegroup.groupId   NOT IN   (   SELECT s.model_id || '-' || s.contact_id || '-' || s.group_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'attributegroup'   )    ";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converter classes are needed by this implementation.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<AttributeGroup> attrGroups) {
    // Fails fast when called from within a suspending (coroutine) transaction, where this blocking
    // write must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so either every row lands or, on an
      // exception, none do.
      __insertionAdapterOfAttributeGroup.insert(attrGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AttributeGroup> attrGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound delete once per element; an element with no matching row
      // deletes nothing and the rest still run.
      __deletionAdapterOfAttributeGroup.handleMultiple(attrGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in finally, so the
    // statement returns to the shared slot even if the delete throws.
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
  public void deleteByAbsentFromSync(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
    // The sync id is the query's only placeholder and is bound before the transaction starts.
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
  public List<AttributeGroup> getPrivateAttributes(final long contactId) {
    // Only rows whose isPrivate is exactly 1 match, so rows holding 0 or NULL are left out.
    final String _sql = "  SELECT ag.* FROM attributegroup ag  WHERE isPrivate = 1  AND contactId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfAttributeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeGroupId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      // Presized to the row count; when no rows match the result is an empty list, never null.
      final List<AttributeGroup> _result = new ArrayList<AttributeGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttributeGroup _item;
        _item = new AttributeGroup();
        final long _tmpAttributeGroupId;
        _tmpAttributeGroupId = _cursor.getLong(_cursorIndexOfAttributeGroupId);
        _item.setAttributeGroupId(_tmpAttributeGroupId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpAttributeId;
        _tmpAttributeId = _cursor.getLong(_cursorIndexOfAttributeId);
        _item.setAttributeId(_tmpAttributeId);
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
        _tmpIsPrivate = _tmp != 0;
        _item.setPrivate(_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Runs the contact table's SQL through Room: inserts that replace rows with the same contactId,
 * two deletes, single-contact and feed look-ups, and COUNT queries. The group methods forward to a
 * GroupDao_Impl on the same database. Each write runs in its own transaction, and reads go through
 * __convert, which maps every cursor row to a Contact. deleteByAbsentFromSync relies on
 * synced_model rows written under the same sync id, so it must run after those rows are in place.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the contact table. The group look-ups run the same statements as GroupDao_Impl.
 */
public final class ContactDao_Impl extends ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * SharedSQLiteStatement compiles its query once and hands the same statement out again after
   * release, so each acquire below is paired with a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  private final GroupDao __groupDao;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A separate GroupDao_Impl on the same database, which all group look-ups forward to.
    this.__groupDao = new GroupDao_Impl(__db);
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a contact whose contactId already exists replaces the whole stored row,
        // including columns left null in the new object.
        return "INSERT OR REPLACE INTO `contact` (`contactId`,`type`,`title`,`preferredName`,`firstName`,`middleName`,`lastName`,`suffix`,`photoId`,`photoUrl`,`thumbnailUrl`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getContactId());
        // Bound in this order to placeholders 2 to 8: type 2, title 3, preferredName 4, firstName
        // 5, middleName 6, lastName 7, suffix 8. Reordering the array or the column list breaks
        // this mapping.
        final String[] _names = {value.getType(), value.getTitle(), value.getPreferredName(),
            value.getFirstName(), value.getMiddleName(), value.getLastName(), value.getSuffix()};
        for (int i = 0; i < _names.length; i++) {
          if (_names[i] == null) {
            stmt.bindNull(2 + i);
          } else {
            stmt.bindString(2 + i, _names[i]);
          }
        }
        // Nullable boxed values are bound as NULL rather than unboxed, which would throw.
        if (value.getPhotoId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPhotoId());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailUrl());
        }
        // A Boolean with three states: null stays NULL, true is stored as 1 and false as 0.
        if (value.getIsDeleted() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIsDeleted() ? 1 : 0);
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contact";
      }
    };
    // If synced_model has no contact rows for this sync id, the NOT IN subquery is empty and every
    // contact is deleted. If the subquery yields a NULL model_id, NOT IN is never true and nothing
    // is deleted.
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the contacts recorded in synced_model under this sync id.
        return "DELETE FROM contact WHERE contactId NOT IN (SELECT s.model_id FROM synced_model s WHERE s.sync_id = ? AND s.modelName = 'contact')";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<Contact>> getLiveDataFeedContacts() {
    // DISTINCT because the join yields one row per cache item, so a contact who posted several
    // items would otherwise appear several times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT c.* FROM contact c JOIN app_items_cache i ON i.postedContactId = c.contactId", 0);
    // Reruns the query whenever contact or app_items_cache changes; the false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact", "app_items_cache"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __convert(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement lives as long as the LiveData callable and goes back to Room's
        // pool only when that callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Contact getContactByContactId(final Long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE contactId = ?", 1);
    // A null id binds NULL, and contactId = NULL never matches, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contact> _result = __convert(_cursor);
      // Only the first row is returned; no row gives null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getEnabledTopLevelGroupId() {
    return __groupDao.getEnabledTopLevelGroupId();
  }

  @Override
  public LiveData<List<Group>> getLiveDataGroups() {
    return __groupDao.getLiveDataGroups();
  }

  @Override
  public List<Group> getTopLevelGroups() {
    return __groupDao.getTopLevelGroups();
  }

  @Override
  public String getExtGroupId(final Long extGroupId) {
    return __groupDao.getExtGroupId(extGroupId);
  }

  @Override
  public List<Group> getEnabledTopLevelGroups() {
    return __groupDao.getEnabledTopLevelGroups();
  }

  @Override
  public int getTopLevelGroupsCount() {
    return __groupDao.getTopLevelGroupsCount();
  }

  @Override
  public int countContacts() {
    // A NULL isDeleted counts as not deleted, so only rows with a nonzero isDeleted are left out.
    return __count("SELECT COUNT(*) FROM contact WHERE isDeleted IS NULL OR isDeleted = 0", null);
  }

  @Override
  public int countContactsInGroup(final Long id) {
    // COUNT(DISTINCT) counts a contact once even if it has several groupmember rows for the group;
    // the contact table and its isDeleted flag are not consulted.
    return __count("SELECT COUNT(DISTINCT gm.contactId) FROM groupmember gm WHERE gm.groupId = ?", id);
  }

  @Override
  public Group getGroup(final Long id) {
    return __groupDao.getGroup(id);
  }

  @Override
  public void deleteByAbsentFromSync(final long syncId) {
    // Binds the sync id and deletes inside a transaction, so the sweep commits whole or not at
    // all.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    _stmt.bindLong(1, syncId);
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
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Empties the contact table only; groups and other tables are left as they are.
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
  public void insertContactsAndProps(final long syncId,
      final List<ContactAndProps> contactAndProps,
      final Long organizationId) {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside one transaction, so either all contacts and props of this
      // sync are written or none are. Room nests this with any transaction already open.
      super.insertContactsAndProps(syncId, contactAndProps, organizationId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Contact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back the rest.
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a COUNT query; arg fills its one placeholder, if it has one.
  private int __count(final String sql, final Long arg) {
    // The argument count depends only on whether the SQL contains a '?'. A query with one
    // placeholder gets arg bound at 1, and a query without one ignores arg, so only queries with
    // at most one placeholder fit.
    final int _argCount = sql.contains("?") ? 1 : 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _argCount);
    if (_argCount == 1) {
      if (arg == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindLong(1, arg);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT yields one row; the 0 fallback covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<Contact> __convert(final Cursor _cursor) {
    // Column indexes are looked up once, by name, before the loop; a missing column throws instead
    // of reading the wrong one.
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
    final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Contact _item = new Contact();
      _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
      _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
      _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
      _item.setPreferredName(_cursor.isNull(_cursorIndexOfPreferredName) ? null : _cursor.getString(_cursorIndexOfPreferredName));
      _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
      _item.setMiddleName(_cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName));
      _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
      _item.setSuffix(_cursor.isNull(_cursorIndexOfSuffix) ? null : _cursor.getString(_cursorIndexOfSuffix));
      _item.setPhotoId(_cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getLong(_cursorIndexOfPhotoId));
      _item.setPhotoUrl(_cursor.isNull(_cursorIndexOfPhotoUrl) ? null : _cursor.getString(_cursorIndexOfPhotoUrl));
      _item.setThumbnailUrl(_cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl));
      // Any nonzero integer reads as true, and NULL reads as null.
      _item.setIsDeleted(_cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted) != 0);
      _result.add(_item);
    }
    return _result;
  }
}

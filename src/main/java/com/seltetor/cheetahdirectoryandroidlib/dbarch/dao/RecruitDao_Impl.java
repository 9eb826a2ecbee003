/*
 * Stores, clears and reads Recruit rows in the recruit table through a RoomDatabase. insert
 * upserts one Recruit and removeAllData empties the table; each runs in its own transaction. Two
 * queries copy cursor rows column by column into new Recruit objects, turning SQL NULL into null.
 * getLiveDataFeedContacts returns a LiveData that re-runs its join whenever recruit,
 * app_items_cache or GroupMember changes. getRecruitByExtUserID runs once on the calling thread
 * and returns one matching Recruit or null.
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

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecruitDao_Impl implements RecruitDao {
  /**
   * Database behind every method here; the insertion adapter and the shared statement are bound to
   * it in the constructor, so they run on the same connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Recruit to the upsert below; only insert uses it.
   */
  private final EntityInsertionAdapter<Recruit> __insertionAdapterOfRecruit;

  /**
   * Holds the compiled delete-all statement for reuse; removeAllData must acquire it and release
   * it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  public RecruitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecruit = new EntityInsertionAdapter<Recruit>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes a row with a conflicting key and writes the new one whole, so any field
        // left null on the Recruit becomes NULL and does not keep its old value.
        return "INSERT OR REPLACE INTO `recruit` (`contactId`,`extContactId`,`groupId`,`extGroupId`,`preferredName`,`title`,`firstName`,`middleName`,`lastName`,`photoUrl`,`photoId`,`thumbnailUrl`,`lastFailedRequest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recruit value) {
        // Placeholder positions follow the column list above: 1 is contactId, 13 is
        // lastFailedRequest. contactId is read as a long and always bound; every later column
        // checks for null and binds NULL in its place.
        stmt.bindLong(1, value.getContactId());
        if (value.getExtContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtContactId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getExtGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtGroupId());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreferredName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoUrl());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhotoId());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        if (value.getLastFailedRequest() == null) {
          stmt.bindNull(13);
        } else {
          // lastFailedRequest is a nullable Long stored as an integer column; for example, 1700 is
          // bound as 1700 and null as NULL.
          stmt.bindLong(13, value.getLastFailedRequest());
        }
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in recruit is deleted.
        final String _query = "DELETE FROM recruit ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Recruit recruit) {
    // Room throws here if the call is made inside a coroutine-based transaction, where this
    // blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecruit.insert(recruit);
      // The commit happens only if this line is reached. If the insert throws, endTransaction in
      // the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back for reuse even if the delete fails.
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
  public LiveData<List<Recruit>> getLiveDataFeedContacts() {
    // The inner join keeps only recruits whose contactId matches some
    // app_items_cache.postedContactId. A recruit is listed once for each matching cache row, and
    // again for each extra GroupMember row the left join matches. The left join adds no columns,
    // because only recruit.* is selected.
    final String _sql = "  SELECT recruit.*" +
            "  FROM recruit" +
            "  JOIN app_items_cache ON app_items_cache.postedContactId = recruit.contactId" +
            "  LEFT JOIN GroupMember ON app_items_cache.postedbyId = GroupMember.extUserId " +
            " AND recruit.contactId = GroupMember.contactId ";
    // The query has no placeholders, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable whenever any of these three tables is invalidated, and posts each
    // new list to active observers. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recruit","app_items_cache", "GroupMember"}, false, new Callable<List<Recruit>>() {
      @Override
      public List<Recruit> call() throws Exception {
        // Each time this runs, it opens a new cursor on the same statement and closes it in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not by position, so the order of recruit.* does not
          // matter. A missing column throws at once.
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfExtContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "extContactId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfLastFailedRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFailedRequest");
          // The list is sized to the row count, so a query with no matches returns an empty list,
          // never null.
          final List<Recruit> _result = new ArrayList<Recruit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recruit _item;
            _item = new Recruit();
            _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
            if (_cursor.isNull(_cursorIndexOfExtContactId)) {
              _item.setExtContactId(null);
            } else {
              _item.setExtContactId(_cursor.getString(_cursorIndexOfExtContactId));
            }
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.setGroupId(null);
            } else {
              _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
            }
            if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
              _item.setExtGroupId(null);
            } else {
              _item.setExtGroupId(_cursor.getString(_cursorIndexOfExtGroupId));
            }
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _item.setPreferredName(null);
            } else {
              _item.setPreferredName(_cursor.getString(_cursorIndexOfPreferredName));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _item.setFirstName(null);
            } else {
              _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            }
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _item.setMiddleName(null);
            } else {
              _item.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _item.setLastName(null);
            } else {
              _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _item.setPhotoUrl(null);
            } else {
              _item.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _item.setPhotoId(null);
            } else {
              _item.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
            }
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _item.setThumbnailUrl(null);
            } else {
              _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
            }
            // lastFailedRequest is read into a nullable Long first, so that NULL reaches the
            // setter as null and not as 0.
            final Long _tmpLastFailedRequest;
            if (_cursor.isNull(_cursorIndexOfLastFailedRequest)) {
              _tmpLastFailedRequest = null;
            } else {
              _tmpLastFailedRequest = _cursor.getLong(_cursorIndexOfLastFailedRequest);
            }
            _item.setLastFailedRequest(_tmpLastFailedRequest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive every re-run of call(), so it is released only when this
        // Callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Recruit getRecruitByExtUserID(final String extContactId, final long lastFailedRequest,
      final long groupId) {
    // A row qualifies if it has a lastName, or if it has a lastFailedRequest older than the given
    // cutoff. With lastName NULL and lastFailedRequest 1000, a cutoff of 2000 matches the row but
    // a cutoff of 500 does not. A row with both lastName and lastFailedRequest NULL never matches.
    // The row must also match extContactId and groupId.
    final String _sql = "  SELECT r.*" +
            "  FROM recruit r" +
            "  WHERE " +
            " (r.lastName IS NOT NULL " +
            " OR (" +
            "     r.lastFailedRequest IS NOT NULL " +
            "     AND r.lastFailedRequest < ?" +
            "    ) )" +
            "  AND extContactId = ?" +
            "  AND groupId = ? ";
    // Three placeholders, bound in the order they appear in the SQL: first the cutoff, then
    // extContactId, then groupId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastFailedRequest);
    _argIndex = 2;
    // A null extContactId is bound as NULL. Since "extContactId = NULL" is never true in SQL, the
    // call then returns null.
    if (extContactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extContactId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, groupId);
    // This check comes after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfExtContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "extContactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfLastFailedRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFailedRequest");
      final Recruit _result;
      // Only the first row is mapped. If several rows match, the rest are ignored, and which one
      // comes first is not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new Recruit();
        _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        if (_cursor.isNull(_cursorIndexOfExtContactId)) {
          _result.setExtContactId(null);
        } else {
          _result.setExtContactId(_cursor.getString(_cursorIndexOfExtContactId));
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.setGroupId(null);
        } else {
          _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfExtGroupId)) {
          _result.setExtGroupId(null);
        } else {
          _result.setExtGroupId(_cursor.getString(_cursorIndexOfExtGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _result.setPreferredName(null);
        } else {
          _result.setPreferredName(_cursor.getString(_cursorIndexOfPreferredName));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(null);
        } else {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.setFirstName(null);
        } else {
          _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        }
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _result.setMiddleName(null);
        } else {
          _result.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.setLastName(null);
        } else {
          _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.setPhotoUrl(null);
        } else {
          _result.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
        }
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _result.setPhotoId(null);
        } else {
          _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        }
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _result.setThumbnailUrl(null);
        } else {
          _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        }
        final Long _tmpLastFailedRequest;
        if (_cursor.isNull(_cursorIndexOfLastFailedRequest)) {
          _tmpLastFailedRequest = null;
        } else {
          _tmpLastFailedRequest = _cursor.getLong(_cursorIndexOfLastFailedRequest);
        }
        _result.setLastFailedRequest(_tmpLastFailedRequest);
      } else {
        // No matching row gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only for this call, so it is released once the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Recruit columns map straight to SQLite types, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

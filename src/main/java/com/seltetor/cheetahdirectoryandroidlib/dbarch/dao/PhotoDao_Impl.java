/*
 * Implements the photo DAO with Room against the photo table. Inserts go through one adapter that
 * replaces conflicting rows. Each of the four deletes has fixed SQL held in a pooled
 * SharedSQLiteStatement that is acquired, bound, run in a transaction and released in finally.
 * Reads bind their id into a pooled RoomSQLiteQuery, resolve column indexes once, and map rows
 * into Photo objects. The single-row reads return null when nothing matches.
 * deleteByAbsentFromSync prunes photos against the synced_model table, joining each photo's
 * photoId-contactId pair to the rows recorded for one sync.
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

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhotoDao_Impl extends PhotoDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads. The column order in createQuery fixes the bind positions 1 to
   * 6 used below.
   */
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  /**
   * This field and the three after it each hold one fixed-SQL delete. Room compiles each statement
   * once and reuses it, so every acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByContactId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByContactIdAndFromVMS;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `photo` (`photoId`,`contactId`,`uploadDateTime`,`photoUrl`,`thumbnailUrl`,`from_vms`) VALUES (?,?,?,?,?,?)";
      }

      // photoId and contactId are bound without a null check. uploadDateTime, photoUrl and
      // thumbnailUrl become SQL NULL when null. from_vms is converted to an integer by
      // BooleanConverter.
      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindLong(1, value.getPhotoId());
        stmt.bindLong(2, value.getContactId());
        if (value.getUploadDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadDateTime());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        stmt.bindLong(6, BooleanConverter.toInt(value.isFrom_vms()));
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM photo ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM photo WHERE photo.contactId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByContactIdAndFromVMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "  DELETE FROM photo  WHERE photo.contactId = ?  AND photo.from_vms = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each side is made into one text key such as '12-5' for photoId 12 and contactId 5. A
        // photo is kept only if the chosen sync recorded model_id 12 with contact_id 5 under
        // modelName 'photo'. The '-' separator keeps pairs like (1, 23) and (12, 3) apart, since
        // both would otherwise read '123'.
        final String _query = "   DELETE FROM photo   WHERE   photo.photoId || '-' || photo.contactId   NOT IN   (   SELECT s.model_id || '-' ||  s.contact_id    FROM synced_model s    WHERE s.sync_id = ?    AND s.modelName = 'photo'   )    ";
        return _query;
      }
    };
  }

  /**
   * The parameter named photos holds one Photo. Wrapping the insert in a transaction means a
   * failure leaves no partial write.
   */
  @Override
  public void insert(final Photo photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so if any row throws, every row of the call is
   * rolled back.
   */
  @Override
  public void insert(final List<Photo> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released only after endTransaction, so the statement
    // goes back to the pool even if the delete throws.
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

  /**
   * Deletes every photo of the contact whatever its from_vms value. For contactId 5 the bound
   * statement removes all rows with contactId = 5.
   */
  @Override
  public void removeByContactId(final long contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByContactId.acquire();
    int _argIndex = 1;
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
  public void removeByContactIdAndFromVMS(final long contactId, final boolean fromVms) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByContactIdAndFromVMS.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contactId);
    _argIndex = 2;
    // true binds 1 and false binds 0, so a row matches only when its stored from_vms equals that
    // integer exactly.
    _stmt.bindLong(_argIndex, fromVms ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByContactIdAndFromVMS.release(_stmt);
    }
  }

  /**
   * If the chosen sync recorded no photo rows in synced_model, the subquery is empty, NOT IN holds
   * for every row, and every photo is deleted.
   */
  @Override
  public void deleteByAbsentFromSync(final long syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    int _argIndex = 1;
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

  /**
   * Returns all matching rows in SQLite's order. A contact with no photos yields an empty list,
   * not null.
   */
  @Override
  public List<Photo> getPhotosByContactId(final long contactId) {
    final String _sql = " SELECT photo.* FROM photo WHERE photo.contactId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfUploadDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDateTime");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      // Column indexes are resolved once before the loop, so a missing column throws before any
      // row is mapped.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Photo _item;
        _item = new Photo();
        final long _tmpPhotoId;
        _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        _item.setPhotoId(_tmpPhotoId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmpUploadDateTime;
        if (_cursor.isNull(_cursorIndexOfUploadDateTime)) {
          _tmpUploadDateTime = null;
        } else {
          _tmpUploadDateTime = _cursor.getString(_cursorIndexOfUploadDateTime);
        }
        _item.setUploadDateTime(_tmpUploadDateTime);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final boolean _tmpFrom_vms;
        // Any non-zero stored value reads as true; only 0 gives false.
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _item.setFrom_vms(_tmpFrom_vms);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only the first row is read. If no photo has this id, the method returns null, so callers must
   * check for it.
   */
  @Override
  public Photo getPhotoByPhotoId(final long photoId) {
    final String _sql = " SELECT photo.* FROM photo WHERE photo.photoId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfUploadDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDateTime");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final Photo _result;
      if(_cursor.moveToFirst()) {
        _result = new Photo();
        final long _tmpPhotoId;
        _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        _result.setPhotoId(_tmpPhotoId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final String _tmpUploadDateTime;
        if (_cursor.isNull(_cursorIndexOfUploadDateTime)) {
          _tmpUploadDateTime = null;
        } else {
          _tmpUploadDateTime = _cursor.getString(_cursorIndexOfUploadDateTime);
        }
        _result.setUploadDateTime(_tmpUploadDateTime);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final boolean _tmpFrom_vms;
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _result.setFrom_vms(_tmpFrom_vms);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sorts by the stored uploadDateTime strings in descending order and keeps one row. The result
   * is the newest photo only if those strings sort in time order. SQLite sorts NULL lowest, so
   * under DESC a photo with a null uploadDateTime is chosen only when no other photo of the
   * contact has a value.
   */
  @Override
  public Photo getLatestPhotoByContactId(final long contactId) {
    final String _sql = "  SELECT photo.* FROM photo  WHERE photo.contactId = ?  ORDER BY photo.uploadDateTime DESC  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfUploadDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDateTime");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final Photo _result;
      // moveToFirst is false when the contact has no photos, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new Photo();
        final long _tmpPhotoId;
        _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        _result.setPhotoId(_tmpPhotoId);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final String _tmpUploadDateTime;
        if (_cursor.isNull(_cursorIndexOfUploadDateTime)) {
          _tmpUploadDateTime = null;
        } else {
          _tmpUploadDateTime = _cursor.getString(_cursorIndexOfUploadDateTime);
        }
        _result.setUploadDateTime(_tmpUploadDateTime);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final boolean _tmpFrom_vms;
        _tmpFrom_vms = _cursor.getInt(_cursorIndexOfFromVms) != 0;
        _result.setFrom_vms(_tmpFrom_vms);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the cursor is closed and the
      // pooled query is returned each time.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

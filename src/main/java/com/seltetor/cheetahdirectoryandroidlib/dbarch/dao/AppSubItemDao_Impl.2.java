package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that maps app_items_cache rows into paged calendar entries, with a date
 * header row before the items of each day.
 */
public final class AppSubItemDao_Impl implements AppSubItemDao {
  private final RoomDatabase __db;

  /**
   * Returns a paged, date-ordered calendar feed. An empty subType, from_dt or to_dt, or a group_id
   * of -1 or less, switches that filter off. A null for any of these matches no row, because the
   * SQL comparisons on a bound NULL yield NULL.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem.WithCalPagingInfo> getAllItemsByDate(
      final Long group_id, final String subType, final String from_dt, final String to_dt,
      final boolean filterRegistered) {
    final String _sql = "     SELECT SUBSTR(COALESCE(NULLIF(aic.date_utc,''), NULLIF(aic.date,''), ''), 1, 10) AS main_date,"
        + "            COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), '') AS non_null_date,"
        + "            NULLIF(aic.date_utc, '') AS utc_date,"
        + "            'B' AS ord_type, aic.*"
        + "      FROM app_items_cache aic"
        + "         WHERE aic.application_type = 'calendar'"
        + "         AND ("
        + "           (? > -1 AND (aic.groupId = ?) )"
        + "            OR ? <= -1"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (aic.sub_type LIKE '%' || ? || '%') )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) >= ?) )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) <= ?) )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (? = 1 AND aic.is_registered = 1)"
        + "            OR (? = 0)"
        + "        )"
        + "    UNION ALL"
        + "     SELECT * FROM ("
        + "       SELECT DISTINCT SUBSTR(COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), ''), 1, 10) AS main_date,"
        + "        COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), '') AS non_null_date,"
        + "        NULLIF(aic.date_utc, '') AS utc_date,"
        + "        'A' AS ord_type,"
        + "        NULL,NULL,NULL,NULL,NULL,"
        + "       NULL,NULL,NULL,NULL,NULL,"
        + "       NULL,NULL,NULL,NULL,NULL,"
        + "       NULL,NULL,NULL,NULL,NULL,"
        + "       NULL,NULL,NULL,NULL,NULL,"
        + "       NULL,NULL,NULL,NULL,NULL,"
        + "            NULL,NULL,NULL,NULL"
        + "       FROM app_items_cache aic"
        + "         WHERE aic.application_type = 'calendar'"
        + "         AND ("
        + "           (? > -1 AND (aic.groupId = ?) )"
        + "            OR ? <= -1"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (aic.sub_type LIKE '%' || ? || '%') )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) >= ?) )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) <= ?) )"
        + "            OR LENGTH(?) = 0"
        + "         )"
        + "         AND ("
        + "            (? = 1 AND aic.is_registered = 1)"
        + "            OR (? = 0)"
        + "        )"
        + "       GROUP BY main_date"
        + "    )"
        + "    ORDER BY main_date, ord_type, non_null_date ";
    // 28 must equal the number of '?' placeholders: 14 in each half of the UNION.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 28);
    // Bind indexes follow the textual order of the '?' marks. Within each half that order is
    // group_id three times, subType three times, from_dt three times, to_dt three times, then
    // filterRegistered twice. Reordering either the SQL conditions or these binds without the
    // other silently swaps filters.
    int _argIndex = 1;
    // These first three binds feed "? > -1 AND groupId = ?" and "? <= -1". With -1 or less, only
    // the second test is true and every group passes.
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    _argIndex = 2;
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    _argIndex = 3;
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    // These feed "LENGTH(?) > 0", the LIKE pattern and "LENGTH(?) = 0". An empty string makes
    // LENGTH 0 and lets every sub_type through.
    _argIndex = 4;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    _argIndex = 5;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    _argIndex = 6;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    // Lower date bound, same pattern: an empty string disables it.
    _argIndex = 7;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    _argIndex = 8;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    _argIndex = 9;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    // Upper date bound, same pattern: an empty string disables it.
    _argIndex = 10;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    _argIndex = 11;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    _argIndex = 12;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    // True keeps only rows with is_registered = 1. False keeps every row, including rows where
    // is_registered is NULL.
    _argIndex = 13;
    _statement.bindLong(_argIndex, filterRegistered ? 1L : 0L);
    _argIndex = 14;
    _statement.bindLong(_argIndex, filterRegistered ? 1L : 0L);
    // From here the same 14 values are bound again, in the same order, for the header half of the
    // UNION. They must match the first half, or headers appear for days with no items, or days
    // lose their header.
    _argIndex = 15;
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    _argIndex = 16;
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    _argIndex = 17;
    if (group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, group_id);
    }
    _argIndex = 18;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    _argIndex = 19;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    _argIndex = 20;
    if (subType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subType);
    }
    _argIndex = 21;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    _argIndex = 22;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    _argIndex = 23;
    if (from_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_dt);
    }
    _argIndex = 24;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    _argIndex = 25;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    _argIndex = 26;
    if (to_dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_dt);
    }
    _argIndex = 27;
    _statement.bindLong(_argIndex, filterRegistered ? 1L : 0L);
    _argIndex = 28;
    _statement.bindLong(_argIndex, filterRegistered ? 1L : 0L);
    // Every DataSource this factory creates reuses the one statement bound above, so the filters
    // are fixed for the life of the factory.
    return new DataSource.Factory<Integer, AppSubItem.WithCalPagingInfo>() {
      @Override
      public LimitOffsetDataSource<AppSubItem.WithCalPagingInfo> create() {
        // Listing app_items_cache makes Room invalidate the source whenever that table changes,
        // which makes the pager reload through a fresh source from this factory. Pages are read
        // with LIMIT/OFFSET over the whole UNION, so a page can start or end between a header and
        // its items.
        return new LimitOffsetDataSource<AppSubItem.WithCalPagingInfo>(__db, _statement, false, true, "app_items_cache") {
          @Override
          protected List<AppSubItem.WithCalPagingInfo> convertRows(Cursor cursor) {
            // Lookups throw when a name is absent, so these names must match the aliases in the
            // SQL and the column names of app_items_cache.
            final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(cursor, "main_date");
            final int _cursorIndexOfNonNullDate = CursorUtil.getColumnIndexOrThrow(cursor, "non_null_date");
            final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(cursor, "utc_date");
            final int _cursorIndexOfOrdType = CursorUtil.getColumnIndexOrThrow(cursor, "ord_type");
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "sub_type");
            final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(cursor, "appKind");
            final int _cursorIndexOfLengthMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "length_minutes");
            final int _cursorIndexOfPostedbyId = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyId");
            final int _cursorIndexOfPostedbyName = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyName");
            final int _cursorIndexOfPostedbyPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyPhoto");
            final int _cursorIndexOfPostedToExtGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedToExtGroupId");
            final int _cursorIndexOfPostedToGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "postedToGroupName");
            final int _cursorIndexOfPostedContactId = CursorUtil.getColumnIndexOrThrow(cursor, "postedContactId");
            final int _cursorIndexOfPostedGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedGroupId");
            final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_time_utc");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(cursor, "date_utc");
            final int _cursorIndexOfFmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "fmPostedDate");
            final int _cursorIndexOfTmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "tmPostedDate");
            final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNumStatus = CursorUtil.getColumnIndexOrThrow(cursor, "numStatus");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfHasOptions = CursorUtil.getColumnIndexOrThrow(cursor, "has_options");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            final int _cursorIndexOfFilebucketItemId = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_item_id");
            final int _cursorIndexOfFilebucketLastComment = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_last_comment");
            final int _cursorIndexOfFilebucketLikes = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_likes");
            final int _cursorIndexOfFilebucketCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_comment_count");
            final int _cursorIndexOfFilebucketLikeNames = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_like_names");
            final int _cursorIndexOfFilebucketILike = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_i_like");
            // getCount() sizes the list to the rows in this page only.
            final List<AppSubItem.WithCalPagingInfo> _result = new ArrayList<AppSubItem.WithCalPagingInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Real item rows always have application_type = 'calendar' because of the WHERE
              // clause, so the all-NULL test below is true only for 'A' header rows.
              final AppSubItem _item;
              // date header rows carry only NULLs in the item columns and get no item
              if (! (cursor.isNull(_cursorIndexOfApplicationId) && cursor.isNull(_cursorIndexOfApplicationType) && cursor.isNull(_cursorIndexOfGroupId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfImage) && cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfSubType) && cursor.isNull(_cursorIndexOfAppKind) && cursor.isNull(_cursorIndexOfLengthMinutes) && cursor.isNull(_cursorIndexOfPostedbyId) && cursor.isNull(_cursorIndexOfPostedbyName) && cursor.isNull(_cursorIndexOfPostedbyPhoto) && cursor.isNull(_cursorIndexOfPostedToExtGroupId) && cursor.isNull(_cursorIndexOfPostedToGroupName) && cursor.isNull(_cursorIndexOfPostedContactId) && cursor.isNull(_cursorIndexOfPostedGroupId) && cursor.isNull(_cursorIndexOfReminderTimeUtc) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateUtc) && cursor.isNull(_cursorIndexOfFmPostedDate) && cursor.isNull(_cursorIndexOfTmPostedDate) && cursor.isNull(_cursorIndexOfIsRegistered) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfNumStatus) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfHasOptions) && cursor.isNull(_cursorIndexOfExtra) && cursor.isNull(_cursorIndexOfFilebucketItemId) && cursor.isNull(_cursorIndexOfFilebucketLastComment) && cursor.isNull(_cursorIndexOfFilebucketLikes) && cursor.isNull(_cursorIndexOfFilebucketCommentCount) && cursor.isNull(_cursorIndexOfFilebucketLikeNames) && cursor.isNull(_cursorIndexOfFilebucketILike))) {
                _item = new AppSubItem();
                final Long _tmpApplicationId;
                if (cursor.isNull(_cursorIndexOfApplicationId)) {
                  _tmpApplicationId = null;
                } else {
                  _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
                }
                _item.setApplicationId(_tmpApplicationId);
                final String _tmpApplication_type;
                if (cursor.isNull(_cursorIndexOfApplicationType)) {
                  _tmpApplication_type = null;
                } else {
                  _tmpApplication_type = cursor.getString(_cursorIndexOfApplicationType);
                }
                _item.setApplication_type(_tmpApplication_type);
                final Long _tmpGroupId;
                if (cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroupId = null;
                } else {
                  _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpImage;
                if (cursor.isNull(_cursorIndexOfImage)) {
                  _tmpImage = null;
                } else {
                  _tmpImage = cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final String _tmpUrl;
                if (cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpSub_type;
                if (cursor.isNull(_cursorIndexOfSubType)) {
                  _tmpSub_type = null;
                } else {
                  _tmpSub_type = cursor.getString(_cursorIndexOfSubType);
                }
                _item.setSub_type(_tmpSub_type);
                final String _tmpAppKind;
                if (cursor.isNull(_cursorIndexOfAppKind)) {
                  _tmpAppKind = null;
                } else {
                  _tmpAppKind = cursor.getString(_cursorIndexOfAppKind);
                }
                _item.setAppKind(_tmpAppKind);
                final Long _tmpLength_minutes;
                if (cursor.isNull(_cursorIndexOfLengthMinutes)) {
                  _tmpLength_minutes = null;
                } else {
                  _tmpLength_minutes = cursor.getLong(_cursorIndexOfLengthMinutes);
                }
                _item.setLength_minutes(_tmpLength_minutes);
                final String _tmpPostedbyId;
                if (cursor.isNull(_cursorIndexOfPostedbyId)) {
                  _tmpPostedbyId = null;
                } else {
                  _tmpPostedbyId = cursor.getString(_cursorIndexOfPostedbyId);
                }
                _item.setPostedbyId(_tmpPostedbyId);
                final String _tmpPostedbyName;
                if (cursor.isNull(_cursorIndexOfPostedbyName)) {
                  _tmpPostedbyName = null;
                } else {
                  _tmpPostedbyName = cursor.getString(_cursorIndexOfPostedbyName);
                }
                _item.setPostedbyName(_tmpPostedbyName);
                final String _tmpPostedbyPhoto;
                if (cursor.isNull(_cursorIndexOfPostedbyPhoto)) {
                  _tmpPostedbyPhoto = null;
                } else {
                  _tmpPostedbyPhoto = cursor.getString(_cursorIndexOfPostedbyPhoto);
                }
                _item.setPostedbyPhoto(_tmpPostedbyPhoto);
                final String _tmpPostedToExtGroupId;
                if (cursor.isNull(_cursorIndexOfPostedToExtGroupId)) {
                  _tmpPostedToExtGroupId = null;
                } else {
                  _tmpPostedToExtGroupId = cursor.getString(_cursorIndexOfPostedToExtGroupId);
                }
                _item.setPostedToExtGroupId(_tmpPostedToExtGroupId);
                final String _tmpPostedToGroupName;
                if (cursor.isNull(_cursorIndexOfPostedToGroupName)) {
                  _tmpPostedToGroupName = null;
                } else {
                  _tmpPostedToGroupName = cursor.getString(_cursorIndexOfPostedToGroupName);
                }
                _item.setPostedToGroupName(_tmpPostedToGroupName);
                final Long _tmpPostedContactId;
                if (cursor.isNull(_cursorIndexOfPostedContactId)) {
                  _tmpPostedContactId = null;
                } else {
                  _tmpPostedContactId = cursor.getLong(_cursorIndexOfPostedContactId);
                }
                _item.setPostedContactId(_tmpPostedContactId);
                final Long _tmpPostedGroupId;
                if (cursor.isNull(_cursorIndexOfPostedGroupId)) {
                  _tmpPostedGroupId = null;
                } else {
                  _tmpPostedGroupId = cursor.getLong(_cursorIndexOfPostedGroupId);
                }
                _item.setPostedGroupId(_tmpPostedGroupId);
                final String _tmpReminder_time_utc;
                if (cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
                  _tmpReminder_time_utc = null;
                } else {
                  _tmpReminder_time_utc = cursor.getString(_cursorIndexOfReminderTimeUtc);
                }
                _item.setReminder_time_utc(_tmpReminder_time_utc);
                final String _tmpDate;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final String _tmpDate_utc;
                if (cursor.isNull(_cursorIndexOfDateUtc)) {
                  _tmpDate_utc = null;
                } else {
                  _tmpDate_utc = cursor.getString(_cursorIndexOfDateUtc);
                }
                _item.setDate_utc(_tmpDate_utc);
                final String _tmpFmPostedDate;
                if (cursor.isNull(_cursorIndexOfFmPostedDate)) {
                  _tmpFmPostedDate = null;
                } else {
                  _tmpFmPostedDate = cursor.getString(_cursorIndexOfFmPostedDate);
                }
                _item.setFmPostedDate(_tmpFmPostedDate);
                final Long _tmpTmPostedDate;
                if (cursor.isNull(_cursorIndexOfTmPostedDate)) {
                  _tmpTmPostedDate = null;
                } else {
                  _tmpTmPostedDate = cursor.getLong(_cursorIndexOfTmPostedDate);
                }
                _item.setTmPostedDate(_tmpTmPostedDate);
                // Booleans are stored as integers. NULL stays null, and any nonzero value, not
                // only 1, reads as true.
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfIsRegistered);
                }
                final Boolean _tmpIs_registered;
                if (_tmp == null) {
                  _tmpIs_registered = null;
                } else {
                  _tmpIs_registered = _tmp != 0;
                }
                _item.setIs_registered(_tmpIs_registered);
                final String _tmpStatus;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(EventStatusConverter.toEventStatus(_tmpStatus));
                final Long _tmpNumStatus;
                if (cursor.isNull(_cursorIndexOfNumStatus)) {
                  _tmpNumStatus = null;
                } else {
                  _tmpNumStatus = cursor.getLong(_cursorIndexOfNumStatus);
                }
                _item.setNumStatus(_tmpNumStatus);
                final String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                // Same integer-to-Boolean mapping as is_registered.
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfHasOptions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfHasOptions);
                }
                final Boolean _tmpHas_options;
                if (_tmp_1 == null) {
                  _tmpHas_options = null;
                } else {
                  _tmpHas_options = _tmp_1 != 0;
                }
                _item.setHas_options(_tmpHas_options);
                final String _tmpExtra;
                if (cursor.isNull(_cursorIndexOfExtra)) {
                  _tmpExtra = null;
                } else {
                  _tmpExtra = cursor.getString(_cursorIndexOfExtra);
                }
                _item.setExtra(_tmpExtra);
                final String _tmpFilebucket_item_id;
                if (cursor.isNull(_cursorIndexOfFilebucketItemId)) {
                  _tmpFilebucket_item_id = null;
                } else {
                  _tmpFilebucket_item_id = cursor.getString(_cursorIndexOfFilebucketItemId);
                }
                _item.setFilebucket_item_id(_tmpFilebucket_item_id);
                final String _tmpFilebucket_last_comment;
                if (cursor.isNull(_cursorIndexOfFilebucketLastComment)) {
                  _tmpFilebucket_last_comment = null;
                } else {
                  _tmpFilebucket_last_comment = cursor.getString(_cursorIndexOfFilebucketLastComment);
                }
                _item.setFilebucket_last_comment(_tmpFilebucket_last_comment);
                final Long _tmpFilebucket_likes;
                if (cursor.isNull(_cursorIndexOfFilebucketLikes)) {
                  _tmpFilebucket_likes = null;
                } else {
                  _tmpFilebucket_likes = cursor.getLong(_cursorIndexOfFilebucketLikes);
                }
                _item.setFilebucket_likes(_tmpFilebucket_likes);
                final Long _tmpFilebucket_comment_count;
                if (cursor.isNull(_cursorIndexOfFilebucketCommentCount)) {
                  _tmpFilebucket_comment_count = null;
                } else {
                  _tmpFilebucket_comment_count = cursor.getLong(_cursorIndexOfFilebucketCommentCount);
                }
                _item.setFilebucket_comment_count(_tmpFilebucket_comment_count);
                final String _tmpFilebucket_like_names;
                if (cursor.isNull(_cursorIndexOfFilebucketLikeNames)) {
                  _tmpFilebucket_like_names = null;
                } else {
                  _tmpFilebucket_like_names = cursor.getString(_cursorIndexOfFilebucketLikeNames);
                }
                _item.setFilebucket_like_names(_tmpFilebucket_like_names);
                // Same integer-to-Boolean mapping as is_registered.
                final Integer _tmp_2;
                if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getInt(_cursorIndexOfFilebucketILike);
                }
                final Boolean _tmpFilebucket_i_like;
                if (_tmp_2 == null) {
                  _tmpFilebucket_i_like = null;
                } else {
                  _tmpFilebucket_i_like = _tmp_2 != 0;
                }
                _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              } else {
                _item = null;
              }
              // Every row, header or item, produces a wrapper, so the result size always equals
              // the number of cursor rows read.
              final AppSubItem.WithCalPagingInfo _tmpItem;
              _tmpItem = new AppSubItem.WithCalPagingInfo();
              if (cursor.isNull(_cursorIndexOfMainDate)) {
                _tmpItem.main_date = null;
              } else {
                _tmpItem.main_date = cursor.getString(_cursorIndexOfMainDate);
              }
              if (cursor.isNull(_cursorIndexOfNonNullDate)) {
                _tmpItem.non_null_date = null;
              } else {
                _tmpItem.non_null_date = cursor.getString(_cursorIndexOfNonNullDate);
              }
              if (cursor.isNull(_cursorIndexOfUtcDate)) {
                _tmpItem.utc_date = null;
              } else {
                _tmpItem.utc_date = cursor.getString(_cursorIndexOfUtcDate);
              }
              if (cursor.isNull(_cursorIndexOfOrdType)) {
                _tmpItem.ord_type = null;
              } else {
                _tmpItem.ord_type = cursor.getString(_cursorIndexOfOrdType);
              }
              // Null for header rows. Callers tell headers from items by this null or by ord_type
              // 'A'.
              _tmpItem.appSubItem = _item;
              _result.add(_tmpItem);
            }
            return _result;
          }
        };
      }
    };
  }
}

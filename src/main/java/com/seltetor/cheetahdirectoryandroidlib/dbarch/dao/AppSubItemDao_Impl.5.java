package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of AppSubItemDao. Each query returns a LiveData that re-runs its SQL
 * whenever app_items_cache, groups or application change, and maps every row onto a fresh
 * AppSubItem.
 */
public final class AppSubItemDao_Impl implements AppSubItemDao {
  /**
   * The database every statement runs against; its invalidation tracker drives the LiveData
   * results.
   */
  private final RoomDatabase __db;

  /**
   * Calendar sub-items visible to one group: items whose application belongs to the group, plus
   * items posted to it through postedToExtGroupId. A null groupId binds NULL, and "= NULL" is
   * never true in SQL, so the result is then always an empty list.
   */
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItemsByGroup(final String groupId) {
    // Only app_items_cache.* is selected, so the cursor names "type", "groupId" and
    // "applicationId" below resolve to the cache row, not to the same-named application columns.
    // The inner JOIN drops items with no matching application row; the LEFT join keeps items whose
    // postedGroupId has no group. The parentheses around the OR matter: AND binds tighter than OR,
    // so without them any row with a matching postedToExtGroupId would pass regardless of
    // application type. Rows come newest date first, ties by name ascending; date is read as a
    // String, so if it is stored as text the order is by characters, not by parsed time.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'calendar'  AND (application.groupId = ?       OR app_items_cache.postedToExtGroupId = ?) ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // The count must equal the number of ? placeholders in the SQL, here two, both taking the same
    // groupId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indexes are 1-based.
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The second placeholder, for postedToExtGroupId, gets the same groupId, so one id matches
    // either the owning application's group or the external group the item was posted to.
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The table list must name every table the SQL reads; a write to any of them re-runs call(). A
    // table used in the query but left out here would leave the LiveData stale after writes to it.
    // false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        // The same bound statement is executed again on every invalidation, which is why it is
        // released only in finalize. false asks for the cursor not to be copied; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each name must be a column of app_items_cache; getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing one, so a renamed column fails the whole query
          // instead of yielding nulls.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplication_type = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(_cursor, "appKind");
          final int _cursorIndexOfLengthMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "length_minutes");
          final int _cursorIndexOfPostedbyId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyId");
          final int _cursorIndexOfPostedbyName = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyName");
          final int _cursorIndexOfPostedbyPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyPhoto");
          final int _cursorIndexOfPostedToExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedToExtGroupId");
          final int _cursorIndexOfPostedToGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "postedToGroupName");
          final int _cursorIndexOfPostedContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedContactId");
          final int _cursorIndexOfPostedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedGroupId");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfFmPostedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fmPostedDate");
          final int _cursorIndexOfTmPostedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tmPostedDate");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "numStatus");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_options");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFilebucketItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_item_id");
          final int _cursorIndexOfFilebucketLastComment = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_last_comment");
          final int _cursorIndexOfFilebucketLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_likes");
          final int _cursorIndexOfFilebucketCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_comment_count");
          final int _cursorIndexOfFilebucketLikeNames = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_like_names");
          final int _cursorIndexOfFilebucketILike = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_i_like");
          // Pre-sized to the row count; no rows yields an empty list, never null.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppSubItem _item;
            _item = new AppSubItem();
            // Every column is tested with isNull before reading, because getLong returns 0 for a
            // SQL NULL; the check keeps NULL as null in the boxed fields.
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplication_type)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplication_type);
            }
            _item.setApplication_type(_tmpApplication_type);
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSub_type;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSub_type = null;
            } else {
              _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
            }
            _item.setSub_type(_tmpSub_type);
            final String _tmpAppKind;
            if (_cursor.isNull(_cursorIndexOfAppKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfAppKind);
            }
            _item.setAppKind(_tmpAppKind);
            final Long _tmpLength_minutes;
            if (_cursor.isNull(_cursorIndexOfLengthMinutes)) {
              _tmpLength_minutes = null;
            } else {
              _tmpLength_minutes = _cursor.getLong(_cursorIndexOfLengthMinutes);
            }
            _item.setLength_minutes(_tmpLength_minutes);
            final String _tmpPostedbyId;
            if (_cursor.isNull(_cursorIndexOfPostedbyId)) {
              _tmpPostedbyId = null;
            } else {
              _tmpPostedbyId = _cursor.getString(_cursorIndexOfPostedbyId);
            }
            _item.setPostedbyId(_tmpPostedbyId);
            final String _tmpPostedbyName;
            if (_cursor.isNull(_cursorIndexOfPostedbyName)) {
              _tmpPostedbyName = null;
            } else {
              _tmpPostedbyName = _cursor.getString(_cursorIndexOfPostedbyName);
            }
            _item.setPostedbyName(_tmpPostedbyName);
            final String _tmpPostedbyPhoto;
            if (_cursor.isNull(_cursorIndexOfPostedbyPhoto)) {
              _tmpPostedbyPhoto = null;
            } else {
              _tmpPostedbyPhoto = _cursor.getString(_cursorIndexOfPostedbyPhoto);
            }
            _item.setPostedbyPhoto(_tmpPostedbyPhoto);
            final String _tmpPostedToExtGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedToExtGroupId)) {
              _tmpPostedToExtGroupId = null;
            } else {
              _tmpPostedToExtGroupId = _cursor.getString(_cursorIndexOfPostedToExtGroupId);
            }
            _item.setPostedToExtGroupId(_tmpPostedToExtGroupId);
            final String _tmpPostedToGroupName;
            if (_cursor.isNull(_cursorIndexOfPostedToGroupName)) {
              _tmpPostedToGroupName = null;
            } else {
              _tmpPostedToGroupName = _cursor.getString(_cursorIndexOfPostedToGroupName);
            }
            _item.setPostedToGroupName(_tmpPostedToGroupName);
            final Long _tmpPostedContactId;
            if (_cursor.isNull(_cursorIndexOfPostedContactId)) {
              _tmpPostedContactId = null;
            } else {
              _tmpPostedContactId = _cursor.getLong(_cursorIndexOfPostedContactId);
            }
            _item.setPostedContactId(_tmpPostedContactId);
            final Long _tmpPostedGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedGroupId)) {
              _tmpPostedGroupId = null;
            } else {
              _tmpPostedGroupId = _cursor.getLong(_cursorIndexOfPostedGroupId);
            }
            _item.setPostedGroupId(_tmpPostedGroupId);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDate_utc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDate_utc = null;
            } else {
              _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            _item.setDate_utc(_tmpDate_utc);
            final String _tmpFmPostedDate;
            if (_cursor.isNull(_cursorIndexOfFmPostedDate)) {
              _tmpFmPostedDate = null;
            } else {
              _tmpFmPostedDate = _cursor.getString(_cursorIndexOfFmPostedDate);
            }
            _item.setFmPostedDate(_tmpFmPostedDate);
            final Long _tmpTmPostedDate;
            if (_cursor.isNull(_cursorIndexOfTmPostedDate)) {
              _tmpTmPostedDate = null;
            } else {
              _tmpTmPostedDate = _cursor.getLong(_cursorIndexOfTmPostedDate);
            }
            _item.setTmPostedDate(_tmpTmPostedDate);
            // Booleans are stored as integers: NULL stays null, 0 becomes false and any other
            // value becomes true, so 2 maps to true.
            final Boolean _tmpIs_registered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            if (_tmp == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp != 0;
            }
            _item.setIs_registered(_tmpIs_registered);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The raw status text, which may be null, is passed to EventStatusConverter to build
            // the item's status.
            _item.setStatus(EventStatusConverter.toEventStatus(_tmp_1));
            final Long _tmpNumStatus;
            if (_cursor.isNull(_cursorIndexOfNumStatus)) {
              _tmpNumStatus = null;
            } else {
              _tmpNumStatus = _cursor.getLong(_cursorIndexOfNumStatus);
            }
            _item.setNumStatus(_tmpNumStatus);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Boolean _tmpHas_options;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            if (_tmp_2 == null) {
              _tmpHas_options = null;
            } else {
              _tmpHas_options = _tmp_2 != 0;
            }
            _item.setHas_options(_tmpHas_options);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.setExtra(_tmpExtra);
            final String _tmpFilebucket_item_id;
            if (_cursor.isNull(_cursorIndexOfFilebucketItemId)) {
              _tmpFilebucket_item_id = null;
            } else {
              _tmpFilebucket_item_id = _cursor.getString(_cursorIndexOfFilebucketItemId);
            }
            _item.setFilebucket_item_id(_tmpFilebucket_item_id);
            final String _tmpFilebucket_last_comment;
            if (_cursor.isNull(_cursorIndexOfFilebucketLastComment)) {
              _tmpFilebucket_last_comment = null;
            } else {
              _tmpFilebucket_last_comment = _cursor.getString(_cursorIndexOfFilebucketLastComment);
            }
            _item.setFilebucket_last_comment(_tmpFilebucket_last_comment);
            final Long _tmpFilebucket_likes;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikes)) {
              _tmpFilebucket_likes = null;
            } else {
              _tmpFilebucket_likes = _cursor.getLong(_cursorIndexOfFilebucketLikes);
            }
            _item.setFilebucket_likes(_tmpFilebucket_likes);
            final Long _tmpFilebucket_comment_count;
            if (_cursor.isNull(_cursorIndexOfFilebucketCommentCount)) {
              _tmpFilebucket_comment_count = null;
            } else {
              _tmpFilebucket_comment_count = _cursor.getLong(_cursorIndexOfFilebucketCommentCount);
            }
            _item.setFilebucket_comment_count(_tmpFilebucket_comment_count);
            final String _tmpFilebucket_like_names;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikeNames)) {
              _tmpFilebucket_like_names = null;
            } else {
              _tmpFilebucket_like_names = _cursor.getString(_cursorIndexOfFilebucketLikeNames);
            }
            _item.setFilebucket_like_names(_tmpFilebucket_like_names);
            final Boolean _tmpFilebucket_i_like;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            if (_tmp_3 == null) {
              _tmpFilebucket_i_like = null;
            } else {
              _tmpFilebucket_i_like = _tmp_3 != 0;
            }
            _item.setFilebucket_i_like(_tmpFilebucket_i_like);
            // Items are appended in cursor order, so the list keeps the SQL ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column read or setter throws.
          _cursor.close();
        }
      }

      // Returns the statement to the RoomSQLiteQuery pool only once the callable is
      // garbage-collected; releasing it after one run would let the pool hand it out and rebind it
      // while this LiveData can still re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as loadCalendarSubItemsByGroup, narrowed to items whose type or sub_type equals the given
   * type. A null groupId or null type makes the comparisons it feeds fail, so the list is then
   * empty.
   */
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItemsByGroupAndType(final String groupId,
      final String type) {
    // The added type condition is parenthesized for the same reason as the group condition; a row
    // qualifies when either type or sub_type equals the argument. Joins, selected columns and
    // ordering match the group-only query.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'calendar'  AND (application.groupId = ?       OR app_items_cache.postedToExtGroupId = ?)  AND (app_items_cache.type = ? OR app_items_cache.sub_type = ?)  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // Four placeholders, in SQL order: groupId twice, then type twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Second placeholder takes the same groupId, for postedToExtGroupId.
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Third and fourth placeholders both take type, one compared with app_items_cache.type and one
    // with sub_type.
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 4;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Same three tables as the SQL reads; a write to any of them re-runs the query. false means no
    // enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        // Re-executes the same bound statement on every invalidation, as in the group-only query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names must match app_items_cache exactly; a missing one throws
          // IllegalArgumentException.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplication_type = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(_cursor, "appKind");
          final int _cursorIndexOfLengthMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "length_minutes");
          final int _cursorIndexOfPostedbyId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyId");
          final int _cursorIndexOfPostedbyName = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyName");
          final int _cursorIndexOfPostedbyPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "postedbyPhoto");
          final int _cursorIndexOfPostedToExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedToExtGroupId");
          final int _cursorIndexOfPostedToGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "postedToGroupName");
          final int _cursorIndexOfPostedContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedContactId");
          final int _cursorIndexOfPostedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedGroupId");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfFmPostedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fmPostedDate");
          final int _cursorIndexOfTmPostedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tmPostedDate");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "numStatus");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_options");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFilebucketItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_item_id");
          final int _cursorIndexOfFilebucketLastComment = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_last_comment");
          final int _cursorIndexOfFilebucketLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_likes");
          final int _cursorIndexOfFilebucketCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_comment_count");
          final int _cursorIndexOfFilebucketLikeNames = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_like_names");
          final int _cursorIndexOfFilebucketILike = CursorUtil.getColumnIndexOrThrow(_cursor, "filebucket_i_like");
          // Pre-sized to the row count; no rows yields an empty list.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppSubItem _item;
            _item = new AppSubItem();
            // Each column is null-checked first so a SQL NULL stays null instead of becoming 0.
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplication_type)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplication_type);
            }
            _item.setApplication_type(_tmpApplication_type);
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSub_type;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSub_type = null;
            } else {
              _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
            }
            _item.setSub_type(_tmpSub_type);
            final String _tmpAppKind;
            if (_cursor.isNull(_cursorIndexOfAppKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfAppKind);
            }
            _item.setAppKind(_tmpAppKind);
            final Long _tmpLength_minutes;
            if (_cursor.isNull(_cursorIndexOfLengthMinutes)) {
              _tmpLength_minutes = null;
            } else {
              _tmpLength_minutes = _cursor.getLong(_cursorIndexOfLengthMinutes);
            }
            _item.setLength_minutes(_tmpLength_minutes);
            final String _tmpPostedbyId;
            if (_cursor.isNull(_cursorIndexOfPostedbyId)) {
              _tmpPostedbyId = null;
            } else {
              _tmpPostedbyId = _cursor.getString(_cursorIndexOfPostedbyId);
            }
            _item.setPostedbyId(_tmpPostedbyId);
            final String _tmpPostedbyName;
            if (_cursor.isNull(_cursorIndexOfPostedbyName)) {
              _tmpPostedbyName = null;
            } else {
              _tmpPostedbyName = _cursor.getString(_cursorIndexOfPostedbyName);
            }
            _item.setPostedbyName(_tmpPostedbyName);
            final String _tmpPostedbyPhoto;
            if (_cursor.isNull(_cursorIndexOfPostedbyPhoto)) {
              _tmpPostedbyPhoto = null;
            } else {
              _tmpPostedbyPhoto = _cursor.getString(_cursorIndexOfPostedbyPhoto);
            }
            _item.setPostedbyPhoto(_tmpPostedbyPhoto);
            final String _tmpPostedToExtGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedToExtGroupId)) {
              _tmpPostedToExtGroupId = null;
            } else {
              _tmpPostedToExtGroupId = _cursor.getString(_cursorIndexOfPostedToExtGroupId);
            }
            _item.setPostedToExtGroupId(_tmpPostedToExtGroupId);
            final String _tmpPostedToGroupName;
            if (_cursor.isNull(_cursorIndexOfPostedToGroupName)) {
              _tmpPostedToGroupName = null;
            } else {
              _tmpPostedToGroupName = _cursor.getString(_cursorIndexOfPostedToGroupName);
            }
            _item.setPostedToGroupName(_tmpPostedToGroupName);
            final Long _tmpPostedContactId;
            if (_cursor.isNull(_cursorIndexOfPostedContactId)) {
              _tmpPostedContactId = null;
            } else {
              _tmpPostedContactId = _cursor.getLong(_cursorIndexOfPostedContactId);
            }
            _item.setPostedContactId(_tmpPostedContactId);
            final Long _tmpPostedGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedGroupId)) {
              _tmpPostedGroupId = null;
            } else {
              _tmpPostedGroupId = _cursor.getLong(_cursorIndexOfPostedGroupId);
            }
            _item.setPostedGroupId(_tmpPostedGroupId);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDate_utc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDate_utc = null;
            } else {
              _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            _item.setDate_utc(_tmpDate_utc);
            final String _tmpFmPostedDate;
            if (_cursor.isNull(_cursorIndexOfFmPostedDate)) {
              _tmpFmPostedDate = null;
            } else {
              _tmpFmPostedDate = _cursor.getString(_cursorIndexOfFmPostedDate);
            }
            _item.setFmPostedDate(_tmpFmPostedDate);
            final Long _tmpTmPostedDate;
            if (_cursor.isNull(_cursorIndexOfTmPostedDate)) {
              _tmpTmPostedDate = null;
            } else {
              _tmpTmPostedDate = _cursor.getLong(_cursorIndexOfTmPostedDate);
            }
            _item.setTmPostedDate(_tmpTmPostedDate);
            // Same integer-to-Boolean rule: NULL stays null, 0 is false, any other value is true.
            final Boolean _tmpIs_registered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            if (_tmp == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp != 0;
            }
            _item.setIs_registered(_tmpIs_registered);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The possibly null status text is passed to EventStatusConverter.
            _item.setStatus(EventStatusConverter.toEventStatus(_tmp_1));
            final Long _tmpNumStatus;
            if (_cursor.isNull(_cursorIndexOfNumStatus)) {
              _tmpNumStatus = null;
            } else {
              _tmpNumStatus = _cursor.getLong(_cursorIndexOfNumStatus);
            }
            _item.setNumStatus(_tmpNumStatus);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Boolean _tmpHas_options;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            if (_tmp_2 == null) {
              _tmpHas_options = null;
            } else {
              _tmpHas_options = _tmp_2 != 0;
            }
            _item.setHas_options(_tmpHas_options);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.setExtra(_tmpExtra);
            final String _tmpFilebucket_item_id;
            if (_cursor.isNull(_cursorIndexOfFilebucketItemId)) {
              _tmpFilebucket_item_id = null;
            } else {
              _tmpFilebucket_item_id = _cursor.getString(_cursorIndexOfFilebucketItemId);
            }
            _item.setFilebucket_item_id(_tmpFilebucket_item_id);
            final String _tmpFilebucket_last_comment;
            if (_cursor.isNull(_cursorIndexOfFilebucketLastComment)) {
              _tmpFilebucket_last_comment = null;
            } else {
              _tmpFilebucket_last_comment = _cursor.getString(_cursorIndexOfFilebucketLastComment);
            }
            _item.setFilebucket_last_comment(_tmpFilebucket_last_comment);
            final Long _tmpFilebucket_likes;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikes)) {
              _tmpFilebucket_likes = null;
            } else {
              _tmpFilebucket_likes = _cursor.getLong(_cursorIndexOfFilebucketLikes);
            }
            _item.setFilebucket_likes(_tmpFilebucket_likes);
            final Long _tmpFilebucket_comment_count;
            if (_cursor.isNull(_cursorIndexOfFilebucketCommentCount)) {
              _tmpFilebucket_comment_count = null;
            } else {
              _tmpFilebucket_comment_count = _cursor.getLong(_cursorIndexOfFilebucketCommentCount);
            }
            _item.setFilebucket_comment_count(_tmpFilebucket_comment_count);
            final String _tmpFilebucket_like_names;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikeNames)) {
              _tmpFilebucket_like_names = null;
            } else {
              _tmpFilebucket_like_names = _cursor.getString(_cursorIndexOfFilebucketLikeNames);
            }
            _item.setFilebucket_like_names(_tmpFilebucket_like_names);
            final Boolean _tmpFilebucket_i_like;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            if (_tmp_3 == null) {
              _tmpFilebucket_i_like = null;
            } else {
              _tmpFilebucket_i_like = _tmp_3 != 0;
            }
            _item.setFilebucket_i_like(_tmpFilebucket_i_like);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      // Same pool release as in the group-only query; the statement must stay bound for as long as
      // the callable can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}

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
 * Room DAO implementation that turns rows of app_items_cache into AppSubItem objects. Both queries
 * map columns the same way, so a column added to or renamed in the table must be changed in both
 * row-mapping blocks.
 */
@SuppressWarnings("unchecked")
public final class AppSubItemDao_Impl implements AppSubItemDao {
  /**
   * Every query and every LiveData invalidation in this class goes through this database and its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Returns every cached item as LiveData. The list is rebuilt from scratch whenever
   * app_items_cache is written, and the LiveData emits the new list.
   */
  @Override
  public LiveData<List<AppSubItem>> loadAppSubItemsLiveData() {
    // The query has no bind arguments, hence the count of 0. There is no ORDER BY, so the order of
    // the list is whatever SQLite returns and callers cannot rely on it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_items_cache ", 0);
    // Only app_items_cache is observed, so writes to other tables never re-run this query. The
    // false flag means the query is not wrapped in a transaction. The single statement acquired
    // above is reused by every re-run of call().
    return __db.getInvalidationTracker().createLiveData(new String[] {"app_items_cache"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        // The cursor is not copied (false) and no cancellation signal is passed (null), so the
        // query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read. A missing
          // column throws IllegalArgumentException here, so a table that lacks any of these names
          // fails on the first query rather than returning partly filled items.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          // The column is named appKind and feeds setAppKind; only the local index variable uses
          // the longer name.
          final int _cursorIndexOfApplicationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "appKind");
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
          // Pre-sized to the row count. An empty table yields an empty list, never null.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppSubItem _item;
            _item = new AppSubItem();
            final Long _tmpApplicationId;
            // Each nullable column is checked with isNull before it is read. Cursor.getLong and
            // getInt leave the result for NULL to the implementation, so without the check a NULL
            // could turn into a number such as 0, and the item could not tell "absent" from
            // "zero". The same pattern repeats for every column below.
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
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
            if (_cursor.isNull(_cursorIndexOfApplicationKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfApplicationKind);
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
            // tmPostedDate is read as a number, while fmPostedDate, date and date_utc are read as
            // text. Changing how one of them is stored means changing its getter here too.
            final Long _tmpTmPostedDate;
            if (_cursor.isNull(_cursorIndexOfTmPostedDate)) {
              _tmpTmPostedDate = null;
            } else {
              _tmpTmPostedDate = _cursor.getLong(_cursorIndexOfTmPostedDate);
            }
            _item.setTmPostedDate(_tmpTmPostedDate);
            // Booleans are stored as integers and mapped to three states. NULL gives null, 0 gives
            // false, and any other value gives true, so a stored 2 or -1 also reads as true.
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
            // The raw status text, including null when the column is NULL, is handed to
            // EventStatusConverter. What an unknown or null value becomes is decided there, not
            // here.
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
            // Same three-state integer-to-Boolean mapping as is_registered.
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
            // Same three-state integer-to-Boolean mapping as is_registered.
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
          _cursor.close();
        }
      }

      // The pooled statement is only returned to RoomSQLiteQuery when this Callable is garbage
      // collected. Releasing it earlier would break later re-runs of call(), which reuse the same
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the cached items that belong to a calendar application, newest date first. The query
   * re-runs when any of the three tables it reads is written.
   */
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItems() {
    // Only app_items_cache.* is selected. This keeps names such as groupId and applicationId
    // unique in the result; also selecting columns from groups or application would put duplicate
    // names into the result, and the lookups below could resolve to the joined table's column. The
    // LEFT OUTER JOIN keeps items whose postedGroupId is NULL or matches no group. The inner JOIN
    // drops items whose applicationId is NULL or matches no application row. If either joined
    // table holds more than one row with the same key, the item appears once per matching row.
    // Rows are sorted by the stored date value, compared as SQLite compares it. For text this is
    // character by character, so only fixed-width formats with the most significant part first
    // come out in time order. Items with the same date are then ordered by name.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'calendar'  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // No bind arguments; the 'calendar' filter is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // groups and application are observed as well as app_items_cache, because a change in either
    // can add or remove rows from the join result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        // From here the mapping matches loadAppSubItemsLiveData: the cursor is read without
        // copying or cancellation, positions are looked up by name, and each column is
        // null-checked before it is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Any of these names missing from app_items_cache throws here on the first run.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfApplicationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "appKind");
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
          // An empty join result, including no calendar application at all, yields an empty list.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppSubItem _item;
            _item = new AppSubItem();
            final Long _tmpApplicationId;
            // isNull is checked first so that NULL stays null instead of the
            // implementation-defined value getLong returns for it.
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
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
            if (_cursor.isNull(_cursorIndexOfApplicationKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfApplicationKind);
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
            // NULL gives null, 0 gives false, and any other integer gives true.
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
            // Null status text is passed through to the converter unchanged.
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
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only once this Callable is collected, since every
      // re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

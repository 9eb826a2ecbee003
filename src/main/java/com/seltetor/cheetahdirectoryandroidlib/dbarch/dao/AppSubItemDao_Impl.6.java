package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for AppSubItemDao (app_items_cache queries).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSubItemDao_Impl implements AppSubItemDao {
  // Database every query in this class runs against; the LiveData, the paged source and the
  // blocking query all read through it.
  private final RoomDatabase __db;

  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItemsByType(String type) {
    // LEFT OUTER JOIN keeps items with no matching group, but the inner JOIN drops any item whose
    // applicationId has no application row. Only app_items_cache columns are selected, so every
    // column looked up below must exist in that table. date is read as text, so the DESC order
    // compares strings, and name breaks ties between equal dates.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'calendar'  AND (app_items_cache.type = ? OR app_items_cache.sub_type = ?)  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // Two arguments because the same type value is bound to both placeholders. The row matches
    // when either the item's type or its sub_type equals it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds SQL NULL. "= NULL" is never true in SQL, so a null type returns an empty
    // list, not every calendar item.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second placeholder gets the same value and the same null handling as the first.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The LiveData re-runs the Callable whenever app_items_cache, groups or application changes. A
    // table dropped from this list would stop triggering refreshes even though the query still
    // reads it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        // Runs on the LiveData's background thread each time the data is invalidated, reusing the
        // statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, not per row. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException and the whole load fails.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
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
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          // An empty cursor yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final AppSubItem _item;
            _item = new AppSubItem();
            final Long _tmpApplicationId;
            // NULL is checked first so an absent value stays null instead of being read as a
            // number.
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
            // Integer flags become Boolean: NULL stays null, 0 is false, and any other value is
            // true, for example 2 gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            final Boolean _tmpIs_registered;
            if(_tmp == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp != 0;
            }
            _item.setIs_registered(_tmpIs_registered);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The stored status text, possibly null, is handed to EventStatusConverter before it
            // reaches the item.
            _item.setStatus(EventStatusConverter.toEventStatus(_tmpStatus));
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            final Boolean _tmpHas_options;
            if(_tmp_1 == null) {
              _tmpHas_options = null;
            } else {
              _tmpHas_options = _tmp_1 != 0;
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            final Boolean _tmpFilebucket_i_like;
            if(_tmp_2 == null) {
              _tmpFilebucket_i_like = null;
            } else {
              _tmpFilebucket_i_like = _tmp_2 != 0;
            }
            _item.setFilebucket_i_like(_tmpFilebucket_i_like);
            _result.add(_item);
          }
          // The cursor is closed in finally even if a column read or conversion throws. The
          // statement stays open for later runs.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement only when the Callable is finalized keeps it bound for every
      // re-run. Releasing it after the first call would leave later refreshes with no statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  // The ids in group_ids are matched against app_items_cache.applicationId. The result holds each
  // distinct postedToGroupName of activity items in those applications.
  @Override
  public List<String> loadFeedSubGroups(long[] group_ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT app_items_cache.postedToGroupName");
    _stringBuilder.append("  FROM app_items_cache");
    _stringBuilder.append("  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId");
    _stringBuilder.append("  JOIN application ON app_items_cache.applicationId = application.applicationId");
    // This second, inner join to groups excludes items with no matching group, even though the
    // LEFT OUTER JOIN above would keep them. Only the gs alias is filtered.
    _stringBuilder.append("  JOIN groups gs ON app_items_cache.postedGroupId = gs.groupId");
    _stringBuilder.append("  WHERE app_items_cache.applicationId IN (");
    // A null array throws NullPointerException here. An empty array produces "IN ()", which SQLite
    // treats as false, so the result is an empty list.
    final int _inputSize = group_ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Groups whose isGroupOn is unset count as on; any value other than 1 or NULL excludes the
    // group.
    _stringBuilder.append("  AND (gs.isGroupOn = 1 OR gs.isGroupOn IS NULL)");
    _stringBuilder.append("  AND application.type = 'activity'");
    _stringBuilder.append("  ORDER BY app_items_cache.postedToGroupName ");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id. A very large array can exceed SQLite's limit on host parameters
    // and make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are 1-based and filled in array order, so the n-th id binds the n-th "?".
    int _argIndex = 1;
    for (long _item : group_ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // DISTINCT keeps a single NULL group name if any row has one. In ascending order SQLite
        // sorts it first, and it is added to the list as null.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // This query runs once, so the cursor and the statement are both freed as soon as the rows
      // are copied.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory. Each data source it creates loads pages with LIMIT/OFFSET over the
  // query below and is invalidated when any of the three listed tables changes.
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItems() {
    // Same joins and order as the calendar query, without the type filter. Offset paging relies on
    // this order staying the same between page loads. Rows with equal date and name have no fixed
    // order among themselves.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // No arguments to bind. This one statement is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // The paging library calls create() again after each invalidation, so a fresh data source
        // is built over the same statement.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false,true,"app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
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
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            // A page past the end of the data gives an empty cursor and so an empty list.
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // NULL is checked first so an absent value stays null instead of being read as a
              // number.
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
              // Same Boolean mapping as in the calendar query: NULL to null, 0 to false, anything
              // else to true.
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              final Boolean _tmpIs_registered;
              if(_tmp == null) {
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
              // The status text, possibly null, goes through EventStatusConverter exactly as in
              // the calendar query, so both lists show the same status for a row.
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
              // Same Boolean mapping for has_options.
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfHasOptions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfHasOptions);
              }
              final Boolean _tmpHas_options;
              if(_tmp_1 == null) {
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
              // Same Boolean mapping for filebucket_i_like.
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFilebucketILike);
              }
              final Boolean _tmpFilebucket_i_like;
              if(_tmp_2 == null) {
                _tmpFilebucket_i_like = null;
              } else {
                _tmpFilebucket_i_like = _tmp_2 != 0;
              }
              _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;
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

/**
 * Room DAO for cached application sub-items. Every read maps columns by name and keeps SQL NULL as
 * Java null, so a nullable column never turns into 0 or false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSubItemDao_Impl implements AppSubItemDao {
  // The database that every query here runs against. The paged factory also passes it on so its
  // data sources can watch for table changes.
  private final RoomDatabase __db;

  // Returns a paged source of activity items that belong to one group and match one type. The ids
  // in groups are compared with application.applicationId, not with any group column. A null
  // groups array throws NullPointerException when its length is read.
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroupAndType(final long[] groups,
      final String groupName, final String type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT OUTER JOIN keeps items whose postedGroupId has no groups row. Such items can still
    // match through postedToGroupName, because groups.name is NULL for them.
    _stringBuilder.append("SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  AND (groups.name = ");
    _stringBuilder.append("?");
    _stringBuilder.append("       OR app_items_cache.postedToGroupName = ");
    _stringBuilder.append("?");
    // Each element of groups gets its own placeholder here, so the SQL text changes with the array
    // length.
    _stringBuilder.append(")  AND application.applicationId IN (");
    final int _inputSize = groups.length;
    // An empty array appends no placeholders and leaves "IN ()". SQLite accepts that as an empty
    // list, so the query returns no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND (app_items_cache.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR app_items_cache.sub_type = ");
    _stringBuilder.append("?");
    // date is read as a string, so it sorts as text, newest first by string order. Ties fall back
    // to name. Offset paging needs this order to stay the same between page loads.
    _stringBuilder.append(")  ORDER BY app_items_cache.date DESC,  app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // Two slots hold the group name, one slot holds each id, and two slots hold the type. With 3
    // ids that is 3 + 3 + 1 = 7. The ids sit at 3..5 and the type sits at 6 and 7. Changing the
    // SQL text without changing this count breaks binding.
    final int _argCount = 3 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bound in order: the group name twice, one id per placeholder, then the type twice
    int _argIndex = 1;
    // If groupName is null, both group tests become "= NULL", which is never true, so no rows
    // match.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // The same groupName goes into the second slot, so one name is checked against both the joined
    // group name and postedToGroupName.
    _argIndex = 2;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 3;
    // SQL parameters start at 1. Slots 1 and 2 already hold the group name, so the ids start at 3.
    for (long _item : groups) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // After the loop the index already equals 3 + _inputSize. Setting it again anchors the type
    // slots to the array length, not to the loop counter.
    _argIndex = 3 + _inputSize;
    // If type is null, both type tests become "= NULL", which is never true, so no rows match.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The statement is built and bound once. Every data source this factory creates shares that
    // same statement and its arguments.
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // All three tables in the query are listed, so a change to any of them invalidates the
        // current source and makes the pager reload.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Indices are looked up once per page, not once per row. getColumnIndexOrThrow throws
            // if a column is missing. The query selects only app_items_cache.*, so every name here
            // must be a column of that table.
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
            // getCount only sizes the list in advance. The loop below is what decides the
            // contents.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while (cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // Each nullable column is checked before it is read. Without this check, getLong or
              // getInt would turn NULL into 0.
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
              // The flag is stored as an integer. NULL stays null, 0 becomes false, and any other
              // value becomes true, so 2 reads as true.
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // The status text, which may be null, goes through EventStatusConverter before it is
              // stored on the item.
              _item.setStatus(EventStatusConverter.toEventStatus(_tmp_1));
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
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHasOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOptions);
              }
              final Boolean _tmpHas_options;
              if (_tmp_2 == null) {
                _tmpHas_options = null;
              } else {
                _tmpHas_options = _tmp_2 != 0;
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
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFilebucketILike);
              }
              final Boolean _tmpFilebucket_i_like;
              if (_tmp_3 == null) {
                _tmpFilebucket_i_like = null;
              } else {
                _tmpFilebucket_i_like = _tmp_3 != 0;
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

  // Returns the distinct postedToGroupName values of activity items whose group is switched on or
  // has no on/off value, sorted by name.
  @Override
  public List<String> loadFeedSubGroups() {
    // The inner join to gs drops items with no matching groups row. So the "IS NULL" test only
    // admits groups whose isGroupOn column is NULL, not items without a group.
    final String _sql = "SELECT DISTINCT app_items_cache.postedToGroupName "
            + " FROM app_items_cache "
            + " LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId "
            + " JOIN application ON app_items_cache.applicationId = application.applicationId "
            + " JOIN groups gs ON app_items_cache.postedGroupId = gs.groupId "
            + " WHERE (gs.isGroupOn = 1 OR gs.isGroupOn IS NULL) "
            + " AND application.type = 'activity' "
            + " ORDER BY app_items_cache.postedToGroupName ";
    // The query has no placeholders, so it needs no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. The check throws if it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // DISTINCT keeps a NULL group name as a single null entry. In ascending order it comes
        // before every other name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading throws. Without the
      // release, the pooled statement would not be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct item types of activity items. Any type that looks like a photo or an
  // image is folded into the single label "photo".
  @Override
  public List<String> loadSpotAppTypes() {
    // LIKE in SQLite ignores ASCII case, so "image/png" and "Photo_album" both become "photo". The
    // sort uses the raw type, not the folded label. The outer join to gs never removes rows.
    final String _sql = "SELECT DISTINCT  CASE WHEN app_items_cache.type LIKE \"%photo%\" "
            + " OR app_items_cache.type LIKE \"%image/%\" THEN \"photo\" ELSE app_items_cache.type END "
            + " FROM app_items_cache  LEFT OUTER JOIN groups gs ON app_items_cache.postedGroupId = gs.groupId "
            + " JOIN application ON app_items_cache.applicationId = application.applicationId "
            + " WHERE app_items_cache.type IS NOT NULL "
            + " AND application.type = 'activity'  ORDER BY app_items_cache.type ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every cached item for one application. This read has no activity-type filter, unlike
  // the feed queries.
  @Override
  public List<AppSubItem> loadAppSubItems(final Long applicationId) {
    // Only app_items_cache is read here, with no joins, so one application id maps straight to its
    // rows.
    final String _sql = "  SELECT app_items_cache.*  FROM app_items_cache WHERE app_items_cache.applicationId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null applicationId binds NULL, and "= NULL" matches nothing, so the result is an empty
    // list, not an error.
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, applicationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop. A missing column throws before any row
      // is read.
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
      // The list is sized from the cursor's row count. An application with no items gives an empty
      // list.
      final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppSubItem _item;
        _item = new AppSubItem();
        final Long _tmpApplicationId;
        // NULL is kept as null here too, so a missing value reads differently from a stored zero.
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
        // Read as an integer. NULL stays null, and any value other than 0 reads as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
        }
        final Boolean _tmpIs_registered;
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
        // Status goes through the same converter as in the paged query, so both reads give items
        // the same status value.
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
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasOptions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasOptions);
        }
        final Boolean _tmpHas_options;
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
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfFilebucketILike);
        }
        final Boolean _tmpFilebucket_i_like;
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
      // The finally block runs on both the normal path and the error path, so the cursor is never
      // left open and the statement always goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}

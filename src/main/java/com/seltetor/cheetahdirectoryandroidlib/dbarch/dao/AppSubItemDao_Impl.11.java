package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for AppSubItem; these queries load calendar sub-items
 * filtered by group or by type and map their rows to AppSubItem.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSubItemDao_Impl implements AppSubItemDao {
  private final RoomDatabase __db;

  // Returns a LiveData list of cached sub-items belonging to calendar applications whose id is in
  // applicationIds. An item is kept when its application's groupId equals groupId, or when its
  // postedToExtGroupId equals groupId. Each write to the observed tables produces a new list. The
  // observer gets a fresh ArrayList each time, never an updated one.
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItemsByGroup(final long[] applicationIds,
      final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  app_items_cache.*  FROM app_items_cache ");
    // A LEFT OUTER JOIN keeps items whose postedGroupId is null or matches no group. The groups
    // table removes no rows from the result.
    _stringBuilder.append(" LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId ");
    // This inner join drops cached items with a null applicationId or no matching application row.
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    // 'calendar' is written into the SQL text, not bound, so it takes no argument slot.
    _stringBuilder.append(" WHERE application.type = 'calendar' ");
    _stringBuilder.append(" AND application.applicationId IN (");
    // A null applicationIds array throws NullPointerException here. An empty array produces "IN
    // ()", which SQLite evaluates as false for every row, so the result is an empty list.
    final int _inputSize = applicationIds.length;
    // Writes one '?' per id, comma separated. For example, three ids give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND (application.groupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("       OR app_items_cache.postedToExtGroupId = ");
    _stringBuilder.append("?");
    // Rows come newest date first, using SQLite's comparison of the stored date values. Rows with
    // equal dates are ordered by name ascending.
    _stringBuilder.append(") ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per id plus two for the group id, because the same value is
    // compared twice. With three ids the query takes 5 arguments: ids at 1 to 3 and groupId at 4
    // and 5. This count must change with any '?' added to or removed from the SQL above.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This is the index the id loop stopped at. It is written out so each binding sits at the
    // position of its '?' in the SQL text, even when the array is empty.
    _argIndex = 1 + _inputSize;
    // A null groupId binds SQL NULL to both slots. Since '=' against NULL is never true in SQL,
    // neither side of the OR can match, and the LiveData emits an empty list.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The second slot takes the same value but compares it with
    // app_items_cache.postedToExtGroupId. An item therefore qualifies through its application's
    // group or through the external group it was posted to.
    _argIndex = 1 + _inputSize + 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Re-runs call() and emits a fresh list whenever any of the three tables is written. This
    // includes groups, even though none of its columns are selected. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      // The statement is reused for every re-run of call(). It goes back to Room's pool only when
      // this Callable is garbage collected, so releasing it after one query would break later
      // emissions.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AppSubItem> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal. The
        // cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only app_items_cache.* is selected, so each lookup throws IllegalArgumentException if
          // the column is absent from that table. A renamed column fails here when the first list
          // is built, not when the code is compiled.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          // _cursorIndexOfType points at the cached item's application_type column, not at
          // application.type from the join. The item's own type column is _cursorIndexOfType_1.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // This groupId is the cached item's own column. The application.groupId tested in the
          // WHERE clause is not part of the returned row.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
          // The list is sized from the row count, so it does not grow while rows are added.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          // One AppSubItem is built per row, kept in the query's order: date descending, then
          // name.
          while (_cursor.moveToNext()) {
            final AppSubItem _item_1;
            _item_1 = new AppSubItem();
            // Each nullable column is checked with isNull first. This way a NULL reaches the
            // setter as null rather than as whatever getLong or getString return for a NULL value.
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item_1.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setApplication_type(_tmpApplication_type);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item_1.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType_1);
            }
            _item_1.setType(_tmpType);
            final String _tmpSub_type;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSub_type = null;
            } else {
              _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
            }
            _item_1.setSub_type(_tmpSub_type);
            final String _tmpAppKind;
            if (_cursor.isNull(_cursorIndexOfAppKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfAppKind);
            }
            _item_1.setAppKind(_tmpAppKind);
            final Long _tmpLength_minutes;
            if (_cursor.isNull(_cursorIndexOfLengthMinutes)) {
              _tmpLength_minutes = null;
            } else {
              _tmpLength_minutes = _cursor.getLong(_cursorIndexOfLengthMinutes);
            }
            _item_1.setLength_minutes(_tmpLength_minutes);
            final String _tmpPostedbyId;
            if (_cursor.isNull(_cursorIndexOfPostedbyId)) {
              _tmpPostedbyId = null;
            } else {
              _tmpPostedbyId = _cursor.getString(_cursorIndexOfPostedbyId);
            }
            _item_1.setPostedbyId(_tmpPostedbyId);
            final String _tmpPostedbyName;
            if (_cursor.isNull(_cursorIndexOfPostedbyName)) {
              _tmpPostedbyName = null;
            } else {
              _tmpPostedbyName = _cursor.getString(_cursorIndexOfPostedbyName);
            }
            _item_1.setPostedbyName(_tmpPostedbyName);
            final String _tmpPostedbyPhoto;
            if (_cursor.isNull(_cursorIndexOfPostedbyPhoto)) {
              _tmpPostedbyPhoto = null;
            } else {
              _tmpPostedbyPhoto = _cursor.getString(_cursorIndexOfPostedbyPhoto);
            }
            _item_1.setPostedbyPhoto(_tmpPostedbyPhoto);
            final String _tmpPostedToExtGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedToExtGroupId)) {
              _tmpPostedToExtGroupId = null;
            } else {
              _tmpPostedToExtGroupId = _cursor.getString(_cursorIndexOfPostedToExtGroupId);
            }
            _item_1.setPostedToExtGroupId(_tmpPostedToExtGroupId);
            final String _tmpPostedToGroupName;
            if (_cursor.isNull(_cursorIndexOfPostedToGroupName)) {
              _tmpPostedToGroupName = null;
            } else {
              _tmpPostedToGroupName = _cursor.getString(_cursorIndexOfPostedToGroupName);
            }
            _item_1.setPostedToGroupName(_tmpPostedToGroupName);
            final Long _tmpPostedContactId;
            if (_cursor.isNull(_cursorIndexOfPostedContactId)) {
              _tmpPostedContactId = null;
            } else {
              _tmpPostedContactId = _cursor.getLong(_cursorIndexOfPostedContactId);
            }
            _item_1.setPostedContactId(_tmpPostedContactId);
            final Long _tmpPostedGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedGroupId)) {
              _tmpPostedGroupId = null;
            } else {
              _tmpPostedGroupId = _cursor.getLong(_cursorIndexOfPostedGroupId);
            }
            _item_1.setPostedGroupId(_tmpPostedGroupId);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item_1.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.setDate(_tmpDate);
            final String _tmpDate_utc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDate_utc = null;
            } else {
              _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            _item_1.setDate_utc(_tmpDate_utc);
            final String _tmpFmPostedDate;
            if (_cursor.isNull(_cursorIndexOfFmPostedDate)) {
              _tmpFmPostedDate = null;
            } else {
              _tmpFmPostedDate = _cursor.getString(_cursorIndexOfFmPostedDate);
            }
            _item_1.setFmPostedDate(_tmpFmPostedDate);
            // tmPostedDate is read as a number, while fmPostedDate, date and date_utc are read as
            // text.
            final Long _tmpTmPostedDate;
            if (_cursor.isNull(_cursorIndexOfTmPostedDate)) {
              _tmpTmPostedDate = null;
            } else {
              _tmpTmPostedDate = _cursor.getLong(_cursorIndexOfTmPostedDate);
            }
            _item_1.setTmPostedDate(_tmpTmPostedDate);
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value, such as 1, 2 or -1, becomes true.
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
            _item_1.setIs_registered(_tmpIs_registered);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The raw text, null included, goes through EventStatusConverter.toEventStatus. The
            // item holds whatever that converter returns, including for null or unrecognised text.
            _item_1.setStatus(EventStatusConverter.toEventStatus(_tmpStatus));
            final Long _tmpNumStatus;
            if (_cursor.isNull(_cursorIndexOfNumStatus)) {
              _tmpNumStatus = null;
            } else {
              _tmpNumStatus = _cursor.getLong(_cursorIndexOfNumStatus);
            }
            _item_1.setNumStatus(_tmpNumStatus);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            // Same integer-to-Boolean rule: NULL gives null, 0 gives false, anything else gives
            // true.
            final Boolean _tmpHas_options;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            if (_tmp_1 == null) {
              _tmpHas_options = null;
            } else {
              _tmpHas_options = _tmp_1 != 0;
            }
            _item_1.setHas_options(_tmpHas_options);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item_1.setExtra(_tmpExtra);
            final String _tmpFilebucket_item_id;
            if (_cursor.isNull(_cursorIndexOfFilebucketItemId)) {
              _tmpFilebucket_item_id = null;
            } else {
              _tmpFilebucket_item_id = _cursor.getString(_cursorIndexOfFilebucketItemId);
            }
            _item_1.setFilebucket_item_id(_tmpFilebucket_item_id);
            final String _tmpFilebucket_last_comment;
            if (_cursor.isNull(_cursorIndexOfFilebucketLastComment)) {
              _tmpFilebucket_last_comment = null;
            } else {
              _tmpFilebucket_last_comment = _cursor.getString(_cursorIndexOfFilebucketLastComment);
            }
            _item_1.setFilebucket_last_comment(_tmpFilebucket_last_comment);
            final Long _tmpFilebucket_likes;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikes)) {
              _tmpFilebucket_likes = null;
            } else {
              _tmpFilebucket_likes = _cursor.getLong(_cursorIndexOfFilebucketLikes);
            }
            _item_1.setFilebucket_likes(_tmpFilebucket_likes);
            final Long _tmpFilebucket_comment_count;
            if (_cursor.isNull(_cursorIndexOfFilebucketCommentCount)) {
              _tmpFilebucket_comment_count = null;
            } else {
              _tmpFilebucket_comment_count = _cursor.getLong(_cursorIndexOfFilebucketCommentCount);
            }
            _item_1.setFilebucket_comment_count(_tmpFilebucket_comment_count);
            final String _tmpFilebucket_like_names;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikeNames)) {
              _tmpFilebucket_like_names = null;
            } else {
              _tmpFilebucket_like_names = _cursor.getString(_cursorIndexOfFilebucketLikeNames);
            }
            _item_1.setFilebucket_like_names(_tmpFilebucket_like_names);
            // Same integer-to-Boolean rule as is_registered and has_options.
            final Boolean _tmpFilebucket_i_like;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            if (_tmp_2 == null) {
              _tmpFilebucket_i_like = null;
            } else {
              _tmpFilebucket_i_like = _tmp_2 != 0;
            }
            _item_1.setFilebucket_i_like(_tmpFilebucket_i_like);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns a LiveData list of cached sub-items of calendar applications in applicationIds whose
  // type or sub_type equals the given type. The joins, ordering, row mapping and re-run behaviour
  // match loadCalendarSubItemsByGroup. Only the two-slot filter in the WHERE clause differs.
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItemsByType(final long[] applicationIds,
      final String type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  app_items_cache.*  FROM app_items_cache ");
    // Items without a matching group are kept; items without a matching application are dropped by
    // the join below.
    _stringBuilder.append(" LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId ");
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    _stringBuilder.append(" WHERE application.type = 'calendar' ");
    _stringBuilder.append(" AND application.applicationId IN (");
    // A null array throws NullPointerException here. An empty array yields "IN ()", which matches
    // no row.
    final int _inputSize = applicationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // A row qualifies when either its type or its sub_type equals the argument. Both placeholders
    // receive the same value.
    _stringBuilder.append(" AND (app_items_cache.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR app_items_cache.sub_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    // Newest date first; equal dates are ordered by name.
    _stringBuilder.append(" ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per id plus two for the type. With two ids the query takes 4
    // arguments: ids at 1 and 2 and the type at 3 and 4. Keep this in step with the '?' marks in
    // the SQL above.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // A null type binds SQL NULL to both slots. Since '=' against NULL is never true, neither type
    // nor sub_type can match, and the result is always an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second slot repeats the type for the sub_type comparison.
    _argIndex = 1 + _inputSize + 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Any write to app_items_cache, groups or application re-runs the query and emits a new list.
    // The query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      // Same rule as in loadCalendarSubItemsByGroup. The statement serves every re-run and is
      // released only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AppSubItem> call() throws Exception {
        // The cursor is not copied and cannot be cancelled; it is closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          // This index is the item's application_type column, not application.type. The item's
          // type column is read through _cursorIndexOfType_1.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
          while (_cursor.moveToNext()) {
            final AppSubItem _item_1;
            _item_1 = new AppSubItem();
            // Same pattern as the group query: isNull is checked before each read so NULL stays
            // null in the item.
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item_1.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setApplication_type(_tmpApplication_type);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item_1.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType_1);
            }
            _item_1.setType(_tmpType);
            final String _tmpSub_type;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSub_type = null;
            } else {
              _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
            }
            _item_1.setSub_type(_tmpSub_type);
            final String _tmpAppKind;
            if (_cursor.isNull(_cursorIndexOfAppKind)) {
              _tmpAppKind = null;
            } else {
              _tmpAppKind = _cursor.getString(_cursorIndexOfAppKind);
            }
            _item_1.setAppKind(_tmpAppKind);
            final Long _tmpLength_minutes;
            if (_cursor.isNull(_cursorIndexOfLengthMinutes)) {
              _tmpLength_minutes = null;
            } else {
              _tmpLength_minutes = _cursor.getLong(_cursorIndexOfLengthMinutes);
            }
            _item_1.setLength_minutes(_tmpLength_minutes);
            final String _tmpPostedbyId;
            if (_cursor.isNull(_cursorIndexOfPostedbyId)) {
              _tmpPostedbyId = null;
            } else {
              _tmpPostedbyId = _cursor.getString(_cursorIndexOfPostedbyId);
            }
            _item_1.setPostedbyId(_tmpPostedbyId);
            final String _tmpPostedbyName;
            if (_cursor.isNull(_cursorIndexOfPostedbyName)) {
              _tmpPostedbyName = null;
            } else {
              _tmpPostedbyName = _cursor.getString(_cursorIndexOfPostedbyName);
            }
            _item_1.setPostedbyName(_tmpPostedbyName);
            final String _tmpPostedbyPhoto;
            if (_cursor.isNull(_cursorIndexOfPostedbyPhoto)) {
              _tmpPostedbyPhoto = null;
            } else {
              _tmpPostedbyPhoto = _cursor.getString(_cursorIndexOfPostedbyPhoto);
            }
            _item_1.setPostedbyPhoto(_tmpPostedbyPhoto);
            final String _tmpPostedToExtGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedToExtGroupId)) {
              _tmpPostedToExtGroupId = null;
            } else {
              _tmpPostedToExtGroupId = _cursor.getString(_cursorIndexOfPostedToExtGroupId);
            }
            _item_1.setPostedToExtGroupId(_tmpPostedToExtGroupId);
            final String _tmpPostedToGroupName;
            if (_cursor.isNull(_cursorIndexOfPostedToGroupName)) {
              _tmpPostedToGroupName = null;
            } else {
              _tmpPostedToGroupName = _cursor.getString(_cursorIndexOfPostedToGroupName);
            }
            _item_1.setPostedToGroupName(_tmpPostedToGroupName);
            final Long _tmpPostedContactId;
            if (_cursor.isNull(_cursorIndexOfPostedContactId)) {
              _tmpPostedContactId = null;
            } else {
              _tmpPostedContactId = _cursor.getLong(_cursorIndexOfPostedContactId);
            }
            _item_1.setPostedContactId(_tmpPostedContactId);
            final Long _tmpPostedGroupId;
            if (_cursor.isNull(_cursorIndexOfPostedGroupId)) {
              _tmpPostedGroupId = null;
            } else {
              _tmpPostedGroupId = _cursor.getLong(_cursorIndexOfPostedGroupId);
            }
            _item_1.setPostedGroupId(_tmpPostedGroupId);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item_1.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.setDate(_tmpDate);
            final String _tmpDate_utc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDate_utc = null;
            } else {
              _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            _item_1.setDate_utc(_tmpDate_utc);
            final String _tmpFmPostedDate;
            if (_cursor.isNull(_cursorIndexOfFmPostedDate)) {
              _tmpFmPostedDate = null;
            } else {
              _tmpFmPostedDate = _cursor.getString(_cursorIndexOfFmPostedDate);
            }
            _item_1.setFmPostedDate(_tmpFmPostedDate);
            final Long _tmpTmPostedDate;
            if (_cursor.isNull(_cursorIndexOfTmPostedDate)) {
              _tmpTmPostedDate = null;
            } else {
              _tmpTmPostedDate = _cursor.getLong(_cursorIndexOfTmPostedDate);
            }
            _item_1.setTmPostedDate(_tmpTmPostedDate);
            // NULL gives null, 0 gives false, any other integer gives true.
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
            _item_1.setIs_registered(_tmpIs_registered);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The stored status text, null or not, is passed through
            // EventStatusConverter.toEventStatus before reaching the item.
            _item_1.setStatus(EventStatusConverter.toEventStatus(_tmpStatus));
            final Long _tmpNumStatus;
            if (_cursor.isNull(_cursorIndexOfNumStatus)) {
              _tmpNumStatus = null;
            } else {
              _tmpNumStatus = _cursor.getLong(_cursorIndexOfNumStatus);
            }
            _item_1.setNumStatus(_tmpNumStatus);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            // Same rule: null, false for 0, true otherwise.
            final Boolean _tmpHas_options;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            if (_tmp_1 == null) {
              _tmpHas_options = null;
            } else {
              _tmpHas_options = _tmp_1 != 0;
            }
            _item_1.setHas_options(_tmpHas_options);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item_1.setExtra(_tmpExtra);
            final String _tmpFilebucket_item_id;
            if (_cursor.isNull(_cursorIndexOfFilebucketItemId)) {
              _tmpFilebucket_item_id = null;
            } else {
              _tmpFilebucket_item_id = _cursor.getString(_cursorIndexOfFilebucketItemId);
            }
            _item_1.setFilebucket_item_id(_tmpFilebucket_item_id);
            final String _tmpFilebucket_last_comment;
            if (_cursor.isNull(_cursorIndexOfFilebucketLastComment)) {
              _tmpFilebucket_last_comment = null;
            } else {
              _tmpFilebucket_last_comment = _cursor.getString(_cursorIndexOfFilebucketLastComment);
            }
            _item_1.setFilebucket_last_comment(_tmpFilebucket_last_comment);
            final Long _tmpFilebucket_likes;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikes)) {
              _tmpFilebucket_likes = null;
            } else {
              _tmpFilebucket_likes = _cursor.getLong(_cursorIndexOfFilebucketLikes);
            }
            _item_1.setFilebucket_likes(_tmpFilebucket_likes);
            final Long _tmpFilebucket_comment_count;
            if (_cursor.isNull(_cursorIndexOfFilebucketCommentCount)) {
              _tmpFilebucket_comment_count = null;
            } else {
              _tmpFilebucket_comment_count = _cursor.getLong(_cursorIndexOfFilebucketCommentCount);
            }
            _item_1.setFilebucket_comment_count(_tmpFilebucket_comment_count);
            final String _tmpFilebucket_like_names;
            if (_cursor.isNull(_cursorIndexOfFilebucketLikeNames)) {
              _tmpFilebucket_like_names = null;
            } else {
              _tmpFilebucket_like_names = _cursor.getString(_cursorIndexOfFilebucketLikeNames);
            }
            _item_1.setFilebucket_like_names(_tmpFilebucket_like_names);
            // Same rule: null, false for 0, true otherwise.
            final Boolean _tmpFilebucket_i_like;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            if (_tmp_2 == null) {
              _tmpFilebucket_i_like = null;
            } else {
              _tmpFilebucket_i_like = _tmp_2 != 0;
            }
            _item_1.setFilebucket_i_like(_tmpFilebucket_i_like);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}

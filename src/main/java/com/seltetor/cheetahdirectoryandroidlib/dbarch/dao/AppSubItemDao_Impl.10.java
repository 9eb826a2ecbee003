package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.paging.DataSource;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for application sub items: builds paged feed queries over cached items,
 * maps result cursors to AppSubItem objects, and performs batch inserts inside a transaction.
 */
public final class AppSubItemDao_Impl implements AppSubItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSubItem> __insertionAdapterOfAppSubItem;

  /**
   * Returns a paged source of cached items that belong to the given application ids and to
   * applications of type 'activity'. Items are ordered newest first, then by name.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItems(final long[] applicationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append(" app_items_cache.* ");
    _stringBuilder.append(" FROM app_items_cache ");
    // LEFT OUTER JOIN keeps items whose postedGroupId has no matching group, including a null
    // postedGroupId. Only app_items_cache columns are selected, so this join removes no rows and
    // adds no columns.
    _stringBuilder.append(" LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId ");
    // Inner join: items whose applicationId has no row in application are dropped. So are items
    // whose application type is not 'activity'.
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    _stringBuilder.append(" WHERE application.type = 'activity' ");
    _stringBuilder.append(" AND application.applicationId IN (");
    final int _inputSize = applicationIds.length;
    // One placeholder is emitted per id, so the bind loop below must cover exactly the same count.
    // For example, three ids give "IN (?,?,?)", bound at indices 1, 2 and 3. An empty array gives
    // "IN ()", which SQLite accepts and which matches no rows. A null array fails earlier, at its
    // length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // Offset paging needs a repeatable order, or rows shift between pages. Items with the same
    // date are ordered by name to settle ties. Date is read back as text, so newest first holds
    // only if the stored text sorts in time order.
    _stringBuilder.append(" ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of placeholders appended above. A mismatch leaves a parameter unbound
    // or binds past the end.
    final int _argCount = 0 + _inputSize;
    // The statement is built and bound once, when the factory is created. Every data source that
    // create() returns later shares this same bound statement, so the ids cannot change after this
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite parameters are 1-based, so ids are bound from index 1 in array order. Duplicate ids
    // are harmless because IN treats them as one.
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // The three table names are the ones watched for changes. A write to app_items_cache,
        // groups or application invalidates the current data source and a fresh one is created. A
        // table added to the joins must also be added here, or its changes will not refresh the
        // list.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Every column is looked up by name once per page, not once per row. The lookup throws
            // if a name is absent. All of these names, including application_type and groupId,
            // must therefore exist on app_items_cache, because only its columns are selected.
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
            // Sized to the page's row count so the list does not grow while filling.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // The null check comes first because getLong returns 0 for a SQL NULL. Without it,
              // an absent id could not be told apart from 0.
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
              // Unlike fmPostedDate, this posted date is held as a number. A NULL stays null
              // rather than becoming 0.
              final Long _tmpTmPostedDate;
              if (cursor.isNull(_cursorIndexOfTmPostedDate)) {
                _tmpTmPostedDate = null;
              } else {
                _tmpTmPostedDate = cursor.getLong(_cursorIndexOfTmPostedDate);
              }
              _item.setTmPostedDate(_tmpTmPostedDate);
              // Flags are stored as integers and kept as a tri-state Boolean. NULL stays null, 0
              // gives false, and any other value gives true. For example, 2 and -1 both become
              // true.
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // The status text, null included, is passed to EventStatusConverter rather than
              // stored as a raw string. The converter decides how an unknown or null value maps.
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
              // Same tri-state rule as is_registered: NULL is null, 0 is false, anything else is
              // true.
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHasOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOptions);
              }
              final Boolean _tmpHas_options;
              if(_tmp_2 == null) {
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
              // Same tri-state rule: NULL is null, 0 is false, anything else is true.
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFilebucketILike);
              }
              final Boolean _tmpFilebucket_i_like;
              if(_tmp_3 == null) {
                _tmpFilebucket_i_like = null;
              } else {
                _tmpFilebucket_i_like = _tmp_3 != 0;
              }
              _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              _result.add(_item);
            }
            // An empty page yields an empty list, never null.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same query and row mapping as loadFeedSubItems, narrowed to items whose type looks like a
   * photo or image.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItems(final long[] applicationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append(" app_items_cache.* ");
    _stringBuilder.append(" FROM app_items_cache ");
    _stringBuilder.append(" LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId ");
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    _stringBuilder.append(" WHERE application.type = 'activity' ");
    _stringBuilder.append(" AND application.applicationId IN (");
    final int _inputSize = applicationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // This is the only difference from the plain feed query. It keeps an item when its type
    // contains "photo" or "image/" anywhere. SQLite's LIKE ignores ASCII case by default, so
    // "Photo" and "image/jpeg" both match. A null type matches neither, so that item is excluded.
    _stringBuilder.append(" AND (app_items_cache.type LIKE \"%photo%\"");
    _stringBuilder.append(" OR app_items_cache.type LIKE \"%image/%\") ");
    _stringBuilder.append(" ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // Must equal the placeholder count. The type filter uses literals, not parameters, so it adds
    // none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in array order, as in the feed query. An empty array matches
    // nothing.
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // The same three tables are watched as in the feed query, so the photo list refreshes on
        // the same writes.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Each name must exist on app_items_cache or the lookup throws. This mapping must stay
            // in step with the feed query's mapping, because both fill the same AppSubItem fields.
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
            // Sized to the page's row count.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // The null check comes first because getLong returns 0 for a SQL NULL.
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
              // Tri-state flag: NULL is null, 0 is false, any other value is true.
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // Status goes through the same converter as in the feed query, so both lists map it
              // identically.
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
              if(_tmp_2 == null) {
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
              if(_tmp_3 == null) {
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

  /**
   * Inserts the whole list as one unit. An empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public void insert(List<AppSubItem> list) {
    // Throws when called from inside a suspending transaction, so this blocking transaction does
    // not nest inside it.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch. Either every row is written or none is, and the change
    // is seen as a single write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSubItem.insert(list);
      // Reached only if every insert succeeded. If the adapter throws, this is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on success and on failure alike. Skipping it
      // would leave the database locked in an open transaction.
      __db.endTransaction();
    }
  }
}

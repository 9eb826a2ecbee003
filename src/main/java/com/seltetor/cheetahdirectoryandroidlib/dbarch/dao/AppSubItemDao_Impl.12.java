package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppSubItemDao with two paged feed queries. They share joins, ordering and row
 * mapping, and differ only in the filter.
 */
public final class AppSubItemDao_Impl implements AppSubItemDao {
  /**
   * The database that every returned data source queries and watches for invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Pages feed items of the given applications whose type is 'activity' and that were posted to
   * groupName. An item matches either through its row in groups or through the group name stored
   * on the item itself. Results are ordered newest date first, then by name.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroup(long[] appIds,
      String groupName) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each appended fragment begins with spaces, so words never run together when the pieces are
    // joined.
    _stringBuilder.append("SELECT");
    _stringBuilder.append("  app_items_cache.*");
    _stringBuilder.append("  FROM app_items_cache");
    // The left outer join keeps items with no matching group. For those items groups.name is NULL,
    // so only postedToGroupName can match.
    _stringBuilder.append("  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId");
    // This is an inner join, so an item whose applicationId has no row in application is dropped.
    _stringBuilder.append("  JOIN application ON app_items_cache.applicationId = application.applicationId");
    // 'activity' is a literal in the SQL, not a parameter, so it takes no slot in the argument
    // count.
    _stringBuilder.append("  WHERE application.type = 'activity'");
    _stringBuilder.append("  AND application.applicationId IN (");
    final int _inputSize = appIds.length;
    // Writes one comma-separated "?" per id, for example "?,?,?" for three ids. An empty array
    // gives "IN ()", which matches no application.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The parentheses keep the OR inside the AND chain. Without them AND binds tighter, and a row
    // from any application with a matching postedToGroupName would be returned.
    _stringBuilder.append("  AND (groups.name = ");
    _stringBuilder.append("?");
    _stringBuilder.append("       OR app_items_cache.postedToGroupName = ");
    _stringBuilder.append("?");
    // Paging fetches each page with its own LIMIT/OFFSET query, so the order must come out the
    // same on every fetch. Name breaks ties between equal dates. The date is read as text, so it
    // sorts as text.
    _stringBuilder.append(") ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // One slot per application id plus two for the filter value. With three ids the query has five
    // parameters: slots 1 to 3 hold the ids, and slots 4 and 5 both hold groupName.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order to slots 1 to n. Indexes are 1-based, matching the placeholders
    // written into the SQL.
    for (long _item : appIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The filter values go in the slots right after the last id. The loop already leaves the index
    // here, and setting it explicitly keeps the two slots fixed at n+1 and n+2.
    _argIndex = 1 + _inputSize;
    // A null groupName is bound as SQL NULL. A comparison with NULL is never true, so with a null
    // name no row passes the group filter.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // The same groupName fills the second slot, for the postedToGroupName comparison.
    _argIndex = 1 + _inputSize + 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // Every data source this factory creates reuses the one statement bound above. The arguments
    // are fixed when the method is called, not when a page loads.
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // The three table names register an invalidation observer. A write to any of them
        // invalidates this data source, and the pager calls create() again for fresh data. A table
        // added to the joins must also be added to this list, or changes to it will not refresh
        // the feed.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Only app_items_cache.* is selected, so every name looked up here is a column of
            // app_items_cache, not of the joined groups or application tables. That includes
            // "groupId", "name" and "type". A missing column makes this throw before any row is
            // read.
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfApplicationtype = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            // "name" here is app_items_cache.name. The groups.name used in the filter is not part
            // of the result.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // "type" is the item's own type column, not application.type, which the filter fixes
            // to 'activity'.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(cursor, "sub_type");
            final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(cursor, "appKind");
            final int _cursorIndexOfLenghtMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "length_minutes");
            final int _cursorIndexOfPostedByMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyId");
            final int _cursorIndexOfPostedByMember = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyName");
            final int _cursorIndexOfPostedByMemberPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyPhoto");
            final int _cursorIndexOfPostedToExtGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedToExtGroupId");
            final int _cursorIndexOfPostedToGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "postedToGroupName");
            final int _cursorIndexOfPostedToMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "postedContactId");
            final int _cursorIndexOfPostedVGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedGroupId");
            final int _cursorIndexOfReminderUtcTime = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_time_utc");
            final int _cursorIndexOfFmTime = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfFmTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "date_utc");
            final int _cursorIndexOfFmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "fmPostedDate");
            final int _cursorIndexOfTmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "tmPostedDate");
            final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNumStatus = CursorUtil.getColumnIndexOrThrow(cursor, "numStatus");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfHasOption = CursorUtil.getColumnIndexOrThrow(cursor, "has_options");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            final int _cursorIndexOfFileBucketItemId = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_item_id");
            final int _cursorIndexOfFileBucketLastComment = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_last_comment");
            final int _cursorIndexOfFileBucketLikes = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_likes");
            final int _cursorIndexOfFileBucketCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_comment_count");
            final int _cursorIndexOfFileBucketLikeNames = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_like_names");
            final int _cursorIndexOfFileBucketILike = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_i_like");
            // The capacity is the row count of this page's cursor, so the list never grows while
            // it is filled.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            // The cursor starts before its first row, so the loop visits each row of the page
            // exactly once.
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              // isNull is checked first because getLong would turn a NULL into 0. The boxed Long
              // keeps null distinct from zero.
              final Long _tmpApplicationId;
              if (cursor.isNull(_cursorIndexOfApplicationId)) {
                _tmpApplicationId = null;
              } else {
                _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
              }
              _item.setApplicationId(_tmpApplicationId);
              final String _tmpApplication_type;
              if (cursor.isNull(_cursorIndexOfApplicationtype)) {
                _tmpApplication_type = null;
              } else {
                _tmpApplication_type = cursor.getString(_cursorIndexOfApplicationtype);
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
              if (cursor.isNull(_cursorIndexOfSubtype)) {
                _tmpSub_type = null;
              } else {
                _tmpSub_type = cursor.getString(_cursorIndexOfSubtype);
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
              if (cursor.isNull(_cursorIndexOfLenghtMinutes)) {
                _tmpLength_minutes = null;
              } else {
                _tmpLength_minutes = cursor.getLong(_cursorIndexOfLenghtMinutes);
              }
              _item.setLength_minutes(_tmpLength_minutes);
              final String _tmpPostedbyId;
              if (cursor.isNull(_cursorIndexOfPostedByMemberId)) {
                _tmpPostedbyId = null;
              } else {
                _tmpPostedbyId = cursor.getString(_cursorIndexOfPostedByMemberId);
              }
              _item.setPostedbyId(_tmpPostedbyId);
              final String _tmpPostedbyName;
              if (cursor.isNull(_cursorIndexOfPostedByMember)) {
                _tmpPostedbyName = null;
              } else {
                _tmpPostedbyName = cursor.getString(_cursorIndexOfPostedByMember);
              }
              _item.setPostedbyName(_tmpPostedbyName);
              final String _tmpPostedbyPhoto;
              if (cursor.isNull(_cursorIndexOfPostedByMemberPhoto)) {
                _tmpPostedbyPhoto = null;
              } else {
                _tmpPostedbyPhoto = cursor.getString(_cursorIndexOfPostedByMemberPhoto);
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
              if (cursor.isNull(_cursorIndexOfPostedToMemberId)) {
                _tmpPostedContactId = null;
              } else {
                _tmpPostedContactId = cursor.getLong(_cursorIndexOfPostedToMemberId);
              }
              _item.setPostedContactId(_tmpPostedContactId);
              final Long _tmpPostedGroupId;
              if (cursor.isNull(_cursorIndexOfPostedVGroupId)) {
                _tmpPostedGroupId = null;
              } else {
                _tmpPostedGroupId = cursor.getLong(_cursorIndexOfPostedVGroupId);
              }
              _item.setPostedGroupId(_tmpPostedGroupId);
              final String _tmpReminder_time_utc;
              if (cursor.isNull(_cursorIndexOfReminderUtcTime)) {
                _tmpReminder_time_utc = null;
              } else {
                _tmpReminder_time_utc = cursor.getString(_cursorIndexOfReminderUtcTime);
              }
              _item.setReminder_time_utc(_tmpReminder_time_utc);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfFmTime)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfFmTime);
              }
              _item.setDate(_tmpDate);
              final String _tmpDate_utc;
              if (cursor.isNull(_cursorIndexOfFmTimeUtc)) {
                _tmpDate_utc = null;
              } else {
                _tmpDate_utc = cursor.getString(_cursorIndexOfFmTimeUtc);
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
              // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
              // value becomes true, so 2 gives true.
              final Boolean _tmpIs_registered;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfRegistered);
              }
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
              // The raw text, null included, is handed to EventStatusConverter. This loop does no
              // mapping of its own for status.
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
              final Boolean _tmpHas_options;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHasOption)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOption);
              }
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
              if (cursor.isNull(_cursorIndexOfFileBucketItemId)) {
                _tmpFilebucket_item_id = null;
              } else {
                _tmpFilebucket_item_id = cursor.getString(_cursorIndexOfFileBucketItemId);
              }
              _item.setFilebucket_item_id(_tmpFilebucket_item_id);
              final String _tmpFilebucket_last_comment;
              if (cursor.isNull(_cursorIndexOfFileBucketLastComment)) {
                _tmpFilebucket_last_comment = null;
              } else {
                _tmpFilebucket_last_comment = cursor.getString(_cursorIndexOfFileBucketLastComment);
              }
              _item.setFilebucket_last_comment(_tmpFilebucket_last_comment);
              final Long _tmpFilebucket_likes;
              if (cursor.isNull(_cursorIndexOfFileBucketLikes)) {
                _tmpFilebucket_likes = null;
              } else {
                _tmpFilebucket_likes = cursor.getLong(_cursorIndexOfFileBucketLikes);
              }
              _item.setFilebucket_likes(_tmpFilebucket_likes);
              final Long _tmpFilebucket_comment_count;
              if (cursor.isNull(_cursorIndexOfFileBucketCommentCount)) {
                _tmpFilebucket_comment_count = null;
              } else {
                _tmpFilebucket_comment_count = cursor.getLong(_cursorIndexOfFileBucketCommentCount);
              }
              _item.setFilebucket_comment_count(_tmpFilebucket_comment_count);
              final String _tmpFilebucket_like_names;
              if (cursor.isNull(_cursorIndexOfFileBucketLikeNames)) {
                _tmpFilebucket_like_names = null;
              } else {
                _tmpFilebucket_like_names = cursor.getString(_cursorIndexOfFileBucketLikeNames);
              }
              _item.setFilebucket_like_names(_tmpFilebucket_like_names);
              final Boolean _tmpFilebucket_i_like;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFileBucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFileBucketILike);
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
          }
        };
      }
    };
  }

  /**
   * Same query as loadFeedSubItemsByGroup, but filtered by item type. A row matches when its type
   * or its sub_type equals the given value.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByType(long[] appIds,
      String type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    _stringBuilder.append("  app_items_cache.*");
    _stringBuilder.append("  FROM app_items_cache");
    // The groups join adds no condition to this query. Being a left outer join, it drops no items,
    // and its table is still listed among those observed for invalidation.
    _stringBuilder.append("  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId");
    _stringBuilder.append("  JOIN application ON app_items_cache.applicationId = application.applicationId");
    _stringBuilder.append("  WHERE application.type = 'activity'");
    _stringBuilder.append("  AND application.applicationId IN (");
    final int _inputSize = appIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The parentheses keep the OR inside the AND chain. Without them, a row with a matching
    // sub_type would be returned whatever its application.
    _stringBuilder.append("  AND (app_items_cache.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR app_items_cache.sub_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("  ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    // For example, with two ids, slots 1 and 2 hold the ids and slots 3 and 4 both hold type.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : appIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // A null type binds NULL, which equals nothing, so no row matches either comparison.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The same value fills the second slot, for the sub_type comparison.
    _argIndex = 1 + _inputSize + 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // Same observed tables as loadFeedSubItemsByGroup. Keep this list in step with the joins
        // above.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Same row mapping as loadFeedSubItemsByGroup. A column added to one method must be
            // added to both, or the two feeds will fill AppSubItem differently.
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfApplicationtype = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(cursor, "sub_type");
            final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(cursor, "appKind");
            final int _cursorIndexOfLenghtMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "length_minutes");
            final int _cursorIndexOfPostedByMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyId");
            final int _cursorIndexOfPostedByMember = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyName");
            final int _cursorIndexOfPostedByMemberPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "postedbyPhoto");
            final int _cursorIndexOfPostedToExtGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedToExtGroupId");
            final int _cursorIndexOfPostedToGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "postedToGroupName");
            final int _cursorIndexOfPostedToMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "postedContactId");
            final int _cursorIndexOfPostedVGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "postedGroupId");
            final int _cursorIndexOfReminderUtcTime = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_time_utc");
            final int _cursorIndexOfFmTime = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfFmTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "date_utc");
            final int _cursorIndexOfFmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "fmPostedDate");
            final int _cursorIndexOfTmPostedDate = CursorUtil.getColumnIndexOrThrow(cursor, "tmPostedDate");
            final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNumStatus = CursorUtil.getColumnIndexOrThrow(cursor, "numStatus");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfHasOption = CursorUtil.getColumnIndexOrThrow(cursor, "has_options");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            final int _cursorIndexOfFileBucketItemId = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_item_id");
            final int _cursorIndexOfFileBucketLastComment = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_last_comment");
            final int _cursorIndexOfFileBucketLikes = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_likes");
            final int _cursorIndexOfFileBucketCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_comment_count");
            final int _cursorIndexOfFileBucketLikeNames = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_like_names");
            final int _cursorIndexOfFileBucketILike = CursorUtil.getColumnIndexOrThrow(cursor, "filebucket_i_like");
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              if (cursor.isNull(_cursorIndexOfApplicationId)) {
                _tmpApplicationId = null;
              } else {
                _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
              }
              _item.setApplicationId(_tmpApplicationId);
              final String _tmpApplication_type;
              if (cursor.isNull(_cursorIndexOfApplicationtype)) {
                _tmpApplication_type = null;
              } else {
                _tmpApplication_type = cursor.getString(_cursorIndexOfApplicationtype);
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
              if (cursor.isNull(_cursorIndexOfSubtype)) {
                _tmpSub_type = null;
              } else {
                _tmpSub_type = cursor.getString(_cursorIndexOfSubtype);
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
              if (cursor.isNull(_cursorIndexOfLenghtMinutes)) {
                _tmpLength_minutes = null;
              } else {
                _tmpLength_minutes = cursor.getLong(_cursorIndexOfLenghtMinutes);
              }
              _item.setLength_minutes(_tmpLength_minutes);
              final String _tmpPostedbyId;
              if (cursor.isNull(_cursorIndexOfPostedByMemberId)) {
                _tmpPostedbyId = null;
              } else {
                _tmpPostedbyId = cursor.getString(_cursorIndexOfPostedByMemberId);
              }
              _item.setPostedbyId(_tmpPostedbyId);
              final String _tmpPostedbyName;
              if (cursor.isNull(_cursorIndexOfPostedByMember)) {
                _tmpPostedbyName = null;
              } else {
                _tmpPostedbyName = cursor.getString(_cursorIndexOfPostedByMember);
              }
              _item.setPostedbyName(_tmpPostedbyName);
              final String _tmpPostedbyPhoto;
              if (cursor.isNull(_cursorIndexOfPostedByMemberPhoto)) {
                _tmpPostedbyPhoto = null;
              } else {
                _tmpPostedbyPhoto = cursor.getString(_cursorIndexOfPostedByMemberPhoto);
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
              if (cursor.isNull(_cursorIndexOfPostedToMemberId)) {
                _tmpPostedContactId = null;
              } else {
                _tmpPostedContactId = cursor.getLong(_cursorIndexOfPostedToMemberId);
              }
              _item.setPostedContactId(_tmpPostedContactId);
              final Long _tmpPostedGroupId;
              if (cursor.isNull(_cursorIndexOfPostedVGroupId)) {
                _tmpPostedGroupId = null;
              } else {
                _tmpPostedGroupId = cursor.getLong(_cursorIndexOfPostedVGroupId);
              }
              _item.setPostedGroupId(_tmpPostedGroupId);
              final String _tmpReminder_time_utc;
              if (cursor.isNull(_cursorIndexOfReminderUtcTime)) {
                _tmpReminder_time_utc = null;
              } else {
                _tmpReminder_time_utc = cursor.getString(_cursorIndexOfReminderUtcTime);
              }
              _item.setReminder_time_utc(_tmpReminder_time_utc);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfFmTime)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfFmTime);
              }
              _item.setDate(_tmpDate);
              final String _tmpDate_utc;
              if (cursor.isNull(_cursorIndexOfFmTimeUtc)) {
                _tmpDate_utc = null;
              } else {
                _tmpDate_utc = cursor.getString(_cursorIndexOfFmTimeUtc);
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
              final Boolean _tmpIs_registered;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfRegistered);
              }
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
              final Boolean _tmpHas_options;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHasOption)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOption);
              }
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
              if (cursor.isNull(_cursorIndexOfFileBucketItemId)) {
                _tmpFilebucket_item_id = null;
              } else {
                _tmpFilebucket_item_id = cursor.getString(_cursorIndexOfFileBucketItemId);
              }
              _item.setFilebucket_item_id(_tmpFilebucket_item_id);
              final String _tmpFilebucket_last_comment;
              if (cursor.isNull(_cursorIndexOfFileBucketLastComment)) {
                _tmpFilebucket_last_comment = null;
              } else {
                _tmpFilebucket_last_comment = cursor.getString(_cursorIndexOfFileBucketLastComment);
              }
              _item.setFilebucket_last_comment(_tmpFilebucket_last_comment);
              final Long _tmpFilebucket_likes;
              if (cursor.isNull(_cursorIndexOfFileBucketLikes)) {
                _tmpFilebucket_likes = null;
              } else {
                _tmpFilebucket_likes = cursor.getLong(_cursorIndexOfFileBucketLikes);
              }
              _item.setFilebucket_likes(_tmpFilebucket_likes);
              final Long _tmpFilebucket_comment_count;
              if (cursor.isNull(_cursorIndexOfFileBucketCommentCount)) {
                _tmpFilebucket_comment_count = null;
              } else {
                _tmpFilebucket_comment_count = cursor.getLong(_cursorIndexOfFileBucketCommentCount);
              }
              _item.setFilebucket_comment_count(_tmpFilebucket_comment_count);
              final String _tmpFilebucket_like_names;
              if (cursor.isNull(_cursorIndexOfFileBucketLikeNames)) {
                _tmpFilebucket_like_names = null;
              } else {
                _tmpFilebucket_like_names = cursor.getString(_cursorIndexOfFileBucketLikeNames);
              }
              _item.setFilebucket_like_names(_tmpFilebucket_like_names);
              final Boolean _tmpFilebucket_i_like;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFileBucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFileBucketILike);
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
          }
        };
      }
    };
  }
}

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
 * Read access to the app_items_cache table, filtered by owning application and by group. Both
 * queries select only app_items_cache columns and use the joins only to filter. Every column read
 * into AppSubItem must therefore exist in app_items_cache, or getColumnIndexOrThrow fails when
 * rows are read.
 */
@SuppressWarnings("unchecked")
public final class AppSubItemDao_Impl implements AppSubItemDao {
    /**
     * The database every query below runs against. Its invalidation tracker decides when paged and
     * live results are refreshed.
     */
    private final RoomDatabase __db;

    /**
     * Pages the photo and image items of 'activity' applications in the given group, newest date
     * first. The SQL and its bindings are fixed when this method is called. Every DataSource the
     * factory creates reruns that same statement, so a different groupName or id list needs a new
     * call. A null applicationIds throws NullPointerException at the length read. An empty array
     * produces "IN ()", which SQLite treats as false, so the result is empty.
     */
    @Override
    public DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItemsByGroup(long[] applicationIds,
                                                      String groupName) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the cache table's columns come back, so columns of groups or application never
        // reach the item even when the join matches.
        _stringBuilder.append("SELECT  app_items_cache.*  FROM app_items_cache");
        // LEFT OUTER keeps items whose postedGroupId has no row in groups. For those items
        // groups.name is NULL, so they can still match through postedToGroupName below.
        _stringBuilder.append("  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId");
        // This is an inner join, so an item whose applicationId has no row in application is
        // dropped whatever its group.
        _stringBuilder.append("  JOIN application ON app_items_cache.applicationId = application.applicationId ");
        _stringBuilder.append(" WHERE application.type = 'activity' ");
        // Both placeholders in this group test receive the same groupName. An item matches if
        // either its linked group's name or its own postedToGroupName equals it. A null groupName
        // is bound as NULL, and "= NULL" is never true in SQL, so null returns no rows.
        _stringBuilder.append(" AND (groups.name = ");
        _stringBuilder.append("?");
        _stringBuilder.append("       OR app_items_cache.postedToGroupName = ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append(" AND application.applicationId IN (");
        final int _inputSize = applicationIds.length;
        // Writes one "?" per id, separated by commas: three ids give "?,?,?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // The type must contain "photo" or "image/" somewhere. SQLite's LIKE ignores ASCII case,
        // so "Photo" and "IMAGE/png" match as well.
        _stringBuilder.append(" AND (app_items_cache.type LIKE \"%photo%\" OR app_items_cache.type LIKE \"%image/%\") ");
        // Offset paging needs a repeatable order, and name breaks ties between items with the same
        // date. date is read with getString, so this is text order. It follows time only if the
        // stored text sorts that way.
        _stringBuilder.append(" ORDER BY app_items_cache.date DESC,  app_items_cache.name");
        final String _sql = _stringBuilder.toString();
        // Two group arguments plus one per id: three ids give 5 arguments, bound at indexes 1 to
        // 5. This count must match the placeholders written into _sql, or binding goes out of
        // range.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument indexes start at 1.
        int _argIndex = 1;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        // The same value again, for the postedToGroupName placeholder.
        _argIndex = 2;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        // Ids start right after the two group arguments and keep array order. A duplicate id only
        // repeats a value in the IN list and does not duplicate rows.
        _argIndex = 3;
        for (long _item : applicationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Each create() builds a fresh data source over the one statement bound above. Paging
        // calls it again after an invalidation, so the filter never changes for this factory.
        return new DataSource.Factory<Integer, AppSubItem>() {
            @Override
            public LimitOffsetDataSource<AppSubItem> create() {
                // false means pages are not read inside a transaction, and true means the
                // invalidation observer is registered at once. A write to any of the three listed
                // tables invalidates the source, including tables used only for filtering.
                return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, new String[]{"app_items_cache","groups","application"}) {
                    @Override
                    protected List<AppSubItem> convertRows(Cursor cursor) {
                        // "application_type" must be a column of app_items_cache, because only
                        // app_items_cache.* is selected; application.type is never read here.
                        final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
                        final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
                        // This groupId is the cache table's own column for the same reason, not
                        // groups.groupId.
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
                        // Presized to the number of rows in this page.
                        final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final AppSubItem _item;
                            _item = new AppSubItem();
                            // A boxed type keeps SQL NULL as null. getLong on a NULL column does
                            // not return null, which is why isNull is checked first.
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
                            // tmPostedDate is read as a number while date and fmPostedDate are
                            // read as text, so the two kinds of date must not be swapped between
                            // setters.
                            final Long _tmpTmPostedDate;
                            if (cursor.isNull(_cursorIndexOfTmPostedDate)) {
                                _tmpTmPostedDate = null;
                            } else {
                                _tmpTmPostedDate = cursor.getLong(_cursorIndexOfTmPostedDate);
                            }
                            _item.setTmPostedDate(_tmpTmPostedDate);
                            // Booleans are stored as integers: 0 becomes false, any other value
                            // (1, 2, -1) becomes true, and NULL stays null.
                            final Integer _tmpIs_registered;
                            if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                                _tmpIs_registered = null;
                            } else {
                                _tmpIs_registered = cursor.getInt(_cursorIndexOfIsRegistered);
                            }
                            final Boolean _tmpIs_registered2;
                            if (_tmpIs_registered == null) {
                                _tmpIs_registered2 = null;
                            } else {
                                _tmpIs_registered2 = _tmpIs_registered != 0;
                            }
                            _item.setIs_registered(_tmpIs_registered2);
                            final String _tmpStatus;
                            if (cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                            }
                            // The raw text, null included, goes to EventStatusConverter, which
                            // decides the resulting status.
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
                            final Integer _tmpHas_options;
                            if (cursor.isNull(_cursorIndexOfHasOptions)) {
                                _tmpHas_options = null;
                            } else {
                                _tmpHas_options = cursor.getInt(_cursorIndexOfHasOptions);
                            }
                            // Same 0 / non-zero / NULL mapping as is_registered.
                            final Boolean _tmpHas_options2;
                            if (_tmpHas_options == null) {
                                _tmpHas_options2 = null;
                            } else {
                                _tmpHas_options2 = _tmpHas_options != 0;
                            }
                            _item.setHas_options(_tmpHas_options2);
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
                            final Integer _tmpFilebucket_i_like;
                            if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                                _tmpFilebucket_i_like = null;
                            } else {
                                _tmpFilebucket_i_like = cursor.getInt(_cursorIndexOfFilebucketILike);
                            }
                            // Same integer-to-Boolean mapping as the two flags above.
                            final Boolean _tmpFilebucket_i_like2;
                            if (_tmpFilebucket_i_like == null) {
                                _tmpFilebucket_i_like2 = null;
                            } else {
                                _tmpFilebucket_i_like2 = _tmpFilebucket_i_like != 0;
                            }
                            _item.setFilebucket_i_like(_tmpFilebucket_i_like2);
                            // Items keep cursor order, which is the ORDER BY order of the page.
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Live list of calendar items for the given group and item type, newest date first. The
     * returned LiveData reruns the query after each write to app_items_cache, groups or
     * application while it has observers. A null applicationIds throws, and an empty one gives an
     * empty list, as in the photo query.
     */
    @Override
    public LiveData<List<AppSubItem>> loadCalendarSubItemsByGroupAndType(long[] applicationIds,
            String groupName, String type) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT  app_items_cache.*  FROM app_items_cache");
        _stringBuilder.append("  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId");
        _stringBuilder.append("  JOIN application ON app_items_cache.applicationId = application.applicationId ");
        _stringBuilder.append(" WHERE application.type = 'calendar' ");
        // Both group placeholders receive groupName, which is compared with application.groupId
        // and with the item's postedToExtGroupId. NULL never compares equal, so a null groupName
        // gives an empty list.
        _stringBuilder.append(" AND (application.groupId = ");
        _stringBuilder.append("?");
        _stringBuilder.append("       OR app_items_cache.postedToExtGroupId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append(" AND application.applicationId IN (");
        final int _inputSize = applicationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // type is bound twice, so an item matches on either its type or its sub_type. This is a
        // plain equality test, not a LIKE pattern. A null type gives no rows.
        _stringBuilder.append(" AND (app_items_cache.type = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR app_items_cache.sub_type = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") ");
        _stringBuilder.append(" ORDER BY app_items_cache.date DESC,  app_items_cache.name");
        final String _sql = _stringBuilder.toString();
        // Two group arguments, then the ids, then two type arguments. Three ids give 7 arguments:
        // ids at 3 to 5 and type at 6 and 7.
        final int _argCount = 4 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        _argIndex = 2;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        for (long _item : applicationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Computed from the array length, not taken from the loop counter, though both hold 3 +
        // _inputSize here. With 3 ids the loop ends with the counter at 6.
        _argIndex = 3 + _inputSize;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // The second type argument, for sub_type, always takes the last index.
        _argIndex = 4 + _inputSize;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // false means the query does not run in a transaction. The tracker reruns the callable on
        // Room's query executor whenever a listed table is written while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
            @Override
            public List<AppSubItem> call() throws Exception {
                // false skips copying the cursor into memory, and null passes no cancellation
                // signal, so rows are read straight from the query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // The finally block closes the cursor even if a column lookup or the status
                // converter throws, so a failed run does not leave it open.
                try {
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
                    // The row mapping below matches the photo query field by field, including the
                    // Boolean and status conversions and the NULL handling.
                    final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AppSubItem _item;
                        _item = new AppSubItem();
                        final Long _tmpApplicationId;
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
                        final Integer _tmpIs_registered;
                        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
                            _tmpIs_registered = null;
                        } else {
                            _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
                        }
                        final Boolean _tmpIs_registered2;
                        if (_tmpIs_registered == null) {
                            _tmpIs_registered2 = null;
                        } else {
                            _tmpIs_registered2 = _tmpIs_registered != 0;
                        }
                        _item.setIs_registered(_tmpIs_registered2);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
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
                        final Integer _tmpHas_options;
                        if (_cursor.isNull(_cursorIndexOfHasOptions)) {
                            _tmpHas_options = null;
                        } else {
                            _tmpHas_options = _cursor.getInt(_cursorIndexOfHasOptions);
                        }
                        final Boolean _tmpHas_options2;
                        if (_tmpHas_options == null) {
                            _tmpHas_options2 = null;
                        } else {
                            _tmpHas_options2 = _tmpHas_options != 0;
                        }
                        _item.setHas_options(_tmpHas_options2);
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
                        final Integer _tmpFilebucket_i_like;
                        if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
                            _tmpFilebucket_i_like = null;
                        } else {
                            _tmpFilebucket_i_like = _cursor.getInt(_cursorIndexOfFilebucketILike);
                        }
                        final Boolean _tmpFilebucket_i_like2;
                        if (_tmpFilebucket_i_like == null) {
                            _tmpFilebucket_i_like2 = null;
                        } else {
                            _tmpFilebucket_i_like2 = _tmpFilebucket_i_like != 0;
                        }
                        _item.setFilebucket_i_like(_tmpFilebucket_i_like2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every rerun of call() uses the same statement, so it can only be returned to Room's
            // pool once this callable is unreachable. finalize does that at a time chosen by the
            // garbage collector, not when observers leave.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}

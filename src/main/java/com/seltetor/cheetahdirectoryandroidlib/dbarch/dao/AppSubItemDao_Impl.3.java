package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings(value = "unchecked")
public final class AppSubItemDao_Impl implements AppSubItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppSubItem> __insertionAdapterOfAppSubItem;
    

    @Override
    public LiveData<List<CalendarStats>> getCalendarStats(Long _groupId, String _sub_type, String _startDate, String _endDate, boolean filterOnlyMyThings) {
        // The count per main_date is one higher than the number of matching items. The 'B' branch
        // yields one row per item, and the 'A' branch is grouped by main_date, so it adds exactly
        // one extra row for each day that has any item. Three calendar items on the same day
        // therefore give rowcount 4. main_date is the first 10 characters of date_utc, or of date
        // when date_utc is empty or NULL, so "YYYY-MM-DDThh:mm" becomes "YYYY-MM-DD". Items with
        // both dates blank are grouped under an empty main_date. Only rows whose application_type
        // is 'calendar' are counted.
        final String _sql = "  SELECT main_date, count(main_date) AS rowcount  FROM (    SELECT inner_stats.main_date     FROM (         SELECT SUBSTR(COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), ''), 1, 10) AS main_date,         COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), '') AS non_null_date,         NULLIF(aic.date_utc, '') AS utc_date,         'B' AS ord_type         FROM app_items_cache aic         WHERE aic.application_type = 'calendar'         AND (           (? > -1 AND (aic.groupId = ?) )            OR ? <= -1         )         AND (            (  LENGTH(?) > 0 AND (aic.sub_type LIKE '%' || ? || '%') )            OR LENGTH(?) = 0         )         AND (            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) >= ?) )            OR LENGTH(?) = 0         )         AND (            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) <= ?) )            OR LENGTH(?) = 0         )         AND (            (? = 1 AND aic.is_registered = 1)            OR (? = 0)        )        UNION ALL         SELECT * FROM (           SELECT DISTINCT SUBSTR(COALESCE(NULLIF(aic.date_utc,''), NULLIF(aic.date,''), ''), 1, 10) AS main_date,            COALESCE(NULLIF(aic.date_utc, ''), NULLIF(aic.date, ''), '') AS non_null_date,            NULLIF(aic.date_utc, '') AS utc_date,            'A' AS ord_type            FROM app_items_cache aic         WHERE aic.application_type = 'calendar'         AND (           (? > -1 AND (aic.groupId = ?) )            OR ? <= -1         )         AND (            (  LENGTH(?) > 0 AND (aic.sub_type LIKE '%' || ? || '%') )            OR LENGTH(?) = 0         )         AND (            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) >= ?) )            OR LENGTH(?) = 0         )         AND (            (  LENGTH(?) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) <= ?) )            OR LENGTH(?) = 0         )         AND (            (? = 1 AND aic.is_registered = 1)            OR (? = 0)        )           GROUP BY main_date        )        ORDER BY main_date, ord_type, non_null_date     ) inner_stats ) stats  GROUP BY main_date ";


        // The 28 placeholders are bound by position. For each branch of the UNION the order is
        // groupId three times, sub_type three times, startDate three times, endDate three times,
        // then the flag twice: 1 to 14 for the first branch and 15 to 28 for the second. Adding,
        // removing or moving a filter in the SQL means changing this count and every later index
        // together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 28);

        // A filter is switched off by a sentinel, not by null. A groupId of -1 or lower, or an
        // empty string for sub_type, startDate or endDate, matches every row. Passing null makes
        // both sides of that filter's OR evaluate to NULL in SQLite, so the query then returns no
        // rows at all.
        if (_groupId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _groupId);
        }
        if (_groupId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, _groupId);
        }
        if (_groupId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, _groupId);
        }
        if (_sub_type == null) {
            _statement.bindNull(4);
        } else {
            // sub_type is matched as a substring through LIKE. That makes it case-insensitive for
            // ASCII letters, and any % or _ it contains acts as a wildcard.
            _statement.bindString(4, _sub_type);
        }
        if (_sub_type == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, _sub_type);
        }
        if (_sub_type == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, _sub_type);
        }
        if (_startDate == null) {
            _statement.bindNull(7);
        } else {
            // Both date bounds are inclusive and are compared as text against date_utc, falling
            // back to date when date_utc is empty. They order correctly only when they use the
            // same sortable format as the stored values. An item whose date_utc is empty and whose
            // date is NULL fails any non-empty bound.
            _statement.bindString(7, _startDate);
        }
        if (_startDate == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, _startDate);
        }
        if (_startDate == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(9, _startDate);
        }
        if (_endDate == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(10, _endDate);
        }
        if (_endDate == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(11, _endDate);
        }
        if (_endDate == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(12, _endDate);
        }

        // 1 keeps only rows with is_registered = 1; 0 drops the registration filter. Exactly one
        // of the two OR branches in the SQL can hold.
        _statement.bindLong(13, filterOnlyMyThings ? 1 : 0);

        _statement.bindLong(14, filterOnlyMyThings ? 1 : 0);

        // Second UNION branch: the same filters in the same order, starting again at groupId.
        if (_groupId == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindLong(15, _groupId);
        }
        if (_groupId == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindLong(16, _groupId);
        }
        if (_groupId == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindLong(17, _groupId);
        }
        if (_sub_type == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, _sub_type);
        }
        if (_sub_type == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, _sub_type);
        }
        if (_sub_type == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, _sub_type);
        }
        if (_startDate == null) {
            _statement.bindNull(21);
        } else {
            _statement.bindString(21, _startDate);
        }
        if (_startDate == null) {
            _statement.bindNull(22);
        } else {
            _statement.bindString(22, _startDate);
        }
        if (_startDate == null) {
            _statement.bindNull(23);
        } else {
            _statement.bindString(23, _startDate);
        }
        if (_endDate == null) {
            _statement.bindNull(24);
        } else {
            _statement.bindString(24, _endDate);
        }
        if (_endDate == null) {
            _statement.bindNull(25);
        } else {
            _statement.bindString(25, _endDate);
        }
        if (_endDate == null) {
            _statement.bindNull(26);
        } else {
            _statement.bindString(26, _endDate);
        }

        _statement.bindLong(27, filterOnlyMyThings ? 1 : 0);

        _statement.bindLong(28, filterOnlyMyThings ? 1 : 0);

        // Room re-runs the callable on its query executor whenever app_items_cache is invalidated,
        // for example after insert, so observers get a fresh list after each change. The false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache"}, false, new Callable<List<CalendarStats>>() {
            @Override
            public List<CalendarStats> call() throws Exception {

                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by their SQL alias, so these names must stay in step
                    // with "main_date" and "rowcount" in the query. A renamed alias throws here.
                    final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(_cursor, "main_date");
                    final int _cursorIndexOfRowcount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowcount");

                    final List<CalendarStats> _result = new ArrayList<CalendarStats>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CalendarStats _item = new CalendarStats();
                        if (_cursor.isNull(_cursorIndexOfMainDate)) {
                            _item.main_date = null;
                        } else {
                            _item.main_date = _cursor.getString(_cursorIndexOfMainDate);
                        }
                        _item.rowcount = _cursor.getInt(_cursorIndexOfRowcount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement keeps its bindings for the
                    // next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released back to Room's pool only when this callable is
                // garbage-collected. Every re-run of the LiveData reuses the same bound statement,
                // so it cannot be released after the first query.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final AppSubItem appSubItem) {
        // Fails fast when called inside a suspending transaction, which this blocking path cannot
        // take part in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppSubItem.insert(appSubItem);
            // Without this mark, endTransaction rolls the insert back. The same rollback happens
            // when the adapter throws before reaching this line.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every row of app_items_cache, of any application_type and without filters,
     * synchronously on the calling thread. Room rejects this on the main thread unless the
     * database allows main-thread queries. An empty table gives an empty list, not null.
     */
    @Override
    public List<AppSubItem> loadAppSubItems() {
        final String _sql = "SELECT * FROM app_items_cache ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter. A column
            // that is missing from the table throws IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
            final int _cursorIndexOfApplication_type = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSub_type = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfAppKind = CursorUtil.getColumnIndexOrThrow(_cursor, "appKind");
            final int _cursorIndexOfLength_minutes = CursorUtil.getColumnIndexOrThrow(_cursor, "length_minutes");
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
                if (_cursor.isNull(_cursorIndexOfSub_type)) {
                    _tmpSub_type = null;
                } else {
                    _tmpSub_type = _cursor.getString(_cursorIndexOfSub_type);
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
                if (_cursor.isNull(_cursorIndexOfLength_minutes)) {
                    _tmpLength_minutes = null;
                } else {
                    _tmpLength_minutes = _cursor.getLong(_cursorIndexOfLength_minutes);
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
                // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
                // value, such as 2, becomes true.
                final Boolean _result_tmpIs_registered;
                if(_tmpIs_registered == null) {
                    _result_tmpIs_registered = null;
                } else {
                    _result_tmpIs_registered = _tmpIs_registered != 0;
                }
                _item.setIs_registered(_result_tmpIs_registered);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                // The raw status text, including null, goes through EventStatusConverter before it
                // is set.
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
                final Boolean _result_tmpHas_options;
                if(_tmpHas_options == null) {
                    _result_tmpHas_options = null;
                } else {
                    _result_tmpHas_options = _tmpHas_options != 0;
                }
                _item.setHas_options(_result_tmpHas_options);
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
                final Boolean _result_tmpFilebucket_i_like;
                if(_tmpFilebucket_i_like == null) {
                    _result_tmpFilebucket_i_like = null;
                } else {
                    _result_tmpFilebucket_i_like = _tmpFilebucket_i_like != 0;
                }
                _item.setFilebucket_i_like(_result_tmpFilebucket_i_like);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Unlike in getCalendarStats, the statement is used only once, so it is released
            // together with the cursor.
            _cursor.close();
            _statement.release();
        }
    }
}

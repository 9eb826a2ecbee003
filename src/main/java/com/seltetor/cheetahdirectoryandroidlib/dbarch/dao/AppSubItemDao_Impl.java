package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Data access for the app_items_cache table. Inserts replace rows on conflict, and deletes run
 * inside their own write transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSubItemDao_Impl implements AppSubItemDao{
  /**
   * Database handed to every paging source; queries run against it, and its invalidation tracker
   * watches the tables each source names.
   */
  private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppSubItem> __insertionAdapterOfAppSubItem;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBy;


    /**
     * Empty, so the database does not need to supply any converter instances. EventStatusConverter
     * is called statically in bind.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AppSubItemDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfAppSubItem = new EntityInsertionAdapter<AppSubItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a unique constraint delete the old row and
                // insert this one instead of failing. The column list and the 34 placeholders must
                // stay in the same order as the indexes used in bind.
                return "INSERT OR REPLACE INTO `app_items_cache` (`applicationId`,`application_type`,`groupId`,`name`,`image`,`url`,`type`,`sub_type`,`appKind`,`length_minutes`,`postedbyId`,`postedbyName`,`postedbyPhoto`,`postedToExtGroupId`,`postedToGroupName`,`postedContactId`,`postedGroupId`,`reminder_time_utc`,`date`,`date_utc`,`fmPostedDate`,`tmPostedDate`,`is_registered`,`status`,`numStatus`,`description`,`has_options`,`extra`,`filebucket_item_id`,`filebucket_last_comment`,`filebucket_likes`,`filebucket_comment_count`,`filebucket_like_names`,`filebucket_i_like`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppSubItem value) {
                if (value.getApplicationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getApplicationId());
                }
                if (value.getApplication_type() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApplication_type());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getGroupId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUrl());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getSub_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSub_type());
                }
                if (value.getAppKind() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAppKind());
                }
                if (value.getLength_minutes() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLength_minutes());
                }
                if (value.getPostedbyId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPostedbyId());
                }
                if (value.getPostedbyName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPostedbyName());
                }
                if (value.getPostedbyPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPostedbyPhoto());
                }
                if (value.getPostedToExtGroupId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPostedToExtGroupId());
                }
                if (value.getPostedToGroupName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPostedToGroupName());
                }
                if (value.getPostedContactId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getPostedContactId());
                }
                if (value.getPostedGroupId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getPostedGroupId());
                }
                if (value.getReminder_time_utc() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getReminder_time_utc());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDate());
                }
                if (value.getDate_utc() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDate_utc());
                }
                if (value.getFmPostedDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFmPostedDate());
                }
                if (value.getTmPostedDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getTmPostedDate());
                }
                // Booleans are stored as integers: true is 1, false is 0, and null stays NULL.
                // This gives three states rather than two.
                final Integer _tmp;
                if (value.getIs_registered() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getIs_registered() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp);
                }
                // The status object is turned into text before binding. If the converter returns
                // null, the column gets NULL.
                final String _tmp_1 = EventStatusConverter.toString(value.getStatus());
                if (_tmp_1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_1);
                }
                if (value.getNumStatus() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getNumStatus());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDescription());
                }
                // Same 1/0/NULL encoding as is_registered.
                final Integer _tmp_2;
                if (value.isHas_options() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isHas_options() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, _tmp_2);
                }

                if (value.getExtra() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getExtra());
                }
                if (value.getFilebucket_item_id() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getFilebucket_item_id());
                }
                if (value.getFilebucket_last_comment() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getFilebucket_last_comment());
                }
                if (value.getFilebucket_likes() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getFilebucket_likes());
                }
                if (value.getFilebucket_comment_count() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getFilebucket_comment_count());
                }
                if (value.getFilebucket_like_names() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFilebucket_like_names());
                }
                // Same 1/0/NULL encoding as is_registered.
                final Integer _tmp_3;
                if (value.isFilebucket_i_like() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isFilebucket_i_like() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_3);
                }

            }
        };

        this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache";
                return _query;
            }
        };
        // This statement is compiled once and reused. The parameter is bound again on every call.
        this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache WHERE applicationId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Throws if called while a suspending transaction is open on this thread.
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must be handed back. The finally block
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        // If the delete throws before setTransactionSuccessful, endTransaction rolls it back. The
        // table is then left unchanged.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteBy(Long applicationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBy.acquire();
        // The parameter must be bound before executing. A statement reused from an earlier call
        // would otherwise keep its old binding.
        if (applicationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, applicationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ending the transaction comes before releasing, so the statement is not handed back
            // while its work is still uncommitted.
            __db.endTransaction();
            this.__preparedStmtOfDeleteBy.release(_stmt);
        }
    }

  /**
   * Room DAO implementation that maps app_items_cache rows into paged calendar entries, with a date
   * header row before the items of each day.
   */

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

  /**
   * Room DAO implementation that turns rows of app_items_cache into AppSubItem objects. Both queries
   * map columns the same way, so a column added to or renamed in the table must be changed in both
   * row-mapping blocks.
   */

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

  /**
   * Room-backed implementation of AppSubItemDao. Each query returns a LiveData that re-runs its SQL
   * whenever app_items_cache, groups or application change, and maps every row onto a fresh
   * AppSubItem.
   */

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

  /**
   * Room DAO implementation for AppSubItemDao (app_items_cache queries).
   */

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

  /**
   * Room DAO implementation for AppSubItem. The feed sub-item queries here filter cached
   * app items by group and, optionally, by type, and map the result rows to AppSubItem objects.
   */

  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroup(final String groupName) {
    // Rows come only from app_items_cache. The inner JOIN on application drops any cached item
    // whose applicationId has no application row or whose application type is not 'activity'. The
    // LEFT OUTER JOIN on groups keeps items that have no matching group row; those can still match
    // through postedToGroupName. An item whose group name and postedToGroupName are both equal to
    // groupName appears once.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  AND (groups.name = ?       OR app_items_cache.postedToGroupName = ?) ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // The argument count passed to acquire must equal the number of ? placeholders in _sql, here
    // 2. Binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // groupName fills both placeholders, one for the joined group name and one for
    // postedToGroupName. If groupName is null, NULL is bound to both, and since "= NULL" is never
    // true in SQL, no rows are returned rather than every group.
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
    // Every DataSource this factory creates reuses the same bound statement, so the arguments are
    // fixed when the factory is built. Loading a different group means calling
    // loadFeedSubItemsByGroup again.
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // The listed tables are the ones this source watches. A write to app_items_cache, groups
        // or application invalidates the source, and the paging library then asks the factory for
        // a new one. A table added to the query must be added here too, or changes to it will not
        // refresh the list. The first flag keeps the count query and the page query out of a
        // shared transaction.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Only app_items_cache.* is selected, so every name looked up here must be a column of
            // that table, including application_type and groupId. getColumnIndexOrThrow fails the
            // whole page if a name is missing, so renaming a column means changing both the entity
            // and these lookups. Indexes are resolved once per page, not once per row.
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
            // The cursor covers one LIMIT/OFFSET page, so getCount sizes the list to that page
            // only. An empty page gives an empty list.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext both advances and ends the
            // loop. Rows are added in cursor order, which keeps the ORDER BY of the query.
            while (cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // Each column is checked with isNull before it is read, because getLong and getInt
              // return 0 for a SQL NULL. This keeps an unknown value (null) distinct from a stored
              // 0 in every Long, Integer and Boolean field below.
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
              // length_minutes is kept as a nullable Long; a NULL column yields null minutes, not
              // zero.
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
              // date is read as text. The ORDER BY in the query sorts on this same column,
              // descending, with name breaking ties. A stable order matters because each page is a
              // separate LIMIT/OFFSET query, and rows must not move between pages when nothing has
              // changed.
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
              // tmPostedDate is read as a Long while fmPostedDate just above is read as text. Each
              // getter must match the type its setter takes.
              final Long _tmpTmPostedDate;
              if (cursor.isNull(_cursorIndexOfTmPostedDate)) {
                _tmpTmPostedDate = null;
              } else {
                _tmpTmPostedDate = cursor.getLong(_cursorIndexOfTmPostedDate);
              }
              _item.setTmPostedDate(_tmpTmPostedDate);
              final Integer _tmpIs_registered;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmpIs_registered = null;
              } else {
                _tmpIs_registered = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              // Integer flags become Boolean by nonzero test: 0 gives false, 1 or any other
              // nonzero value such as 2 gives true, and NULL stays null instead of being read as
              // false.
              final Boolean _tmpIs_registered_1;
              if (_tmpIs_registered == null) {
                _tmpIs_registered_1 = null;
              } else {
                _tmpIs_registered_1 = _tmpIs_registered != 0;
              }
              _item.setIs_registered(_tmpIs_registered_1);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              // The raw status text, which may be null, goes through EventStatusConverter before
              // it is stored. Whatever that converter returns for an unknown or null string is
              // what the item holds.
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
              // Same nonzero-to-true mapping as is_registered; a NULL has_options stays null.
              final Boolean _tmpHas_options_1;
              if (_tmpHas_options == null) {
                _tmpHas_options_1 = null;
              } else {
                _tmpHas_options_1 = _tmpHas_options != 0;
              }
              _item.setHas_options(_tmpHas_options_1);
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
              // Like and comment counts are nullable Longs, so a row without counts yields null
              // rather than 0.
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
              // Same nonzero-to-true mapping; a NULL filebucket_i_like stays null, so "not known"
              // and "not liked" remain distinguishable.
              final Boolean _tmpFilebucket_i_like_1;
              if (_tmpFilebucket_i_like == null) {
                _tmpFilebucket_i_like_1 = null;
              } else {
                _tmpFilebucket_i_like_1 = _tmpFilebucket_i_like != 0;
              }
              _item.setFilebucket_i_like(_tmpFilebucket_i_like_1);
              // Each row becomes a new AppSubItem, so no instance is shared between rows or pages.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroupAndType(final String groupName,
      final String type) {
    // Same base query as loadFeedSubItemsByGroup, plus a type filter. An item passes if either its
    // type or its sub_type equals the given type, so the type argument is bound to two
    // placeholders.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  AND (groups.name = ?       OR app_items_cache.postedToGroupName = ?)  AND (app_items_cache.type = ? OR app_items_cache.sub_type = ?)  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // Four placeholders: two for groupName, then two for type, in the order they appear in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // A null type binds NULL to both type placeholders, so the type condition is never true and
    // the result is always empty, whatever groupName is.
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
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Same column set and mapping as loadFeedSubItemsByGroup. The two converters must be
            // kept in step when the entity changes.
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
            // The list is sized to the current page's row count and is empty when the page has no
            // rows.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while (cursor.moveToNext()) {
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
              final Integer _tmpIs_registered;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmpIs_registered = null;
              } else {
                _tmpIs_registered = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              // Same nonzero-to-true mapping as the by-group converter: 0 gives false, other
              // values give true, NULL stays null.
              final Boolean _tmpIs_registered_1;
              if (_tmpIs_registered == null) {
                _tmpIs_registered_1 = null;
              } else {
                _tmpIs_registered_1 = _tmpIs_registered != 0;
              }
              _item.setIs_registered(_tmpIs_registered_1);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              // The status string is converted here just as in loadFeedSubItemsByGroup; both
              // methods must store the same status for the same row.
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
              final Boolean _tmpHas_options_1;
              if (_tmpHas_options == null) {
                _tmpHas_options_1 = null;
              } else {
                _tmpHas_options_1 = _tmpHas_options != 0;
              }
              _item.setHas_options(_tmpHas_options_1);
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
              final Boolean _tmpFilebucket_i_like_1;
              if (_tmpFilebucket_i_like == null) {
                _tmpFilebucket_i_like_1 = null;
              } else {
                _tmpFilebucket_i_like_1 = _tmpFilebucket_i_like != 0;
              }
              _item.setFilebucket_i_like(_tmpFilebucket_i_like_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Room DAO implementation for AppSubItem; the paged feed queries load rows from the
  // app_items_cache table and map each cursor row onto an AppSubItem.

  /**
   * Returns a paging factory for feed items whose type or sub_type equals the given value, limited
   * to applications of type 'activity', newest date first. Every create() call wraps the one
   * statement bound below, so each reload repeats the same query with the same argument.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByType(String type) {
    // The inner join drops items whose applicationId has no application row or whose application
    // type is not 'activity'. The left join on groups keeps items with no matching group, and
    // since only app_items_cache.* is selected, no groups columns reach the cursor. Ties on date
    // fall back to name, which keeps LIMIT/OFFSET pages in a fixed order between loads.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  AND (app_items_cache.type = ? OR app_items_cache.sub_type = ?)  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // The 2 is the number of ? placeholders in the SQL and must change with them; the same
    // argument fills both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indexes start at 1; the first one is the test against app_items_cache.type.
    int _argIndex = 1;
    // A null type is bound as SQL NULL; since "= NULL" is never true in SQL, the query then
    // returns no rows rather than all of them.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second placeholder gets the same value for the sub_type test. With type "video", a row
    // matches if either its type or its sub_type is "video".
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // These table names are the ones observed for invalidation. A write to app_items_cache,
        // groups or application marks this source invalid, so the pager builds a new one and
        // reloads. A table added to the SQL must also be listed here, or changes to it go
        // unnoticed.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Each name must be a column of app_items_cache, because only its columns are
            // selected. A name missing from the cursor makes this lookup throw, and the page fails
            // to load. These names and the setters below must stay in step with AppSubItem in both
            // feed queries.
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
            // Sized from the page's row count, so the list does not grow while it fills.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            // Visits each row of the page once; a page with no rows yields an empty list.
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // isNull is checked before every numeric read because a NULL read with getLong would
              // not come back as null. The boxed Long keeps a missing id distinct from an id of 0.
              if (cursor.isNull(_cursorIndexOfApplicationId)) {
                _tmpApplicationId = null;
              } else {
                _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
              }
              _item.setApplicationId(_tmpApplicationId);
              final String _tmpApplicationType;
              // Text columns get the same check, so a NULL stays null on the item instead of going
              // through getString.
              if (cursor.isNull(_cursorIndexOfApplicationType)) {
                _tmpApplicationType = null;
              } else {
                _tmpApplicationType = cursor.getString(_cursorIndexOfApplicationType);
              }
              _item.setApplication_type(_tmpApplicationType);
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
              final Boolean _tmpIs_registered;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              // Booleans are stored as integers: NULL gives null, 0 gives false, and any other
              // value gives true, so 1 and 2 both read as true.
              _tmpIs_registered = _tmp == null ? null : _tmp != 0;
              _item.setIs_registered(_tmpIs_registered);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // status is stored as text and handed to EventStatusConverter as is, null included.
              // What the item gets for a NULL or unrecognised value is decided by the converter.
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
              if (cursor.isNull(_cursorIndexOfHasOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOptions);
              }
              // Same three-way mapping as is_registered: NULL gives null, 0 gives false, anything
              // else gives true.
              _tmpHas_options = _tmp_2 == null ? null : _tmp_2 != 0;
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
              final Boolean _tmpFilebucket_i_like;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFilebucketILike);
              }
              // Stored 1 gives true, 0 gives false, and NULL gives null rather than false, so
              // callers can tell "unknown" from "not liked".
              _tmpFilebucket_i_like = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              // Items are added in cursor order, which is the query's ORDER BY order, so the page
              // stays sorted by date descending, then name.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns a paging factory for 'activity' items whose type looks like a photo or an image. It
   * uses the same joins, ordering and row mapping as loadFeedSubItemsByType, but takes no
   * argument.
   */
  @Override
  public DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItems() {
    // SQLite's LIKE ignores ASCII case by default, so "Photo_post" matches "%photo%" and
    // "IMAGE/PNG" matches "%image/%". "images" matches neither pattern, since the second needs the
    // slash. Unlike the by-type query, sub_type is not tested here.
    final String _sql = "SELECT  app_items_cache.*  FROM app_items_cache  LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId  JOIN application ON app_items_cache.applicationId = application.applicationId  WHERE application.type = 'activity'  AND  (app_items_cache.type LIKE \"%photo%\" OR app_items_cache.type LIKE \"%image/%\")  ORDER BY app_items_cache.date DESC,  app_items_cache.name";
    // The SQL has no placeholders, so the count is 0. The statement is reused unchanged by every
    // source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public LimitOffsetDataSource<AppSubItem> create() {
        // Observes the same three tables, so a write to any of them reloads the photo feed as
        // well.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Every name must exist among app_items_cache's columns, or the lookup throws and this
            // page fails to load.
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
            // Pre-sized to the page's row count.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // A NULL id becomes null rather than a numeric default, keeping it distinct from a
              // real id of 0.
              if (cursor.isNull(_cursorIndexOfApplicationId)) {
                _tmpApplicationId = null;
              } else {
                _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
              }
              _item.setApplicationId(_tmpApplicationId);
              final String _tmpApplicationType;
              if (cursor.isNull(_cursorIndexOfApplicationType)) {
                _tmpApplicationType = null;
              } else {
                _tmpApplicationType = cursor.getString(_cursorIndexOfApplicationType);
              }
              _item.setApplication_type(_tmpApplicationType);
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
              final Boolean _tmpIs_registered;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              // NULL gives null, 0 gives false, and any nonzero value such as 1 or 2 gives true.
              _tmpIs_registered = _tmp == null ? null : _tmp != 0;
              _item.setIs_registered(_tmpIs_registered);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // The raw text, or null, goes straight to the converter; no default is applied here.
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
              if (cursor.isNull(_cursorIndexOfHasOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHasOptions);
              }
              // Same mapping: NULL gives null, 0 gives false, anything else gives true.
              _tmpHas_options = _tmp_2 == null ? null : _tmp_2 != 0;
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
              final Boolean _tmpFilebucket_i_like;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfFilebucketILike)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfFilebucketILike);
              }
              // A stored NULL stays null instead of collapsing to false.
              _tmpFilebucket_i_like = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              // Cursor order is kept, so the photo page stays sorted by date descending, then
              // name.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Room DAO implementation that reads cached app items joined with their groups and applications.
   * Statements from RoomSQLiteQuery.acquire come from a shared pool and must be released once no
   * query will use them again.
   */

  @Override
  public DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItemsByGroup(
      final String groupName) {
    // Only app_items_cache.* is selected, so name, type and the other mapped columns come from the
    // item row, not from the joined groups or application tables. The LEFT OUTER JOIN keeps items
    // whose postedGroupId has no groups row, and those can still match through postedToGroupName.
    final String _sql = "SELECT "
        + " app_items_cache.* "
        + " FROM app_items_cache "
        + " LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId "
        + " JOIN application ON app_items_cache.applicationId = application.applicationId "
        + " WHERE application.type = 'activity' "
        + " AND (groups.name = ?"
        + "       OR app_items_cache.postedToGroupName = ?) "
        + " AND (app_items_cache.type LIKE \"%photo%\" OR app_items_cache.type LIKE \"%image/%\") "
        + " ORDER BY app_items_cache.date DESC, "
        + " app_items_cache.name";
    // The argument count must equal the number of "?" placeholders in _sql, here 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders take the same groupName. A null binds NULL, and "= NULL" is never true in
    // SQL, so a null groupName gives no rows.
    if (groupName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupName);
    }
    if (groupName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupName);
    }
    // The factory keeps the bound statement for its whole life, so every data source it creates
    // reads with the same groupName.
    final androidx.paging.DataSource.Factory<Integer, AppSubItem> _result = new androidx.paging.DataSource.Factory<Integer, AppSubItem>() {
      @Override
      public androidx.paging.DataSource<Integer, AppSubItem> create() {
        // Each create() returns a new paged source over the same bound statement. The three table
        // names are watched, so a write to any of them invalidates the source and paging reloads
        // from this factory.
        return new LimitOffsetDataSource<AppSubItem>(__db, _statement, false, true, "app_items_cache","groups","application") {
          @Override
          protected List<AppSubItem> convertRows(Cursor cursor) {
            // Column positions are looked up once per page, not once per row. A missing column
            // throws, so every name below must exist in app_items_cache.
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
            // Capacity is the row count of this page's cursor, so the list does not have to grow
            // while rows are added.
            final List<AppSubItem> _result = new ArrayList<AppSubItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppSubItem _item;
              _item = new AppSubItem();
              final Long _tmpApplicationId;
              // Nullable columns map to boxed types, so SQL NULL stays null instead of becoming 0
              // or an empty string.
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
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRegistered);
              }
              // Booleans are stored as integers. 0 gives false, any other value such as 1, 2 or -1
              // gives true, and NULL stays null.
              final Boolean _tmpIs_registered = _tmp == null ? null : _tmp != 0;
              _item.setIs_registered(_tmpIs_registered);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              }
              // The status text is passed to EventStatusConverter exactly as read, including null.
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
              final Boolean _tmpHas_options = _tmp_2 == null ? null : _tmp_2 != 0;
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
              final Boolean _tmpFilebucket_i_like = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setFilebucket_i_like(_tmpFilebucket_i_like);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    return _result;
  }

  /**
   * Returns each distinct item type among activity applications with the given ids, with every
   * photo or image type folded into the single value "photo". For example, rows typed "image/png",
   * "photo" and "video" give "photo" and "video".
   */
  @Override
  public List<String> loadSpotAppTypes(final long[] applicationsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT ");
    // SQLite's LIKE ignores case for ASCII letters by default, so "Image/JPEG" also folds into
    // "photo".
    _stringBuilder.append(" CASE WHEN app_items_cache.type LIKE \"%photo%\" ");
    _stringBuilder.append(" OR app_items_cache.type LIKE \"%image/%\" THEN \"photo\" ELSE app_items_cache.type END ");
    _stringBuilder.append(" FROM app_items_cache ");
    _stringBuilder.append(" LEFT OUTER JOIN groups gs ON app_items_cache.postedGroupId = gs.groupId ");
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    // Rows with a NULL type are dropped here, before the CASE runs.
    _stringBuilder.append(" WHERE app_items_cache.type IS NOT NULL ");
    _stringBuilder.append(" AND app_items_cache.applicationId IN (");
    // A null array throws NullPointerException here. An empty array produces "IN ()", which SQLite
    // accepts and which matches no row, so the result is an empty list.
    final int _inputSize = applicationsIds.length;
    // Appends one comma-separated "?" per id, so 3 ids give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" AND application.type = 'activity' ");
    _stringBuilder.append(" ORDER BY app_items_cache.type ");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per id and no other placeholder in the query, so 3 ids give 3
    // arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, so the ids fill positions 1 to n in array order.
    int _argIndex = 1;
    for (long _item : applicationsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query blocks the calling thread, so it must not run inside a suspending Room
    // transaction. The check throws if it does.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes through one shared prepared statement inside a transaction.
   */
  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, even on failure, so the next
      // call can acquire it again.
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  /**
   * Returns items of calendar applications whose id is in applicationsIds, newest date first and
   * then by name. A null array throws at .length before any LiveData is made, and an empty array
   * yields "IN ()", which matches nothing.
   */
  @Override
  public LiveData<List<AppSubItem>> loadCalendarSubItems(final long[] applicationsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append(" app_items_cache.* ");
    _stringBuilder.append(" FROM app_items_cache ");
    _stringBuilder.append(" LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId ");
    _stringBuilder.append(" JOIN application ON app_items_cache.applicationId = application.applicationId ");
    _stringBuilder.append(" WHERE application.type = 'calendar' ");
    // This filters on application.applicationId, while loadSpotAppTypes filters on
    // app_items_cache.applicationId. The inner join on applicationId makes the two equal for every
    // returned row.
    _stringBuilder.append(" AND application.applicationId IN (");
    final int _inputSize = applicationsIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" ORDER BY app_items_cache.date DESC, ");
    _stringBuilder.append(" app_items_cache.name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : applicationsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The LiveData re-runs the callable whenever app_items_cache, groups or application changes,
    // so the one bound statement is queried many times. The false flag means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_items_cache","groups","application"}, false, new Callable<List<AppSubItem>>() {
      @Override
      public List<AppSubItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups run on every recompute, because each invalidation opens a fresh cursor.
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
          // The list is rebuilt from scratch on each run, so observers receive a new list rather
          // than an updated one.
          final List<AppSubItem> _result = new ArrayList<AppSubItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppSubItem _item_1;
            _item_1 = new AppSubItem();
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            _item_1.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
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
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            final Boolean _tmpIs_registered = _tmp == null ? null : _tmp != 0;
            _item_1.setIs_registered(_tmpIs_registered);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(EventStatusConverter.toEventStatus(_tmp_1));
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasOptions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasOptions);
            }
            final Boolean _tmpHas_options = _tmp_2 == null ? null : _tmp_2 != 0;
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilebucketILike)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilebucketILike);
            }
            final Boolean _tmpFilebucket_i_like = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setFilebucket_i_like(_tmpFilebucket_i_like);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because every invalidation
      // re-runs it. Releasing it inside call() would leave later runs with a statement that is
      // back in the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room DAO implementation for application sub items: builds paged feed queries over cached items,
   * maps result cursors to AppSubItem objects, and performs batch inserts inside a transaction.
   */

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

  /**
   * Room DAO implementation for AppSubItem; these queries load calendar sub-items
   * filtered by group or by type and map their rows to AppSubItem.
   */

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

  /**
   * Implements AppSubItemDao with two paged feed queries. They share joins, ordering and row
   * mapping, and differ only in the filter.
   */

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

    /**
     * Read access to the app_items_cache table, filtered by owning application and by group. Both
     * queries select only app_items_cache columns and use the joins only to filter. Every column read
     * into AppSubItem must therefore exist in app_items_cache, or getColumnIndexOrThrow fails when
     * rows are read.
     */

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

  /**
   * Room DAO for cached application sub-items. Every read maps columns by name and keeps SQL NULL as
   * Java null, so a nullable column never turns into 0 or false.
   */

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

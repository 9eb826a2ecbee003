package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Room DAO for the check_in_items table. Each adapter and statement field wraps one SQL text that
 * is compiled once and reused across calls. Callers share it only through acquire and release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInItemDao_Impl implements CheckInItemDao {
    /**
     * Every query in this class runs against this one database. Its invalidation tracker drives
     * the LiveData results.
     */
    private final RoomDatabase __db;

  // Writes a whole CheckInItem row. Only insert uses it, and always inside a transaction.
  private final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;

  /**
   * Shared by all update calls and used only inside a transaction.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInItem> __updateAdapterOfCheckInItem;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByApplicationId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One prepared statement shared by all removeAllData calls. Every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

    /**
     * No converter instances have to be supplied for this DAO, because ServerCheckInTypeConverter
     * and BooleanConverter are only called as static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * All adapters and statements are bound to this one database. Their SQL comes from createQuery
     * and is compiled when a statement is first acquired, not here.
     */
    public CheckInItemDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCheckInItem = new EntityInsertionAdapter<CheckInItem>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement stmt, final CheckInItem value) {
                // Every index in this method is the 1-based position of a column in the INSERT
                // list below. Reordering one side without the other writes values into the wrong
                // columns without any error.
                stmt.bindLong(1, value.getRegistrationId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getDate_utc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate_utc());
                }
                if (value.getCheck_in_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_in_time());
                }
                if (value.getCheck_in_time_utc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_in_time_utc());
                }
                if (value.getCheck_in_end_time() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCheck_in_end_time());
                }
                if (value.getCheck_in_end_time_utc() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCheck_in_end_time_utc());
                }
                // Nullable flags are stored three ways: null as NULL, true as 1 and false as 0.
                // This keeps a missing flag distinct from false when the row is read back.
                final Integer _tmp;
                if (value.isCheck_in_closed() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isCheck_in_closed() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                if (value.getReminder_zone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReminder_zone());
                }
                if (value.getReminder_time_utc() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getReminder_time_utc());
                }
                if (value.getCheck_out_time_utc() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCheck_out_time_utc());
                }
                if (value.getReminder_out_time_utc() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReminder_out_time_utc());
                }
                final Integer _tmp_1;
                if (value.is_registered() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.is_registered() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                // Coordinates are bound as REAL. A null latitude or longitude stays NULL rather
                // than becoming 0.0, so a missing position is not read back as the point 0,0.
                if (value.getLatitude() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getLongitude());
                }
                // radius is bound with no null check, like registrationId, the attendee counts and
                // applicationId. These columns therefore always receive a number from this
                // adapter.
                stmt.bindLong(17, value.getRadius());
                // ServerCheckInTypeConverter turns the type into text. If it returns null, the
                // column is stored as NULL.
                final String _tmp_2 = ServerCheckInTypeConverter.toString(value.getType());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.isAutomatic_beacon() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isAutomatic_beacon() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.isRequire_check_in_gps() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isRequire_check_in_gps() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.isRequire_check_out_gps() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isRequire_check_out_gps() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.isRequire_check_in_beacon() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isRequire_check_in_beacon() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.isRequire_check_out_beacon() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.isRequire_check_out_beacon() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_7);
                }
                if (value.getCode() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCode());
                }
                final Integer _tmp_8;
                if (value.is_checked_in() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.is_checked_in() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_8);
                }
                final Integer _tmp_9;
                if (value.is_checked_out() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.is_checked_out() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_9);
                }
                stmt.bindLong(27, value.getAttendee_min());
                stmt.bindLong(28, value.getAttendee_max());
                stmt.bindLong(29, value.getAttendee_count());
                final Integer _tmp_10;
                if (value.is_admin() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.is_admin() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_10);
                }
                // is_flex_shift is the one flag with no null branch here. Its value goes through
                // BooleanConverter.toInt and is always bound as an integer.
                stmt.bindLong(31, com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter.toInt(value.is_flex_shift()));
                final Integer _tmp_11;
                if (value.is_end_user() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.is_end_user() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, _tmp_11);
                }
                stmt.bindLong(33, value.getApplicationId());
                if (value.getApplication_type() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getApplication_type());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns this insert into an upsert. When the new row clashes with a
                // unique or primary key, SQLite deletes the old row and writes this one in full,
                // so nothing of the old row is merged. The column order here fixes the bind
                // positions: name is 2 and application_type is 34, out of 34 placeholders.
                return "INSERT OR REPLACE INTO `check_in_items` (`registrationId`,`name`,`date`,`date_utc`,`check_in_time`,`check_in_time_utc`,`check_in_end_time`,`check_in_end_time_utc`,`check_in_closed`,`reminder_zone`,`reminder_time_utc`,`check_out_time_utc`,`reminder_out_time_utc`,`is_registered`,`latitude`,`longitude`,`radius`,`type`,`automatic_beacon`,`require_check_in_gps`,`require_check_out_gps`,`require_check_in_beacon`,`require_check_out_beacon`,`code`,`is_checked_in`,`is_checked_out`,`attendee_min`,`attendee_max`,`attendee_count`,`is_admin`,`is_flex_shift`,`is_end_user`,`applicationId`,`application_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfCheckInItem = new EntityDeletionOrUpdateAdapter<CheckInItem>(__db) {
            // The bind code must match the insert adapter for positions 1 to 34, because the SET
            // list uses the same column order as the INSERT list.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final CheckInItem value) {
                stmt.bindLong(1, value.getRegistrationId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getDate_utc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate_utc());
                }
                if (value.getCheck_in_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_in_time());
                }
                if (value.getCheck_in_time_utc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_in_time_utc());
                }
                if (value.getCheck_in_end_time() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCheck_in_end_time());
                }
                if (value.getCheck_in_end_time_utc() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCheck_in_end_time_utc());
                }
                final Integer _tmp;
                if (value.isCheck_in_closed() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isCheck_in_closed() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                if (value.getReminder_zone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReminder_zone());
                }
                if (value.getReminder_time_utc() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getReminder_time_utc());
                }
                if (value.getCheck_out_time_utc() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCheck_out_time_utc());
                }
                if (value.getReminder_out_time_utc() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReminder_out_time_utc());
                }
                final Integer _tmp_1;
                if (value.is_registered() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.is_registered() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getLongitude());
                }
                stmt.bindLong(17, value.getRadius());
                final String _tmp_2 = ServerCheckInTypeConverter.toString(value.getType());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.isAutomatic_beacon() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isAutomatic_beacon() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.isRequire_check_in_gps() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isRequire_check_in_gps() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.isRequire_check_out_gps() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isRequire_check_out_gps() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.isRequire_check_in_beacon() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isRequire_check_in_beacon() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.isRequire_check_out_beacon() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.isRequire_check_out_beacon() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_7);
                }
                if (value.getCode() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCode());
                }
                final Integer _tmp_8;
                if (value.is_checked_in() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.is_checked_in() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_8);
                }
                final Integer _tmp_9;
                if (value.is_checked_out() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.is_checked_out() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_9);
                }
                stmt.bindLong(27, value.getAttendee_min());
                stmt.bindLong(28, value.getAttendee_max());
                stmt.bindLong(29, value.getAttendee_count());
                final Integer _tmp_10;
                if (value.is_admin() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.is_admin() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_10);
                }
                stmt.bindLong(31, com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter.toInt(value.is_flex_shift()));
                final Integer _tmp_11;
                if (value.is_end_user() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.is_end_user() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, _tmp_11);
                }
                stmt.bindLong(33, value.getApplicationId());
                if (value.getApplication_type() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getApplication_type());
                }
                // Positions 35 to 37 fill the WHERE clause, not the SET list, and must follow its
                // order: registrationId, is_end_user, is_admin. For example, a true is_admin binds
                // 1 at 37 and a false one binds 0.
                stmt.bindLong(35, value.getRegistrationId());
                final Integer _tmp_12;
                if (value.is_end_user() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.is_end_user() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_12);
                }
                final Integer _tmp_13;
                if (value.is_admin() == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = value.is_admin() ? 1 : 0;
                }
                if (_tmp_13 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_13);
                }
            }

            // OR ABORT means a constraint violation undoes only this statement's changes and
            // raises an error. Earlier statements in the same transaction are left in place.
            @Override
            public String createQuery() {
                // The WHERE clause finds the row by registrationId, is_end_user and is_admin
                // together. These come from the same object as the SET values, so an update cannot
                // move a row to a different combination of the three; it only rewrites the row
                // that already has them. If is_end_user or is_admin is null, "= NULL" is never
                // true in SQL, so no row is updated and no error is raised.
                return "UPDATE OR ABORT `check_in_items` SET `registrationId` = ?,`name` = ?,`date` = ?,`date_utc` = ?,`check_in_time` = ?,`check_in_time_utc` = ?,`check_in_end_time` = ?,`check_in_end_time_utc` = ?,`check_in_closed` = ?,`reminder_zone` = ?,`reminder_time_utc` = ?,`check_out_time_utc` = ?,`reminder_out_time_utc` = ?,`is_registered` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`type` = ?,`automatic_beacon` = ?,`require_check_in_gps` = ?,`require_check_out_gps` = ?,`require_check_in_beacon` = ?,`require_check_out_beacon` = ?,`code` = ?,`is_checked_in` = ?,`is_checked_out` = ?,`attendee_min` = ?,`attendee_max` = ?,`attendee_count` = ?,`is_admin` = ?,`is_flex_shift` = ?,`is_end_user` = ?,`applicationId` = ?,`application_type` = ? WHERE `registrationId` = ? AND `is_end_user` = ? AND `is_admin` = ?";
            }
        };
        this.__preparedStmtOfDeleteByApplicationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM check_in_items WHERE applicationId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM check_in_items";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM check_in_items ";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Rejects calls made while a suspending transaction is active on this thread, before any
        // statement is taken.
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if the shared one is in
        // use. Either way it has to go back through release, which the finally block guarantees
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Deleting from an empty table is not an error. The returned row count is ignored.
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw. Without this call, endTransaction rolls
            // the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteByApplicationId(final long applicationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApplicationId.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder in "applicationId = ?". It is bound before the
        // transaction begins, so a failure here leaves no transaction open, although the statement
        // is then not released.
        _stmt.bindLong(_argIndex, applicationId);
        __db.beginTransaction();
        try {
            // An applicationId that matches no rows deletes nothing and does not fail.
            _stmt.executeUpdateDelete();
            // As in deleteAll, the transaction commits only if the delete completed. Otherwise
            // endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByApplicationId.release(_stmt);
        }
    }

  @Override
  public DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo> getAllAdminItemsByDate() {
    // Two result sets are merged. Rows tagged 'B' are the admin check-in items themselves. Rows
    // tagged 'A' are one header per distinct main_date, with every item column NULL. Sorting by
    // main_date and then ord_type puts each header directly before its own items, because 'A'
    // sorts before 'B'. Items within one day then follow in non_null_date order.
    final String _sql = "     SELECT SUBSTR(COALESCE(NULLIF(cii.date_utc,''), NULLIF(cii.date,''), ''), 1, 10) AS main_date,            COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,            NULLIF(cii.date_utc, '') AS utc_date,            'B' AS ord_type,            cii.*      FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_admin = 1     UNION ALL     SELECT * FROM (       SELECT DISTINCT SUBSTR(COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), ''), 1, 10) AS main_date,        COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,        NULLIF(cii.date_utc, '') AS utc_date,        'A' AS ord_type,        NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,            NULL,NULL,NULL,NULL       FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_admin = 1        GROUP BY main_date    )    ORDER BY main_date, ord_type, non_null_date ";
    // There are no bind arguments, because the filter values are literals in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() returns a new data source over the same statement. After an invalidation the
    // paging library asks for a fresh one.
    return new DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo>() {
      @Override
      public LimitOffsetDataSource<CheckInItem.WithCalPagingInfo> create() {
        // The source is tied to check_in_items, so any write to that table invalidates it and
        // pages are reloaded. Header rows take up paging positions just like items, so page
        // boundaries can split a day from its header.
        return new LimitOffsetDataSource<CheckInItem.WithCalPagingInfo>(__db, _statement, false, true, "check_in_items") {
          @Override
          protected List<CheckInItem.WithCalPagingInfo> convertRows(Cursor cursor) {
            // Columns are found by name, not position, and a missing name throws. The aliases in
            // the SQL and the entity's column names must stay in step.
            final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(cursor, "main_date");
            final int _cursorIndexOfNonNullDate = CursorUtil.getColumnIndexOrThrow(cursor, "non_null_date");
            final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(cursor, "utc_date");
            final int _cursorIndexOfOrdType = CursorUtil.getColumnIndexOrThrow(cursor, "ord_type");
            final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(cursor, "registrationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(cursor, "date_utc");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_time");
            final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_time_utc");
            final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_end_time");
            final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_end_time_utc");
            final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_closed");
            final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_zone");
            final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_time_utc");
            final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_out_time_utc");
            final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_out_time_utc");
            final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "automatic_beacon");
            final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_in_gps");
            final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_out_gps");
            final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_in_beacon");
            final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_out_beacon");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked_in");
            final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked_out");
            final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_min");
            final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_max");
            final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "is_admin");
            final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(cursor, "is_flex_shift");
            final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(cursor, "is_end_user");
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
            // The capacity is the row count of this page only, because the cursor covers a single
            // LIMIT/OFFSET window.
            final List<CheckInItem.WithCalPagingInfo> _result = new ArrayList<CheckInItem.WithCalPagingInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CheckInItem _item;
              // Header rows ('A') carry NULL in every item column, so no item is built for them
              if (cursor.isNull(_cursorIndexOfRegistrationId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateUtc) && cursor.isNull(_cursorIndexOfCheckInTime) && cursor.isNull(_cursorIndexOfCheckInTimeUtc) && cursor.isNull(_cursorIndexOfCheckInEndTime) && cursor.isNull(_cursorIndexOfCheckInEndTimeUtc) && cursor.isNull(_cursorIndexOfCheckInClosed) && cursor.isNull(_cursorIndexOfReminderZone) && cursor.isNull(_cursorIndexOfReminderTimeUtc) && cursor.isNull(_cursorIndexOfCheckOutTimeUtc) && cursor.isNull(_cursorIndexOfReminderOutTimeUtc) && cursor.isNull(_cursorIndexOfIsRegistered) && cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfLongitude) && cursor.isNull(_cursorIndexOfRadius) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfAutomaticBeacon) && cursor.isNull(_cursorIndexOfRequireCheckInGps) && cursor.isNull(_cursorIndexOfRequireCheckOutGps) && cursor.isNull(_cursorIndexOfRequireCheckInBeacon) && cursor.isNull(_cursorIndexOfRequireCheckOutBeacon) && cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfIsCheckedIn) && cursor.isNull(_cursorIndexOfIsCheckedOut) && cursor.isNull(_cursorIndexOfAttendeeMin) && cursor.isNull(_cursorIndexOfAttendeeMax) && cursor.isNull(_cursorIndexOfAttendeeCount) && cursor.isNull(_cursorIndexOfIsAdmin) && cursor.isNull(_cursorIndexOfIsFlexShift) && cursor.isNull(_cursorIndexOfIsEndUser) && cursor.isNull(_cursorIndexOfApplicationId) && cursor.isNull(_cursorIndexOfApplicationType)) {
                _item = null;
              } else {
                // Only item rows, tagged 'B', reach this branch.
                _item = new CheckInItem();
                final long _tmpRegistrationId;
                // This is read without a null check, so a NULL here would come back as 0 rather
                // than null. radius, attendee_min, attendee_max, attendee_count and applicationId
                // are read the same way.
                _tmpRegistrationId = cursor.getLong(_cursorIndexOfRegistrationId);
                _item.setRegistrationId(_tmpRegistrationId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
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
                final String _tmpCheck_in_time;
                if (cursor.isNull(_cursorIndexOfCheckInTime)) {
                  _tmpCheck_in_time = null;
                } else {
                  _tmpCheck_in_time = cursor.getString(_cursorIndexOfCheckInTime);
                }
                _item.setCheck_in_time(_tmpCheck_in_time);
                final String _tmpCheck_in_time_utc;
                if (cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
                  _tmpCheck_in_time_utc = null;
                } else {
                  _tmpCheck_in_time_utc = cursor.getString(_cursorIndexOfCheckInTimeUtc);
                }
                _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
                final String _tmpCheck_in_end_time;
                if (cursor.isNull(_cursorIndexOfCheckInEndTime)) {
                  _tmpCheck_in_end_time = null;
                } else {
                  _tmpCheck_in_end_time = cursor.getString(_cursorIndexOfCheckInEndTime);
                }
                _item.setCheck_in_end_time(_tmpCheck_in_end_time);
                final String _tmpCheck_in_end_time_utc;
                if (cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
                  _tmpCheck_in_end_time_utc = null;
                } else {
                  _tmpCheck_in_end_time_utc = cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
                }
                _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
                final Boolean _tmpCheck_in_closed;
                // Booleans are stored as integers. Any nonzero value is true, 0 is false, and NULL
                // stays null, so these fields have three states. The same pattern repeats for
                // every Boolean column below.
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfCheckInClosed)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfCheckInClosed);
                }
                if (_tmp == null) {
                  _tmpCheck_in_closed = null;
                } else {
                  _tmpCheck_in_closed = _tmp != 0;
                }
                _item.setCheck_in_closed(_tmpCheck_in_closed);
                final String _tmpReminder_zone;
                if (cursor.isNull(_cursorIndexOfReminderZone)) {
                  _tmpReminder_zone = null;
                } else {
                  _tmpReminder_zone = cursor.getString(_cursorIndexOfReminderZone);
                }
                _item.setReminder_zone(_tmpReminder_zone);
                final String _tmpReminder_time_utc;
                if (cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
                  _tmpReminder_time_utc = null;
                } else {
                  _tmpReminder_time_utc = cursor.getString(_cursorIndexOfReminderTimeUtc);
                }
                _item.setReminder_time_utc(_tmpReminder_time_utc);
                final String _tmpCheck_out_time_utc;
                if (cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
                  _tmpCheck_out_time_utc = null;
                } else {
                  _tmpCheck_out_time_utc = cursor.getString(_cursorIndexOfCheckOutTimeUtc);
                }
                _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
                final String _tmpReminder_out_time_utc;
                if (cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
                  _tmpReminder_out_time_utc = null;
                } else {
                  _tmpReminder_out_time_utc = cursor.getString(_cursorIndexOfReminderOutTimeUtc);
                }
                _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
                final Boolean _tmpIs_registered;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfIsRegistered);
                }
                if (_tmp_1 == null) {
                  _tmpIs_registered = null;
                } else {
                  _tmpIs_registered = _tmp_1 != 0;
                }
                _item.setIs_registered(_tmpIs_registered);
                final Double _tmpLatitude;
                if (cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final long _tmpRadius;
                _tmpRadius = cursor.getLong(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfType);
                }
                // The stored string is mapped to a type by ServerCheckInTypeConverter. What a null
                // or unknown string becomes is up to that converter.
                _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp_2));
                final Boolean _tmpAutomatic_beacon;
                final Integer _tmp_3;
                if (cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getInt(_cursorIndexOfAutomaticBeacon);
                }
                if (_tmp_3 == null) {
                  _tmpAutomatic_beacon = null;
                } else {
                  _tmpAutomatic_beacon = _tmp_3 != 0;
                }
                _item.setAutomatic_beacon(_tmpAutomatic_beacon);
                final Boolean _tmpRequire_check_in_gps;
                final Integer _tmp_4;
                if (cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getInt(_cursorIndexOfRequireCheckInGps);
                }
                if (_tmp_4 == null) {
                  _tmpRequire_check_in_gps = null;
                } else {
                  _tmpRequire_check_in_gps = _tmp_4 != 0;
                }
                _item.setRequire_check_in_gps(_tmpRequire_check_in_gps);
                final Boolean _tmpRequire_check_out_gps;
                final Integer _tmp_5;
                if (cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getInt(_cursorIndexOfRequireCheckOutGps);
                }
                if (_tmp_5 == null) {
                  _tmpRequire_check_out_gps = null;
                } else {
                  _tmpRequire_check_out_gps = _tmp_5 != 0;
                }
                _item.setRequire_check_out_gps(_tmpRequire_check_out_gps);
                final Boolean _tmpRequire_check_in_beacon;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
                }
                if (_tmp_6 == null) {
                  _tmpRequire_check_in_beacon = null;
                } else {
                  _tmpRequire_check_in_beacon = _tmp_6 != 0;
                }
                _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
                final Boolean _tmpRequire_check_out_beacon;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
                }
                if (_tmp_7 == null) {
                  _tmpRequire_check_out_beacon = null;
                } else {
                  _tmpRequire_check_out_beacon = _tmp_7 != 0;
                }
                _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
                final String _tmpCode;
                if (cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final Boolean _tmpIs_checked_in;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfIsCheckedIn)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getInt(_cursorIndexOfIsCheckedIn);
                }
                if (_tmp_8 == null) {
                  _tmpIs_checked_in = null;
                } else {
                  _tmpIs_checked_in = _tmp_8 != 0;
                }
                _item.setIs_checked_in(_tmpIs_checked_in);
                final Boolean _tmpIs_checked_out;
                final Integer _tmp_9;
                if (cursor.isNull(_cursorIndexOfIsCheckedOut)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getInt(_cursorIndexOfIsCheckedOut);
                }
                if (_tmp_9 == null) {
                  _tmpIs_checked_out = null;
                } else {
                  _tmpIs_checked_out = _tmp_9 != 0;
                }
                _item.setIs_checked_out(_tmpIs_checked_out);
                final int _tmpAttendee_min;
                _tmpAttendee_min = cursor.getInt(_cursorIndexOfAttendeeMin);
                _item.setAttendee_min(_tmpAttendee_min);
                final int _tmpAttendee_max;
                _tmpAttendee_max = cursor.getInt(_cursorIndexOfAttendeeMax);
                _item.setAttendee_max(_tmpAttendee_max);
                final int _tmpAttendee_count;
                _tmpAttendee_count = cursor.getInt(_cursorIndexOfAttendeeCount);
                _item.setAttendee_count(_tmpAttendee_count);
                final Boolean _tmpIs_admin;
                final Integer _tmp_10;
                if (cursor.isNull(_cursorIndexOfIsAdmin)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getInt(_cursorIndexOfIsAdmin);
                }
                if (_tmp_10 == null) {
                  _tmpIs_admin = null;
                } else {
                  _tmpIs_admin = _tmp_10 != 0;
                }
                _item.setIs_admin(_tmpIs_admin);
                // Unlike the other flags, is_flex_shift is a primitive, so a NULL here reads as
                // false instead of staying null.
                final boolean _tmpIs_flex_shift;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(_cursorIndexOfIsFlexShift);
                _tmpIs_flex_shift = _tmp_11 != 0;
                _item.setIs_flex_shift(_tmpIs_flex_shift);
                final Boolean _tmpIs_end_user;
                final Integer _tmp_12;
                if (cursor.isNull(_cursorIndexOfIsEndUser)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = cursor.getInt(_cursorIndexOfIsEndUser);
                }
                if (_tmp_12 == null) {
                  _tmpIs_end_user = null;
                } else {
                  _tmpIs_end_user = _tmp_12 != 0;
                }
                _item.setIs_end_user(_tmpIs_end_user);
                final long _tmpApplicationId;
                _tmpApplicationId = cursor.getLong(_cursorIndexOfApplicationId);
                _item.setApplicationId(_tmpApplicationId);
                final String _tmpApplication_type;
                if (cursor.isNull(_cursorIndexOfApplicationType)) {
                  _tmpApplication_type = null;
                } else {
                  _tmpApplication_type = cursor.getString(_cursorIndexOfApplicationType);
                }
                _item.setApplication_type(_tmpApplication_type);
              }
              // Every row, header or item, yields one wrapper, so list positions match cursor
              // positions one to one.
              final CheckInItem.WithCalPagingInfo _item_1 = new CheckInItem.WithCalPagingInfo();
              final String _tmpMain_date;
              // Even for header rows, main_date is never NULL, since COALESCE falls back to ''.
              // This check only guards the cursor read.
              if (cursor.isNull(_cursorIndexOfMainDate)) {
                _tmpMain_date = null;
              } else {
                _tmpMain_date = cursor.getString(_cursorIndexOfMainDate);
              }
              _item_1.main_date = _tmpMain_date;
              final String _tmpNon_null_date;
              if (cursor.isNull(_cursorIndexOfNonNullDate)) {
                _tmpNon_null_date = null;
              } else {
                _tmpNon_null_date = cursor.getString(_cursorIndexOfNonNullDate);
              }
              _item_1.non_null_date = _tmpNon_null_date;
              final String _tmpUtc_date;
              if (cursor.isNull(_cursorIndexOfUtcDate)) {
                _tmpUtc_date = null;
              } else {
                _tmpUtc_date = cursor.getString(_cursorIndexOfUtcDate);
              }
              _item_1.utc_date = _tmpUtc_date;
              final String _tmpOrd_type;
              if (cursor.isNull(_cursorIndexOfOrdType)) {
                _tmpOrd_type = null;
              } else {
                _tmpOrd_type = cursor.getString(_cursorIndexOfOrdType);
              }
              _item_1.ord_type = _tmpOrd_type;
              // This is null for header rows. Callers can tell headers from items by this null or
              // by ord_type 'A'.
              _item_1.checkInItem = _item;
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Room DAO over the check_in_items table. The paged list and the two stats queries bucket rows by
   * the same main_date expression, so the counts line up with the list.
   */

  @Override
  public DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo> getAllItemsByDate() {
    // Each item row ('B') is paired with one header row ('A') per main_date. ORDER BY main_date,
    // ord_type puts every header directly before its day's items, because 'A' sorts before 'B'.
    // main_date is the first 10 characters of date_utc, or of date when date_utc is NULL or ''.
    // For example, "yyyy-MM-ddTHH:mm" becomes "yyyy-MM-dd". If both are missing, main_date is ''
    // and those rows form their own group, which sorts ahead of all dated groups. The header arm
    // pads with 34 NULLs, one per check_in_items column, so that UNION ALL lines up with cii.*.
    // Adding or removing a table column requires changing this count too. In the header arm, GROUP
    // BY main_date leaves one row per day, and SQLite takes its non_null_date and utc_date from
    // some row in that group.
    final String _sql = "     SELECT SUBSTR(COALESCE(NULLIF(cii.date_utc,''), NULLIF(cii.date,''), ''), 1, 10) AS main_date,            COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,            NULLIF(cii.date_utc, '') AS utc_date,            'B' AS ord_type,            cii.*      FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_end_user = 1     UNION ALL     SELECT * FROM (       SELECT DISTINCT SUBSTR(COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), ''), 1, 10) AS main_date,        COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,        NULLIF(cii.date_utc, '') AS utc_date,        'A' AS ord_type,        NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,       NULL,NULL,NULL,NULL,NULL,            NULL,NULL,NULL,NULL       FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_end_user = 1        GROUP BY main_date    )    ORDER BY main_date, ord_type, non_null_date ";
    // One statement is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo>() {
      @Override
      public LimitOffsetDataSource<CheckInItem.WithCalPagingInfo> create() {
        // Passing check_in_items makes Room invalidate the pages whenever that table changes.
        return new LimitOffsetDataSource<CheckInItem.WithCalPagingInfo>(__db, _statement, false, true, "check_in_items") {
          @Override
          protected List<CheckInItem.WithCalPagingInfo> convertRows(final Cursor cursor) {
            // The four synthetic columns come before cii.*, but lookups are by name, so column
            // position does not matter.
            final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(cursor, "main_date");
            final int _cursorIndexOfNonNullDate = CursorUtil.getColumnIndexOrThrow(cursor, "non_null_date");
            final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(cursor, "utc_date");
            final int _cursorIndexOfOrdType = CursorUtil.getColumnIndexOrThrow(cursor, "ord_type");
            final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(cursor, "registrationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(cursor, "date_utc");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_time");
            final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_time_utc");
            final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_end_time");
            final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_end_time_utc");
            final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(cursor, "check_in_closed");
            final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_zone");
            final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_time_utc");
            final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "check_out_time_utc");
            final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_out_time_utc");
            final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "automatic_beacon");
            final int _cursorIndexOfRequireCheckInGPS = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_in_gps");
            final int _cursorIndexOfRequireCheckOutGPS = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_out_gps");
            final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_in_beacon");
            final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(cursor, "require_check_out_beacon");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked_in");
            final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked_out");
            final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_min");
            final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_max");
            final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "is_admin");
            final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(cursor, "is_flex_shift");
            final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(cursor, "is_end_user");
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(cursor, "application_type");
            // One list entry per cursor row, headers included. The page therefore has exactly as
            // many entries as the query returned.
            final List<CheckInItem.WithCalPagingInfo> _result = new ArrayList<CheckInItem.WithCalPagingInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Stays null for header rows. Callers tell headers from items by ord_type 'A' or by
              // a null checkInItem.
              final CheckInItem _tmpCheckInItem;
              // Date header rows ('A') carry only NULLs in the item columns and get no item.
              if (! (cursor.isNull(_cursorIndexOfRegistrationId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateUtc) && cursor.isNull(_cursorIndexOfCheckInTime) && cursor.isNull(_cursorIndexOfCheckInTimeUtc) && cursor.isNull(_cursorIndexOfCheckInEndTime) && cursor.isNull(_cursorIndexOfCheckInEndTimeUtc) && cursor.isNull(_cursorIndexOfCheckInClosed) && cursor.isNull(_cursorIndexOfReminderZone) && cursor.isNull(_cursorIndexOfReminderTimeUtc) && cursor.isNull(_cursorIndexOfCheckOutTimeUtc) && cursor.isNull(_cursorIndexOfReminderOutTimeUtc) && cursor.isNull(_cursorIndexOfIsRegistered) && cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfLongitude) && cursor.isNull(_cursorIndexOfRadius) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfAutomaticBeacon) && cursor.isNull(_cursorIndexOfRequireCheckInGPS) && cursor.isNull(_cursorIndexOfRequireCheckOutGPS) && cursor.isNull(_cursorIndexOfRequireCheckInBeacon) && cursor.isNull(_cursorIndexOfRequireCheckOutBeacon) && cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfIsCheckedIn) && cursor.isNull(_cursorIndexOfIsCheckedOut) && cursor.isNull(_cursorIndexOfAttendeeMin) && cursor.isNull(_cursorIndexOfAttendeeMax) && cursor.isNull(_cursorIndexOfAttendeeCount) && cursor.isNull(_cursorIndexOfIsAdmin) && cursor.isNull(_cursorIndexOfIsFlexShift) && cursor.isNull(_cursorIndexOfIsEndUser) && cursor.isNull(_cursorIndexOfApplicationId) && cursor.isNull(_cursorIndexOfApplicationType))) {
                // Item rows always pass this check, because their WHERE clause makes
                // application_type non-NULL.
                _tmpCheckInItem = new CheckInItem();
                // registrationId is read without a NULL check, unlike the boxed fields around it.
                _tmpCheckInItem.setRegistrationId(cursor.getLong(_cursorIndexOfRegistrationId));
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpCheckInItem.setName(null);
                } else {
                  _tmpCheckInItem.setName(cursor.getString(_cursorIndexOfName));
                }
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmpCheckInItem.setDate(null);
                } else {
                  _tmpCheckInItem.setDate(cursor.getString(_cursorIndexOfDate));
                }
                if (cursor.isNull(_cursorIndexOfDateUtc)) {
                  _tmpCheckInItem.setDate_utc(null);
                } else {
                  _tmpCheckInItem.setDate_utc(cursor.getString(_cursorIndexOfDateUtc));
                }
                if (cursor.isNull(_cursorIndexOfCheckInTime)) {
                  _tmpCheckInItem.setCheck_in_time(null);
                } else {
                  _tmpCheckInItem.setCheck_in_time(cursor.getString(_cursorIndexOfCheckInTime));
                }
                if (cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
                  _tmpCheckInItem.setCheck_in_time_utc(null);
                } else {
                  _tmpCheckInItem.setCheck_in_time_utc(cursor.getString(_cursorIndexOfCheckInTimeUtc));
                }
                if (cursor.isNull(_cursorIndexOfCheckInEndTime)) {
                  _tmpCheckInItem.setCheck_in_end_time(null);
                } else {
                  _tmpCheckInItem.setCheck_in_end_time(cursor.getString(_cursorIndexOfCheckInEndTime));
                }
                if (cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
                  _tmpCheckInItem.setCheck_in_end_time_utc(null);
                } else {
                  _tmpCheckInItem.setCheck_in_end_time_utc(cursor.getString(_cursorIndexOfCheckInEndTimeUtc));
                }
                // Stored as an integer. Any non-zero value maps to true, 0 maps to false, and NULL
                // stays null, so the flag has three states. The other Boolean fields below follow
                // the same rule.
                final Integer _tmpCheck_in_closed;
                if (cursor.isNull(_cursorIndexOfCheckInClosed)) {
                  _tmpCheck_in_closed = null;
                } else {
                  _tmpCheck_in_closed = cursor.getInt(_cursorIndexOfCheckInClosed);
                }
                Boolean _tmpCheck_in_closed_1 = null;
                if (_tmpCheck_in_closed == null) {
                  _tmpCheck_in_closed_1 = null;
                } else {
                  _tmpCheck_in_closed_1 = _tmpCheck_in_closed != 0;
                }
                _tmpCheckInItem.setCheck_in_closed(_tmpCheck_in_closed_1);
                if (cursor.isNull(_cursorIndexOfReminderZone)) {
                  _tmpCheckInItem.setReminder_zone(null);
                } else {
                  _tmpCheckInItem.setReminder_zone(cursor.getString(_cursorIndexOfReminderZone));
                }
                if (cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
                  _tmpCheckInItem.setReminder_time_utc(null);
                } else {
                  _tmpCheckInItem.setReminder_time_utc(cursor.getString(_cursorIndexOfReminderTimeUtc));
                }
                if (cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
                  _tmpCheckInItem.setCheck_out_time_utc(null);
                } else {
                  _tmpCheckInItem.setCheck_out_time_utc(cursor.getString(_cursorIndexOfCheckOutTimeUtc));
                }
                if (cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
                  _tmpCheckInItem.setReminder_out_time_utc(null);
                } else {
                  _tmpCheckInItem.setReminder_out_time_utc(cursor.getString(_cursorIndexOfReminderOutTimeUtc));
                }
                final Integer _tmpIs_registered;
                if (cursor.isNull(_cursorIndexOfIsRegistered)) {
                  _tmpIs_registered = null;
                } else {
                  _tmpIs_registered = cursor.getInt(_cursorIndexOfIsRegistered);
                }
                final Boolean _tmpIs_registered_1;
                if (_tmpIs_registered == null) {
                  _tmpIs_registered_1 = null;
                } else {
                  _tmpIs_registered_1 = _tmpIs_registered != 0;
                }
                _tmpCheckInItem.setIs_registered(_tmpIs_registered_1);
                final Double _tmpLatitude;
                if (cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpCheckInItem.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpCheckInItem.setLongitude(_tmpLongitude);
                // radius is read without a NULL check.
                _tmpCheckInItem.setRadius(cursor.getLong(_cursorIndexOfRadius));
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfType);
                }
                // The raw string, including null, is handed to the converter unchanged.
                _tmpCheckInItem.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp));
                final Integer _tmpAutomatic_beacon;
                if (cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
                  _tmpAutomatic_beacon = null;
                } else {
                  _tmpAutomatic_beacon = cursor.getInt(_cursorIndexOfAutomaticBeacon);
                }
                final Boolean _tmpAutomatic_beacon_1;
                if (_tmpAutomatic_beacon == null) {
                  _tmpAutomatic_beacon_1 = null;
                } else {
                  _tmpAutomatic_beacon_1 = _tmpAutomatic_beacon != 0;
                }
                _tmpCheckInItem.setAutomatic_beacon(_tmpAutomatic_beacon_1);
                final Integer _tmpRequire_check_in_gps;
                if (cursor.isNull(_cursorIndexOfRequireCheckInGPS)) {
                  _tmpRequire_check_in_gps = null;
                } else {
                  _tmpRequire_check_in_gps = cursor.getInt(_cursorIndexOfRequireCheckInGPS);
                }
                final Boolean _tmpRequire_check_in_gps_1;
                if (_tmpRequire_check_in_gps == null) {
                  _tmpRequire_check_in_gps_1 = null;
                } else {
                  _tmpRequire_check_in_gps_1 = _tmpRequire_check_in_gps != 0;
                }
                _tmpCheckInItem.setRequire_check_in_gps(_tmpRequire_check_in_gps_1);
                final Integer _tmpRequire_check_out_gps;
                if (cursor.isNull(_cursorIndexOfRequireCheckOutGPS)) {
                  _tmpRequire_check_out_gps = null;
                } else {
                  _tmpRequire_check_out_gps = cursor.getInt(_cursorIndexOfRequireCheckOutGPS);
                }
                final Boolean _tmpRequire_check_out_gps_1;
                if (_tmpRequire_check_out_gps == null) {
                  _tmpRequire_check_out_gps_1 = null;
                } else {
                  _tmpRequire_check_out_gps_1 = _tmpRequire_check_out_gps != 0;
                }
                _tmpCheckInItem.setRequire_check_out_gps(_tmpRequire_check_out_gps_1);
                final Integer _tmpRequire_check_in_beacon;
                if (cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
                  _tmpRequire_check_in_beacon = null;
                } else {
                  _tmpRequire_check_in_beacon = cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
                }
                final Boolean _tmpRequire_check_in_beacon_1;
                if (_tmpRequire_check_in_beacon == null) {
                  _tmpRequire_check_in_beacon_1 = null;
                } else {
                  _tmpRequire_check_in_beacon_1 = _tmpRequire_check_in_beacon != 0;
                }
                _tmpCheckInItem.setRequire_check_in_beacon(_tmpRequire_check_in_beacon_1);
                final Integer _tmpRequire_check_out_beacon;
                if (cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
                  _tmpRequire_check_out_beacon = null;
                } else {
                  _tmpRequire_check_out_beacon = cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
                }
                final Boolean _tmpRequire_check_out_beacon_1;
                if (_tmpRequire_check_out_beacon == null) {
                  _tmpRequire_check_out_beacon_1 = null;
                } else {
                  _tmpRequire_check_out_beacon_1 = _tmpRequire_check_out_beacon != 0;
                }
                _tmpCheckInItem.setRequire_check_out_beacon(_tmpRequire_check_out_beacon_1);
                final String _tmpCode;
                if (cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = cursor.getString(_cursorIndexOfCode);
                }
                _tmpCheckInItem.setCode(_tmpCode);
                final Integer _tmpIs_checked_in;
                if (cursor.isNull(_cursorIndexOfIsCheckedIn)) {
                  _tmpIs_checked_in = null;
                } else {
                  _tmpIs_checked_in = cursor.getInt(_cursorIndexOfIsCheckedIn);
                }
                final Boolean _tmpIs_checked_in_1;
                if (_tmpIs_checked_in == null) {
                  _tmpIs_checked_in_1 = null;
                } else {
                  _tmpIs_checked_in_1 = _tmpIs_checked_in != 0;
                }
                _tmpCheckInItem.setIs_checked_in(_tmpIs_checked_in_1);
                final Integer _tmpIs_checked_out;
                if (cursor.isNull(_cursorIndexOfIsCheckedOut)) {
                  _tmpIs_checked_out = null;
                } else {
                  _tmpIs_checked_out = cursor.getInt(_cursorIndexOfIsCheckedOut);
                }
                final Boolean _tmpIs_checked_out_1;
                if (_tmpIs_checked_out == null) {
                  _tmpIs_checked_out_1 = null;
                } else {
                  _tmpIs_checked_out_1 = _tmpIs_checked_out != 0;
                }
                _tmpCheckInItem.setIs_checked_out(_tmpIs_checked_out_1);
                // The attendee counts are read without NULL checks.
                _tmpCheckInItem.setAttendee_min(cursor.getInt(_cursorIndexOfAttendeeMin));
                _tmpCheckInItem.setAttendee_max(cursor.getInt(_cursorIndexOfAttendeeMax));
                _tmpCheckInItem.setAttendee_count(cursor.getInt(_cursorIndexOfAttendeeCount));
                final Integer _tmpIs_admin;
                if (cursor.isNull(_cursorIndexOfIsAdmin)) {
                  _tmpIs_admin = null;
                } else {
                  _tmpIs_admin = cursor.getInt(_cursorIndexOfIsAdmin);
                }
                final Boolean _tmpIs_admin_1;
                if (_tmpIs_admin == null) {
                  _tmpIs_admin_1 = null;
                } else {
                  _tmpIs_admin_1 = _tmpIs_admin != 0;
                }
                _tmpCheckInItem.setIs_admin(_tmpIs_admin_1);
                // Unlike the other flags, this one is a primitive boolean, so it has no null state
                // and is true only for a non-zero value.
                final boolean _tmpIs_flex_shift;
                _tmpIs_flex_shift = cursor.getInt(_cursorIndexOfIsFlexShift) != 0;
                _tmpCheckInItem.setIs_flex_shift(_tmpIs_flex_shift);
                final Integer _tmpIs_end_user;
                if (cursor.isNull(_cursorIndexOfIsEndUser)) {
                  _tmpIs_end_user = null;
                } else {
                  _tmpIs_end_user = cursor.getInt(_cursorIndexOfIsEndUser);
                }
                final Boolean _tmpIs_end_user_1;
                if (_tmpIs_end_user == null) {
                  _tmpIs_end_user_1 = null;
                } else {
                  _tmpIs_end_user_1 = _tmpIs_end_user != 0;
                }
                _tmpCheckInItem.setIs_end_user(_tmpIs_end_user_1);
                // applicationId is read without a NULL check.
                _tmpCheckInItem.setApplicationId(cursor.getLong(_cursorIndexOfApplicationId));
                if (cursor.isNull(_cursorIndexOfApplicationType)) {
                  _tmpCheckInItem.setApplication_type(null);
                } else {
                  _tmpCheckInItem.setApplication_type(cursor.getString(_cursorIndexOfApplicationType));
                }
              }  else  {
                _tmpCheckInItem = null;
              }
              // Every row produces a wrapper. Only item rows have a checkInItem.
              final CheckInItem.WithCalPagingInfo _item;
              _item = new CheckInItem.WithCalPagingInfo();
              // main_date is never NULL in this query, because the COALESCE chain ends in ''. This
              // branch only guards the mapping.
              if (cursor.isNull(_cursorIndexOfMainDate)) {
                _item.main_date = null;
              } else {
                _item.main_date = cursor.getString(_cursorIndexOfMainDate);
              }
              if (cursor.isNull(_cursorIndexOfNonNullDate)) {
                _item.non_null_date = null;
              } else {
                _item.non_null_date = cursor.getString(_cursorIndexOfNonNullDate);
              }
              if (cursor.isNull(_cursorIndexOfUtcDate)) {
                _item.utc_date = null;
              } else {
                _item.utc_date = cursor.getString(_cursorIndexOfUtcDate);
              }
              if (cursor.isNull(_cursorIndexOfOrdType)) {
                _item.ord_type = null;
              } else {
                _item.ord_type = cursor.getString(_cursorIndexOfOrdType);
              }
              _item.checkInItem = _tmpCheckInItem;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<CalendarStats>> getCalendarAdminStats() {
    // count(main_date) includes the day's header row, so rowcount equals the number of items plus
    // one. For example, 3 items on one day give rowcount 4. A main_date of '' is still counted,
    // because only NULL is skipped. The inner ORDER BY has no effect on the counts.
    final String _sql = "  SELECT main_date, count(main_date) AS rowcount  FROM (    SELECT inner_stats.main_date     FROM (         SELECT SUBSTR(COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), ''), 1, 10) AS main_date,         COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,         NULLIF(cii.date_utc, '') AS utc_date,         'B' AS ord_type         FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_admin = 1         UNION ALL         SELECT * FROM (           SELECT DISTINCT SUBSTR(COALESCE(NULLIF(cii.date_utc,''), NULLIF(cii.date,''), ''), 1, 10) AS main_date,            COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,            NULLIF(cii.date_utc, '') AS utc_date,            'A' AS ord_type            FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_admin = 1            GROUP BY main_date        )        ORDER BY main_date, ord_type, non_null_date     ) inner_stats ) stats  GROUP BY main_date ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever check_in_items changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"check_in_items"}, false, new Callable<List<CalendarStats>>() {
      // The statement is released only once this Callable is garbage-collected, so it stays usable
      // for every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CalendarStats> call() throws Exception {
        // The query runs outside a transaction and without cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(_cursor, "main_date");
          final int _cursorIndexOfRowcount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowcount");
          final List<CalendarStats> _result = new ArrayList<CalendarStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarStats _item;
            _item = new CalendarStats();
            if (_cursor.isNull(_cursorIndexOfMainDate)) {
              _item.main_date = null;
            } else {
              _item.main_date = _cursor.getString(_cursorIndexOfMainDate);
            }
            // rowcount comes from count(), which always returns an integer, so it is read without
            // a NULL check.
            _item.rowcount = _cursor.getInt(_cursorIndexOfRowcount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<CalendarStats>> getCalendarStats() {
    // Same counting rule as the admin query: items plus one header per day. For example, 2 items
    // on a day give rowcount 3.
    final String _sql = "  SELECT main_date, count(main_date) AS rowcount  FROM (    SELECT inner_stats.main_date     FROM (         SELECT SUBSTR(COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), ''), 1, 10) AS main_date,         COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,         NULLIF(cii.date_utc, '') AS utc_date,         'B' AS ord_type         FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_end_user = 1         UNION ALL         SELECT * FROM (           SELECT DISTINCT SUBSTR(COALESCE(NULLIF(cii.date_utc,''), NULLIF(cii.date,''), ''), 1, 10) AS main_date,            COALESCE(NULLIF(cii.date_utc, ''), NULLIF(cii.date, ''), '') AS non_null_date,            NULLIF(cii.date_utc, '') AS utc_date,            'A' AS ord_type            FROM check_in_items cii  WHERE cii.application_type = 'checkin' AND cii.is_end_user = 1            GROUP BY main_date        )        ORDER BY main_date, ord_type, non_null_date     ) inner_stats ) stats  GROUP BY main_date ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever check_in_items changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"check_in_items"}, false, new Callable<List<CalendarStats>>() {
      // The statement is released only once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CalendarStats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMainDate = CursorUtil.getColumnIndexOrThrow(_cursor, "main_date");
          final int _cursorIndexOfRowcount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowcount");
          final List<CalendarStats> _result = new ArrayList<CalendarStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarStats _item;
            _item = new CalendarStats();
            if (_cursor.isNull(_cursorIndexOfMainDate)) {
              _item.main_date = null;
            } else {
              _item.main_date = _cursor.getString(_cursorIndexOfMainDate);
            }
            // rowcount comes from count(), which never returns NULL.
            _item.rowcount = _cursor.getInt(_cursorIndexOfRowcount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Room DAO over the check_in_items table. Each query maps one row onto a CheckInItem by column
   * name, reading every column selected by check_in_items.*.
   */

  @Override
  public LiveData<CheckInItem> getCheckInAdminItemLD(long registrationId, long applicationId) {
    // This filter accepts any is_admin above zero, for example 2. getCheckInAdminItems matches
    // only is_admin = 1, so a row stored with 2 appears here but not in that list.
    final String _sql = "SELECT check_in_items.* " +
            " FROM check_in_items " +
            " WHERE check_in_items.registrationId = ? " +
            " AND check_in_items.applicationId = ? " +
            " AND check_in_items.is_admin > 0";
    // The two placeholders are bound by 1-based index, in the order they appear in the SQL:
    // registrationId first, applicationId second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, applicationId);
    // The observer set lists only check_in_items, so the query re-runs after writes to that table.
    // Writes to any other table never refresh this LiveData. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items"}, false, new Callable<CheckInItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CheckInItem call() throws Exception {
        // Only the cursor is closed after each run. The statement and its two bound ids stay in
        // place for the next invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent from the result. Every name here must
          // match a column of check_in_items exactly.
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final CheckInItem _result;
          // Only the first row is read. Any further matching rows are ignored, and no matching row
          // emits null.
          if (_cursor.moveToFirst()) {
            _result = new CheckInItem();
            _result.setRegistrationId(_cursor.getLong(_cursorIndexOfRegistrationId));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
            _result.setDate_utc(_cursor.isNull(_cursorIndexOfDateUtc) ? null : _cursor.getString(_cursorIndexOfDateUtc));
            _result.setCheck_in_time(_cursor.isNull(_cursorIndexOfCheckInTime) ? null : _cursor.getString(_cursorIndexOfCheckInTime));
            _result.setCheck_in_time_utc(_cursor.isNull(_cursorIndexOfCheckInTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckInTimeUtc));
            _result.setCheck_in_end_time(_cursor.isNull(_cursorIndexOfCheckInEndTime) ? null : _cursor.getString(_cursorIndexOfCheckInEndTime));
            _result.setCheck_in_end_time_utc(_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckInEndTimeUtc));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            // Nullable flags are tri-state. NULL stays null, 0 becomes false, and any other
            // integer becomes true, so a stored 2 reads as true.
            _result.setCheck_in_closed(_tmp == null ? null : _tmp != 0);
            _result.setReminder_zone(_cursor.isNull(_cursorIndexOfReminderZone) ? null : _cursor.getString(_cursorIndexOfReminderZone));
            _result.setReminder_time_utc(_cursor.isNull(_cursorIndexOfReminderTimeUtc) ? null : _cursor.getString(_cursorIndexOfReminderTimeUtc));
            _result.setCheck_out_time_utc(_cursor.isNull(_cursorIndexOfCheckOutTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckOutTimeUtc));
            _result.setReminder_out_time_utc(_cursor.isNull(_cursorIndexOfReminderOutTimeUtc) ? null : _cursor.getString(_cursorIndexOfReminderOutTimeUtc));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            _result.setIs_registered(_tmp_1 == null ? null : _tmp_1 != 0);
            _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
            // radius is read without a null check, unlike latitude and longitude. Its value is
            // whatever getLong yields for that cell.
            _result.setRadius(_cursor.getLong(_cursorIndexOfRadius));
            // The raw type text, or null when the column is NULL, is handed to
            // ServerCheckInTypeConverter. How null or unknown text maps is decided there.
            _result.setType(ServerCheckInTypeConverter.toServerCheckInType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            _result.setAutomatic_beacon(_tmp_2 == null ? null : _tmp_2 != 0);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            _result.setRequire_check_in_gps(_tmp_3 == null ? null : _tmp_3 != 0);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            _result.setRequire_check_out_gps(_tmp_4 == null ? null : _tmp_4 != 0);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            _result.setRequire_check_in_beacon(_tmp_5 == null ? null : _tmp_5 != 0);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            _result.setRequire_check_out_beacon(_tmp_6 == null ? null : _tmp_6 != 0);
            _result.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            _result.setIs_checked_in(_tmp_7 == null ? null : _tmp_7 != 0);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            _result.setIs_checked_out(_tmp_8 == null ? null : _tmp_8 != 0);
            // The attendee counts are read as plain ints with no null check.
            _result.setAttendee_min(_cursor.getInt(_cursorIndexOfAttendeeMin));
            _result.setAttendee_max(_cursor.getInt(_cursorIndexOfAttendeeMax));
            _result.setAttendee_count(_cursor.getInt(_cursorIndexOfAttendeeCount));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _result.setIs_admin(_tmp_9 == null ? null : _tmp_9 != 0);
            // is_flex_shift is read without a null check and stored as a plain boolean. Unlike the
            // other flags, it has no null state.
            _result.setIs_flex_shift(_cursor.getInt(_cursorIndexOfIsFlexShift) != 0);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            _result.setIs_end_user(_tmp_10 == null ? null : _tmp_10 != 0);
            _result.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
            _result.setApplication_type(_cursor.isNull(_cursorIndexOfApplicationType) ? null : _cursor.getString(_cursorIndexOfApplicationType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so no cursor is left open between re-runs.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<CheckInItem> getCheckInAdminItems(Long groupId) {
    final String _sql = "SELECT " +
            " check_in_items.* " +
            " FROM check_in_items " +
            " JOIN application ON check_in_items.applicationId = application.applicationId " +
            " WHERE application.type = 'checkin' " +
            " AND application.groupId =? " +
            " AND check_in_items.is_admin = 1 " +
            " ORDER BY check_in_items.date DESC, " +
            " check_in_items.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId is bound as SQL NULL. The comparison application.groupId = NULL is never
    // true, so the method then returns an empty list.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    // The query runs synchronously on the calling thread. This assertion rejects a call made
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is prepared once per call and never reused across calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
      final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
      final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
      final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
      final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
      final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
      final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
      final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
      final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
      final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
      final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
      final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
      final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
      final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
      final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
      final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
      final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
      // The list is sized to the cursor's row count, so adding rows does not grow it. The list is
      // empty, never null, when no row matches.
      final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
      // Each pass builds a new CheckInItem from the current row. The column indexes were resolved
      // once before the loop, so every row uses the same positions.
      while (_cursor.moveToNext()) {
        final CheckInItem _item;
        _item = new CheckInItem();
        _item.setRegistrationId(_cursor.getLong(_cursorIndexOfRegistrationId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _item.setDate_utc(_cursor.isNull(_cursorIndexOfDateUtc) ? null : _cursor.getString(_cursorIndexOfDateUtc));
        _item.setCheck_in_time(_cursor.isNull(_cursorIndexOfCheckInTime) ? null : _cursor.getString(_cursorIndexOfCheckInTime));
        _item.setCheck_in_time_utc(_cursor.isNull(_cursorIndexOfCheckInTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckInTimeUtc));
        _item.setCheck_in_end_time(_cursor.isNull(_cursorIndexOfCheckInEndTime) ? null : _cursor.getString(_cursorIndexOfCheckInEndTime));
        _item.setCheck_in_end_time_utc(_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckInEndTimeUtc));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
        }
        _item.setCheck_in_closed(_tmp == null ? null : _tmp != 0);
        _item.setReminder_zone(_cursor.isNull(_cursorIndexOfReminderZone) ? null : _cursor.getString(_cursorIndexOfReminderZone));
        _item.setReminder_time_utc(_cursor.isNull(_cursorIndexOfReminderTimeUtc) ? null : _cursor.getString(_cursorIndexOfReminderTimeUtc));
        _item.setCheck_out_time_utc(_cursor.isNull(_cursorIndexOfCheckOutTimeUtc) ? null : _cursor.getString(_cursorIndexOfCheckOutTimeUtc));
        _item.setReminder_out_time_utc(_cursor.isNull(_cursorIndexOfReminderOutTimeUtc) ? null : _cursor.getString(_cursorIndexOfReminderOutTimeUtc));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
        }
        _item.setIs_registered(_tmp_1 == null ? null : _tmp_1 != 0);
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _item.setRadius(_cursor.getLong(_cursorIndexOfRadius));
        _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
        }
        _item.setAutomatic_beacon(_tmp_2 == null ? null : _tmp_2 != 0);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
        }
        _item.setRequire_check_in_gps(_tmp_3 == null ? null : _tmp_3 != 0);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
        }
        _item.setRequire_check_out_gps(_tmp_4 == null ? null : _tmp_4 != 0);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
        }
        _item.setRequire_check_in_beacon(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
        }
        _item.setRequire_check_out_beacon(_tmp_6 == null ? null : _tmp_6 != 0);
        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
        }
        _item.setIs_checked_in(_tmp_7 == null ? null : _tmp_7 != 0);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
        }
        _item.setIs_checked_out(_tmp_8 == null ? null : _tmp_8 != 0);
        _item.setAttendee_min(_cursor.getInt(_cursorIndexOfAttendeeMin));
        _item.setAttendee_max(_cursor.getInt(_cursorIndexOfAttendeeMax));
        _item.setAttendee_count(_cursor.getInt(_cursorIndexOfAttendeeCount));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        _item.setIs_admin(_tmp_9 == null ? null : _tmp_9 != 0);
        _item.setIs_flex_shift(_cursor.getInt(_cursorIndexOfIsFlexShift) != 0);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsEndUser);
        }
        _item.setIs_end_user(_tmp_10 == null ? null : _tmp_10 != 0);
        _item.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
        _item.setApplication_type(_cursor.isNull(_cursorIndexOfApplicationType) ? null : _cursor.getString(_cursorIndexOfApplicationType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws. Both are
      // released because this statement is used for one query only.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Data access for check_in_items: two reads that map one row into a CheckInItem, and an insert
   * wrapped in a transaction.
   */

  // Returns the first end-user row for registrationId, or null when no row matches. This query
  // does not filter on applicationId. With no ORDER BY, SQLite decides which row comes first when
  // several applications share a registrationId.
  @Override
  public CheckInItem getCheckInItem(long registrationId) {
    // is_end_user > 0 drops rows where the flag is 0 or NULL, because NULL > 0 is not true in SQL.
    final String _sql = "SELECT check_in_items.*  FROM check_in_items  WHERE check_in_items.registrationId = ?  AND check_in_items.is_end_user > 0";
    // The statement comes from a pool and has one argument slot. The finally block releases it so
    // the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based and follow the order of the ? marks in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    // Fails fast if this thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned and is not copied. null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A renamed
      // or dropped column throws here, before any row is read.
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
      final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
      final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
      final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
      final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
      final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
      final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
      final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
      final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
      final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
      final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
      final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
      final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
      final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
      final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
      final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
      final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
      final CheckInItem _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new CheckInItem();
        // registrationId is read without a null check, so a NULL in that column is not kept as
        // null.
        _result.setRegistrationId(_cursor.getLong(_cursorIndexOfRegistrationId));
        final String _tmpName;
        // For nullable text columns, a SQL NULL becomes a Java null, not an empty string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDate_utc;
        if (_cursor.isNull(_cursorIndexOfDateUtc)) {
          _tmpDate_utc = null;
        } else {
          _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
        }
        _result.setDate_utc(_tmpDate_utc);
        final String _tmpCheck_in_time;
        if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
          _tmpCheck_in_time = null;
        } else {
          _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
        }
        _result.setCheck_in_time(_tmpCheck_in_time);
        final String _tmpCheck_in_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
          _tmpCheck_in_time_utc = null;
        } else {
          _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
        }
        _result.setCheck_in_time_utc(_tmpCheck_in_time_utc);
        final String _tmpCheck_in_end_time;
        if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
          _tmpCheck_in_end_time = null;
        } else {
          _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
        }
        _result.setCheck_in_end_time(_tmpCheck_in_end_time);
        final String _tmpCheck_in_end_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
          _tmpCheck_in_end_time_utc = null;
        } else {
          _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
        }
        _result.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
        // Nullable flags keep three states. NULL gives null, 0 gives false, and any other integer
        // gives true, so 1, 2 and -1 all read as true.
        final Integer _tmpCheck_in_closed;
        if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
          _tmpCheck_in_closed = null;
        } else {
          _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
        }
        final Boolean _tmpCheck_in_closed_1;
        _tmpCheck_in_closed_1 = _tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0;
        _result.setCheck_in_closed(_tmpCheck_in_closed_1);
        final String _tmpReminder_zone;
        if (_cursor.isNull(_cursorIndexOfReminderZone)) {
          _tmpReminder_zone = null;
        } else {
          _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
        }
        _result.setReminder_zone(_tmpReminder_zone);
        final String _tmpReminder_time_utc;
        if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
          _tmpReminder_time_utc = null;
        } else {
          _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
        }
        _result.setReminder_time_utc(_tmpReminder_time_utc);
        final String _tmpCheck_out_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
          _tmpCheck_out_time_utc = null;
        } else {
          _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
        }
        _result.setCheck_out_time_utc(_tmpCheck_out_time_utc);
        final String _tmpReminder_out_time_utc;
        if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
          _tmpReminder_out_time_utc = null;
        } else {
          _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
        }
        _result.setReminder_out_time_utc(_tmpReminder_out_time_utc);
        final Integer _tmpIs_registered;
        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
          _tmpIs_registered = null;
        } else {
          _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
        }
        final Boolean _tmpIs_registered_1;
        _tmpIs_registered_1 = _tmpIs_registered == null ? null : _tmpIs_registered != 0;
        _result.setIs_registered(_tmpIs_registered_1);
        // Coordinates stay null when absent. Reading them as 0.0 would turn a missing location
        // into a real point.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        // radius is read without a null check, like registrationId, the attendee counts and
        // applicationId.
        _result.setRadius(_cursor.getLong(_cursorIndexOfRadius));
        // The raw type text, which may be null, goes to ServerCheckInTypeConverter. How null or
        // unrecognised text maps is up to that converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp));
        final Integer _tmpAutomatic_beacon;
        if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
          _tmpAutomatic_beacon = null;
        } else {
          _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
        }
        final Boolean _tmpAutomatic_beacon_1;
        _tmpAutomatic_beacon_1 = _tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0;
        _result.setAutomatic_beacon(_tmpAutomatic_beacon_1);
        final Integer _tmpRequire_check_in_gps;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
          _tmpRequire_check_in_gps = null;
        } else {
          _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
        }
        final Boolean _tmpRequire_check_in_gps_1;
        _tmpRequire_check_in_gps_1 = _tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0;
        _result.setRequire_check_in_gps(_tmpRequire_check_in_gps_1);
        final Integer _tmpRequire_check_out_gps;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
          _tmpRequire_check_out_gps = null;
        } else {
          _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
        }
        final Boolean _tmpRequire_check_out_gps_1;
        _tmpRequire_check_out_gps_1 = _tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0;
        _result.setRequire_check_out_gps(_tmpRequire_check_out_gps_1);
        final Integer _tmpRequire_check_in_beacon;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
          _tmpRequire_check_in_beacon = null;
        } else {
          _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
        }
        final Boolean _tmpRequire_check_in_beacon_1;
        _tmpRequire_check_in_beacon_1 = _tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0;
        _result.setRequire_check_in_beacon(_tmpRequire_check_in_beacon_1);
        final Integer _tmpRequire_check_out_beacon;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
          _tmpRequire_check_out_beacon = null;
        } else {
          _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
        }
        final Boolean _tmpRequire_check_out_beacon_1;
        _tmpRequire_check_out_beacon_1 = _tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0;
        _result.setRequire_check_out_beacon(_tmpRequire_check_out_beacon_1);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final Integer _tmpIs_checked_in;
        if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
          _tmpIs_checked_in = null;
        } else {
          _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
        }
        final Boolean _tmpIs_checked_in_1;
        _tmpIs_checked_in_1 = _tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0;
        _result.setIs_checked_in(_tmpIs_checked_in_1);
        final Integer _tmpIs_checked_out;
        if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
          _tmpIs_checked_out = null;
        } else {
          _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
        }
        final Boolean _tmpIs_checked_out_1;
        _tmpIs_checked_out_1 = _tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0;
        _result.setIs_checked_out(_tmpIs_checked_out_1);
        // The attendee columns have no null check, so a NULL here cannot be told apart from a
        // stored number.
        _result.setAttendee_min(_cursor.getInt(_cursorIndexOfAttendeeMin));
        _result.setAttendee_max(_cursor.getInt(_cursorIndexOfAttendeeMax));
        _result.setAttendee_count(_cursor.getInt(_cursorIndexOfAttendeeCount));
        final Integer _tmpIs_admin;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmpIs_admin = null;
        } else {
          _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        final Boolean _tmpIs_admin_1;
        _tmpIs_admin_1 = _tmpIs_admin == null ? null : _tmpIs_admin != 0;
        _result.setIs_admin(_tmpIs_admin_1);
        // is_flex_shift is the one flag read as a primitive. It has no null state, and any nonzero
        // integer gives true.
        final boolean _tmpIs_flex_shift;
        _tmpIs_flex_shift = _cursor.getInt(_cursorIndexOfIsFlexShift) != 0;
        _result.setIs_flex_shift(_tmpIs_flex_shift);
        final Integer _tmpIs_end_user;
        if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
          _tmpIs_end_user = null;
        } else {
          _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
        }
        final Boolean _tmpIs_end_user_1;
        // The WHERE clause only matches is_end_user > 0, so for integer values this always comes
        // out true.
        _tmpIs_end_user_1 = _tmpIs_end_user == null ? null : _tmpIs_end_user.intValue() != 0;
        _result.setIs_end_user(_tmpIs_end_user_1);
        _result.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
        final String _tmpApplication_type;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplication_type = null;
        } else {
          _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
        }
        _result.setApplication_type(_tmpApplication_type);
      } else {
        // No match gives null, not an empty CheckInItem.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw from a column lookup. The statement must not be used
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable read scoped to both the registration and the application. It reruns whenever
  // check_in_items is invalidated, and each run emits the mapped row or null.
  @Override
  public LiveData<CheckInItem> getCheckInItemLD(long registrationId, long applicationId) {
    final String _sql = "SELECT check_in_items.*  FROM check_in_items  WHERE check_in_items.registrationId = ?  AND check_in_items.applicationId = ?  AND check_in_items.is_end_user > 0";
    // Two argument slots. This statement outlives a single query because every rerun reuses it, so
    // the finally block does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first ? takes registrationId and the second takes applicationId; swapping the binds
    // silently matches the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, applicationId);
    // Only changes to check_in_items trigger a rerun; writes to other tables do not. false means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items"}, false, new Callable<CheckInItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CheckInItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final CheckInItem _result;
          // Same mapping as getCheckInItem. Keep both in step when a column is added, renamed or
          // changes type, or the two reads will return different objects for the same row.
          if (_cursor.moveToFirst()) {
            _result = new CheckInItem();
            _result.setRegistrationId(_cursor.getLong(_cursorIndexOfRegistrationId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpDate_utc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDate_utc = null;
            } else {
              _tmpDate_utc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            _result.setDate_utc(_tmpDate_utc);
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _result.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _result.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _result.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _result.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            final Integer _tmpCheck_in_closed;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            final Boolean _tmpCheck_in_closed_1;
            _tmpCheck_in_closed_1 = _tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0;
            _result.setCheck_in_closed(_tmpCheck_in_closed_1);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _result.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _result.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _result.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _result.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Integer _tmpIs_registered;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            final Boolean _tmpIs_registered_1;
            _tmpIs_registered_1 = _tmpIs_registered == null ? null : _tmpIs_registered != 0;
            _result.setIs_registered(_tmpIs_registered_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            _result.setRadius(_cursor.getLong(_cursorIndexOfRadius));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp));
            final Integer _tmpAutomatic_beacon;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            final Boolean _tmpAutomatic_beacon_1;
            _tmpAutomatic_beacon_1 = _tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0;
            _result.setAutomatic_beacon(_tmpAutomatic_beacon_1);
            final Integer _tmpRequire_check_in_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            final Boolean _tmpRequire_check_in_gps_1;
            _tmpRequire_check_in_gps_1 = _tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0;
            _result.setRequire_check_in_gps(_tmpRequire_check_in_gps_1);
            final Integer _tmpRequire_check_out_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            final Boolean _tmpRequire_check_out_gps_1;
            _tmpRequire_check_out_gps_1 = _tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0;
            _result.setRequire_check_out_gps(_tmpRequire_check_out_gps_1);
            final Integer _tmpRequire_check_in_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            final Boolean _tmpRequire_check_in_beacon_1;
            _tmpRequire_check_in_beacon_1 = _tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0;
            _result.setRequire_check_in_beacon(_tmpRequire_check_in_beacon_1);
            final Integer _tmpRequire_check_out_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            final Boolean _tmpRequire_check_out_beacon_1;
            _tmpRequire_check_out_beacon_1 = _tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0;
            _result.setRequire_check_out_beacon(_tmpRequire_check_out_beacon_1);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final Integer _tmpIs_checked_in;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            final Boolean _tmpIs_checked_in_1;
            _tmpIs_checked_in_1 = _tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0;
            _result.setIs_checked_in(_tmpIs_checked_in_1);
            final Integer _tmpIs_checked_out;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            final Boolean _tmpIs_checked_out_1;
            _tmpIs_checked_out_1 = _tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0;
            _result.setIs_checked_out(_tmpIs_checked_out_1);
            _result.setAttendee_min(_cursor.getInt(_cursorIndexOfAttendeeMin));
            _result.setAttendee_max(_cursor.getInt(_cursorIndexOfAttendeeMax));
            _result.setAttendee_count(_cursor.getInt(_cursorIndexOfAttendeeCount));
            final Integer _tmpIs_admin;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            final Boolean _tmpIs_admin_1;
            _tmpIs_admin_1 = _tmpIs_admin == null ? null : _tmpIs_admin != 0;
            _result.setIs_admin(_tmpIs_admin_1);
            final boolean _tmpIs_flex_shift;
            _tmpIs_flex_shift = _cursor.getInt(_cursorIndexOfIsFlexShift) != 0;
            _result.setIs_flex_shift(_tmpIs_flex_shift);
            final Integer _tmpIs_end_user;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            final Boolean _tmpIs_end_user_1;
            _tmpIs_end_user_1 = _tmpIs_end_user == null ? null : _tmpIs_end_user.intValue() != 0;
            _result.setIs_end_user(_tmpIs_end_user_1);
            _result.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _result.setApplication_type(_tmpApplication_type);
          } else {
            // No match emits null to observers, not an empty CheckInItem.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement as well would break the next
          // rerun.
          _cursor.close();
        }
      }
    });
  }

  // Writes item inside its own transaction.
  @Override
  public void insert(CheckInItem item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. If the insert
    // throws, endTransaction rolls the write back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits only when the transaction was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Room DAO for check-in items. Each query returns LiveData that re-runs its SELECT whenever the
   * check_in_items or application table is invalidated, so observers see fresh rows without calling
   * again.
   */

  @Override
  public LiveData<List<CheckInItem>> loadCheckInItems(final long[] applicationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    _stringBuilder.append(" ");
    // Only check_in_items columns are selected. The joined application table also has
    // applicationId, and a type column is filtered on, so selecting its columns too could give
    // duplicate names for the index lookups below to resolve.
    _stringBuilder.append(" check_in_items.*");
    _stringBuilder.append(" ");
    _stringBuilder.append(" FROM");
    _stringBuilder.append(" ");
    _stringBuilder.append("check_in_items");
    _stringBuilder.append(" ");
    // Inner join: an item whose applicationId has no row in application is left out of the result.
    _stringBuilder.append(" JOIN application ON check_in_items.applicationId = application.applicationId ");
    // Only applications whose type is the literal 'checkin' qualify. A different spelling or case
    // in that column matches nothing.
    _stringBuilder.append(" WHERE application.type = 'checkin'");
    _stringBuilder.append(" ");
    // Keeps any positive is_end_user value. Rows where it is 0, negative or NULL are excluded.
    _stringBuilder.append(" AND check_in_items.is_end_user > 0");
    _stringBuilder.append(" ");
    _stringBuilder.append(" AND application.applicationId IN (");
    // For example, ids {7, 9} give "IN (?,?)" and two bound arguments.
    final int _inputSize = applicationIds.length;
    // One "?" per application id in the IN list
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    _stringBuilder.append("");
    // Newest date first, then by name within one date. The date column is read back as text, so
    // the DESC order is text comparison and matches time order only when the stored format sorts
    // that way.
    _stringBuilder.append(" ORDER BY check_in_items.date DESC,");
    _stringBuilder.append(" ");
    _stringBuilder.append(" check_in_items.name");
    _stringBuilder.append("");
    final String _sql = _stringBuilder.toString();
    // The IN list holds every bound argument. No other parameter appears in this SQL, so the count
    // is exactly the number of ids.
    final int _argCount = 0 + _inputSize;
    // The statement is taken from Room's shared pool with room for _argCount arguments. It is
    // handed back only in finalize below, because every re-run of the LiveData query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so placeholder n gets applicationIds[n - 1]. A repeated id
    // only repeats a value in the IN list and does not duplicate rows.
    int _argIndex = 1;
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Both table names must be listed here: a change to either one invalidates the join result.
    // false means the re-run query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CheckInItem> call() throws Exception {
        // false: the cursor is not copied first. null: this query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. A column missing from
          // check_in_items makes the lookup throw, so the table and the CheckInItem mapping have
          // to change together.
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // Sized from the row count so the list does not grow while rows are added.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item_1;
            _item_1 = new CheckInItem();
            // Read as a primitive with no NULL check. This column is expected to be non-null,
            // unlike the nullable fields below.
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item_1.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            // Nullable text columns stay null in the item rather than becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item_1.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item_1.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item_1.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item_1.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            // Nullable flag: SQL NULL stays null, 0 becomes false, and any other integer becomes
            // true, so 2 or -1 also read as true.
            final Boolean _tmpCheck_in_closed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            if (_tmp == null) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _tmp != 0;
            }
            _item_1.setCheck_in_closed(_tmpCheck_in_closed);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item_1.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item_1.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item_1.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item_1.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Boolean _tmpIs_registered;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            if (_tmp_1 == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp_1 != 0;
            }
            _item_1.setIs_registered(_tmpIs_registered);
            // Latitude and longitude are boxed so a missing coordinate stays null instead of
            // reading as 0.0.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item_1.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item_1.setLongitude(_tmpLongitude);
            // Radius is a primitive, read without a NULL check.
            final long _tmpRadius;
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item_1.setRadius(_tmpRadius);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            // The raw text, including null, goes through ServerCheckInTypeConverter. The stored
            // string maps to the item's type only through that converter.
            _item_1.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp_2));
            final Boolean _tmpAutomatic_beacon;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            if (_tmp_3 == null) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _tmp_3 != 0;
            }
            _item_1.setAutomatic_beacon(_tmpAutomatic_beacon);
            final Boolean _tmpRequire_check_in_gps;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            if (_tmp_4 == null) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _tmp_4 != 0;
            }
            _item_1.setRequire_check_in_gps(_tmpRequire_check_in_gps);
            final Boolean _tmpRequire_check_out_gps;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            if (_tmp_5 == null) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _tmp_5 != 0;
            }
            _item_1.setRequire_check_out_gps(_tmpRequire_check_out_gps);
            final Boolean _tmpRequire_check_in_beacon;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            if (_tmp_6 == null) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _tmp_6 != 0;
            }
            _item_1.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
            final Boolean _tmpRequire_check_out_beacon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            if (_tmp_7 == null) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _tmp_7 != 0;
            }
            _item_1.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1.setCode(_tmpCode);
            final Boolean _tmpIs_checked_in;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            if (_tmp_8 == null) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _tmp_8 != 0;
            }
            _item_1.setIs_checked_in(_tmpIs_checked_in);
            final Boolean _tmpIs_checked_out;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            if (_tmp_9 == null) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _tmp_9 != 0;
            }
            _item_1.setIs_checked_out(_tmpIs_checked_out);
            // Attendee min, max and count are primitive ints, read without a NULL check.
            final int _tmpAttendee_min;
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item_1.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item_1.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item_1.setAttendee_count(_tmpAttendee_count);
            final Boolean _tmpIs_admin;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            if (_tmp_10 == null) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _tmp_10 != 0;
            }
            _item_1.setIs_admin(_tmpIs_admin);
            // Unlike the other flags, is_flex_shift is a primitive boolean. It has no NULL branch,
            // and any nonzero value is true.
            final boolean _tmpIs_flex_shift;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmp_11 != 0;
            _item_1.setIs_flex_shift(_tmpIs_flex_shift);
            // is_end_user is filtered as > 0 in the WHERE clause, so every row reaching this point
            // maps it to true.
            final Boolean _tmpIs_end_user;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            if (_tmp_12 == null) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _tmp_12 != 0;
            }
            _item_1.setIs_end_user(_tmpIs_end_user);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item_1.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item_1.setApplication_type(_tmpApplication_type);
            _result.add(_item_1);
          }
          // With no matching rows this is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or conversion throws. The statement
          // itself stays open for the next run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<CheckInItem>> loadCheckInAdminItems(final Long groupId) {
    // Unlike the end-user query, this one keeps only is_admin exactly 1. A row with is_admin 2 is
    // excluded here, even though the mapping below would read it as true. Ordering matches the
    // end-user query: newest date first, then name.
    final String _sql = "SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND application.groupId =?  AND check_in_items.is_admin = 1  ORDER BY check_in_items.date DESC,  check_in_items.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds SQL NULL. application.groupId = NULL is never true in SQL, so no rows
    // are returned.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    // Same invalidation rule as the end-user query: a change in either joined table re-runs this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CheckInItem> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run. These names and the reads below mirror the
          // end-user query, so both must follow any change to check_in_items.
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // Presized from the row count. A group with no admin items yields an empty list.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item;
            _item = new CheckInItem();
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            // Same nullable-flag rule: NULL stays null, 0 is false, any other integer is true.
            final Boolean _tmpCheck_in_closed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            if (_tmp == null) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _tmp != 0;
            }
            _item.setCheck_in_closed(_tmpCheck_in_closed);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Boolean _tmpIs_registered;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            if (_tmp_1 == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp_1 != 0;
            }
            _item.setIs_registered(_tmpIs_registered);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final long _tmpRadius;
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            // The type text, including null, is mapped through ServerCheckInTypeConverter.
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp_2));
            final Boolean _tmpAutomatic_beacon;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            if (_tmp_3 == null) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _tmp_3 != 0;
            }
            _item.setAutomatic_beacon(_tmpAutomatic_beacon);
            final Boolean _tmpRequire_check_in_gps;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            if (_tmp_4 == null) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _tmp_4 != 0;
            }
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps);
            final Boolean _tmpRequire_check_out_gps;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            if (_tmp_5 == null) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _tmp_5 != 0;
            }
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps);
            final Boolean _tmpRequire_check_in_beacon;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            if (_tmp_6 == null) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _tmp_6 != 0;
            }
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
            final Boolean _tmpRequire_check_out_beacon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            if (_tmp_7 == null) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _tmp_7 != 0;
            }
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Boolean _tmpIs_checked_in;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            if (_tmp_8 == null) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _tmp_8 != 0;
            }
            _item.setIs_checked_in(_tmpIs_checked_in);
            final Boolean _tmpIs_checked_out;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            if (_tmp_9 == null) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _tmp_9 != 0;
            }
            _item.setIs_checked_out(_tmpIs_checked_out);
            final int _tmpAttendee_min;
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            // Rows reaching this point passed is_admin = 1, so this flag always maps to true here.
            final Boolean _tmpIs_admin;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            if (_tmp_10 == null) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _tmp_10 != 0;
            }
            _item.setIs_admin(_tmpIs_admin);
            // Primitive boolean with no NULL branch, as in the end-user query.
            final boolean _tmpIs_flex_shift;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmp_11 != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            // This query does not filter on is_end_user, so here it can be null, false or true.
            final Boolean _tmpIs_end_user;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            if (_tmp_12 == null) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _tmp_12 != 0;
            }
            _item.setIs_end_user(_tmpIs_end_user);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if the mapping throws. The statement stays open for later re-runs.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Room-backed implementation of CheckInItemDao. Both queries join check_in_items to application
   * and keep only items of applications whose type is 'checkin'. Each row is mapped column by column
   * into a new CheckInItem.
   */

  /**
   * Returns a live list of current check-in items for the given application ids, newest date first
   * and then by name. The list is rebuilt whenever check_in_items or application changes. A null
   * array fails on its length before any SQL is built.
   */
  @Override
  public LiveData<List<CheckInItem>> loadCheckInItemsStartingToday(long[] applicationIds,
      int requireBeacons) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only columns of check_in_items are selected. Every column read below, including
    // application_type, must therefore exist on that table, or the column lookup throws.
    _stringBuilder.append("SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND application.applicationId IN (");
    final int _inputSize = applicationIds.length;
    // One placeholder is added per id. An empty array leaves the IN list empty, so no row matches
    // and the list is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An item stays in the list if its date is today or later, or if it is checked in and not yet
    // checked out, whatever its date. The date test is a text comparison against date('now'),
    // which is the current UTC date as YYYY-MM-DD. It only orders correctly if date is stored in a
    // form that sorts the same way. Rows with is_end_user null or 0 are dropped.
    _stringBuilder.append(")   AND (      check_in_items.date >= date('now')       OR (check_in_items.is_checked_in = 1           AND check_in_items.is_checked_out = 0          )     )  AND check_in_items.is_end_user > 0   AND (       (           ");
    _stringBuilder.append("?");
    // When the flag is above zero, only items that require GPS for neither check-in nor check-out
    // are kept. When the flag is 0, this group does not filter anything. A negative flag satisfies
    // neither branch, so every row is excluded.
    _stringBuilder.append(" > 0            AND           (               check_in_items.require_check_in_gps = 0                AND                check_in_items.require_check_out_gps = 0            )       )        OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 )  ORDER BY check_in_items.date DESC,  check_in_items.name");
    final String _sql = _stringBuilder.toString();
    // The count is one slot per id plus the two flag slots. For example, 3 ids give 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite placeholders are 1-based, so the ids occupy 1 through n.
    int _argIndex = 1;
    for (long _item : applicationIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The same flag fills both placeholders after the id list
    final long _tmp = requireBeacons;
    _statement.bindLong(_argIndex, _tmp);
    // The second flag slot follows the first. With 3 ids the flag binds at 4 and then at 5. If a
    // placeholder is added or moved in the SQL, these indexes must change with it.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, _tmp);
    // The two table names listed here decide when the LiveData re-runs. A table added to the join
    // must be added here too, or changes to it will not refresh observers. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items",
        "application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      public List<CheckInItem> call() throws Exception {
        // The cursor is opened fresh on each run and closed in the finally block, even if the
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run by name. A missing column throws instead of
          // reading the wrong slot.
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // Sized from the row count, so the list does not grow while rows are added.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item;
            final long _tmpRegistrationId;
            // The registration id is read as a primitive long with no null check.
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item = new CheckInItem();
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            // Nullable integer flags map to Boolean in three ways. NULL stays null, 0 becomes
            // false, and any other value becomes true, so 2 also maps to true.
            final Boolean _tmpCheck_in_closed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            if (_tmp == null) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _tmp != 0;
            }
            _item.setCheck_in_closed(_tmpCheck_in_closed);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Boolean _tmpIs_registered;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            if (_tmp_1 == null) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _tmp_1 != 0;
            }
            _item.setIs_registered(_tmpIs_registered);
            // Coordinates keep NULL as null instead of collapsing to 0.0. This lets callers tell a
            // missing location apart from one at zero.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            // Radius and the attendee fields are primitives and are read without a null check.
            final long _tmpRadius;
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The raw text, null included, is passed to the converter, which decides the resulting
            // type value.
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmpType));
            final Boolean _tmpAutomatic_beacon;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            if (_tmp_2 == null) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _tmp_2 != 0;
            }
            _item.setAutomatic_beacon(_tmpAutomatic_beacon);
            final Boolean _tmpRequire_check_in_gps;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            if (_tmp_3 == null) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _tmp_3 != 0;
            }
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps);
            final Boolean _tmpRequire_check_out_gps;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            if (_tmp_4 == null) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _tmp_4 != 0;
            }
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps);
            final Boolean _tmpRequire_check_in_beacon;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            if (_tmp_5 == null) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _tmp_5 != 0;
            }
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
            final Boolean _tmpRequire_check_out_beacon;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            if (_tmp_6 == null) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _tmp_6 != 0;
            }
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Boolean _tmpIs_checked_in;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            if (_tmp_7 == null) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _tmp_7 != 0;
            }
            _item.setIs_checked_in(_tmpIs_checked_in);
            final Boolean _tmpIs_checked_out;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            if (_tmp_8 == null) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _tmp_8 != 0;
            }
            _item.setIs_checked_out(_tmpIs_checked_out);
            final int _tmpAttendee_min;
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            final Boolean _tmpIs_admin;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            if (_tmp_9 == null) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _tmp_9 != 0;
            }
            _item.setIs_admin(_tmpIs_admin);
            // Unlike the other flags, is_flex_shift has no null check and is stored as a primitive
            // boolean.
            final boolean _tmpIs_flex_shift;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmp_10 != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            final Boolean _tmpIs_end_user;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            if (_tmp_11 == null) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _tmp_11 != 0;
            }
            _item.setIs_end_user(_tmpIs_end_user);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every re-run of the query. It is returned to Room's pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking query that returns at most one item. It picks a current check-in item that requires a
   * beacon and also requires GPS, for the given application ids. The list is empty when nothing
   * matches.
   */
  @Override
  public List<CheckInItem> loadHiddenLimitOne(final long[] appsSelected) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join, the 'checkin' type filter, the date or open-check-in test and the is_end_user test
    // are the same as in the live query.
    _stringBuilder.append("SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND application.applicationId IN (");
    final int _inputSize = appsSelected.length;
    // An empty array gives an empty IN list and therefore an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Each flag group is compared with = 1. A stored value such as 2 fails here even though the
    // row mapping would report it as true. LIMIT 1 with the date DESC ordering picks the
    // latest-dated item, with ties broken by name.
    _stringBuilder.append(")   AND (      check_in_items.date >= date('now')       OR (check_in_items.is_checked_in = 1           AND check_in_items.is_checked_out = 0          )     )  AND check_in_items.is_end_user > 0   AND (           (               check_in_items.require_check_in_beacon = 1                OR                check_in_items.require_check_out_beacon = 1            )            AND           (               check_in_items.require_check_in_gps = 1                OR                check_in_items.require_check_out_gps = 1            ))  ORDER BY check_in_items.date DESC,  check_in_items.name LIMIT 1 ");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound. For example, 3 ids give 3 arguments at positions 1 through 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : appsSelected) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This is Room's guard against running this blocking query from inside a suspending
    // transaction. Room throws here in that case instead of running the query.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
      final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
      final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
      final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
      final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
      final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
      final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
      final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
      final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
      final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
      final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
      final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
      final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
      final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
      final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
      final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
      final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
      // With LIMIT 1 this list holds zero or one element.
      final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInItem _item_1;
        final long _tmpRegistrationId;
        _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
        // The mapping matches the live query field for field. A column change has to be made in
        // both places.
        _item_1 = new CheckInItem();
        _item_1.setRegistrationId(_tmpRegistrationId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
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
        final String _tmpCheck_in_time;
        if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
          _tmpCheck_in_time = null;
        } else {
          _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
        }
        _item_1.setCheck_in_time(_tmpCheck_in_time);
        final String _tmpCheck_in_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
          _tmpCheck_in_time_utc = null;
        } else {
          _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
        }
        _item_1.setCheck_in_time_utc(_tmpCheck_in_time_utc);
        final String _tmpCheck_in_end_time;
        if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
          _tmpCheck_in_end_time = null;
        } else {
          _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
        }
        _item_1.setCheck_in_end_time(_tmpCheck_in_end_time);
        final String _tmpCheck_in_end_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
          _tmpCheck_in_end_time_utc = null;
        } else {
          _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
        }
        _item_1.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
        final Boolean _tmpCheck_in_closed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
        }
        if (_tmp == null) {
          _tmpCheck_in_closed = null;
        } else {
          _tmpCheck_in_closed = _tmp != 0;
        }
        _item_1.setCheck_in_closed(_tmpCheck_in_closed);
        final String _tmpReminder_zone;
        if (_cursor.isNull(_cursorIndexOfReminderZone)) {
          _tmpReminder_zone = null;
        } else {
          _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
        }
        _item_1.setReminder_zone(_tmpReminder_zone);
        final String _tmpReminder_time_utc;
        if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
          _tmpReminder_time_utc = null;
        } else {
          _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
        }
        _item_1.setReminder_time_utc(_tmpReminder_time_utc);
        final String _tmpCheck_out_time_utc;
        if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
          _tmpCheck_out_time_utc = null;
        } else {
          _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
        }
        _item_1.setCheck_out_time_utc(_tmpCheck_out_time_utc);
        final String _tmpReminder_out_time_utc;
        if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
          _tmpReminder_out_time_utc = null;
        } else {
          _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
        }
        _item_1.setReminder_out_time_utc(_tmpReminder_out_time_utc);
        final Boolean _tmpIs_registered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
        }
        if (_tmp_1 == null) {
          _tmpIs_registered = null;
        } else {
          _tmpIs_registered = _tmp_1 != 0;
        }
        _item_1.setIs_registered(_tmpIs_registered);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final long _tmpRadius;
        _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
        _item_1.setRadius(_tmpRadius);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmpType));
        final Boolean _tmpAutomatic_beacon;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
        }
        if (_tmp_2 == null) {
          _tmpAutomatic_beacon = null;
        } else {
          _tmpAutomatic_beacon = _tmp_2 != 0;
        }
        _item_1.setAutomatic_beacon(_tmpAutomatic_beacon);
        final Boolean _tmpRequire_check_in_gps;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
        }
        if (_tmp_3 == null) {
          _tmpRequire_check_in_gps = null;
        } else {
          _tmpRequire_check_in_gps = _tmp_3 != 0;
        }
        _item_1.setRequire_check_in_gps(_tmpRequire_check_in_gps);
        final Boolean _tmpRequire_check_out_gps;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
        }
        if (_tmp_4 == null) {
          _tmpRequire_check_out_gps = null;
        } else {
          _tmpRequire_check_out_gps = _tmp_4 != 0;
        }
        _item_1.setRequire_check_out_gps(_tmpRequire_check_out_gps);
        final Boolean _tmpRequire_check_in_beacon;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
        }
        if (_tmp_5 == null) {
          _tmpRequire_check_in_beacon = null;
        } else {
          _tmpRequire_check_in_beacon = _tmp_5 != 0;
        }
        _item_1.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
        final Boolean _tmpRequire_check_out_beacon;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
        }
        if (_tmp_6 == null) {
          _tmpRequire_check_out_beacon = null;
        } else {
          _tmpRequire_check_out_beacon = _tmp_6 != 0;
        }
        _item_1.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item_1.setCode(_tmpCode);
        final Boolean _tmpIs_checked_in;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
        }
        if (_tmp_7 == null) {
          _tmpIs_checked_in = null;
        } else {
          _tmpIs_checked_in = _tmp_7 != 0;
        }
        _item_1.setIs_checked_in(_tmpIs_checked_in);
        final Boolean _tmpIs_checked_out;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
        }
        if (_tmp_8 == null) {
          _tmpIs_checked_out = null;
        } else {
          _tmpIs_checked_out = _tmp_8 != 0;
        }
        _item_1.setIs_checked_out(_tmpIs_checked_out);
        final int _tmpAttendee_min;
        _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
        _item_1.setAttendee_min(_tmpAttendee_min);
        final int _tmpAttendee_max;
        _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
        _item_1.setAttendee_max(_tmpAttendee_max);
        final int _tmpAttendee_count;
        _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
        _item_1.setAttendee_count(_tmpAttendee_count);
        final Boolean _tmpIs_admin;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        if (_tmp_9 == null) {
          _tmpIs_admin = null;
        } else {
          _tmpIs_admin = _tmp_9 != 0;
        }
        _item_1.setIs_admin(_tmpIs_admin);
        // As in the live query, is_flex_shift is read without a null check.
        final boolean _tmpIs_flex_shift;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlexShift);
        _tmpIs_flex_shift = _tmp_10 != 0;
        _item_1.setIs_flex_shift(_tmpIs_flex_shift);
        final Boolean _tmpIs_end_user;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsEndUser);
        }
        if (_tmp_11 == null) {
          _tmpIs_end_user = null;
        } else {
          _tmpIs_end_user = _tmp_11 != 0;
        }
        _item_1.setIs_end_user(_tmpIs_end_user);
        final long _tmpApplicationId;
        _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
        _item_1.setApplicationId(_tmpApplicationId);
        final String _tmpApplication_type;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplication_type = null;
        } else {
          _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
        }
        _item_1.setApplication_type(_tmpApplication_type);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room implementation of {@link CheckInItemDao}.
   */
  @Override
  public LiveData<List<CheckInItem>> loadRegisteredCheckInItems(long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only check_in_items columns are selected, so the "type", "applicationId" and
    // "application_type" values read below come from check_in_items, never from the joined
    // application row. application.type serves only as a filter and is not part of the result.
    _stringBuilder.append("SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND check_in_items.is_registered = 1  AND check_in_items.is_end_user > 0  AND application.applicationId IN (");
    final int _inputSize = ids.length;
    // Appends one placeholder per id, so ids {7, 9} yield "IN (?,?)". An empty array yields "IN
    // ()", which SQLite accepts and which matches no row, so the LiveData emits an empty list. A
    // null array throws here, before any query is built.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Dates compare as text, so newest-first holds only while the stored format sorts lexically,
    // for example year first. Under DESC, rows with a NULL date come last. Rows with equal dates
    // are ordered by name ascending.
    _stringBuilder.append(")  ORDER BY check_in_items.date DESC,  check_in_items.name");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of placeholders appended above, or binding runs out of
    // range. For ids {7, 9} it is 0 + 2 = 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The ids are bound once, here, and every later re-run of the query reuses these bindings.
    // Each long is copied into the statement, so changing the caller's array afterwards does not
    // change what an observed LiveData returns. Duplicate ids do not duplicate rows, because IN
    // only tests membership.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Both tables are observed because the join filter depends on application.type. A write to
    // either table re-runs the callable and emits a fresh list. Dropping "application" from this
    // array would leave the list stale after application rows change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      public List<CheckInItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // Presized to the row count. When nothing matches, the result is an empty list, never
          // null.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Fields are filled in cursor column order. A column added to CheckInItem needs a
            // matching read both here and in loadCheckInAdminItems, which maps rows the same way.
            final CheckInItem _item;
            _item = new CheckInItem();
            final long _tmpRegistrationId;
            // Read as a primitive with no NULL check, so a NULL registrationId arrives as 0.
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            final Integer _tmpCheck_in_closed;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            final Boolean _tmpCheck_in_closed_1;
            // A NULL column stays null, 0 maps to false, and any other value, such as 2 or -1,
            // maps to true. Every nullable flag below follows the same rule.
            _tmpCheck_in_closed_1 = _tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0;
            _item.setCheck_in_closed(_tmpCheck_in_closed_1);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Integer _tmpIs_registered;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            final Boolean _tmpIs_registered_1;
            // The WHERE clause requires is_registered = 1, so every row this query returns gets
            // TRUE here.
            _tmpIs_registered_1 = _tmpIs_registered == null ? null : _tmpIs_registered != 0;
            _item.setIs_registered(_tmpIs_registered_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Boxed Double keeps a missing coordinate as null instead of 0.0, which would be a
              // real position.
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final long _tmpRadius;
            // A NULL radius also arrives as 0, indistinguishable from a stored zero.
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The raw text, or null for a NULL column, goes to the converter. What unknown or null
            // values become is decided there.
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp));
            final Integer _tmpAutomatic_beacon;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            final Boolean _tmpAutomatic_beacon_1;
            _tmpAutomatic_beacon_1 = _tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0;
            _item.setAutomatic_beacon(_tmpAutomatic_beacon_1);
            final Integer _tmpRequire_check_in_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            final Boolean _tmpRequire_check_in_gps_1;
            _tmpRequire_check_in_gps_1 = _tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0;
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps_1);
            final Integer _tmpRequire_check_out_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            final Boolean _tmpRequire_check_out_gps_1;
            _tmpRequire_check_out_gps_1 = _tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0;
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps_1);
            final Integer _tmpRequire_check_in_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            final Boolean _tmpRequire_check_in_beacon_1;
            _tmpRequire_check_in_beacon_1 = _tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0;
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon_1);
            final Integer _tmpRequire_check_out_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            final Boolean _tmpRequire_check_out_beacon_1;
            _tmpRequire_check_out_beacon_1 = _tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0;
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon_1);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpIs_checked_in;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            final Boolean _tmpIs_checked_in_1;
            _tmpIs_checked_in_1 = _tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0;
            _item.setIs_checked_in(_tmpIs_checked_in_1);
            final Integer _tmpIs_checked_out;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            final Boolean _tmpIs_checked_out_1;
            _tmpIs_checked_out_1 = _tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0;
            _item.setIs_checked_out(_tmpIs_checked_out_1);
            final int _tmpAttendee_min;
            // The attendee counts are primitives too. A NULL in any of them reads as 0, so an
            // absent limit looks the same as a limit of zero.
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            final Integer _tmpIs_admin;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            final Boolean _tmpIs_admin_1;
            _tmpIs_admin_1 = _tmpIs_admin == null ? null : _tmpIs_admin != 0;
            _item.setIs_admin(_tmpIs_admin_1);
            final boolean _tmpIs_flex_shift;
            final int _tmp_1;
            // is_flex_shift is read without a NULL check. A NULL reads as 0 on Android cursors and
            // becomes false, unlike the other flags, which keep null.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmp_1 != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            final Integer _tmpIs_end_user;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            final Boolean _tmpIs_end_user_1;
            // The WHERE clause requires is_end_user > 0, so this is always TRUE for this query.
            // Rows with NULL, 0 or a negative value never reach the loop.
            _tmpIs_end_user_1 = _tmpIs_end_user == null ? null : _tmpIs_end_user != 0;
            _item.setIs_end_user(_tmpIs_end_user_1);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a mapping step, such as the
          // converter, throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement serves every re-run of this callable. It can go back to the
        // pool only once the callable is no longer reachable and is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void removeAllData() {
    // A blocking call must not run while a suspending transaction is open on this thread. This
    // check throws in that case instead of mixing the two.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back in finally after
    // it ends. It therefore returns to the pool even if the statement or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the statement ran without throwing. Otherwise endTransaction rolls its
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is never handed to another caller while
      // this transaction is still open.
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  @Override
  public void update(CheckInItem item) {
    // The same guard as in removeAllData: this blocking write refuses to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter matches the row by the entity's primary key. An item with no matching row
      // changes nothing and raises no error. The returned row count is not used.
      __updateAdapterOfCheckInItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      // Without the success flag set above, this rolls back any change the adapter made, so a
      // failed update leaves the table as it was.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CheckInItem>> loadCheckInAdminItems() {
    // Only is_admin = 1 matches. Rows holding 2 or NULL are left out, even though the mapping
    // below would turn 2 into true. No application id filter applies, so admin items from every
    // checkin application are returned.
    final String _sql = "SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND check_in_items.is_admin = 1  ORDER BY check_in_items.date DESC,  check_in_items.name";
    // The SQL has no placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same two tables as loadRegisteredCheckInItems, for the same reason: the join
    // condition reads application.type.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      public List<CheckInItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item;
            _item = new CheckInItem();
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            final Integer _tmpCheck_in_closed;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            final Boolean _tmpCheck_in_closed_1;
            _tmpCheck_in_closed_1 = _tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0;
            _item.setCheck_in_closed(_tmpCheck_in_closed_1);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Integer _tmpIs_registered;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            final Boolean _tmpIs_registered_1;
            _tmpIs_registered_1 = _tmpIs_registered == null ? null : _tmpIs_registered != 0;
            _item.setIs_registered(_tmpIs_registered_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final long _tmpRadius;
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The same converter call as in loadRegisteredCheckInItems. Both mappings must change
            // together.
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp));
            final Integer _tmpAutomatic_beacon;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            final Boolean _tmpAutomatic_beacon_1;
            _tmpAutomatic_beacon_1 = _tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0;
            _item.setAutomatic_beacon(_tmpAutomatic_beacon_1);
            final Integer _tmpRequire_check_in_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            final Boolean _tmpRequire_check_in_gps_1;
            _tmpRequire_check_in_gps_1 = _tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0;
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps_1);
            final Integer _tmpRequire_check_out_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            final Boolean _tmpRequire_check_out_gps_1;
            _tmpRequire_check_out_gps_1 = _tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0;
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps_1);
            final Integer _tmpRequire_check_in_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            final Boolean _tmpRequire_check_in_beacon_1;
            _tmpRequire_check_in_beacon_1 = _tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0;
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon_1);
            final Integer _tmpRequire_check_out_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            final Boolean _tmpRequire_check_out_beacon_1;
            _tmpRequire_check_out_beacon_1 = _tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0;
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon_1);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpIs_checked_in;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            final Boolean _tmpIs_checked_in_1;
            _tmpIs_checked_in_1 = _tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0;
            _item.setIs_checked_in(_tmpIs_checked_in_1);
            final Integer _tmpIs_checked_out;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            final Boolean _tmpIs_checked_out_1;
            _tmpIs_checked_out_1 = _tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0;
            _item.setIs_checked_out(_tmpIs_checked_out_1);
            final int _tmpAttendee_min;
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            final Integer _tmpIs_admin;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            final Boolean _tmpIs_admin_1;
            _tmpIs_admin_1 = _tmpIs_admin == null ? null : _tmpIs_admin != 0;
            // The is_admin = 1 filter makes this TRUE for every row of this query.
            _item.setIs_admin(_tmpIs_admin_1);
            final boolean _tmpIs_flex_shift;
            final int _tmp_1;
            // As above, a NULL is_flex_shift reads as 0 and becomes false rather than null.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmp_1 != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            final Integer _tmpIs_end_user;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            final Boolean _tmpIs_end_user_1;
            _tmpIs_end_user_1 = _tmpIs_end_user == null ? null : _tmpIs_end_user != 0;
            _item.setIs_end_user(_tmpIs_end_user_1);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed mapping still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this callable is finalized, because each re-query reuses the
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Reads map every column of a check_in_items row onto a CheckInItem by name. The two loaders
   * repeat the same mapping block. Adding, renaming or retyping a column means changing both blocks
   * the same way.
   */

  /**
   * The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written. An empty list commits a
   * transaction that writes nothing.
   */
  @Override
  public void insert(final List<CheckInItem> items) {
    // This fails fast when called inside a suspending transaction. This blocking call must not
    // join that transaction from another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that runs the query off the caller's thread and re-emits whenever
   * check_in_items or application changes.
   */
  @Override
  public LiveData<List<CheckInItem>> loadCheckInItems() {
    // The inner JOIN drops any check-in item whose applicationId has no matching application row.
    // It also drops rows whose application type is not the literal 'checkin', and rows whose
    // is_end_user is 0 or NULL, because NULL > 0 is not true. Newest dates come first and ties are
    // ordered by name. date is read back as a string, so if it is stored as text the order follows
    // its characters, not time. For example, "9" sorts after "10".
    final String _sql = "SELECT "
            + " check_in_items.* "
            + " FROM check_in_items "
            + " JOIN application ON check_in_items.applicationId = application.applicationId "
            + " WHERE application.type = 'checkin' "
            + " AND check_in_items.is_end_user > 0 "
            + " ORDER BY check_in_items.date DESC, "
            + " check_in_items.name";
    // This statement has no bind arguments, so the count is zero. It is held for the life of the
    // LiveData and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed because the JOIN reads application as well. A change to either table
    // re-runs the callable and emits a fresh list. Dropping "application" would leave the LiveData
    // stale when an application's type changes. The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      public List<CheckInItem> call() throws Exception {
        // This runs without copying the cursor and without a cancellation signal. Rows are read
        // straight from the live cursor, which must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row. A column missing
          // from check_in_items makes this throw, and the cursor is still closed in the finally
          // block below.
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          // Only check_in_items.* is selected, so "type", "applicationId" and "application_type"
          // are the check_in_items columns. application.type never reaches the cursor. It is used
          // only in the WHERE clause.
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // getCount presizes the list to the number of matching rows. An empty result returns an
          // empty list, never null.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item;
            _item = new CheckInItem();
            final long _tmpRegistrationId;
            // registrationId is read as a primitive long with no null check. A NULL in the column
            // would come back as 0, not as a missing id.
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            final Integer _tmpCheck_in_closed;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            // Nullable flags keep three states. SQL NULL becomes null, 0 becomes false, and any
            // other integer becomes true, so a stored 2 or -1 reads as true.
            _item.setCheck_in_closed(_tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Integer _tmpIs_registered;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            _item.setIs_registered(_tmpIs_registered == null ? null : _tmpIs_registered != 0);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final long _tmpRadius;
            // radius has no null check either, so a NULL radius reads as 0.
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The raw string, null included, goes through the converter. Whatever the converter
            // returns for an unknown or null string is what the item holds.
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmpType));
            final Integer _tmpAutomatic_beacon;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            _item.setAutomatic_beacon(_tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0);
            final Integer _tmpRequire_check_in_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0);
            final Integer _tmpRequire_check_out_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0);
            final Integer _tmpRequire_check_in_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0);
            final Integer _tmpRequire_check_out_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpIs_checked_in;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            _item.setIs_checked_in(_tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0);
            final Integer _tmpIs_checked_out;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            _item.setIs_checked_out(_tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0);
            final int _tmpAttendee_min;
            // The attendee counts are primitive ints without null checks. NULL values therefore
            // read as 0. That makes an unset max indistinguishable from a max of 0.
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            final Integer _tmpIs_admin;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _item.setIs_admin(_tmpIs_admin == null ? null : _tmpIs_admin != 0);
            // is_flex_shift is read as a primitive, unlike the other flags. A NULL in this column
            // comes back as 0 from getInt and becomes false, not null.
            final boolean _tmpIs_flex_shift;
            final int _tmpIs_flex_shift_raw;
            _tmpIs_flex_shift_raw = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmpIs_flex_shift_raw != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            final Integer _tmpIs_end_user;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            // The WHERE clause keeps only rows with is_end_user above zero. Every row here is
            // therefore mapped to true, and the null branch is never taken in this query.
            _item.setIs_end_user(_tmpIs_end_user == null ? null : _tmpIs_end_user != 0);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor whether the loop finishes or a column lookup or
          // converter call throws.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the callable while the LiveData lives. It can
      // only go back to the pool once the callable itself is collected, never at the end of
      // call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same rows, order and mapping as loadCheckInItems, narrowed to items whose is_registered column
   * equals 1.
   */
  @Override
  public LiveData<List<CheckInItem>> loadRegisteredCheckInItems() {
    final String _sql = "SELECT "
            + " check_in_items.* "
            + " FROM check_in_items "
            + " JOIN application ON check_in_items.applicationId = application.applicationId "
            + " WHERE application.type = 'checkin' "
            + " AND check_in_items.is_registered = 1 "
            + " AND check_in_items.is_end_user > 0 "
            + " ORDER BY check_in_items.date DESC, "
            + " check_in_items.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched here too, since the JOIN and the filter read both.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items","application"}, false, new Callable<List<CheckInItem>>() {
      @Override
      public List<CheckInItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
          // The list is presized from the cursor's row count. No matches yield an empty list.
          final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInItem _item;
            _item = new CheckInItem();
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            _item.setRegistrationId(_tmpRegistrationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpCheck_in_time;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmpCheck_in_time = null;
            } else {
              _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _item.setCheck_in_time(_tmpCheck_in_time);
            final String _tmpCheck_in_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
              _tmpCheck_in_time_utc = null;
            } else {
              _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
            }
            _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
            final String _tmpCheck_in_end_time;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
              _tmpCheck_in_end_time = null;
            } else {
              _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
            }
            _item.setCheck_in_end_time(_tmpCheck_in_end_time);
            final String _tmpCheck_in_end_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
              _tmpCheck_in_end_time_utc = null;
            } else {
              _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
            }
            _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
            final Integer _tmpCheck_in_closed;
            if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
              _tmpCheck_in_closed = null;
            } else {
              _tmpCheck_in_closed = _cursor.getInt(_cursorIndexOfCheckInClosed);
            }
            // NULL keeps null, 0 gives false, and any other integer gives true. The same rule
            // applies to each nullable flag below.
            _item.setCheck_in_closed(_tmpCheck_in_closed == null ? null : _tmpCheck_in_closed != 0);
            final String _tmpReminder_zone;
            if (_cursor.isNull(_cursorIndexOfReminderZone)) {
              _tmpReminder_zone = null;
            } else {
              _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
            }
            _item.setReminder_zone(_tmpReminder_zone);
            final String _tmpReminder_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
              _tmpReminder_time_utc = null;
            } else {
              _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
            }
            _item.setReminder_time_utc(_tmpReminder_time_utc);
            final String _tmpCheck_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
              _tmpCheck_out_time_utc = null;
            } else {
              _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
            }
            _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
            final String _tmpReminder_out_time_utc;
            if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
              _tmpReminder_out_time_utc = null;
            } else {
              _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
            }
            _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
            final Integer _tmpIs_registered;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmpIs_registered = null;
            } else {
              _tmpIs_registered = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            // Every row this query returns has is_registered = 1, so this always sets true here.
            // The null branch cannot be taken in this method.
            _item.setIs_registered(_tmpIs_registered == null ? null : _tmpIs_registered != 0);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final long _tmpRadius;
            _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmpType));
            final Integer _tmpAutomatic_beacon;
            if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
              _tmpAutomatic_beacon = null;
            } else {
              _tmpAutomatic_beacon = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
            }
            _item.setAutomatic_beacon(_tmpAutomatic_beacon == null ? null : _tmpAutomatic_beacon != 0);
            final Integer _tmpRequire_check_in_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
              _tmpRequire_check_in_gps = null;
            } else {
              _tmpRequire_check_in_gps = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
            }
            _item.setRequire_check_in_gps(_tmpRequire_check_in_gps == null ? null : _tmpRequire_check_in_gps != 0);
            final Integer _tmpRequire_check_out_gps;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
              _tmpRequire_check_out_gps = null;
            } else {
              _tmpRequire_check_out_gps = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
            }
            _item.setRequire_check_out_gps(_tmpRequire_check_out_gps == null ? null : _tmpRequire_check_out_gps != 0);
            final Integer _tmpRequire_check_in_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
              _tmpRequire_check_in_beacon = null;
            } else {
              _tmpRequire_check_in_beacon = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
            }
            _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon == null ? null : _tmpRequire_check_in_beacon != 0);
            final Integer _tmpRequire_check_out_beacon;
            if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
              _tmpRequire_check_out_beacon = null;
            } else {
              _tmpRequire_check_out_beacon = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
            }
            _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon == null ? null : _tmpRequire_check_out_beacon != 0);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpIs_checked_in;
            if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
              _tmpIs_checked_in = null;
            } else {
              _tmpIs_checked_in = _cursor.getInt(_cursorIndexOfIsCheckedIn);
            }
            _item.setIs_checked_in(_tmpIs_checked_in == null ? null : _tmpIs_checked_in != 0);
            final Integer _tmpIs_checked_out;
            if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
              _tmpIs_checked_out = null;
            } else {
              _tmpIs_checked_out = _cursor.getInt(_cursorIndexOfIsCheckedOut);
            }
            _item.setIs_checked_out(_tmpIs_checked_out == null ? null : _tmpIs_checked_out != 0);
            final int _tmpAttendee_min;
            // NULL attendee values read as 0 here as well.
            _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
            _item.setAttendee_min(_tmpAttendee_min);
            final int _tmpAttendee_max;
            _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
            _item.setAttendee_max(_tmpAttendee_max);
            final int _tmpAttendee_count;
            _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
            _item.setAttendee_count(_tmpAttendee_count);
            final Integer _tmpIs_admin;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _item.setIs_admin(_tmpIs_admin == null ? null : _tmpIs_admin != 0);
            final boolean _tmpIs_flex_shift;
            final int _tmpIs_flex_shift_raw;
            // As above, a NULL is_flex_shift reads as 0 and so as false.
            _tmpIs_flex_shift_raw = _cursor.getInt(_cursorIndexOfIsFlexShift);
            _tmpIs_flex_shift = _tmpIs_flex_shift_raw != 0;
            _item.setIs_flex_shift(_tmpIs_flex_shift);
            final Integer _tmpIs_end_user;
            if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
              _tmpIs_end_user = null;
            } else {
              _tmpIs_end_user = _cursor.getInt(_cursorIndexOfIsEndUser);
            }
            // The same holds here: the is_end_user > 0 filter means this is always true for the
            // rows returned.
            _item.setIs_end_user(_tmpIs_end_user == null ? null : _tmpIs_end_user != 0);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            _item.setApplicationId(_tmpApplicationId);
            final String _tmpApplication_type;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmpApplication_type = null;
            } else {
              _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _item.setApplication_type(_tmpApplication_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws part way through a row.
          _cursor.close();
        }
      }

      // This releases the shared statement only when the callable is collected, because each
      // invalidation re-runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * This implementation backs CheckInItemDao with a Room database. Both queries map rows into
     * CheckInItem field by field in the same order. A column added to check_in_items must be read in
     * both mappings, or it stays at the CheckInItem default in one of them.
     */

    /**
     * This returns a LiveData that sends a fresh list each time a tracked table changes. The query
     * itself runs off the calling thread, inside the callable.
     */
    @Override
    public LiveData<List<CheckInItem>> loadCheckInItemsStartingToday(int isAndroidEmulator) {
        // The filter keeps a row only if its application has type 'checkin' and is_end_user is
        // above zero, so a NULL or 0 there drops the row. It also needs either a date from today
        // onward, or a row that is checked in and not yet checked out, whatever its date.
        // date('now') gives the current UTC date as text in year-month-day form, and the test
        // compares text, so the window turns at UTC midnight, not local midnight. A stored date in
        // that same form with a time after it compares greater than the bare date, so it still
        // counts as today. The two placeholders both take the emulator flag. With 1, the first
        // branch holds, and only rows whose check-in and check-out GPS flags are both 0 pass; a
        // NULL flag fails "= 0" and drops the row. With 0, the second branch holds and the GPS
        // flags are ignored. With a negative value, neither "> 0" nor "= 0" holds, so the result
        // is always empty.
        final String _sql = "SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'   AND (      check_in_items.date >= date('now')       OR (check_in_items.is_checked_in = 1           AND check_in_items.is_checked_out = 0          )     )  AND check_in_items.is_end_user > 0   AND (       (           ? > 0            AND           (               check_in_items.require_check_in_gps = 0                AND                check_in_items.require_check_out_gps = 0            )       )        OR ? = 0 )  ORDER BY check_in_items.date DESC,  check_in_items.name";
        // The argument count, 2, must match the number of '?' placeholders in the SQL. A third
        // placeholder would need a larger count here and another bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both placeholders must get the same value. The query reads the flag twice, once for the
        // "> 0" branch and once for the "= 0" branch.
        _statement.bindLong(_argIndex, isAndroidEmulator);
        _argIndex = 2;
        _statement.bindLong(_argIndex, isAndroidEmulator);
        // The query runs again whenever check_in_items or application is changed through this
        // database. Both tables are listed because of the join: a change to an application's type
        // alone can add or remove rows. The false argument means the query is not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_items", "application"}, false, new Callable<List<CheckInItem>>() {
            @Override
            public List<CheckInItem> call() throws Exception {
                // The false argument asks for the cursor as it is, with no copy made. The null
                // argument means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // the cursor. The check_in_items table must keep all of these column names, or
                    // every query fails before it reads a single row.
                    final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateutc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
                    final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
                    final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
                    final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
                    final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
                    final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
                    final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
                    final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
                    final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
                    final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
                    final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
                    final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
                    final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
                    final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
                    final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
                    final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
                    final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
                    final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
                    final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
                    final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
                    final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
                    final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
                    final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
                    final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
                    // The list is sized to the cursor's row count before any rows are read. No
                    // rows gives an empty list, never null.
                    final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CheckInItem _item;
                        _item = new CheckInItem();
                        final long _tmpRegistrationId;
                        // registrationId is read as a primitive long with no NULL check. A NULL in
                        // this column reads as 0.
                        _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
                        _item.setRegistrationId(_tmpRegistrationId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final String _tmpDate_utc;
                        if (_cursor.isNull(_cursorIndexOfDateutc)) {
                            _tmpDate_utc = null;
                        } else {
                            _tmpDate_utc = _cursor.getString(_cursorIndexOfDateutc);
                        }
                        _item.setDate_utc(_tmpDate_utc);
                        final String _tmpCheck_in_time;
                        if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
                            _tmpCheck_in_time = null;
                        } else {
                            _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
                        }
                        _item.setCheck_in_time(_tmpCheck_in_time);
                        final String _tmpCheck_in_time_utc;
                        if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
                            _tmpCheck_in_time_utc = null;
                        } else {
                            _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
                        }
                        _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
                        final String _tmpCheck_in_end_time;
                        if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
                            _tmpCheck_in_end_time = null;
                        } else {
                            _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
                        }
                        _item.setCheck_in_end_time(_tmpCheck_in_end_time);
                        final String _tmpCheck_in_end_time_utc;
                        if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
                            _tmpCheck_in_end_time_utc = null;
                        } else {
                            _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
                        }
                        _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
                        final Boolean _tmpCheck_in_closed;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
                        }
                        // A NULL column stays null instead of turning false. Any non-zero integer
                        // counts as true, so a stored 2 maps to true just as 1 does.
                        _tmpCheck_in_closed = _tmp == null ? null : _tmp != 0;
                        _item.setCheck_in_closed(_tmpCheck_in_closed);
                        final String _tmpReminder_zone;
                        if (_cursor.isNull(_cursorIndexOfReminderZone)) {
                            _tmpReminder_zone = null;
                        } else {
                            _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
                        }
                        _item.setReminder_zone(_tmpReminder_zone);
                        final String _tmpReminder_time_utc;
                        if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
                            _tmpReminder_time_utc = null;
                        } else {
                            _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
                        }
                        _item.setReminder_time_utc(_tmpReminder_time_utc);
                        final String _tmpCheck_out_time_utc;
                        if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
                            _tmpCheck_out_time_utc = null;
                        } else {
                            _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
                        }
                        _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
                        final String _tmpReminder_out_time_utc;
                        if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
                            _tmpReminder_out_time_utc = null;
                        } else {
                            _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
                        }
                        _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
                        final Boolean _tmpIs_registered;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
                        }
                        _tmpIs_registered = _tmp_1 == null ? null : _tmp_1 != 0;
                        _item.setIs_registered(_tmpIs_registered);
                        // Latitude and longitude keep NULL as null rather than 0.0, so a missing
                        // coordinate cannot pass for a real point at zero.
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        _item.setLatitude(_tmpLatitude);
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        _item.setLongitude(_tmpLongitude);
                        final long _tmpRadius;
                        // radius is a primitive long, so a NULL radius becomes 0. The coordinates
                        // above keep NULL as a null Double.
                        _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
                        _item.setRadius(_tmpRadius);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        // The converter gets the raw text, and gets null when the column is NULL.
                        // How the converter treats unknown text or null decides what this field
                        // holds.
                        _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp_2));
                        final Boolean _tmpAutomatic_beacon;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
                        }
                        _tmpAutomatic_beacon = _tmp_3 == null ? null : _tmp_3 != 0;
                        _item.setAutomatic_beacon(_tmpAutomatic_beacon);
                        final Boolean _tmpRequire_check_in_gps;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
                        }
                        _tmpRequire_check_in_gps = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setRequire_check_in_gps(_tmpRequire_check_in_gps);
                        final Boolean _tmpRequire_check_out_gps;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
                        }
                        _tmpRequire_check_out_gps = _tmp_5 == null ? null : _tmp_5 != 0;
                        _item.setRequire_check_out_gps(_tmpRequire_check_out_gps);
                        final Boolean _tmpRequire_check_in_beacon;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
                        }
                        _tmpRequire_check_in_beacon = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
                        final Boolean _tmpRequire_check_out_beacon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
                        }
                        _tmpRequire_check_out_beacon = _tmp_7 == null ? null : _tmp_7 != 0;
                        _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item.setCode(_tmpCode);
                        final Boolean _tmpIs_checked_in;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
                        }
                        _tmpIs_checked_in = _tmp_8 == null ? null : _tmp_8 != 0;
                        _item.setIs_checked_in(_tmpIs_checked_in);
                        final Boolean _tmpIs_checked_out;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
                        }
                        _tmpIs_checked_out = _tmp_9 == null ? null : _tmp_9 != 0;
                        _item.setIs_checked_out(_tmpIs_checked_out);
                        final int _tmpAttendee_min;
                        // The attendee counts are primitive ints, so a NULL in any of them becomes
                        // 0. A row then cannot be told apart from one holding a real zero.
                        _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
                        _item.setAttendee_min(_tmpAttendee_min);
                        final int _tmpAttendee_max;
                        _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
                        _item.setAttendee_max(_tmpAttendee_max);
                        final int _tmpAttendee_count;
                        _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
                        _item.setAttendee_count(_tmpAttendee_count);
                        final Boolean _tmpIs_admin;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdmin);
                        }
                        _tmpIs_admin = _tmp_10 == null ? null : _tmp_10 != 0;
                        _item.setIs_admin(_tmpIs_admin);
                        final boolean _tmpIs_flex_shift;
                        final int _tmp_11;
                        // is_flex_shift is the one boolean mapped to a primitive. A NULL reads as
                        // 0 and becomes false, where the other flags would become null.
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsFlexShift);
                        _tmpIs_flex_shift = _tmp_11 != 0;
                        _item.setIs_flex_shift(_tmpIs_flex_shift);
                        final Boolean _tmpIs_end_user;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEndUser);
                        }
                        _tmpIs_end_user = _tmp_12 == null ? null : _tmp_12 != 0;
                        _item.setIs_end_user(_tmpIs_end_user);
                        final long _tmpApplicationId;
                        _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
                        _item.setApplicationId(_tmpApplicationId);
                        final String _tmpApplication_type;
                        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
                            _tmpApplication_type = null;
                        } else {
                            _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
                        }
                        _item.setApplication_type(_tmpApplication_type);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally so that a failed column lookup or mapping
                    // step does not leak it. The statement itself stays open for later runs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the callable is finalized, not after each
                // run. The LiveData runs the same bound statement again on every change to the
                // tracked tables, so releasing it after the first run would hand it back to the
                // shared pool while it may still be needed.
                _statement.release();
            }
        });
    }

    /**
     * The applicationId limits the rows to that one application, and the 'checkin' type check
     * still applies to it. If that application has another type, the result is empty.
     */
    @Override
    public List<CheckInItem> loadCheckInItems(final long applicationId) {
        // Unlike the LiveData query, this one has no date window and no GPS or emulator filter. It
        // returns every end-user item of one 'checkin' application, and an empty list when the id
        // matches nothing. Selecting only check_in_items.* keeps the joined application columns,
        // such as its own applicationId, out of the cursor, so each column name read below appears
        // once.
        final String _sql = "SELECT  check_in_items.*  FROM check_in_items  JOIN application ON check_in_items.applicationId = application.applicationId  WHERE application.type = 'checkin'  AND application.applicationId = ?  AND check_in_items.is_end_user > 0  ORDER BY check_in_items.date DESC,  check_in_items.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, applicationId);
        // This is a blocking call. It throws if it is called from inside a suspending transaction,
        // where a blocking query could deadlock the connection.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateutc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
            final int _cursorIndexOfCheckInTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time_utc");
            final int _cursorIndexOfCheckInEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time");
            final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_end_time_utc");
            final int _cursorIndexOfCheckInClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_closed");
            final int _cursorIndexOfReminderZone = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_zone");
            final int _cursorIndexOfReminderTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time_utc");
            final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time_utc");
            final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_out_time_utc");
            final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAutomaticBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_beacon");
            final int _cursorIndexOfRequireCheckInGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_gps");
            final int _cursorIndexOfRequireCheckOutGps = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_gps");
            final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_in_beacon");
            final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "require_check_out_beacon");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfIsCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_in");
            final int _cursorIndexOfIsCheckedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked_out");
            final int _cursorIndexOfAttendeeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_min");
            final int _cursorIndexOfAttendeeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_max");
            final int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfIsFlexShift = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flex_shift");
            final int _cursorIndexOfIsEndUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_user");
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
            final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "application_type");
            // As in the LiveData query, the list starts at the cursor's row count, and no rows
            // gives an empty list, never null.
            final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CheckInItem _item;
                _item = new CheckInItem();
                final long _tmpRegistrationId;
                _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
                _item.setRegistrationId(_tmpRegistrationId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final String _tmpDate_utc;
                if (_cursor.isNull(_cursorIndexOfDateutc)) {
                    _tmpDate_utc = null;
                } else {
                    _tmpDate_utc = _cursor.getString(_cursorIndexOfDateutc);
                }
                _item.setDate_utc(_tmpDate_utc);
                final String _tmpCheck_in_time;
                if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
                    _tmpCheck_in_time = null;
                } else {
                    _tmpCheck_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
                }
                _item.setCheck_in_time(_tmpCheck_in_time);
                final String _tmpCheck_in_time_utc;
                if (_cursor.isNull(_cursorIndexOfCheckInTimeUtc)) {
                    _tmpCheck_in_time_utc = null;
                } else {
                    _tmpCheck_in_time_utc = _cursor.getString(_cursorIndexOfCheckInTimeUtc);
                }
                _item.setCheck_in_time_utc(_tmpCheck_in_time_utc);
                final String _tmpCheck_in_end_time;
                if (_cursor.isNull(_cursorIndexOfCheckInEndTime)) {
                    _tmpCheck_in_end_time = null;
                } else {
                    _tmpCheck_in_end_time = _cursor.getString(_cursorIndexOfCheckInEndTime);
                }
                _item.setCheck_in_end_time(_tmpCheck_in_end_time);
                final String _tmpCheck_in_end_time_utc;
                if (_cursor.isNull(_cursorIndexOfCheckInEndTimeUtc)) {
                    _tmpCheck_in_end_time_utc = null;
                } else {
                    _tmpCheck_in_end_time_utc = _cursor.getString(_cursorIndexOfCheckInEndTimeUtc);
                }
                _item.setCheck_in_end_time_utc(_tmpCheck_in_end_time_utc);
                final Boolean _tmpCheck_in_closed;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfCheckInClosed)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCheckInClosed);
                }
                // The same three-way mapping as above applies here. NULL becomes null, and any
                // non-zero value becomes true.
                _tmpCheck_in_closed = _tmp == null ? null : _tmp != 0;
                _item.setCheck_in_closed(_tmpCheck_in_closed);
                final String _tmpReminder_zone;
                if (_cursor.isNull(_cursorIndexOfReminderZone)) {
                    _tmpReminder_zone = null;
                } else {
                    _tmpReminder_zone = _cursor.getString(_cursorIndexOfReminderZone);
                }
                _item.setReminder_zone(_tmpReminder_zone);
                final String _tmpReminder_time_utc;
                if (_cursor.isNull(_cursorIndexOfReminderTimeUtc)) {
                    _tmpReminder_time_utc = null;
                } else {
                    _tmpReminder_time_utc = _cursor.getString(_cursorIndexOfReminderTimeUtc);
                }
                _item.setReminder_time_utc(_tmpReminder_time_utc);
                final String _tmpCheck_out_time_utc;
                if (_cursor.isNull(_cursorIndexOfCheckOutTimeUtc)) {
                    _tmpCheck_out_time_utc = null;
                } else {
                    _tmpCheck_out_time_utc = _cursor.getString(_cursorIndexOfCheckOutTimeUtc);
                }
                _item.setCheck_out_time_utc(_tmpCheck_out_time_utc);
                final String _tmpReminder_out_time_utc;
                if (_cursor.isNull(_cursorIndexOfReminderOutTimeUtc)) {
                    _tmpReminder_out_time_utc = null;
                } else {
                    _tmpReminder_out_time_utc = _cursor.getString(_cursorIndexOfReminderOutTimeUtc);
                }
                _item.setReminder_out_time_utc(_tmpReminder_out_time_utc);
                final Boolean _tmpIs_registered;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
                }
                _tmpIs_registered = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setIs_registered(_tmpIs_registered);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final long _tmpRadius;
                _tmpRadius = _cursor.getLong(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(ServerCheckInTypeConverter.toServerCheckInType(_tmp_2));
                final Boolean _tmpAutomatic_beacon;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAutomaticBeacon)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAutomaticBeacon);
                }
                _tmpAutomatic_beacon = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setAutomatic_beacon(_tmpAutomatic_beacon);
                final Boolean _tmpRequire_check_in_gps;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfRequireCheckInGps)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfRequireCheckInGps);
                }
                _tmpRequire_check_in_gps = _tmp_4 == null ? null : _tmp_4 != 0;
                _item.setRequire_check_in_gps(_tmpRequire_check_in_gps);
                final Boolean _tmpRequire_check_out_gps;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRequireCheckOutGps)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfRequireCheckOutGps);
                }
                _tmpRequire_check_out_gps = _tmp_5 == null ? null : _tmp_5 != 0;
                _item.setRequire_check_out_gps(_tmpRequire_check_out_gps);
                final Boolean _tmpRequire_check_in_beacon;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRequireCheckInBeacon)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfRequireCheckInBeacon);
                }
                _tmpRequire_check_in_beacon = _tmp_6 == null ? null : _tmp_6 != 0;
                _item.setRequire_check_in_beacon(_tmpRequire_check_in_beacon);
                final Boolean _tmpRequire_check_out_beacon;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfRequireCheckOutBeacon)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfRequireCheckOutBeacon);
                }
                _tmpRequire_check_out_beacon = _tmp_7 == null ? null : _tmp_7 != 0;
                _item.setRequire_check_out_beacon(_tmpRequire_check_out_beacon);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final Boolean _tmpIs_checked_in;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfIsCheckedIn)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckedIn);
                }
                _tmpIs_checked_in = _tmp_8 == null ? null : _tmp_8 != 0;
                _item.setIs_checked_in(_tmpIs_checked_in);
                final Boolean _tmpIs_checked_out;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfIsCheckedOut)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckedOut);
                }
                _tmpIs_checked_out = _tmp_9 == null ? null : _tmp_9 != 0;
                _item.setIs_checked_out(_tmpIs_checked_out);
                final int _tmpAttendee_min;
                _tmpAttendee_min = _cursor.getInt(_cursorIndexOfAttendeeMin);
                _item.setAttendee_min(_tmpAttendee_min);
                final int _tmpAttendee_max;
                _tmpAttendee_max = _cursor.getInt(_cursorIndexOfAttendeeMax);
                _item.setAttendee_max(_tmpAttendee_max);
                final int _tmpAttendee_count;
                _tmpAttendee_count = _cursor.getInt(_cursorIndexOfAttendeeCount);
                _item.setAttendee_count(_tmpAttendee_count);
                final Boolean _tmpIs_admin;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdmin);
                }
                _tmpIs_admin = _tmp_10 == null ? null : _tmp_10 != 0;
                _item.setIs_admin(_tmpIs_admin);
                final boolean _tmpIs_flex_shift;
                final int _tmp_11;
                // As above, a NULL is_flex_shift becomes false here, while the other boolean
                // columns keep NULL as null.
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsFlexShift);
                _tmpIs_flex_shift = _tmp_11 != 0;
                _item.setIs_flex_shift(_tmpIs_flex_shift);
                final Boolean _tmpIs_end_user;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfIsEndUser)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfIsEndUser);
                }
                _tmpIs_end_user = _tmp_12 == null ? null : _tmp_12 != 0;
                _item.setIs_end_user(_tmpIs_end_user);
                final long _tmpApplicationId;
                _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
                _item.setApplicationId(_tmpApplicationId);
                final String _tmpApplication_type;
                if (_cursor.isNull(_cursorIndexOfApplicationType)) {
                    _tmpApplication_type = null;
                } else {
                    _tmpApplication_type = _cursor.getString(_cursorIndexOfApplicationType);
                }
                _item.setApplication_type(_tmpApplication_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Here the statement is released as soon as the cursor is closed, unlike the LiveData
            // query above, because this query runs only once. Both steps are in the finally block,
            // so they also happen when mapping throws.
            _statement.release();
        }
    }


}

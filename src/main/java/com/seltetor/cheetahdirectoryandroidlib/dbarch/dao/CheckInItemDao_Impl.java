package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the check_in_items table. Each adapter and statement field wraps one SQL text that
 * is compiled once and reused across calls. Callers share it only through acquire and release.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;
    private final EntityDeletionOrUpdateAdapter<CheckInItem> __updateAdapterOfCheckInItem;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByApplicationId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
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


}

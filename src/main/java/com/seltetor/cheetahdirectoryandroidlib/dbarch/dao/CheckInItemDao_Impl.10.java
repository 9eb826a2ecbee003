package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This implementation backs CheckInItemDao with a Room database. Both queries map rows into
 * CheckInItem field by field in the same order. A column added to check_in_items must be read in
 * both mappings, or it stays at the CheckInItem default in one of them.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
    /**
     * Every query in this class runs against this one database. Its invalidation tracker drives
     * the LiveData results.
     */
    private final RoomDatabase __db;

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

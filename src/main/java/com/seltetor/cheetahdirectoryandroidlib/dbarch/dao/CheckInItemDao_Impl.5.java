package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;
import java.util.concurrent.Callable;

/**
 * Data access for check_in_items: two reads that map one row into a CheckInItem, and an insert
 * wrapped in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInItemDao_Impl implements CheckInItemDao {
  // The database handle used by all three methods; every query and transaction goes through it.
  private final RoomDatabase __db;

  // Writes a whole CheckInItem row. Only insert uses it, and always inside a transaction.
  private final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;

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

}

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
 * Room DAO over the check_in_items table. Each query maps one row onto a CheckInItem by column
 * name, reading every column selected by check_in_items.*.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
  /**
   * Database that every query in this class is run against. The single-item query also uses its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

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

}

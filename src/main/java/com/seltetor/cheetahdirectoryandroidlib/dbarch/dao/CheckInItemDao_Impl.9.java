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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads map every column of a check_in_items row onto a CheckInItem by name. The two loaders
 * repeat the same mapping block. Adding, renaming or retyping a column means changing both blocks
 * the same way.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;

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
}

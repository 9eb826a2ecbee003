package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of CheckInItemDao. Both queries join check_in_items to application
 * and keep only items of applications whose type is 'checkin'. Each row is mapped column by column
 * into a new CheckInItem.
 */
@SuppressWarnings("unchecked")
public final class CheckInItemDao_Impl implements CheckInItemDao {
  /**
   * Every query in this class runs against this database. Its invalidation tracker also drives the
   * LiveData refreshes.
   */
  private final RoomDatabase __db;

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
}

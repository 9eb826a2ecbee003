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
 * Room DAO for check-in items. Each query returns LiveData that re-runs its SELECT whenever the
 * check_in_items or application table is invalidated, so observers see fresh rows without calling
 * again.
 */
@SuppressWarnings("unchecked")
public final class CheckInItemDao_Impl implements CheckInItemDao {
  /**
   * Database that every query runs against. Its invalidation tracker decides when the LiveData
   * queries re-run.
   */
  private final RoomDatabase __db;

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
}

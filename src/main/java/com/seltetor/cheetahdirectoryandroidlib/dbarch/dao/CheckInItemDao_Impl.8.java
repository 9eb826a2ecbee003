package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link CheckInItemDao}.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
  private final RoomDatabase __db;

  /**
   * Shared by all update calls and used only inside a transaction.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInItem> __updateAdapterOfCheckInItem;

  /**
   * One prepared statement shared by all removeAllData calls. Every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;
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
          final int _cursorIndexOfRegistrationId = CursorUtil.e(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.e(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.e(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.e(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.e(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.e(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.e(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.e(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.e(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.e(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.e(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.e(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.e(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.e(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.e(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.e(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.e(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.e(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.e(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.e(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.e(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.e(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.e(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.e(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.e(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.e(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.e(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.e(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.e(_cursor, "application_type");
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
      _stmt.A();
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
          final int _cursorIndexOfRegistrationId = CursorUtil.e(_cursor, "registrationId");
          final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfDateUtc = CursorUtil.e(_cursor, "date_utc");
          final int _cursorIndexOfCheckInTime = CursorUtil.e(_cursor, "check_in_time");
          final int _cursorIndexOfCheckInTimeUtc = CursorUtil.e(_cursor, "check_in_time_utc");
          final int _cursorIndexOfCheckInEndTime = CursorUtil.e(_cursor, "check_in_end_time");
          final int _cursorIndexOfCheckInEndTimeUtc = CursorUtil.e(_cursor, "check_in_end_time_utc");
          final int _cursorIndexOfCheckInClosed = CursorUtil.e(_cursor, "check_in_closed");
          final int _cursorIndexOfReminderZone = CursorUtil.e(_cursor, "reminder_zone");
          final int _cursorIndexOfReminderTimeUtc = CursorUtil.e(_cursor, "reminder_time_utc");
          final int _cursorIndexOfCheckOutTimeUtc = CursorUtil.e(_cursor, "check_out_time_utc");
          final int _cursorIndexOfReminderOutTimeUtc = CursorUtil.e(_cursor, "reminder_out_time_utc");
          final int _cursorIndexOfIsRegistered = CursorUtil.e(_cursor, "is_registered");
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.e(_cursor, "radius");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfAutomaticBeacon = CursorUtil.e(_cursor, "automatic_beacon");
          final int _cursorIndexOfRequireCheckInGps = CursorUtil.e(_cursor, "require_check_in_gps");
          final int _cursorIndexOfRequireCheckOutGps = CursorUtil.e(_cursor, "require_check_out_gps");
          final int _cursorIndexOfRequireCheckInBeacon = CursorUtil.e(_cursor, "require_check_in_beacon");
          final int _cursorIndexOfRequireCheckOutBeacon = CursorUtil.e(_cursor, "require_check_out_beacon");
          final int _cursorIndexOfCode = CursorUtil.e(_cursor, "code");
          final int _cursorIndexOfIsCheckedIn = CursorUtil.e(_cursor, "is_checked_in");
          final int _cursorIndexOfIsCheckedOut = CursorUtil.e(_cursor, "is_checked_out");
          final int _cursorIndexOfAttendeeMin = CursorUtil.e(_cursor, "attendee_min");
          final int _cursorIndexOfAttendeeMax = CursorUtil.e(_cursor, "attendee_max");
          final int _cursorIndexOfAttendeeCount = CursorUtil.e(_cursor, "attendee_count");
          final int _cursorIndexOfIsAdmin = CursorUtil.e(_cursor, "is_admin");
          final int _cursorIndexOfIsFlexShift = CursorUtil.e(_cursor, "is_flex_shift");
          final int _cursorIndexOfIsEndUser = CursorUtil.e(_cursor, "is_end_user");
          final int _cursorIndexOfApplicationId = CursorUtil.e(_cursor, "applicationId");
          final int _cursorIndexOfApplicationType = CursorUtil.e(_cursor, "application_type");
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
}

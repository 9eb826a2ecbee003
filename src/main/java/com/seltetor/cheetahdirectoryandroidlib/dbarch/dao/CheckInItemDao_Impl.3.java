package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the check_in_items table. The paged list and the two stats queries bucket rows by
 * the same main_date expression, so the counts line up with the list.
 */
public final class CheckInItemDao_Impl implements CheckInItemDao {
  private final RoomDatabase __db;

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
}

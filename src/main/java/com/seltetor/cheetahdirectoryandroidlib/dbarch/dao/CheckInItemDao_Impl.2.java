package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ServerCheckInTypeConverter;

import java.util.ArrayList;
import java.util.List;

public final class CheckInItemDao_Impl implements CheckInItemDao {
  private final RoomDatabase __db;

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
}

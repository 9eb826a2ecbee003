/*
 * Reads and writes feature rows, each a named flag or value stored per group. A feature counts for
 * a group when it is stored for that group or for the group's top-level group. Every
 * single-feature look-up orders the group's own row first and keeps the first row, so a group
 * setting overrides the top-level one. Queries use numbered parameters ?1 and ?2, which __acquire
 * fills from its arguments in order; __list runs them and maps the rows through __convert.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the feature table. A feature applies to a group when it is stored for that group
 * or for the group's top-level group; the group's own row wins.
 */
public final class FeatureDao_Impl implements FeatureDao {
  /**
   * Values of the name column that the look-ups below filter on.
   */
  public static final String SELF_CHECK_IN_UUID = "selfCheckInUUID";

  public static final String SELF_CHECK_IN_NO_GPS = "selfCheckInNoGPS";

  public static final String HIDE_SELF_CHECK_IN = "hideSelfCheckIn";

  public static final String HIDE_MEMBERSHIP_CARD = "hideMembershipCard";

  public static final String SELF_CHECK_IN_AUTOMATIC_BEACON = "selfCheckInAutomaticBeacon";

  // The group of the application bound at ?1 and its top-level group.
  private static final String APP_GROUPS = "(SELECT a.groupId FROM application a WHERE a.applicationId = ?1"
      + " UNION SELECT g.topLevelGroupId FROM groups g JOIN application a ON g.groupId = a.groupId WHERE a.applicationId = ?1)";

  // The group bound at ?1 and its top-level group.
  private static final String GROUPS = "(SELECT ?1 UNION SELECT g.topLevelGroupId FROM groups g WHERE g.groupId = ?1)";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a feature with an existing featureId overwrites the stored row.
        return "INSERT OR REPLACE INTO `feature` (`featureId`,`groupId`,`name`,`enabled`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getFeatureId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // enabled is a Boolean with three states: null is stored as NULL, true as 1, false as 0.
        if (value.getEnabled() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEnabled() ? 1 : 0);
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feature";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Feature getBeaconUUIDFeatureByRegistrationId(final long registrationId) {
    // Features of both the own group and the top-level group match. Because __byRegistration sorts
    // own-group rows first within a name, the first row is the own group's UUID feature if one
    // exists.
    return __first(__list(__byRegistration(" AND f.name = '" + SELF_CHECK_IN_UUID + "'"), registrationId));
  }

  @Override
  public List<Feature> getFeaturesByRegistrationId(final long registrationId) {
    // An empty filter lists every matching feature, so a name can appear twice, once for the group
    // and once for its top-level group, with the group's row first.
    return __list(__byRegistration(""), registrationId);
  }

  @Override
  public LiveData<List<Feature>> getFeaturesByRegistrationIdLiveData(final long registrationId, final long applicationId) {
    // The filter adds ?2, so two arguments are bound: the registration id at ?1 and the
    // application id at ?2.
    final RoomSQLiteQuery _statement = __acquire(__byRegistration(" AND c.applicationId = ?2"), registrationId, applicationId);
    // Re-queried when any of the four joined tables changes; the statement is released only in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feature", "check_in_items", "application", "groups"}, false, new Callable<List<Feature>>() {
      @Override
      public List<Feature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __convert(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Feature getNoGPSFeatureByApplicationId(final String applicationId) {
    return __byApplication(SELF_CHECK_IN_NO_GPS, applicationId);
  }

  @Override
  public Feature getNoGPSFeatureByGroupId(final Long groupId) {
    return __byGroup(SELF_CHECK_IN_NO_GPS, groupId);
  }

  @Override
  public Feature getHideSelfCheckInFeature(final Long groupId) {
    return __byGroup(HIDE_SELF_CHECK_IN, groupId);
  }

  @Override
  public Feature getHideMembershipCardFeature(final Long groupId) {
    return __byGroup(HIDE_MEMBERSHIP_CARD, groupId);
  }

  @Override
  public Feature getSelfCheckinAutomaticBeaconFeatureByApplicationId(final Long applicationId) {
    return __byApplication(SELF_CHECK_IN_AUTOMATIC_BEACON, applicationId);
  }

  @Override
  public void insert(final List<Feature> features) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeature.insert(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Feature feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeature.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void removeAllData() {
    // Same as deleteAll: empties the feature table in a transaction.
    deleteAll();
  }

  // Features of the groups of the check-in items with the registration id bound at ?1.
  private static String __byRegistration(final String filter) {
    // The filter text is inserted before ORDER BY and must start with AND. Because of the LEFT
    // JOIN, an application whose group has no groups row gets a NULL topLevelGroupId, so only its
    // own group's features match. In the ORDER BY, the comparison gives 1 for own-group rows, and
    // DESC puts them first.
    return "SELECT DISTINCT f.* FROM feature f JOIN check_in_items c ON c.registrationId = ?1"
        + " JOIN application a ON a.applicationId = c.applicationId"
        + " LEFT JOIN groups g ON g.groupId = a.groupId"
        + " WHERE (f.groupId = a.groupId OR f.groupId = g.topLevelGroupId)" + filter
        + " ORDER BY f.name, f.groupId = a.groupId DESC";
  }

  /**
   * applicationId is an Object so that String and Long callers can share this method; __acquire
   * binds it according to its runtime type.
   */
  private Feature __byApplication(final String name, final Object applicationId) {
    // The application id is bound once at ?1 and used three times. UNION removes duplicates, so
    // when the group is its own top-level group the set holds one id. Example: an application in
    // group 5 under top-level group 1, with features stored for both: the row for 5 sorts first
    // and LIMIT 1 keeps it.
    return __first(__list("SELECT f.* FROM feature f WHERE f.groupId IN " + APP_GROUPS + " AND f.name = ?2"
        + " ORDER BY f.groupId = (SELECT a.groupId FROM application a WHERE a.applicationId = ?1) DESC LIMIT 1",
        applicationId, name));
  }

  private Feature __byGroup(final String name, final Long groupId) {
    // SELECT ?1 includes the group itself even when it has no groups row. A null groupId binds
    // NULL, which IN never matches, so the result is null.
    return __first(__list("SELECT f.* FROM feature f WHERE f.groupId IN " + GROUPS + " AND f.name = ?2"
        + " ORDER BY f.groupId = ?1 DESC LIMIT 1", groupId, name));
  }

  // Binds the arguments in order: null as NULL, numbers as long, anything else as text.
  private static RoomSQLiteQuery __acquire(final String sql, final Object... args) {
    // The count passed to acquire is the number of arguments, which must equal the number of
    // distinct parameters in the SQL. Any argument that is not a Number, such as a Boolean, is
    // bound as its toString text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        // Integer, Long and any other Number are bound as a long, so a fractional value loses its
        // fraction.
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    return _statement;
  }

  private List<Feature> __list(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = __acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __convert(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static Feature __first(final List<Feature> list) {
    return list.isEmpty() ? null : list.get(0);
  }

  private static List<Feature> __convert(final Cursor _cursor) {
    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Feature _item = new Feature();
      _item.setFeatureId(_cursor.getLong(_cursorIndexOfFeatureId));
      _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      // Nonzero reads as true; NULL stays null, so an unset flag can be told apart from false.
      _item.setEnabled(_cursor.isNull(_cursorIndexOfEnabled) ? null : _cursor.getInt(_cursorIndexOfEnabled) != 0);
      _item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
      _result.add(_item);
    }
    return _result;
  }
}

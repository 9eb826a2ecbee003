/*
 * Stores and reads application rows through Room. Most writes run one insertion, update or
 * deletion adapter, or a DELETE statement, inside their own transaction on __db; the constructor
 * builds the adapters and shared statements once for reuse. Reads build their SQL, expanding IN
 * lists with __in, and bind arguments in order through __acquire. They then either query once
 * through __list or wrap the query in LiveData through __liveList, which reruns it when the
 * application table changes. __convert maps each cursor row onto a new RApplication, and __first
 * reduces a list to its first element or null.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.columnsubset.AdminAppNumTuple;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Data access for the application table. Reads map every column of application onto RApplication
 * by name; lists are ordered by name. A null group id in the group filters matches every group.
 */
public final class RApplicationDao_Impl extends RApplicationDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE, so a row whose applicationId already exists is replaced instead of making
   * the insert fail.
   */
  private final EntityInsertionAdapter<RApplication> __insertionAdapterOfRApplication;

  /**
   * Matches by applicationId alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<RApplication> __deletionAdapterOfRApplication;

  /**
   * UPDATE OR ABORT keyed on applicationId; eleven SET values plus the key give twelve
   * placeholders.
   */
  private final EntityDeletionOrUpdateAdapter<RApplication> __updateAdapterOfRApplication;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAbsentFromSync;

  /**
   * Every adapter and shared statement is created here once and reused by later calls; a shared
   * statement is taken with acquire and must be handed back with release.
   */
  public RApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRApplication = new EntityInsertionAdapter<RApplication>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `application` (`applicationId`,`groupId`,`extGroupId`,`name`,`type`,`image`,`reg_url`,`viewer_xml_url`,`viewer_hash`,`timestamp`,`expiration_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RApplication value) {
        // The eleven placeholders follow the column list of the INSERT, which __bind fills in the
        // same order.
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfRApplication = new EntityDeletionOrUpdateAdapter<RApplication>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `application` WHERE `applicationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RApplication value) {
        // Only the key is bound, because the WHERE clause has a single placeholder.
        stmt.bindLong(1, value.getApplicationId());
      }
    };
    this.__updateAdapterOfRApplication = new EntityDeletionOrUpdateAdapter<RApplication>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `application` SET `applicationId` = ?,`groupId` = ?,`extGroupId` = ?,`name` = ?,`type` = ?,`image` = ?,`reg_url` = ?,`viewer_xml_url` = ?,`viewer_hash` = ?,`timestamp` = ?,`expiration_time` = ? WHERE `applicationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RApplication value) {
        __bind(stmt, value);
        // The same id fills the WHERE placeholder, so the row is matched by the id it already has,
        // and a missing id updates nothing.
        stmt.bindLong(12, value.getApplicationId());
      }
    };
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM application";
      }
    };
    this.__preparedStmtOfDeleteByAbsentFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the applications recorded in synced_model under this sync id.
        return "DELETE FROM application WHERE applicationId NOT IN (SELECT s.model_id FROM synced_model s WHERE s.sync_id = ? AND s.modelName = 'application')";
      }
    };
  }

  /**
   * Indexes 1 and 2 take applicationId and groupId as longs. The nine text values follow from
   * index 3 in _texts order, which must match the column lists of both INSERT and UPDATE. Example:
   * getName() is _texts[1], so it binds at 3 + 1 = 4, the name column. A null text binds NULL.
   */
  private static void __bind(SupportSQLiteStatement stmt, RApplication value) {
    stmt.bindLong(1, value.getApplicationId());
    stmt.bindLong(2, value.getGroupId());
    final String[] _texts = {value.getExtGroupID(), value.getName(), value.getType(), value.getImage(),
        value.getReg_url(), value.getViewer_xml_url(), value.getViewer_hash(), value.getTimestamp(),
        value.getExpiration_time()};
    for (int i = 0; i < _texts.length; i++) {
      if (_texts[i] == null) {
        stmt.bindNull(3 + i);
      } else {
        stmt.bindString(3 + i, _texts[i]);
      }
    }
  }

  /**
   * Returns no converters, since every column is bound and read as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  @Override
  public void deleteByAbsentFromSync(final long syncID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbsentFromSync.acquire();
    // If no synced_model rows exist for this sync id, the subquery is empty, NOT IN is true for
    // every row, and all applications are deleted.
    _stmt.bindLong(1, syncID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAbsentFromSync.release(_stmt);
    }
  }

  @Override
  public void deleteByGroupIds(final List<Long> groupIds) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count follows groupIds.size(), so the SQL differs per call and is compiled
    // fresh instead of using a shared statement. Entries bind in order, and a null entry binds
    // NULL, which no groupId equals.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM application WHERE groupId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RApplication application) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRApplication.insert(application);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RApplication> applications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in inside one transaction, so if one row throws, the transaction is
      // not marked successful and none of the rows stay.
      __insertionAdapterOfRApplication.insert(applications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RApplication application) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no stored row changes nothing and raises nothing.
      __updateAdapterOfRApplication.handle(application);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RApplication> applications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRApplication.handleMultiple(applications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndDeleteInTransaction(final List<RApplication> toInsert,
      final List<RApplication> toDelete) {
    // Whatever the superclass does through this DAO runs inside this outer transaction, because
    // the nested begin and end calls join it, so nothing commits until this one ends.
    __db.beginTransaction();
    try {
      super.insertAndDeleteInTransaction(toInsert, toDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RApplication.WithGroupName> getApplicationsByAppIds(final long[] applicationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.*, g.name AS groupName FROM application a LEFT JOIN groups g ON a.groupId = g.groupId WHERE a.applicationId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, applicationIds.length);
    _stringBuilder.append(") ORDER BY a.name");
    final RoomSQLiteQuery _statement = __acquire(_stringBuilder.toString(), __boxed(applicationIds));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RApplication> _apps = __convert(_cursor);
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final List<RApplication.WithGroupName> _result = new ArrayList<RApplication.WithGroupName>(_apps.size());
      // __convert has already read every row and left the cursor at the end. Rewinding to before
      // the first row and stepping once per app pairs each app with the groupName of its own row:
      // rows 0, 1 and 2 give apps 0, 1 and 2.
      _cursor.moveToPosition(-1);
      for (RApplication _app : _apps) {
        _cursor.moveToNext();
        final RApplication.WithGroupName _item = new RApplication.WithGroupName();
        _item.application = _app;
        _item.groupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
        // The group name is copied onto the application too, so callers holding only the
        // RApplication can still read it.
        _item.application.setGroupName(_item.groupName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RApplication>> getLiveDataApplicationsByAppType(final String appType) {
    // Reruns whenever Room reports a change to the application table.
    return __liveList("SELECT * FROM application WHERE type = ? ORDER BY name", appType);
  }

  @Override
  public LiveData<List<RApplication>> getLiveDataApps() {
    return __liveList("SELECT * FROM application ORDER BY name");
  }

  /**
   * The inner JOIN drops applications whose group row is absent, and the types bind as text.
   */
  @Override
  public List<RApplication> getApplicationsWithExistingSubGroupsByTypes(final List<String> applicationsTypes) {
    // Only applications whose group is stored and not marked deleted.
    return __list(__in("SELECT a.* FROM application a JOIN groups g ON a.groupId = g.groupId WHERE (g.isDeleted IS NULL OR g.isDeleted = 0) AND a.type IN (",
        applicationsTypes.size(), ") ORDER BY a.name"), applicationsTypes.toArray());
  }

  @Override
  public List<RApplication> getApplicationByGroupIdAndType(final Long groupId, final List<String> applicationsTypes) {
    final List<Object> _args = new ArrayList<Object>(applicationsTypes);
    // groupId goes first so that it fills the groupId = ? placeholder ahead of the type
    // placeholders.
    _args.add(0, groupId);
    return __list(__in("SELECT * FROM application WHERE groupId = ? AND type IN (",
        applicationsTypes.size(), ") ORDER BY name"), _args.toArray());
  }

  @Override
  public List<RApplication> getApplicationsWithExistingSubGroupsByApplicationIds(final String[] applicationsId) {
    // The ids bind as text, because __acquire binds any non-Number through toString.
    return __list(__in("SELECT a.* FROM application a JOIN groups g ON a.groupId = g.groupId WHERE (g.isDeleted IS NULL OR g.isDeleted = 0) AND a.applicationId IN (",
        applicationsId.length, ") ORDER BY a.name"), (Object[]) applicationsId);
  }

  @Override
  public RApplication getApplicationByApplicationId(final long applicationId) {
    // __first yields null when no row has this id.
    return __first(__list("SELECT * FROM application WHERE applicationId = ?", applicationId));
  }

  @Override
  public LiveData<List<RApplication>> getLiveDataAppsByAppIds(final long[] applicationIds) {
    // Boxing turns each id into a Long, so __acquire binds it as a long.
    return __liveList(__in("SELECT * FROM application WHERE applicationId IN (", applicationIds.length,
        ") ORDER BY name"), __boxed(applicationIds));
  }

  @Override
  public LiveData<List<RApplication>> getLiveDataAppsByGroupId(final Long groupId) {
    // A null groupId binds NULL, and groupId = NULL matches no row, unlike the ? IS NULL filters
    // further down.
    return __liveList("SELECT * FROM application WHERE groupId = ? ORDER BY name", groupId);
  }

  @Override
  public RApplication getApplicationByGroupIdAndType(final Long groupId, final String applicationType) {
    // With ORDER BY name and LIMIT 1, the alphabetically first match is returned when several
    // share the group and type.
    return __first(__list("SELECT * FROM application WHERE groupId = ? AND type = ? ORDER BY name LIMIT 1",
        groupId, applicationType));
  }

  @Override
  public RApplication getCheckInAdminProcessApplication(final Long groupId) {
    // Ties go to the lowest applicationId.
    return __first(__list("SELECT * FROM application WHERE groupId = ? AND type = 'checkin_admin' ORDER BY applicationId LIMIT 1",
        groupId));
  }

  @Override
  public RApplication getProcessApplicationByCheckInApplicationId(final long checkInApplicationId) {
    // The check-in administration application of the group that owns the check-in application.
    return __first(__list("SELECT pa.* FROM application pa JOIN application ca ON pa.groupId = ca.groupId WHERE ca.applicationId = ? AND pa.type = 'checkin_admin' ORDER BY pa.applicationId LIMIT 1",
        checkInApplicationId));
  }

  @Override
  public LiveData<AdminAppNumTuple> countCheckInAdminApplications(final Long groupId) {
    // Each subquery repeats ? IS NULL OR a.groupId = ?, so groupId fills all four placeholders.
    // Example: groupId 5 counts the checkin_admin apps of group 5, plus the admin check-in items
    // that belong to its checkin apps; null counts across all groups.
    final RoomSQLiteQuery _statement = __acquire("SELECT"
        + " (SELECT COUNT(*) FROM application a WHERE a.type = 'checkin_admin' AND (? IS NULL OR a.groupId = ?)) AS appNum,"
        + " (SELECT COUNT(*) FROM check_in_items c JOIN application a ON c.applicationId = a.applicationId"
        + " WHERE a.type = 'checkin' AND c.is_admin = 1 AND (? IS NULL OR a.groupId = ?)) AS itemsNum",
        groupId, groupId, groupId, groupId);
    // Observes both tables, because itemsNum depends on check_in_items as well as on application.
    return __db.getInvalidationTracker().createLiveData(new String[]{"application", "check_in_items"}, false, new Callable<AdminAppNumTuple>() {
      @Override
      public AdminAppNumTuple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AdminAppNumTuple _result = new AdminAppNumTuple();
          // A row of COUNT subqueries always yields one row; if it were missing, the tuple would
          // be returned as constructed.
          if (_cursor.moveToFirst()) {
            _result.appNum = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "appNum"));
            _result.itemsNum = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemsNum"));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this callable does, and goes back to Room only when
        // it is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public RApplication loadCheckInAdminApplication(final Long groupId) {
    // With no ORDER BY, __first returns whichever match SQLite yields first when a group has
    // several.
    return __first(__list("SELECT * FROM application WHERE groupId = ? AND type = 'checkin_admin'", groupId));
  }

  @Override
  public LiveData<long[]> loadCheckInAdminApplications(final Long groupId) {
    // groupId fills both placeholders; a null groupId selects the checkin_admin applications of
    // all groups.
    final RoomSQLiteQuery _statement = __acquire("SELECT applicationId FROM application WHERE type = 'checkin_admin' AND (? IS NULL OR groupId = ?) ORDER BY applicationId",
        groupId, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"application"}, false, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the row count and then filled by position, so its ids stay in
          // applicationId order.
          final long[] _result = new long[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            _result[_index++] = _cursor.getLong(0);
          }
          return _result;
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
  public List<RApplication> loadCheckInApplications() {
    // Delegates to the type query with the fixed type string checkin.
    return getApplicationsByAppType("checkin");
  }

  @Override
  public List<RApplication> loadCalendarApplications() {
    return getApplicationsByAppType("calendar");
  }

  @Override
  public Long[] loadCalendarApplicationIds() {
    // Ids come out in the name order of the calendar query.
    final List<RApplication> _apps = loadCalendarApplications();
    final Long[] _result = new Long[_apps.size()];
    for (int i = 0; i < _result.length; i++) {
      _result[i] = _apps.get(i).getApplicationId();
    }
    return _result;
  }

  @Override
  public List<RApplication> loadCalendarApplicationsByIds(final Long[] appIds) {
    // The Long[] is passed through unboxed-free, so a null element binds NULL and matches nothing.
    return __byTypeAndIds("calendar", (Object[]) appIds);
  }

  @Override
  public List<RApplication> loadCalendarApplicationsByIds(final long[] appIds) {
    return __byTypeAndIds("calendar", __boxed(appIds));
  }

  @Override
  public List<RApplication> loadCheckInApplicationsByIds(final long[] appIds) {
    return __byTypeAndIds("checkin", __boxed(appIds));
  }

  @Override
  public List<RApplication> loadFeedApplications() {
    return getApplicationsByAppType("activity");
  }

  @Override
  public List<RApplication> loadFeedApplicationsByIds(final long[] appIds) {
    return __byTypeAndIds("activity", __boxed(appIds));
  }

  @Override
  public List<RApplication> loadFeedApplicationsByIds(final Set<Long> appIds) {
    // Set iteration order only fixes the bind order; the IN test and ORDER BY name make the result
    // independent of it.
    return __byTypeAndIds("activity", appIds.toArray());
  }

  @Override
  public List<RApplication> getApplicationsByAppType(final String appType) {
    return __list("SELECT * FROM application WHERE type = ? ORDER BY name", appType);
  }

  @Override
  public List<RApplication> getApplicationsByGroupId(final Long groupId) {
    return __list("SELECT * FROM application WHERE groupId = ? ORDER BY name", groupId);
  }

  @Override
  public List<RApplication> getApplicationsByAppTypes(final List<String> appTypes) {
    return __list(__in("SELECT * FROM application WHERE type IN (", appTypes.size(), ") ORDER BY name"),
        appTypes.toArray());
  }

  @Override
  public List<RApplication> getApplicationsByGroupIdAndTypesAndNames(final Long groupId,
      final List<String> appTypes, final List<String> ommitNames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Placeholders run groupId, then types, then names. Example: 2 types and 1 name give 4
    // arguments, with groupId at 1, the types at 2 and 3, and the name at 4.
    _stringBuilder.append("SELECT * FROM application WHERE groupId = ? AND type IN (");
    StringUtil.appendPlaceholders(_stringBuilder, appTypes.size());
    _stringBuilder.append(") AND name NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ommitNames.size());
    _stringBuilder.append(") ORDER BY name");
    final List<Object> _args = new ArrayList<Object>();
    _args.add(groupId);
    _args.addAll(appTypes);
    _args.addAll(ommitNames);
    return __list(_stringBuilder.toString(), _args.toArray());
  }

  @Override
  public int getApplicationsCountByAppType(final String appType) {
    final RoomSQLiteQuery _statement = __acquire("SELECT COUNT(*) FROM application WHERE type = ?", appType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor counts as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<RApplication> __byTypeAndIds(final String type, final Object[] appIds) {
    // Prepends the type to the ids. Example: calendar with ids 7 and 9 gives the arguments
    // calendar, 7, 9 for type = ? AND applicationId IN (?,?).
    final Object[] _args = new Object[appIds.length + 1];
    _args[0] = type;
    System.arraycopy(appIds, 0, _args, 1, appIds.length);
    return __list(__in("SELECT * FROM application WHERE type = ? AND applicationId IN (", appIds.length,
        ") ORDER BY name"), _args);
  }

  private static String __in(final String head, final int size, final String tail) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    // Example: size 3 puts ?,?,? between head and tail.
    StringUtil.appendPlaceholders(_stringBuilder, size);
    _stringBuilder.append(tail);
    return _stringBuilder.toString();
  }

  private static Object[] __boxed(final long[] values) {
    // Each long becomes a Long, so __acquire sees a Number and binds it as a long.
    final Object[] _result = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      _result[i] = values[i];
    }
    return _result;
  }

  // Binds the arguments in order: null as NULL, numbers as long, anything else as text.
  private static RoomSQLiteQuery __acquire(final String sql, final Object... args) {
    // Binding indexes start at 1, so args[i] goes to index i + 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        // Long, Integer and any other Number bind through longValue().
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    return _statement;
  }

  private List<RApplication> __list(final String sql, final Object... args) {
    // A one-shot blocking read; the statement is released only after the cursor is closed.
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

  private LiveData<List<RApplication>> __liveList(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = __acquire(sql, args);
    // Binds the query once and reruns that same bound statement after each change to application;
    // passing false runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"application"}, false, new Callable<List<RApplication>>() {
      @Override
      public List<RApplication> call() throws Exception {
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

  private static RApplication __first(final List<RApplication> list) {
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * Column indexes are looked up by name once before the loop, so the query may return extra
   * columns such as groupName, in any order, but a missing column throws. Every text column keeps
   * NULL as null.
   */
  private static List<RApplication> __convert(final Cursor _cursor) {
    final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfExtGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "extGroupId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfRegUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_url");
    final int _cursorIndexOfViewerXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_xml_url");
    final int _cursorIndexOfViewerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_hash");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_time");
    // The list is sized from the cursor's row count, and rows are read forward from the cursor's
    // current position.
    final List<RApplication> _result = new ArrayList<RApplication>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final RApplication _item = new RApplication();
      _item.setApplicationId(_cursor.getLong(_cursorIndexOfApplicationId));
      _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
      _item.setExtGroupID(_cursor.isNull(_cursorIndexOfExtGroupId) ? null : _cursor.getString(_cursorIndexOfExtGroupId));
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
      _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
      _item.setReg_url(_cursor.isNull(_cursorIndexOfRegUrl) ? null : _cursor.getString(_cursorIndexOfRegUrl));
      _item.setViewer_xml_url(_cursor.isNull(_cursorIndexOfViewerXmlUrl) ? null : _cursor.getString(_cursorIndexOfViewerXmlUrl));
      _item.setViewer_hash(_cursor.isNull(_cursorIndexOfViewerHash) ? null : _cursor.getString(_cursorIndexOfViewerHash));
      _item.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp));
      _item.setExpiration_time(_cursor.isNull(_cursorIndexOfExpirationTime) ? null : _cursor.getString(_cursorIndexOfExpirationTime));
      _result.add(_item);
    }
    return _result;
  }
}

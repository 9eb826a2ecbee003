/*
 * Keeps one Room database for the whole process and also serves as the app's DatabaseGateway,
 * which offers raw SQL helpers next to the typed DAO accessors. getDatabase builds the instance
 * once and stores its open helper in a static field. Every raw insert, update, delete and query
 * goes through that helper, so getDatabase or shared must have run before any of them. clearData
 * and removeAllData empty tables through the DAOs. markRowsAsDeleted and unmarkRowsAsDeleted set
 * or clear an isDeleted flag on the contact and groups tables with plain SQL. The dbmode field
 * holds update state that getMode reports and finalizeUpdate resets.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.database;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AccessTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppCacheDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppSubItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeGroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.CheckInItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexAttributeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexContactDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ContactDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FavoriteDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FeatureDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupMemberDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupStatusDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NewSpotDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NotificationChannelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PhotoDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionGroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionMappingDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RApplicationDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RecruitDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.StatusTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncStatsDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncedModelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.UserAccountDataDao;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.NamedItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract because Room supplies the concrete subclass that implements the DAO accessors below;
 * callers reach it only through getDatabase or shared.
 */
public abstract class AppDatabase extends RoomDatabase implements DatabaseGateway {

    // for logging
    private static final String LOG_TAG = LogTags.forClass(AppDatabase.class);

    /**
     * Built lazily under the class lock in getDatabase and never replaced afterwards, so every
     * caller shares this one instance.
     */
    private static AppDatabase INSTANCE;

    /**
     * Set from INSTANCE in the same step that builds it, and null until then; the raw SQL methods
     * use it directly and so depend on getDatabase having run.
     */
    private static SupportSQLiteOpenHelper OPEN_HELPER;

    /**
     * Starts as UNCHANGED; in this class only finalizeUpdate writes it and getMode reads it.
     */
    private DatabaseGateway.DatabaseMode dbmode = DatabaseMode.UNCHANGED;

    /**
     * Synchronized so two threads racing on the first call cannot build two databases; once
     * INSTANCE exists, the application argument is ignored.
     */
    public static synchronized AppDatabase getDatabase(Application application) {
        if (INSTANCE == null) {
            RoomDatabase.Builder<AppDatabase> builder =
                    Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "cheetahdirectory");
            // Without this Room throws when a query runs on the main thread; callers that use
            // shared() from UI code rely on it.
            builder.allowMainThreadQueries();
            // When no migration path covers a schema version change, Room drops and recreates the
            // tables instead of failing, so the stored rows are lost.
            builder.fallbackToDestructiveMigration();
            INSTANCE = builder.build();
            // Cached here so that the raw helpers can reach the SQLite connection without going
            // through INSTANCE each time.
            OPEN_HELPER = INSTANCE.getOpenHelper();
        }
        return INSTANCE;
    }

    /**
     * Shortcut that passes the application singleton, so callers without an Application reference
     * still get the same instance.
     */
    public static AppDatabase shared() {
        return getDatabase(DCApplication.getInstance());
    }

    public abstract AccessTypeDao accessTypeModel();
    public abstract AppCacheDao appCacheModel();
    public abstract AppSubItemDao appSubItemModel();
    public abstract RApplicationDao applicationModel();
    public abstract AttributeDao attributeModel();
    public abstract AttributeGroupDao attributeGroupModel();
    public abstract AttributeTypeDao attributeTypeModel();
    public abstract CheckInItemDao checkInItemModel();
    public abstract ComplexAttributeDao complexAttributeModel();
    public abstract ComplexContactDao complexContactModel();

    public abstract ContactDao contactModel();

    public abstract FavoriteDao favoriteDao();

    public abstract FeatureDao featureModel();

    public abstract GroupDao groupModel();

    public abstract GroupMemberDao groupMemberModel();
    public abstract GroupStatusDao groupStatusModel();
    public abstract NewSpotDao newSpotModel();
    public abstract NotificationChannelDao notificationChannelModel();
    public abstract PhotoDao photoModel();
    public abstract PositionDao positionModel();
    public abstract PositionGroupDao positionGroupModel();
    public abstract PositionMappingDao positionMappingModel();
    public abstract PositionTypeDao positionTypeModel();

    public abstract RecruitDao recruitModel();
    public abstract RelationshipDao relationshipModel();
    public abstract RelationshipTypeDao relationshipTypeModel();
    public abstract SyncStatsDao syncStatsModel();
    public abstract StatusTypeDao statusTypeModel();
    public abstract SyncedModelDao syncedModelDao();
    public abstract UserAccountDataDao userAccountData();


    // DatabaseGateway implementations

    @Override
    public void clearData(ClearScope scope) {
        if (scope == ClearScope.CONTACT) {
            shared().contactModel().removeAllData();
            shared().complexContactModel().removeAllData();
            shared().photoModel().removeAllData();
            shared().attributeModel().removeAllData();
            shared().complexAttributeModel().removeAllData();
        } else if (scope == ClearScope.FEATURE) {
            shared().featureModel().removeAllData();
        } else if (scope == ClearScope.RECRUIT) {
            shared().recruitModel().removeAllData();
        } else if (scope == ClearScope.FAVORITE) {
            shared().favoriteDao().removeAllData();
        } else if (scope == ClearScope.NOTIFICATION_CHANNELS) {
            shared().notificationChannelModel().removeAllData();
        } else if (scope == ClearScope.GROUP) {
            shared().groupMemberModel().removeAllData();
            shared().groupModel().removeAllData();
            shared().attributeGroupModel().removeAllData();
            shared().accessTypeModel().removeAllData();
            shared().applicationModel().removeAllData();
            shared().positionModel().removeAllData();
            shared().positionGroupModel().removeAllData();
            shared().positionTypeModel().removeAllData();
            shared().positionMappingModel().removeAllData();
            shared().relationshipModel().removeAllData();            
            shared().statusTypeModel().removeAllData();
            shared().appCacheModel().removeAllData();
            shared().appSubItemModel().removeAllData();
            shared().groupStatusModel().removeAllData();
        } else if (scope == ClearScope.STATUS) {
            shared().groupStatusModel().removeAllData();
        } else if (scope == ClearScope.ATTR_TYPE) {
            shared().attributeTypeModel().removeAllData();
        }else if (scope == ClearScope.NEW_GROUPS){
            shared().newSpotModel().removeAllData();
        }
    }

    /**
     * Empty body: calling close through the gateway leaves the database open and usable.
     */
    @Override
    public void close() {

    }

    /**
     * Returns the number of rows removed; a null whereClause matches every row of the table.
     */
    @Override
    public int delete(String tableName, String whereClause, String[] whereArgs) {
        SupportSQLiteDatabase db = OPEN_HELPER.getWritableDatabase();
        return db.delete(tableName, whereClause, whereArgs);
    }

    /**
     * Passes a null where clause, which makes delete empty the whole table.
     */
    public int deleteAll(String tableName) {
        return delete(tableName, null, null);
    }

    /**
     * Runs one statement that returns no rows; it does the same thing as executeWritableQuery.
     */
    public void executeRawQuery(String query) {
        SupportSQLiteDatabase db = OPEN_HELPER.getWritableDatabase();
        db.execSQL(query);
    }

    @Override
    public void executeWritableQuery(String query) {
        SupportSQLiteDatabase db = OPEN_HELPER.getWritableDatabase();
        db.execSQL(query);
    }

    /**
     * Puts the mode back to UNCHANGED so that getMode stops reporting an update in progress.
     */
    @Override
    public void finalizeUpdate() {
        this.dbmode = DatabaseMode.UNCHANGED;
    }

    /**
     * Copies the DAO's list into a set, so duplicate ids appear only once.
     */
    @Override
    public Set<Long> getOffTopGroups() {
        return new HashSet<>(shared().groupModel().getOffTopGroups());
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return OPEN_HELPER.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return OPEN_HELPER.getReadableDatabase();
    }

    /**
     * Despite the parameter name, the columns only form the projection; there is no WHERE or ORDER
     * BY, so rows come back in SQLite's own order. The caller must close the returned cursor.
     */
    public Cursor getResultList(String tableName, String[] sortedColumns) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder(tableName).columns(sortedColumns);
        return getReadableDatabase().query(builder.create());
    }

    /**
     * CONFLICT_REPLACE deletes any existing row that clashes on a unique key and inserts the new
     * one. On success the new row id is returned; a caught SQLException is logged and 0 is
     * returned.
     */
    @Override
    public long insertData(ContentValues contentValues, String tableName) {
        try {
            return OPEN_HELPER.getWritableDatabase().insert(tableName, SQLiteDatabase.CONFLICT_REPLACE, contentValues);
        } catch (SQLException e) {
            Log.e(LOG_TAG, "Failed to insert data for table ["+tableName+"]", e);
            return 0;
        }
    }

    /**
     * Inserts row by row with no enclosing transaction, so rows before a failure stay written.
     * After the first SQLException the loop stops. With five values and a failure on the third,
     * ids holds two row ids followed by three zeros, because the index is taken before the insert
     * throws.
     */
    public long[] insertData(List<ContentValues> contentValues, String tableName) {
        long [] ids = new long[contentValues.size()];
        SupportSQLiteDatabase db = OPEN_HELPER.getWritableDatabase();
        int i = 0;
        for (ContentValues cv : contentValues) {
            try {
                ids[i++] = db.insert(tableName, SQLiteDatabase.CONFLICT_REPLACE, cv);
            } catch (SQLException e) {
                Log.e(LOG_TAG, "Failed to insert data for table ["+tableName+"]", e);
                break;
            }
        }
        return ids;
    }

    /**
     * Soft delete: only CONTACT and GROUP map to a table, and any other scope runs nothing.
     */
    public void markRowsAsDeleted(DatabaseGateway.ClearScope scope) {
        String query = null;
        // Flags every row in the table rather than a selection.
        if (scope == ClearScope.CONTACT) query = "UPDATE contact SET isDeleted = 1";
        else if (scope == ClearScope.GROUP) query = "UPDATE groups SET isDeleted = 1";
        if (query != null) {
            executeWritableQuery(query);
        }
    }

    /**
     * Turns each NamedItem into its name and uses the names as the projection, in the same order.
     */
    public Cursor getResultList(String tableName, NamedItem[] sortCols) {
        List<String> names = new ArrayList<>();
        for (NamedItem col : sortCols) {
            names.add(col.getName());
        }
        return getResultList(tableName, names.toArray(new String[names.size()]));
    }

    /**
     * The selection is bound with no arguments, so it must be complete SQL with no ? placeholders.
     */
    public Cursor getResultList(String tableName, String[] sortCols, String selection) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder(tableName).columns(sortCols).selection(selection, null);
        return getReadableDatabase().query(builder.create());
    }


    /**
     * A null groupBy or null selection leaves that clause out of the built query.
     */
    @Override
    public Cursor getResultList(String tableName, String[] sortCols, String selection,
                                String[] subparams, String groupBy) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder(tableName).groupBy(groupBy).columns(sortCols).selection(selection,
                subparams);
        return getReadableDatabase().query(builder.create());
    }

    /**
     * Empties each listed DAO table through this instance rather than shared(). The new-spot,
     * relationship-type, sync-stats, synced-model and user-account tables are not cleared here.
     */
    public void removeAllData() {
        accessTypeModel().removeAllData();
        appCacheModel().removeAllData();
        appSubItemModel().removeAllData();
        attributeModel().removeAllData();
        attributeGroupModel().removeAllData();
        attributeTypeModel().removeAllData();
        checkInItemModel().removeAllData();
        complexAttributeModel().removeAllData();
        complexContactModel().removeAllData();
        contactModel().removeAllData();
        favoriteDao().removeAllData();
        featureModel().removeAllData();
        groupModel().removeAllData();
        groupMemberModel().removeAllData();
        groupStatusModel().removeAllData();
        notificationChannelModel().removeAllData();
        photoModel().removeAllData();
        positionModel().removeAllData();
        positionGroupModel().removeAllData();
        positionMappingModel().removeAllData();
        positionTypeModel().removeAllData();
        applicationModel().removeAllData();
        recruitModel().removeAllData();
        relationshipModel().removeAllData();
        statusTypeModel().removeAllData();
    }

    /**
     * Runs the given SQL on the readable connection and hands the open cursor to the caller.
     */
    @Override
    public Cursor runQuery(String query) {
        return OPEN_HELPER.getReadableDatabase().query(query);
    }

    /**
     * Reports the value kept in dbmode, which is UNCHANGED unless another write has changed it.
     */
    @Override
    public DatabaseMode getMode() {
        return this.dbmode;
    }

    /**
     * Resets the flag to NULL rather than 0, so code that reads isDeleted has to treat NULL as not
     * deleted.
     */
    public void unmarkRowsAsDeleted(ClearScope scope) {
        String query = null;
        if (scope == ClearScope.CONTACT) query = "UPDATE contact SET isDeleted = NULL";
        else if (scope == ClearScope.GROUP) query = "UPDATE groups SET isDeleted = NULL";
        if (query != null) {
            executeWritableQuery(query);
        }
    }

    /**
     * Returns the number of rows changed; with CONFLICT_REPLACE, an update that breaks a unique
     * constraint deletes the clashing row instead of failing.
     */
    @Override
    public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        return OPEN_HELPER.getWritableDatabase().update(tableName, SQLiteDatabase.CONFLICT_REPLACE, values, whereClause,
                whereArgs);
    }

    /**
     * The migrate body is empty, so moving from version 21 to 22 runs no SQL and changes no
     * schema.
     */
    static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
}

/*
 * Declares Room queries over check-in items, mostly read through items_application_view under the
 * alias cii, plus inserts, updates and deletes on check_in_items. String constants are spliced
 * into the annotation queries at compile time, so each query is assembled from shared fragments.
 * The fragments are a join with application, a user or admin filter, and a filter that keeps items
 * dated today or later or still checked in. LiveData results re-query when Room sees the observed
 * tables change, and the DataSource.Factory methods feed paged lists. Calendar statistics count
 * occurrences per year and month under the same filters.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;

import java.util.List;

@Dao
public interface CheckInItemDao extends IRemovable {

    /**
     * The inner join drops items whose applicationId has no application row.
     */
    String FROM = " FROM check_in_items " +
            " JOIN application ON check_in_items.applicationId = application.applicationId ";

    String PROJECTION = " check_in_items.* ";

    /**
     * Keeps items dated today or later, or checked in and not yet checked out: an item from an
     * earlier day still shows while is_checked_in is 1 and is_checked_out is 0. SQLite's
     * date('now') is the current UTC date. The fragment begins with AND, so it must follow an
     * existing WHERE clause.
     */
    String AND_STARTING_TODAY_OR_NOT_COMPLETED = "  AND (      date >= date('now')       OR (" +
            "is_checked_in = 1" +
            "           AND is_checked_out = 0" +
            "          )" +
            "     ) ";


    /**
     * Uses the cii alias, so it fits only queries that name items_application_view as cii.
     */
    String WHERE_FILTER_ADMIN = " WHERE cii.application_type = 'checkin' AND cii.is_admin = 1 ";

    String WHERE_FILTER_USER = " WHERE cii.application_type = 'checkin' AND cii.is_end_user = 1 ";

    /**
     * Matches on the application_id column; Room's warnings for this query are suppressed.
     */
    @SuppressLint("RoomWarnings")
    @Query(
            " SELECT " +
                    PROJECTION +
                    FROM +
                    " WHERE application_id IN (:applicationId) "
    )
    public List<CheckInItem> loadHiddenLimitOne(long[] applicationId);


    /**
     * LiveData over every joined item, with no date or role filter.
     */
    @Query(" SELECT " +
            PROJECTION +
            FROM)
    public LiveData<List<CheckInItem>> loadCheckInItems();

    /**
     * The array expands to one placeholder per element; an empty array matches nothing.
     */
    @Query(" SELECT " +
            PROJECTION +
            FROM +
            " WHERE check_in_items.applicationId IN (:applicationIds) "
    )
    public LiveData<List<CheckInItem>> loadCheckInItems(long[] applicationIds);

    /**
     * Yields the item only while check-in is open (checked in, not checked out) and the contact is
     * listed in checkin_user for the same application; the LiveData value is null when no row
     * matches.
     */
    @Query("SELECT " +
            PROJECTION +
            " FROM check_in_items " +
            " JOIN application ON check_in_items.applicationId = application.applicationId " +
            " JOIN checkin_user ON check_in_items.applicationId = checkin_user.applicationId " +
            " WHERE check_in_items.is_checked_in = 1 AND check_in_items.is_checked_out = 0 " +
            " AND checkin_user.contactId = :contactId " +
            " AND check_in_items.applicationId = :applicationId ")
    public LiveData<CheckInItem> getCheckInItemLD(long contactId, long applicationId);

    /**
     * Same open check-in rule, but the contact must appear in checkin_checkinglist instead of
     * checkin_user.
     */
    @Query("SELECT " +
            PROJECTION +
            " FROM check_in_items " +
            " JOIN application ON check_in_items.applicationId = application.applicationId " +
            " JOIN checkin_checkinglist ON check_in_items.applicationId = checkin_checkinglist.applicationId " +
            " WHERE check_in_items.is_checked_in = 1 AND check_in_items.is_checked_out = 0 " +
            " AND checkin_checkinglist.contactId = :contactId " +
            " AND check_in_items.applicationId = :applicationId ")
    public LiveData<CheckInItem> getCheckInAdminItemLD(long contactId, long applicationId);

    /**
     * Binds the parameter against applicationId; Room returns null when no row matches.
     */
    @Query(" SELECT " +
            PROJECTION +
            " FROM check_in_items " +
            " WHERE applicationId = :checkInItemId "
    )
    public CheckInItem getCheckInItem(long checkInItemId);


    /**
     * End-user check-in items passing the date-or-open filter, ordered by application name
     * ignoring case.
     */
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_USER +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC"
    )
    public LiveData<List<CheckInItem>> loadCheckInItemsStartingToday(int limit);

    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_USER +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    " AND cii.applicationId IN (:applicationIds) " +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC"
    )
    public LiveData<List<CheckInItem>> loadCheckInItemsStartingToday(long[] applicationIds, int limit);

    /**
     * Synchronous read for one application with no date filter.
     */
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_USER +
                    " AND cii.applicationId = :applicationId " +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC"
    )
    public List<CheckInItem> loadCheckInItems(long applicationId);

    /// registered checkin items
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_USER +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    " AND cii.is_registered = 1" +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC"
    )
    public LiveData<List<CheckInItem>> loadRegisteredCheckInItems();

    /// registered checkin items
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_USER +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    " AND cii.is_registered = 1" +
                    " AND cii.applicationId IN (:applicationIds) " +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC"
    )
    public LiveData<List<CheckInItem>> loadRegisteredCheckInItems(long[] applicationIds);

    @Transaction
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_ADMIN +
                    " AND cii.belongs_to_checkinlist = 1 " +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC, checked_in_user DESC, is_registered DESC "
    )
    public LiveData<List<CheckInItem>> loadCheckInAdminItems();

    /**
     * Unlike the no-argument version, no date filter applies; only the given application is
     * selected.
     */
    @Transaction
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_ADMIN +
                    " AND cii.belongs_to_checkinlist = 1 " +
                    " AND cii.applicationId IN (:applicationId)" +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC, checked_in_user DESC, is_registered DESC "
    )
    public LiveData<List<CheckInItem>> loadCheckInAdminItems(Long applicationId);

    @Transaction
    @Query(
            " SELECT cii.* FROM items_application_view cii" +
                    WHERE_FILTER_ADMIN +
                    " AND cii.belongs_to_checkinlist = 1 " +
                    " AND cii.applicationId IN (:applicationId)" +
                    " ORDER BY cii.applicationName COLLATE NOCASE ASC, checked_in_user DESC, is_registered DESC "
    )
    public List<CheckInItem> getCheckInAdminItems(Long applicationId);

    @Insert(onConflict = REPLACE)
    public void insert(CheckInItem item);

    @Insert(onConflict = REPLACE)
    public void insert(List<CheckInItem> items);

    /**
     * Matches the stored row by primary key; when none matches nothing changes.
     */
    @Update
    public void update(CheckInItem item);

    /**
     * Runs the same statement as removeAllData.
     */
    @Query("DELETE FROM check_in_items")
    public void deleteAll();

    @Query("DELETE FROM check_in_items WHERE applicationId = :applicationId")
    public void deleteByApplicationId(long applicationId);

    /**
     * Paged end-user items in the check-in list; this filter checks is_end_user but not
     * application_type. Checked-in and then registered items come first, with no further tiebreak.
     */
    @Transaction
    @Query(" SELECT cii.* FROM items_application_view cii " +
            " WHERE cii.belongs_to_checkinlist = 1 " +
            " AND cii.is_end_user = 1 " +
            AND_STARTING_TODAY_OR_NOT_COMPLETED +
            " ORDER BY checked_in_user DESC, is_registered DESC "
    )
    public DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo> getAllItemsByDate();

    @Transaction
    @Query(" SELECT cii.* FROM items_application_view cii " +
            " WHERE cii.belongs_to_checkinlist = 1 " +
            " AND cii.is_admin = 1 " +
            AND_STARTING_TODAY_OR_NOT_COMPLETED +
            " ORDER BY checked_in_user DESC, is_registered DESC "
    )
    public DataSource.Factory<Integer, CheckInItem.WithCalPagingInfo> getAllAdminItemsByDate();

    /**
     * Counts occurrences per year and month, using occurrence_date and falling back to
     * scheduled_date when it is NULL. strftime returns a four-digit year and a zero-padded
     * two-digit month as text, so the ascending text sort is also chronological. Only applications
     * the view marks as end-user check-ins are counted.
     */
    @Query(
            "SELECT\n" +
                    "  strftime('%Y', IFNULL(occurrence_date, scheduled_date)) AS year,\n" +
                    "  strftime('%m', IFNULL(occurrence_date, scheduled_date)) AS month,\n" +
                    "  COUNT(*) AS count\n" +
                    "FROM checkin_occurrences co\n" +
                    "LEFT JOIN check_in_items ci ON co.applicationId = ci.applicationId\n" +
                    "WHERE days >= 0\n" +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    "AND co.applicationId IN (SELECT applicationId FROM items_application_view cii where cii.application_type = 'checkin' AND is_end_user = 1)\n" +
                    "GROUP BY year, month\n" +
                    "ORDER BY year ASC, month ASC"
    )
    public LiveData<List<CalendarStats>> getCalendarStats();

    /**
     * Same counting, restricted to applications the view marks with is_admin.
     */
    @Query(
            "SELECT\n" +
                    "  strftime('%Y', IFNULL(occurrence_date, scheduled_date)) AS year,\n" +
                    "  strftime('%m', IFNULL(occurrence_date, scheduled_date)) AS month,\n" +
                    "  COUNT(*) AS count\n" +
                    "FROM checkin_occurrences co\n" +
                    "LEFT JOIN check_in_items ci ON co.applicationId = ci.applicationId\n" +
                    "WHERE days >= 0\n" +
                    AND_STARTING_TODAY_OR_NOT_COMPLETED +
                    "AND co.applicationId IN (SELECT applicationId FROM items_application_view cii where cii.application_type = 'checkin' AND is_admin = 1)\n" +
                    "GROUP BY year, month\n" +
                    "ORDER BY year ASC, month ASC"
    )
    public LiveData<List<CalendarStats>> getCalendarAdminStats();
    
    /**
     * Empties check_in_items for IRemovable callers.
     */
    @Override
    @Query("DELETE FROM check_in_items")
    public void removeAllData();
}

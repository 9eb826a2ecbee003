/*
 * Declares the access layer for application sub-items: LiveData lists for calendar views, paged
 * DataSource factories for feeds and photo feeds, plain lists of type and group strings, plus
 * inserts and deletes. Most lookups come in pairs, one unrestricted and one taking a long[] of
 * application ids. The two string constants hold shared SQL fragments: a join clause, and a
 * calendar filter whose named placeholders match the parameters of getAllItemsByDate and
 * getCalendarStats.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;

import java.util.List;

public interface AppSubItemDao extends IRemovable {


    LiveData<List<AppSubItem>> loadAppSubItemsLiveData();


    DataSource.Factory<Integer, AppSubItem> loadFeedSubItems();


    DataSource.Factory<Integer, AppSubItem> loadFeedSubItems(long[] AppIds);


    List<String> loadSpotAppTypes();

    List<String> loadSpotAppTypes(long[] AppIds);

    List<String> loadFeedSubGroups();

    List<String> loadFeedSubGroups(long[] AppIds);



    LiveData<List<AppSubItem>> loadCalendarSubItems();

    LiveData<List<AppSubItem>> loadCalendarSubItems(long[] AppIds);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByGroup(String phrase);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByGroup(long[] AppIds, String phrase);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByType(String phrase);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByType(long[] AppIds, String phrase);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByGroupAndType(String typePhrase, String groupPhrase);

    LiveData<List<AppSubItem>> loadCalendarSubItemsByGroupAndType(long[] AppIds, String typePhrase, String groupPhrase);



    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByType(String phrase);

    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByType(long[] AppIds, String phrase);

    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroupAndType(String typePhrase, String groupPhrase);

    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroupAndType(long[] AppIds, String typePhrase, String groupPhrase);



    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroup(String phrase);

    DataSource.Factory<Integer, AppSubItem> loadFeedSubItemsByGroup(long[] AppIds, String phrase);



    DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItems();

    DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItems(long[] AppIds);

    DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItemsByGroup(String phrase);

    DataSource.Factory<Integer, AppSubItem> loadPhotoFeedSubItemsByGroup(long[] AppIds, String phrase);



    List<AppSubItem> loadAppSubItems(Long applicationId);

    List<AppSubItem> loadAppSubItems();

    /**
     * @param items to be inserted
     */
    void insert(List<AppSubItem> items);


    void insert(AppSubItem item);

    void deleteBy(Long applicationId);

    void deleteAll();

    @Override
    void removeAllData();



    /**
     * The inner join on application drops sub-items whose applicationId has no application row.
     * The left outer join on groups keeps items with no matching group, leaving the group columns
     * NULL.
     */
    String FROM = " FROM app_items_cache "+
            " LEFT OUTER JOIN groups ON app_items_cache.postedGroupId = groups.groupId "+
            " JOIN application ON app_items_cache.applicationId = application.applicationId ";


    /**
     * Refers to items through the alias aic, so any query using it must name its source aic. It
     * keeps only calendar items. Each remaining filter switches itself off through a sentinel:
     * groupId -1 or lower, an empty subType, an empty dateFrom or dateTo, or mineOnly 0. A null
     * groupId, subType, dateFrom or dateTo makes both branches NULL, so no row passes. subType
     * matches as a substring through LIKE.
     */
    String WHERE_FILTER ="" +
            "        WHERE aic.application_type = 'calendar'" +
            "         AND (" +

            // group
            "           (:groupId > -1 AND (aic.groupId = :groupId) )" +
            "            OR :groupId <= -1" +
            "         )" +

            // sub type
            "         AND (" +
            "            (  LENGTH(:subType) > 0 AND (aic.sub_type LIKE '%' || :subType || '%') )" +
            "            OR LENGTH(:subType) = 0" +
            "         )" +

            // date from
            "         AND (" +
            "            (  LENGTH(:dateFrom) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) >= :dateFrom) )" +
            "            OR LENGTH(:dateFrom) = 0" +
            "         )" +

            // date to
            "         AND (" +
            "            (  LENGTH(:dateTo) > 0 AND (COALESCE(NULLIF(aic.date_utc, ''), aic.date) <= :dateTo) )" +
            "            OR LENGTH(:dateTo) = 0" +
            "         )" +

            // mine_only
            "         AND (" +
            "            (:mineOnly = 1 AND aic.is_registered = 1)" +
            "            OR (:mineOnly = 0)" +
            "        )"
    ;



    /**
     * The date bounds are inclusive and are checked against date_utc, or against date when
     * date_utc is NULL or empty. Values are compared as stored, so text dates filter correctly
     * only if they all share one sortable format.
     */
    DataSource.Factory<Integer, AppSubItem.WithCalPagingInfo> getAllItemsByDate(
            Long groupId,
            String subType, String dateFrom, String dateTo, boolean mineOnly
    );


    /**
     * Takes the same five filter arguments as getAllItemsByDate; mineOnly is bound as 1 or 0,
     * matching the filter's mineOnly tests.
     */
    LiveData<List<CalendarStats>> getCalendarStats(Long groupId, String subType, String dateFrom, String dateTo, boolean mineOnly);

}

/*
 * Exposes calendar sub-items from the database as a paged list, plus matching statistics, both
 * filtered by group, search text and two filter strings. Both methods normalise their arguments
 * the same way, so the two queries receive identical values for identical input.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import java.util.List;

public class CalendarPagingViewModel extends DatabaseViewModel {
    public LiveData<PagedList<AppSubItem>> contactList;

    public CalendarPagingViewModel(Application application) {
        super(application);
    }

    public LiveData<PagedList<AppSubItem.WithCalPagingInfo>> getCalendarItems(Long groupId, String substring, String filter, String filterCountable, boolean capitalDates){
        // A null group becomes −1 and null strings become empty; every string is then lower-cased
        // before the query.
        if(groupId == null) groupId = (long)-1;
        if(filter == null) filter = "";
        filter = filter.toLowerCase();

        if(filterCountable == null) filterCountable = "";
        filterCountable = filterCountable.toLowerCase();

        if(substring == null) substring = "";
        substring = substring.toLowerCase();

        // Builds a new paged LiveData on each call, loading 50 items per page from the data source
        // the query returns.
        return new LivePagedListBuilder<>(getDb().appSubItemModel().getAllItemsByDate(groupId, substring, filter, filterCountable, capitalDates), 50).build();
    }

    /**
     * Applies the same normalisation as getCalendarItems, so both queries get the same arguments
     * for the same input.
     */
    public LiveData<List<CalendarStats>> getCalendarStats(Long groupId, String substring, String filter, String filterCountable, boolean capitalDates){
        if(groupId == null) groupId = (long)-1;
        if(filter == null) filter = "";
        filter = filter.toLowerCase();

        if(filterCountable == null) filterCountable = "";
        filterCountable = filterCountable.toLowerCase();

        if(substring == null) substring = "";
        substring = substring.toLowerCase();

        return getDb().appSubItemModel().getCalendarStats(groupId, substring, filter, filterCountable, capitalDates);
    }



}

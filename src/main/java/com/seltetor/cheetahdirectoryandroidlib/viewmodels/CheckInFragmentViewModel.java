/*
 * Supplies the check-in screen with its paged items, their statistics, and the ids and count of
 * check-in admin applications for a group. All of these come from the database as LiveData.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.columnsubset.AdminAppNumTuple;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CalendarStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import java.util.List;

public class CheckInFragmentViewModel extends DatabaseViewModel {

    public CheckInFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Keeps the LiveData from the latest geAdminApplicationIds call; each call replaces it with a
     * new query result.
     */
    LiveData<long[]> adminAppIds;
    public LiveData<long[]> geAdminApplicationIds(Long group_id){
        return adminAppIds = getDb().applicationModel().loadCheckInAdminApplications(group_id);
    }

    /**
     * Loads the check-in items page by page, 50 items at a time.
     */
    public LiveData<PagedList<CheckInItem.WithCalPagingInfo>> getCalendarItems(){
        return new LivePagedListBuilder<>(getDb().checkInItemModel().getAllItemsByDate(), 50).build();
    }

    /**
     * Returned as its own LiveData, separate from the paged list.
     */
    public LiveData<List<CalendarStats>> getCalendarStats(){
        return getDb().checkInItemModel().getCalendarStats();
    }

    /**
     * Keeps the LiveData from the latest getHasAdminApplication call.
     */
    LiveData<AdminAppNumTuple> adminAppsCount;
    public LiveData<AdminAppNumTuple> getHasAdminApplication(Long groupId){
        return adminAppsCount = getDb().applicationModel().countCheckInAdminApplications(groupId);
    }


}

/*
 * Supplies the admin check-in screen with a paged list of admin check-in items, their statistics
 * and a count of check-in admin applications for a group. Each is read straight from the database
 * as LiveData.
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

public class CheckInAdminFragmentViewModel extends DatabaseViewModel {

    public CheckInAdminFragmentViewModel(Application application) {
        super(application);
    }

    public LiveData<PagedList<CheckInItem.WithCalPagingInfo>> getCalendarItems(){
        // Builds a new paged LiveData on each call, loading 50 items per page.
        return new LivePagedListBuilder<>(getDb().checkInItemModel().getAllAdminItemsByDate(), 50).build();
    }

    public LiveData<List<CalendarStats>> getCalendarAdminStats(){
        return getDb().checkInItemModel().getCalendarAdminStats();
    }

    /**
     * Keeps the LiveData from the latest getHasAdminApplication call.
     */
    LiveData<AdminAppNumTuple> adminAppsCount;
    public LiveData<AdminAppNumTuple> getHasAdminApplication(Long groupId){
        return adminAppsCount = getDb().applicationModel().countCheckInAdminApplications(groupId);
    }
}

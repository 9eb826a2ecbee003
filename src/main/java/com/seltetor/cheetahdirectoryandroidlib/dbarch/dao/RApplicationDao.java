/*
 * Declares the database operations on RApplication rows for a subclass to implement. These include
 * clearing data, deleting by group or by absence from a sync, inserting, updating and deleting,
 * and many lookups by application id, group id, application type or name. Some lookups return
 * LiveData for observation; others return lists, single rows, id arrays or a count.
 * insertAndDeleteInTransaction is the only concrete method and combines a delete and an insert
 * into one unit.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Transaction;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.columnsubset.AdminAppNumTuple;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.List;
import java.util.Set;

public abstract class RApplicationDao extends BaseAbsDao implements IRemovable {

    @Override
    public abstract void removeAllData();

    public abstract void deleteByGroupIds(List<Long> groupIds);

    @Override
    public abstract void deleteByAbsentFromSync(long syncID);

    public abstract void insert(RApplication application);

    public abstract void insert(List<RApplication> applications);

    public abstract void update(RApplication application);

    public abstract List<RApplication.WithGroupName> getApplicationsByAppIds(long[] applicationIds);

    public abstract LiveData<List<RApplication>> getLiveDataApplicationsByAppType(String appType);

    public abstract LiveData<List<RApplication>> getLiveDataApps();

    public abstract List<RApplication> getApplicationsWithExistingSubGroupsByTypes(List<String> applicationsTypes);

    public abstract List<RApplication> getApplicationByGroupIdAndType(Long groupId, List<String> applicationsTypes);

    public abstract List<RApplication> getApplicationsWithExistingSubGroupsByApplicationIds(String[] applicationsId);

    public abstract RApplication getApplicationByApplicationId(long applicationId);

    public abstract LiveData<List<RApplication>> getLiveDataAppsByAppIds(long[] applicationIds);

    public abstract LiveData<List<RApplication>> getLiveDataAppsByGroupId(Long groupId);

    public abstract RApplication getApplicationByGroupIdAndType(Long groupId, String applicationType);

    public abstract RApplication getCheckInAdminProcessApplication(Long groupId);

    public abstract RApplication getProcessApplicationByCheckInApplicationId(long checkInApplicationId);

    public abstract LiveData<AdminAppNumTuple> countCheckInAdminApplications(Long groupId);

    public abstract RApplication loadCheckInAdminApplication(Long groupId);

    public abstract LiveData<long[]> loadCheckInAdminApplications(Long groupId);

    public abstract List<RApplication> loadCheckInApplications();

    public abstract List<RApplication> loadCalendarApplications();

    /**
     * The overloads below accept boxed Long[] or primitive long[] ids, and the feed lookup also
     * accepts a Set; callers pick whichever form they already hold.
     */
    public abstract Long[] loadCalendarApplicationIds();

    public abstract List<RApplication> loadCalendarApplicationsByIds(Long[] appIds);

    public abstract List<RApplication> loadCalendarApplicationsByIds(long[] appIds);

    public abstract List<RApplication> loadCheckInApplicationsByIds(long[] appIds);

    public abstract List<RApplication> loadFeedApplications();

    public abstract List<RApplication> loadFeedApplicationsByIds(long[] appIds);

    public abstract List<RApplication> loadFeedApplicationsByIds(Set<Long> appIds);

    public abstract List<RApplication> getApplicationsByAppType(String appType);

    public abstract List<RApplication> getApplicationsByGroupId(Long groupId);

    public abstract List<RApplication> getApplicationsByAppTypes(List<String> appTypes);

    public abstract List<RApplication> getApplicationsByGroupIdAndTypesAndNames(Long groupId, List<String> appTypes, List<String> ommitNames);

    public abstract int getApplicationsCountByAppType(String appType);

    @Transaction
    public void insertAndDeleteInTransaction(List<RApplication> toInsert, List<RApplication> toDelete) {
        delete(toDelete);
        insert(toInsert);
    }

    public abstract void delete(List<RApplication> applications);

}

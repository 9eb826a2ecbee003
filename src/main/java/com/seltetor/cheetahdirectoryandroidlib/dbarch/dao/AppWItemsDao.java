/*
 * Declares three LiveData lookups of AppWItems lists, selected by group id, by application type
 * string, or by an array of application id strings.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppWItems;

import java.util.List;

public interface AppWItemsDao {
    LiveData<List<AppWItems>> loadAppsWItemsByGroupId(Long groupId);

    LiveData<List<AppWItems>> loadAppsWItemsByType(String applicationType);

    LiveData<List<AppWItems>> loadAppsWItemsByAppIds(String [] appIds);


}

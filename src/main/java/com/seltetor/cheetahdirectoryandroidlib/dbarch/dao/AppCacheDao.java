/*
 * Contract for cached application records: look up one AppCacheProxy by application id, insert,
 * update, and remove all rows through IRemovable.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppCacheProxy;

public interface AppCacheDao extends IRemovable {

    AppCacheProxy getAppCacheByApplicationId(final long applicationId);

    void insert(final AppCacheProxy data);

    void updateAppCache(AppCacheProxy proxy);

    @Override
    void removeAllData();
}

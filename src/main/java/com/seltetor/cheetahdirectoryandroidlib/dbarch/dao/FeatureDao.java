/*
 * Declares lookups of features by registration, application or group id, single and batch inserts,
 * and deleteAll alongside removeAllData from IRemovable.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;

import java.util.List;

public interface FeatureDao extends IRemovable {

    public Feature getBeaconUUIDFeatureByRegistrationId(long registrationId);

    public List<Feature> getFeaturesByRegistrationId(long registrationId);

    /**
     * Unlike the plain list lookup, this one also filters by the check-in application and returns
     * observable data.
     */
    public LiveData<List<Feature>> getFeaturesByRegistrationIdLiveData(long registrationId, long applicationId);

    /**
     * The application id is a String here, while the self check-in lookup takes a Long and the
     * live-data lookup a long, so callers must convert accordingly.
     */
    public Feature getNoGPSFeatureByApplicationId(String applicationId);

    public Feature getNoGPSFeatureByGroupId(Long groupId);

    public Feature getHideSelfCheckInFeature(Long groupId);

    public Feature getHideMembershipCardFeature(Long groupId);

    public Feature getSelfCheckinAutomaticBeaconFeatureByApplicationId(Long applicationId);

    public void insert(List<Feature> features);

    public void insert(Feature feature);

    public void deleteAll();

    @Override
    void removeAllData();
}

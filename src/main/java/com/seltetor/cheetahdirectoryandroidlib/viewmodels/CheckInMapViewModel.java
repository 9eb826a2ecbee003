/*
 * Exposes observable check-in data for a map screen. Each getter asks the database's check-in or
 * feature DAO for LiveData and hands it to the caller, and the feature query is reshaped into a
 * lookup keyed by feature name. Both check-in getters overwrite the same field with the LiveData
 * they built last.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckInMapViewModel extends DatabaseViewModel {

    /**
     * Holds whichever LiveData the most recent check-in getter produced; each call builds a fresh
     * query rather than reusing the previous one.
     */
    LiveData<CheckInItem> checkInItemLiveData;

    public CheckInMapViewModel(Application application) {
        super(application);
    }

    public LiveData<CheckInItem> getCheckInAdminItem(long regId, long checkInId) {
        checkInItemLiveData = getDb().checkInItemModel().getCheckInAdminItemLD(regId, checkInId);
        return checkInItemLiveData;
    }

    public LiveData<CheckInItem> getCheckInItem(long regId, long checkInId) {
        checkInItemLiveData = getDb().checkInItemModel().getCheckInItemLD(regId, checkInId);
        return checkInItemLiveData;
    }

    /**
     * The map is rebuilt on every emission of the feature list; if two features share a name, the
     * later one in list order wins because HashMap.put replaces the earlier entry.
     */
    public LiveData<Map<String, Feature>> getFeaturesByFeatureName(long regId, long checkInItemId) {
        return Transformations.map(getDb().featureModel().getFeaturesByRegistrationIdLiveData(regId, checkInItemId), new Function<List<Feature>, Map<String, Feature>>() {
            @Override
            public Map<String, Feature> apply(List<Feature> input) {
                Map<String, Feature> output = new HashMap<>();
                for (Feature f :
                        input) {
                    output.put(f.getName(), f);
                }
                return output;
            }
        });
    }
}

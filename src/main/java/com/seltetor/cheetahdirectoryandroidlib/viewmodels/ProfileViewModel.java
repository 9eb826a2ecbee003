/*
 * Lazily loads and caches the applications whose app type matches the profile-edit entry label, so
 * repeated calls return the same LiveData.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import java.util.List;

public class ProfileViewModel extends DatabaseViewModel {
    private LiveData<List<RApplication>> profileEditApplications;

    public ProfileViewModel(Application application) {
        super(application);
    }

    public LiveData<List<RApplication>> getProfileEditApplications() {
        AppDatabase db = getDb();
        // Only the first call queries the database; later calls return the cached LiveData for as
        // long as this view model lives.
        if (profileEditApplications == null) {
            profileEditApplications = db.applicationModel().getLiveDataApplicationsByAppType(EntryType.PROFILE_EDIT.getLabel());
        }
        return profileEditApplications;
    }
}

/*
 * Exposes the stored user account as LiveData for the navigation list, taken straight from the DAO
 * with no transformation.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

public class NavigationListFragmentViewModel extends DatabaseViewModel {


    public NavigationListFragmentViewModel(Application application) {
        super(application);

    }

    /**
     * Each call returns the DAO's LiveData as is; nothing is cached in the view model.
     */
    public LiveData<UserAccountData> getUserAccountData() {
        return getDb().userAccountData().loadUserAccountLiveData();
    }


}

/*
 * Adds nothing to DatabaseViewModel; the constructor only passes the Application to the base
 * class.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

public class BeaconCheckinViewModel extends DatabaseViewModel {

    public BeaconCheckinViewModel(Application application) {
        super(application);
    }
}

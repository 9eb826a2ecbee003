/*
 * Declares inserts and a full clear for new spots; sync replaces the stored rows by clearing and
 * reinserting through the DAO returned by AppDatabase.shared().newSpotModel(), not through this
 * instance.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;

import java.util.List;

public abstract class NewSpotDao implements IRemovable {
    public abstract void insert(NewSpot newSpots);

    public abstract void insert(List<NewSpot> newSpots);

    public void sync(List<NewSpot> newSpots) {
        AppDatabase.shared().newSpotModel().removeAllData();
        AppDatabase.shared().newSpotModel().insert(newSpots);
    }

    @Override
    public abstract void removeAllData();
}

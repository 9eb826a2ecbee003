/*
 * Abstract access to favorite rows, which link a contact to a favorite contact; every method
 * except sync is left to a subclass.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;

import java.util.List;

public abstract class FavoriteDao implements IRemovable {

    public abstract Favorite getFavoriteByFavoriteId(Long id);

    public abstract Favorite getFavorite(Long contactId, Long targetContactId);

    public abstract void insert(Favorite membership);

    public abstract void insert(List<Favorite> favorites);

    public abstract void removeByContactId(long contactId, long targetContactId);

    /**
     * Replaces the whole table: every row is removed before the given list is inserted, so rows
     * absent from the list are gone afterwards.
     */
    public void sync(List<Favorite> favorites) {
        removeAllData();
        insert(favorites);
    }

    @Override
    public abstract void removeAllData();

}

/*
 * Declares the DAO contract for the photo table, which PhotoDao_Impl fulfils with Room. Besides
 * the clear-all and sync-pruning deletes it overrides from its supertypes, it adds insert methods
 * and lookups and deletes keyed by contact or photo id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;

import java.util.List;

public abstract class PhotoDao extends BaseAbsDao implements IRemovable {
    public abstract void insert(Photo photos);


    public abstract void insert(List<Photo> photos);

    public abstract List<Photo> getPhotosByContactId(long contactId);

    public abstract Photo getPhotoByPhotoId(long photoId);

    public abstract Photo getLatestPhotoByContactId(long contactId);

    @Override
    public abstract void removeAllData();

    public abstract void removeByContactId(long contactId);

    public abstract void removeByContactIdAndFromVMS(long contactId, boolean fromVms);

    // Deletes photos that the given sync did not report.
    @Override
    public abstract void deleteByAbsentFromSync(long syncId);
}

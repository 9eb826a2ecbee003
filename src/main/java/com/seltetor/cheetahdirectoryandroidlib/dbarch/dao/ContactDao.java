/*
 * Abstract data access for contacts and their groups: queries, counts, inserts and sync-based
 * removal are left to a subclass, while insertContactsAndProps is implemented here. That method
 * splits a batch of ContactAndProps into one contact list and pooled attribute, position and photo
 * lists. It writes each list through its own model on AppDatabase.shared(). Then, for a real sync
 * id, it records every written item against that sync.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncedModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ContactDao extends BaseAbsDao implements IRemovable {

    public abstract  LiveData<List<Contact>> getLiveDataFeedContacts();

    public abstract  Contact getContactByContactId(Long id);

    public abstract Long getEnabledTopLevelGroupId();

    public abstract LiveData<List<Group>> getLiveDataGroups();

    public abstract List<Group> getTopLevelGroups();

    public abstract String getExtGroupId(Long extGroupId);

    public abstract List<Group> getEnabledTopLevelGroups();

    public abstract int getTopLevelGroupsCount();

    public abstract int countContacts();

    public abstract int countContactsInGroup(Long id);

    public abstract  Group getGroup(Long id);



    @Override
    public abstract void deleteByAbsentFromSync(long syncId);

    @Override
    public abstract void removeAllData();



    /**
     * Null attribute, position or photo lists on an entry are skipped, so a contact with none is
     * still inserted, and an empty batch leads to empty inserts. organizationId is passed only to
     * the attribute insert.
     */
    public void insertContactsAndProps(long syncId, List<ContactAndProps> contactAndProps, Long organizationId) {
        List<Contact> contacts = new ArrayList<>(contactAndProps.size());
        // The multipliers only set the initial capacity; more items per contact simply grow the
        // lists.
        List attributes = new ArrayList<>(contactAndProps.size() * 5);
        List positions = new ArrayList<>(contactAndProps.size() * 3);
        List photos = new ArrayList<>(contactAndProps.size() * 2);

        for (ContactAndProps cp : contactAndProps) {
            contacts.add(cp.contact);

            if(cp.getAttributes() != null) {
                attributes.addAll(cp.getAttributes());
            }

            if(cp.getPositions() != null) {
                positions.addAll(cp.getPositions());
            }

            if(cp.getPhotos() != null) {
                photos.addAll(cp.getPhotos());
            }
        }

        // Contacts go in before their attributes, positions and photos, and all four writes finish
        // before any sync record is made.
        insert(contacts);
        AppDatabase.shared().attributeModel().insert(attributes, organizationId);
        AppDatabase.shared().positionModel().insert(positions);
        AppDatabase.shared().photoModel().insert(photos);

        // Sync records are only written when a sync id is given
        if (syncId > -1L) {
            // Each kind gets its own SyncedModel list built with the same syncId; for example
            // syncId 0 passes the check and writes all four, while -1 writes none.
            List<SyncedModel> insContacts = SyncedModel.from(syncId, contacts);
            AppDatabase.shared().syncedModelDao().insert(insContacts);

            List<SyncedModel> insAttributes = SyncedModel.from(syncId, attributes);
            AppDatabase.shared().syncedModelDao().insert(insAttributes);

            List<SyncedModel> insPositions = SyncedModel.from(syncId, positions);
            AppDatabase.shared().syncedModelDao().insert(insPositions);

            List<SyncedModel> insPhotos = SyncedModel.from(syncId, photos);
            AppDatabase.shared().syncedModelDao().insert(insPhotos);
        }
    }


    public abstract void insert(List<Contact> contacts);

    public abstract void insert(Contact contact);

}

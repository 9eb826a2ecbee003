/*
 * Writes directory data for one group into the shared AppDatabase as it arrives. Member callbacks
 * from the feed, bulk feed results and contact lists all become model inserts or deletes. The
 * group id and the logged-in user's contact id are fixed when the object is built, and every write
 * that needs them reads these fields. No state changes after construction, so the methods can be
 * called in any order.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataSource;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupMemberListener;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.util.List;

/**
 * This class has all of the database methods that we could always use to store data as it comes in.
 */
public class IncrementalSynchronizer
        implements GroupMemberListener {

    /**
     * Group that member inserts are filed under, both from the listener callbacks and from
     * storeFeedItems; deleteGroups and storeContacts do not use it.
     */
    private long groupId;

    /**
     * Passed unchanged to the attribute and contact inserts; may be null, since the constructor
     * only reports that case.
     */
    private Long myContactId;

    /**
     * @param groupId       the id of the group who's contents are being inserted/updated
     * @param myContactId   the contact Id of the logged in user
     */
    public IncrementalSynchronizer(long groupId, Long myContactId) {
        this.groupId = groupId;
        this.myContactId = myContactId;

        // A null contact id is reported to CrashReporter but does not stop construction, so later
        // attribute and contact writes receive null.
        if (myContactId == null) {
            CrashReporter.recordCrashWithInfo(new Exception("ContactIncSynchronizer with myContactId == null"),
                    "ContactIncSynchronizer with myContactId == null");
        }
    }

    @Override
    public void onMembersLoaded(List<GroupMemberAndProps> payload) {
        // A null payload is ignored, while an empty list is still handed to insertWithProps.
        if (payload == null) {
            return;
        }

        AppDatabase.shared().groupMemberModel().insertWithProps(this.groupId, payload);
    }

    @Override
    public void onMembersUpdated(List<GroupMemberAndProps> payload) {
        if (payload == null) {
            return;
        }

        // Updates take the same insertWithProps path as initial loads, so replacing existing
        // member rows depends on that model method.
        AppDatabase.shared().groupMemberModel().insertWithProps(this.groupId, payload);
    }

    @Override
    public void onMembersRemoved(List<GroupMemberAndProps> payload) {
        if (payload == null) {
            return;
        }

        // Removal passes only the member list and not groupId, so deleteWithProps must identify
        // rows from the payload itself.
        AppDatabase.shared().groupMemberModel().deleteWithProps(payload);
    }

    /**
     * Stores every part of the group data that is present in the database.
     *
     * @param item the results of the API request
     */
    public void storeFeedItems(GroupDataSource item) {
        // The item itself must not be null. Each section is optional: a null section is skipped
        // and its existing rows stay as they are. For example, an item with only group and photos
        // set produces two inserts. The group row is written first, and members are stored under
        // this.groupId whatever group the item carries.
        if (item.getGroup() != null)
            AppDatabase.shared().groupModel().insert(item.getGroup());

        if (item.getAccessTypes() != null)
            AppDatabase.shared().accessTypeModel().insert(item.getAccessTypes());

        if (item.getApplications() != null)
            AppDatabase.shared().applicationModel().insert(item.getApplications());

        if (item.getAttributes() != null)
            AppDatabase.shared().attributeModel().insert(item.getAttributes(), myContactId);

        if (item.getAttributeTypes() != null)
            AppDatabase.shared().attributeTypeModel().insert(item.getAttributeTypes());

        if (item.getStatusTypes() != null)
            AppDatabase.shared().statusTypeModel().insert(item.getStatusTypes());

        if (item.getGroupMembers() != null)
            AppDatabase.shared().groupMemberModel().insertWithProps(groupId, item.getGroupMembers());

        if (item.getPhotos() != null)
            AppDatabase.shared().photoModel().insert(item.getPhotos());

        if (item.getPositionGroups() != null)
            AppDatabase.shared().positionGroupModel().insert(item.getPositionGroups());

        if (item.getPositionTypes() != null)
            AppDatabase.shared().positionTypeModel().insert(item.getPositionTypes());

        if (item.getRelationshipTypes() != null)
            AppDatabase.shared().relationshipTypeModel().insert(item.getRelationshipTypes());
    }

    /**
     * Stores every part of the group data that is present in the database.
     *
     * @param item the results of the API request
     */
    public void storeFeedItemsCopy(GroupDataSource item) {
        // Runs the same null-checked inserts, in the same order and with the same arguments, as
        // storeFeedItems.
        if (item.getGroup() != null)
            AppDatabase.shared().groupModel().insert(item.getGroup());

        if (item.getAccessTypes() != null)
            AppDatabase.shared().accessTypeModel().insert(item.getAccessTypes());

        if (item.getApplications() != null)
            AppDatabase.shared().applicationModel().insert(item.getApplications());

        if (item.getAttributes() != null)
            AppDatabase.shared().attributeModel().insert(item.getAttributes(), myContactId);

        if (item.getAttributeTypes() != null)
            AppDatabase.shared().attributeTypeModel().insert(item.getAttributeTypes());

        if (item.getStatusTypes() != null)
            AppDatabase.shared().statusTypeModel().insert(item.getStatusTypes());

        if (item.getGroupMembers() != null)
            AppDatabase.shared().groupMemberModel().insertWithProps(groupId, item.getGroupMembers());

        if (item.getPhotos() != null)
            AppDatabase.shared().photoModel().insert(item.getPhotos());

        if (item.getPositionGroups() != null)
            AppDatabase.shared().positionGroupModel().insert(item.getPositionGroups());

        if (item.getPositionTypes() != null)
            AppDatabase.shared().positionTypeModel().insert(item.getPositionTypes());

        if (item.getRelationshipTypes() != null)
            AppDatabase.shared().relationshipTypeModel().insert(item.getRelationshipTypes());
    }

    /**
     * Store contacts in the database.
     *
     * @param payload contacts to add to the database
     */
    public void storeContacts(List<ContactAndProps> payload) {
        if (payload == null) {
            return;
        }

        // Contacts are inserted with the fixed -1L rather than this.groupId, together with the
        // possibly null myContactId.
        AppDatabase.shared().contactModel().insertContactsAndProps(-1L, payload, myContactId);
    }

    /**
     * Delete rows from all tables where the group id matches the provided list.
     *
     * @param ids the group ids to delete data for
     */
    public void deleteGroups(List<Long> ids) {
        // The group ids come from the argument, not the field, so one instance can clear any set
        // of groups. A null list is ignored.
        if (ids == null)
            return;

        // The group rows go first, then each related model is cleared by the same id list. A
        // failure partway through leaves the earlier deletes in place.
        AppDatabase.shared().groupModel().deleteByGroupIds(ids);

        AppDatabase.shared().accessTypeModel().deleteByGroupIds(ids);
        AppDatabase.shared().applicationModel().deleteByGroupIds(ids);
        AppDatabase.shared().attributeModel().deleteByGroupIds(ids);
        AppDatabase.shared().attributeTypeModel().deleteByGroupIds(ids);
        AppDatabase.shared().statusTypeModel().deleteByGroupIds(ids);
        AppDatabase.shared().groupMemberModel().deleteByGroupIds(ids);

        AppDatabase.shared().positionGroupModel().deleteByGroupIds(ids);
        AppDatabase.shared().positionTypeModel().deleteByGroupIds(ids);
        AppDatabase.shared().relationshipTypeModel().deleteByGroupIds(ids);
    }
}

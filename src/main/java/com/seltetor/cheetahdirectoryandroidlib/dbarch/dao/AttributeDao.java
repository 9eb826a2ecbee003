/*
 * Room data-access object for the attribute table. It offers plain inserts, queries and deletes,
 * plus two merge routines. The list insert writes other contacts' rows at once and, for the target
 * contact, compares modified-date strings against stored rows that share a hash key before
 * replacing them. The sync cleanup first deletes a contact's rows not marked as VMS data, then
 * keeps only the newer of the VMS and non-VMS copies of one attribute id.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Dao
public abstract class AttributeDao extends BaseAbsDao implements IRemovable {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Attribute attribute);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Attribute> attrs);

    /**
     * Inserts attributes of other contacts directly; attributes of the given contact
     * are only written when they are not older than the stored ones.
     */
    public void insert(List<Attribute> items, Long ctId) {
        // Null or empty input writes nothing and skips the database lookup.
        if(items == null || items.size() == 0) {
            return;
        }
        Map<String, Attribute> incomingItemMap = new HashMap<>();
        Set<Long> attributeIds = new HashSet<>(items.size());
        List<Attribute> something  = new ArrayList<>();
        for(Attribute a : items) {
            // A null ctId treats every item as belonging to the contact, so all of them go through
            // the date check.
            if(ctId == null || a.getContactId() == ctId.longValue()) {
                // Items with the same hash key collapse to the last one in the list.
                incomingItemMap.put(a.getHashKey(), a);
                attributeIds.add(a.getAttributeId());
            } else {
                something.add(a);
            }
        }
        // Runs even when the list is empty.
        insertAll(something);
        List<Attribute> currentItemsFromDb = getByAttrIds(new ArrayList<Long>(attributeIds));
        // Stored rows are fetched by attribute id but paired with incoming items by hash key, so a
        // fetched row with no matching key changes nothing.
        for(Attribute a: currentItemsFromDb) {
            Attribute aIn = incomingItemMap.get(a.getHashKey());
            if(aIn != null) {
                if (aIn.getVms_modified_date() == null) {
                    incomingItemMap.remove(aIn.getHashKey());
                } else if(a.getVms_modified_date() != null) {
                    // A plain case-insensitive string comparison: stored "b" against incoming "a"
                    // drops the incoming item, while equal strings keep it so it replaces the
                    // stored row.
                    if(a.getVms_modified_date().compareToIgnoreCase(aIn.getVms_modified_date()) > 0) {
                        incomingItemMap.remove(aIn.getHashKey());
                    }
                }
            }
        }
        List<Attribute> itemsToUpdate = new ArrayList<>(incomingItemMap.values());
        if(itemsToUpdate.size() > 0) {
            insertAll(itemsToUpdate);
        }
    }

    @Query("DELETE FROM attribute WHERE contact_id=:id")
    public abstract void removeByContactId(long id);

    /**
     * Deletes non-synced data for the contact and, when the attribute exists both from VMS
     * and not from VMS, keeps only the copy with the newer modified date.
     * @param contactId
     * @param attributeId
     */
    public void deleteByAbsentFromSync(long contactId, long attributeId) {
        //DELETE all data except syncable data.
        _deleteByAbsentFromSyncLeavingFromVMS(contactId);
        // Any non-VMS row of this contact was deleted just above, so a non-VMS match found next
        // belongs to a different contact.
        Attribute simlarAttrs = AppDatabase.shared().attributeModel().getAnyFromVMS(attributeId);
        Attribute old = AppDatabase.shared().attributeModel().getAnyNotFromVMS(attributeId);
        if(simlarAttrs != null && old != null) {
            String date1 = simlarAttrs.getVms_modified_date();
            String date2 = old.getVms_modified_date();
            // If either date is null, both copies stay.
            if(date1 != null && date2 != null) {
                // Equal dates fall to the else branch and delete the VMS copy.
                if(date1.compareToIgnoreCase(date2) > 0) {
                    deleteNotFromVMS(attributeId);
                } else {
                    deleteFromVMS(attributeId);
                }
            }
        }
    }

    @Query("DELETE FROM attribute WHERE contact_id=:contactId AND (vms_data=0 OR vms_data IS NULL)")
    public abstract void _deleteByAbsentFromSyncLeavingFromVMS(long contactId);

    @Query("DELETE FROM attribute WHERE id=:id AND vms_data=1")
    public abstract void deleteFromVMS(long id);

    @Query("DELETE FROM attribute WHERE id=:id AND vms_data=0")
    public abstract void deleteNotFromVMS(long id);

    @Query("SELECT * FROM attribute WHERE id=:id and vms_data=1  LIMIT 1")
    public abstract Attribute getAnyFromVMS(long id);

    @Query("SELECT * FROM attribute WHERE id=:id and vms_data=0  LIMIT 1")
    public abstract Attribute getAnyNotFromVMS(long id);


    /**
     * The value is wrapped in wildcards for a substring match; any % or _ inside it also act as
     * wildcards.
     */
    @Query("SELECT * FROM attribute WHERE value LIKE '%' || :value  || '%'")
    public abstract List<Attribute> getByValue1(String value);

    @Query("DELETE FROM attribute where group_id in (:groupIds)")
    public abstract void deleteByGroupIds(List<Long> groupIds);

    @Override
    @Query("DELETE FROM attribute")
    public abstract void removeAllData();

    @Query("DELETE FROM attribute where id=:id")
    public abstract void removeById(long id);

    @Query("SELECT * FROM attribute where id in (:ids)")
    public abstract List<Attribute> getByAttrIds(List<Long> ids);
}

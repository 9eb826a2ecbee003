/*
 * Reads and writes complex attributes per contact. The guarded list insert first asks whether the
 * contact already has a VMS-sourced subtype attribute, writes the list only when none is found,
 * and runs both steps in one transaction.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;

import java.util.List;

@Dao
public abstract class ComplexAttributeDao implements IRemovable {

    /**
     * Deletes all the rows from the table
     */
    @Override
    @Query("DELETE FROM complexattribute")
    public abstract void removeAllData();

    @Query(
            "   SELECT " +
                    "   * FROM complexattribute" +
                    "   WHERE contactId = :contactId"
    )
    public abstract List<ComplexAttribute> getComplexAttrsByContactId(long contactId);

    /**
     * Selects only contactId, fromVMS and name, so the returned object gets nothing else from the
     * row. The at.type test in WHERE discards rows without a matching type. Returns null when no
     * row matches.
     */
    @Query(
            "   SELECT " +
                    "   ca.contactId, ca.fromVMS, at.name FROM complexattribute ca" +
                    "   LEFT JOIN attributetype at ON ca.attributeTypeId = at.attributeTypeId" +
                    "   WHERE ca.contactId = :contactId AND at.type = 'subtype' AND ca.fromVMS = 1" +
                    "   LIMIT 1"
    )
    public abstract ComplexAttribute getComplexAttrFromVMSByContactId(long contactId);

    @Insert(onConflict = REPLACE)
    public abstract void insert(ComplexAttribute cAttr);

    /**
     * Replacing insert of the whole list, called by the guarded insert below.
     */
    @Insert(onConflict = REPLACE)
    public abstract void _insert(List<ComplexAttribute> cAttrs);

    public abstract void create();

    // Inserts only when the contact has no attribute coming from VMS
    @Transaction
    public void insert(long contactId, List<ComplexAttribute> cAttrs) {
        // Looks the row up through the shared AppDatabase instance; a non-null result means the
        // given list is dropped without any signal to the caller.
        ComplexAttribute ca_fromVMS = AppDatabase.shared().complexAttributeModel().getComplexAttrFromVMSByContactId(contactId);
        if (ca_fromVMS == null) {
            _insert(cAttrs);
        }
    }
}

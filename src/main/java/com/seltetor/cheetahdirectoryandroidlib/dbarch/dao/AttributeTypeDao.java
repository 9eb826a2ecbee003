/*
 * Declares the attributetype queries as a Room DAO: reads by name or by name and category, full
 * and partial deletes, and replacing inserts. sync chains two of them, first deleting every row
 * whose from_vms is below 1 and then inserting the new list. Both steps run in one transaction, so
 * the table is never left half-replaced.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;

import java.util.List;

@Dao
public abstract class AttributeTypeDao extends BaseAbsDao implements IRemovable {
    @Query("SELECT at.*" +
            " FROM attributetype at" +
            " ORDER BY name")
    public abstract List<AttributeType> getAll();

    /**
     * Both name and category are lowered on each side, so matching ignores case.
     */
    @Query("  SELECT at.*" +
            " FROM attributetype at " +
            " WHERE LOWER(at.name) = LOWER(:name) " +
            " AND LOWER(at.category) = LOWER(:category)" +
            " ORDER BY name   ")
    public abstract List<AttributeType> getByNameAndType(String name, String category);

    /**
     * Deletes all the rows from the table
     */
    @Override
    @Query("DELETE FROM attributetype ")
    public abstract void removeAllData();

    /**
     * Rows whose from_vms is below 1 are removed; rows marked from_vms 1 survive.
     */
    @Query("DELETE FROM attributetype WHERE from_vms < 1")
    public abstract void removeAllDataLeavingFromVMS();

    /**
     * The key is attributeTypeId-groupId matched against model_id-group_id of the sync's
     * 'attributetype' entries, and rows with from_vms 1 are never deleted here.
     */
    @Override
    @Query(
            "   DELETE FROM attributetype" +
                    "   WHERE" +
                    "   attributetype.attributeTypeId || '-' || attributetype.groupId" +
                    "   NOT IN" +
                    "   (" +
                    "   SELECT s.model_id || '-' ||  s.group_id" +
                    "    FROM synced_model s" +
                    "    WHERE s.sync_id = :syncId" +
                    "    AND s.modelName = 'attributetype'" +
                    "   )" +
                    "  AND attributetype.from_vms < 1" +
                    "    "
    )
    public abstract void deleteByAbsentFromSync(long syncId);

    @Insert(onConflict = REPLACE)
    public abstract void insert(AttributeType attrType);

    @Insert(onConflict = REPLACE)
    public abstract void insert(List<AttributeType> attrTypes);

    /**
     * Without the transaction, a failure after the delete would leave the table stripped of its
     * non-VMS rows.
     */
    @Transaction
    public void sync(List<AttributeType> attrTypes) {
        removeAllDataLeavingFromVMS();
        insert(attrTypes);
    }

    /**
     * An empty list produces an empty IN (), which SQLite accepts and which matches no row.
     */
    @Query("DELETE FROM attributetype WHERE groupId IN (:groupIds)")
    public abstract void deleteByGroupIds(List<Long> groupIds);
}

/*
 * Loads a contact's attribute rows from SQLite into AttributeEntry objects and reads per-attribute
 * privacy flags. The constructor takes a writable database from DatabaseHolder, refreshDatabase
 * replaces it, and both query methods use that handle. getGroupAttributes runs one joined query
 * and converts each row through mapAttributeRow, which depends on the exact column order of that
 * SELECT. Each query sits between ConnectionTracker acquire and a release in finally.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeEntry;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ContactAttributeLoader {

    public Long contactId;
    public String contactName;

    private static String logTag = LogTags.getTag(ContactAttributeLoader.class);

    private SupportSQLiteDatabase database;

    public ContactAttributeLoader(Long contactId, String contactName) {
        this.database = DatabaseHolder.getWritableDatabase();
        this.contactId = contactId;
        this.contactName = contactName;

    }

    /**
     * Column positions follow the SELECT in getGroupAttributes: 0 attr_id, 1 type_id, 2 type_name,
     * 3 type_category, 4 to 13 value1 to value10, 14 group_id, 15 private, 16 attr_group_id, 17
     * group_name. Reordering that query's columns means changing these constants.
     */
    private AttributeEntry mapAttributeRow(Cursor row) {
        final int attrCount = 14;
        final int attrIdField = 0;
        final int attrtypeIdField = 1;
        final int categoryField = 3;
        final int groupIdField = attrCount;
        final int privateField = groupIdField + 1;
        final int groupAttributeIdField = privateField + 1;
        final int groupNameField = groupAttributeIdField + 1;
        final int attrTypeNameField = 2;

        ComplexAttribute attr = new ComplexAttribute();
        attr.setAttributeId(row.getLong(attrIdField));
        attr.setAttributeTypeId(row.getLong(attrtypeIdField));
        attr.setCategory(row.getString(categoryField));
        // Columns 4 to 13 fill value slots 1 to 10, so column 4 becomes setValue(1, ...) and
        // column 13 becomes setValue(10, ...).
        for (int i = 4; i < 14; i++) {
            attr.setValue(i-3, row.getString(i));
        }
        // The private column counts as true only when it holds exactly 1; any other integer gives
        // false.
        AttributeEntry res = new AttributeEntry(attr, row
                .getLong(groupAttributeIdField),
                row.getInt(privateField) == 1, row.getLong(groupIdField));
        res.title = row.getString(groupNameField);
        res.description = row.getString(attrTypeNameField);
        return res;

    }


    /**
     * Keys are the attributeId column read as a string, so attribute 42 becomes "42". If the same
     * attributeId appears in several rows, the last row read decides its value. The parameter
     * selects the rows, not the contactId field.
     */
    public Map<String, Boolean> getAttributePrivacy(Long contactId) {

        String query = "SELECT attributeId,isPrivate FROM attributegroup WHERE contactId="
                + contactId;
        Cursor c = null;
        Map<String, Boolean> result = new HashMap<>();
        try {
            ConnectionTracker.getInstance().acquire();
            c = database.query(query, null);

            if (c != null) {
                while (c.moveToNext()) {

                    String groupName = c.getString(0);
                    boolean isPrivate = (c.getInt(1) == 1);
                    result.put(groupName, isPrivate);
                }
                c.close();
            }
        } finally {
            ConnectionTracker.getInstance().release();
        }
        return result;
    }

    /**
     * Filters on the contactId field set in the constructor together with the groupId argument.
     * Rows come back ordered by attribute group id, then category, then type name. A null cursor
     * yields an empty list.
     */
    public List<AttributeEntry> getGroupAttributes(Long groupId) {


        String query = "SELECT attribute.attributeId AS attr_id, attribute.attributeTypeId AS type_id, attributetype.name AS type_name, category AS type_category,"
                + "value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,"
                + "members_tab.groupId AS group_id, " + "members_tab.private,"
                + "members_tab.attributeGroupId AS attr_group_id,"
                + "groups.name AS group_name FROM attribute INNER JOIN groups ON ("
                + "members_tab.groupId = groups.groupId) INNER JOIN attributetype ON ("
                + "attribute.attributeTypeId = attributetype.attributeTypeId)"
                + "INNER JOIN  (SELECT attributeGroupId, groupId, " + "attributeId AS aid, "
                + "isPrivate AS private FROM attributegroup WHERE contactId = " + contactId
                + " AND groupId = " + groupId
                + " ) AS members_tab ON (attribute.attributeId = members_tab.aid) "
                + "ORDER BY attr_group_id, type_category, type_name";
        Cursor c = null;
        List<AttributeEntry> result = new LinkedList<>();
        try {
            ConnectionTracker.getInstance().acquire();
            c = database.query(query, null);

            if (c != null) {
                while (c.moveToNext()) {
                    result.add(mapAttributeRow(c));
                }
                c.close();
            }
        } finally {
            ConnectionTracker.getInstance().release();
        }
        return result;
    }

    /**
     * Later queries on this instance use whatever handle DatabaseHolder returns at the time of
     * this call.
     */
    public void refreshDatabase() {
        database = DatabaseHolder.getWritableDatabase();
    }
}

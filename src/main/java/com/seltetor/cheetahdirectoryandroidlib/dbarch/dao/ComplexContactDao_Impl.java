/*
 * Stores one flattened row per contact in complex_contacts and serves those rows back as paged
 * lists, as per-letter counts and as a single lookup by id. Rows go in whole through the INSERT OR
 * REPLACE adapter. The four rebuild statements then rewrite every existing row: each one
 * recomputes its own comma-joined columns (positions, groups, phones or emails) from the
 * normalized tables and copies all other columns unchanged, so base rows must already exist before
 * a rebuild can fill them. The alphabetical list and stats queries share one WHERE block that
 * filters by group, position type, position group, favorite flag and search text, and they add one
 * header row or one extra count per last-name initial. Each write runs in its own transaction on
 * the shared RoomDatabase.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ContactsStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class. It only affects compiler
 * messages and changes nothing about what any query does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComplexContactDao_Impl extends ComplexContactDao {
  // The single database that every read, write and transaction here uses. Its invalidation tracker
  // is what lets the paging sources and LiveData results below notice writes made through this
  // class.
  private final RoomDatabase __db;

  // Shared by both insert overloads. It holds the INSERT OR REPLACE text together with the bind
  // logic that copies each ComplexContact field into its placeholder.
  private final EntityInsertionAdapter<ComplexContact> __insertionAdapterOfComplexContact;

  // Reused by every removeAllData call. acquire hands out the compiled DELETE and release gives it
  // back, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  // Reused statement behind insertPositionAttrs. It recomputes the five position columns of every
  // existing row and copies the rest as they are.
  private final SharedSQLiteStatement __preparedStmtOfInsertPositionAttrs;

  // Reused statement behind insertGroupAttrs. It recomputes topLevelGroups, subGroups and
  // groupNames for every existing row.
  private final SharedSQLiteStatement __preparedStmtOfInsertGroupAttrs;

  // Reused statement behind insertPhoneAttrs. It recomputes phoneWork, phoneHome and phoneOther
  // for every existing row.
  private final SharedSQLiteStatement __preparedStmtOfInsertPhoneAttrs;

  // Reused statement behind insertEmailAttrs. It recomputes emailWork, emailHome and emailOther
  // for every existing row.
  private final SharedSQLiteStatement __preparedStmtOfInsertEmailAttrs;

  // Only wires statement wrappers to the given database. Each wrapper supplies its SQL through
  // createQuery when it is first used, so constructing the DAO runs no SQL.
  public ComplexContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles one statement and reuses it for every row. A List insert therefore
    // binds and executes it once per contact, all inside the caller's transaction.
    this.__insertionAdapterOfComplexContact = new EntityInsertionAdapter<ComplexContact>(__db) {
      @Override
      public String createQuery() {
        // There are 26 columns and 26 placeholders, in column order, and bind below must fill
        // placeholder n with the n-th listed column. OR REPLACE means a row that collides on a
        // unique key is deleted and this one is written in its place. Inserting the same contact
        // again therefore overwrites the old row instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `complex_contacts` (`contactId`,`type`,`title`,`preferredName`,`firstName`,`middleName`,`lastName`,`suffix`,`photoUrl`,`thumbnailUrl`,`isFavorite`,`positionTypes`,`positionTypeIds`,`positionGroups`,`positionGroupIds`,`positionTidsByGids`,`topLevelGroups`,`subGroups`,`groupNames`,`phoneWork`,`phoneHome`,`phoneOther`,`emailWork`,`emailHome`,`emailOther`,`ord_lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each contact being written. Indices 1 to 26 follow the createQuery column
      // list exactly, so adding, removing or reordering a column means changing the SQL text and
      // these bind calls together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ComplexContact value) {
        // contactId is a primitive long, so it is bound directly without a null branch. It is the
        // value the rebuild statements and the getComplexContact lookup key on.
        stmt.bindLong(1, value.getContactId());
        // Every text field below follows the same pattern: a null getter result binds SQL NULL and
        // any other value binds the string unchanged. The readers' isNull checks then return null
        // for exactly these fields.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreferredName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getSuffix() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSuffix());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        // isFavorite is stored as the integer that BooleanConverter.toInt returns. The readers
        // below treat any non-zero value as true, and the favorites filter tests for a stored 1,
        // so the converter and those checks must keep agreeing.
        final int _tmp;
        _tmp = BooleanConverter.toInt(value.isFavorite());
        stmt.bindLong(11, _tmp);
        // The five position columns hold the comma-joined strings that insertPositionAttrs builds.
        // They are bound here as supplied, so a row inserted with nulls keeps them until that
        // rebuild runs again.
        if (value.getPositionTypes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPositionTypes());
        }
        if (value.getPositionTypeIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPositionTypeIds());
        }
        if (value.getPositionGroups() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPositionGroups());
        }
        if (value.getPositionGroupIds() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPositionGroupIds());
        }
        if (value.getPositionTidsByGids() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPositionTidsByGids());
        }
        // The three group columns are normally produced by insertGroupAttrs. The list filters
        // search topLevelGroups and subGroups for the 'i'-wrapped group id, so values bound here
        // must keep that shape to be found.
        if (value.getTopLevelGroups() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTopLevelGroups());
        }
        if (value.getSubGroups() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubGroups());
        }
        if (value.getGroupNames() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupNames());
        }
        // The phone columns are bound verbatim. insertPhoneAttrs later replaces them with the
        // values it joins from the attribute table, or with NULL when the contact has none.
        if (value.getPhoneWork() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneWork());
        }
        if (value.getPhoneHome() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoneHome());
        }
        if (value.getPhoneOther() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhoneOther());
        }
        // The email columns are bound verbatim. insertEmailAttrs later replaces them with the
        // values it joins from the attribute table, or with NULL when the contact has none.
        if (value.getEmailWork() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmailWork());
        }
        if (value.getEmailHome() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEmailHome());
        }
        if (value.getEmailOther() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmailOther());
        }
        // ord_lastName is stored exactly as given and nothing here derives it from lastName. The
        // alphabetical queries ignore this stored value and compute LOWER(lastName) under the same
        // name instead.
        if (value.getOrd_lastName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOrd_lastName());
        }
      }
    };
    // Deletes every row of complex_contacts in one statement. The source tables that the rebuilds
    // read are untouched, but the rebuilds select from complex_contacts itself, so they find
    // nothing to rewrite until base rows are inserted again.
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM complex_contacts ";
        return _query;
      }
    };
    // Builds the position rebuild statement. It takes no parameters, so one compiled form serves
    // every call.
    this.__preparedStmtOfInsertPositionAttrs = new SharedSQLiteStatement(__db) {
      // Example: contact 9 holds position types 4 and 6, both with groupId 2 and with names Chair
      // and Coach, and type 4 maps to position group 11. The rebuild gives positionTypes
      // '4<:>Chair,6<:>Coach', positionTypeIds '2<:>i4i,2<:>i6i', positionGroupIds '2<:>i11i' and
      // positionTidsByGids '11<:>4'. positionGroups becomes '11<:>' followed by that group's name.
      // GROUP_CONCAT order is not fixed, so the pieces may appear in another order.
      @Override
      public String createQuery() {
        // REPLACE INTO ... SELECT FROM complex_contacts cc reads every current row and writes it
        // back. All other columns are copied from cc, while the five position columns come from
        // LEFT JOINed subqueries keyed by contactId. A contact with no position gets NULL in those
        // columns, overwriting any older value. Each subquery first takes DISTINCT tuples so that
        // a repeated position row appears only once, then GROUP_CONCAT joins the pieces with
        // commas. The inner JOIN to contact keeps only positions whose contact exists there. The
        // 'i' wrapping around ids is what the '%i' || ? || 'i%' filters search for.
        final String _query = "  REPLACE INTO complex_contacts " + 
                " (`contactId` , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ", `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes`" + 
                ", `positionTypeIds`" + 
                ", `positionGroups`" + 
                ", `positionGroupIds`" + 
                ", `positionTidsByGids`" + 
                ", `topLevelGroups`" + 
                ", `subGroups` " + 
                ", `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName`)" + 
                " SELECT  cc.contactId , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ", `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", pts.positionTypes" + 
                ", ptids.positionTypeIds" + 
                ", pgs.positionGroups" + 
                ", pgids.positionGroupIds" + 
                ", ptidsByGids.positionTidsByGids" + 
                ", `topLevelGroups` , `subGroups`, `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName` FROM complex_contacts cc " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.positionTypeId||'<:>'||dp.name) AS positionTypes, dp.contactId " + 
                "   FROM (" + 
                "       SELECT DISTINCT p.contactId, pt.groupId, pt.name, pt.positionTypeId " + 
                "        FROM position_type pt" + 
                "         JOIN position p ON p.positionTypeId = pt.positionTypeId" + 
                "        JOIN contact c ON p.contactId = c.contactId" + 
                "    ) dp" + 
                "   GROUP BY dp.contactId" + 
                " ) pts" + 
                "  ON cc.contactId = pts.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.groupId||'<:>'|| 'i' || dp.positionTypeId || 'i' ) AS positionTypeIds, dp.contactId " + 
                "    FROM (" + 
                "        SELECT DISTINCT p.contactId, pt.groupId, pt.name, pt.positionTypeId " + 
                "         FROM position_type pt " + 
                "         JOIN position p ON p.positionTypeId = pt.positionTypeId" + 
                "        JOIN contact c ON p.contactId = c.contactId" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "  ) ptids" + 
                "  ON cc.contactId = ptids.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.positionGroupId||'<:>'||dp.name) AS positionGroups, dp.contactId " + 
                "    FROM (" + 
                "        SELECT DISTINCT p.contactId, pt.groupId, pg.name, pg.positionGroupId " + 
                "         FROM position_group pg " + 
                "         JOIN position_mapping pm ON pg.positionGroupId = pm.positionGroupId" + 
                "        JOIN position_type pt ON pm.positionTypeId = pt.positionTypeId" + 
                "        JOIN position p ON p.positionTypeId = pt.positionTypeId" + 
                "        JOIN contact c ON p.contactId = c.contactId" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "  ) pgs" + 
                "  ON cc.contactId = pgs.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.groupId||'<:>'|| 'i' || dp.positionGroupId || 'i') AS positionGroupIds, dp.contactId " + 
                "    FROM (" + 
                "        SELECT DISTINCT p.contactId, pt.groupId, pg.name, pg.positionGroupId " + 
                "         FROM position_group pg " + 
                "         JOIN position_mapping pm ON pg.positionGroupId = pm.positionGroupId" + 
                "        JOIN position_type pt ON pm.positionTypeId = pt.positionTypeId" + 
                "        JOIN position p ON p.positionTypeId = pt.positionTypeId" + 
                "        JOIN contact c ON p.contactId = c.contactId" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "  ) pgids" + 
                "  ON cc.contactId = pgids.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.positionGroupId||'<:>'||dp.positionTypeId) AS positionTidsByGids, dp.contactId " + 
                "    FROM (" + 
                "        SELECT DISTINCT p.contactId, pt.positionTypeId, pg.name, pg.positionGroupId " + 
                "         FROM position_group pg " + 
                "         JOIN position_mapping pm ON pg.positionGroupId = pm.positionGroupId" + 
                "        JOIN position_type pt ON pm.positionTypeId = pt.positionTypeId" + 
                "        JOIN position p ON p.positionTypeId = pt.positionTypeId" + 
                "        JOIN contact c ON p.contactId = c.contactId" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "  ) ptidsByGids" + 
                "  ON cc.contactId = ptidsByGids.contactId";
        return _query;
      }
    };
    // Builds the group rebuild statement. Like the other rebuilds, it has no parameters and
    // rewrites every existing row.
    this.__preparedStmtOfInsertGroupAttrs = new SharedSQLiteStatement(__db) {
      // Example: contact 9 is a direct member of group 3, which has no parent, and of group 8,
      // whose parent is 3. The rebuild gives topLevelGroups 'i3i' and subGroups '3<:>i8i', and
      // groupNames gets one groupId<:>name piece per group. A contact that is only in group 8 gets
      // topLevelGroups NULL, because only groups with a NULL parentGroupId feed that column.
      @Override
      public String createQuery() {
        // Copies every column of cc except topLevelGroups, subGroups and groupNames, which come
        // from three LEFT JOINed per-contact GROUP_CONCATs over groupmember. Only direct
        // memberships are read, and a parent group is never added for a member of its child. A
        // group filter for id 3 therefore matches through 'i3i' in topLevelGroups or a subGroups
        // piece ending in 'i3i', not through a '3<:>' prefix. A contact with no membership gets
        // NULL in all three columns.
        final String _query = "  REPLACE INTO complex_contacts " + 
                " (`contactId` , `type` , `title` , `preferredName` , `firstName` , `middleName` , " + 
                "`lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes` , `positionTypeIds` , `positionGroups` , `positionGroupIds`" + 
                ", `positionTidsByGids`" + 
                ",`topLevelGroups` , `subGroups` , `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName`)" + 
                " SELECT  cc.contactId , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ", `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes`, `positionTypeIds`, `positionGroups` , `positionGroupIds`" + 
                ", `positionTidsByGids`" + 
                ", tgs.topLevelGroups " + 
                ", sgs.subGroups " + 
                ", gns.groupNames" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName` FROM complex_contacts cc " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT('i'||dp.groupId||'i') AS topLevelGroups, dp.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT DISTINCT g.groupId AS groupId, gm.contactId AS contactId " + 
                "        FROM groups g" + 
                "        JOIN groupmember gm ON g.groupId = gm.groupId" + 
                "        JOIN contact c ON gm.contactId = c.contactId" + 
                "        WHERE g.parentGroupId IS NULL" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "   ) tgs" + 
                "  ON cc.contactId = tgs.contactId" + 
                " " + 
                " LEFT JOIN" + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.parentGroupId||'<:>'||'i'||dp.groupId||'i') AS subGroups, dp.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT DISTINCT g.groupId AS groupId, g.parentGroupId, gm.contactId AS contactId " + 
                "        FROM groups g" + 
                "        JOIN groupmember gm ON g.groupId = gm.groupId" + 
                "        JOIN contact c ON gm.contactId = c.contactId" + 
                "        WHERE g.parentGroupId IS NOT NULL" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "    ) sgs" + 
                "  ON cc.contactId = sgs.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(dp.groupId||'<:>'||dp.name) AS groupNames, dp.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT DISTINCT g.groupId, g.name, gm.contactId" + 
                "       FROM groups g" + 
                "        JOIN groupmember gm ON g.groupId = gm.groupId" + 
                "        JOIN contact c ON gm.contactId = c.contactId" + 
                "    ) dp" + 
                "    GROUP BY dp.contactId" + 
                "    ) gns" + 
                "  ON cc.contactId = gns.contactId";
        return _query;
      }
    };
    // Builds the phone rebuild statement. It takes no parameters and rewrites every existing row.
    this.__preparedStmtOfInsertPhoneAttrs = new SharedSQLiteStatement(__db) {
      // Example: contact 9 has two attributes whose type has category 'Phone' and name 'Work',
      // with values x and y. phoneWork becomes 'x,y' in some order. An attribute type named
      // 'Mobile' matches none of the three subqueries, so its values land in no phone column.
      @Override
      public String createQuery() {
        // Copies every column except phoneWork, phoneHome and phoneOther. Each of those is rebuilt
        // from attribute rows joined to attributetype where lower(category) is 'phone' and
        // lower(name) is 'work', 'home' or 'other'; lower() makes the match ignore case. There is
        // no DISTINCT, so a value1 stored twice appears twice in the joined string. A contact with
        // no matching attribute gets NULL, which replaces any earlier phone text.
        final String _query = "  REPLACE INTO complex_contacts " + 
                " (`contactId` , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ", `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes` " + 
                ", `positionTypeIds` " + 
                ", `positionGroups` " + 
                ", `positionGroupIds` " + 
                ", `positionTidsByGids`" + 
                ",`topLevelGroups` , `subGroups` , `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName`)" + 
                " SELECT  cc.contactId , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ", `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes`, `positionTypeIds`, `positionGroups` , `positionGroupIds` " + 
                ", `positionTidsByGids`, `topLevelGroups` , `subGroups`, `groupNames` " + 
                ",  wps.phoneWork " + 
                ",  hps.phoneHome " + 
                ",  ops.phoneOther " + 
                ", `emailWork` ,`emailHome`, `emailOther`, `ord_lastName` FROM complex_contacts cc " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(ats.value1) AS phoneWork, ats.contactId AS contactId  " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'phone' AND lower(at.name) = 'work'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) wps" + 
                "  ON cc.contactId = wps.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(ats.value1) AS phoneHome, ats.contactId AS contactId  " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'phone' AND lower(at.name) = 'home'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) hps" + 
                "  ON cc.contactId = hps.contactId" + 
                " " + 
                " LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(ats.value1) AS phoneOther, ats.contactId AS contactId  " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'phone' AND lower(at.name) = 'other'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) ops" + 
                "  ON cc.contactId = ops.contactId";
        return _query;
      }
    };
    // Builds the email rebuild statement. It has the same shape as the phone rebuild but uses
    // category 'email'.
    this.__preparedStmtOfInsertEmailAttrs = new SharedSQLiteStatement(__db) {
      // Example: a contact with one attribute of category 'EMAIL' and name 'home' gets that value
      // alone in emailHome and NULL in emailWork and emailOther. The lower() calls make the
      // upper-case category match.
      @Override
      public String createQuery() {
        // Copies every column except emailWork, emailHome and emailOther. Each of those is a
        // comma-joined list of value1 taken from attributes whose lower-cased category is 'email'
        // and whose lower-cased type name is work, home or other. Contacts without a matching
        // attribute get NULL, and duplicate values are kept because there is no DISTINCT.
        final String _query = "  REPLACE INTO complex_contacts " + 
                "  (`contactId` , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ",  `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes` " + 
                ", `positionTypeIds` " + 
                ", `positionGroups` " + 
                ", `positionGroupIds` " + 
                ", `positionTidsByGids`" + 
                ",`topLevelGroups` , `subGroups` , `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` , `emailWork` ,`emailHome`, `emailOther`, `ord_lastName`) " + 
                " SELECT  cc.contactId , `type` , `title` , `preferredName` , `firstName` , `middleName` " + 
                ",  `lastName` , `suffix` , `photoUrl` , `thumbnailUrl` , `isFavorite`" + 
                ", `positionTypes`, `positionTypeIds`, `positionGroups` , `positionGroupIds`" + 
                ", `positionTidsByGids`" + 
                ", `topLevelGroups` , `subGroups`, `groupNames`" + 
                ", `phoneWork` , `phoneHome` , `phoneOther` " + 
                ", wes.emailWork " + 
                ", hes.emailHome" + 
                ", oes.emailOther, `ord_lastName` " + 
                " FROM complex_contacts cc " + 
                "  " + 
                "  LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(ats.value1) AS emailWork, ats.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'email' AND lower(at.name) = 'work'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) wes" + 
                "  ON cc.contactId = wes.contactId" + 
                "  " + 
                "  LEFT JOIN " + 
                "  (" + 
                "   SELECT GROUP_CONCAT(ats.value1) AS emailHome, ats.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'email' AND lower(at.name) = 'home'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) hes" + 
                "  ON cc.contactId = hes.contactId" + 
                " LEFT JOIN " + 
                "  (" + 
                "    SELECT GROUP_CONCAT(ats.value1) AS emailOther, ats.contactId AS contactId " + 
                "    FROM (" + 
                "       SELECT value1, a.contactId AS contactId " + 
                "        FROM attribute a" + 
                "        JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId " + 
                "        JOIN contact c ON a.contactId = c.contactId" + 
                "        WHERE lower(at.category) = 'email' AND lower(at.name) = 'other'" + 
                "    ) ats" + 
                "    GROUP BY ats.contactId" + 
                "   ) oes" + 
                "  ON cc.contactId = oes.contactId ";
        return _query;
      }
    };
  }

  // Pages every row with no filters and no header rows. The factory builds a new
  // LimitOffsetDataSource on each create, all of them sharing the one acquired query. Each source
  // watches complex_contacts, so a write there invalidates it and paging reloads from the
  // database.
  @Override
  public DataSource.Factory<Integer, ComplexContact> getAllContacts() {
    // Sorts on the stored lastName column, and SQLite puts NULL last names ahead of every value in
    // ascending order. LimitOffsetDataSource loads this query page by page using LIMIT and OFFSET.
    final String _sql = "SELECT * FROM complex_contacts ORDER BY lastName";
    // The query is acquired once, when the factory is requested, and reused by every data source
    // the factory makes. It has no parameters, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ComplexContact>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ComplexContact> create() {
        // The first flag keeps page loads outside a transaction and the second registers the table
        // observer at once. The last argument names the table whose changes invalidate this
        // source.
        return new androidx.room.paging.LimitOffsetDataSource<ComplexContact>(__db, _statement, false, true, "complex_contacts") {
          @Override
          protected List<ComplexContact> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, so convertRows does not depend
            // on the order of columns in SELECT *. If a name is missing, the lookup throws rather
            // than reading the wrong column.
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(cursor, "preferredName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int _cursorIndexOfPositionTypes = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypes");
            final int _cursorIndexOfPositionTypeIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypeIds");
            final int _cursorIndexOfPositionGroups = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroups");
            final int _cursorIndexOfPositionGroupIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroupIds");
            final int _cursorIndexOfPositionTidsByGids = CursorUtil.getColumnIndexOrThrow(cursor, "positionTidsByGids");
            final int _cursorIndexOfTopLevelGroups = CursorUtil.getColumnIndexOrThrow(cursor, "topLevelGroups");
            final int _cursorIndexOfSubGroups = CursorUtil.getColumnIndexOrThrow(cursor, "subGroups");
            final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(cursor, "groupNames");
            final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(cursor, "phoneWork");
            final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(cursor, "phoneHome");
            final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOther");
            final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(cursor, "emailWork");
            final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(cursor, "emailHome");
            final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(cursor, "emailOther");
            final int _cursorIndexOfOrdLastName = CursorUtil.getColumnIndexOrThrow(cursor, "ord_lastName");
            // The list is presized to the page cursor's row count, and the loop reads every row
            // that cursor holds.
            final List<ComplexContact> _result = new ArrayList<ComplexContact>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ComplexContact _item;
              _item = new ComplexContact();
              final long _tmpContactId;
              // contactId is read with getLong and no null check, matching the way it is written
              // as a plain long.
              _tmpContactId = cursor.getLong(_cursorIndexOfContactId);
              _item.setContactId(_tmpContactId);
              final String _tmpType;
              // isNull is checked before getString so that a SQL NULL comes back as Java null, the
              // same way the insert adapter writes null fields.
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpPreferredName;
              if (cursor.isNull(_cursorIndexOfPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = cursor.getString(_cursorIndexOfPreferredName);
              }
              _item.setPreferredName(_tmpPreferredName);
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpMiddleName;
              if (cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              }
              _item.setMiddleName(_tmpMiddleName);
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmpSuffix;
              if (cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = cursor.getString(_cursorIndexOfSuffix);
              }
              _item.setSuffix(_tmpSuffix);
              final String _tmpPhotoUrl;
              if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _item.setPhotoUrl(_tmpPhotoUrl);
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _item.setThumbnailUrl(_tmpThumbnailUrl);
              final boolean _tmpIsFavorite;
              final int _tmp;
              // The stored integer becomes a boolean by testing it against zero, so any non-zero
              // value reads as a favorite.
              _tmp = cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp != 0;
              _item.setFavorite(_tmpIsFavorite);
              final String _tmpPositionTypes;
              if (cursor.isNull(_cursorIndexOfPositionTypes)) {
                _tmpPositionTypes = null;
              } else {
                _tmpPositionTypes = cursor.getString(_cursorIndexOfPositionTypes);
              }
              _item.setPositionTypes(_tmpPositionTypes);
              final String _tmpPositionTypeIds;
              if (cursor.isNull(_cursorIndexOfPositionTypeIds)) {
                _tmpPositionTypeIds = null;
              } else {
                _tmpPositionTypeIds = cursor.getString(_cursorIndexOfPositionTypeIds);
              }
              _item.setPositionTypeIds(_tmpPositionTypeIds);
              final String _tmpPositionGroups;
              if (cursor.isNull(_cursorIndexOfPositionGroups)) {
                _tmpPositionGroups = null;
              } else {
                _tmpPositionGroups = cursor.getString(_cursorIndexOfPositionGroups);
              }
              _item.setPositionGroups(_tmpPositionGroups);
              final String _tmpPositionGroupIds;
              if (cursor.isNull(_cursorIndexOfPositionGroupIds)) {
                _tmpPositionGroupIds = null;
              } else {
                _tmpPositionGroupIds = cursor.getString(_cursorIndexOfPositionGroupIds);
              }
              _item.setPositionGroupIds(_tmpPositionGroupIds);
              final String _tmpPositionTidsByGids;
              if (cursor.isNull(_cursorIndexOfPositionTidsByGids)) {
                _tmpPositionTidsByGids = null;
              } else {
                _tmpPositionTidsByGids = cursor.getString(_cursorIndexOfPositionTidsByGids);
              }
              _item.setPositionTidsByGids(_tmpPositionTidsByGids);
              final String _tmpTopLevelGroups;
              if (cursor.isNull(_cursorIndexOfTopLevelGroups)) {
                _tmpTopLevelGroups = null;
              } else {
                _tmpTopLevelGroups = cursor.getString(_cursorIndexOfTopLevelGroups);
              }
              _item.setTopLevelGroups(_tmpTopLevelGroups);
              final String _tmpSubGroups;
              if (cursor.isNull(_cursorIndexOfSubGroups)) {
                _tmpSubGroups = null;
              } else {
                _tmpSubGroups = cursor.getString(_cursorIndexOfSubGroups);
              }
              _item.setSubGroups(_tmpSubGroups);
              final String _tmpGroupNames;
              if (cursor.isNull(_cursorIndexOfGroupNames)) {
                _tmpGroupNames = null;
              } else {
                _tmpGroupNames = cursor.getString(_cursorIndexOfGroupNames);
              }
              _item.setGroupNames(_tmpGroupNames);
              final String _tmpPhoneWork;
              if (cursor.isNull(_cursorIndexOfPhoneWork)) {
                _tmpPhoneWork = null;
              } else {
                _tmpPhoneWork = cursor.getString(_cursorIndexOfPhoneWork);
              }
              _item.setPhoneWork(_tmpPhoneWork);
              final String _tmpPhoneHome;
              if (cursor.isNull(_cursorIndexOfPhoneHome)) {
                _tmpPhoneHome = null;
              } else {
                _tmpPhoneHome = cursor.getString(_cursorIndexOfPhoneHome);
              }
              _item.setPhoneHome(_tmpPhoneHome);
              final String _tmpPhoneOther;
              if (cursor.isNull(_cursorIndexOfPhoneOther)) {
                _tmpPhoneOther = null;
              } else {
                _tmpPhoneOther = cursor.getString(_cursorIndexOfPhoneOther);
              }
              _item.setPhoneOther(_tmpPhoneOther);
              final String _tmpEmailWork;
              if (cursor.isNull(_cursorIndexOfEmailWork)) {
                _tmpEmailWork = null;
              } else {
                _tmpEmailWork = cursor.getString(_cursorIndexOfEmailWork);
              }
              _item.setEmailWork(_tmpEmailWork);
              final String _tmpEmailHome;
              if (cursor.isNull(_cursorIndexOfEmailHome)) {
                _tmpEmailHome = null;
              } else {
                _tmpEmailHome = cursor.getString(_cursorIndexOfEmailHome);
              }
              _item.setEmailHome(_tmpEmailHome);
              final String _tmpEmailOther;
              if (cursor.isNull(_cursorIndexOfEmailOther)) {
                _tmpEmailOther = null;
              } else {
                _tmpEmailOther = cursor.getString(_cursorIndexOfEmailOther);
              }
              _item.setEmailOther(_tmpEmailOther);
              final String _tmpOrd_lastName;
              if (cursor.isNull(_cursorIndexOfOrdLastName)) {
                _tmpOrd_lastName = null;
              } else {
                _tmpOrd_lastName = cursor.getString(_cursorIndexOfOrdLastName);
              }
              _item.setOrd_lastName(_tmpOrd_lastName);
              // Items are added in cursor order, which keeps the ORDER BY lastName ordering within
              // each page.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the contacts that pass all five filters, sorted by lower-cased last name, with a header
  // row before each initial. ORDER BY ord_lastName, contactId is what puts each header first: a
  // header's ord_lastName is the bare initial, which sorts before any longer name with that
  // initial, and if a name equals the initial, the header's -1 id wins the tie. Example: Baker
  // (7), Brown (3) and Cole (2) give the rows b, Baker, Brown, c, Cole.
  @Override
  public DataSource.Factory<Integer, ComplexContact> getAllContactsByAlpha(Long groupId, Long positionTypeId,
      Long positionGroupId, boolean favoritesOnly, String search) {
    // The UNION ALL part adds one placeholder row (contactId -1) per first letter of the last name
    final String _sql = "  WITH ccf AS " + 
            " (" + 
            "  SELECT docid, 1 AS exst " + 
            "   FROM complex_contact_fts " + 
            "   WHERE complex_contact_fts MATCH ?" + 
            " ) " + 
            "   " + 
            "  SELECT " + 
            "   complex_contacts.contactId, " + 
            "   complex_contacts.title, " + 
            "   complex_contacts.firstName, " + 
            "   complex_contacts.middleName, " + 
            "   complex_contacts.lastName, " + 
            "   complex_contacts.preferredName, " + 
            "   complex_contacts.suffix, " + 
            "   complex_contacts.type, " + 
            "   complex_contacts.positionTypes, " + 
            "   complex_contacts.positionTypeIds, " + 
            "   complex_contacts.positionGroupIds, " + 
            "   complex_contacts.positionGroups, " + 
            "   complex_contacts.positionTidsByGids, " + 
            "   complex_contacts.topLevelGroups, " + 
            "   complex_contacts.subGroups, " + 
            "   complex_contacts.groupNames, " + 
            "   complex_contacts.emailHome, " + 
            "   complex_contacts.emailWork, " + 
            "   complex_contacts.emailOther, " + 
            "   complex_contacts.phoneHome, " + 
            "   complex_contacts.phoneWork, " + 
            "   complex_contacts.phoneOther, " + 
            "   complex_contacts.isFavorite, " + 
            "   complex_contacts.photoUrl, " + 
            "   complex_contacts.thumbnailUrl, " + 
            "   LOWER(complex_contacts.lastName) AS ord_lastName " + 
            "   FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "                OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "   UNION ALL " + 
            "    SELECT DISTINCT " + 
            "    -1 AS contactId, " + 
            "   NULL AS title, " + 
            "    NULL AS firstName, " + 
            "    NULL AS middleName, " + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS lastName, " + 
            "    NULL," + 
            "NULL," + 
            "NULL," + 
            "NULL," + 
            "NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS ord_lastName" + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "                OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "    ORDER BY ord_lastName, contactId";
    // There are 29 placeholders: 1 for the MATCH in ccf, then 14 per branch (4 group, 3 position
    // type, 3 position group, 2 favorites, 2 search), so 1 + 14 + 14 = 29. Bind indices follow the
    // order in which the ? marks appear in the SQL text, so any edit to the query shifts every
    // index after it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 29);
    // Placeholder 1 is the text handed to MATCH on complex_contact_fts. Its result only matters
    // when the search clause near the end of each branch sees a non-zero length.
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    // Placeholders 2 to 5 form the group filter: ? > -1, topLevelGroups LIKE, subGroups LIKE and ?
    // <= -1. An id of -1 or below makes the last test true, so the filter passes every row.
    // Otherwise the id is wrapped as '%i' || id || 'i%', so id 5 matches 'i5i' inside 'i3i,i5i'
    // but not 'i15i'.
    if (groupId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, groupId);
    }
    // Each ? is its own parameter, so groupId is bound once per occurrence. A null groupId binds
    // NULL to all four; then ? > -1 and ? <= -1 are both NULL, the clause is never true, and no
    // row passes. A null position type id or position group id has the same effect on its own
    // clause.
    if (groupId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, groupId);
    }
    // Placeholders 6 to 8 filter on positionTypeIds, whose pieces look like '2<:>i4i'. Type id 4
    // matches, while 2, the unwrapped group part, does not. As with the group filter, -1 or below
    // switches the filter off.
    if (positionTypeId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindLong(6, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindLong(7, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindLong(8, positionTypeId);
    }
    // Placeholders 9 to 11 filter on positionGroupIds in the same way. The position group id is
    // the wrapped part of each 'groupId<:>iNi' piece.
    if (positionGroupId == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindLong(9, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindLong(10, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindLong(11, positionGroupId);
    }
    // Placeholders 12 and 13 are the favorites test (? = 1 AND isFavorite = 1) OR (? = 0). Passing
    // true binds 1 and keeps only rows whose stored flag is exactly 1; passing false binds 0, and
    // the second test passes every row.
    final int _tmp;
    _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(12, _tmp);
    final int _tmp_1;
    _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(13, _tmp_1);
    // Placeholders 14 and 15 form (LENGTH(?) > 0 AND ccf.exst = 1) OR LENGTH(?) = 0. A non-empty
    // search keeps only FTS matches, and a zero-length one drops the text filter altogether. A
    // null search makes both LENGTH results NULL, so neither side is true and no row passes.
    if (search == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, search);
    }
    if (search == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(15, search);
    }
    // Placeholders 16 to 29 repeat 2 to 15 in the same order for the header branch. Both branches
    // must receive identical values, or the headers would not line up with the contacts listed
    // under them.
    if (groupId == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindLong(16, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindLong(17, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindLong(18, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindLong(19, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindLong(20, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindLong(21, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindLong(22, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindLong(23, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindLong(24, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindLong(25, positionGroupId);
    }
    final int _tmp_2;
    _tmp_2 = favoritesOnly ? 1 : 0;
    _statement.bindLong(26, _tmp_2);
    final int _tmp_3;
    _tmp_3 = favoritesOnly ? 1 : 0;
    _statement.bindLong(27, _tmp_3);
    if (search == null) {
      _statement.bindNull(28);
    } else {
      _statement.bindString(28, search);
    }
    if (search == null) {
      _statement.bindNull(29);
    } else {
      _statement.bindString(29, search);
    }
    // Each created source watches both complex_contact_fts and complex_contacts, so a write to
    // either table invalidates it and paging reloads with the same bound filters.
    return new DataSource.Factory<Integer, ComplexContact>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ComplexContact> create() {
        return new androidx.room.paging.LimitOffsetDataSource<ComplexContact>(__db, _statement, false, true, "complex_contact_fts",
            "complex_contacts") {
          @Override
          protected List<ComplexContact> convertRows(Cursor cursor) {
            // Columns are found by name because the SELECT lists them in a different order from
            // the table. Header rows carry the same names, since a UNION names its columns after
            // its first SELECT.
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(cursor, "preferredName");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfPositionTypes = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypes");
            final int _cursorIndexOfPositionTypeIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypeIds");
            final int _cursorIndexOfPositionGroupIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroupIds");
            final int _cursorIndexOfPositionGroups = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroups");
            final int _cursorIndexOfPositionTidsByGids = CursorUtil.getColumnIndexOrThrow(cursor, "positionTidsByGids");
            final int _cursorIndexOfTopLevelGroups = CursorUtil.getColumnIndexOrThrow(cursor, "topLevelGroups");
            final int _cursorIndexOfSubGroups = CursorUtil.getColumnIndexOrThrow(cursor, "subGroups");
            final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(cursor, "groupNames");
            final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(cursor, "emailHome");
            final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(cursor, "emailWork");
            final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(cursor, "emailOther");
            final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(cursor, "phoneHome");
            final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(cursor, "phoneWork");
            final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOther");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            final int _cursorIndexOfOrdLastName = CursorUtil.getColumnIndexOrThrow(cursor, "ord_lastName");
            // One item is built per cursor row, header rows included, so a page's size counts
            // headers and contacts together.
            final List<ComplexContact> _result = new ArrayList<ComplexContact>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ComplexContact _item;
              _item = new ComplexContact();
              final long _tmpContactId;
              // Header rows read as contactId -1. Apart from lastName and ord_lastName, every
              // other text field is NULL on those rows and so becomes null.
              _tmpContactId = cursor.getLong(_cursorIndexOfContactId);
              _item.setContactId(_tmpContactId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpMiddleName;
              if (cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              }
              _item.setMiddleName(_tmpMiddleName);
              final String _tmpLastName;
              // On header rows lastName holds the lower-cased initial instead of a name, so
              // contactId -1 is the field that separates headers from contacts in the returned
              // list.
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmpPreferredName;
              if (cursor.isNull(_cursorIndexOfPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = cursor.getString(_cursorIndexOfPreferredName);
              }
              _item.setPreferredName(_tmpPreferredName);
              final String _tmpSuffix;
              if (cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = cursor.getString(_cursorIndexOfSuffix);
              }
              _item.setSuffix(_tmpSuffix);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpPositionTypes;
              if (cursor.isNull(_cursorIndexOfPositionTypes)) {
                _tmpPositionTypes = null;
              } else {
                _tmpPositionTypes = cursor.getString(_cursorIndexOfPositionTypes);
              }
              _item.setPositionTypes(_tmpPositionTypes);
              final String _tmpPositionTypeIds;
              if (cursor.isNull(_cursorIndexOfPositionTypeIds)) {
                _tmpPositionTypeIds = null;
              } else {
                _tmpPositionTypeIds = cursor.getString(_cursorIndexOfPositionTypeIds);
              }
              _item.setPositionTypeIds(_tmpPositionTypeIds);
              final String _tmpPositionGroupIds;
              if (cursor.isNull(_cursorIndexOfPositionGroupIds)) {
                _tmpPositionGroupIds = null;
              } else {
                _tmpPositionGroupIds = cursor.getString(_cursorIndexOfPositionGroupIds);
              }
              _item.setPositionGroupIds(_tmpPositionGroupIds);
              final String _tmpPositionGroups;
              if (cursor.isNull(_cursorIndexOfPositionGroups)) {
                _tmpPositionGroups = null;
              } else {
                _tmpPositionGroups = cursor.getString(_cursorIndexOfPositionGroups);
              }
              _item.setPositionGroups(_tmpPositionGroups);
              final String _tmpPositionTidsByGids;
              if (cursor.isNull(_cursorIndexOfPositionTidsByGids)) {
                _tmpPositionTidsByGids = null;
              } else {
                _tmpPositionTidsByGids = cursor.getString(_cursorIndexOfPositionTidsByGids);
              }
              _item.setPositionTidsByGids(_tmpPositionTidsByGids);
              final String _tmpTopLevelGroups;
              if (cursor.isNull(_cursorIndexOfTopLevelGroups)) {
                _tmpTopLevelGroups = null;
              } else {
                _tmpTopLevelGroups = cursor.getString(_cursorIndexOfTopLevelGroups);
              }
              _item.setTopLevelGroups(_tmpTopLevelGroups);
              final String _tmpSubGroups;
              if (cursor.isNull(_cursorIndexOfSubGroups)) {
                _tmpSubGroups = null;
              } else {
                _tmpSubGroups = cursor.getString(_cursorIndexOfSubGroups);
              }
              _item.setSubGroups(_tmpSubGroups);
              final String _tmpGroupNames;
              if (cursor.isNull(_cursorIndexOfGroupNames)) {
                _tmpGroupNames = null;
              } else {
                _tmpGroupNames = cursor.getString(_cursorIndexOfGroupNames);
              }
              _item.setGroupNames(_tmpGroupNames);
              final String _tmpEmailHome;
              if (cursor.isNull(_cursorIndexOfEmailHome)) {
                _tmpEmailHome = null;
              } else {
                _tmpEmailHome = cursor.getString(_cursorIndexOfEmailHome);
              }
              _item.setEmailHome(_tmpEmailHome);
              final String _tmpEmailWork;
              if (cursor.isNull(_cursorIndexOfEmailWork)) {
                _tmpEmailWork = null;
              } else {
                _tmpEmailWork = cursor.getString(_cursorIndexOfEmailWork);
              }
              _item.setEmailWork(_tmpEmailWork);
              final String _tmpEmailOther;
              if (cursor.isNull(_cursorIndexOfEmailOther)) {
                _tmpEmailOther = null;
              } else {
                _tmpEmailOther = cursor.getString(_cursorIndexOfEmailOther);
              }
              _item.setEmailOther(_tmpEmailOther);
              final String _tmpPhoneHome;
              if (cursor.isNull(_cursorIndexOfPhoneHome)) {
                _tmpPhoneHome = null;
              } else {
                _tmpPhoneHome = cursor.getString(_cursorIndexOfPhoneHome);
              }
              _item.setPhoneHome(_tmpPhoneHome);
              final String _tmpPhoneWork;
              if (cursor.isNull(_cursorIndexOfPhoneWork)) {
                _tmpPhoneWork = null;
              } else {
                _tmpPhoneWork = cursor.getString(_cursorIndexOfPhoneWork);
              }
              _item.setPhoneWork(_tmpPhoneWork);
              final String _tmpPhoneOther;
              if (cursor.isNull(_cursorIndexOfPhoneOther)) {
                _tmpPhoneOther = null;
              } else {
                _tmpPhoneOther = cursor.getString(_cursorIndexOfPhoneOther);
              }
              _item.setPhoneOther(_tmpPhoneOther);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              // Any non-zero stored value reads as a favorite. Header rows bind NULL here through
              // the UNION.
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item.setFavorite(_tmpIsFavorite);
              final String _tmpPhotoUrl;
              if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _item.setPhotoUrl(_tmpPhotoUrl);
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _item.setThumbnailUrl(_tmpThumbnailUrl);
              // Here ord_lastName is the LOWER(lastName) computed by the query, or the initial on
              // header rows, not the value stored in the table's ord_lastName column.
              final String _tmpOrd_lastName;
              if (cursor.isNull(_cursorIndexOfOrdLastName)) {
                _tmpOrd_lastName = null;
              } else {
                _tmpOrd_lastName = cursor.getString(_cursorIndexOfOrdLastName);
              }
              _item.setOrd_lastName(_tmpOrd_lastName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the same paged, header-interleaved list as getAllContactsByAlpha, with the same
  // filters and sort order. Only the construction of ccf differs, and the data sources watch
  // complex_contacts alone, since the FTS table is never read.
  @Override
  public DataSource.Factory<Integer, ComplexContact> getAllContactsByAlphaA8Hack(Long groupId,
      Long positionTypeId, Long positionGroupId, boolean favoritesOnly, String search) {
    // Matches the search text with LIKE on complex_contacts instead of the FTS table
    final String _sql = "  WITH ccf AS " + 
            " (" + 
            "  SELECT fcc.contactId AS docid, 1 AS exst" + 
            "   FROM complex_contacts fcc" + 
            "  WHERE " + 
            "   (LENGTH(?) > 0 AND (" + 
            "             LOWER(fcc.suffix)        LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.photoUrl)      LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.thumbnailUrl)  LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneWork)     LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneHome)     LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneOther)    LIKE  LOWER(?)" + 
            "           OR LOWER(IFNULL(fcc.lastName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.firstName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.middleName, ''))   " + 
            "            ||' '|| LOWER(IFNULL(fcc.lastName, '')) " + 
            "            ||' '|| LOWER(IFNULL(fcc.title, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.lastName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailWork, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailHome, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailOther, ''))" + 
            "           LIKE  LOWER(?)" + 
            "           )" + 
            "  )" + 
            "  OR (" + 
            "           LENGTH(?) = 0" + 
            "  )" + 
            " )   " + 
            "" + 
            "  SELECT " + 
            "   complex_contacts.contactId, " + 
            "   complex_contacts.title, " + 
            "   complex_contacts.firstName, " + 
            "   complex_contacts.middleName, " + 
            "   complex_contacts.lastName, " + 
            "   complex_contacts.preferredName, " + 
            "   complex_contacts.suffix, " + 
            "   complex_contacts.type, " + 
            "   complex_contacts.positionTypes, " + 
            "   complex_contacts.positionTypeIds, " + 
            "   complex_contacts.positionGroupIds, " + 
            "   complex_contacts.positionGroups, " + 
            "   complex_contacts.positionTidsByGids, " + 
            "   complex_contacts.topLevelGroups, " + 
            "   complex_contacts.subGroups, " + 
            "   complex_contacts.groupNames, " + 
            "   complex_contacts.emailHome, " + 
            "   complex_contacts.emailWork, " + 
            "   complex_contacts.emailOther, " + 
            "   complex_contacts.phoneHome, " + 
            "   complex_contacts.phoneWork, " + 
            "   complex_contacts.phoneOther, " + 
            "   complex_contacts.isFavorite, " + 
            "   complex_contacts.photoUrl, " + 
            "   complex_contacts.thumbnailUrl, " + 
            "   LOWER(complex_contacts.lastName) AS ord_lastName " + 
            "   FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "                OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "   UNION ALL " + 
            "    SELECT DISTINCT " + 
            "    -1 AS contactId, " + 
            "   NULL AS title, " + 
            "    NULL AS firstName, " + 
            "    NULL AS middleName, " + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS lastName, " + 
            "    NULL," + 
            "NULL," + 
            "NULL," + 
            "NULL," + 
            "NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   NULL,NULL,NULL,NULL,NULL," + 
            "   COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS ord_lastName" + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "                OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "    ORDER BY ord_lastName, contactId";
    // There are 37 placeholders: 9 in ccf (one LENGTH, seven LIKE patterns, one more LENGTH) plus
    // the same 28 filter placeholders as getAllContactsByAlpha, so 9 + 28 = 37.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 37);
    // Placeholders 1 to 9 all receive the search text, in their textual order inside ccf: the
    // opening LENGTH check, the seven LOWER(?) patterns and the closing LENGTH check.
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    if (search == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, search);
    }
    if (search == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, search);
    }
    if (search == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, search);
    }
    if (search == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, search);
    }
    if (search == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, search);
    }
    if (search == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, search);
    }
    if (search == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, search);
    }
    if (search == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, search);
    }
    // From placeholder 10 on, the bindings mirror getAllContactsByAlpha's placeholders 2 to 29
    // shifted up by 8, because ccf now takes nine placeholders instead of one.
    if (groupId == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindLong(10, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindLong(11, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindLong(12, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindLong(13, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindLong(14, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindLong(15, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindLong(16, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindLong(17, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindLong(18, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindLong(19, positionGroupId);
    }
    // Placeholders 20 and 21 are the favorites test of the contact branch: 1 keeps only rows
    // stored with isFavorite 1, and 0 keeps every row.
    final int _tmp;
    _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(20, _tmp);
    final int _tmp_1;
    _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(21, _tmp_1);
    // Placeholders 22 and 23 are the outer search-length checks of the contact branch, which
    // decide whether ccf.exst is required at all.
    if (search == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(22, search);
    }
    if (search == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(23, search);
    }
    // Placeholders 24 to 37 repeat 10 to 23 for the header branch, so headers are produced only
    // for initials of contacts that pass the same filters.
    if (groupId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindLong(24, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindLong(25, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(26);
    } else {
      _statement.bindLong(26, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(27);
    } else {
      _statement.bindLong(27, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(28);
    } else {
      _statement.bindLong(28, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(29);
    } else {
      _statement.bindLong(29, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(30);
    } else {
      _statement.bindLong(30, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(31);
    } else {
      _statement.bindLong(31, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(32);
    } else {
      _statement.bindLong(32, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(33);
    } else {
      _statement.bindLong(33, positionGroupId);
    }
    final int _tmp_2;
    _tmp_2 = favoritesOnly ? 1 : 0;
    _statement.bindLong(34, _tmp_2);
    final int _tmp_3;
    _tmp_3 = favoritesOnly ? 1 : 0;
    _statement.bindLong(35, _tmp_3);
    if (search == null) {
      _statement.bindNull(36);
    } else {
      _statement.bindString(36, search);
    }
    if (search == null) {
      _statement.bindNull(37);
    } else {
      _statement.bindString(37, search);
    }
    return new DataSource.Factory<Integer, ComplexContact>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ComplexContact> create() {
        // Only complex_contacts is named as a watched table, matching the fact that this query
        // reads no other table.
        return new androidx.room.paging.LimitOffsetDataSource<ComplexContact>(__db, _statement, false, true, "complex_contacts") {
          @Override
          protected List<ComplexContact> convertRows(Cursor cursor) {
            // Columns are found by name, as in getAllContactsByAlpha. Header rows use the names of
            // the first SELECT of the UNION.
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(cursor, "preferredName");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfPositionTypes = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypes");
            final int _cursorIndexOfPositionTypeIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionTypeIds");
            final int _cursorIndexOfPositionGroupIds = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroupIds");
            final int _cursorIndexOfPositionGroups = CursorUtil.getColumnIndexOrThrow(cursor, "positionGroups");
            final int _cursorIndexOfPositionTidsByGids = CursorUtil.getColumnIndexOrThrow(cursor, "positionTidsByGids");
            final int _cursorIndexOfTopLevelGroups = CursorUtil.getColumnIndexOrThrow(cursor, "topLevelGroups");
            final int _cursorIndexOfSubGroups = CursorUtil.getColumnIndexOrThrow(cursor, "subGroups");
            final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(cursor, "groupNames");
            final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(cursor, "emailHome");
            final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(cursor, "emailWork");
            final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(cursor, "emailOther");
            final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(cursor, "phoneHome");
            final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(cursor, "phoneWork");
            final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOther");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            final int _cursorIndexOfOrdLastName = CursorUtil.getColumnIndexOrThrow(cursor, "ord_lastName");
            final List<ComplexContact> _result = new ArrayList<ComplexContact>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ComplexContact _item;
              _item = new ComplexContact();
              final long _tmpContactId;
              // Header rows read as contactId -1, with lastName and ord_lastName set to the
              // initial and every other text field null.
              _tmpContactId = cursor.getLong(_cursorIndexOfContactId);
              _item.setContactId(_tmpContactId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpMiddleName;
              if (cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              }
              _item.setMiddleName(_tmpMiddleName);
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmpPreferredName;
              if (cursor.isNull(_cursorIndexOfPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = cursor.getString(_cursorIndexOfPreferredName);
              }
              _item.setPreferredName(_tmpPreferredName);
              final String _tmpSuffix;
              if (cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = cursor.getString(_cursorIndexOfSuffix);
              }
              _item.setSuffix(_tmpSuffix);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpPositionTypes;
              if (cursor.isNull(_cursorIndexOfPositionTypes)) {
                _tmpPositionTypes = null;
              } else {
                _tmpPositionTypes = cursor.getString(_cursorIndexOfPositionTypes);
              }
              _item.setPositionTypes(_tmpPositionTypes);
              final String _tmpPositionTypeIds;
              if (cursor.isNull(_cursorIndexOfPositionTypeIds)) {
                _tmpPositionTypeIds = null;
              } else {
                _tmpPositionTypeIds = cursor.getString(_cursorIndexOfPositionTypeIds);
              }
              _item.setPositionTypeIds(_tmpPositionTypeIds);
              final String _tmpPositionGroupIds;
              if (cursor.isNull(_cursorIndexOfPositionGroupIds)) {
                _tmpPositionGroupIds = null;
              } else {
                _tmpPositionGroupIds = cursor.getString(_cursorIndexOfPositionGroupIds);
              }
              _item.setPositionGroupIds(_tmpPositionGroupIds);
              final String _tmpPositionGroups;
              if (cursor.isNull(_cursorIndexOfPositionGroups)) {
                _tmpPositionGroups = null;
              } else {
                _tmpPositionGroups = cursor.getString(_cursorIndexOfPositionGroups);
              }
              _item.setPositionGroups(_tmpPositionGroups);
              final String _tmpPositionTidsByGids;
              if (cursor.isNull(_cursorIndexOfPositionTidsByGids)) {
                _tmpPositionTidsByGids = null;
              } else {
                _tmpPositionTidsByGids = cursor.getString(_cursorIndexOfPositionTidsByGids);
              }
              _item.setPositionTidsByGids(_tmpPositionTidsByGids);
              final String _tmpTopLevelGroups;
              if (cursor.isNull(_cursorIndexOfTopLevelGroups)) {
                _tmpTopLevelGroups = null;
              } else {
                _tmpTopLevelGroups = cursor.getString(_cursorIndexOfTopLevelGroups);
              }
              _item.setTopLevelGroups(_tmpTopLevelGroups);
              final String _tmpSubGroups;
              if (cursor.isNull(_cursorIndexOfSubGroups)) {
                _tmpSubGroups = null;
              } else {
                _tmpSubGroups = cursor.getString(_cursorIndexOfSubGroups);
              }
              _item.setSubGroups(_tmpSubGroups);
              final String _tmpGroupNames;
              if (cursor.isNull(_cursorIndexOfGroupNames)) {
                _tmpGroupNames = null;
              } else {
                _tmpGroupNames = cursor.getString(_cursorIndexOfGroupNames);
              }
              _item.setGroupNames(_tmpGroupNames);
              final String _tmpEmailHome;
              if (cursor.isNull(_cursorIndexOfEmailHome)) {
                _tmpEmailHome = null;
              } else {
                _tmpEmailHome = cursor.getString(_cursorIndexOfEmailHome);
              }
              _item.setEmailHome(_tmpEmailHome);
              final String _tmpEmailWork;
              if (cursor.isNull(_cursorIndexOfEmailWork)) {
                _tmpEmailWork = null;
              } else {
                _tmpEmailWork = cursor.getString(_cursorIndexOfEmailWork);
              }
              _item.setEmailWork(_tmpEmailWork);
              final String _tmpEmailOther;
              if (cursor.isNull(_cursorIndexOfEmailOther)) {
                _tmpEmailOther = null;
              } else {
                _tmpEmailOther = cursor.getString(_cursorIndexOfEmailOther);
              }
              _item.setEmailOther(_tmpEmailOther);
              final String _tmpPhoneHome;
              if (cursor.isNull(_cursorIndexOfPhoneHome)) {
                _tmpPhoneHome = null;
              } else {
                _tmpPhoneHome = cursor.getString(_cursorIndexOfPhoneHome);
              }
              _item.setPhoneHome(_tmpPhoneHome);
              final String _tmpPhoneWork;
              if (cursor.isNull(_cursorIndexOfPhoneWork)) {
                _tmpPhoneWork = null;
              } else {
                _tmpPhoneWork = cursor.getString(_cursorIndexOfPhoneWork);
              }
              _item.setPhoneWork(_tmpPhoneWork);
              final String _tmpPhoneOther;
              if (cursor.isNull(_cursorIndexOfPhoneOther)) {
                _tmpPhoneOther = null;
              } else {
                _tmpPhoneOther = cursor.getString(_cursorIndexOfPhoneOther);
              }
              _item.setPhoneOther(_tmpPhoneOther);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              // Any non-zero stored flag reads as a favorite, the same rule as the other readers.
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item.setFavorite(_tmpIsFavorite);
              final String _tmpPhotoUrl;
              if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _item.setPhotoUrl(_tmpPhotoUrl);
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _item.setThumbnailUrl(_tmpThumbnailUrl);
              final String _tmpOrd_lastName;
              if (cursor.isNull(_cursorIndexOfOrdLastName)) {
                _tmpOrd_lastName = null;
              } else {
                // This ord_lastName is the LOWER(lastName) computed by the query, or the initial
                // on a header row.
                _tmpOrd_lastName = cursor.getString(_cursorIndexOfOrdLastName);
              }
              _item.setOrd_lastName(_tmpOrd_lastName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Looks up one row by id, synchronously on the calling thread, and returns null when no row has
  // that id. If more than one row matched, only the first one the cursor yields would be used.
  @Override
  public ComplexContact getComplexContact(long contactId) {
    final String _sql = "  SELECT complex_contacts.*" + 
            "  FROM complex_contacts " + 
            "  WHERE complex_contacts.contactId = ?";
    // Acquires a pooled query with one parameter. It is handed back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    // Fails fast if it is called from inside a suspending transaction, where a blocking read on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cursor copy and no cancellation signal. The cursor must be
    // closed by this method, which the finally block does.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfPositionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTypes");
      final int _cursorIndexOfPositionTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTypeIds");
      final int _cursorIndexOfPositionGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "positionGroups");
      final int _cursorIndexOfPositionGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "positionGroupIds");
      final int _cursorIndexOfPositionTidsByGids = CursorUtil.getColumnIndexOrThrow(_cursor, "positionTidsByGids");
      final int _cursorIndexOfTopLevelGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelGroups");
      final int _cursorIndexOfSubGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroups");
      final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNames");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfEmailWork = CursorUtil.getColumnIndexOrThrow(_cursor, "emailWork");
      final int _cursorIndexOfEmailHome = CursorUtil.getColumnIndexOrThrow(_cursor, "emailHome");
      final int _cursorIndexOfEmailOther = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOther");
      final int _cursorIndexOfOrdLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "ord_lastName");
      final ComplexContact _result;
      // moveToFirst returns false on an empty result, which selects the null branch further down.
      if(_cursor.moveToFirst()) {
        _result = new ComplexContact();
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpPreferredName;
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _tmpPreferredName = null;
        } else {
          _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
        }
        _result.setPreferredName(_tmpPreferredName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _result.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _result.setSuffix(_tmpSuffix);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        _result.setFavorite(_tmpIsFavorite);
        final String _tmpPositionTypes;
        if (_cursor.isNull(_cursorIndexOfPositionTypes)) {
          _tmpPositionTypes = null;
        } else {
          _tmpPositionTypes = _cursor.getString(_cursorIndexOfPositionTypes);
        }
        _result.setPositionTypes(_tmpPositionTypes);
        final String _tmpPositionTypeIds;
        if (_cursor.isNull(_cursorIndexOfPositionTypeIds)) {
          _tmpPositionTypeIds = null;
        } else {
          _tmpPositionTypeIds = _cursor.getString(_cursorIndexOfPositionTypeIds);
        }
        _result.setPositionTypeIds(_tmpPositionTypeIds);
        final String _tmpPositionGroups;
        if (_cursor.isNull(_cursorIndexOfPositionGroups)) {
          _tmpPositionGroups = null;
        } else {
          _tmpPositionGroups = _cursor.getString(_cursorIndexOfPositionGroups);
        }
        _result.setPositionGroups(_tmpPositionGroups);
        final String _tmpPositionGroupIds;
        if (_cursor.isNull(_cursorIndexOfPositionGroupIds)) {
          _tmpPositionGroupIds = null;
        } else {
          _tmpPositionGroupIds = _cursor.getString(_cursorIndexOfPositionGroupIds);
        }
        _result.setPositionGroupIds(_tmpPositionGroupIds);
        final String _tmpPositionTidsByGids;
        if (_cursor.isNull(_cursorIndexOfPositionTidsByGids)) {
          _tmpPositionTidsByGids = null;
        } else {
          _tmpPositionTidsByGids = _cursor.getString(_cursorIndexOfPositionTidsByGids);
        }
        _result.setPositionTidsByGids(_tmpPositionTidsByGids);
        final String _tmpTopLevelGroups;
        if (_cursor.isNull(_cursorIndexOfTopLevelGroups)) {
          _tmpTopLevelGroups = null;
        } else {
          _tmpTopLevelGroups = _cursor.getString(_cursorIndexOfTopLevelGroups);
        }
        _result.setTopLevelGroups(_tmpTopLevelGroups);
        final String _tmpSubGroups;
        if (_cursor.isNull(_cursorIndexOfSubGroups)) {
          _tmpSubGroups = null;
        } else {
          _tmpSubGroups = _cursor.getString(_cursorIndexOfSubGroups);
        }
        _result.setSubGroups(_tmpSubGroups);
        final String _tmpGroupNames;
        if (_cursor.isNull(_cursorIndexOfGroupNames)) {
          _tmpGroupNames = null;
        } else {
          _tmpGroupNames = _cursor.getString(_cursorIndexOfGroupNames);
        }
        _result.setGroupNames(_tmpGroupNames);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _result.setPhoneWork(_tmpPhoneWork);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _result.setPhoneHome(_tmpPhoneHome);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _result.setPhoneOther(_tmpPhoneOther);
        final String _tmpEmailWork;
        if (_cursor.isNull(_cursorIndexOfEmailWork)) {
          _tmpEmailWork = null;
        } else {
          _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
        }
        _result.setEmailWork(_tmpEmailWork);
        final String _tmpEmailHome;
        if (_cursor.isNull(_cursorIndexOfEmailHome)) {
          _tmpEmailHome = null;
        } else {
          _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
        }
        _result.setEmailHome(_tmpEmailHome);
        final String _tmpEmailOther;
        if (_cursor.isNull(_cursorIndexOfEmailOther)) {
          _tmpEmailOther = null;
        } else {
          _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
        }
        _result.setEmailOther(_tmpEmailOther);
        final String _tmpOrd_lastName;
        if (_cursor.isNull(_cursorIndexOfOrdLastName)) {
          _tmpOrd_lastName = null;
        } else {
          _tmpOrd_lastName = _cursor.getString(_cursorIndexOfOrdLastName);
        }
        _result.setOrd_lastName(_tmpOrd_lastName);
      } else {
        // No row has this id. Callers get null rather than an empty ComplexContact.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns per-initial counts for the same filtered set as getAllContactsByAlpha, as LiveData
  // that reruns whenever complex_contact_fts or complex_contacts changes. Each count includes the
  // header row: the inner union yields one row per contact plus one DISTINCT row per initial, so
  // count(letter) is contacts + 1. Example: if Baker and Brown pass the filters, 'b' comes back
  // with rowcount 3, matching the three rows the paged list shows for b.
  @Override
  public LiveData<List<ContactsStats>> getContactsStats(Long groupId, Long positionTypeId,
      Long positionGroupId, boolean favoritesOnly, String search) {
    // COALESCE replaces the NULL initial of a contact with no last name by a fallback value.
    // Without it, count(letter), which skips NULLs, would drop such contacts. The ORDER BY inside
    // inner_stats does not change the counts; the final GROUP BY letter collapses the rows to one
    // per initial.
    final String _sql = "  WITH ccf AS " + 
            " (" + 
            "  SELECT docid, 1 AS exst " + 
            "   FROM complex_contact_fts " + 
            "   WHERE complex_contact_fts MATCH ?" + 
            " ) " + 
            "  SELECT letter, count(letter) AS rowcount" + 
            " FROM (" + 
            "  SELECT inner_stats.letter " + 
            "   FROM (     " + 
            "    SELECT " + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), '') AS letter " + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "               OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'       " + 
            "           )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1" + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "       UNION ALL " + 
            "    SELECT DISTINCT" + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), '') AS letter " + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "               OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "       ORDER BY letter" + 
            "     ) inner_stats " + 
            " ) stats " + 
            " GROUP BY letter ";
    // The same 29-placeholder layout as getAllContactsByAlpha: 1 for MATCH, then 14 for each UNION
    // branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 29);
    // Every index from here to 29 receives the same value as the matching index in
    // getAllContactsByAlpha, because the WHERE blocks and their order are identical. That keeps
    // these counts in agreement with the paged list.
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    if (groupId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindLong(6, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindLong(7, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindLong(8, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindLong(9, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindLong(10, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindLong(11, positionGroupId);
    }
    final int _tmp;
    _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(12, _tmp);
    final int _tmp_1;
    _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(13, _tmp_1);
    if (search == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, search);
    }
    if (search == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(15, search);
    }
    if (groupId == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindLong(16, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindLong(17, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindLong(18, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindLong(19, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindLong(20, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindLong(21, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindLong(22, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindLong(23, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindLong(24, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindLong(25, positionGroupId);
    }
    final int _tmp_2;
    _tmp_2 = favoritesOnly ? 1 : 0;
    _statement.bindLong(26, _tmp_2);
    final int _tmp_3;
    _tmp_3 = favoritesOnly ? 1 : 0;
    _statement.bindLong(27, _tmp_3);
    if (search == null) {
      _statement.bindNull(28);
    } else {
      _statement.bindString(28, search);
    }
    if (search == null) {
      _statement.bindNull(29);
    } else {
      _statement.bindString(29, search);
    }
    // The Callable reruns the query each time either named table changes while the LiveData has
    // active observers. The false flag runs each refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"complex_contact_fts","complex_contacts"}, false, new Callable<List<ContactsStats>>() {
      @Override
      public List<ContactsStats> call() throws Exception {
        // The bound query is reused for every refresh, so its values stay fixed at the arguments
        // of the original call.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfRowcount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowcount");
          // Each result row becomes one ContactsStats holding an initial and its count, header row
          // included.
          final List<ContactsStats> _result = new ArrayList<ContactsStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsStats _item;
            _item = new ContactsStats();
            if (_cursor.isNull(_cursorIndexOfLetter)) {
              _item.letter = null;
            } else {
              _item.letter = _cursor.getString(_cursorIndexOfLetter);
            }
            // rowcount comes from count(letter) and is always at least 1 for a returned letter,
            // because the header branch contributes one row whenever any contact with that initial
            // passes.
            _item.rowcount = _cursor.getInt(_cursorIndexOfRowcount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this Callable is garbage-collected, because the LiveData
      // may rerun it any number of times during its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts per initial for the same filtered set as getAllContactsByAlphaA8Hack, using the
  // LIKE-built ccf, so the numbers line up with that list. Each count is contacts + 1 for the
  // header row, exactly as in getContactsStats.
  @Override
  public LiveData<List<ContactsStats>> getContactsStatsA8Hack(Long groupId, Long positionTypeId,
      Long positionGroupId, boolean favoritesOnly, String search) {
    // The ccf CTE is the same as in getAllContactsByAlphaA8Hack: the search text serves as a
    // case-insensitive LIKE pattern over single columns and over the space-joined name, title and
    // email text. Everything after it matches getContactsStats.
    final String _sql = "  WITH ccf AS " + 
            " (" + 
            "  SELECT fcc.contactId AS docid, 1 AS exst" + 
            "   FROM complex_contacts fcc" + 
            "  WHERE " + 
            "   (LENGTH(?) > 0 AND (" + 
            "             LOWER(fcc.suffix)        LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.photoUrl)      LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.thumbnailUrl)  LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneWork)     LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneHome)     LIKE  LOWER(?)" + 
            "           OR LOWER(fcc.phoneOther)    LIKE  LOWER(?)" + 
            "           OR LOWER(IFNULL(fcc.lastName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.firstName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.middleName, ''))   " + 
            "            ||' '|| LOWER(IFNULL(fcc.lastName, '')) " + 
            "            ||' '|| LOWER(IFNULL(fcc.title, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.lastName, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailWork, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailHome, ''))" + 
            "           ||' '|| LOWER(IFNULL(fcc.emailOther, ''))" + 
            "           LIKE  LOWER(?)" + 
            "           )" + 
            "  )" + 
            "  OR (" + 
            "           LENGTH(?) = 0" + 
            "  )" + 
            " )" + 
            "  SELECT letter, count(letter) AS rowcount" + 
            " FROM (" + 
            "  SELECT inner_stats.letter " + 
            "   FROM (     " + 
            "    SELECT " + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), '') AS letter " + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "               OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'       " + 
            "           )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1" + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "       UNION ALL " + 
            "    SELECT DISTINCT" + 
            "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), '') AS letter " + 
            "    FROM complex_contacts LEFT JOIN " + 
            "    ccf ON (complex_contacts.contactId = ccf.docid) " + 
            "        WHERE (" + 
            "       (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.topLevelGroups LIKE '%i' || ? || 'i%'" + 
            "               OR complex_contacts.subGroups LIKE '%i' || ? || 'i%'" + 
            "            )" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionTypeIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           ? > -1" + 
            "           AND (complex_contacts.positionGroupIds LIKE '%i' || ? || 'i%'" + 
            "        )" + 
            "        OR ? <= -1" + 
            "        )" + 
            "        AND (" + 
            "           (? = 1 AND complex_contacts.isFavorite = 1)" + 
            "           OR (? = 0)" + 
            "       )" + 
            "       AND (" + 
            "           (LENGTH(?) > 0 AND (" + 
            "               ccf.exst = 1 " + 
            "                )" + 
            "           )" + 
            "           OR (" + 
            "           LENGTH(?) = 0" + 
            "           )" + 
            "       )" + 
            "       ORDER BY letter" + 
            "     ) inner_stats " + 
            " ) stats " + 
            " GROUP BY letter ";
    // There are 37 placeholders: 9 for ccf and 28 for the two filtered branches, the same layout
    // as getAllContactsByAlphaA8Hack.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 37);
    // Placeholders 1 to 9 all receive the search text used inside ccf.
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    if (search == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, search);
    }
    if (search == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, search);
    }
    if (search == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, search);
    }
    if (search == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, search);
    }
    if (search == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, search);
    }
    if (search == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, search);
    }
    if (search == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, search);
    }
    if (search == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, search);
    }
    // Placeholders 10 to 37 repeat the filter bindings of getContactsStats shifted up by 8, the
    // extra ccf placeholders.
    if (groupId == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindLong(10, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindLong(11, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindLong(12, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindLong(13, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindLong(14, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindLong(15, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindLong(16, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindLong(17, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindLong(18, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindLong(19, positionGroupId);
    }
    final int _tmp;
    _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(20, _tmp);
    final int _tmp_1;
    _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(21, _tmp_1);
    if (search == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(22, search);
    }
    if (search == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(23, search);
    }
    if (groupId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindLong(24, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindLong(25, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(26);
    } else {
      _statement.bindLong(26, groupId);
    }
    if (groupId == null) {
      _statement.bindNull(27);
    } else {
      _statement.bindLong(27, groupId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(28);
    } else {
      _statement.bindLong(28, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(29);
    } else {
      _statement.bindLong(29, positionTypeId);
    }
    if (positionTypeId == null) {
      _statement.bindNull(30);
    } else {
      _statement.bindLong(30, positionTypeId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(31);
    } else {
      _statement.bindLong(31, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(32);
    } else {
      _statement.bindLong(32, positionGroupId);
    }
    if (positionGroupId == null) {
      _statement.bindNull(33);
    } else {
      _statement.bindLong(33, positionGroupId);
    }
    final int _tmp_2;
    _tmp_2 = favoritesOnly ? 1 : 0;
    _statement.bindLong(34, _tmp_2);
    final int _tmp_3;
    _tmp_3 = favoritesOnly ? 1 : 0;
    _statement.bindLong(35, _tmp_3);
    if (search == null) {
      _statement.bindNull(36);
    } else {
      _statement.bindString(36, search);
    }
    if (search == null) {
      _statement.bindNull(37);
    } else {
      _statement.bindString(37, search);
    }
    // Only complex_contacts is watched, since neither the CTE nor the branches read the FTS table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"complex_contacts"}, false, new Callable<List<ContactsStats>>() {
      @Override
      public List<ContactsStats> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfRowcount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowcount");
          final List<ContactsStats> _result = new ArrayList<ContactsStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsStats _item;
            _item = new ContactsStats();
            if (_cursor.isNull(_cursorIndexOfLetter)) {
              _item.letter = null;
            } else {
              _item.letter = _cursor.getString(_cursorIndexOfLetter);
            }
            _item.rowcount = _cursor.getInt(_cursorIndexOfRowcount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released once this Callable is collected, as in getContactsStats.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one contact through the INSERT OR REPLACE adapter inside its own transaction. If the
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insert(ComplexContact contact) {
    // Blocking writes are refused inside a suspending transaction, the same check the reads make.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComplexContact.insert(contact);
      // Marking success before endTransaction is what commits the write. Without it,
      // endTransaction would roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the email rebuild over every existing row in one transaction. It reads only the current
  // contents of complex_contacts, attribute, attributetype and contact, so a row inserted after it
  // keeps the email values it was inserted with until this runs again.
  @Override
  public void insertEmailAttrs() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends,
    // inside finally, so it returns for the next caller even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertEmailAttrs.acquire();
    __db.beginTransaction();
    try {
      // executeInsert runs the whole REPLACE ... SELECT in one step. The row id it returns is
      // ignored.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertEmailAttrs.release(_stmt);
    }
  }

  // Runs the group rebuild over every row in one transaction. It can run before or after the other
  // rebuilds, since each one copies the columns it does not own.
  @Override
  public void insertGroupAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertGroupAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertGroupAttrs.release(_stmt);
    }
  }

  // Runs the phone rebuild over every row in one transaction, leaving every non-phone column as it
  // was.
  @Override
  public void insertPhoneAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPhoneAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertPhoneAttrs.release(_stmt);
    }
  }

  // Runs the position rebuild over every row in one transaction. Until it has run, the position
  // type and position group filters only see whatever position text the rows were inserted with.
  @Override
  public void insertPositionAttrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPositionAttrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertPositionAttrs.release(_stmt);
    }
  }

  // Clears complex_contacts inside a transaction. The FTS table and the normalized source tables
  // are not touched by this statement.
  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the unconditional DELETE. The count of removed rows it returns is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }

  // Writes all contacts in one transaction, so a failure partway through rolls back the whole
  // batch. An empty list commits with no rows written.
  @Override
  public void insert(List<ComplexContact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each contact goes through the adapter's INSERT OR REPLACE in list order. Two entries that
      // collide on a unique key leave the later one in the table.
      __insertionAdapterOfComplexContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converter classes. The only value conversion on the write path calls
  // BooleanConverter directly, and reads turn the stored integer back into a boolean inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

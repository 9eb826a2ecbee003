/*
 * Declares the queries over complex_contacts and the SQL pieces they share. These queries give
 * paged contact lists, per-letter stats and single-contact lookups. The five filter arguments of
 * the stats and paging methods bind to the same-named placeholders in WHERE_FILTER, which depends
 * on a CTE named ccf. WITH_CCF and WITH_CCF_A8HACK are two interchangeable ways to build ccf, both
 * producing docid and exst columns. SELECT_FULL_HEAD and SELECT_FULL_CC both return 26 columns, so
 * their rows can share one result shape.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import androidx.paging.DataSource;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ContactsStats;

import java.util.List;

/**
 * removeAllData is declared again as abstract to satisfy IRemovable.
 */
public abstract class ComplexContactDao implements IRemovable {

    public abstract void insertPositionAttrs();

    public abstract void insertGroupAttrs();

    public abstract void insertEmailAttrs();

    public abstract void insertPhoneAttrs();

    /**
     * The five arguments match WHERE_FILTER's placeholders: groupId, posTypeId and posGroupId,
     * where -1 or less turns that filter off; showFavOnly; and searchTerm, where an empty string
     * turns search off.
     */
    public abstract LiveData<List<ContactsStats>> getContactsStats(
            Long groupId, Long posTypeId, Long posGroupId, boolean showFavOnly, String searchTerm);

    public abstract LiveData<List<ContactsStats>> getContactsStatsA8Hack(
            Long groupId, Long posTypeId, Long posGroupId, boolean showFavOnly, String searchTerm);

    /**
     * Returns a paging factory rather than a list, so rows load page by page on demand.
     */
    public abstract DataSource.Factory<Integer, ComplexContact> getAllContactsByAlpha(
            Long groupId, Long posTypeId, Long posGroupId, boolean showFavOnly, String searchTerm);

    public abstract DataSource.Factory<Integer, ComplexContact> getAllContactsByAlphaA8Hack(
            Long groupId, Long posTypeId, Long posGroupId, boolean showFavOnly, String searchTerm);

    public abstract DataSource.Factory<Integer, ComplexContact> getAllContacts();

    public abstract ComplexContact getComplexContact(long contactId);

    public abstract void insert(ComplexContact cc);

    public abstract void insert(List<ComplexContact> ccs);

    @Override
    public abstract void removeAllData();

    /**
     * Each id filter looks the number up in an id list string using 'i' delimiters. groupId 12
     * becomes the pattern '%i12i%', which matches "i3ii12i" but not "i112i". Ids of -1 or less
     * skip that test. A null id leaves both branches NULL, so that clause rejects every row. A
     * non-empty searchTerm keeps only rows with ccf.exst = 1. A null searchTerm has a NULL LENGTH
     * and matches neither branch.
     */
    private static final String WHERE_FILTER =
    "        WHERE (" +
    "        (" +
    "            :groupId > -1" +
    "            AND (complex_contacts.topLevelGroups LIKE '%i' || :groupId || 'i%'" +
    "                 OR complex_contacts.subGroups LIKE '%i' || :groupId || 'i%'" +
    "             )" +
    "         )" +
    "         OR :groupId <= -1" +
    "         )" +

    "         AND (" +
    "            :posTypeId > -1" +
    "            AND (complex_contacts.positionTypeIds LIKE '%i' || :posTypeId || 'i%'" +
    "         )" +
    "         OR :posTypeId <= -1" +
    "         )" +

    "         AND (" +
    "            :posGroupId > -1" +
    "            AND (complex_contacts.positionGroupIds LIKE '%i' || :posGroupId || 'i%'" +
    "         )" +
    "         OR :posGroupId <= -1" +
    "         )" +

    "         AND (" +
    "            (:showFavOnly = 1 AND complex_contacts.isFavorite = 1)" +
    "            OR (:showFavOnly = 0)" +
    "        )" +

    "        AND (" +
    "            (LENGTH(:searchTerm) > 0 AND (" +
    "                ccf.exst = 1" +
            "                 )" +
            "            )" +
    "            OR (" +
    "            LENGTH(:searchTerm) = 0" +
            "            )" +
            "        )";

    /**
     * Emits one header row per distinct lowercase initial, with contactId -1. It has five named
     * columns, twenty NULLs and ord_lastName, 26 in total. When rows from both selects are ordered
     * ascending by ord_lastName, the header "a" comes before "adams" because a prefix sorts first.
     */
    private static final String SELECT_FULL_HEAD =
            "    SELECT DISTINCT " +
                    "    -1 AS contactId," +
                    "    NULL AS title, " +
                    "    NULL AS firstName, " +
                    "    NULL AS middleName, " +
                    "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS lastName, " +
                    // The column count must match SELECT_FULL_CC; keep the two in sync.
                    "    NULL,NULL,NULL,NULL,NULL," +
                    "    NULL,NULL,NULL,NULL,NULL," +
                    "    NULL,NULL,NULL,NULL,NULL," +
                    "    NULL,NULL,NULL,NULL,NULL," +
                    "    COALESCE(SUBSTR(LOWER(complex_contacts.lastName), 1, 1), \"\") AS ord_lastName ";

    /**
     * Has 25 contact columns plus ord_lastName, 26 in total. ord_lastName is the lowercased full
     * last name, so it sorts together with the one-letter header keys.
     */
    private static final String SELECT_FULL_CC =
            "    SELECT" +
                    "    complex_contacts.contactId, " +
                    "    complex_contacts.title, " +
                    "    complex_contacts.firstName, " +
                    "    complex_contacts.middleName, " +
                    "    complex_contacts.lastName, " +
                    "    complex_contacts.preferredName, " +
                    "    complex_contacts.suffix, " +
                    "    complex_contacts.type, " +
                    "    complex_contacts.positionTypes, " +
                    "    complex_contacts.positionTypeIds, " +
                    "    complex_contacts.positionGroupIds, " +
                    "    complex_contacts.positionGroups, " +
                    "    complex_contacts.positionTidsByGids, " +
                    "    complex_contacts.topLevelGroups, " +
                    "    complex_contacts.subGroups, " +
                    "    complex_contacts.groupNames, " +
                    "    complex_contacts.emailHome, " +
                    "    complex_contacts.emailWork, " +
                    "    complex_contacts.emailOther, " +
                    "    complex_contacts.phoneHome, " +
                    "    complex_contacts.phoneWork, " +
                    "    complex_contacts.phoneOther, " +
                    "    complex_contacts.isFavorite, " +
                    "    complex_contacts.photoUrl, " +
                    "    complex_contacts.thumbnailUrl, " +
                    "    LOWER(complex_contacts.lastName) AS ord_lastName ";

    /**
     * Builds ccf with case-insensitive LIKE over single fields and over one space-joined string of
     * names, title and emails. No wildcards are added, so the caller's term must supply them:
     * 'smi%' matches a contact whose joined string begins with "smith". An empty term lets every
     * contact in. WITH_CCF gets the same docid/exst shape from a full-text MATCH on
     * complex_contact_fts.
     */
    private static final String WITH_CCF_A8HACK =
            "  WITH ccf AS" +
            "  (" +
            "   SELECT fcc.contactId AS docid, 1 AS exst" +
            "    FROM complex_contacts fcc" +
            "   WHERE" +
            "    (LENGTH(:searchTerm) > 0 AND (" +
            "              LOWER(fcc.suffix)        LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(fcc.photoUrl)      LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(fcc.thumbnailUrl)  LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(fcc.phoneWork)     LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(fcc.phoneHome)     LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(fcc.phoneOther)    LIKE  LOWER(:searchTerm)" +
            "            OR LOWER(IFNULL(fcc.lastName, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.firstName, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.middleName, ''))" +
            "               ||' '|| LOWER(IFNULL(fcc.lastName, ''))" +
            "             ||' '|| LOWER(IFNULL(fcc.title, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.lastName, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.emailWork, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.emailHome, ''))" +
            "            ||' '|| LOWER(IFNULL(fcc.emailOther, ''))" +
            "            LIKE  LOWER(:searchTerm)" +
            "            )" +
            "   )" +
            "   OR (" +
            "       LENGTH(:searchTerm) = 0" +
            "   )" +
            " ) ";

    // NOTE: Keep me in sync
    private static final String WITH_CCF =
            "  WITH ccf AS" +
            "  (" +
            "   SELECT docid, 1 AS exst" +
            "    FROM complex_contact_fts" +
            "    WHERE complex_contact_fts MATCH :searchTerm" +
            "  ) ";
}

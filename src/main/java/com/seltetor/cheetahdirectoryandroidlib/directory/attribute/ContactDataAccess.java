/*
 * Static data-access helpers for contacts, their favorites and their current positions. Favorite
 * and contact lookups go through the DAOs of AppDatabase.shared(). getPositions builds raw SQL and
 * runs it through DatabaseHolder's gateway. findFavorite, findComplexContact, findContact and
 * getPositions hold ConnectionTracker between acquire and a release in finally, so the release
 * runs even when a query throws.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.database.Cursor;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ContactDataAccess {
    private static final String[] alphabetIndex = new String[]{
            " ", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    /**
     * Builds a Favorite linking the owner id to the favorite contact under favId and passes it to
     * the favorite DAO's insert.
     */
    public final static void addFavorite(Long id, Long favContactId, Long favId) {
        Favorite f = new Favorite();
        f.setContactId(id);
        f.setFavoriteContactId(favContactId);
        f.setFavoriteId(favId);

        AppDatabase.shared().favoriteDao().insert(f);
    }

    public static Favorite findFavorite(Long contactId, Long favoriteId) {
        try {
            ConnectionTracker.getInstance().acquire();
            return AppDatabase.shared().favoriteDao().getFavorite(contactId, favoriteId);
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }


    public static final ComplexContact findComplexContact(Long contactId) {
        try {
            ConnectionTracker.getInstance().acquire();
            return AppDatabase.shared().complexContactModel().getComplexContact(contactId);
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * If the contact has photos, the first photo in the DAO's list supplies the photo and
     * thumbnail URLs. With no photos, the contact's URL fields stay as loaded.
     */
    public static final Contact findContact(Long contactId) {
        try {
            ConnectionTracker.getInstance().acquire();
            Contact contact = AppDatabase.shared().contactModel().getContactByContactId(contactId);
            List<Photo> photos = AppDatabase.shared().photoModel().getPhotosByContactId(contactId);
            if (photos.size() > 0) {
                Photo photo = photos.get(0);
                contact.setPhotoUrl(photo.getPhotoUrl());
                contact.setThumbnailUrl(photo.getThumbnailUrl());
            }
            return contact;
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * Returns a map keyed by "groupName##groupId" of the organisation group. Each value maps a
     * position type name to the position group names under it. For a row ("Sales", 7, "North",
     * "Manager"), the result gains source["Sales##7"]["Manager"] containing "North".
     */
    public static final Map<String, Map<String, List<String>>> getPositions(
            Long contactId, Long relativeToGroup) throws DCDirectoryException {

        Map<String, Map<String, List<String>>> source = new HashMap<>();

        // Start and end dates are compared as strings against today, formatted by strftime as
        // year:month:day. A null date leaves that side open, and stored dates must share the same
        // format to compare correctly.
        String query = "SELECT DISTINCT "
                + " groups.name, "
                + " position_group.groupId, "
                + " position_group.name, "
                + " position_type.name "
                + " FROM position JOIN position_type "
                + " ON position.positionTypeId = position_type.positionTypeId "
                + " JOIN position_mapping "
                + " ON position_type.positionTypeId = position_mapping.positionTypeId "
                + " JOIN position_group "
                + " ON position_group.positionGroupId = position_mapping.positionGroupId "
                + " JOIN groups ON position_group.groupId = groups.groupId "
                + " WHERE position.contactId = "
                + contactId
                + " AND (position.startDate IS NULL OR position.startDate <= strftime('%Y:%m:%d', 'now') ) "
                + " AND (position.endDate IS NULL OR position.endDate >= strftime('%Y:%m:%d', 'now') ) ";

        // When a group is given, only position types belonging to that group, or to that group's
        // top-level group, are kept.
        if (relativeToGroup != null) {
            query += " AND (  position_type.groupId = " + relativeToGroup
                    + "  OR position_type.groupId IN "
                    + "  (SELECT groups.topLevelGroupId FROM groups WHERE groupId = "
                    + relativeToGroup + ") )";
        }
        // Rows arrive sorted by type name and then by group name, so each inner list holds group
        // names in that sort order. The HashMaps themselves keep no order.
        query += " ORDER BY position_type.name, position_group.name ";

        Cursor result = null;
        try {
            ConnectionTracker.getInstance().acquire();
            result = DatabaseHolder.getDatabaseGateway().runQuery(
                    query);
            // This exception is caught by the catch block below like any other and logged, and the
            // method then returns the map built so far.
            if (result == null) {
                throw new DCDirectoryException("Failed to retrieve positions");
            }
            while (result.moveToNext()) {
                String organization_name = result.getString(0) + "##"
                        + result.getString(1);
                String locationName = result.getString(2);
                String position_group_name = result.getString(3);

                // The outer and inner containers are created the first time a key appears, so
                // later rows with the same keys append to the same list.
                if (!source.containsKey(organization_name)) {
                    // entry doesn't exist create entry
                    source.put(organization_name, new HashMap<String, List<String>>());
                }
                if (!source.get(organization_name).containsKey(position_group_name)) {
                    source.get(organization_name).put(position_group_name,
                            new LinkedList<String>());

                }

                source.get(organization_name).get(position_group_name).add(
                        locationName);
            }
        } catch (Exception e) {
            Log.e("getpositions", e.getMessage());

        } finally {
            if (result != null)
                result.close();
            ConnectionTracker.getInstance().release();
        }

        return source;
    }

    public static final void removeFavorite(Long contactId, Long favoriteId) {
        AppDatabase.shared().favoriteDao().removeByContactId(contactId, favoriteId);
    }

    /**
     * A missing favorite makes this a no-op, and each null attribute id leaves that default
     * unchanged. The modified favorite is written back through the same DAO insert that
     * addFavorite uses.
     */
    public static void updateFavoriteAttributes(Long favoriteId, Long emailAttributeId, Long smsAttributeId, Long phoneAttributeId) {
        Favorite f = AppDatabase.shared().favoriteDao().getFavoriteByFavoriteId(favoriteId);
        if(f == null) return;
        if(emailAttributeId != null){
            f.setDefaultEmailAttributeId(emailAttributeId);
        }
        if(phoneAttributeId != null){
            f.setDefaultPhoneAttributeId(phoneAttributeId);
        }
        if(smsAttributeId != null){
            f.setDefaultSMSAttributeId(smsAttributeId);
        }

        AppDatabase.shared().favoriteDao().insert(f);
    }

}

/*
 * Reads upload permissions and feature flags from the local database through the gateway held by
 * DatabaseHolder. Each method follows the same steps: build an SQL string, open the connection
 * with ConnectionTracker, run the query, and read the cursor. The cursor and the connection are
 * then closed in a finally block, so each open is paired with a close even when the query throws.
 * A missing row or a null cursor gives false, an empty set, or two falses, never null.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.database.Cursor;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeatureQueries {
    /**
     * Always returns exactly two values, upload photo then upload file. They come from the first
     * row that matches both ids. A value counts as true only when it is greater than 0. For
     * example, the row (1, 0) gives [true, false], and no row gives [false, false].
     */
    public static List<Boolean> getUploadPermissions(Long groupId, Long contactId) {
        final String q = "SELECT canUploadPhoto, canUploadFile" +
                " FROM groupmember " +
                " WHERE groupmember.groupId = " + groupId +
                " AND groupmember.contactId = " + contactId;
        DatabaseGateway db = DatabaseHolder.getDatabaseGateway();
        Cursor cursor = null;
        boolean canUploadPhoto = false, canUploadFile = false;
        List<Boolean> uploadPermissions = new ArrayList<>();
        try {
            // Opened before the query; the finally block below closes it, and the cursor, on every
            // path.
            ConnectionTracker.getInstance().openDatabase();
            cursor = db.runQuery(q);
            if (cursor != null && cursor.moveToNext()) {
                canUploadPhoto = cursor.getInt(0) > 0;
                canUploadFile = cursor.getInt(1) > 0;
                uploadPermissions.add(canUploadPhoto);
                uploadPermissions.add(canUploadFile);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().closeDatabase();
        }
        // Fills in the default when no row was read, so callers can always index 0 and 1.
        if (uploadPermissions.isEmpty()) {
            uploadPermissions.add(false);
            uploadPermissions.add(false);
        }
        return uploadPermissions;
    }

    /**
     * The contact may belong to several groups. Only the first row the cursor yields decides, and
     * the query has no ORDER BY.
     */
    public static boolean canContactUploadPhoto(Long contactId) {
        final String q =
                "SELECT canUploadPhoto" +
                " FROM groupmember" +
                " WHERE groupmember.contactId = " + contactId;
        DatabaseGateway db = DatabaseHolder.getDatabaseGateway();
        Cursor cursor = null;
        try {
            ConnectionTracker.getInstance().openDatabase();
            cursor = db.runQuery(q);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0) > 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().closeDatabase();
        }
        return false;
    }

    /**
     * Checks the "contactsfilterpositions" feature for the given group.
     */
    public static boolean isFilterPositionsEnabled(Long topGroupId) {
        return isFeatureEnabled("contactsfilterpositions", topGroupId);
    }

    /**
     * Returns the top-level group ids that have "contactsshowpositions" turned on.
     */
    public static Set<String> getContactsShowPositionGroupIds() {
        return getEnabledFeatureGroupIds("contactsshowpositions");
    }

    /**
     * Group ids come back as strings. The set collapses duplicates and is empty when no row is
     * enabled.
     */
    public static Set<String> getEnabledFeatureGroupIds(String featureName) {
        // quotes in the feature name are doubled so it stays inside the SQL string literal
        final String q =
                "SELECT my_features.topLevelGroupId" +
                " FROM my_features " +
                " WHERE my_features.feature_name = '" + String.valueOf(featureName).replace("'", "''") + "' " +
                " AND my_features.enabled = 1";

        Cursor cursor = null;
        Set<String> enabledGroupIds = new HashSet<>();
        DatabaseGateway db = DatabaseHolder.getDatabaseGateway();
        try {
            ConnectionTracker.getInstance().openDatabase();
            cursor = db.runQuery(q);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    enabledGroupIds.add(cursor.getString(0));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().closeDatabase();
        }
        return enabledGroupIds;
    }

    /**
     * A row matches when its topLevelGroupId equals the given id, or equals the top-level group of
     * the group with that id. A subgroup id is therefore resolved through its top-level group.
     * Only the first matching row's enabled value is used, and true means greater than 0.
     */
    public static boolean isFeatureEnabled(String featureName, Long topGroupId) {
        // quotes in the feature name are doubled so it stays inside the SQL string literal
        final String q =
                "SELECT my_features.enabled" +
                " FROM my_features" +
                " WHERE my_features.feature_name = '" + String.valueOf(featureName).replace("'", "''") + "'" +
                " AND ( my_features.topLevelGroupId = '" + topGroupId + "'" +
                " OR  my_features.topLevelGroupId IN (" +
                " SELECT groups.topLevelGroupId" +
                " FROM groups" +
                " WHERE groups.groupId = " + topGroupId + ")" +
                " )";
        Cursor cursor = null;
        DatabaseGateway db = DatabaseHolder.getDatabaseGateway();
        try {
            ConnectionTracker.getInstance().openDatabase();
            cursor = db.runQuery(q);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0) > 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().closeDatabase();
        }
        return false;
    }

    //returns the enabled feed features, as a flat set and grouped by top-level group id.
    public static androidx.core.util.Pair<Set<String>, Map<Long, Set<String>>> getFeedFeatures() {
        // Picks feature names containing "feed". The outer join keeps features with no groups row,
        // where isGroupOn is NULL, and drops those whose group has isGroupOn set to anything other
        // than 1.
        final String q = "  SELECT my_features.topLevelGroupId, " +
                " my_features.feature_name, my_features.enabled " +
                " FROM my_features " +
                " LEFT OUTER JOIN groups " +
                " ON my_features.topLevelGroupId = groups.groupId " +
                " WHERE my_features.feature_name LIKE '%feed%' " +
                " AND (groups.isGroupOn is NULL or groups.isGroupOn = 1) ";

        Cursor cursor = null;
        Map<Long, Set<String>> enabledFeatures = new HashMap<>();
        Set<String> flatFeatures = new HashSet<>();
        DatabaseGateway db = DatabaseHolder.getDatabaseGateway();
        try {
            ConnectionTracker.getInstance().openDatabase();
            cursor = db.runQuery(q);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Every top-level id seen gets an entry even if all its features are disabled.
                    // For example, rows (5, feed_a, 0), (5, feed_b, 1) and (7, feed_a, 0) give the
                    // map {5: [feed_b], 7: []} and the flat set [feed_b].
                    if (!enabledFeatures.containsKey(cursor.getLong(0))) {
                        enabledFeatures.put(cursor.getLong(0), new HashSet<String>());
                    }
                    if (cursor.getInt(2) > 0) {
                        enabledFeatures.get(cursor.getLong(0)).add(cursor.getString(1));
                        flatFeatures.add(cursor.getString(1));
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().closeDatabase();
        }
        // first is the flat set of enabled names; second is the per-group map.
        return androidx.core.util.Pair.create(flatFeatures, enabledFeatures);
    }
}

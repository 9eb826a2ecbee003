/*
 * Rebuilds the my_features table for one contact from the feature, groups and groupmember tables.
 * replaceFeatures overwrites the feature rows through the Room model and then calls
 * refreshFeatures. refreshFeatures does a mark-and-sweep on my_features: it disables every row,
 * re-enables the rows that are still reachable, inserts reachable pairs that are missing through
 * insertFeature, and then deletes the rows left disabled. A feature is reachable when it is
 * enabled and its group either has the contact as a member or is one of the groups stored in
 * preferences.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync.feature;

import android.database.Cursor;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ApplicationProvider;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

import java.util.List;

public class FeatureRefresher {

	/**
	 * This id is spliced straight into the SQL text, so a null id prints as null and the
	 * membership test never matches.
	 */
	private Long contactId;
	private PreferencesManager helper;
	
	public FeatureRefresher(Long contactId) {
		this.contactId = contactId;
		helper = new PreferencesManager();
	}
	
	private void insertFeature(DatabaseGateway dbGateway, String featureName, Long topLevelGroupId) {
		StringBuilder query = new StringBuilder();
		query.append("INSERT OR REPLACE INTO my_features(feature_name, topLevelGroupId, enabled) ");
		// quotes in the name are doubled to keep the SQL literal intact
		query.append(" VALUES ( '").append(String.valueOf(featureName).replace("'", "''")).append("',");
		// A null topLevelGroupId appends the text null, so the column is stored as NULL.
		query.append(topLevelGroupId).append(", 1)");
		dbGateway.executeWritableQuery(query.toString());
	}

	
	/**
	 * Example: my_features holds (A,10) and (B,10), and now only A in top-level group 10 and C in
	 * group 20 are reachable. A is re-enabled, C is inserted and B is deleted. The order matters,
	 * because the final delete would drop every row if the re-enable step had not run first.
	 */
	private void refreshFeatures(DatabaseGateway dbGateway) {
		dbGateway.executeWritableQuery("UPDATE my_features SET enabled = 0");
		// This value is placed after IN in both statements, so it must read as a parenthesised SQL
		// list.
		String userGroups = ApplicationProvider.formatStringSet(helper.getGroupsContainingExtUserId());
		dbGateway.executeWritableQuery(
				" UPDATE my_features SET enabled = 1 " +
				" WHERE EXISTS ( SELECT 1 FROM feature " +
				" JOIN groups ON feature.groupId = groups.groupId " +
				" LEFT JOIN groupmember ON feature.groupId = groupmember.groupId " + 
				" WHERE " +
				" (groupmember.contactId = " +  contactId + " OR groups.groupId IN " + userGroups + ") " +
				" AND feature.enabled = 1 " +
				" AND feature.name = my_features.feature_name " +
				" AND groups.topLevelGroupId = my_features.topLevelGroupId )"			
		);
		StringBuilder query = new StringBuilder();
		query.append("SELECT feature.name, groups.topLevelGroupId ");
		query.append(" FROM feature ");
		query.append(" JOIN groups ON feature.groupId = groups.groupId ");
		query.append(" LEFT JOIN groupmember ON feature.groupId = groupmember.groupId "); 
		query.append(" WHERE " +
				" (groupmember.contactId = " +  contactId + " OR groups.groupId IN " + userGroups + " ) " +
				" AND feature.enabled = 1 " +
				" AND NOT EXISTS ( " + 
				"  SELECT 1 FROM my_features " +
				"   WHERE my_features.feature_name = feature.name " +
				"   AND my_features.topLevelGroupId = groups.topLevelGroupId )" );
		Cursor c = null;
		try {			
			c = dbGateway.runQuery(query.toString());
			if(c != null) {
				while(c.moveToNext()) {
					// Each row is a (feature name, top-level group id) pair that is not yet in
					// my_features, and it is stored as enabled.
					this.insertFeature(dbGateway, c.getString(0), c.getLong(1));
				}
			}
		} finally {
			if (c != null) 
				c.close();
		}				
		// The rows still disabled here were neither re-enabled nor inserted above, so they are the
		// features that are no longer reachable.
		dbGateway.executeWritableQuery("DELETE FROM my_features WHERE enabled = 0");
		
	}

	public void replaceFeatures(List<Feature> features) {
		// The feature table is replaced as a whole before the refresh reads it, so my_features is
		// derived only from the new list.
		AppDatabase.shared().featureModel().deleteAll();
		AppDatabase.shared().featureModel().insert(features);
		this.refreshFeatures(AppDatabase.shared());
	}
}

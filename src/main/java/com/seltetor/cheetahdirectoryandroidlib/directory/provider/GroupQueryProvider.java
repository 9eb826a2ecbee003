/*
 * Answers read-only queries on groups and their members by building raw SQL for three registered
 * URI paths and running it through the gateway's readable database. The query method picks a
 * builder from the match code the base class returns for the URI. The three results are a sorted
 * group list with member counts, one group looked up by the numeric id at the end of the URI, or
 * contact-to-group pairs limited to top-level groups. Caller selection text is appended to the SQL
 * as given, and selectionArgs are passed along with the finished statement.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

public class GroupQueryProvider extends AbstractUriHandler {
	
	public GroupQueryProvider(DatabaseGateway openHelper) {
		super(openHelper);
	}

	@Override
	protected void registerPaths() {
		super.registerPathWithType("groups-extended", false, "groups-extended");
		super.registerPathWithType("group-item", true, "group-item");
		super.registerPathWithType("topgroup-ids", false, "topgroup-ids");
	}
	
	/**
	 * Counts every groupmember row for the id, including rows with a null contactId, in a one-row
	 * subquery. For example, a URI ending in 42 yields the members_count for group 42, while one
	 * ending in 12a is rejected and null is returned.
	 */
	private String buildGroupSql(Uri uri) {
		String groupId = uri.getLastPathSegment();
		
		String sql = null; 
		
		// the id is put into the SQL text, so only numeric ids are accepted
    	if(groupId != null && groupId.length() != 0 && groupId.matches("-?\\d+")) { 
    		sql = "SELECT groups.groupId, groups.name, groups.description, tab.members_count " + 
    				"FROM groups LEFT JOIN " + 
    				"(SELECT coalesce(count(*), 0) AS members_count, " + 
    				groupId + " AS groupId " +
    				" FROM groupmember WHERE groupId = " + groupId + ") AS tab " +
    				"ON (groups.groupId = tab.groupId) WHERE groups.groupId = " + groupId;
    				    		
    	}
    	else {
    		sql = null;
    		Log.e("GroupProvider", "Empty group id for GET GROUP query");
    	}
    	    	
	    return sql;
	}
	
	private String buildGroupsQuery(String[] projection, String selection, String sortOrder) {
		StringBuilder sb = new StringBuilder();
		if(projection == null || projection.length == 0) {
			sb.append("groups.groupId");
		}
		else {
			boolean firstRun = true;
		
			for(String column : projection) {
				if(!firstRun) {
					sb.append(",");
				}
				else {
					firstRun = false;
				}
				
				// Bare names get the table prefix so a bare groupId is not ambiguous with
				// tab.groupId: name becomes groups.name, while groups.description stays as is.
				if(column.startsWith("groups") == false) {
					sb.append("groups.");
				}
				
				sb.append(column);
			}
		}
		
		// The left join keeps groups with no members, and coalesce turns their missing count into
		// 0.
		String sql = "SELECT " + sb.toString() + ", coalesce(tab.members_count,0) AS members_count " + 
			  		"FROM groups LEFT JOIN " +
			  		"(SELECT count(*) AS members_count, groupId FROM groupmember WHERE contactId IS NOT NULL GROUP BY groupId) AS tab " + 
			  		"ON (groups.groupId = tab.groupId) ";
		
		if(selection != null && selection.length() > 0) {
			sql += "WHERE " + selection;
		}
		
		sql += " ORDER BY ";
		
		if(sortOrder != null) {
			sql += sortOrder;
		}
		else {
			sql += " groups.name COLLATE NOCASE ";
		}
		
		Log.v("query", sql);
		
		return sql;
	}	
	
	private String buildMemberQuery(String selection) {
		String sql; 
		
		// Top-level ids are those named as some group's topLevelGroupId, plus every group without
		// a parent.
		String subQuery = "IN (SELECT DISTINCT topLevelGroupId FROM groups WHERE topLevelGroupId IS NOT NULL UNION "+ 
                          "SELECT DISTINCT groupId FROM groups WHERE parentGroupId IS NULL)";
		
		if(selection != null) {
			sql = "SELECT DISTINCT contactId, groupId FROM groupmember WHERE groupId " + subQuery + " AND " + selection;
		}
		else {
			sql = "SELECT DISTINCT contactId, groupId FROM groupmember WHERE groupId " + subQuery;
		}
		
		return sql;
	}	
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		int match = getMatchCode(uri);
    	
    	String sql = null;
    	
    	switch(match) {
	    	case 0: {
	    		sql = buildGroupsQuery(projection, selection, sortOrder);
	    		break;
	    	}
    	
	    	
	    	case 1: {
	    		sql = buildGroupSql(uri);
	    		break;
	    	}
    	
	    	case 2: {
	    		sql = buildMemberQuery(selection);
	    		break;
	    	}
	    	
	    	
	    	default:
	    		throw new UnsupportedOperationException();
    	}
    	
    	// selectionArgs bind any ? placeholders left in the caller's selection.
    	return database.getReadableDatabase().query(sql, selectionArgs);		
	}
	
}

/*
 * Reads and updates cached application data in SQLite. This covers calendar dates and sub-types,
 * feed sub-groups, spot types, applications by group, contact names, and the per-item file-bucket
 * comment and like fields. Some methods build raw SQL and run it on the inherited database handle;
 * others delegate to DAOs from AppDatabase.shared(). Each raw SQL statement runs between a
 * ConnectionTracker acquire and a release in a finally block, so the release happens even when the
 * statement throws. insertAppItems replaces an application's items in a fixed order: cancel the
 * old reminders, delete the old rows, then schedule and insert the new ones.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppSubItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationProvider extends BaseProvider {

	/**
	 * Removes every stored sub-item row of the application through the DAO. insertAppItems calls
	 * this only after cancelReminders has read those rows.
	 */
	private void deleteAppSubItems(Long applicationId){
		try {
			ConnectionTracker.getInstance().acquire();
			AppDatabase.shared().appSubItemModel().deleteBy(applicationId);
		}finally {
			ConnectionTracker.getInstance().release();
		}
	}

	/**
	 * Cancels the scheduled reminder of each stored sub-item, identified by the item's name and
	 * its UTC reminder time string; items with no reminder time are skipped. It loads the rows
	 * from the database, so it must run while they still exist, before deleteAppSubItems.
	 */
	private void cancelReminders(Long applicationId, String appType){
		List<AppSubItem> appSubItems = AppDatabase.shared().appSubItemModel().loadAppSubItems(applicationId);
		try{
			ConnectionTracker.getInstance().acquire();
			for (AppSubItem appSubItem : appSubItems){
				String title = appSubItem.getName();
				String timeUTC = appSubItem.getReminder_time_utc();
				if(timeUTC != null) {
					ReminderScheduler.cancelReminder(title, timeUTC);
				}
			}
		}finally {
			ConnectionTracker.getInstance().release();
		}
	}

	/**
	 * Renders the strings as a parenthesised, comma-separated SQL list: ['a', 'b'] gives ('a',
	 * 'b'), and null or empty gives (). Values are inserted as they are, so callers must quote and
	 * escape them first, as fillMemberPhotos does with sqlEscapeString.
	 */
	public static String formatStringList(List<String> values) {
        if (values == null || values.size() == 0)
            return "()";
        String result = "(";
        for (int i = 0; i < (values.size() - 1); i++)
            result += values.get(i) + ", ";
        result += values.get(values.size() - 1) + ")";
        return result;
    }

    /**
     * Same format as formatStringList, but elements appear in whatever order the set's toArray
     * yields, which for a hash-based set is unspecified.
     */
    public static String formatStringSet(Set<String> values) {
        if (values == null || values.size() == 0)
            return "()";
        int arrayLength = values.size();
        String result = "(";
        String strArr[] = new String[arrayLength];
        values.toArray(strArr);
        for (int i = 0; i < arrayLength - 1; i++)
            result += strArr[i] + ", ";
        result += strArr[arrayLength - 1] + ")";
        return result;
    }

    /**
     * Renders ids as an SQL list: {3, 7} gives (3, 7), a single {5} gives (5), and null or empty
     * gives (). Numbers need no quoting, so the result can be spliced straight into an IN clause.
     */
    public static String formatLongArray(long[] values) {
        if (values == null || values.length == 0) return "()";
        String result = "(";
        for (int i = 0; i < values.length - 1; i++)
            result += values[i] + ", ";
        result += values[values.length - 1] + ")";
        return result;
    }

    /**
     * Returns the distinct leading fixed-length prefixes of the dates of cached items whose
     * application is among the given ids and has type calendar in any letter case, ordered by
     * date. The result is null only when the query yields no cursor; no matching rows give an
     * empty list.
     */
    public List<String> getCalendarDates(long[] applicationIds) {
        List<String> dates = null;
        String query = " SELECT DISTINCT substr(app_items_cache.date, 0, 8) " +
                        " FROM app_items_cache " +
                        " JOIN application ON app_items_cache.applicationId = application.applicationId " +
                        " WHERE LOWER(application.type) = 'calendar' " +
                        " AND application.applicationId IN " + formatLongArray(applicationIds) +
                        " ORDER BY app_items_cache.date ";
        Cursor cursor = null;
        try{
            ConnectionTracker.getInstance().acquire();
            cursor = database.query(query, null);
            if (cursor != null) {
                dates = new ArrayList<String>();
                while( cursor.moveToNext() ) {
                    dates.add(cursor.getString(0));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().release();
        }
        return dates;
    }
	
	/**
	 * Returns the distinct sub_type values of cached items of the given applications. Unlike
	 * getCalendarDates, this compares the type to 'calendar' case-sensitively. The result is null
	 * only when no cursor comes back.
	 */
	public List<String> getEventSubTypes(long[] applicationIds) {
        List<String> types = null;
        String query = " SELECT DISTINCT app_items_cache.sub_type " +
                " FROM app_items_cache " +
                " JOIN application ON app_items_cache.applicationId = application.applicationId " +
                " WHERE application.type = 'calendar'" +
                " AND application.applicationId IN " + formatLongArray(applicationIds) +
                " ORDER BY app_items_cache.type ";
        Cursor cursor = null;
        try{
            ConnectionTracker.getInstance().acquire();
            cursor = database.query(query, null);
            if (cursor != null) {
                types = new ArrayList<String>();
                while( cursor.moveToNext() ) {
                    types.add(cursor.getString(0));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().release();
        }
        return types;
    }

    /**
     * A null id array loads the sub-groups of all feeds; otherwise the DAO overload restricts them
     * to the given applications.
     */
    public List<String> getFeedSubGroups(long[] applicationIds) {
	    List<String> subgroups = null;
        try{
            ConnectionTracker.getInstance().acquire();
            if(applicationIds == null)
                subgroups = AppDatabase.shared().appSubItemModel().loadFeedSubGroups();
            else subgroups = AppDatabase.shared().appSubItemModel().loadFeedSubGroups(applicationIds);
        }finally {
            ConnectionTracker.getInstance().release();
        }
        return subgroups;
    }
	
	/**
	 * Looks up one contact's first and last name; when no row matches, both halves of the pair are
	 * null. A null contactId produces the SQL text contactId = null, which matches no row.
	 */
	public androidx.core.util.Pair<String, String> getContactNames(Long contactId) {
		String first_name = null;
		String last_name = null;
		String query = "SELECT firstName, lastName " +
						" FROM contact " +
						" WHERE contactId = " + contactId;
        Cursor cursor = null;
        try{
            ConnectionTracker.getInstance().acquire();
            cursor = database.query(query, null);
            if(cursor != null && cursor.moveToFirst()){
                first_name = cursor.getString(0);
                last_name = cursor.getString(1);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
			ConnectionTracker.getInstance().release();
        }
        return androidx.core.util.Pair.create(first_name, last_name);
    }

	/**
	 * Finds the group's applications whose type is one of the given entry types, compared by each
	 * EntryType's label. A null subGroups means no filtering by name; otherwise the second DAO
	 * query keeps only the named ones.
	 */
	public List<RApplication> getApplications(Long groupId, EntryType[] types, List<String> subGroups){
		List<String> tablesList = new ArrayList<String>(types.length);
		for(EntryType entryType : types)
			tablesList.add(entryType.getLabel());
		List<RApplication> rApplicationList = null;
		try{
			ConnectionTracker.getInstance().acquire();
			if(subGroups == null)
				rApplicationList = AppDatabase.shared().applicationModel().getApplicationByGroupIdAndType(groupId, tablesList);
			else rApplicationList = AppDatabase.shared().applicationModel().getApplicationsByGroupIdAndTypesAndNames(groupId, tablesList, subGroups);
		}finally {
			ConnectionTracker.getInstance().release();
		}
		return rApplicationList;
	}

	/**
	 * Returns the subset of the given ids that exist in the application table, each at most once
	 * because of DISTINCT. For example, {1, 2, 2, 9} with only rows 1 and 2 present gives {1, 2}.
	 * The SQL has no ORDER BY, so the order of the result is not fixed.
	 */
	public Long[] getApplicationIds(Long[] applicationIds) {
		ArrayList<Long> applications = new ArrayList(applicationIds != null ? applicationIds.length : 0);
		String query = " SELECT DISTINCT a.applicationId " +
				" FROM application AS a " +
				" WHERE a.applicationId IN (" + AppUtils.joinIds(applicationIds) + ")";
		Cursor cursor = null;
		try {
			ConnectionTracker.getInstance().acquire();
			cursor = database.query(query, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					applications.add(cursor.getLong(0));
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			ConnectionTracker.getInstance().release();
		}
		return applications.toArray(new Long[applications.size()]);
	}
	
	/**
	 * As in getFeedSubGroups, null ids load the types for all applications and an array restricts
	 * them to those ids.
	 */
	public List<String> getSpotAppTypes(long[] applicationIds) {
		List<String> types = null;
		try{
			ConnectionTracker.getInstance().acquire();
            if(applicationIds == null)
			    types = AppDatabase.shared().appSubItemModel().loadSpotAppTypes();
            else types = AppDatabase.shared().appSubItemModel().loadSpotAppTypes(applicationIds);
		}
		finally {
			ConnectionTracker.getInstance().release();
		}
		return types;
	}

	/**
	 * Adds one in SQL itself, so the new count derives from the current row rather than from a
	 * value read earlier. The id is quoted by sqlEscapeString. An SQLException is logged and
	 * swallowed, so the caller gets no signal of failure.
	 */
	public void incrementCommentCount(String filebucket_item_id) {
		final String query =
				"UPDATE app_items_cache " +
				" SET filebucket_comment_count =  filebucket_comment_count + 1 " +
				" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
		try {
			ConnectionTracker.getInstance().acquire();
			database.execSQL(query);
		} catch (SQLException e) {
			Log.e("ApplicationProvider", "Failed to update last comment", e);
		} finally {
			ConnectionTracker.getInstance().release();
		}
	}

	/**
	 * Flags app_cache rows for refresh: a given id limits this to that application, while null
	 * flags every row. Unlike the comment updaters, an SQLException here is not caught and reaches
	 * the caller.
	 */
	public void markNeedUpdate(String applicationId) {
		String query = "UPDATE app_cache SET need_update = 1 ";
		if (applicationId != null) {
			query += "WHERE applicationId = " + DatabaseUtils.sqlEscapeString(applicationId);
		}
		try {
			ConnectionTracker.getInstance().acquire();
			database.execSQL(query);
		} finally {
			ConnectionTracker.getInstance().release();
		}
	}

	/**
	 * Replaces all cached sub-items of an application. The old reminders and rows are removed
	 * first, so a null or empty list, or an id with no stored application, leaves the application
	 * with no items. New items get their reminders scheduled, then each is stamped with the id,
	 * type and group of the stored application, overwriting any values the caller set. All items
	 * are then inserted in one DAO call.
	 */
	public void insertAppItems(List<AppSubItem> appSubItemList, Long applicationId, String appType){
		cancelReminders(applicationId, appType);
		deleteAppSubItems(applicationId);
		RApplication application = AppDatabase.shared().applicationModel().getApplicationByApplicationId(applicationId);
		if(appSubItemList != null && appSubItemList.size()>0 && application != null) {
			Logger.d("%d AppSubItems to insert in serializeAppItems", appSubItemList.size());
			AppSubItemDao appSubItemDao = AppDatabase.shared().appSubItemModel();
			ReminderScheduler.addReminders(appSubItemList);
			for (AppSubItem appSubItem : appSubItemList) {
				appSubItem.setApplicationId(applicationId);
				appSubItem.setApplication_type(application.getType());
				appSubItem.setGroupId(application.getGroupId());
			}
			try {
				ConnectionTracker.getInstance().acquire();
				appSubItemDao.insert(appSubItemList);
				Logger.d("%d AppSubItems inserted successfully", appSubItemList.size());
			} catch(SQLException e){
				Log.e("ApplicationProvider", "Failed to insert data for table [app_items_cache]", e);
				Logger.e(e, "SQLException in serializeAppItems");
				CrashReporter.logStackTrace("SQLException in serializeAppItems", e);
			} finally {
				ConnectionTracker.getInstance().release();
			}
		}
	}
	
	/**
	 * Attaches a contact id and a fallback photo URL to each feed item whose link equals the
	 * extUserId of a group member that has a photo. positions maps each link to every index
	 * holding it, so duplicate links all get the result. Links [u1, u2, u1] give {u1: [0, 2], u2:
	 * [1]}, and a row for u1 then updates items 0 and 2. An empty list returns before any query.
	 */
	public void fillMemberPhotos(List<FeedItem> items, Long groupId) {
		if (items.size() == 0) return;
		Map<String, List<Integer>> positions = new HashMap<String, List<Integer>>();
		List<String> links = new ArrayList<String>(items.size());
		for (int i = 0; i < items.size(); ++i) {
			FeedItem item = items.get(i);
			if ( positions.get(item.getLink()) == null)
				positions.put(item.getLink(), new ArrayList<Integer>());
			positions.get(item.getLink()).add(i);
			// Null links still get a positions entry but are kept out of the SQL list. Each other
			// link is quoted by sqlEscapeString, because formatStringList adds no quoting.
			if (item.getLink() != null)
				links.add(DatabaseUtils.sqlEscapeString(item.getLink()));
		}
		// The inner sub-query keeps one photo row per contact among those with a non-null
		// photoUrl, so the join adds a single photo per contact.
		String query = "SELECT groupmember.extUserId, groupmember.contactId, photo.photoUrl " +
						" FROM groupmember " +
						" JOIN (SELECT * FROM photo WHERE photoUrl IS NOT NULL GROUP BY contactId) " +
						" photo ON groupmember.contactId = photo.contactId " +
						" WHERE groupmember.groupId = " + groupId +
						" AND extUserId IN " + formatStringList(links);
		Cursor c = null;
		try {
			ConnectionTracker.getInstance().acquire();
			c = database.query(query, null);
			while (c != null && c.moveToNext()) {
				String extUserId = c.getString(0);
				Long contactId = c.getLong(1);
				String photoUrl = c.getString(2);
				if (positions.get(extUserId) != null) {
					for (Integer index : positions.get(extUserId)) {
						items.get(index).setTimestamp(contactId);
						items.get(index).setFallbackPhotoUrl(photoUrl);
					}
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
			ConnectionTracker.getInstance().release();
		}
    }
	
	/**
	 * Overwrites the count with the given value, unlike incrementCommentCount's relative update;
	 * failures are logged and swallowed.
	 */
	public void setCommentCount(String filebucket_item_id, int commentCount) {
		String query = "UPDATE app_items_cache " +
						" SET filebucket_comment_count = " + commentCount +
						" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
        try {
            ConnectionTracker.getInstance().acquire();
            database.execSQL(query);
        } catch (SQLException e) {
            Log.e("ApplicationProvider", "Failed to update last comment", e);
        } finally {
            ConnectionTracker.getInstance().release();
        }
	}
	
	/**
	 * Moves every cached row from oldItemId to newItemId, with both ids quoted; an old id with no
	 * rows updates nothing.
	 */
	public void updateFileBucketItemId(String oldItemId, String newItemId) {
		String query = "UPDATE app_items_cache " +
						" SET filebucket_item_id = " + DatabaseUtils.sqlEscapeString(newItemId) +
						" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(oldItemId);
        try {
            ConnectionTracker.getInstance().acquire();
            database.execSQL(query);
        } catch (SQLException e) {
            Log.e("ApplicationProvider", "Failed to update last comment", e);
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }
     
	/**
	 * Stores the latest comment text on every row with that item id; the text is quoted with
	 * sqlEscapeString just like the id.
	 */
	public void setLastComment(String filebucket_item_id, String lastComment) {
		String query = "UPDATE app_items_cache " +
			   		" SET filebucket_last_comment = " + DatabaseUtils.sqlEscapeString(lastComment) +
			   		" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
        try {
            ConnectionTracker.getInstance().acquire();
            database.execSQL(query);
        } catch (SQLException e) {
            Log.e("ApplicationProvider", "Failed to update last comment", e);
        } finally {
            ConnectionTracker.getInstance().release();
        }
	}
	
	/**
	 * Records or removes the contact's like on a file-bucket item and returns the contact's
	 * display name as "Last, First". It returns an empty string when the contact has no row or
	 * lacks either name part. The name is read under its own acquire and release before the update
	 * runs under a second pair.
	 */
	public String updateLikes(String filebucket_item_id, Long contactId, boolean like) {
		String first_name = null;
		String last_name = null;
        Cursor cursor = null;
        try{
            ConnectionTracker.getInstance().acquire();
            final String firstLastNamesQuery =
							"SELECT firstName, lastName " +
							" FROM contact " +
							" WHERE contactId = " + contactId;
            cursor = database.query(firstLastNamesQuery, null);
            if(cursor != null && cursor.moveToFirst()){
                first_name = cursor.getString(0);
                last_name = cursor.getString(1);
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().release();
        }
        String name = "";
        if (last_name != null && first_name != null) {
            name = last_name + ", " + first_name;
        }
		// Likers are stored in filebucket_like_names as "Last, First; " entries, newest first
		// because a like prepends. IfNull treats a missing list as empty.
		String likeNames = "";
		if (name.length() > 0) {
			likeNames = name + "; ";
		}
		final String query;
		if (like) {
			query =
					"UPDATE app_items_cache " +
					" SET filebucket_likes = filebucket_likes + 1, " +
					" filebucket_i_like = 1, " +
					" filebucket_like_names = " +
					DatabaseUtils.sqlEscapeString(likeNames) + "|| IfNull(filebucket_like_names,'') " +
					" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
		} else {
			query = 
					"UPDATE app_items_cache " +
					" SET filebucket_likes = filebucket_likes - 1, " +
					" filebucket_i_like = 0, " +
					" filebucket_like_names = " +
					" REPLACE( IfNull(filebucket_like_names,''), " + DatabaseUtils.sqlEscapeString(likeNames) + ", '')" +
					" WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
		}
        try {
            ConnectionTracker.getInstance().acquire();
            database.execSQL(query);
            // The earlier REPLACE removes the entry only when it is followed by "; ". These two
            // passes then remove it when followed by just ";", and finally wherever it stands,
            // such as at the end. Example: stored "B, A; D, C" with name "D, C": the first two
            // patterns miss, and the last leaves "B, A; ".
            if (!(like) && name.length() > 0) {
	            String query2 =
			            "UPDATE app_items_cache " +
			            " SET  filebucket_like_names = " +
			            " REPLACE( IfNull(filebucket_like_names,''), " + DatabaseUtils.sqlEscapeString(name + ";") + ", '')" +
			            " WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
	            database.execSQL(query2);
	            String query3 =
			            "UPDATE app_items_cache " +
			            " SET  filebucket_like_names = " +
			            " REPLACE( IfNull(filebucket_like_names,''), " + DatabaseUtils.sqlEscapeString(name) + ", '')" +
			            " WHERE filebucket_item_id = " + DatabaseUtils.sqlEscapeString(filebucket_item_id);
	            database.execSQL(query3);
            }
        } catch (SQLException e) {
            Log.e("ApplicationProvider", "Failed to update last comment", e);
        } finally {
            ConnectionTracker.getInstance().release();
        }
        return name;
    }
}

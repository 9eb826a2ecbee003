/*
 * Checks whether contacts and groups exist, resolves a member's external user id, and reads and
 * clears the new_spots table. It runs raw SQL on the inherited database handle and uses DAOs for
 * the member lookup. Raw statements run between a ConnectionTracker acquire and a release in a
 * finally block, which also closes the cursor where one was opened.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.database.Cursor;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

import java.util.ArrayList;
import java.util.List;

public class ContactGroupProvider extends BaseProvider {
    private PreferencesManager helper = new PreferencesManager();

	public ContactGroupProvider(androidx.sqlite.db.SupportSQLiteDatabase database) {
        super(database);
    }
    
    /**
     * Leaves the database to BaseProvider's no-argument constructor, which takes DatabaseHolder's
     * writable database.
     */
    public ContactGroupProvider() {
        
    }
    
    /**
     * LIMIT 1 caps the count at one, so true means a matching row exists. A null id produces
     * contactId = null, which matches nothing, so the result is false.
     */
    public boolean contactExists(Long contactId) {
        String query = "SELECT contactId FROM contact WHERE contactId = " + contactId + " LIMIT 1";
        Cursor c = null;
        try{
            ConnectionTracker.getInstance().acquire();
            c = database.query(query, null);
            if(c != null && c.getCount() > 0) {
                return true;
            }
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
            ConnectionTracker.getInstance().release();
        }
    }
    
    /**
     * Same check as contactExists, against the groups table.
     */
    public boolean groupExists(Long groupId) {
        String query = "SELECT groupId FROM groups WHERE groupId=" + groupId + " LIMIT 1";
        Cursor c = null;
        try{
            ConnectionTracker.getInstance().acquire();
            c = database.query(query, null);
            if(c != null && c.getCount() > 0) {
                return true;
            }
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
            ConnectionTracker.getInstance().release();
        }
    }
    
	/**
	 * Prefers the id cached in UserAccountData for the group and falls back to the
	 * groupMemberModel lookup only when that is null. Any exception from the lookup becomes a null
	 * result.
	 */
	public String getExtUserId2(Long contactId, Long groupId) {
		String result = UserAccountData.instance().getExtUserIdForGroupId(groupId);
		if(result == null) {
			try {
				String externalId = AppDatabase.shared().groupMemberModel().getExtUserId(contactId, groupId);
				return externalId;
			} catch (Exception e) {
				return null;
			}
		}
		return result;
	}
	
    /**
     * Builds one StampedValue per new_spots row from name, groupId, contactId and contactName. The
     * list is never null; it is just empty when there are no rows or no cursor.
     */
    public List<StampedValue> getNewSpots() {
        List<StampedValue> result = new ArrayList<StampedValue>();
        Cursor cursor = null;
        try{
            ConnectionTracker.getInstance().acquire();
            String query = "SELECT name,groupId,contactId,contactName FROM new_spots";
            cursor = database.query(query, null);
            if(cursor != null) {
                while(cursor.moveToNext()) {
                    result.add(new StampedValue(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3)));
                }
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
            ConnectionTracker.getInstance().release();
        }
        return result;
    }

    /**
     * Deletes the group's new_spots rows; an SQLException is not caught and reaches the caller.
     */
    public void deleteNewSpots(Long groupId){
        try{
            ConnectionTracker.getInstance().acquire();
            String query = "DELETE FROM new_spots WHERE groupId=" + groupId;
            database.execSQL(query);
        }finally {
            ConnectionTracker.getInstance().release();
        }
    }
}

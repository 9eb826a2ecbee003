/*
 * Gives the navigation activity a live map of one contact's group memberships, keyed by group id.
 * Unlike the other view models shown, it extends AndroidViewModel directly and opens the database
 * through the application context on every getDb call.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationActivityViewModel extends AndroidViewModel {
	public NavigationActivityViewModel(Application application) {
		super(application);
	}

	public AppDatabase getDb() {
		return AppDatabase.getDatabase(getApplication());
	}
   /**
    * Each emission of the membership list becomes a new HashMap. A group id seen twice keeps the
    * later member, and a member whose id lookup throws NumberFormatException is skipped.
    */
   public LiveData<Map<Long,GroupMember>> getMyGroupMembers(Long contactId){
        LiveData<List<GroupMember>> gmList = getDb().groupMemberModel().getMyGroupMembers(contactId);

       return Transformations.map(gmList, new Function <List<GroupMember>, Map<Long,GroupMember>>() {
           @Override
           public Map<Long, GroupMember> apply(List<GroupMember> input) {
               Map<Long,GroupMember> groupsMap = new HashMap<>();
               for (GroupMember g :
                       input) {
                   try {
                       groupsMap.put(g.getGroupId(), g);
                   } catch (NumberFormatException e) {

                   }
               }

               return groupsMap;
           }
       });
   }

}

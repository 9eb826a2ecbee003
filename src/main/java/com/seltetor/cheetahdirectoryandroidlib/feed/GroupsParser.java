/*
 * Follows the same added, changed and deleted list states for groups, reporting to an
 * IncrementalSynchronizer. In added or changed lists, each group element gets a new GroupDataStore
 * filled by a GroupChangeHandler. When the group closes, it is passed to storeFeedItems for added
 * lists or storeFeedItemsCopy for changed lists. In deleted lists, group ids are gathered and sent
 * to deleteGroups in one call when the list closes.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.directory.sync.IncrementalSynchronizer;

import java.util.ArrayList;
import java.util.List;

class GroupsParser {
	private IncrementalSynchronizer groupSyncListener=null;
	private GroupChangeHandler groupParser=null;
	// 0 = outside a group list, 1 = added, 2 = changed, 3 = deleted
	private int state=0;
	private GroupDataStore group=null;
	private List<Long> groupIds=null;
	
	GroupsParser(IncrementalSynchronizer lis) {
		groupSyncListener = lis;
	}
	
	boolean handleEnd(String tag, StringBuilder textBuffer) {
		if (state>0 && state<4) {
			int testState = 0;
			if (tag.equals("addedgroups")) {
				testState = 1;
			} else if (tag.equals("changedgroups")){
				testState = 2;
			} else if (tag.equals("deletedgroups")){
				testState = 3;
			}
			if (testState>0) {
				// Deleted ids are flushed once per list and then cleared, so ids from one list
				// never reach the next.
				if(testState==3) {
					if (groupIds!=null && groupIds.size()>0)
						groupSyncListener.deleteGroups(groupIds);
					groupIds = null;
				}
				state = 0;
				groupParser = null;
				return true;
			} else {
				// States 1 and 2 are added or changed groups.
				if (state<3) {
					if (tag.equals("group")) {
						if (state==1) {
							groupSyncListener.storeFeedItems(group);
						} else if (state==2) {
							groupSyncListener.storeFeedItemsCopy(group);
						}
						group = null;
						groupParser = null;
					} else if (groupParser !=null ) {
						return groupParser.handleEnd(tag, textBuffer);
					}
				} else {
					if (state==3) {
						// Text under any closing tag in a deleted list is read as an id: "42" adds
						// 42L, and empty text adds nothing.
						String test = textBuffer.toString();
						if (test.length()>0) {
							groupIds.add(Long.parseLong(test));
						}
					}
				}
			}
		}
		// Closing a group or reading an id still falls through to false.
		return false;
	}
	
	boolean handleStart(String tag) {
		if (state==0) {
			if (tag.equals("addedgroups")) {
				state = 1;
			} else if (tag.equals("changedgroups")) {
				state = 2;
			} else if (tag.equals("deletedgroups")) {
				state = 3;
			}
		} else if (state>0 && state<3 ) {
			if (tag.equals("group")) {
				group = new GroupDataStore();
				groupParser = new GroupChangeHandler(group,false);
			} else if (groupParser !=null ) {
				return groupParser.handleStart(tag);
			}
		} else if (state==3) {
			// The id list is created on the first groupid start tag, with room for 10 ids before
			// it grows.
			if (tag.equalsIgnoreCase("groupid")) {
				if (groupIds == null) {
					groupIds = new ArrayList<Long>(10);
				}
			}
		} else {
			return false;
		}
		return true;
	}

}

/*
 * Tracks whether parsing is inside an added, changed or deleted member list, and gives each list
 * its own GroupMemberParser for nested elements. When a list's closing tag arrives, its members go
 * to the listener: added and changed both go to onMembersUpdated, deleted goes to
 * onMembersRemoved. Empty lists are not reported.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupMemberListener;

import java.util.List;

class GroupMembersParser {
	
	private GroupMemberListener listener;
	// 0 = outside a member list, 1 = added, 2 = changed, 3 = deleted
	private int state = 0;
	
	private GroupMemberParser memberParser=null;
	
	GroupMembersParser(GroupMemberListener l) {
		listener=l;
	}
	
	boolean handleEnd(final String name, final StringBuilder charBuffer) {
		// Only states 1 to 3 do anything; in state 0 every end tag returns false.
		if (state>0 && state<4) {
			int testState = 0;
			if (name.equals("addedmembers")) {
				testState = 1;
			} else if (name.equals("changedmembers")){
				testState = 2;
			} else if (name.equals("deletedmembers")){
				testState = 3;
			}
				
			if (testState>0) {
				if (memberParser != null) {
					List<GroupMemberAndProps> members = memberParser.getMembers();
					if (members!=null && members.size()>0) {
						switch (testState) {
						case 1:
							listener.onMembersUpdated(members);
							break;
						case 2:
							listener.onMembersUpdated(members);
							break;
						case 3:
							listener.onMembersRemoved(members);
							break;
						}
					}
				}
				// State and parser are reset even when nothing was reported, so the next list
				// starts empty.
				state = 0;
				memberParser = null;
				return true;
			} else if (memberParser != null) {
				return memberParser.handleEndElement(name, charBuffer);
			}
		}
		return false;
	}
	
	boolean handleStart(String name) {
		// In state 0 every tag returns true, including a tag that opens no list and leaves state
		// at 0.
		if (state == 0) {
			if (name.equals("addedmembers")) {
				state = 1;
			} else if (name.equals("changedmembers")) {
				state = 2;
			} else if (name.equals("deletedmembers")) {
				state = 3;
			}
			if (state>0) {
				memberParser = new GroupMemberParser();
			}
		} else if (state>0 && state<4 ) {
			if (memberParser != null) {
				return memberParser.handleStartElement(name);
			}
		} else {
			return false;
		}
		return true;
	}
}

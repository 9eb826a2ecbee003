/*
 * Builds ApplicationEntry wrappers from RApplication records for one surface and returns them
 * filtered either by a permission check or by their selected and hidden flags. load must run
 * before getApplications returns any entries. Selected flags, whether set by a permission check or
 * by markAllSelected, persist in the shared list and decide what the unchecked call returns. The
 * static helpers fill in AppSubItem posting details: resolvePostItems resolves each item's posting
 * group, contact and target group name through ContactProviderFacade, falling back to Recruit
 * placeholders cached per group in a caller-owned map, and attachData links every item to its
 * entry through ItemData.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactProviderFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Holds the applications loaded for a surface.
 * getApplications can filter them by permission.
 *
 */
public class ApplicationManager {
	
	private Long groupId = null;
	private Queue<String> pendingQueue = null;
	protected Surface surface;
	/**
	 * Set under the instance lock once load finishes, even when the given list was null or empty.
	 */
	private boolean loaded = false;
	private List<ApplicationEntry> applications;

	public enum Surface {
		
		Feed, Calendar, CheckIn, CheckInAdmin
		
	}
	
	

	public ApplicationManager() {

	}
	
	/**
	 * Returns the Recruit cached under groupId and then under the poster value, creating the
	 * per-group map and the Recruit on first use, so repeated posters share one object: two items
	 * posted by the same value in group 5 yield one Recruit, created for the first item and reused
	 * for the second.
	 */
	private static Recruit getOrCreateRecruit(
			Map<Long, Map<String, Recruit>> recruitsByGroup,
			String value, String extGroupId, Long groupId) {
		Recruit l_recruit = null;
		Map<String, Recruit> l_recruitLookup = recruitsByGroup.get(groupId);
		if(l_recruitLookup != null){
			l_recruit = l_recruitLookup.get(value);
		} else {
			l_recruitLookup = new HashMap<String, Recruit>();
			recruitsByGroup.put(groupId, l_recruitLookup);
		}
		if(l_recruit == null){
			l_recruit = new Recruit();
			l_recruit.setExtContactId(value);
			l_recruit.setExtGroupId(extGroupId);
			l_recruit.setGroupId(groupId);
			l_recruitLookup.put(value,l_recruit);
		}		
		return l_recruit;
	}
	
	/**
	 * Does nothing when items is null; otherwise application must be non-null, since every item
	 * reads its group id.
	 */
	public static void resolvePostItems(Long postedGroupId, String extGroupId, List<AppSubItem> items, RApplication application, Map<Long, Map<String, Recruit>> recruitsByGroup){
		
		if(items == null){
			return;
		}
		// Fetched on the first item that has a target external group and reused for the rest of
		// the list; a null result is requested again for the next such item.
		Map<String, Long> mapping = null;
		for(AppSubItem item: items){
			
			// Every item starts with the application's group as its posting group; the branches
			// below replace it only when the target external group maps to a local id.
			item.setPostedGroupId(application.getGroupID());
			if(item.getPostedbyId() != null){
				// Poster without a target group: the contact is resolved within the application's
				// group, and a Recruit placeholder stands in when no contact is found.
				if(item.getPostedToExtGroupId() == null){					
					item.setPostedGroupId(application.getGroupID());
					
					Long contactId = ContactProviderFacade.findContactId(item.getPostedbyId(), application.getGroupID());
					item.setPostedContactId(contactId);
					IContact l_lookedUpContact = ContactProviderFacade.lookupContactByValue(contactId, item.getPostedbyId(), application.getGroupID());
					if(l_lookedUpContact == null){
						item.setPostLoadedContact(getOrCreateRecruit(recruitsByGroup, item.getPostedbyId(), application.getExtGroupID(), application.getGroupID()));
					} else {
						item.setPostLoadedContact(l_lookedUpContact);
					}
				} else {					
					if(mapping == null){					
						mapping = ContactProviderFacade.getContactAttributeIds(application.getGroupID());					
					} 					
					
					// Translates the target's external group id to a local group id; a missing
					// mapping or key leaves it null, and the application's group is used instead.
					Long extGroupIdForPost = mapping != null ? mapping.get(item.getPostedToExtGroupId()) : null;
					if(extGroupIdForPost != null){
						item.setPostedGroupId(extGroupIdForPost);
						Long contactId = ContactProviderFacade.findContactId(item.getPostedbyId(), extGroupIdForPost);
						item.setPostedContactId(contactId);
						// The contact id comes from the target group, while the value lookup and
						// any Recruit still use the application's group.
						IContact l_lookedUpContact = ContactProviderFacade.lookupContactByValue(contactId, item.getPostedbyId(), application.getGroupID());
						if(l_lookedUpContact == null){
							item.setPostLoadedContact(getOrCreateRecruit(recruitsByGroup, item.getPostedbyId(), application.getExtGroupID(), application.getGroupID()));
						} else {
							item.setPostLoadedContact(l_lookedUpContact);
						}
					} else {
						item.setPostedGroupId(application.getGroupID());
						Long contactId = ContactProviderFacade.findContactId(item.getPostedbyId(), application.getGroupID());
						item.setPostedContactId(contactId);
						IContact l_lookedUpContact = ContactProviderFacade.lookupContactByValue(contactId, item.getPostedbyId(), application.getGroupID());
						if(l_lookedUpContact == null){
							item.setPostLoadedContact(getOrCreateRecruit(recruitsByGroup, item.getPostedbyId(), application.getExtGroupID(), application.getGroupID()));
						} else {
							item.setPostLoadedContact(l_lookedUpContact);
						}						
					}
					
					resolvePostedToGroupName(item, extGroupIdForPost);
					
					continue;
				}
			} else {
				// Items without a poster get only the target group id and name; no contact or
				// Recruit is attached.
				if(item.getPostedToExtGroupId() != null){
					if(mapping == null){					
						mapping = ContactProviderFacade.getContactAttributeIds(application.getGroupID());					
					} 
					if(mapping != null){
						Long extGroupIdForPost = mapping.get(item.getPostedToExtGroupId());
						// set postedToGroupName if null
						resolvePostedToGroupName(item, extGroupIdForPost);
						// set postedToGroupId if extGroupIdForPost != null
						if(extGroupIdForPost != null){
							item.setPostedGroupId(extGroupIdForPost);
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * Gives each item its own ItemData built from the same entry; a null list is ignored.
	 */
	public static void attachData(List<AppSubItem> items, ApplicationEntry applicationEntry){
		if(items != null){
			for(AppSubItem item: items){
				item.setData(new ItemData(applicationEntry));
			}
		}
	}
	
	/**
	 * Fills the target group name only when it is missing, looking it up by the local group id,
	 * which may be null; a name already set is written back unchanged.
	 */
	private static void resolvePostedToGroupName(AppSubItem item,
			Long extGroupIdForPost) {
		if(item.getPostedToGroupName() == null){
			item.setPostedToGroupName(ContactProviderFacade.getContactName(extGroupIdForPost));
		} else {
			item.setPostedToGroupName(item.getPostedToGroupName());
		}
	}



	/**
	 * Replaces the entry list only when rApplications has at least one element; null or empty
	 * input keeps whatever an earlier load stored. Null records are skipped, and each entry takes
	 * its id and viewer URL from its record.
	 */
	public void load(List<RApplication> rApplications, Surface surface) {

		this.surface = surface;
		
		if(rApplications != null && rApplications.size() > 0){
			this.applications = new ArrayList<ApplicationEntry>(rApplications.size());
			for(RApplication application: rApplications){
				if(application != null){
						ApplicationEntry applicationEntry = new ApplicationEntry(application.getApplicationId());
						applicationEntry.viewerXmlUrl = application.getViewer_xml_url();
						applicationEntry.application = application;
						this.applications.add(applicationEntry);
					}
				}				
		} 
		
		synchronized (this) {
			loaded = true;
		}

	}
		
	/**
	 * With checkPermission, returns the entries whose ids getApplicationIds returns, marks them selected
	 * and ignores hidden. Without it, returns the non-hidden entries already selected. Never
	 * returns null.
	 */
	public List<ApplicationEntry> getApplications(boolean checkPermission) {
		// Capacity 1 only sizes the empty result returned when nothing is loaded.
		List<ApplicationEntry> l_applicationsList = new ArrayList<ApplicationEntry>(applications != null?applications.size():1);
		
		// Permission path: needs a loaded, non-empty list, and entries missing from storedIds keep
		// whatever selected flag they had before.
		if(applications != null && applications.size() > 0 && checkPermission){
			Long[] ids = new Long[applications.size()];
			int i = 0;
			for(ApplicationEntry application: applications){
				ids[i] = application.applicationId;
				i++;
			}
			
			// Asks DirectoryFacade which of these ids are stored; an empty answer yields an empty
			// result. Example: ids [3,7,9] with stored [9,3] return entries 3 and 9 and mark both
			// selected.
			Long[] storedIds = DirectoryFacade.getApplicationIds(ids);
			// Result keeps list order, not storedIds order; each entry is added at most once even
			// if its id repeats.
			if(storedIds.length > 0){
				for(ApplicationEntry entry: applications){
					for(Long storedId: storedIds){
						if(entry.applicationId.equals(storedId)){
							entry.selected = true;
							l_applicationsList.add(entry);
							break;
						}
					}
				}
			}
			
		} 
		
		// Flag path: depends on selected flags left by earlier permission checks or by
		// markAllSelected, since a fresh load starts every entry unselected.
		if(applications != null && !checkPermission){
			for(ApplicationEntry entry: applications){
				if(!entry.hidden && entry.selected){
					l_applicationsList.add(entry);
				}
			}
		}
		
		return l_applicationsList;
	}

	/**
	 * Marks every loaded entry, hidden ones included, so a later getApplications(false) returns
	 * all non-hidden entries.
	 */
	public void markAllSelected() {
		if(applications != null){
			for(ApplicationEntry entry: applications){				
					entry.selected = true;				
			}
		}		
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

}

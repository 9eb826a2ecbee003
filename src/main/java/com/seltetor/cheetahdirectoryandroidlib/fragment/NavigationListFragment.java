/*
 * Builds the navigation drawer list and turns a chosen row into the screen fragment to show.
 * Positions are treated as the fixed top menu entries (navItems) followed by the group application
 * entries (bottomItems), so a position at or past navItems.size() indexes bottomItems after
 * subtracting that size. refreshContent launches a GroupApplicationsTask, onTaskCompleted routes
 * its result to onGroupApplicationsLoaded, and that method picks the full or reduced menu,
 * rebuilds the adapter, opens any pending screen and syncs the selection. The static reducedMenu
 * flag and pending screen fields are shared by every instance and by the static position helpers.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.CALENDAR_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.CONTACTS_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.FAVORITES_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.FEED_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.GROUP_LISTING_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.PROFILE_ENTERED;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.QRCodeMC;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.SELF_CHECK_IN;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.SELF_CHECK_IN_ADMIN;
import static com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker.AnalyticsEvent.WEB_APP_ENTERED;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.NavListAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupListItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseNavigationListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ApplicationListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.GroupListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NamedItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CalendarFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.FeedListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.QrCodeMembershipFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.SelfCheckinAdminFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.SelfCheckinFragment;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GroupApplicationsTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.UpdateHashForBottomAppsTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.FeedListRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationListFragment extends BaseNavigationListFragment<GroupListParams> {

	/**
	 * Entry types handed to every GroupApplicationsTask launched by refreshContent, deciding which
	 * group applications come back as bottom items.
	 */
	public static final EntryType[] bottomItemTypes = new EntryType[]{
			EntryType.HTML, EntryType.FACEBOOK, EntryType.FEED, EntryType.CALENDAR, EntryType.SHTML,
			EntryType.APPS, EntryType.SELF_CHECK_IN, EntryType.SELF_CHECK_IN_ADMIN };

	// Screen (and optional group) to open once the bottom items have been loaded.
	public static String pendingScreenName = null;
	/**
	 * Both pending fields are cleared in onGroupApplicationsLoaded before the screen is built, so
	 * a request opens at most once; with a null group id the type's fixed top position is used.
	 */
	public static Long pendingGroupId = null;

	/**
	 * Array order is each type's index in the full menu and must line up with the
	 * nav_drawer_screens string array read in setupContent; the full-menu getters below return
	 * these indices, such as Contacts 1 and Calendar 5.
	 */
	private static final NmiType[] fullMenuTypes = new NmiType[] { NmiType.Feed, NmiType.Contacts,
			NmiType.Profile, NmiType.Favorites, NmiType.Spots, NmiType.Calendar };
	
	/**
	 * Lines up with the nav_drawer_screens_reduced string array; the reduced getters give Profile
	 * 1, Favorites 2 and Spots 3 from this order.
	 */
	private static final NmiType[] reducedMenuTypes = new NmiType[] { NmiType.Feed, NmiType.Profile,
		NmiType.Favorites, NmiType.Spots, };
	
	/**
	 * Prospective users get only this entry, which is why getProfilePosition returns 0 for them.
	 */
	private static final NmiType[] profileOnlyMenuTypes = new NmiType[] { NmiType.Profile };
	
	/**
	 * Static, so shared by every instance and the static position getters; onCreate sets it from
	 * the top-level group count and onGroupApplicationsLoaded may change it.
	 */
	protected static boolean reducedMenu = true;
	
	private NavListAdapter adapter;

	/**
	 * Rebuilt by setupContent; its size is the offset at which bottom item positions start.
	 */
	private List<GroupListItem> navItems;
	/**
	 * Holds the list from the last GroupApplicationsTask result; a position p at or past
	 * navItems.size() reads bottomItems.get(p - navItems.size()).
	 */
	private List<SelectableGroup> bottomItems;
	/**
	 * Non-null only after a load with exactly one group, when the top Feed, Contacts and Calendar
	 * entries open that group's scoped screens instead of the general ones.
	 */
	private List<SelectableGroup> feedSectionItems; // feed, contacts and calendar
	protected List<Group> groups;

	/**
	 * Combined index over navItems then bottomItems; updateSelection ignores it while it is out of
	 * range.
	 */
	protected int selectedPosition = 0;

	/**
	 * Finds the row of a Feed, Contacts or Calendar screen inside a group by offsetting from that
	 * group's heading, so it only matches when those entries follow the heading in that order.
	 * Profile, Favorites and Spots, and a null group id, use the fixed top position.
	 */
	private int findGroupItemPosition(NmiType type, Long groupId) {
		if (groupId == null)
			return getPositionForType(type);

		int index = this.navItems.size();
		// Example: with 4 nav items and the heading at bottom index 2, index is 5, giving Feed 7,
		// Contacts 8 and Calendar 9; position 7 maps back to bottomItems.get(3), the entry right
		// after the heading.
		index++; // For heading.

		switch (type) {
		case Profile:
		case Favorites:
		case Spots:
			return getPositionForType(type);
		default:
			for (int i = 0; i < this.bottomItems.size(); i++) {
				SelectableGroup feedItem = this.bottomItems.get(i);
				if (feedItem.getNMIType() == NmiType.GroupName) {
					if (feedItem.getGroupID().equals(groupId)) {
						if (type == NmiType.Feed)
							return index + i;
						if (type == NmiType.Contacts)
							return index + i + 1;
						if (type == NmiType.Calendar)
							return index + i + 2;
					}
				}
			}
			// No heading for this group id, or a type without an offset, falls back to the fixed
			// top position.
			return getPositionForType(type);
		}
	}

	/**
	 * Unlike findGroupItemPosition, this matches the entry of the requested type itself rather
	 * than the group heading; with no match a fresh top entry is built.
	 */
	private GroupListItem findGroupItem(NmiType type, Long groupId) {
		if (groupId == null)
			return createNavItem(type);

		switch (type) {
		case Profile:
		case Favorites:
		case Spots:
			return createNavItem(type);
		default:
			for (int i = 0; i < this.bottomItems.size(); i++) {
				SelectableGroup feedItem = this.bottomItems.get(i);
				if (feedItem.getNMIType() == type) {
					if (feedItem.getGroupID().equals(groupId)) {
						return feedItem;
					}
				}
			}
			return createNavItem(type);
		}
	}

	/**
	 * Row for a top menu entry; its group id is always null, which is how createFragmentForItem
	 * tells top entries from group entries.
	 */
	static class NavMenuTopItem implements GroupListItem {

		private NmiType type;
		private String title;
		private String name;
		private boolean selected = false;
		private int position = -1;

		public NavMenuTopItem(NmiType type, String title) {
			this.type = type;
			this.title = title;
		}

		public NavMenuTopItem(NmiType type, String title, int position) {
			this.type = type;
			this.title = title;
			this.position = position;
		}

		@Override
		public NmiType getNMIType() {
			return type;
		}

		@Override
		public String getName() {
			// The title is run through AppUtils.normalizeHomeStatus on the first call and the
			// result cached for later calls.
			if (name != null)
				return name;
			name = AppUtils.normalizeHomeStatus(this.title);
			return name;
		}

		@Override
		public String getImageLink() {
			return null;
		}
		
		@Override
		public Long getGroupID() {
			return null;
		}

		@Override
		public boolean isSelected() {
			return this.selected;
		}

		@Override
		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		@Override
		public String toString() {
			return "NavMenuTopItem: " + title;
		}

	}

	/**
	 * Feed sits at index 0 in both the full and the reduced type arrays.
	 */
	private static int getFeedPosition() {
		return 0;
	}
	
	/**
	 * Returns Profile's index in whichever menu setupContent builds: 0 in the profile-only menu, 1
	 * in the reduced one and 2 in the full one.
	 */
	public static int getProfilePosition() {
		if (AppUtils.isProspectiveUser())
			return 0;
		else if (reducedMenu)
			return 1;
		else
			return 2;
	}
	
	public static int getFavoritesPosition() {
		if (reducedMenu) {
			return 2;
		} else {
			return 3;
		}
	}
	
	public static int getSpotsPosition() {
		if (reducedMenu) {
			return 3;
		} else {
			return 4;
		}
	}
	
	private static int getContactsPosition() {
		if (reducedMenu) {
			return 0;
		} else {
			return 1;
		}
	}

	private static int getCalendarPosition() {
		if (reducedMenu) {
			return 1;
		} else {
			return 5;
		}
	}

	/**
	 * Maps a type to its top-menu index under the current reducedMenu value; types without a fixed
	 * top entry map to 1.
	 */
	public static int getPositionForType(NmiType type) {
		switch (type) {
		case Feed:
			return getFeedPosition();
		case Contacts:
			return getContactsPosition();
		case Calendar:
			return getCalendarPosition();
		case Profile:
			return getProfilePosition();
		case Favorites:
			return getFavoritesPosition();
		case Spots:
			return getSpotsPosition();
		default:
			return 1;
		}
	}

	/**
	 * Builds a detached top entry with its localized title and position left at -1; any type not
	 * listed yields a Feed entry.
	 */
	public static NavMenuTopItem createNavItem(NmiType type) {
		switch (type) {
		case Feed:
			return new NavMenuTopItem(NmiType.Feed, DCApplication
					.getInstance().getString(R.string.feed_title));
		case Contacts:
			return new NavMenuTopItem(NmiType.Contacts, DCApplication
					.getInstance().getString(R.string.contact_listing_title));
		case Favorites:
			return new NavMenuTopItem(NmiType.Favorites, DCApplication
					.getInstance().getString(R.string.contact_listing_activity_fav));
		case Spots:
			return new NavMenuTopItem(NmiType.Spots, DCApplication
					.getInstance().getString(R.string.group_home_top_groups));
		case Calendar:
			return new NavMenuTopItem(NmiType.Calendar, DCApplication
					.getInstance().getString(R.string.calendar_listing_title));
		case Profile:
			return new NavMenuTopItem(NmiType.Profile, DCApplication
					.getInstance().getString(R.string.contact_myprofile_title));
		default:
			return new NavMenuTopItem(NmiType.Feed, DCApplication
					.getInstance().getString(R.string.feed_title));

		}
	}

	/**
	 * Until setupListeners creates the adapter only index 0 is served, with the start screen from
	 * createFragment(true); other indices give null.
	 */
	@Override
	public Fragment getFragmentAt(int index) {
		if (adapter == null) {
			if (index == 0)
				return createFragment(true);
			else
				return null;
		}
		GroupListItem item = adapter.getItem(index);
		return createFragmentForItem(index, item);
	}

	@Override
	public void selectPosition(final int position) {
		// Stored even before the view exists; setupListeners applies it later through
		// updateSelection when it creates the adapter.
		selectedPosition = position;
		if (recyclerView != null)
			updateSelection();
	}
	
	// "header" items
	private boolean isSectionHeader(final int position) {
		// With no adapter or no entry at the position the row counts as a header, so onItemClick
		// ignores the click.
		if (adapter == null)
			return true;
		GroupListItem entry = adapter.getItem(position);
		if (entry == null)
			return true;
		return (entry.getNMIType() == NmiType.GroupName);
	}

	public boolean isProspective() {
		return userAccount.getOverallStatus() == UserAccountData.ProspectiveStatus.Prospective;
	}

	public static boolean isReducedMenu() {
		return reducedMenu;
	}

	enum ExtraKey {
		GroupId("GroupId"),
		GroupInfo(" group: ");

		String key;

		ExtraKey(String key) {
			this.key = key;
		}
	}

	/**
	 * Takes the fragment part after '#' of the viewer XML URL and combines it with the
	 * application's urlWithHash through AppUtils.withHashSuffix, storing the result back on the
	 * same object; does nothing when the application or its URL is null.
	 */
	private void applyViewerHash(RApplication application) {
		if (application == null) {
			return;
		}
		String urlString = application.getViewer_xml_url();
		if (urlString == null)
			return;
		Uri uri = Uri.parse(urlString);
		String fragment = uri.getFragment();
		application.setUrlWithHash(AppUtils.withHashSuffix(fragment, application.getUrlWithHash()));
	}

	/**
	 * A non-null item with a null group id is a top entry and is resolved by its type; anything
	 * else, null included, is resolved by position against bottomItems, not by the item passed in.
	 */
	public Fragment createFragmentForItem(int position, GroupListItem item) {
		if (item != null && item.getGroupID() == null) {
			String title = "";
			if (item.getNMIType() == NmiType.Feed) {
				AnalyticsTracker.logEvent(FEED_ENTERED);
				// With a single loaded group, feedSectionItems holds its Feed entry, and the feed
				// opens scoped to that entry's application ids and group.
				if (feedSectionItems != null && findItemOfType(feedSectionItems, NmiType.Feed) != null) { 
					ApplicationListParams param = (ApplicationListParams)findItemOfType(feedSectionItems, NmiType.Feed);
					title = getResources().getString(R.string.feed_title);
					return FeedListingFragment.newInstance(position, title, param.getApplicationIds(), param.getGroupID());
				}
				title = getResources().getString(R.string.feed_title);
				return FeedListingFragment.newInstance(position, title);
			} else if (item.getNMIType() == NmiType.Profile) {
				AnalyticsTracker.logEvent(PROFILE_ENTERED);
				title = getResources().getString(R.string.contact_myprofile_title);
				return ProfileFragment.newInstance(position, title);
			} else if (item.getNMIType() == NmiType.Contacts) {
				AnalyticsTracker.logEvent(CONTACTS_ENTERED);
				if (feedSectionItems != null && findItemOfType(feedSectionItems, NmiType.Contacts) != null) {
					// The section entry's name serves as both the screen title and the group name
					// argument.
					NamedItem param = (ApplicationListParams)findItemOfType(feedSectionItems, NmiType.Contacts);
					return ContactsListingFragment.newInstanceWithGroup(position, param.getName(), param.getGroupID(), param.getName());
				}
				title = getResources().getString(R.string.contact_listing_ab_title);
				return ContactsListingFragment.newInstance(position, title);
			} else if (item.getNMIType() == NmiType.Favorites) {
				AnalyticsTracker.logEvent(FAVORITES_ENTERED);
				title = getResources().getString(R.string.contact_listing_activity_fav);
				return FavoritesFragment.newInstance2(position, title);
			} else if (item.getNMIType() == NmiType.Spots) {
				AnalyticsTracker.logEvent(GROUP_LISTING_ENTERED);
				title = getResources().getString(R.string.group_home_top_groups);
				return GroupListingFragment.newInstance(position, title);
			} else if (item.getNMIType() == NmiType.Calendar) {
				AnalyticsTracker.logEvent(CALENDAR_ENTERED);
				if (feedSectionItems != null && findItemOfType(feedSectionItems, NmiType.Calendar) != null) {
					ApplicationListParams param = (ApplicationListParams)findItemOfType(feedSectionItems, NmiType.Calendar);
					title = getResources().getString(R.string.calendar_listing_title);
					return CalendarFragment.newInstance(position, title, param.getApplicationIds(), param.getGroupID());
				}
				title = getResources().getString(R.string.calendar_listing_title);
				return CalendarFragment.newInstance(position, title);
			}
		} else {
			// Positions inside the top menu, or an empty bottom list, fall back to the start
			// screen.
			if (bottomItems == null || bottomItems.size() == 0 || position < navItems.size()) {
				return createFragment(true);
			}
			// Example: with 4 nav items, position 6 reads bottomItems.get(2).
			SelectableGroup obj = bottomItems.get(position - navItems.size());
			// The group id map is attached only to the Feed and Calendar analytics events below.
			Map<String, String> map = new HashMap<>();
			map.put(ExtraKey.GroupId.key, "" + obj.getGroupID());
			// AppItem entries must be RApplication objects; every other branch casts the entry to
			// ApplicationListParams.
			if (obj.getNMIType() == NmiType.AppItem) {
				RApplication application = (RApplication)obj;
				// Runs before WebFragment is created, so the fragment receives the application
				// with the updated URL.
				applyViewerHash(application);
				Fragment fragment = WebFragment.newInstance(position, obj.getName(), application);
				AnalyticsTracker.logEvent(WEB_APP_ENTERED);
				return fragment;
			} else if (obj.getNMIType() == NmiType.Feed) {
				AnalyticsTracker.logEventWithParams(FEED_ENTERED, map);
				ApplicationListParams param = (ApplicationListParams)obj;
				return FeedListingFragment.newInstance(position, getResources().getString(R.string.feed_title), param.getApplicationIds(), param.getGroupID());
			}  else if (obj.getNMIType() == NmiType.Calendar) {
				AnalyticsTracker.logEventWithParams(CALENDAR_ENTERED, map);
				ApplicationListParams param = (ApplicationListParams)obj;
				return CalendarFragment.newInstance(position, getResources().getString(R.string.calendar_listing_title), param.getApplicationIds(), param.getGroupID());
			} else if (obj.getNMIType() == NmiType.Contacts) {
				AnalyticsTracker.logEvent(CONTACTS_ENTERED);
				NamedItem param = (ApplicationListParams)obj;
				return ContactsListingFragment.newInstanceWithGroup(position, param.getName(), param.getGroupID(), param.getName());
			} else if (obj.getNMIType() == NmiType.Checkin) {
				AnalyticsTracker.logEvent(SELF_CHECK_IN);
				ApplicationListParams param = (ApplicationListParams)obj;
				return SelfCheckinFragment.newInstance(position, getString(R.string.self_checkin_listing_title), param.getGroupID(), param.getApplicationIds());
			} else if (obj.getNMIType() == NmiType.CheckinAdmin) {
				AnalyticsTracker.logEvent(SELF_CHECK_IN_ADMIN);
				ApplicationListParams param = (ApplicationListParams)obj;
				return SelfCheckinAdminFragment.newInstance(position, getString(R.string.self_checkin_listing_title), param.getGroupID(), param.getApplicationIds(), param.getSelectedApplicationIds());
			} else if (obj.getNMIType() == NmiType.QRCode) {
				AnalyticsTracker.logEvent(QRCodeMC);
				ApplicationListParams param = (ApplicationListParams)obj;
				return QrCodeMembershipFragment.newInstance(position, param.getGroupID(), param.getTitle());
			}
		}
		// Unmatched types, group heading rows among them, open the start screen.
		return createFragment(true);
	}

	/**
	 * Linear scan returning the first entry of the type; a null list or no match gives null.
	 */
	public <T extends GroupListItem> GroupListItem findItemOfType(List<T> items, NmiType type) {
		if (items == null) {
			return null;
		}
		for (T item : items) {
			if (item.getNMIType() == type) {
				return item;
			}
		}
		return null;
	}
	

	/**
	 * Applies a GetGroupApplications result: chooses the menu variant from how many groups came
	 * back, splits a single group's Feed, Contacts and Calendar entries into feedSectionItems,
	 * rebuilds the menu and adapter, then opens any pending screen and syncs the selection with
	 * the shown screen.
	 */
	protected void onGroupApplicationsLoaded(FeedListRequest result) {
		// Because && binds tighter than ||, the result is applied when it succeeded and either is
		// restricted, or the current bottom list is empty and the returned list is non-null and
		// empty; otherwise only the steps after this block run.
		if (result.isSuccessful() && (result.isRestricted() || bottomItems.size() == 0 && result.getItems() != null && result.getItems().size() == 0)) {
			// Reset to false first, so the first branch below is taken whenever more than one
			// group is present.
			reducedMenu = false;
			bottomItems = result.getItems();
			// The count is capped at 2, enough to tell no group, one group and several apart.
			int groupCount = countGroupItems(bottomItems);
			if (groupCount > 1 && !reducedMenu) {
				// multiple apps with groups: drop the Feed/Contacts/Calendar section
				feedSectionItems = null;
				switchToReducedMenu();
			} else if (groupCount == 1) {
				// single group: move its Feed/Contacts/Calendar entries into their own section
				feedSectionItems = new ArrayList<SelectableGroup>();
				// Drops index 0 on the basis that the single group's heading comes first.
				bottomItems.remove(0); // get rid of the group heading entry
				// Only the first entry of each type is moved.
				moveItemOfType(feedSectionItems, bottomItems, NmiType.Feed); // pick feed entries
				moveItemOfType(feedSectionItems, bottomItems, NmiType.Contacts); // and Contacts entries
				moveItemOfType(feedSectionItems, bottomItems, NmiType.Calendar); // add Calendar entries
			} else if (groupCount == 0) {
				reducedMenu = true;
			}

			// Rebuilds navItems for the menu variant chosen above.
			setupContent();

			// bottomItems is the same list object as result.getItems(), so the removals above show
			// here; a single group returning only heading, Feed, Contacts and Calendar leaves size
			// 0, and restoreSelection runs directly instead of the hash task.
			if (result.getItems() != null && result.getItems().size() > 0) {
				// When this task completes, onTaskCompleted calls restoreSelection.
				navController.launchTask(
						new UpdateHashForBottomAppsTask(result.getItems(), getName(), navController.getContactId2(),
								navController.getToken()));
			} else {
				restoreSelection();
			}
		}
		// Handled whether or not the result above was applied.
		if (pendingScreenName != null) {
			final NmiType type = NmiType.parse(pendingScreenName);
			int position;
			GroupListItem item;

			if (pendingGroupId != null) {
				position = findGroupItemPosition(type, pendingGroupId);
				item = findGroupItem(type, pendingGroupId);
			} else {
				position = getPositionForType(type);
				item = createNavItem(type);
			}
			pendingScreenName = null;
			pendingGroupId = null;
			final Fragment fragment = createFragmentForItem(position, item);
			if (fragment != null)
				navController.showFragment(fragment, null);
		}

		// The shown screen's position replaces the stored selection and drives the title.
		final FragmentCallbacks dataSource = navController
				.getDataSource();
		if (dataSource != null) {
			selectedPosition = dataSource.getPosition();
			selectPosition(selectedPosition);
		}

		if (navController != null)
			navController.setTitleRes(selectedPosition);

		// Runs last so the rebuilt adapter reflects the menu, bottom items and selection set
		// above.
		setupListeners();
	}

	/** Marks the selected position in the adapter if it is within range. **/
	protected void updateSelection() {
		// Example: with 4 nav items and 6 bottom items, positions 0 to 9 are marked; with no
		// bottom list only 0 to 3.
		if (selectedPosition >= 0) {
			if (navItems != null) {
				if (bottomItems == null) {
					if (selectedPosition < navItems.size())
						adapter.setItemSelected(selectedPosition, true);
				} else {
					if (selectedPosition < navItems.size()
							+ bottomItems.size())
						adapter.setItemSelected(selectedPosition, true);
				}
			}
		}
	}

	/**
	 * Moves the first entry of the type from one list to the other; nothing changes when none is
	 * found.
	 */
	public void moveItemOfType(List<SelectableGroup> thisOne, List<SelectableGroup> fromThisOne, NmiType type) {
		GroupListItem item = findItemOfType(fromThisOne, type);
		if (item != null) {
			thisOne.add((SelectableGroup)item);
			fromThisOne.remove(item);
		}
	}

	/**
	 * While editing, the start screen is rebuilt and shown; otherwise the selection is moved to
	 * the row whose name matches the title of the screen being shown.
	 */
	protected synchronized void restoreSelection() {
		if (navController == null)
			return;

		if (navController.isEditing()) {
			Fragment fragment = createFragment(true);
			if (fragment != null) {
				// Set the position of the selected navigation item
				selectedPosition = ((FragmentCallbacks)fragment).getPosition();
				navController.setTitleRes(selectedPosition);
				navController.showFragment(fragment, null);
			}
		} else {
			FragmentCallbacks dataSource = navController.getDataSource();
			if (dataSource == null || adapter == null)
				return;
			if (dataSource.getPosition() < 0)
				return;

			// Change the position if different page is being visualized
			GroupListItem item = adapter.getItem(dataSource.getPosition());
			if (item == null)
				return;
			if (item.getName().equalsIgnoreCase(dataSource.getTitle()))
				return;
			Pair<Integer, GroupListItem> locationPair = adapter.findItemByNameAndGroup(
					item.getGroupID(), dataSource.getTitle());
			if (locationPair != null) {
				selectPosition(locationPair.first);
				navController.setTitleRes(locationPair.first);
			}
		}
	}

	@Override
	public void refresh() {
		// Both refresh and reload force a new bottom items load.
		refreshContent(true);
	}

	@Override
	public void reload() {
		refreshContent(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// More than one top-level group starts with the reduced menu; the flag is static, so every
		// instance sees it.
		reducedMenu = AppDatabase.shared().groupModel().getTopLevelGroupsCount() > 1;
	}

	@Override
	public void onGroupsSyncCompletedUIThread() {
		refreshContent(true);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
		// Clicks act only while the controller is active and has a pending result.
		if (navController.isActive() && navController.hasPendingResult()) {
			// skip "headers"
			if (isSectionHeader(position))
				return;
			selectedPosition = position;
			updateSelection();

			final GroupListItem entry = adapter.getItem(position);
			Fragment fragment = null;
			// Only replace the Fragment if the host is open in the one pane
			// layout
			if (!navController.isBusy()) {
				fragment = createFragmentForItem(position, entry);
			}

			// When the controller is busy the fragment stays null and replaceFragment receives
			// null.
			navController.replaceFragment(position, fragment);
		}
	}

	@Override
	public void onTaskCompleted(TaskResult result) {
		switch (result.getTaskType()) {
		case GetGroupApplications:
			onGroupApplicationsLoaded((FeedListRequest)result);
			break;
		case UpdateHashForBottomApps:
			restoreSelection();
			break;
		default:
			break;
		}
	}

	@Override
	public BaseParams packState() {
		GroupListParams data = new GroupListParams();
		data.feedItems = bottomItems;
		data.selectedItems = feedSectionItems;
		data.groups = groups;
		return data;
	}

	@Override
	protected synchronized void refreshContent(boolean forceIn) {
		if (navController == null) {
			return;
		}
		if (recyclerView == null) {
			return;
		}
		boolean force = forceIn;
		force = force || bottomItems == null || bottomItems.size() == 0;
		if (!force) {
			return;
		}
		Log.v("NavigationListFragment", "Launching task to get bottom items");
		if (bottomItems == null) {
			// Gives the task a non-null list, which is also the list onGroupApplicationsLoaded
			// reads when checking the current size.
			bottomItems = new ArrayList<>();
		}
		GroupApplicationsTask task = new GroupApplicationsTask(getName(), bottomItemTypes, bottomItems);
		navController.launchTask(task);
	}

	@Override
	protected void setupContent() {
		List<String> titles;
		NmiType[] types;
		if (isProspective()) {
			final String title = getString(R.string.contact_myprofile_title);
			titles = new ArrayList<>();
			titles.add(title);
			types = profileOnlyMenuTypes;
		} else if (reducedMenu) {
			titles = Arrays.asList(getActivity().getResources().getStringArray(
					R.array.nav_drawer_screens_reduced));
			types = reducedMenuTypes;
		} else {
			titles = Arrays.asList(getActivity().getResources().getStringArray(
					R.array.nav_drawer_screens));
			types = fullMenuTypes;
		}
		navItems = new ArrayList<>(titles.size());
		for (int i = 0; i < titles.size(); i++) {
			final String title = titles.get(i);
			// types[i] is indexed by title index, so a string array longer than its types array
			// would run past the end.
			final NavMenuTopItem item = new NavMenuTopItem(types[i], title, i);
			navItems.add(item);
		}
	}

	@Override
	protected void applyRestoredData(GroupListParams data) {
		bottomItems = data.feedItems;
		groups = data.groups;
		feedSectionItems = data.selectedItems;
	}

	private int countGroupItems(List<SelectableGroup> feedItems) {
		int count = 0;
		// Counting stops once 2 group headings are found.
		for (int i = 0; i < feedItems.size(); i++) {
			if (count < 2) {
				if (feedItems.get(i).getNMIType() == NmiType.GroupName)
					count++;
			} else
				break;
		}
		return count;
	}

	/**
	 * Sets the flag, rebuilds navItems and a fresh adapter, then notifies it.
	 */
	private void switchToReducedMenu() {
		reducedMenu = true;
		setupContent();
		setupListeners();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected synchronized void onUserAccountChanged(UserAccountData userAccount) {
		super.onUserAccountChanged(userAccount);
		// The adapter takes the account, so it is rebuilt with the new one.
		setupListeners();
	}

	/**
	 * Create a fragment to be used when navigating through the application.
	 */
	@Override
	public Fragment createFragment(boolean fullStartup) {
		// Whether the user is prospective picks between the two start paths below.
		boolean isProspective = isProspective();

		// Once the adapter exists, a stored home-page group takes priority over every other start
		// screen, for prospective users too.
		Pair<Long, String> homePageGroupsIds = AppUtils.getHomePageGroups();
		if (homePageGroupsIds != null && adapter != null) {
			Pair<Integer, GroupListItem> item = adapter.findItemByNameAndGroup(
					homePageGroupsIds.first, homePageGroupsIds.second);
			if (item != null) {
				return createFragmentForItem(item.first, item.second);
			}
		}
		// Without fullStartup the profile opens; with it the feed opens, scoped to the single
		// group's Feed entry when feedSectionItems holds one.
		if (!isProspective) {
			if (!fullStartup) {
				return createProfileFragment();
			} else {
				AnalyticsTracker.logEvent(FEED_ENTERED);
				if (feedSectionItems == null)
					return createFeedFragment();
				else {
					ApplicationListParams param = (ApplicationListParams)findItemOfType(feedSectionItems, NmiType.Feed);
					if (param == null)
						return createFeedFragment();
					else
						return FeedListingFragment.newInstance(getFeedPosition(),
								getResources().getString(R.string.feed_title),
								param.getApplicationIds(), param.getGroupID());
				}
			}
		} else {
			// Prospective users need the adapter to search rows by name, trying "home" and then
			// "access website"; with neither found, Profile opens at position 0, its index in the
			// profile-only menu.
			if (adapter == null)
				return null;
			Pair<Integer, GroupListItem> entryPair = adapter
					.findItemByName("home");
			if (entryPair == null) {
				entryPair = adapter.findItemByName("access website");
			}
			if (entryPair == null) {
				// return profile for now.
				NavMenuTopItem item = createNavItem(NmiType.Profile);
				return createFragmentForItem(0, item);
			} else {
				return createFragmentForItem(entryPair.first, entryPair.second);
			}
		}
	}

	public Fragment createFeedFragment() {
		return FeedListingFragment.newInstance(getFeedPosition(), getResources()
				.getString(R.string.feed_title));
	}

	public Fragment createProfileFragment() {
		return ProfileFragment.newInstance(getProfilePosition(), getResources()
				.getString(R.string.contact_myprofile_title));
	}

	@Override
	protected void setupListeners() {
		// A new adapter is created on every call; while the view is absent nothing happens and
		// adapter keeps its previous value.
		if (recyclerView != null) {
			adapter = new NavListAdapter(getActivity(), navController, navItems,
					bottomItems, this, userAccount);
			recyclerView.setAdapter(adapter);
			updateSelection();
		}
	}

	@Override
	public String getName() {
		// Passed to both tasks launched by this class.
		return "NavigationListFragment";
	}

}

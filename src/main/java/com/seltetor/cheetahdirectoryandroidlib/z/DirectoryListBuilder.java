/*
 * Builds list screens by stacking inflated separator views and row adapters into one
 * ConcatenatedAdapter, in the order the sections should appear, and then handing that container to
 * a ListFragment or its ListView. The builders read shared app state such as the DCApplication
 * singleton (cached contact and login state), DirectoryCache, FeatureQueries and GroupQueries.
 * Each builder creates a fresh container, so calling one again replaces the whole list rather than
 * appending to it. The remaining static helpers fade a view's alpha and swap the fragment shown in
 * content_frame through a FragmentTransaction that is committed at once.
 */
package com.seltetor.cheetahdirectoryandroidlib.z;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import com.seltetor.cheetahdirectoryandroidlib.AnimResources;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.FragmentHistory;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ComplexAttributeAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.DirectoryElementAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.GroupJoinAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.GroupToggleAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.GroupedTextAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.PrivacyOptionsAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.AttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactAttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryCache;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.GroupQueries;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeEntry;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupHomeFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ProfileFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupPrivacyFragment;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.FeatureQueries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every separator here is inflated with a null parent and then added to the container, which is
 * the pattern this lint warning flags.
 */
@SuppressLint("InflateParams")
public class DirectoryListBuilder {

	/**
	 * Unlike buildDirectoryAdapter, each attribute gets its own single-row
	 * ComplexAttributeAdapter, and userCapableAttr is passed to every one of them.
	 */
	public static void buildContactsAdapter(
			final ProfileFragment fragment,
			final List<AttributeGroup2> attributeGr,
			final List<Group> spotGroups,
			final Map<String, Boolean> userCapableAttr) {

		// Building an item adapters list
		ConcatenatedAdapter container = new ConcatenatedAdapter();
		LayoutInflater mInflater = LayoutInflater.from(fragment.getActivity());

		ContactAndProps contactAndProps = DCApplication.getInstance().getContactAndProps();

		// Passed groups win only when non-empty; a null or empty attributeGr falls back to
		// grouping the cached contact's attributes, and if no contact is cached the attribute
		// section is skipped.
		List<AttributeGroup2> primaryAttributes = (attributeGr != null
				&& attributeGr.size() > 0)
				? attributeGr
				: (contactAndProps != null)
				? AttributeLoader.groupAttributes(contactAndProps.getAttributes())
				: null;

		if (primaryAttributes != null) {
			String previousGroupName = "";

			for (AttributeGroup2 groupedList : primaryAttributes) {
				List<ComplexAttribute> listItems = groupedList.attributes;

				if (listItems != null && listItems.size() > 0) {
					for (ComplexAttribute item : listItems) {
						// Each item is wrapped in a new one-element list, so a group of three
						// attributes yields three adapters in the container.
						List<ComplexAttribute> itemContainer = new ArrayList<>();
						itemContainer.add(item);

						if (!groupedList.name.equalsIgnoreCase(previousGroupName)) {
							previousGroupName = groupedList.name;
						}

						container.addAdapter(new ComplexAttributeAdapter(
								fragment.getActivity(),
								Layout.contact_attribute_item,
								itemContainer,
								userCapableAttr));
					}
				}
			}
		}

		// The spots header and its toggle adapter are added only together and only when there is
		// at least one spot group, so no empty header appears.
		if (spotGroups != null && spotGroups.size() > 0) {
			View spot = mInflater.inflate(Layout.border_contact, null);
			((TextView) spot.findViewById(ViewIds.alpha_contact)).setText(fragment.getResources().getString(StringIds.separator_spots));
			container.addView(spot);
			container.addAdapter(new GroupToggleAdapter(fragment.getActivity(), false, spotGroups, Layout.group_toplevel_item, Layout.group_toplevel_item));
		}
		fragment.setListAdapter(container);
	}

	/**
	 * Builds three optional sections in a fixed order: attributes, then positions, then spots.
	 * Each non-empty attribute group becomes one adapter covering its whole list. No capability
	 * map is passed, and there is no fallback to the cached contact.
	 */
	public static void buildDirectoryAdapter(
			final ListFragment fragment,
			final List<AttributeGroup2> attributeGr,
			final List<Group> spotGroups,
			final Map<String, Map<String, List<String>>> positions) {

		// Building an item adapters list
		ConcatenatedAdapter container = new ConcatenatedAdapter();
		LayoutInflater mInflater = LayoutInflater.from(fragment.getActivity());

		if (attributeGr != null) {
			for (AttributeGroup2 groupedList : attributeGr) {
				List<ComplexAttribute> listItems = groupedList.attributes;

				if (listItems != null && listItems.size() > 0) {
					container.addAdapter(new ComplexAttributeAdapter(
							fragment.getActivity(),
							Layout.contact_attribute_item,
							listItems,
							null));
				}
			}
		}

		// Position keys have the form "name##id"; a key's rows are shown only when its id is in
		// this feature set, and the whole section is skipped if the set or the map is empty.
		Set<String> userCapableAttr = FeatureQueries.getContactsShowPositionGroupIds();
		if (userCapableAttr.size() > 0 && positions != null && positions.size() > 0) {
			View position = mInflater.inflate(Layout.border_contact, null);
			((TextView) position.findViewById(ViewIds.alpha_contact)).setText(fragment.getResources().getString(StringIds.contact_separator_positions));
			container.addView(position);

			// The keys are copied and sorted so sections come out in string order whatever the
			// map's iteration order; "Sales##12" and "Admin##7" are listed Admin first.
			int length = positions.size();
			String[] keys = new String[length];
			positions.keySet().toArray(keys);
			Arrays.sort(keys);

			for (int i = 0; i < length; i++) {
				String locationGroup = keys[i];
				// A key without "##" gives a null id here.
				String orgId = getSecondSegment(locationGroup);
				if (userCapableAttr.contains(orgId)) {
					// For "Sales##12" with "12" enabled, a sub-header titled "Sales" is added,
					// followed by a GroupedTextAdapter over that key's map.
					View subSeparator = mInflater.inflate(Layout.list_item_separator4, null);
					((TextView) subSeparator.findViewById(ViewIds.item_title))
							.setText(getFirstSegment(locationGroup));// Enter group name (first part)
					container.addView(subSeparator);
					Map<String, List<String>> positionData = positions.get(locationGroup);
					container.addAdapter(new GroupedTextAdapter(
							fragment.getActivity(), positionData,
							Layout.contact_positions_item));
				}
			}
		}
		if (spotGroups != null && spotGroups.size() > 0) {
			View spot = mInflater.inflate(Layout.border_contact, null);
			((TextView) spot.findViewById(ViewIds.alpha_contact)).setText(fragment.getResources().getString(StringIds.contact_separator_spots));
			container.addView(spot);
			container.addAdapter(new GroupToggleAdapter(fragment.getActivity(), false, spotGroups, Layout.group_toplevel_item, Layout.group_toplevel_item));
		}
		fragment.setListAdapter(container);
	}

	/**
	 * Builds the editable groups screen: two privacy sections when logged out, then the spots
	 * list, then any new spots, and then wires row clicks. The click listener reads the ListView,
	 * so the fragment's view must already exist when this runs.
	 */
	public static void buildGroupsAdapter(final ProfileFragment fragment, final List<Group> spotGroups, final Context context) {

		final ConcatenatedAdapter container = new ConcatenatedAdapter();
		// The inflater comes from the passed context rather than the fragment's activity.
		final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The directory and calendar privacy sections appear only when the application reports the
		// user as logged out, each under its own header.
		if (DCApplication.getInstance().isLoggedOut()) {
			//Directory-Privacy Options
			View separatorItem = mInflater.inflate(Layout.border_contact, null);
			((TextView) separatorItem.findViewById(ViewIds.alpha_contact)).setText(fragment.getString(StringIds.separator_privacy_options));
			container.addView(separatorItem);
			container.addAdapter(new PrivacyOptionsAdapter(fragment.getActivity(), PrivacyOptionsAdapter.PrivacyOptionType.Directory));

			//Calendar-Privacy Options
			separatorItem = mInflater.inflate(Layout.border_contact, null);
			((TextView) separatorItem.findViewById(ViewIds.alpha_contact)).setText(fragment.getString(StringIds.separator_calendar_privacy));
			container.addView(separatorItem);
			container.addAdapter(new PrivacyOptionsAdapter(fragment.getActivity(), PrivacyOptionsAdapter.PrivacyOptionType.Calendar));
		}

		View spotSeparatorItem = mInflater.inflate(Layout.border_contact, null);
		((TextView) spotSeparatorItem.findViewById(ViewIds.alpha_contact)).setText(fragment.getResources().getString(StringIds.separator_spots));
		container.addView(spotSeparatorItem);
		container.addAdapter(new GroupToggleAdapter(fragment.getActivity(), true, spotGroups, Layout.group_edit_item));

		// Called after the spots adapter so new spots are listed below the existing ones.
		addNewSpotSection(mInflater, fragment, container);

		fragment.setListAdapter(container);
		fragment.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

				// With no fragment controller there is nowhere to show the next screen, so the tap
				// is ignored.
				if (fragment.getFragmentController() == null) {
					return;
				}

				// The list position is shifted down by one before lookup; tapping list row 3 reads
				// container item 2. Rows that are not a Group, such as headers, privacy options or
				// join entries, do nothing.
				Object element = container.getItem(position - 1);
				if (element instanceof Group) {
					Group item = (Group) container.getItem(position - 1);// Minus because of header view
					// The new screen gets the current position and the next one, plus the tapped
					// group's id and name.
					GroupPrivacyFragment profile = GroupPrivacyFragment.newInstance(fragment.getPosition(), fragment.getPosition() + 1, item.getGroupId(), item.getName());

					fragment.getFragmentController().showFragment(profile, profile.getName());
				}
			}
		});
	}

	/**
	 * Fills the fragment's ListView with group rows. A non-null rootGroup means the fragment is
	 * cast to GroupHomeFragment to title the header, so callers passing a root group must pass
	 * that fragment type.
	 */
	public static void populateGroupList(
			final ListFragment fragment,
			final int layoutId,
			final Group rootGroup,
			final List<Group> subGroupEntries) {
		Resources resources = fragment.getActivity().getResources();

		LayoutInflater mInflater = (LayoutInflater)
				fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Below is the complete list that is going to be concatenated.
		ConcatenatedAdapter container = new ConcatenatedAdapter();

		boolean groupHome = fragment instanceof GroupHomeFragment;

		// With null or no entries nothing is added, so the list has no rows and the empty view set
		// at the end can take their place.
		if (subGroupEntries != null && subGroupEntries.size() > 0) {
			// Groups exist, so display list
			if (rootGroup != null) {
				View itemSeparator = mInflater.inflate(Layout.list_item_separator, null);
				((TextView) itemSeparator.findViewById(ViewIds.item_title))
						.setText(resources.getString(StringIds.group_home_list) + " " + ((GroupHomeFragment) fragment).getGroup().getName());
				container.addView(itemSeparator);
				container.addAdapter(new GroupToggleAdapter(fragment.getActivity(), true, subGroupEntries, layoutId));
			} else {
				// With no root group, each assigned group is expanded into its own subgroups; the
				// flag passed to the query is true only when more than one group is assigned.
				boolean hasRootGroup = subGroupEntries.size() > 1;// More than 1 group assigned

				for (Group subgroup : subGroupEntries) {
					List<Group> entries = GroupQueries.getSubGroups(subgroup.getGroupId(), hasRootGroup);
					if (entries != null && entries.size() > 0) {
						// A single assigned group shows its subgroups without a header; with
						// several, each block is headed by its group's name.
						if (subGroupEntries.size() > 1) {
							View subSeparator = mInflater.inflate(Layout.list_item_separator_colored, null);
							((TextView) subSeparator.findViewById(ViewIds.item_title))
									.setText(resources.getString(StringIds.group_home_list) + " " + subgroup.getName());
							container.addView(subSeparator);
						}
						container.addAdapter(new GroupToggleAdapter(fragment.getActivity(), false, entries, layoutId, Layout.group_sub_item_mc));
					} else {
						// NO Subgroups
						View subSeparator = mInflater.inflate(Layout.list_item_separator_colored, null);

						((TextView) subSeparator.findViewById(ViewIds.item_title))
								.setText(resources.getString(StringIds.group_home_list) + " " + subgroup.getName());
						container.addView(subSeparator);

						// A group with no subgroups always gets a header plus a placeholder row
						// that shows a wait message while a sync is running and a no-groups
						// message otherwise.
						View noGroups = mInflater.inflate(Layout.list_item_separator2, null);
						TextView noGroupText = ((TextView) noGroups.findViewById(ViewIds.item_title));
						if (SyncHelper.isSyncRunning(fragment.getActivity())) {
							noGroupText.setText(resources.getString(StringIds.sync_please_wait));
						} else {
							noGroupText.setText(resources.getString(StringIds.groups_no_groups));
						}
						container.addView(noGroups);
					}
				}
			}
		}

		// The adapter is set on the ListView itself, and the empty view is looked up in the
		// fragment's view, which must therefore already be created.
		ListView list = fragment.getListView();

		list.setAdapter(container);
		list.setEmptyView(fragment.getView().findViewById(android.R.id.empty));
	}

	/**
	 * Adds the new spots section only when the cache returns at least one entry; a null or empty
	 * result leaves the container unchanged.
	 */
	private static void addNewSpotSection(LayoutInflater mInflater, ProfileFragment fragment, ConcatenatedAdapter container) {
		List<StampedValue> addedOrgDirectoryEntries = DirectoryCache.loadEntries();

		if (addedOrgDirectoryEntries != null && addedOrgDirectoryEntries.size() != 0) {
			View spotSeparatorItem = mInflater.inflate(Layout.border_contact, null);
			((TextView) spotSeparatorItem.findViewById(ViewIds.alpha_contact)).setText(DCApplication.getContext().getResources().getString(StringIds.new_spots_label));
			container.addView(spotSeparatorItem);
			// The fragment is passed to the join adapter along with the cached entries.
			container.addAdapter(new GroupJoinAdapter(fragment.getActivity(), Layout.group_edit_new_spot_item, addedOrgDirectoryEntries, fragment));
		}
	}

	/**
	 * Builds the private-group list with one header whose title is taken from the first entry,
	 * followed by one single-row DirectoryElementAdapter per entry. A null or empty list returns
	 * before any adapter is set, leaving the fragment's current adapter in place.
	 */
	public static void addPrivateGroups(GroupPrivacyFragment fragment, List<AttributeEntry> attributeElements, Resources resources, ContactAttributeLoader loader) {

		if (attributeElements == null || attributeElements.size() == 0)
			return;

		Context context = fragment.getActivity();
		ConcatenatedAdapter container = new ConcatenatedAdapter();
		LayoutInflater mInflater = (LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View separator = mInflater.inflate(Layout.private_group_separator, null);
		((TextView) separator.findViewById(ViewIds.group_name))
				.setText(attributeElements.get(0).title);
		container.addView(separator);

		for (AttributeEntry entry : attributeElements) {
			List<AttributeEntry> itemContainer = new ArrayList<>();
			itemContainer.add(entry);

			container.addAdapter(new DirectoryElementAdapter(
					fragment,
					Layout.private_group_item,
					itemContainer,
					loader));
		}

		fragment.setListAdapter(container);
	}

	/**
	 * Returns the text after the first "##", or null when it is missing: "Sales##12" gives "12",
	 * while "Sales" and "Sales##" give null because split drops trailing empty parts and index 1
	 * is then out of bounds. A null input is caught the same way.
	 */
	private static String getSecondSegment(String positionGroup) {
		String result = null;

		try {
			result = positionGroup.split("##")[1];
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Returns the text before the first "##", or the whole string if there is none; the exception
	 * handler turns a null input into a null result.
	 */
	private static String getFirstSegment(String positionGroup) {
		String result = null;

		try {
			result = positionGroup.split("##")[0];
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * With a single target value, ObjectAnimator starts from the object's current alpha, so
	 * calling this on a visible view does nothing visible; the object needs an alpha setter for
	 * the animation to apply.
	 */
	public static void fadeIn(Object view) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f);
		animator.setDuration(300);
		animator.start();
	}

	/**
	 * Animates alpha to 0 over 300 ms from its current value; the view stays laid out and only
	 * becomes transparent.
	 */
	public static void fadeOut(Object view) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f);
		animator.setDuration(300);
		animator.start();
	}

	/**
	 * Replaces whatever is in content_frame and records the change on the back stack under the
	 * same tag, so Back restores the previous fragment with the close animations.
	 */
	public static void openFragment(Fragment frag, FragmentManager fManager, String FRAGMENT_TAG, FragmentCallbacks callback) {
		FragmentTransaction transaction = fManager.beginTransaction();

		//Setup custom animations
		transaction.setCustomAnimations(
				AnimResources.activity_open_enter,
				AnimResources.activity_open_exit,
				AnimResources.activity_close_enter,
				AnimResources.activity_close_exit);

		transaction.replace(ViewIds.content_frame, frag, FRAGMENT_TAG);
		transaction.addToBackStack(FRAGMENT_TAG);

		// commit() runs the transaction asynchronously, and calling it after the host has saved
		// its state throws IllegalStateException.
		transaction.commit();
	}

	/**
	 * With pop true, forward enter and exit use no animation and only the back-navigation fades
	 * are set. With saveToBackStack false, the previous fragment is not kept for Back.
	 */
	public static void replaceFragmentWithFade(Fragment frag, FragmentManager fManager, String FRAGMENT_TAG, boolean pop, boolean saveToBackStack) {
		FragmentTransaction transaction = fManager.beginTransaction();

		//Setup custom animations
		if (pop) {
			transaction.setCustomAnimations(0, 0, AnimResources.fade_in_pop, AnimResources.fade_out_pop);
		} else {
			transaction.setCustomAnimations(
					AnimResources.fade_in,
					AnimResources.fade_out,
					AnimResources.fade_in_pop,
					AnimResources.fade_out_pop);
		}

		transaction.replace(ViewIds.content_frame, frag, FRAGMENT_TAG);
		if (saveToBackStack) {
			transaction.addToBackStack(FRAGMENT_TAG);
		}

		transaction.commit();
	}

	/**
	 * Same transaction as replaceFragmentWithFade, but it never calls addToBackStack; history is
	 * tracked by pushing the callback onto FragmentHistory instead.
	 */
	public static void replaceFragmentWithFadeCallback(Fragment frag, FragmentManager fManager, String FRAGMENT_TAG, boolean pop, boolean saveToBackStack, FragmentHistory history, FragmentCallbacks callback) {
		FragmentTransaction transaction = fManager.beginTransaction();

		//Setup custom animations
		if (pop) {
			transaction.setCustomAnimations(0, 0, AnimResources.fade_in_pop, AnimResources.fade_out_pop);
		} else {
			transaction.setCustomAnimations(
					AnimResources.fade_in,
					AnimResources.fade_out,
					AnimResources.fade_in_pop,
					AnimResources.fade_out_pop);
		}
		transaction.replace(ViewIds.content_frame, frag, FRAGMENT_TAG);
		// The callback is recorded only when saving is requested and both the callback and the
		// history are present; otherwise the replacement leaves no history entry.
		if (saveToBackStack && callback != null && history != null) {
			history.push(callback);
		}

		transaction.commit();
	}
}

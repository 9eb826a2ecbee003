/*
 * Shows the contact directory as a paged list with a letter index for fast scrolling, narrowed by
 * a search box and by the values chosen in ContactsFilterFragment. applyState wires up the views
 * and the SearchView, then calls refreshList. refreshList builds a new adapter and calls loadData,
 * which observes per-letter stats and, once they arrive, the matching contacts. applyStats and
 * showContacts then hand both to the adapter. Filter results arrive in onRightMenuResult as four
 * strings, and every filter or query change goes through refreshList. The scroll position is kept
 * in the fragment arguments from onStop until the next showContacts.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.ContactsAdapter;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ContactsStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.view.fastscroll.FastScrollRecyclerView;
import com.seltetor.cheetahdirectoryandroidlib.view.fastscroll.FastScrollRecyclerViewItemDecoration;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.ContactsViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsListingFragment
		extends	BaseCheetahFragmentCore<BaseParams>
		implements
		SearchView.OnSuggestionListener, SearchView.OnQueryTextListener,
		ContactsAdapter.OnContactClickListener {

	/**
	 * Selects which placeholder setLoadState shows: the progress bar or the empty-message text.
	 */
	protected enum LoadState {
		ToPB,
		ToText
	}

	/**
	 * Parsed from the comma-separated strings passed to onRightMenuResult. loadData uses only the
	 * smallest id in each array, and null turns that filter off; for groups, groupFilterId is used
	 * instead.
	 */
	protected Long[] groupIds;
	protected Long[] positionIds, positionGroupIds;

	private ContactsAdapter contactsAdapter;
	private FastScrollRecyclerView recyclerView;
	private SearchView searchView;
	/**
	 * The current LiveData sources are kept so their observers on the host activity can be removed
	 * before a new query is observed.
	 */
	private LiveData<androidx.paging.PagedList<ComplexContact>> contactsData;
	private LiveData<List<ContactsStats>> statsData;
	private ComplexContact selectedContact;

	/**
	 * Set when the fourth right-menu entry is non-null, and passed on to both view-model queries.
	 */
	protected boolean filterActive = false;
	protected String token;
	protected Long sourceId;
	private TextView emptyInfo;
	private ProgressBar loadingBar;
	private View emptyView;
	private String query;
	private boolean showGroups;

	private String groupName = null;
	protected Long groupFilterId = null;

	private boolean fetchPending = false;

	/**
	 * The last stats list whose positions applyStats made cumulative. refreshList resets it to
	 * null.
	 */
	private List<?> statsList;

	/**
	 * An unparsable entry becomes -1 instead of failing the whole array: splitting "3,x,7" gives
	 * [3, -1, 7]. A null array gives null.
	 */
	private Long[] parseIds(String[] ids) {
		if (ids == null)
			return null;
		Long[] fids = null;

		fids = new Long[ids.length];
		for (int i = 0; i < ids.length; i++) {
			try {
				fids[i] = Long.parseLong(ids[i]);
			} catch (Exception e) {
				fids[i] = -1l;
			}
		}

		return fids;
	}

	/**
	 * Returns Long.MAX_VALUE for an empty array. A -1 from parseIds beats every real id, so [3,
	 * -1, 7] gives -1.
	 */
	private Long minId(Long[] ids){
		Long min = Long.MAX_VALUE;
		for (Long l : ids){
			if (l < min)min = l;
		}
		return min;
	}

	/**
	 * Reads the first display-text column of the suggestion row at position through the
	 * SearchView's cursor adapter.
	 */
	private String getSuggestionText(int position) {
		Cursor cursor = ((Cursor) searchView.getSuggestionsAdapter().getItem(position));
		return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
	}

	/**
	 * Turns each letter's position into an absolute list offset by adding the previous letter's
	 * already adjusted position and row count. With A(0, 3), B(0, 2), C(0, 4) as (position,
	 * rowcount), B becomes 3 and C becomes 5. The stats are changed in place, and the contacts
	 * observer calls this again with the same list whenever contacts change. The check against
	 * statsList therefore keeps a second pass from shifting them again.
	 */
	private void applyStats(List list, final androidx.paging.PagedList<ComplexContact> contacts) {
		if (controller == null)
			return;
		HashMap<String, ContactsStats> stats = new HashMap<>();
		for (int i = 0; i < list.size(); i++) {
			ContactsStats stat = (ContactsStats) list.get(i);
			if (i > 0 && statsList != list){
				ContactsStats prevStat = (ContactsStats) list.get(i - 1);
				stat.position += (prevStat.position + prevStat.rowcount);
			}
			// Keyed by lowercased letter, so stats for "A" and "a" share one entry, and the later
			// one wins.
			stats.put(stat.letter.toLowerCase(), stat);
		}
		statsList = list;

		showContacts(contacts, stats, list);
	}

	/**
	 * Runs on each stats emission. A null list is ignored, and an empty list shows the empty text
	 * without querying contacts. The previous contacts observer is removed first, so only the
	 * newest query feeds applyStats.
	 */
	private void loadContacts(ContactsViewModel viewModel, final Long group,
							  final Long position,
							  final Long positionGroup,
							  final boolean filterActive, final String query,
							  final List list) {
		if (controller == null)
			return;
		if (list == null)
			return;
		if (list.size() == 0) {
			setLoadState(LoadState.ToText);
			return;
		}
		if (contactsData != null)
			contactsData.removeObservers(controller.getHostActivity());
		contactsData = viewModel.getContacts(group, position, positionGroup, filterActive, query);
		contactsData.observe(controller.getHostActivity(), contacts -> applyStats(list, contacts));
	}

	/**
	 * Contacts are requested only after stats arrive, in loadContacts, so each contacts page is
	 * paired with the stats for the same filters and query.
	 */
	private void loadData(String query) {
		Long group = null, position = null, positionGroup = null;
		boolean filterActive = isFilterActive();

		setLoadState(LoadState.ToPB);
		final ContactsViewModel viewModel = new ViewModelProvider(getActivity()).get(ContactsViewModel.class);

		if (statsData != null)
			statsData.removeObservers(controller.getHostActivity());
		if (contactsData != null)
			contactsData.removeObservers(controller.getHostActivity());

		// Filter ids from the right menu take precedence over the group this fragment was opened
		// with.
		if (groupIds != null) {
			group = minId(groupIds);
		} else {
			group = groupFilterId;
		}
		if (positionIds != null) {
			position = minId(positionIds);
		}

		if (positionGroupIds != null) {
			positionGroup = minId(positionGroupIds);
		}

		contactsAdapter.setHighlightId(group);

		final Long group_ = group;
		final Long position_ = position;
		final Long positionGroup_ = positionGroup;

		// Observers are bound to the host activity's lifecycle rather than the fragment's, which
		// is why earlier ones are removed explicitly above.
		statsData = viewModel.getContactsStats(group, position, positionGroup, filterActive, query);
		statsData.observe(controller.getHostActivity(),
				list -> loadContacts(viewModel, group_, position_, positionGroup_, filterActive, query, list));
	}

	public static ContactsListingFragment newInstance(int subPos, String title) {
		ContactsListingFragment fr = new ContactsListingFragment();
		fr.setArguments(BaseCheetahFragmentCore.createBasicArgs(subPos, title));
		return fr;
	}

	/**
	 * groupId must be non-null: Bundle.putLong takes a primitive, so unboxing null throws.
	 */
	public static ContactsListingFragment newInstanceWithGroup(int subPos, String title, Long groupId, String groupName) {
		ContactsListingFragment fr = new ContactsListingFragment();
		Bundle bundle = BaseCheetahFragmentCore.createBasicArgs(subPos, title);
		bundle.putLong("groupId", groupId);
		bundle.putString("group_name", groupName);
		fr.setArguments(bundle);
		return fr;
	}

	public static ContactsListingFragment newInstanceFromBundle(Bundle args) {
		ContactsListingFragment fr = new ContactsListingFragment();
		fr.setArguments(args);
		return fr;
	}

	private String[] splitIds(String ids) {
		if (ids == null)
			return null;

		String[] fids = null;

		fids = ids.split(",");

		return fids;
	}

	/**
	 * A missing groupId defaults to -1 and maps to null. A search query arrives inside the
	 * app_data bundle under SearchManager.QUERY.
	 */
	@Override
	protected void readArguments(Bundle args) {
		super.readArguments(args);
		long gids = args.getLong("groupId", -1);
		groupFilterId = gids > -1 ? gids : null;
		groupName = args.getString("group_name");
		showGroups = args.getBoolean("show_groups", false);
		if (args.getBundle("app_data") != null)
			query = args.getBundle("app_data").getString(SearchManager.QUERY);
	}

	/**
	 * A running sync takes precedence over the empty-list messages. With a group filter, the
	 * generic no-items text is used.
	 */
	protected int getEmptyMessageId() {
		if (SyncHelper.isSyncRunning(getActivity())) {
			return StringIds.sync_please_wait;
		}
		else {
			if (groupFilterId != null)
				return StringIds.contact_listing_no_items;
			else
				return StringIds.contact_listing_activity_no_contact;
		}
	}

	protected boolean isFilterActive() {
		return filterActive;
	}

	/**
	 * Applies the state saved by saveScrollState only once, then clears it so later refreshes do
	 * not jump back.
	 */
	public void restoreScrollState() {

		if (getArguments() == null) {
			return;
		}

		final Parcelable state = (Parcelable) getArguments().getParcelable("recyclerview_state");
		if (state == null) {
			return;
		}

		getArguments().putParcelable("recyclerview_state", null);

		recyclerView.getLayoutManager().onRestoreInstanceState(state);

	}

	/**
	 * Stores the layout manager's state in the fragment arguments so it survives past onStop. Each
	 * guard skips the save when a needed object is not there yet.
	 */
	public void saveScrollState() {

		if (recyclerView == null){
			return;
		}

		if (recyclerView.getLayoutManager() == null){
			return;
		}

		if (getArguments() == null) {
			return;
		}

		getArguments().putParcelable("recyclerview_state", recyclerView.getLayoutManager().onSaveInstanceState());
	}

	/**
	 * Looks up both widgets lazily if they are not cached yet. getView() must be non-null.
	 */
	protected void setLoadState(LoadState st) {
		if (emptyInfo == null)
			emptyInfo = (TextView) getView().findViewById(ViewIds.empty_info);
		if (loadingBar == null)
			loadingBar = (ProgressBar) getView().findViewById(ViewIds.loading_pbar);
		if (st == LoadState.ToText) {
			emptyInfo.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.GONE);
		}
		else {
			emptyInfo.setVisibility(View.GONE);
			loadingBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Restores scroll before submitting the list, sets the stats before the contacts, and rebuilds
	 * the fast-scroll section index last. An empty result hides the list and shows the empty view
	 * and message.
	 */
	private void showContacts(final androidx.paging.PagedList<ComplexContact> contacts, Map<String, ContactsStats> stats, List<ContactsStats> list) {
		restoreScrollState();
		contactsAdapter.setStats(stats, list);
		contactsAdapter.submitList((androidx.paging.PagedList<ComplexContact>) contacts);
		if (contacts.size() == 0) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);

			loadingBar.setVisibility(View.GONE);
			emptyInfo.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
			recyclerView.setVisibility(View.VISIBLE);
		}

		recyclerView.buildSectionIndex();
	}

	/**
	 * Starts a fresh load. Dropping statsList makes applyStats recompute positions, a new adapter
	 * replaces the old one, and an empty query is treated as no query.
	 */
	private void refreshList() {
		statsList = null;
		if (selectedContact != null) {
			selectedContact = null;
		}

		query = (query != null && query.length() > 0) ? query : null;
		contactsAdapter = new ContactsAdapter(showGroups, this);
		recyclerView.setAdapter(contactsAdapter);

		loadData(query);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		return false;
	}

	@Override
	protected BaseParams createState() {
		return new BaseParams();
	}

	@Override
	protected int getLayoutId() {
		return Layout.fragment_contacts_listing;
	}

	@Override
	public void onContactClick(ComplexContact contact) {
		if (controller == null)
			return;
		if (contact == null) {
			return;
		}
		selectedContact = contact;
		// The contact screen gets a sub-position one level deeper and a title made of the first
		// and last name joined directly.
		ContactFragment f = ContactFragment.newInstance(getPosition(), getSubPosition() + 1, selectedContact.getFirstName() + selectedContact.getLastName(), selectedContact.getContactId());
		controller.showFragment(f, f.getTitle());
	}

	@Override
	protected void onNoState() {
		// With no saved state, this screen is replaced by the filter panel for its group.
		controller.replaceFragment(ContactsFilterFragment.newInstance(groupFilterId, groupName));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
		inflater.inflate(Menu2.with_filter, menu);
	}

	@Override
	protected void applyState(BaseParams state) {
		super.applyState(state);
		sourceId = controller.getContactId2();
		token = controller.getToken();
		onInitialize();
		searchView = (SearchView) getView().findViewById(ViewIds.searchbox);
		recyclerView = (FastScrollRecyclerView) getView().findViewById(ViewIds.recyclerview);


		RecyclerView.ItemDecoration itemDecoration = new FastScrollRecyclerViewItemDecoration(controller.getHostActivity());
		recyclerView.addItemDecoration(itemDecoration);

		LinearLayoutManager llm = new LinearLayoutManager(getFragmentController().getHostActivity());
		recyclerView.setLayoutManager(llm);

		emptyView = getView().findViewById(android.R.id.empty);
		emptyInfo = (TextView) getView().findViewById(ViewIds.empty_info);
		loadingBar = (ProgressBar) getView().findViewById(ViewIds.loading_pbar);

		SearchManager searchManager =  (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

		searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
		searchView.setIconifiedByDefault(false);
		searchView.setOnSuggestionListener(this);
		searchView.setOnQueryTextListener(this);
		if (query != null)
			searchView.setQuery(query, false);

		// The search text field is found by its framework id to change its drop-down offset and
		// text colour.
		int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
		AutoCompleteTextView searchOpt = (AutoCompleteTextView)
				searchView.findViewById(id);
		searchOpt.setDropDownVerticalOffset(BitmapStorage.dpToPx(20));
		searchOpt.setTextColor(getResources().getColor(ColorRes.search_view_txt));



		// mCloseButton is a private SearchView field read by reflection. If the field lookup or
		// access fails, the error is logged and the default clear button stays.
		try {        //Getting the 'search_mag_icon' from the searchView, and hiding it.
			int magId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
			ImageView magImage = searchView.findViewById(magId);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
			magImage.setLayoutParams(params);

			Field mCloseButtonField = SearchView.class.getDeclaredField("mCloseButton");
			mCloseButtonField.setAccessible(true);

			ImageView mCloseButton = (ImageView) mCloseButtonField.get(searchView);
			mCloseButton.setImageResource(Drawable2.search_clear); // replace the clear ('x') image
			mCloseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (view == null)
						return;

					if (controller == null)
						return;

					if (!controller.isActive())
						return;

					// The custom clear action drops the text query and reloads the list with the
					// current filters.
					query = null;
					searchView.setQuery(null, false);
					refreshList();
				}
			});
		} catch (IllegalAccessException e) {
			Log.e("SearchView", e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			Log.e("SearchView", e.getMessage(), e);
		} catch (NoSuchFieldException e) {
			Log.e("SearchView", e.getMessage(), e);
		}

		refreshList();
	}

	@Override
	public String getName() {
		return "ContactsPagingFragment";
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Both branches reload. The first only handles clearing a non-empty query, and refreshList
		// turns an empty newText from the second into null.
		if (TextUtils.isEmpty(newText) && !TextUtils.isEmpty(query)) {
			query = null;
			refreshList();
			return true;
		}
		else {
			query = newText;
			refreshList();
			return true;
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public ScreenType getFragmentType() {
		return ScreenType.ContactListing;
	}

	@Override
	public void onTaskCompleted(TaskResult ts) {
	}


	@Override
	public boolean usesRightMenu() {
		return true;
	}

	@Override
	public boolean onMenuItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == ViewIds.filter_btn) {
			if (controller == null)
				return false;
			if (!controller.isActive())
				return false;
			controller.finishActivity();
			return true;
		}
		return false;
	}

	@Override
	public void onRightMenuResult(int operation, List<String> items) {
		if (items != null) {
			groupIds = parseIds(splitIds(items.get(0)));
			positionIds = parseIds(splitIds(items.get(1)));
			positionGroupIds = parseIds(splitIds(items.get(2)));
			filterActive = items.get(3) != null;
		}
		else {
			groupIds = null;
			positionIds = null;
			positionGroupIds = null;
			filterActive = false;
		}

		refreshList();

	}

	@Override
	public void onStop() {
		// Scroll state is written into the arguments before the base class saves its state.
		saveScrollState();
		saveStateIfNeeded();
		super.onStop();
	}

	@Override
	public boolean onSuggestionSelect(int position) {
		return false;
	}

	@Override
	public boolean onSuggestionClick(int position) {
		// Passing true submits the suggestion text as the search, and returning true marks the
		// click as handled.
		String result = getSuggestionText(position);
		searchView.setQuery(result, true);
		return true;
	}

	@Override
	protected void onInitialize() {
		// Chooses the empty message from the sync state and group filter at the moment state is
		// applied.
		TextView emptyInfo = (TextView) getView().findViewById(ViewIds.empty_info);
		emptyInfo.setText(getEmptyMessageId());
	}

}

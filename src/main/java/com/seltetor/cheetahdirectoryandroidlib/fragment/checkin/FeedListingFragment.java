/*
 * Shows a paged feed of items from an activity-scoped view model, delivered as an RxJava Flowable
 * and filtered by app ids, group id, filter name and sort key. It also works out which post
 * buttons (text, photo, file) the user may use. applyState restores or loads those permission
 * flags, sets up the list and upload bar, and subscribes to the feed. onStart subscribes again and
 * onStop clears the subscription. Pull to refresh asks for a background sync and sets the view
 * model's isRefreshing flag. Filter choices from the right menu replace filterName and sortKey and
 * resubscribe.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.core.util.Pair;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.FeedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.loading.EmptyRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.FeedFiltersFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.FilePickFormFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.FilterOptions;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.FeatureQueries;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.FeedListingViewModel;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedListingFragment extends FeedListingRoomFragment implements FeedAdapter.FeedListener {
    /**
     * The last paged list delivered by the subscription; onRefresh sets it back to null.
     */
    private PagedList<AppSubItem> feedItems;
    /**
     * The Flowable last obtained from the view model, replaced on each subscribeToFeed.
     */
    private Flowable<PagedList<AppSubItem>> feedItemsFlowable;
    /**
     * The shared database instance, assigned in applyState.
     */
    private AppDatabase appDatabase;
    /**
     * Holds the feed subscription. It is created in the constructor, so onStop and subscribeToFeed
     * can clear it even before the first subscription exists.
     */
    private CompositeDisposable disposables;



    public FeedListingFragment() {
        this.disposables = new CompositeDisposable();
    }

    private void loadFeed() {
        // The view model is scoped to the activity, so its feed source and isRefreshing flag are
        // shared by fragments of the same activity. getActivity must be non-null here.
        FeedListingViewModel viewModel = new ViewModelProvider(getActivity()).get(FeedListingViewModel.class);

        subscribeToFeed(viewModel);
    }

    private void subscribeToFeed(FeedListingViewModel viewModel) {
        // Clearing first keeps at most one live subscription. Without it, each call would add
        // another subscriber and showItems would run once per subscription.
        // CompositeDisposable.clear disposes its contents but stays reusable, unlike dispose.
        this.disposables.clear();
        // The query takes the current appIds, groupId, filterName and sortKey, so changing any of
        // them needs a fresh subscribe.
        this.feedItemsFlowable = viewModel.getAppSubItems(appIds, groupId, filterName, sortKey);

        // The query runs on the io scheduler and results arrive on the main thread, because
        // showItems touches views.
        Disposable disposable = this.feedItemsFlowable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<PagedList<AppSubItem>>() {
            @Override
            public void accept(PagedList<AppSubItem> items) throws Exception {
                showItems(items);
            }
        });

        this.disposables.add(disposable);
    }



    public static FeedListingFragment newInstance(int position, String title) {
        FeedListingFragment fragment = new FeedListingFragment();
        fragment.setArguments(BaseCheetahFragmentCore.createBasicArgs(position, title));
        return fragment;
    }

    /**
     * appIds and groupId are stored on top of the basic position and title arguments.
     */
    public static FeedListingFragment newInstance(int position, String title, long[] appIds, Long groupId) {
        FeedListingFragment fragment = new FeedListingFragment();
        Bundle extras = BaseCheetahFragmentCore.createBasicArgs(position, title);
        extras.putLongArray("appIds", appIds);
        extras.putLong("groupId", groupId);
        fragment.setArguments(extras);
        return fragment;
    }

    private void showItems(PagedList<AppSubItem> items) {
        this.feedItems = items;

        // The adapter is created on the first delivery only. The saved scroll state is restored
        // once it is attached, and later deliveries just submit the new list.
        if (this.feedAdapter == null) {
            this.feedAdapter = new FeedAdapter(getSocialBarColor(), getCommentsColor(), this.controller, this.groupPermissions, this);
            this.recyclerView.setAdapter(this.feedAdapter);
            restoreRecyclerState();

        }

        this.feedAdapter.submitList(items);

        if (items.size() == 0) {
            // An empty result also hides the loading spinner.
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.loadingProgressBar.setVisibility(View.GONE);
            this.emptyInfoView.setVisibility(View.VISIBLE);
        } else {
            // The empty view keeps its space but is not drawn.
            this.emptyView.setVisibility(View.INVISIBLE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void onLikeResult(TaskResult tr) {
        // Like results are dropped if no feed has been shown yet. On failure, the adapter is still
        // told about the event before the toast.
        if (this.feedAdapter != null) {
            this.feedAdapter.onLikeEvent(tr);
            if (!tr.isSuccessful()) {
                Toast.makeText(getActivity(), StringIds.like_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Without a controller there is no contact id or token to sync with.
        if (this.controller == null) {
            return;
        }
        FeedListingViewModel viewModel = new ViewModelProvider(getActivity()).get(FeedListingViewModel.class);

        // A second pull while the shared flag is set returns early, so refreshes don't overlap.
        if (viewModel.isRefreshing) {
            return;
        }

        refreshView();
        this.refreshLayout.setRefreshing(true);
        viewModel.isRefreshing = true;
        Bundle args = new Bundle();
        if (this.appIds != null) {
            String str = "appIds";
            // appIds go to the sync as a JSON string; for example, long[]{3, 7} becomes "[3,7]".
            args.putString(str, (new Gson()).toJson(this.appIds));
        }

        args.putLong("myContactId", this.controller.getContactId2());
        args.putString("token", this.controller.getToken());

        this.feedItems = null;
        SyncHelper.requestFeedSync(getActivity(), args);
    }

    @Override
    protected FilterOptions captureState() {
        FilterOptions options = super.captureState();
        // The option names don't match the flags. applyState reads them back with this same
        // pairing, so both places must change together.
        options.selectedKeys = this.permissions;
        options.keysByGroup = this.groupPermissions;
        options.loadMore = this.loadMore;
        options.includeGroups = this.filesAllowed;
        options.includeSelf = this.photosAllowed;
        options.includeContacts = this.postsAllowed;
        options.sortAscending = this.permissionsLoaded;
        return options;
    }

    @Override
    protected void reloadFeed() {
        // Same path as loadFeed. subscribeToFeed drops the old subscription before querying with
        // the current filters.
        FeedListingViewModel viewModel = new ViewModelProvider(getActivity()).get(FeedListingViewModel.class);

        subscribeToFeed(viewModel);
    }

    @Override
    public Bundle getFragmentArgs() {
        Bundle extras = super.getFragmentArgs();

        // sortKey is saved under "typeFilter" and filterName under "groupFilter".
        extras.putString("typeFilter", this.sortKey);
        extras.putString("groupFilter", this.filterName);

        return extras;
    }

    @Override
    protected void loadPermissions() {

        // first is the global feature set and second maps each group id to that group's feature
        // set.
        Pair<Set<String>, Map<Long, Set<String>>> featuresPair = FeatureQueries.getFeedFeatures();


        this.permissions = featuresPair.first;
        this.groupPermissions = featuresPair.second;
        // All three flags start false, so a reload can't keep values from an earlier one.
        this.postsAllowed = false;
        this.photosAllowed = false;
        this.filesAllowed = false;
        // With a group, the flags come only from that group's feature set; a group missing from
        // the map leaves them all false.
        if (this.groupId != null) {
            String key = "activityfeedallowposts";
            if (this.groupPermissions.containsKey(this.groupId) && this.groupPermissions.get(this.groupId).contains(key)) {
                this.postsAllowed = true;
            }

            key = "activityfeedallowphotos";
            if (this.groupPermissions.containsKey(this.groupId) && this.groupPermissions.get(this.groupId).contains(key)) {
                this.photosAllowed = true;
            }

            key = "activityfeedallowfiles";
            if (this.groupPermissions.containsKey(this.groupId) && this.groupPermissions.get(this.groupId).contains(key)) {
                this.filesAllowed = true;
            }

            // The extra upload lookup runs only when photos or files passed the first check. Index
            // 0 gates photos and index 1 gates files. For example, a group allowing both with a
            // result of [true, false] leaves photos on and files off.
            if (this.photosAllowed || this.filesAllowed) {
                List<Boolean> uploadPermissions = FeatureQueries.getUploadPermissions(this.groupId, this.contactId2);
                this.photosAllowed = this.photosAllowed && uploadPermissions.get(0);
                this.filesAllowed = this.filesAllowed && uploadPermissions.get(1);
            }
        } else {
            if (this.permissions.contains("activityfeedallowposts")) {
                this.postsAllowed = true;
            }

            if (this.permissions.contains("activityfeedallowfiles")) {
                this.filesAllowed = true;
            }

            if (this.permissions.contains("activityfeedallowphotos")) {
                this.photosAllowed = true;
            }

            if (this.photosAllowed) {
                this.photosAllowed = this.photosAllowed && FeatureQueries.canContactUploadPhoto(this.contactId2);
            }
        }
        // File posts are always turned off on this screen
        this.filesAllowed = false;
        // Marks that the flags above are final for this load; captureState copies this value out.
        this.permissionsLoaded = true;
    }

    @Override
    public void openPicker(ActionType actionType) {
        if (this.controller == null) {
            return;
        }

         // The picker gets the post type plus the group, contact and token, and is shown under the
         // tag "filepick".
         FilePickFormFragment fragment = FilePickFormFragment.newInstance(actionType, this.groupId, this.contactId2, this.token2);

         String log = "filepick";

         this.controller.showFragment(fragment, log);

    }

    @Override
    protected void updateUploadBar() {
        // The bar is also kept in uploadBar, which the weight-sum step below reads.
        LinearLayout bar = (LinearLayout) getView().findViewById(ViewIds.upload_bar);
        this.uploadBar = bar;
        // With no button allowed, the bar is left as it is; it is not hidden here.
        if (this.postsAllowed || this.photosAllowed || this.filesAllowed) {
            int count = 0;

            if (this.postsAllowed) {
                count++;
            }

            if (this.photosAllowed) {
                count++;
            }

            if (this.filesAllowed) {
                count++;
            }

            bar.setVisibility(View.VISIBLE);
            ((ImageView) getView().findViewById(ViewIds.post_photo_img)).setColorFilter(getCommentsColor());
            ((ImageView) getView().findViewById(ViewIds.post_img)).setColorFilter(getCommentsColor());
            ((ImageView) getView().findViewById(ViewIds.post_file_img)).setColorFilter(getCommentsColor());

            // On phones, exactly two visible buttons share the row with a weight sum of 2; for
            // example, posts and photos allowed with files off. Tablets and other counts keep the
            // layout's own weights.
            if (!BitmapStorage.isTablet(getActivity()) && count == 2) {
                ((LinearLayout) this.uploadBar.findViewById(ViewIds.upload_bar_con)).setWeightSum(2.0f);
            }

            getView().findViewById(ViewIds.upload_bar_separator).setVisibility(View.VISIBLE);
            if (this.postsAllowed) {
                getView().findViewById(ViewIds.post).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(ViewIds.post).setVisibility(View.GONE);
            }

            if (this.photosAllowed) {
                getView().findViewById(ViewIds.post_photo).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(ViewIds.post_photo).setVisibility(View.GONE);
            }

            if (this.filesAllowed) {
                getView().findViewById(ViewIds.post_file).setVisibility(View.VISIBLE);
                // The early return only skips the hide call below; nothing else follows.
                return;
            }

            getView().findViewById(ViewIds.post_file).setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the filter menu, whatever an earlier screen added.
        menu.clear();
        inflater.inflate(Menu2.with_filter, menu);
    }

    @Override
    public void onLastComment(int position, String fileId, String bucketId, String comment) {
        // Assumes a feed has already been shown, because the adapter is created on the first
        // delivery.
        this.feedAdapter.updateFilebucketItemId(position, fileId, bucketId, comment);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // The filter button finishes the activity, and only when a controller exists and is
        // active. True is returned only in that case.
        if (item.getItemId() == ViewIds.filter_btn) {
            if (this.controller == null) {
                return false;
            }
            if (!this.controller.isActive()) {
                return false;
            }
            this.controller.finishActivity();
            return true;
        }
        return false;
    }

    @Override
    public void onReplace() {
        super.onReplace();
        // The controller must be non-null here.
        this.controller.showProgress2();
    }

    @Override
    public void onRightMenuResult(int flag, List<String> result) {
        // Entry 0 is the filter name and entry 1 is the sort key, so a non-empty result needs at
        // least two entries. A null or empty result clears both.
        if (result != null && result.size() > 0) {
            this.filterName = result.get(0);
            this.sortKey = result.get(1);
        } else {
            this.filterName = null;
            this.sortKey = null;
        }

        updateEmptyViews();
        reloadFeed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // applyState also subscribes; since subscribeToFeed clears first, the two calls still
        // leave one subscription.
        loadFeed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops feed deliveries while the fragment is not started.
        this.disposables.clear();
    }

    @Override
    public void onTaskCompleted(TaskResult tr) {
        super.onTaskCompleted(tr);
        // Of the task types, only LikeItem results are acted on here, after super has handled the
        // result.
        switch (tr.getTaskType()) {
            case EnrichFeedItems: {
                EmptyRequest response = (EmptyRequest) tr;
                return;
            }
            case LikeItem:
                onLikeResult(tr);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTermsButtonClicked(TermsDialogFragment.TermsButton which, ActionType postActionType) {
        switch (which) {
            // Only OK opens the picker, with the action type of the post that asked for the terms.
            case OK:
                openPicker(postActionType);
                return;
            default:
        }
    }

    @Override
    protected void applyState(FilterOptions options) {
        super.applyState(options);

        // Adds a divider between rows, following the layout manager's orientation.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.recyclerView.getContext(), this.layoutManager.getOrientation());
        Drawable dr = ContextCompat.getDrawable(getActivity(), Drawable2.recyclerview_divider);

        dividerItemDecoration.setDrawable(dr);
        this.recyclerView.addItemDecoration(dividerItemDecoration);

        this.appDatabase = AppDatabase.shared();

        // Without saved options, permissions are worked out afresh. Otherwise the flags are read
        // back using the same pairing captureState wrote.
        if (options == null) {
            loadPermissions();

        } else {
            this.photosAllowed = options.includeSelf;
            this.filesAllowed = options.includeGroups;
            this.postsAllowed = options.includeContacts;
            this.permissions = options.selectedKeys;
            this.groupPermissions = options.keysByGroup;
        }

        initSwipeRefresh();
        initPostButtons();

        // Runs after the flags are set, since it decides which buttons to show.
        updateUploadBar();
        // When needsRefresh is false, onNoState replaces this screen with the filter screen. The
        // feed is still subscribed just below.
        if (!this.needsRefresh) {
            onNoState();
        }
        loadFeed();
    }

    @Override
    public boolean usesRightMenu() {
        return true;
    }

    @Override
    public void onRefreshRequested() {
        // Delegates to onRefresh, so the same controller and isRefreshing guards apply.
        onRefresh();
    }

    @Override
    protected void onNoState() {
        // The filter screen is seeded with the current appIds, filterName and sortKey.
        controller.replaceFragment(FeedFiltersFragment.newInstance(appIds, filterName, sortKey));

    }
}

/*
 * Shows an activity feed list and routes each tapped item, by its type, to a web page, the
 * calendar screen, an in-app file viewer or an external image viewer, with a bottom bar for post,
 * photo and file actions. Permissions come from FeatureQueries: loadPermissions sets the three
 * allowed flags, then updateUploadBar shows or hides buttons from them, so refreshView runs them
 * in that order, and runs again after every sync. captureState copies the flags and permission
 * maps into FilterOptions, and applyState restores only the per-group map. A post button either
 * opens the picker directly or first shows a terms dialog, whose OK answer comes back through
 * onTermsButtonClicked. Subclasses supply reloadFeed, which runs after the right-menu filter
 * changes.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.FeedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.FeedFiltersFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.FilePickFormFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.FilterOptions;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItemType;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.FeatureQueries;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.FeedListingViewModel;
import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * feed listing fragment for feed using room, shows list of activity feed items.
 * Lets the user tap to open the activity feed item's link
 */

public abstract class FeedListingRoomFragment
        extends RefreshListFragment<FilterOptions>
        implements FeedAdapter.FeedListener {
    /**
     * The three allowed flags are written only by loadPermissions and read by updateUploadBar;
     * starting false, the upload bar is not made visible before permissions load.
     */
    protected boolean photosAllowed = false;
    protected boolean filesAllowed = false;
    protected boolean postsAllowed = false;
   protected boolean needsRefresh = false;
    /**
     * Set true at the end of every loadPermissions call and carried through saved state in
     * FilterOptions.sortAscending.
     */
    protected boolean permissionsLoaded = false;
    /**
     * Feed-wide feature keys, used when no groupId is set.
     */
    protected Set<String> permissions;
    /**
     * Feature keys per group id, consulted instead of permissions when a groupId is set.
     */
    protected Map<Long, Set<String>> groupPermissions;
    protected LinearLayout uploadBar;
    protected FeedAdapter feedAdapter;

    /**
     * Returns early on a null item or missing controller; every handled type sets inSavedList
     * before acting, and types not listed in the switch do nothing.
     */
    @Override
    public void onItemClicked(AppSubItem subItem) {
        if (subItem == null) {
            return;
        }
        if (controller == null) {
            return;
        }
        FeedItemType type = FeedItemType.fromValue(subItem.getType());
        switch (type) {
            case REMINDER:
            case DISCUSSION:
            case NEWS:
            case TEXT:
                inSavedList = true;
                if (subItem.getUrl() != null) {
                    loadSubItem(subItem);
                }
                break;
            case EVENT:
            case CALENDAR:
                inSavedList = true;

                if (subItem.getUrl() != null) {
                    loadSubItem(subItem);
                } else {
                    // Without a URL, an event or calendar item opens the calendar screen at this
                    // fragment's position instead of a web page.
                    CalendarFragment calendarFragment = CalendarFragment.newInstance(getPosition(), "Calendar");
                    controller.showFragment(calendarFragment, calendarFragment.getName());
                }
                break;
            case FILE:
                inSavedList = true;
                // Previewable files open in place through DirectoryFacade; the rest go through
                // loadSubItem like text items.
                if (DirectoryFacade.isPreviewable(subItem, false)) {
                    DirectoryFacade.openItem(getActivity(), subItem);
                } else {
                    loadSubItem(subItem);
                }
                break;
            case PHOTO:
                inSavedList = true;

                // The image field wins over the url; if both are null the tap does nothing.
                String photoUrl;
                if (subItem.getImage() != null) {
                    photoUrl = subItem.getImage();
                } else {
                    photoUrl = subItem.getUrl();
                }
                if (photoUrl != null) {
                    // The cache key is built the same way the image pipeline builds it when
                    // storing a download, so only a photo already fetched into the main disk cache
                    // is found; an uncached photo makes the tap return without any message.
                    ImageRequest request = ImageRequest.fromUri(photoUrl);
                    com.facebook.binaryresource.BinaryResource source = ImagePipelineFactory.getInstance().getMainFileCache().getResource(DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null));
                    if (source == null) {
                        return;
                    }
                    // The cast assumes the disk cache hands back file-backed resources.
                    File f = ((com.facebook.binaryresource.FileBinaryResource) source).getFile();
                    if (f != null) {
                        String path = f.getAbsolutePath();
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N && (path.contains("mnt") || path.contains("sdcard") || path.contains("emulated"))) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Log.v("FeedListingRoomFragment", "path to picture: " + path);
                            intent.setDataAndType(Uri.fromFile(f), "image/*");
                            if (getActivity() != null) {
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(photoUrl);
                            String ext = uri.getLastPathSegment();
                            ext = ext.substring(ext.lastIndexOf(".") + 1);
                            String type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                            if (type2 != null) {
                                intent.setDataAndType(uri, type2);
                            } else {
                                intent.setDataAndType(uri, "image/*");
                            }
                            // Checking that some app resolves the intent first avoids
                            // ActivityNotFoundException from startActivity; otherwise a short
                            // toast is shown.
                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), StringIds.cannot_open_this_media, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Reads the keys that getFragmentArgs writes back, so the type and group filters survive
     * re-creation from arguments.
     */
    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        if (args != null) {
            long[] ids = args.getLongArray("appIds");
            appIds = ids;
            long id = args.getLong("groupId");
            // Bundle.getLong returns 0 when the key is absent, so a missing or non-positive
            // groupId leaves groupId null, which means the feed-wide listing.
            groupId = id > 0 ? id : null;
            sortKey = args.getString("typeFilter");
            filterName = args.getString("groupFilter");
        }
    }

    /**
     * On success opens a WebFragment one sub-position deeper, titled with the sub-item name and
     * tagged with the application name.
     */
    @Override
    protected void handleWebHashResult(WebGetHashRequest request) {
        dismissPDialog();
        if (request.isSuccess() && request.getHash() != null) {
            if (request.isForce()) {
                // A forced request marks the application's cache entry as needing an update before
                // anything else. That happens even if the activity is already going away.
                DirectoryFacade.markNeedUpdate("" + request.getApplication().getApplicationId());
            }
            // Once the activity is finishing or being recreated no new screen is pushed, but the
            // forced cache mark above has already been made.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isChangingConfigurations()) {
                return;
            }
            WebFragment frag = WebFragment.newInstance(getPosition(), getSubPosition() + 1,
                    request.getSubItem().getName(), request.getHash(), true, false);
            controller.showFragment(frag, request.getApplication().getName());
        } else {
            // The failure message depends on connectivity: a connection hint when offline,
            // otherwise the hash error.
            if (!AppUtils.isNetworkConnecting()) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.error_check_connection), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.hash_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected FilterOptions createState() {
        return new FilterOptions();
    }

    /**
     * Only the per-group permission map is read back; the allowed flags stored in captureState are
     * not restored here.
     */
    @Override
    protected void applyState(FilterOptions state) {
        super.applyState(state);
        if (state != null) {
            groupPermissions = state.keysByGroup;
        }
    }

    /**
     * FilterOptions fields are reused under other names: photosAllowed goes in includeGroups,
     * filesAllowed in includeContacts, postsAllowed in includeSelf, permissionsLoaded in
     * sortAscending; any reader of this state must use the same mapping.
     */
    @Override
    protected FilterOptions captureState() {
        FilterOptions state = super.captureState();
        state.selectedKeys = permissions;
        state.loadMore = loadMore;
        state.includeGroups = photosAllowed;
        state.includeContacts = filesAllowed;
        state.keysByGroup = groupPermissions;
        state.includeSelf = postsAllowed;
        state.sortAscending = permissionsLoaded;
        return state;
    }

    /*
       * reload feed permissions and update the upload bar
       */
    public void refreshView() {
        // Permissions must load first because updateUploadBar reads the flags they set.
        loadPermissions();
        updateUploadBar();
    }

    @Override
    public Bundle getFragmentArgs() {
        Bundle args = super.getFragmentArgs();
        args.putString("typeFilter", sortKey);
        args.putString("groupFilter", filterName);
        return args;
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Feed;
    }

    /**
     * Gives each group's listing its own name, e.g. groupId 42 yields
     * "FeedListingFragment_groupId=42"; the feed-wide listing uses the plain name.
     */
    @Override
    public String getName() {
        if (groupId == null) {
            return "FeedListingFragment";
        } else {
            return "FeedListingFragment_groupId=" + groupId;
        }
    }

    /**
     * Resets all flags, then derives them from the group's key set when groupId is set, or from
     * the feed-wide set otherwise. Example: a group with posts and photos keys and
     * getUploadPermissions returning [false, true] ends with posts true, photos false, files
     * false. A group absent from the map leaves all three false.
     */
    protected void loadPermissions() {
        androidx.core.util.Pair<Set<String>, Map<Long, Set<String>>> pair = FeatureQueries.getFeedFeatures();
        permissions = pair.first;
        groupPermissions = pair.second;
        postsAllowed = false;
        photosAllowed = false;
        filesAllowed = false;
        if (groupId != null) {
            if (groupPermissions.containsKey(groupId)) {
                if (groupPermissions.get(groupId).contains("activityfeedallowposts")) {
                    postsAllowed = true;
                }
            }
            if (groupPermissions.containsKey(groupId)) {
                if (groupPermissions.get(groupId).contains("activityfeedallowphotos")) {
                    photosAllowed = true;
                }
            }
            if (groupPermissions.containsKey(groupId)) {
                if (groupPermissions.get(groupId).contains("activityfeedallowfiles")) {
                    filesAllowed = true;
                }
            }
            // The extra per-contact query runs only when an upload type is enabled; index 0 gates
            // photos and index 1 gates files.
            if (photosAllowed || filesAllowed) {
                List<Boolean> permList = FeatureQueries.getUploadPermissions(groupId, contactId2);
                photosAllowed = photosAllowed && permList.get(0);
                filesAllowed = filesAllowed && permList.get(1);
            }
        } else {
            if (permissions.contains("activityfeedallowposts")) {
                postsAllowed = true;
            }
            if (permissions.contains("activityfeedallowfiles")) {
                filesAllowed = true;
            }
            if (permissions.contains("activityfeedallowphotos")) {
                photosAllowed = true;
            }
            // Feed-wide, only photos get the per-contact upload check.
            if (photosAllowed) {
                photosAllowed &= FeatureQueries.canContactUploadPhoto(contactId2);
            }
        }
        //file uploads stay disabled here regardless of permissions
        filesAllowed = false;
        permissionsLoaded = true;
    }

    /**
     * Needs the fragment's view to exist; registering this fragment as listener sends
     * pull-to-refresh to its onRefresh.
     */
    protected void initSwipeRefresh() {
        refreshLayout = getView().findViewById(ViewIds.swipe_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(
                ColorRes.circle_pb_color1, ColorRes.circle_pb_color2);
    }

    /**
     * The three buttons share the same guards and differ only in ActionType; when push is enabled
     * and terms are still required, the terms dialog carries that type so the matching picker can
     * open after the user accepts.
     */
    protected void initPostButtons() {
        getView().findViewById(ViewIds.post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                if (controller == null) {
                    return;
                }
                if (!controller.isActive()) {
                    return;
                }
                if (DCApplication.getInstance().isPushEnabled() && stateHelper.isTermsRequired()) {
                    // Create an instance of the dialog fragment and show it
                    TermsDialogFragment dialog = TermsDialogFragment.newInstance(ActionType.POST);
                    dialog.show(getParentFragmentManager(), "terms");
                } else {
                    openPicker(ActionType.POST);
                }
            }
        });
        getView().findViewById(ViewIds.post_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                if (controller == null) {
                    return;
                }
                if (!controller.isActive()) {
                    return;
                }
                if (DCApplication.getInstance().isPushEnabled() && stateHelper.isTermsRequired()) {
                    // Create an instance of the dialog fragment and show it
                    TermsDialogFragment dialog = TermsDialogFragment.newInstance(ActionType.PHOTO);
                    dialog.show(getParentFragmentManager(), "terms");
                } else {
                    openPicker(ActionType.PHOTO);
                }
            }
        });
        getView().findViewById(ViewIds.post_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                if (controller == null) {
                    return;
                }
                if (!controller.isActive()) {
                    return;
                }
                if (DCApplication.getInstance().isPushEnabled() && stateHelper.isTermsRequired()) {
                    // Create an instance of the dialog fragment and show it
                    TermsDialogFragment dialog = TermsDialogFragment.newInstance(ActionType.FILE);
                    dialog.show(getParentFragmentManager(), "terms");
                } else {
                    openPicker(ActionType.FILE);
                }
            }
        });
    }

    /**
     * The picker gets the current groupId (null for the feed-wide listing), contactId2 and token2;
     * nothing opens without a controller.
     */
    public void openPicker(ActionType actionType) {
        DirectoryScreenCallbacks callback = controller;
        if (callback == null) {
            return;
        }
        FilePickFormFragment fragment = FilePickFormFragment.newInstance(actionType, groupId, contactId2, token2);
        callback.showFragment(fragment, "filepick");
    }

    /**
     * When no action is allowed the bar's visibility is left as the layout or an earlier call set
     * it. On phones, exactly two visible buttons get a weight sum of 2, e.g. posts and photos give
     * numItems 2, so they share the width.
     */
    protected void updateUploadBar() {
        uploadBar = getView().findViewById(ViewIds.upload_bar);

        if (postsAllowed || photosAllowed || filesAllowed) {
            //show button
            int numItems = 0;
            if (postsAllowed) {
                numItems++;
            }
            if (photosAllowed) {
                numItems++;
            }
            if (filesAllowed) {
                numItems++;
            }
            uploadBar.setVisibility(View.VISIBLE);
            ((ImageView) getView().findViewById(ViewIds.post_photo_img)).setColorFilter(getCommentsColor());
            ((ImageView) getView().findViewById(ViewIds.post_img)).setColorFilter(getCommentsColor());
            ((ImageView) getView().findViewById(ViewIds.post_file_img)).setColorFilter(getCommentsColor());
            if (!BitmapStorage.isTablet(getActivity()) && numItems == 2) {
                LinearLayout layout = uploadBar.findViewById(ViewIds.upload_bar_con);
                layout.setWeightSum(2);
            }
            getView().findViewById(ViewIds.upload_bar_separator).setVisibility(View.VISIBLE);
            if (postsAllowed) {
                getView().findViewById(ViewIds.post).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(ViewIds.post).setVisibility(View.GONE);
            }
            if (photosAllowed) {
                getView().findViewById(ViewIds.post_photo).setVisibility(View.VISIBLE);

            } else {
                getView().findViewById(ViewIds.post_photo).setVisibility(View.GONE);

            }
            if (filesAllowed) {
                getView().findViewById(ViewIds.post_file).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(ViewIds.post_file).setVisibility(View.GONE);
            }

        }
    }

    /**
     * setHasOptionsMenu is called before super.onCreate; sub-item links are limited to FEED
     * entries.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        hasLoaded = true;
        subItemLinks = new EntryType[]{EntryType.FEED};
    }

    /**
     * Clearing first replaces any items already in the menu with just the filter menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(Menu2.with_filter, menu);
    }

    /**
     * Forwards the comment ids to the adapter row at that position; feedAdapter must already be
     * set.
     */
    @Override
    public void onLastComment(int position, String filebucketId, String filebucketItemId, String hexDecodeId) {
        feedAdapter.updateFilebucketItemId(position, filebucketId, filebucketItemId, hexDecodeId);
    }

    /**
     * The filter button finishes the host activity while the controller is active and returns true
     * to consume the event; every other item returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ViewIds.filter_btn) {
            if (controller == null) {
                return false;
            }
            if (!controller.isActive()) {
                return false;
            }
            controller.finishActivity();
            return true;
        }
        return false;
    }

    /**
     * Relies on controller being non-null to show progress after the base replacement.
     */
    @Override
    public void onReplace() {
        super.onReplace();
        controller.showProgress2();
    }

    /**
     * Index 0 holds the group filter and index 1 the type filter; a null or empty list clears
     * both. Empty views are updated before the subclass reloads the feed.
     */
    @Override
    public void onRightMenuResult(int position, List<String> options) {
        if (options != null && options.size() > 0) {
            filterName = options.get(0);
            sortKey = options.get(1);
        } else {
            filterName = null;
            sortKey = null;
        }
        updateEmptyViews();
        reloadFeed();
    }

    protected abstract void reloadFeed();

    /**
     * Reloads permissions and the bar, then clears the refreshing flag on the activity-scoped
     * ViewModel so other fragments sharing it see the refresh end, and stops the spinner.
     */
    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        super.onSyncCompletedUIThread(intent);
        refreshView();
        FeedListingViewModel model = new ViewModelProvider(getActivity()).get(FeedListingViewModel.class);
        model.isRefreshing = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean usesRightMenu() {
        return true;
    }

    /**
     * Only OK opens the picker for the stored action; any other button closes without acting.
     */
    @Override
    public void onTermsButtonClicked(TermsDialogFragment.TermsButton which, ActionType actionType) {
        switch (which) {
            case OK:
                openPicker(actionType);
                break;
            default:
                break;
        }
    }

    /**
     * External refresh requests take the same path as a swipe.
     */
    @Override
    public void onRefreshRequested() {
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_feed_listing_room;
    }

    /**
     * With no saved state, this screen is replaced by the filters screen, seeded with the app ids
     * and current filter and sort.
     */
    @Override
    protected void onNoState() {
        controller.replaceFragment(FeedFiltersFragment.newInstance(appIds, filterName, sortKey));
    }
}

/*
 * Shows a contact's profile as a header (name and circular photo) above a list that
 * DirectoryListBuilder builds from profile attributes and groups. fillListData resolves the
 * contact and a photo URL from several sources, binds the header, then calls loadData, which
 * lazily fills the cached attribute and group lists and picks the groups adapter when the edit
 * toggle is on, else the contacts adapter. resetData, onReset and onCheckedChanged clear those
 * caches to force a reload. onStop saves the lists, dialog and toggle state to the controller
 * under getName(), and restoreState reads them back. Async photo, spot-join and app-hash tasks
 * report to onTaskCompleted, and profile-edit applications arrive through an activity-scoped
 * ProfileViewModel.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.BaseCheetahHostActivity;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DialogProvider;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryPickerListener;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.NewSpotJoinTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.BitmapRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.DirectoryActionRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.AttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactAttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactDataAccess;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryCache;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ListChangeTracker;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.UserSelectDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.image.loader.ImageLoader;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.ProfileViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Lists the user's contact info and his shared spots
 */
public class ProfileFragment extends ContactActionFragment<ContactDialogState>
        implements DirectoryPickerListener, OnCheckedChangeListener, OnMenuItemClickListener {

    /**
     * Also returned by getName, so it is the key for saved state in the controller and the owner
     * name given to launched tasks.
     */
    private static String logTag = "ProfileFragment";
    /**
     * Set by fillListData, cleared by resetData and restored from saved state.
     */
    private Contact contact;
    /**
     * A null value in this field, subGroups or profileAttributes means loadData must query it
     * again on its next call.
     */
    private List<Group> topLevelGroups;
    /**
     * Groups under the top-level groups that include contactId, saved in state as excludedGroups.
     */
    private List<Group> subGroups;

    /**
     * Stays null when contactId is null or the attribute load throws; the null list is still
     * handed to the tracker and list builder.
     */
    private List<AttributeGroup2> profileAttributes;
    /**
     * Wraps the attributes; createState2 asks it whether the items were edited to decide which
     * list to save.
     */
    private ListChangeTracker profileAdapter;
    /**
     * Recomputed by every loadData call from a fresh ContactAttributeLoader.
     */
    private Map<String, Boolean> groupPermissions;

    private SimpleDraweeView profilePictureView;
    private Button toggleEditButton;
    private Button refreshButton;
    private Drawable refreshIcon;
    /**
     * Resolved from the theme in bindButtons and reused by enableRefresh to undo the gray tint.
     */
    private int actionColor;

    private Button logoutButton;
    private Drawable logoutIcon;

    private ToggleButton editToggle;
    /**
     * Restored from saved state and pushed into the toggle in onStart, after the toggle view
     * exists.
     */
    private boolean editToggleChecked = false;
    private DialogController dialogController;

    /**
     * Newest bitmap is kept at index 0; createState2 saves only that one.
     */
    private List<Bitmap> profileBitmaps = new ArrayList<>(1);
    /**
     * Passed to ImageLoader when the header photo is loaded from a URL.
     */
    private CircleTransformation pictureTransform = new CircleTransformation(140, 0.11f);
    private ContactAttributeLoader profileLoader;

    /**
     * Null until the view model emits; onMenuItemClick treats null the same as an empty list.
     */
    private List<RApplication> profileEditApplications = null;

    /**
     * Silently does nothing when the activity has no empty-text view.
     */
    private void showEmptyText() {
        TextView empty = (TextView) getActivity().findViewById(ViewIds.empty_text);
        if (empty != null) {
            if (SyncHelper.isSyncRunning(getActivity())) {
                empty.setText(getResources().getString(StringIds.contact_please_wait));
            } else {
                empty.setText(getResources().getString(StringIds.contact_myprofile_no_groups));
            }
        }

    }

    /**
     * Reads the theme's action colour and tints the three buttons' text and top drawables with it.
     * The lookups stop at the first missing button, so later buttons are left unbound and
     * untinted; a missing toggle button leaves toggleEditButton null, which makes onResume retry.
     */
    private void bindButtons() {

        final int[] themeColorId = new int[] { AttrRes.action_button_color };
        final TypedArray attributeArray = getActivity().getTheme()
                .obtainStyledAttributes(themeColorId);
        // The resource id is read before recycle because a TypedArray must not be used after it is
        // recycled.
        final int actionColorId = attributeArray.getResourceId(0, -1);
        attributeArray.recycle();

        actionColor = ContextCompat.getColor(getActivity(), actionColorId);

        toggleEditButton = (Button) getView().findViewById(ViewIds.toggle_edit);
        if (null == toggleEditButton) {
            return;
        }
        // Index 1 of getCompoundDrawables is the drawable above the text.
        final Drawable editImage = toggleEditButton.getCompoundDrawables()[1];

        refreshButton = (Button) getView().findViewById(ViewIds.refresh_button);
        if (null == refreshButton) {
            return;
        }
        refreshIcon = refreshButton.getCompoundDrawables()[1];

        logoutButton = (Button) getView().findViewById(ViewIds.logout_button);
        if (null == logoutButton) {
            return;
        }
        logoutIcon = logoutButton.getCompoundDrawables()[1];

        // SRC_ATOP keeps each icon's alpha shape and paints it in the action colour.
        final ColorFilter actionFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(actionColor,
                BlendModeCompat.SRC_ATOP);
        toggleEditButton.setTextColor(actionColor);
        refreshButton.setTextColor(actionColor);
        logoutButton.setTextColor(actionColor);
        editImage.setColorFilter(actionFilter);
        refreshIcon.setColorFilter(actionFilter);
        logoutIcon.setColorFilter(actionFilter);

        // Clicks are ignored when there is no controller or it is not active.
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == v) {
                    return;
                }
                if (null == fragmentController) {
                    return;
                }
                if (!fragmentController.isActive()) {
                    return;
                }
                fragmentController.refresh();
            }
        });

        logoutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (null == view) {
                    return;
                }
                if (null == fragmentController) {
                    return;
                }
                if (!fragmentController.isActive()) {
                    return;
                }
                fragmentController.showLogoutDialog();
            }
        });

    }

    /**
     * Bitmaps not yet shaped are cropped to a circle first. The result goes to the front of
     * profileBitmaps so the saved state keeps the latest photo.
     */
    private void showProfilePicture(Bitmap bitmap, boolean transformed) {
        ImageView pictureView = (ImageView) getView().findViewById(ViewIds.profile_picture);
        if (!transformed) {
            bitmap = BitmapStorage.cropCircle(bitmap, true, 190, 0.11f);
        }
        profileBitmaps.add(0, bitmap);
        pictureView.setImageBitmap(bitmap);
    }

    /**
     * The builder is set up once; the returned provider creates a new dialog on each call, which
     * lets onStart rebuild the warning dialog after a restart.
     */
    private DialogProvider createRefreshDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getResources().getString(StringIds.sync_refresh_profile_dialog_message))
                .setTitle(getResources().getString(StringIds.sync_refresh_profile_dialog_title))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(StringIds.sync_refresh_profile_dialog_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, final int id) {
                                AppUtils.startSync(ProfileFragment.this.getActivity(),
                                        DCApplication.getContext().getApplicationContext(), buildArgs());
                                // Toggling fires onCheckedChanged, which rebuilds the adapter;
                                // loadData then rebuilds it again with the current lists.
                                editToggle.toggle();
                                loadData();
                            }
                        }).setNegativeButton(getResources().getString(StringIds.sync_refresh_profile_dialog_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        return new DialogProvider() {
            @Override
            public Dialog createDialog() {
                return builder.create();
            }
        };

    }

    /**
     * Only lists that are still null are queried, so restored state is reused. It then builds the
     * groups adapter when the edit toggle is on, or the contacts adapter, click handling and a
     * refresh when it is off. editToggle must already be set, which onReload does.
     */
    private void loadData() {

        if (profileAttributes == null && contactId != null) {
            try {
                profileAttributes = AttributeLoader.getAttributesByContact(contactId);
            } catch (DCDirectoryException de) {
                Log.e(logTag, "Failed to load profile attributes", de);
            }
        }

        // When topLevelGroups is null, subGroups stays the empty list created below and the
        // sub-group query is skipped.
        if (topLevelGroups == null) {
            topLevelGroups = AppDatabase.shared().groupModel().getTopLevelGroups();
        }

        if (subGroups == null) {
            subGroups = new ArrayList<>();

            if (topLevelGroups != null) {
                // The top-level group ids narrow the sub-group query to groups under them that
                // contain contactId.
                List<Long> topLevelGroupIds = new LinkedList<Long>();

                for (Group g : topLevelGroups) {
                    topLevelGroupIds.add(g.getGroupId());
                }

                subGroups = AppDatabase.shared().groupModel().getSubGroupsWithMe(contactId, topLevelGroupIds);
            }
        }

        // Recreated on every call with the current contactId and token.
        profileLoader = new ContactAttributeLoader(contactId, token);
        groupPermissions = profileLoader.getAttributePrivacy(contactId);

        // An existing tracker is kept and only given the new items; a new one is made only after a
        // reset has nulled it.
        if (profileAdapter == null) {
            profileAdapter = new ListChangeTracker(profileAttributes);
        } else {
            profileAdapter.setItems(profileAttributes);
        }

        if (editToggle.isChecked()) {
            DirectoryListBuilder.buildGroupsAdapter(this, topLevelGroups, getActivity());
        } else {
            DirectoryListBuilder.buildContactsAdapter(this, profileAttributes, subGroups, groupPermissions);
            setupListItemClicks();
            refreshAdapter();
        }
    }

    /**
     * Prefers the database row for contactId and falls back to the contact held by the
     * application. It may still return null, and fillListData then skips the header.
     */
    private Contact findContact() {
        Contact profileContact = null;
        if (contactId != null) {
            profileContact = ContactDataAccess.findContact(contactId);
        }

        if (profileContact == null && DCApplication.getInstance().getContactAndProps() != null) {
            profileContact = DCApplication.getInstance().getContactAndProps().contact;
        }

        return profileContact;
    }

    /**
     * A tap on the picture goes through onMenuItemClick(null), the same path as the pencil menu
     * item. The photo is loaded only when the URL is non-empty.
     */
    private void bindHeader(Contact contact) {

        profilePictureView = (SimpleDraweeView) getView().findViewById(ViewIds.profile_picture);
        profilePictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == v) {
                    return;
                }
                if (null == fragmentController) {
                    return;
                }
                if (!fragmentController.isActive()) {
                    return;
                }

                onMenuItemClick(null);
            }
        });
        TextView name = (TextView) getView().findViewById(ViewIds.name);
        name.setText(contact.getName());

        if (contact.getPhotoUrl() != null && contact.getPhotoUrl().length() > 0) {

            ImageLoader.loadUrl(profilePictureView, contact.getPhotoUrl(), pictureTransform);
        }
    }

    /**
     * Keeps one application per viewer XML URL, the last one seen winning. For example, apps with
     * URLs A, B, A give two entries, and the A entry is the third app. HashMap order is not the
     * input order.
     */
    private void storeApplications(List<RApplication> profileEditApplications) {

        Map<String, RApplication> profileEditAppsMap = new HashMap<>();

        for (RApplication profileEditApp : profileEditApplications) {
            profileEditAppsMap.put(profileEditApp.getViewer_xml_url(), profileEditApp);
        }
        this.profileEditApplications = new ArrayList<RApplication>(profileEditAppsMap.values());
    }

    /**
     * Does nothing for a null application or one without an expiration time. If the expiration
     * time has passed, it fetches a new hash in a GetAppHashTask, and onTaskCompleted feeds the
     * returned application back here. Otherwise it builds the viewer URL and pushes a WebFragment
     * one sub-level deeper.
     */
    private void openApplication(RApplication application) {

        if (null == application) {
            return;
        }

        UserAccountData accountData = UserAccountData.instance();
        Date expirationDate = application.getExpirationTimeAsDate();
        if (null == expirationDate) {
            return;
        }
        Date now = new Date();
        if (now.after(expirationDate)) {
            initDialog();
            final BaseAsyncTask getHashTask = new GetAppHashTask(getName(), application,
                    application.getExtGroupID(), contactId, token);
            fragmentController.launchTask(getHashTask);
        } else {
            String viewerUrl = AppUtils.buildViewerUrl(null, application,
                    accountData.getExtUserIdForGroupId(application.getGroupId()), application.getExtGroupID(),
                    application.getTimestamp(), application.getViewer_hash());

            final WebFragment fragment = WebFragment.newInstance(getPosition(), getSubPosition() + 1,
                    application.getName(), viewerUrl);
            fragmentController.showFragment(fragment, application.getName());
        }
    }

    /**
     * Arguments carry only the nav position and title.
     */
    public static ProfileFragment newInstance(int position, String title) {
        final ProfileFragment f = new ProfileFragment();
        f.setArguments(CheetahBaseFragment.createTitledArgs(position, title));
        return f;
    }

    /**
     * Only a successful request with a valid callback evicts the directory from the cache. It then
     * marks the full sync as not completed and reloads the profile on the UI thread; otherwise it
     * shows the error toast.
     */
    protected void handleNewSpotJoin(final DirectoryActionRequest request) {
        if (request.isSuccess() && request.getCallback().isValidRequest()) {
            DirectoryCache.removeEntry(request.getDirectory());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PreferencesManager prefs = new PreferencesManager();
                    prefs.setFullSyncCompleted(false);
                    resetData();
                }
            });
            Toast.makeText(getActivity(), getResources().getString(StringIds.new_spots_join_success),
                Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getResources().getString(StringIds.new_spots_join_error),
                Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Failed photo requests are ignored and leave the current picture in place.
     */
    protected void handleProfilePhoto(BitmapRequest request) {
        if (request.isSuccess()) {
            showProfilePicture(request.getBitmap(), false);
        }
    }

    @Override
    protected int getLayoutResId2() {
        // Tall (portrait) screens use the layout with the header; others use the variant without it.
        if (isPortrait()) {
            return Layout.fragment_contact_myprofile;
        } else {
            return Layout.fragment_contact_myprofile_no_head;
        }
    }

    /**
     * Skipped during a configuration change and when the fragment was replaced; otherwise the
     * state is stored under getName(), where loadSavedState finds it.
     */
    protected void saveFragmentState() {
        if (!getActivity().isChangingConfigurations()) {
            if (!replaced) {
                fragmentController.putFragment(getName(), createState2());
            }
        }
    }

    /**
     * Needs a non-null editToggle and profileAdapter, which hold while onStop calls this before
     * onDestroyView clears them. If the tracker reports edits, its items are saved instead of the
     * loaded attributes, and the tracker itself is saved too.
     */
    @Override
    protected ContactDialogState createState2() {
        ContactDialogState state = super.createState2();
        saveListPosition();
        state.dialog = dialog2;
        state.contact = contact;
        state.groups = topLevelGroups;
        state.excludedGroups = subGroups;
        state.changed = editToggle.isChecked();
        if (profileBitmaps.size() > 0) {
            state.photo = profileBitmaps.get(0);
        }
        if (dialogController != null) {
            state.groupLoader = dialogController;
        }
        if (profileAdapter.consumeChanged()) {
            state.contactGroups = profileAdapter.items;
        } else {
            state.contactGroups = profileAttributes;
        }

        state.contactLoader = profileAdapter;
        state.position = selectedPosition;
        return state;
    }

    /**
     * Remembers the first visible row, clears every cache, rebuilds everything, then scrolls so
     * that row is at the top again (offset 0).
     */
    public void resetData() {

        int position = getListView().getFirstVisiblePosition();

        profileAttributes = null;
        topLevelGroups = null;
        subGroups = null;
        profileAdapter = null;

        contact = null;

        fillListData();

        getListView().setSelectionFromTop(position, 0);
    }

    @Override
    protected BaseParams loadSavedState() {
        // Reads the state that saveFragmentState stored under the same name.
        return fragmentController.getFragment(getName());
    }

    /**
     * Unchecks the toggle first, which fires onCheckedChanged, then clears the caches and reloads
     * with the toggle off so the contacts adapter is built.
     */
    @Override
    protected void onReset() {
        super.onReset();
        if (editToggle.isChecked()) {
            editToggle.toggle();
        }
        profileAdapter = null;
        topLevelGroups = null;
        subGroups = null;
        profileAttributes = null;
        loadData();
    }

    /**
     * The view model is scoped to the activity, so its data is shared across fragments. The
     * observer is tied to the view lifecycle and stops when the view is destroyed. applyState
     * calls this.
     */
    @UiThread
    protected void observeProfileEdits() {

        final ProfileViewModel model = new ViewModelProvider(getActivity()).get(
                ProfileViewModel.class);
        model.getProfileEditApplications().observe(getViewLifecycleOwner(), profileEditApplications -> {
            storeApplications(profileEditApplications);
        });

    }

    /**
     * Photo sources are tried in order: the complex contact's URL overrides any set URL; then, if
     * there is still no URL, the Photo row for photoId; then the first photo of the
     * application-held contact. Example: no complex-contact URL and photoId 7 with a stored Photo
     * row means that row's URLs are used and the third source is skipped. loadData runs even when
     * no contact is found.
     */
    @Override
    protected void fillListData() {

        if (dialogController == null) {
            dialogController = new DialogController();
        }

        contact = findContact();
        if (contact != null) {
            ComplexContact possibleComplexContact =
                AppDatabase.shared().complexContactModel().getComplexContact(contactId);
            if (possibleComplexContact != null && possibleComplexContact.getPhotoUrl() != null) {
                contact.setPhotoUrl(possibleComplexContact.getPhotoUrl());
                contact.setThumbnailUrl(possibleComplexContact.getThumbnailUrl());
            }
            if (contact.getPhotoUrl() == null && contact.getPhotoId() != null) {
                long photoId = contact.getPhotoId();
                Photo possibleComplexPhoto = AppDatabase.shared().photoModel().getPhotoByPhotoId(photoId);
                if (possibleComplexPhoto != null) {
                    contact.setPhotoUrl(possibleComplexPhoto.getPhotoUrl());
                    contact.setThumbnailUrl(possibleComplexPhoto.getThumbnailUrl());
                }
            }
            if (contact.getPhotoUrl() == null && null != DCApplication.getInstance().getContactAndProps()) {
                List<Photo> possibleProfileComplexContact =
                    DCApplication.getInstance().getContactAndProps().getPhotos();
                if (possibleProfileComplexContact != null && possibleProfileComplexContact.size() > 0) {
                    Photo photo = possibleProfileComplexContact.get(0);
                    contact.setPhotoUrl(photo.getPhotoUrl());
                    contact.setThumbnailUrl(photo.getThumbnailUrl());
                }
            }
            bindHeader(contact);
        }
        loadData();
    }

    /**
     * While a sync runs, it shows a private-edit error dialog and does not join. Otherwise it
     * shows a progress dialog with the task's message and launches the join; the result comes to
     * handleNewSpotJoin through onTaskCompleted.
     */
    @Override
    public void onDirectoryPicked(StampedValue directory) {

        if (SyncHelper.isSyncRunning(getActivity())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                dialogController
                    .createCustomDialog(activity, StringIds.sync_err_profile_edit_private);
                dialogController.showDialog();
            }
            return;
        }

        final BaseAsyncTask task = new NewSpotJoinTask(getName(), directory, contactId, token);
        initDialog(task.getMessageResId());
        fragmentController.launchTask(task);
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Profile;
    }

    @Override
    public String getTitle() {
        return DCApplication.getContext().getResources().getString(StringIds.contact_myprofile_title);
    }

    /**
     * Rows whose item is a Group open screens: a top-level group (no top-level id) opens its group
     * home at the Spots nav position, and a sub-group opens a contact listing. Any other row goes
     * to handleItemClick.
     */
    protected void setupListItemClicks() {

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                //the list view header is at index zero so we need to offset by one
                position = position - 1;

                if (null == fragmentController) {
                    return;
                }

                Log.v(logTag, "on list item click");

                Class clazz = adapter.getItem(position).getClass();

                if (Group.class == clazz) {
                    //user clicked a group
                    Group group = (Group) adapter.getItem(position);
                    if (group.getTopLevelGroupId() == null) {
                        NmiType type = NmiType.Spots;
                        int groupPosition = NavigationListFragment.getPositionForType(type);

                        CheetahBaseFragment groupHome = GroupHomeFragment
                            .newInstance(groupPosition, getSubPosition() + 1, group.getGroupId(), group.getName());

                        fragmentController.showFragment(groupHome, groupHome.getTitle());
                    } else {

                        // The session bundle is extended with the group keys and one deeper
                        // sub-position for the contact listing.
                        Bundle args = ((BaseCheetahHostActivity) getActivity()).buildSessionBundle();

                        args.putString("title", group.getName());
                        args.putInt("position", getPosition());
                        args.putInt("subPosition", getSubPosition() + 1);
                        args.putLong("groupId", group.getGroupId());
                        args.putString("group_name", group.getName());
                        args.putBoolean("show_groups", true);

                        BaseCheetahFragmentCore groupContactListing =
                            ContactsListingFragment.newInstanceFromBundle(args);//params to get into fragment
                        fragmentController.showFragment(groupContactListing, groupContactListing.getTitle());
                    }
                } else {
                    //user clicked a contact, so let contact action fragment handle it
                    selectedPosition = position; //store the position in case of re-orientation
                    handleItemClick(position);
                }
            }
        });
    }

    @Override
    public void onApplicationSelected(RApplication profileEditApp) {
        openApplication(profileEditApp);
    }

    /**
     * When no sync is running, checking disables refresh and shows the groups, and unchecking
     * re-enables refresh, clears the caches and reloads. During a sync, a check is undone with
     * toggle(). That re-enters this method with isChecked false, which does nothing, and then the
     * sync error dialog is shown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (editToggle == null) {
            return;
        }

        if (!SyncHelper.isSyncRunning(getActivity())) {
            dialog2 = null;

            if (editToggle.isChecked()) {
                disableRefresh();
                DirectoryListBuilder
                    .buildGroupsAdapter(ProfileFragment.this, topLevelGroups, getActivity());
            } else {

                enableRefresh();

                profileAdapter = null;
                topLevelGroups = null;
                subGroups = null;
                profileAttributes = null;

                loadData();
                // loadData has already built the contacts adapter; this builds it again from the
                // freshly loaded lists.
                DirectoryListBuilder
                    .buildContactsAdapter(ProfileFragment.this, profileAttributes, subGroups, groupPermissions);
            }
        } else {
            if (isChecked) {
                editToggle.toggle();
                FragmentActivity activity = getActivity();
                dialogController.createCustomDialog(activity, StringIds.sync_err_profile_edit);
                dialogController.showDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the options menu is requested from the start.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds the pencil only when at least one PROFILE_EDIT application is stored, and tints it with
     * the theme's title image colour. Clicks on it reach onMenuItemClick.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if(getActivity() == null){
            return;
        }

        if(AppDatabase.shared().applicationModel().getApplicationsCountByAppType(EntryType.PROFILE_EDIT.getLabel()) == 0){
            return;
        }

        // The menu is cleared only when it does not yet hold a pencil item.
        if(menu.findItem(ViewIds.pencil) == null){
            menu.clear();
        }

        inflater.inflate(Menu2.profile_menu, menu);
        menu.findItem(ViewIds.pencil).setOnMenuItemClickListener(this);
        Drawable pencil = menu.findItem(ViewIds.pencil).getIcon();

        final int[] themeColorId = new int[] { AttrRes.title_img_color };
        final TypedArray attributeArray = getActivity().getTheme()
                .obtainStyledAttributes(themeColorId);
        final int actionColorId = attributeArray.getResourceId(0, -1);
        attributeArray.recycle();

        int actionColor = ContextCompat.getColor(getActivity(), actionColorId);
        pencil.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(actionColor,
                BlendModeCompat.SRC_ATOP));


    }

    /**
     * Drops view-bound references. A null editToggle makes onCheckedChanged return early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        profileAdapter = null;
        dialog = null;
        editToggle = null;
        dialog2 = null;
        profileLoader = null;
    }

    @Override
    public void onGroupsSyncCompletedUIThread() {
        resetData();
    }

    /**
     * A null item means the profile picture was tapped; other menu items return false so they are
     * handled elsewhere. A null or empty list consumes the click without action, one application
     * opens directly, and several go to a picker whose choice comes back through
     * onApplicationSelected.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // a null item comes from a click on the profile picture
        if(item != null && (item.getItemId() != ViewIds.pencil)){
            return false;
        }

        if(profileEditApplications == null){
            return true;
        }

        if(profileEditApplications.size()==0){
            return true;
        }

        if(profileEditApplications.size()==1){
            openApplication(profileEditApplications.get(0));
        } else {
            UserSelectDialogFragment userSelectFragment = UserSelectDialogFragment.newInstance(profileEditApplications);
            userSelectFragment.show(getParentFragmentManager(), null);
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Retries binding when an earlier call did not find the toggle button.
        if (toggleEditButton == null) {
            bindButtons();
        }
    }

    /**
     * Rebuilds a dialog left open by the controller according to its type: the warning dialog gets
     * the refresh dialog provider, and "CustomDialog" gets none. The restored toggle state is then
     * applied; setChecked fires onCheckedChanged only when the state changes.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (dialogController != null && dialogController.getDialogType() != null) {
            String warnDialogName = getResources().getString(StringIds.utils_warn_dialog_name);
            if (dialogController.getDialogType().equals(warnDialogName)) {
                dialogController.handleDialogClosed(createRefreshDialog());
            } else if (dialogController.getDialogType().equals("CustomDialog")) {
                dialogController.handleDialogClosed(null);
            }
        }

        if (editToggleChecked) {
            editToggle.setChecked(editToggleChecked);
        }
    }

    /**
     * Any shown dialog is dismissed before the state is saved; onStart rebuilds it from the
     * controller's dialog type.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (dialogController != null) {
            dialogController.dismissDialog();
        }

        saveFragmentState();
    }

    @Override
    public void onSyncCompletedUIThread(Intent broadcastIntent) {
        // After a sync the lists are reloaded from the database, and the empty text drops its wait
        // message.
        super.onSyncCompletedUIThread(broadcastIntent);
        resetData();
        showEmptyText();
    }

    /**
     * Every result type, including unknown ones, ends by hiding the progress dialog.
     */
    @Override
    public void onTaskCompleted(final TaskResult result) {
        switch (result.getType()) {
            case ProfilePhoto:
                handleProfilePhoto((BitmapRequest) result);
                break;
            case NewSpotJoin:
                handleNewSpotJoin((DirectoryActionRequest) result);
                break;
            case WebGetHash: {
                WebGetHashRequest request = (WebGetHashRequest) result;
                openApplication(request.getApplication());
            }
            break;
            default:
                break;
        }
        hideDialog();
    }

    @Override
    protected ContactDialogState createStateObject() {
        return new ContactDialogState();
    }

    /**
     * Needs bindButtons to have set refreshButton and refreshIcon already.
     */
    protected void disableRefresh() {
        refreshButton.setEnabled(false);
        refreshButton.setTextColor(Color.LTGRAY);
        final ColorFilter gray = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.LTGRAY,
                BlendModeCompat.SRC_ATOP);
        refreshIcon.setColorFilter(gray);
    }

    /**
     * Returns quietly when bindButtons stopped before finding the refresh button.
     */
    protected void enableRefresh() {

        if (null == refreshButton || null == refreshIcon) {
            return;
        }

        refreshButton.setEnabled(true);
        refreshButton.setTextColor(actionColor);
        final ColorFilter actionFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(actionColor,
                BlendModeCompat.SRC_ATOP);
        refreshIcon.setColorFilter(actionFilter);
    }

    /**
     * Keeps the adapter in the field that setupListItemClicks reads items from; any adapter that
     * is not a ConcatenatedAdapter fails the cast.
     */
    @Override
    public void setListAdapter(ListAdapter adapter) {
        super.setListAdapter(adapter);
        this.adapter = (ConcatenatedAdapter) adapter;
    }

    /**
     * Sets the empty text, makes a touch-scroll clear focus, adds the list header, and finds the
     * edit toggle. Portrait screens take the toggle from the fragment layout and other
     * orientations take it from the header. It then binds the buttons.
     */
    @Override
    protected void onReload() {
        showEmptyText();

        ListView listView = getListView();

        listView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //hides keyboard on scroll
                if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    if (null != getActivity()) {
                        View focusedView = getActivity().getCurrentFocus();
                        if (null != focusedView) {
                            focusedView.clearFocus();
                        }
                    }
                }
            }
        });

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The adapter is detached so the header is added while no adapter is set.
        listView.setAdapter(null);
        ViewGroup listViewHeader;
        // Tall (portrait) screens take the toggle from the fragment layout; others take it from the
        // list header.
        if (isPortrait()) {
            listViewHeader = (ViewGroup) inflater.inflate(Layout.profile_listview_header_portrait, listView, false);
            editToggle = (ToggleButton) getView().findViewById(ViewIds.toggle_edit);
            if (null != editToggle) {
                editToggle.setOnCheckedChangeListener(this);
            }
        } else {
            listViewHeader = (ViewGroup) inflater.inflate(Layout.profile_listview_header, listView, false);
            editToggle = (ToggleButton) listViewHeader.findViewById(ViewIds.toggle_edit);
            if (null != editToggle) {
                editToggle.setOnCheckedChangeListener(this);
            }
        }
        View name = listViewHeader.findViewById(ViewIds.name_label);
        name.setVisibility(View.VISIBLE);
        name = listViewHeader.findViewById(ViewIds.name);
        name.setVisibility(View.VISIBLE);
        listView.addHeaderView(listViewHeader, null, false);
        bindButtons();
    }

    /**
     * Toggle state is only recorded here and applied in onStart; a saved photo goes to the front
     * of profileBitmaps.
     */
    @Override
    protected void restoreState(ContactDialogState state) {
        super.restoreState(state);
        contact = state.contact;
        topLevelGroups = state.groups;
        subGroups = state.excludedGroups;
        profileAttributes = state.contactGroups;
        profileAdapter = state.contactLoader;
        dialog2 = state.dialog;
        selectedPosition = state.position;
        dialogController = state.groupLoader;
        editToggleChecked = state.changed;
        if (state.photo != null) {
            profileBitmaps.add(0, state.photo);
        }
    }

    @Override
    protected void applyState(ContactDialogState params) {
        super.applyState(params);

        // Profile-edit applications start arriving only after the state has been applied.
        observeProfileEdits();
    }

    @Override
    public String getName() {
        return logTag;
    }
}

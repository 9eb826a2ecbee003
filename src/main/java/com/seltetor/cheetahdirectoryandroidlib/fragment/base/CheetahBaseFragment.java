/*
 * Base for list screens tied to a host activity that implements DirectoryScreenCallbacks. onCreate
 * reads position, sub-position and title from the arguments. In onActivityCreated the fragment
 * enables search, asks the controller for state saved under getName(), applies it, sets the
 * action-bar title, reopens the progress dialog if it was showing, and registers as search
 * listener. packState and restoreState carry the dialog flag and its message through the
 * BaseParams fields isCancelled and errorCode. The progress dialog, the loading indicator and the
 * title-bar icon are managed here for subclasses.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.DisplayUtils;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment.TermsButton;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.filestack.android.Selection;

import java.util.List;

public abstract class CheetahBaseFragment<FT extends BaseParams> extends ListFragment implements FragmentCallbacks {
    /**
     * Set when the fragment is replaced; cleared once its activity is created again.
     */
    protected boolean replaced = false;
    /**
     * Cast from the activity in onActivityCreated and nulled in onDestroyView. Methods that call
     * it without a null check must run between those two points.
     */
    protected DirectoryScreenCallbacks fragmentController;
    protected AlertDialog dialog;
    protected PreferencesManager pendingState = new PreferencesManager();
    /**
     * Read from the "position" argument and set to -1 when it is absent. getPosition prefers the
     * argument itself and uses this only as a fallback.
     */
    protected int position;
    protected int subPosition;
    protected boolean isLandscapeState;
    /**
     * Cleared in onCreate and checked in onStart. The first start after creation skips
     * onStartDeferred and sets this flag, so later starts call it. For example: create, start (no
     * call, flag set), stop, start (onStartDeferred runs).
     */
    protected boolean startPending = true;
    protected String title;
    protected int listPosition;

    /**
     * True once initDialog has shown the progress dialog. It is saved with the state so a
     * recreated fragment shows the dialog again.
     */
    private boolean dialogShown;
    /**
     * String resource for the progress dialog text: the last message passed to initDialog, saved
     * and restored with the state.
     */
    private int progressMessage = StringIds.please_wait;
    private boolean dialogsSuppressed = false;

    /**
     * Builds arguments that restoreArguments reads back. subPosition is not set, so it defaults to
     * 0.
     */
    protected static Bundle createTitledArgs(int position, String title) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("title", title);
        return args;
    }

    protected static Bundle createArgs(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        return args;
    }

    protected abstract int getLayoutResId2();

    protected int getProgressMessage()
    {
        return progressMessage;
    }

    protected boolean isLandscape() {
        Resources res = getResources();
        return (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    protected BaseParams loadSavedState() {
        return fragmentController.getFragment(getName());
    }

    /**
     * Packs the dialog flag into isCancelled and the message resource into errorCode. restoreState
     * reads them back from the same fields.
     */
    protected FT createState2() {
        FT state = createStateObject();
        state.isCancelled = dialogShown;
        state.errorCode = progressMessage;
        return state;
    }

    protected abstract FT createStateObject();

    /**
     * Called from onActivityCreated before saved state is applied. The base version only enables
     * search on the controller.
     */
    protected void beginLoading() {
        fragmentController.setSearchEnabled(true);
    }

    /**
     * A null state, as when the controller holds nothing under this name, goes to onNoStateLoaded
     * instead.
     */
    protected void applyState(FT state) {
        if(state != null) {
            restoreState(state);
        } else
            onNoStateLoaded();
    }

    protected void onNoStateLoaded() {
    }

    protected void restoreState(FT state) {
        dialogShown = state.isCancelled;
        progressMessage = state.errorCode;
    }

    /**
     * With no arguments the current fields are kept. Otherwise a missing position becomes -1,
     * subPosition 0 and title null.
     */
    protected void restoreArguments(Bundle args) {
        if(args != null) {
            position = args.getInt("position", -1);
            subPosition = args.getInt("subPosition", 0);
            title = args.getString("title");
        }
    }

    protected void onStartDeferred() {
    }

    protected void onReload() { }

    protected void onReset() { }

    /**
     * Keeps the list's first visible row in listPosition, as ProfileFragment asks before it saves
     * its state. Nothing in the code reads it back yet: the profile scrolls back by its own state.
     */
    protected void saveListPosition() {
        if (getView() != null) {
            listPosition = getListView().getFirstVisiblePosition();
        }
    }

    public void showDialog() {
        if (dialogsSuppressed) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public Bundle getFragmentArgs() {
        Bundle args = getArguments();
        if(args == null)
            args = new Bundle();
        // When arguments exist, the screen type is written into the fragment's own arguments
        // bundle, not into a copy.
        args.putSerializable("fragment_type", getFragmentType());
        return args;
    }

    public abstract ScreenType getFragmentType();

    @Override
    public Fragment getSelfFragment() {
        return this;
    }

    public DirectoryScreenCallbacks getFragmentController() {
        return fragmentController;
    }

    @Override
    public int getPosition()
    {
        // Needs arguments to be set, since getArguments() is used without a null check. The field
        // is only used when the key is missing.
        return getArguments().getInt("position", this.position);
    }

    @Override
    public int getSubPosition() {
        return subPosition;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A host that does not implement DirectoryScreenCallbacks fails here with a
            // ClassCastException that names the activity.
            fragmentController = (DirectoryScreenCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " ICheetahFragmentController<FT>");
        }
        beginLoading();
        replaced = false;
        // Unchecked cast: the saved BaseParams are assumed to be this fragment's FT. Null means
        // nothing was saved.
        FT fragment = (FT) loadSavedState();
        applyState(fragment);
        setActionBarTitle();
        // Recreates the progress dialog with the restored message when it was showing before the
        // state was saved.
        if (dialogShown) {
            initDialog();
        }
        fragmentController.setSearchListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreArguments(getArguments());
        startPending = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = inflater.inflate(getLayoutResId2(), container, false);
        // setOnClickListener makes the root clickable even with a null listener. Taps on its empty
        // areas are then consumed instead of reaching views behind it.
        contextView.setOnClickListener(null);
        return contextView;
    }

    @Override
    public void onDestroyView() {
        // The controller stays null after this until the next onActivityCreated. Calls that use
        // it, such as setActionBarTitle, must not run in between.
        if (fragmentController != null)
            fragmentController.setCallback(this);
        fragmentController = null;
        super.onDestroyView();
    }

    @Override
    public void onReplace() {
        fragmentController.getFragment(getName());
        replaced = true;
    }

    @Override
    public void onStart() {
        // Clears a loading indicator left on once no sync is running. isLandscapeState then
        // records the orientation for this start.
        updateProgressBarIndeterminateVisibility();
        isLandscapeState = isLandscape();

        super.onStart();

        if (startPending)
            onStartDeferred();
        else
            startPending = true;
    }

    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        // Only an intent flagged with all_syncs_finished clears loading. A null intent or an
        // unfinished sync leaves it on.
        boolean getAllSyncIsFinished = intent != null && intent.getBooleanExtra("all_syncs_finished", false);

        if (fragmentController != null && getAllSyncIsFinished)
            fragmentController.setLoading(false);
    }

    @Override
    public BaseParams packState() {
        FT state = createState2();
        // Falls back to a plain BaseParams. The cast is unchecked, so the packed state then
        // carries only the base fields.
        if (state == null)
            state = (FT) new BaseParams();
        state.isCancelled = dialogShown;
        return state;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType caller) {
    }

    @Override
    public void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType caller) {
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType caller) {
    }

    @Override
    public void setActionBarTitle() {
        // Leaves the title bar alone while the controller reports a search.
        if (getActivity() != null && !fragmentController.isInSearch())
            setActionBarTitle(getTitle());
    }

    @Override
    public void setArgs(Bundle args) {
        setArguments(args);
    }

    @Override
    public void onLastComment(int ACTION_INFO, String rating, String commentsNumber, String maxRating) {
    }

    @Override
    public boolean onDialogOkClick(DialogFragment fragment, String tag) {
        return true;
    }

    @Override
    public void onBluetoothStateChanged(Intent intent) {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void rebuildSelf() {

    }

    @Override
    public void onFilePickerResult(Selection result) {
    }

    @Override
    public void onGroupsSyncCompletedUIThread() {
    }

    @Override
    public boolean usesRightMenu() {
        return false;
    }

    @Override
    public void onRightMenuOpen() {
    }

    @Override
    public void onTermsButtonClicked(TermsButton button, ActionType afterAction) {
    }

    @Override
    public void onRightMenuClose() {
    }

    @Override
    public void onApplicationSelected(RApplication application) {
    }

    @Override
    public void onRightMenuResult(int requestCode, List<String> commands) {
    }

    public void updateProgressBarIndeterminateVisibility() {
        // This method only ever clears the loading state, and only when no sync is running.
        if (!SyncHelper.isSyncRunning(getActivity())) {
            if (fragmentController != null)
                fragmentController.setLoading(false);
        }
    }

    protected int getPanelWidth() {
        // Panel width in dp, wider in test mode. setActionBarTitle adds it, converted to pixels,
        // to the title's pixel width to decide whether the icon fits.
        return DCApplication.getInstance().isTestMode() ? 205 : 160;
    }

    public void hideDialog() {
        if (dialogsSuppressed) {
            return;
        }
        // Only a dialog that is showing is dismissed and marked hidden.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            dialogShown = false;
        }
    }

    public void initDialog() {
        initDialog(getProgressMessage());
    }

    /**
     * Always builds a fresh dialog from the progress layout, dismissing one that is still showing
     * so two never stack. The message also becomes the one saved with the state.
     */
    public void initDialog(int message) {

        // skip while dialogs are suppressed
        if (dialogsSuppressed) {
            return;
        }

        progressMessage = message;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();

        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(Layout.progress_dialog, null);
        TextView tv = (TextView) dialogView.findViewById(ViewIds.loading_msg);
        builder.setView(dialogView);

        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = builder.create();
                tv.setText(message);
                dialog.show();
            } else {
                dialog.dismiss();
                dialog = builder.create();
                tv.setText(message);
                dialog.show();
            }
        }
        else {
            dialog = builder.create();
            tv.setText(message);
            dialog.show();
        }

        // Set even when a dialog was already showing, so the saved state reopens it after
        // recreation.
        dialogShown = true;
    }

    public void setActionBarTitle(String title) {
        if (getActivity() != null && !fragmentController.isInSearch()) {
            TextView myTextView = (TextView) getActivity().findViewById(ViewIds.ab_title);
            if (myTextView == null) {
                return;
            }
            // The argument only chooses between the fragment's own title and an empty string. When
            // the argument is non-null, the text shown and measured is getTitle(), not the
            // argument.
            myTextView.setText(title != null ? getTitle() : "");

            Rect globalRect = new Rect();
            myTextView.getPaint().getTextBounds(title != null ? getTitle() : "", 0, title != null ? getTitle().length() : 0, globalRect);
            // For example, a 300 px title with a panel that converts to 410 px needs a screen of
            // at least 710 px, so a 700 px screen hides the icon.
            int calculatedPixelTextWidth = globalRect.width();
            int pxPanelWidth = BitmapStorage.dpToPx(getPanelWidth());

            View icon = getActivity().findViewById(ViewIds.ab_icon);

            // Outside test mode the icon is hidden. In test mode it shows only when the screen is
            // at least as wide as the panel plus the text.
            if (!DCApplication.getInstance().isTestMode() ||
                    DisplayUtils.getScreenWidth(getActivity()) < pxPanelWidth + calculatedPixelTextWidth) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Hosts a navigation screen that pairs a sliding side pane with a right-hand sliding menu, and
 * routes events between the fragments that register themselves with it. Fragments register as
 * content, list, selection or pager callbacks, and task results, back presses, menu events and
 * saved state go to whichever of these is currently set. Navigation requests pass through
 * PanelSlideListener. When the pane can slide, the content fades out and the chosen fragment is
 * shown once the pane closes; otherwise the fragment is shown at once through
 * showFragmentInternal. A FragmentHistory stack records earlier screens for back navigation.
 * onStateRestored must run first, because it builds the views, history and slide listener that
 * most other methods use without a null check.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.ActivityState;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.FragmentHistory;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.fragment.BarrelFilterBottomBoxFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.NavigationListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.DialogVisibilityListener;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ListFragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.PagerCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CheckInMapFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.FeedListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.AddressInputDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageWithHelpDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.SimpleDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.view.CustomSlidingPaneLayout;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseNavActivity<AT extends ActivityState, FT extends BaseParams>
        extends BaseStateSavingActivity<AT, FT>
        implements MenuHostCallbacks,
        Animator.AnimatorListener,
        SlidingMenu.OnCloseListener,
        SlidingMenu.OnOpenListener,
        DialogVisibilityListener {

    /**
     * Null until onStateRestored inflates the layout; isBusy and hasPendingResult check for null,
     * but most other methods assume the pane is set.
     */
    protected CustomSlidingPaneLayout slidingPane;
    /**
     * screenTitle and screenSubtitle are filled lazily by loadContactTitles from the contact names
     * of myContactId, and getKey and getSearchQuery return them.
     */
    protected String screenTitle;
    protected String screenSubtitle;
    /**
     * The content fragment registered through setSearchListener. Whether it is null, together with
     * pendingNavigation and restorePending, decides isEditing and whether a back press finishes
     * the activity.
     */
    protected FragmentCallbacks fragmentCallbacks;
    /**
     * While set, showPicker does nothing, onClose closes the picker, and back presses go to it
     * before the menu or content fragment.
     */
    protected ListFragmentCallbacks listCallbacks;
    protected SelectionCallbacks selectionCallbacks;
    /**
     * setSearchListener, saveState, onResume and restorePendingFragment call this without a null
     * check, so it must be registered before they run.
     */
    protected PagerCallbacks pagerCallbacks;
    protected PanelSlideListener slideListener;
    /**
     * Maps a name to its last selected index; replaced by the restored map or a new empty map in
     * onStateRestored.
     */
    protected Map<String, Integer> positions;
    /**
     * True from showPicker until closePicker; it is saved and restored so that ensureBottomFrame
     * can re-add the frame after a restart.
     */
    protected boolean bottomBoxOpen = false;
    /**
     * Mirrors the pane's open state as reported by PanelSlideListener; setSearchListener reads it
     * to decide whether right-menu touch starts out disabled.
     */
    protected boolean panelOpen = false;
    protected boolean configChanging;

    /**
     * Set the first time addBottomFrame runs and reused whenever showPicker resets the frame to
     * content height.
     */
    private RelativeLayout.LayoutParams bottomParams;
    private View bottomFrame;
    private Fragment bottomFragment;
    private View contentFrame;
    /**
     * True while the content frame is faded out after a navigation request on a slideable pane;
     * onPanelClosed fades the frame back in and clears the flag.
     */
    private boolean contentHidden = false;
    /**
     * Index of the section being shown. An intent naming a group sets it to -1, which makes
     * restorePendingFragment skip choosing a fragment.
     */
    private int currentPosition = 0;
    /**
     * Set when a navigation request differs from what is shown. Cleared when a fragment registers
     * through setSearchListener, or when restorePendingFragment consumes the request.
     */
    private boolean pendingNavigation = false;
    /**
     * True only after a fresh start with no saved state, so the first onStart shows the initial
     * fragment once.
     */
    private boolean restorePending = false;
    /**
     * Whether the overlapping pane was open when state was saved; it lets the first onResume after
     * a restore skip closing the pane.
     */
    private boolean menuWasOpen = false;
    /**
     * Home section index, 0 here. A back press on this position at sub-position 0 with a short
     * history finishes the activity.
     */
    private int rootPosition = 0;
    /**
     * Stack of earlier content fragments. handleIntentExtras and handleReminderIntent push onto
     * it, showFragmentInternal hands it on, and back presses pop from it.
     */
    private FragmentHistory history;

    protected abstract void onTaskResult(TaskResult result);

    protected abstract String getDefaultTitle();

    /**
     * Inflates the frame without a parent and adds it to the sliding menu's view at full width and
     * content height, pinned to the bottom; the params are kept for later reuse.
     */
    @SuppressLint("InflateParams")
    private void addBottomFrame() {
        bottomFrame = getLayoutInflater().inflate(Layout.bottom_frame, null, false);
        bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        getSlidingMenu().addView(bottomFrame, bottomParams);
    }

    /**
     * Adds the frame only when no view with that id exists yet, so a restored picker never gets a
     * second frame.
     */
    private void ensureBottomFrame() {
        if (getSlidingMenu().findViewById(ViewIds.bottom_frame) == null) {
            addBottomFrame();
        }
    }

    /**
     * clearPagerCallbacks, clearSelectionCallbacks and removeResultListener compare by identity,
     * so a fragment detaching late cannot clear a newer fragment's registration.
     */
    @Override
    public void clearPagerCallbacks(PagerCallbacks callBacks) {
        if (pagerCallbacks == callBacks) {
            pagerCallbacks = null;
        }
    }

    @Override
    public void clearSelectionCallbacks(SelectionCallbacks callBacks) {
        if (selectionCallbacks == callBacks) {
            selectionCallbacks = null;
        }
    }

    @Override
    public void setSelectionCallbacks(SelectionCallbacks callBacks) {
        selectionCallbacks = callBacks;
    }

    @Override
    public SelectionCallbacks getListFragment() {
        return selectionCallbacks;
    }

    /**
     * Reports whether the pane can slide, meaning the panes overlap instead of sitting side by
     * side; returns false before the layout exists.
     */
    @Override
    public boolean isBusy() {
        if (slidingPane == null)
            return false;
        return slidingPane.isSlideable();
    }

    @Override
    public void selectItem(String name, int position) {
        positions.put(name, position);
    }

    /**
     * Returns -1 for a name that selectItem never stored.
     */
    @Override
    public int findPosition(String name) {
        if (positions.containsKey(name)) {
            return positions.get(name);
        }
        return -1;
    }

    /**
     * Registers the new content fragment and ends any pending navigation. The right menu allows
     * full-screen dragging only for fragments that use it, disabled for now if the pane is open;
     * otherwise touch is off. The fragment's position is then pushed to the slide listener and the
     * pager so they agree. For example, position 3 sets both selected and requested to 3, so a
     * later pane close with no new request shows nothing new.
     */
    @Override
    public void setSearchListener(FragmentCallbacks fragment) {
        this.fragmentCallbacks = fragment;
        pendingNavigation = false;

        if (fragment.usesRightMenu()) {
            this.getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
            if (panelOpen) {
                this.getSlidingMenu().setDisableTouchTemp(true);
            } else {
                this.getSlidingMenu().setDisableTouchTemp(false);
            }
        } else {
            this.getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        }

        currentPosition = fragment.getPosition();
        slideListener.setPosition(currentPosition);
        pagerCallbacks.selectPosition(currentPosition);
    }

    @Override
    public void removeResultListener(ListFragmentCallbacks callBacks) {
        if (listCallbacks == callBacks) {
            listCallbacks = null;
        }
    }

    @Override
    public void addResultListener(ListFragmentCallbacks callBacks) {
        listCallbacks = callBacks;
    }

    /**
     * True only when no content fragment is registered and neither a navigation request nor the
     * initial restore is waiting.
     */
    @Override
    public boolean isEditing() {
        return (fragmentCallbacks == null && pendingNavigation == false && !restorePending);
    }

    /**
     * getSearchQuery and getKey load the titles on first use; a title that loads as null is
     * reloaded on every call.
     */
    @Override
    public String getSearchQuery() {
        if (screenSubtitle == null) {
            loadContactTitles();
        }
        return screenSubtitle;
    }

    @Override
    public String getKey() {
        if (screenTitle == null) {
            loadContactTitles();
        }
        return screenTitle;
    }

    /**
     * showInfoDialog, showErrorDialog and saveValue each wrap their text in a different dialog
     * fragment and pass it to the showInfoDialog overload that takes a fragment.
     */
    @Override
    public void showInfoDialog(String text) {
        showInfoDialog(MessageDialogFragment.newInstance(text));
    }

    @Override
    public void showErrorDialog(String text) {
        showInfoDialog(MessageWithHelpDialogFragment.newInstance(text));
    }

    @Override
    public void saveValue(String message, String name) {
        showInfoDialog(AddressInputDialogFragment.newInstance(message, name));
    }

    /**
     * Opens the bottom filter box only when no list callbacks are registered and no box is already
     * open. The frame is created if it exists nowhere, adopted by id if it is only in the view
     * tree, or reused from the field, and each reused frame is reset to bottomParams. The
     * transaction goes on the back stack under "bottom" so that closePicker's pop removes it. The
     * options are copied into a new ArrayList.
     */
    @Override
    public void showPicker(List<String> options, ListFilter filter, int multiSelection) {
        if (listCallbacks == null && !bottomBoxOpen) {
            bottomBoxOpen = true;
            if (bottomFrame == null && getSlidingMenu().findViewById(ViewIds.bottom_frame) == null) {
                addBottomFrame();
            } else if (bottomFrame == null) {
                bottomFrame = getSlidingMenu().findViewById(ViewIds.bottom_frame);
                bottomFrame.setLayoutParams(bottomParams);
            } else {
                bottomFrame.setLayoutParams(bottomParams);
            }

            FragmentTransaction trans = this.getSupportFragmentManager().beginTransaction();
            bottomFragment = BarrelFilterBottomBoxFragment.newInstance(new ArrayList<String>(options), filter, multiSelection);

            int enter = AnimResources.slide_from_bottom_enter;
            int exit = AnimResources.slide_from_top_exit;
            trans.setCustomAnimations(enter, exit, exit, exit);
            trans.replace(ViewIds.bottom_frame, bottomFragment, "bottom");
            trans.addToBackStack("bottom");
            trans.commit();
        }
    }

    /**
     * clearSelection and hideProgress2 both end in showProgress2, which pops the top back stack
     * entry while the activity is active.
     */
    @Override
    public void clearSelection() {
        hideProgress2();
    }

    @Override
    public void hideProgress2() {
        showProgress2();
    }

    /**
     * Passes the choice to the selection callbacks before the picker closes, so selectionCallbacks
     * must be set at this point.
     */
    @Override
    public void attachPicker(int position, ListFilter filter) {
        selectionCallbacks.onItemAction(position, filter);
        closePicker();
    }

    /**
     * Pops synchronously, so the bottom box is already gone when bottomBoxOpen is cleared and
     * showPicker may open a new one.
     */
    @Override
    public void closePicker() {
        this.getSupportFragmentManager().popBackStackImmediate();
        bottomBoxOpen = false;
    }

    @Override
    public void setLoading(boolean show) {
        setProgressVisible(show);
    }

    /**
     * Enables or disables the pane and the right menu together. The menu is null-checked, but the
     * pane is assumed to exist.
     */
    @Override
    public void setSearchEnabled(boolean enabled) {
        slidingPane.setShouldSlide(enabled);
        SlidingMenu slidingMenu = getSlidingMenu();
        if (slidingMenu != null) {
            slidingMenu.setSlidingEnabled(enabled);
        }
    }

    /**
     * Simulates a back key press, so it runs the full back handling in onKeyDown.
     */
    @Override
    public void dismissProgress() {
        this.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Clears the content registration only when the same fragment asks, so an outgoing fragment
     * cannot drop its replacement.
     */
    @Override
    public void setCallback(FragmentCallbacks fragment) {
        if (fragmentCallbacks == fragment) {
            fragmentCallbacks = null;
        }
    }

    /**
     * True only when the pane overlaps and is open; an open pane in the side-by-side layout does
     * not count.
     */
    @Override
    public boolean isInSearch() {
        return slidingPane.isSlideable() && slidingPane.isOpen();
    }

    @Override
    public void showFragment(Fragment fragment, String fragmentName) {
        this.showFragmentInternal(fragment, fragmentName, false);
    }

    /**
     * Uses the asynchronous popBackStack, unlike closePicker, and does nothing while the activity
     * is inactive.
     */
    @Override
    public void showProgress2() {
        if (active) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Stores each registered callback's packed state under its name. The pager is stored without a
     * check, so it must be registered when state is saved.
     */
    @Override
    protected void saveState() {
        super.saveState();

        if (fragmentCallbacks != null) {
            stateKeeper.addFragment(this.fragmentCallbacks.packState(), this.fragmentCallbacks.getName());
        }

        if (selectionCallbacks != null) {
            stateKeeper.addFragment(this.selectionCallbacks.packState(), this.selectionCallbacks.getName());
        }

        if (listCallbacks != null) {
            stateKeeper.addFragment(this.listCallbacks.packState(), this.listCallbacks.getName());
        }

        stateKeeper.addFragment(this.pagerCallbacks.packState(), this.pagerCallbacks.getName());
    }

    @Override
    public void onRightMenuResult(int index, List<String> items) {
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onRightMenuResult(index, items);
        }
    }

    /**
     * Routes a result by target name in a fixed order: pager, content, selection, then the
     * activity itself. The first match wins, so if two share a name only the earlier one receives
     * it. Returns false when nothing matches; results aimed at listCallbacks are never matched
     * here.
     */
    @Override
    public boolean canHandle(TaskResult result) {
        if (pagerCallbacks != null && pagerCallbacks.getName().equals(result.getTargetName())) {
            pagerCallbacks.onTaskCompleted(result);
            return true;
        } else if (fragmentCallbacks != null && fragmentCallbacks.getName().equals(result.getTargetName())) {
            fragmentCallbacks.onTaskCompleted(result);
            return true;
        } else if (selectionCallbacks != null && selectionCallbacks.getName().equals(result.getTargetName())) {
            selectionCallbacks.onTaskCompleted(result);
            return true;
        } else if (this.getName().equals(result.getTargetName())) {
            onTaskResult(result);
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingResult() {
        if (slidingPane != null) {
            return slidingPane.isOpen();
        } else {
            return false;
        }
    }

    /**
     * Closes the pane first if it is open, then toggles the right menu.
     */
    @Override
    public void finishActivity() {
        if (slidingPane.isOpen()) {
            slidingPane.closePane();
        }
        this.toggle();
    }

    @Override
    protected void onDestroy() {
        // The state keeper drops this host before the superclass teardown runs.
        stateKeeper.clearLifecycleCallbacks();
        super.onDestroy();
    }

    /**
     * Resizes the bottom frame to the given pixel height while keeping it pinned to the bottom;
     * onAnimationEnd passes 0 to collapse it. bottomFrame must already exist.
     */
    @Override
    public void onItemSelected(int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomFrame.setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are ignored while inactive. Otherwise they are handled in priority order:
        // close an overlapping open pane, let list callbacks consume the press, close the right
        // menu, or let the content fragment consume it. When list callbacks exist but do not
        // consume it, the menu and fragment checks are skipped and handling falls through to the
        // history logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isActive()) {
                return true;
            }

            if (slidingPane.isSlideable() && slidingPane.isOpen()) {
                slidingPane.closePane();
                return true;
            } else if (listCallbacks != null) {
                if (listCallbacks.onKeyDown(keyCode, event)) {
                    Log.v("TEST", "mBottomBox return true");
                    return true;
                }
            } else if (this.getSlidingMenu().isMenuShowing()) {
                this.toggle();
                Log.v("TEST", "toggle() return true");
                return true;
            } else if (fragmentCallbacks != null && fragmentCallbacks.onKeyDown(keyCode, event)) {
                return true;
            }

            // The activity finishes in three cases. Either nothing is registered and nothing is
            // pending, or the fragment is at rootPosition and sub-position 0 with at most one
            // history entry, or the history is empty. For example, position 0, sub-position 0 and
            // history size 1 finishes.
            if ((fragmentCallbacks == null && !pendingNavigation) ||
                    (fragmentCallbacks != null &&
                            ((fragmentCallbacks.getPosition() == rootPosition &&
                                    fragmentCallbacks.getSubPosition() == 0 &&
                                    history.size() <= 1) ||
                                    history.size() == 0))) {
                finish();
                return true;
            }

            // The outgoing fragment is told it is being replaced before history is popped.
            if (fragmentCallbacks != null) {
                fragmentCallbacks.onReplace();
            }

            // The size is read before the pop because the branch below depends on whether this was
            // the last entry. For a last entry that is not FeedListingFragment, the pager's root
            // fragment is shown instead when one exists.
            int historySize = history.size();
            FragmentCallbacks callBacks = history.pop();
            if (historySize == 1 && (callBacks == null ||
                    !"FeedListingFragment".equals(callBacks.getName()))) {
                Fragment rootFragment = pagerCallbacks.getFragmentAt(rootPosition);
                if (rootFragment != null) {
                    DirectoryListBuilder.replaceFragmentWithFade(rootFragment, getSupportFragmentManager(), null, false, false);
                    return true;
                }
            }

            // Otherwise the popped entry's own fragment is shown. A null pop shows nothing, but
            // the key is still consumed.
            if (callBacks != null) {
                Fragment parent = callBacks.getSelfFragment();
                DirectoryListBuilder.replaceFragmentWithFade(parent, getSupportFragmentManager(), null, false, false);
            }
            return true;
        }

        // Keys other than back go to the content fragment first, then to the default handling.
        if (fragmentCallbacks != null && fragmentCallbacks.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the right menu is showing, the back key-up returns false instead of reaching the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && getSlidingMenu().isMenuShowing()) {
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * When the right menu opens, the keyboard is hidden and the content fragment is notified.
     */
    @Override
    public void onOpen() {
        AppUtils.hideKeyboard(this);
        FragmentCallbacks callbacks = getDataSource();
        if (callbacks != null) {
            callbacks.onRightMenuOpen();
        }
    }

    /**
     * When the right menu closes, an open picker is closed, the selection callbacks hear that the
     * selection may have changed, and the content fragment is notified.
     */
    @Override
    public void onClose() {
        if (listCallbacks != null) {
            closePicker();
        }

        if (selectionCallbacks != null) {
            selectionCallbacks.onSelectionChanged();
        }

        FragmentCallbacks callbacks = getDataSource();
        if (callbacks != null) {
            callbacks.onRightMenuClose();
        }
    }

    /**
     * Once the activity has resumed, any results the state keeper held for the content and pager
     * fragments are delivered by name.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (fragmentCallbacks != null) {
            stateKeeper.deliverStoredResults(fragmentCallbacks.getName());
        }

        if (pagerCallbacks != null) {
            stateKeeper.deliverStoredResults(pagerCallbacks.getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Failures here are recorded with CrashReporter and not rethrown, so resume continues; the
        // pager is re-selected to currentPosition first.
        try {
            pagerCallbacks.selectPosition(currentPosition);
            // A menu restored as open skips closePane() once, and the flag is reset so later resumes call
            // it again.
            if (menuWasOpen == false) {
                slidingPane.closePane();
            } else {
                menuWasOpen = false;
            }
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        restorePendingFragment();
    }

    /**
     * Runs on every onStart but acts only when an initial restore or a navigation is pending, and
     * it clears both flags first so it acts once. Without an explicit navigation request,
     * prospective users or present home page groups stop it early. When the session lacks the
     * contact flag for myContactId, the pager creates a fragment and currentPosition is taken from
     * it; otherwise the pager's fragment at currentPosition is used. A negative position shows
     * nothing.
     */
    protected void restorePendingFragment() {
        if (restorePending || pendingNavigation) {
            restorePending = false;
            boolean navigationRequested = pendingNavigation;
            pendingNavigation = false;
            Fragment fragment = null;
            boolean navigationReady = session.hasContactFlag(myContactId);
            if (!navigationRequested) {
                if (AppUtils.isProspectiveUser()) {
                    return;
                }
                if (AppUtils.getHomePageGroups() != null) {
                    return;
                }
            }
            if (currentPosition >= 0) {
                if (!navigationReady) {
                    fragment = pagerCallbacks.createFragment(false);
                    if (fragment == null) {
                        return;
                    } else {
                        // The created fragment must implement FragmentCallbacks, or this cast
                        // throws ClassCastException.
                        currentPosition = ((FragmentCallbacks) fragment).getPosition();
                    }
                } else {
                    fragment = pagerCallbacks.getFragmentAt(currentPosition);
                }
            }
            if (fragment != null) {
                showFragmentInternal(fragment, Integer.toString(currentPosition), slidingPane.isSlideable());
            }
        }
    }

    @Override
    public FragmentCallbacks getDataSource() {
        return fragmentCallbacks;
    }

    @Override
    public void setPagerCallbacks(PagerCallbacks callBacks) {
        pagerCallbacks = callBacks;
    }

    /**
     * launchTask runs tasks in parallel through the state keeper, while addListener queues them to
     * run serially.
     */
    @Override
    public void launchTask(BaseAsyncTask task) {
        stateKeeper.launchTaskInParallel(task);
    }

    @Override
    public void addListener(BaseAsyncTask task) {
        stateKeeper.launchTaskSerially(task);
    }

    @Override
    public void startIntentService(Class serviceClass, String receiver) {
        stateKeeper.startIntentService(serviceClass, this, receiver);
    }

    @Override
    public void openDialog(String messageId, String title, String postButton, String negButton, String helpButton, CheckinDialogType dialogType) {
        SimpleDialogFragment frag = SimpleDialogFragment.newInstance(messageId, title, postButton, negButton, helpButton, dialogType);
        showInfoDialog(frag);
    }

    @Override
    public void refresh() {
        this.refreshSync();
    }

    /**
     * Sets both slide-listener positions and currentPosition to the index, so a later pane close
     * sees no change to show.
     */
    @Override
    public void setTitleRes(int index) {
        if (slideListener != null) {
            slideListener.selectedPosition = slideListener.requestedPosition = index;
        }

        currentPosition = index;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onStateRestored(AT savedInstanceState) {
        // The theme is applied before setContentView so the inflated views use it, and the sliding
        // menu is configured before the content view is set.
        if (session.useCustomTheme()) {
            setTheme(DCApplication.getInstance().getThemeId());
        }

        configureSlidingMenu(savedInstanceState);

        setContentView(Layout.activity_navigation);
        contentFrame = findViewById(ViewIds.content_frame);

        slidingPane = (CustomSlidingPaneLayout) findViewById(ViewIds.drawer_layout);

        restorePending = false;
        String title;

        // With saved state, the navigation fields are restored and reloadPending stays false.
        // restorePending also stays false, so onStart shows nothing unless a navigation was
        // pending.
        if (savedInstanceState != null) {
            history = savedInstanceState.history;
            menuWasOpen = savedInstanceState.menuWasOpen;
            currentPosition = savedInstanceState.position;
            bottomBoxOpen = savedInstanceState.bottomBoxOpen;
            panelOpen = savedInstanceState.panelOpen;
            title = savedInstanceState.title;
            pendingNavigation = savedInstanceState.navPending;
            reloadPending = false;
            screenTitle = savedInstanceState.screenTitle;
            screenSubtitle = savedInstanceState.screenSubtitle;
            positions = savedInstanceState.positions;
            configChanging = savedInstanceState.configChanging;
        } else {
            positions = new HashMap<String, Integer>();
            loadContactTitles();
            history = new FragmentHistory();
            reloadPending = true;
            currentPosition = rootPosition;
            restorePending = true;
            title = this.getDefaultTitle();
        }

        setSyncing(reloadPending);
        // A "sync-reload" extra on a reloading start marks the contact as neither synced nor
        // loaded, and saves the session.
        if (reloadPending) {
            if (extras != null && extras.getBoolean("sync-reload")) {
                session.setSynced(myContactId, false);
                session.setLoaded(myContactId, false);
                session.save();
            }
        }

        // This runs after history exists because both intent branches may push onto it.
        handleIntentExtras();

        // Re-adds the bottom frame so a restored bottom box has a view with the bottom_frame id.
        if (bottomBoxOpen) {
            ensureBottomFrame();
        }

        // The listener is seeded with the restored or intent-chosen position, so requests are
        // compared against it.
        slideListener = new PanelSlideListener(currentPosition);
        slidingPane.setPanelSlideListener(slideListener);

        setupToolbar(title);
        // The hamburger button is shown and clickable only when the pane can slide. It is checked
        // again on each layout change because slideability depends on the laid-out width.
        slidingPane.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (getHostActivity() == null)
                    return;
                ImageButton hamburgerButton = (ImageButton) getHostActivity().findViewById(ViewIds.ab_men_btn);
                BitmapStorage.dpToPx(7);
                if (!slidingPane.isSlideable()) {
                    hamburgerButton.setClickable(false);
                    hamburgerButton.setVisibility(View.GONE);
                } else {
                    hamburgerButton.setClickable(true);
                    hamburgerButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Registers with the state keeper last; onDestroy removes this registration.
        stateKeeper.setLifecycleCallbacks(this);
    }

    /**
     * A "view" extra names a screen. The feed listing is pushed onto history unless the view is
     * "feed" with no group id, so back leads to the feed. With a group id, currentPosition becomes
     * -1 and the name and id are left in NavigationListFragment's static fields; otherwise the
     * view is parsed to a type and position. The extra is removed so later calls do not handle it
     * again.
     */
    protected void handleIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("view")) {
                String view = extras.getString("view");
                // Only treat the group id as present when the intent actually carries one
                Long groupId = extras.containsKey("gid") ? Long.valueOf(extras.getLong("gid")) : null;
                if (!view.equalsIgnoreCase("feed") || groupId != null) {
                    history.push(FeedListingFragment.newInstance(NavigationListFragment.getPositionForType(NmiType.Feed), getDefaultTitle()));
                }

                if (groupId != null) {
                    currentPosition = -1;
                    NavigationListFragment.pendingScreenName = view;
                    NavigationListFragment.pendingGroupId = groupId;
                } else {
                    NmiType type = NmiType.parse(view);
                    currentPosition = NavigationListFragment.getPositionForType(type);
                }

                getIntent().removeExtra("view");
                extras.remove("view");
            } else if (extras.containsKey("reminder_type")) {
                handleReminderIntent(extras, false);
                getIntent().removeExtra("reminder_type");
            }
        }
    }

    /**
     * Only the CheckIn type is handled, and it needs both ids to be non-negative; a missing id
     * reads as -1 and returns early. The activity is made active for a moment so the isActive
     * check in showFragmentInternal does not drop the fragment, then the previous value is put
     * back. For example, rid 42 shows the fragment named "checkIn42".
     */
    protected void handleReminderIntent(Bundle reminders, boolean restore) {
        ReminderScheduler.ReminderType type = ReminderScheduler.ReminderType.fromCode(reminders.getInt("reminder_type"));
        switch (type) {
            case CheckIn:
                long appId = reminders.getLong("applicationId", -1);
                long rid = reminders.getLong("registrationId", -1);

                if (appId < 0) {
                    return;
                }

                if (rid < 0) {
                    return;
                }

                boolean isActive = this.isActive();
                this.setActive(true);
                if (restore == false) {
                    history.push(FeedListingFragment.newInstance(NavigationListFragment.getPositionForType(NmiType.Feed), getDefaultTitle()));
                }
                this.showFragment(CheckInMapFragment.newInstance(appId, rid), "checkIn" + rid);
                this.setActive(isActive);
                break;
        }
    }

    /**
     * Does nothing while inactive. Otherwise the outgoing fragment gets onReplace, then the
     * replacement is passed along with the history and the outgoing callbacks.
     */
    protected void showFragmentInternal(Fragment fragment, String name, boolean fadeIn) {
        if (!isActive()) {
            return;
        }

        if (fragmentCallbacks != null) {
            fragmentCallbacks.onReplace();
        }

        DirectoryListBuilder.replaceFragmentWithFadeCallback(fragment, getSupportFragmentManager(), name, fadeIn, true, history, fragmentCallbacks);
    }

    /**
     * The toolbar becomes the action bar with its built-in home and title hidden, and the title
     * goes into the custom TextView. If the toolbar has no progress bar, the method returns before
     * the hamburger click listener is set.
     */
    protected void setupToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.my_toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        TextView titleView = (TextView) toolbar.findViewById(ViewIds.ab_title);
        titleView.setText(title);
        titleView.setSelected(true);

        progressBar = (ProgressBar) toolbar.findViewById(ViewIds.progress_bar);

        if (progressBar == null)
            return;

        ImageButton hamburgerButton = (ImageButton) toolbar.findViewById(ViewIds.ab_men_btn);
        hamburgerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingPane.isSlideable()) {
                    if (slidingPane.isOpen()) {
                        slidingPane.closePane();
                    } else {
                        slidingPane.openPane();
                    }
                }
            }
        });
    }

    /**
     * The menu sits on the right with touch off; setSearchListener turns touch on for fragments
     * that use the right menu. This activity receives the open and close events.
     */
    private void configureSlidingMenu(AT savedInstanceState) {
        this.setBehindContentView(Layout.menu_frame);
        this.setSlidingActionBarEnabled(true);
        SlidingMenu slidingMenu = this.getSlidingMenu();
        slidingMenu.setMode(SlidingMenu.RIGHT);
        slidingMenu.setShadowWidthRes(DimensionResources.padding_medium);
        slidingMenu.setShadowDrawable(Drawable2.shadow);
        slidingMenu.setBehindOffsetRes(DimensionResources.right_menu_offset);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        slidingMenu.setSecondaryOnOpenListner(this);
        slidingMenu.setOnCloseListener(this);
    }

    /**
     * The pair's first value becomes the title and its second the subtitle.
     */
    protected void loadContactTitles() {
        androidx.core.util.Pair pair = DirectoryFacade.getContactNames(myContactId);
        screenTitle = (String) pair.first;
        screenSubtitle = (String) pair.second;
    }

    /**
     * Home toggles the pane only when it can slide, but it is always consumed. Other items go to
     * the content fragment first, then to the superclass.
     */
    @Override
    public boolean onExtraMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                if (this.slidingPane.isSlideable()) {
                    if (this.slidingPane.isOpen()) {
                        this.slidingPane.closePane();
                    } else {
                        this.slidingPane.openPane();
                    }
                }
                return true;
            default:
                if (fragmentCallbacks != null && fragmentCallbacks.onMenuItemSelected(item)) {
                    return true;
                }
                return super.onExtraMenuItemSelected(item);
        }
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        // Collapses the bottom frame to zero height when an animation this activity listens to
        // ends.
        this.onItemSelected(0);
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
    }

    @Override
    public void onAnimationStart(Animator arg0) {
    }

    /**
     * Whenever a dialog reports hidden, the help address string is opened as a VIEW intent. No
     * intent is started when getHostActivity() is null, and a toast is shown when no app can
     * handle it.
     */
    @Override
    public void onDialogHidden(DialogFragment reference, boolean dialogHandles) {
        try {
            Intent popInt = new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(StringIds.registration_get_help_address)));
            if (getHostActivity() != null) {
                startActivity(popInt);
            }
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(getHostActivity(), StringIds.no_activity, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDialogShown(DialogFragment reference, boolean dialogHandles) {
    }

    /**
     * Replaces the right menu's content and adds it to the back stack under "rightMenu", so back
     * returns the previous menu content.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction trans = this.getSupportFragmentManager().beginTransaction();
        trans.replace(ViewIds.menu_frame, fragment);
        trans.addToBackStack("rightMenu");
        trans.commit();
    }

    @Override
    public void hideRightMenu() {
        this.toggle();
    }

    @Override
    public void replaceFragment(int position, Fragment fragment) {
        // The request is recorded before the branch. When isSlideable() is true, the fragment argument is
        // ignored here; the panel's close callback picks the fragment from the pager.
        boolean showFragment = slideListener.requestPosition(position);
        if (slidingPane.isSlideable()) {
            currentPosition = position;
            slidingPane.closePane();
        } else if (showFragment) {
            if (fragment == null)
                return;

            currentPosition = position;
            showFragmentInternal(fragment, Integer.toString(position), false);
            invalidateOptionsMenu();
        }
    }

    @Override
    protected AT captureState() {
        // The history and positions fields hold the same objects as the activity, not copies, and
        // the title is read from the action bar.
        ActivityState obj = (ActivityState) createStateHolder();
        obj.title = (String) getSupportActionBar().getTitle();
        obj.navPending = pendingNavigation;
        obj.position = currentPosition;
        obj.bottomBoxOpen = bottomBoxOpen;
        // The open state is saved only when both isSlideable() and isOpen() hold.
        obj.menuWasOpen = slidingPane.isSlideable() && slidingPane.isOpen();
        obj.history = history;
        obj.positions = positions;
        obj.panelOpen = panelOpen;
        obj.configChanging = isChangingConfigurations();
        return (AT) obj;
    }

    /**
     * Keeps the selected position apart from a requested one. A request made while the pane can
     * slide takes effect in onPanelClosed, and pending marks a request that is still waiting to be
     * applied there.
     */
    class PanelSlideListener extends SlidingPaneLayout.SimplePanelSlideListener {
        private int selectedPosition = 0;
        private int requestedPosition = 0;
        private boolean pending = false;

        public PanelSlideListener(int position) {
            this.requestedPosition = position;
            this.selectedPosition = position;
        }

        public void setPosition(int position) {
            selectedPosition = position;
            requestedPosition = position;
        }

        /**
         * Returns true when the position changes, or when the current fragment is on a non-zero
         * sub-position. In that case the request is marked pending. When isSlideable() is false the
         * selection takes effect at once; otherwise the content is hidden until the panel closes.
         */
        public boolean requestPosition(int position) {
            requestedPosition = position;
            pending = true;
            // For example, with 1 selected and sub-position 0, requesting 1 returns false and
            // requesting 3 returns true.
            if (position != selectedPosition ||
                    (fragmentCallbacks != null &&
                            fragmentCallbacks.getSubPosition() != 0)) {
                pendingNavigation = true;
                if (!slidingPane.isSlideable()) {
                    selectedPosition = requestedPosition;
                } else {
                    fadeInContent();
                }
                return true;
            } else {
                return false;
            }
        }

        private void updateActionBarTitle() {
            if (fragmentCallbacks != null) {
                fragmentCallbacks.setActionBarTitle();
            }
        }

        @Override
        public void onPanelSlide(View paramView, float paramFloat) {
            // Touch on the right menu is blocked while sliding, but only when isOpen() is false.
            if (fragmentCallbacks != null &&
                    fragmentCallbacks.usesRightMenu() &&
                    !slidingPane.isOpen()) {
                getSlidingMenu().setDisableTouchTemp(true);
            }
        }

        /**
         * When the pane opens, the keyboard is hidden, right-menu touch is blocked, the content
         * fragment is notified, and the options menu is rebuilt.
         */
        @Override
        public void onPanelOpened(View view) {
            super.onPanelOpened(view);
            AppUtils.hideKeyboard(BaseNavActivity.this);
            panelOpen = true;

            if (fragmentCallbacks != null && fragmentCallbacks.usesRightMenu()) {
                getSlidingMenu().setDisableTouchTemp(true);
            }

            if (fragmentCallbacks != null) {
                fragmentCallbacks.onPanelOpened();
            }

            invalidateOptionsMenu();
        }

        @Override
        public void onPanelClosed(View view) {
            super.onPanelClosed(view);
            // Does nothing while inactive. Otherwise it marks the pane closed, notifies the
            // fragment and re-enables right-menu touch.
            if (!isActive()) {
                return;
            }

            panelOpen = false;
            if (fragmentCallbacks != null) {
                fragmentCallbacks.onPanelClosed();
            }

            if (fragmentCallbacks != null &&
                    fragmentCallbacks.usesRightMenu()) {
                getSlidingMenu().setDisableTouchTemp(false);
            }

            // Without a pager, only the title is refreshed.
            if (pagerCallbacks == null) {
                updateActionBarTitle();
                return;
            }

            // A new fragment is shown in three cases: the requested position differs from the
            // selected one, nothing is registered and nothing is pending, or a pending request
            // meets a fragment on a non-zero sub-position. If the pager has no fragment at the
            // position, a new one is created and the position resets to 0.
            if ((requestedPosition != selectedPosition ||
                    (fragmentCallbacks == null &&
                            !pendingNavigation)) ||
                    (pending &&
                            fragmentCallbacks != null &&
                            fragmentCallbacks.getSubPosition() != 0)) {
                pending = false;
                selectedPosition = requestedPosition;
                Fragment fragment = pagerCallbacks.getFragmentAt(selectedPosition);
                if (fragment == null) {
                    fragment = pagerCallbacks.createFragment(true);
                    selectedPosition = 0;
                }

                showFragmentInternal(fragment, Integer.toString(selectedPosition), true);
                invalidateOptionsMenu();
            } else {
                updateActionBarTitle();
            }

            // Content hidden by a navigation request is faded back in after the pane closes.
            if (contentHidden) {
                fadeOutContent();
            }
        }
    }

    /**
     * Makes the content frame visible again through DirectoryListBuilder.fadeIn and clears
     * contentHidden; fadeInContent is its counterpart and hides the frame.
     */
    private void fadeOutContent() {
        DirectoryListBuilder.fadeIn(contentFrame);
        contentHidden = false;
    }

    private void fadeInContent() {
        DirectoryListBuilder.fadeOut(contentFrame);
        contentHidden = true;
    }
}

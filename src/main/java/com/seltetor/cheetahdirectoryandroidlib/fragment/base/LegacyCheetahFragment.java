/*
 * Older fragment base that binds to a MenuHostCallbacks activity and supplies slide animations. In
 * onActivityCreated it casts the host, loads stored state by getName(), restores the saved
 * position from the state's errorCode field and registers itself as a result listener.
 * onDestroyView removes that listener and drops the controller. State goes back out through
 * packState and captureState, with subclasses supplying createState and the layout id. Position,
 * sub-position and title are read from arguments, but getPosition and getSubPosition report 0.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.AnimResources;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ListFragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.filestack.android.Selection;

public abstract class LegacyCheetahFragment<FT extends BaseParams> extends Fragment implements ListFragmentCallbacks {
    protected MenuHostCallbacks controller;
    protected int position;
    protected int subPosition;
    protected String title;
    /**
     * Cleared in onCreate so the first onStart skips onFragmentStart; every later start calls it.
     */
    protected boolean restoreOnStart = true;
    protected boolean replaced = false;

    /**
     * Filled only from restored state and written back into errorCode by captureState.
     */
    private int savedPosition;

    private boolean pending = false;

    public abstract ScreenType getFragmentType();

    /**
     * Unlike the core base class, a missing bundle is attached with setArguments, so the added
     * fragment_type stays on the fragment.
     */
    @Override
    public Bundle getFragmentArgs() {
        Bundle b = getArguments();
        if (b == null) {
            b = new Bundle();
            setArguments(b);
        }
        b.putSerializable("fragment_type", getFragmentType());
        return b;
    }

    /**
     * Returns 0 regardless of the position argument read in readArguments.
     */
    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public Fragment getSelfFragment() {
        return this;
    }

    @Override
    public int getSubPosition() {
        return 0;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host activity that does not implement MenuHostCallbacks fails here with a
        // ClassCastException.
        try {
            controller = (MenuHostCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " ICheetahFragmentController<FT>");
        }
        replaced = false;
        // Unchecked cast of the controller's stored state; a null result leaves savedPosition
        // unchanged.
        FT savedState = (FT) loadStoredState();
        initFromState( savedState);
    }

    @Override
    public void onBluetoothStateChanged(Intent intent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        readArguments(bundle);
        restoreOnStart = false;
    }

    /**
     * Picks the enter or exit animator resource; on exit the activity is cast to
     * Animator.AnimatorListener, so a host that does not implement it throws ClassCastException.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        int anim;
        if (enter) {
            anim = AnimResources.slide_from_bottom_enter;
        } else {
            anim = AnimResources.slide_from_top_exit;
        }
        final Animator am = AnimatorInflater.loadAnimator(getActivity(), anim);
        if (!enter && getActivity() != null) {
            am.addListener((Animator.AnimatorListener) getActivity());
        }
        return am;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setOnClickListener(null) still makes the root clickable, so touches on it are not passed
        // to views below.
        View v = inflater.inflate(createStateLayoutId(), container, false);
        v.setOnClickListener(null);
        return v;
    }

    @Override
    public boolean onDialogOkClick(DialogFragment dialog, String tag) {
        return true;
    }

    /**
     * Undoes the addResultListener call from initFromState before the controller reference is
     * dropped.
     */
    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.removeResultListener(this);
        }
        controller = null;
        super.onDestroyView();
    }

    @Override
    public void onFilePickerResult(Selection selection) {
    }

    @Override
    public void onGroupsSyncCompletedUIThread() {
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType dialogType) {
    }

    @Override
    public void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType dialogType) {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType dialogType) {
    }

    @Override
    public void onReplace() {
        controller.getFragment(getName());
        replaced = true;
    }

    /**
     * Example: create, then start (hook skipped, flag set true), then stop, then start again
     * (onFragmentStart runs).
     */
    @Override
    public void onStart() {
        super.onStart();
        if (restoreOnStart) {
            onFragmentStart();
        } else {
            restoreOnStart = true;
        }
    }

    @Override
    public  void onSyncCompletedUIThread(Intent i) {
    }

    @Override
    public void onTermsButtonClicked(TermsDialogFragment.TermsButton button, ActionType actionType) {
    }

    /**
     * Falls back to a plain BaseParams when captureState returns null.
     */
    @Override
    public BaseParams packState() {
        FT state = captureState();
        return state != null ? state : new BaseParams();
    }

    @Override
    public void rebuildSelf() {
    }

    @Override
    public void setActionBarTitle() {
    }

    @Override
    public void setArgs(Bundle bundle) {
        setArguments(bundle);
    }

    protected abstract FT createState();

    protected abstract int createStateLayoutId();

    /**
     * errorCode carries savedPosition, which restoreSavedState reads back; createState must return
     * a non-null state.
     */
    protected FT captureState() {
        FT state = createState();
        state.errorCode = savedPosition;
        return state;
    }

    /**
     * Restores the position first, then registers this fragment with the controller as a result
     * listener; onDestroyView removes it again.
     */
    protected void initFromState(FT state) {
        restoreSavedState(state);
        controller.addResultListener(this);
    }

    protected BaseParams loadStoredState() {
        return controller.getFragment(getName());
    }

    protected void onFragmentStart() {
    }

    /**
     * A null bundle leaves the fields unchanged; missing keys give -1 for position and 0 for
     * subPosition.
     */
    protected void readArguments(Bundle bundle) {
        if (bundle != null) {
            position = bundle.getInt("position", -1);
            subPosition = bundle.getInt("subPosition", 0);
            title = bundle.getString("title");
        }
    }

    protected void restoreSavedState(FT state) {
        if (state != null) {
            savedPosition = state.errorCode;
        }
    }
}

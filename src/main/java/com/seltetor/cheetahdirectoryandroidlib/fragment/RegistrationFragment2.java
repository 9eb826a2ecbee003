/*
 * Base for a single registration step: subclasses give the progress message and react to the next
 * button, while this class manages the progress and info dialogs around them. captureState and
 * restoreFields carry the four step flags and input through ContactListParams, and applyState
 * binds the controller and the next button and hides the keyboard on touches. onStop releases the
 * button and dismisses progress while keeping its flag, so onStart binds the button again and
 * reshows the progress dialog.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.ContactActivityCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.EditCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ContactListParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

/**
 * Single fragment superclass for the steps for registration
 */

public abstract class RegistrationFragment2 extends BaseCheetahFragment<ContactListParams> implements View.OnClickListener, EditCallbacks {

    /**
     * Looked up again in onStart and released in onStop, so it is null between onStop and the next
     * onStart.
     */
    protected Button nextButton;
    /**
     * Stays true across an orientation change so onStart can show the progress dialog again.
     */
    protected boolean progressShown = false;
    protected ContactActivityCallbacks controller2;
    protected boolean infoShown = false;
    protected DialogFragment infoDialog;
    protected boolean optionFlag = false;
    protected String savedInput;

    /**
     * dismiss the registration progress dialog
     */
    public void dismissProgress(boolean orientationChange) {
        // The inherited dialog is dismissed only while an activity is attached and not finishing.
        Activity a = getActivity();
        if (a != null && !a.isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        // On an orientation change the flag stays true, so showProgressIfNeeded recreates the
        // dialog in onStart.
        if (!orientationChange) {
            progressShown = false;
        }
    }

    @Override
    protected void restoreFields(ContactListParams p) {
        super.restoreFields(p);

        infoShown = p.infoShown;
        progressShown = p.progressShown;
        optionFlag = p.optionFlag;
        savedInput = p.savedInput;
    }

    @Override
    protected void applyState(ContactListParams p) {
        super.applyState(p);

        try {
            // The host controller must implement ContactActivityCallbacks; otherwise the exception
            // is rethrown with the activity's name in its message.
            controller2 = (ContactActivityCallbacks) controller;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " IRegFragmentController");
        }
        nextButton = getView().findViewById(ViewIds.bt_next);
        nextButton.setOnClickListener(this);
        // The button starts with the disabled text color; this changes only the color, not whether
        // it responds to clicks.
        nextButton.setTextColor(getResources().getColor(ColorRes.disabled_button));

        // Installs keyboard-hiding touch listeners over the whole container tree.
        hideKeyboardOnTouch(getView().findViewById(ViewIds.container));
    }

    @Override
    protected ContactListParams captureState() {
        // The parent fills the params first; this adds the four registration fields, which
        // restoreFields reads back.
        ContactListParams p = super.captureState();
        p.optionFlag = optionFlag;
        p.progressShown = progressShown;
        p.infoShown = infoShown;
        p.savedInput = savedInput;
        return p;
    }

    /**
     * show the progress dialog again
     */
    public void showProgressIfNeeded() {
        if (progressShown) showProgressDialog();
    }

    /**
     * hides the keyboard when any view other than an EditText is touched
     */
    public void hideKeyboardOnTouch(View view) {
        if (view == null) return;
        // EditTexts are skipped so touching an input keeps the keyboard up; groups get the
        // listener as well as their children.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    AppUtils.hideKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // reach the view.
                    return false;
                }
            });
        }
        // Recursion covers every descendant of the given view, not only its direct children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View innerView = ((ViewGroup) view).getChildAt(i);
                hideKeyboardOnTouch(innerView);
            }
        }
    }

    protected abstract int getProgressMessageId();

    /**
     * shows an informational dialog with the given message
     */
    protected void showInfoDialog(boolean cancellable, CharSequence info_message) {
        // Setting infoShown lets captureState record that the info dialog was shown.
        infoShown = true;
        infoDialog = DCApplication.getInstance().createInfoDialog(info_message.toString(), cancellable);
        infoDialog.setCancelable(false);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // Added through a transaction under the tag infoDialog; commit() throws if it runs after
        // the host's state has been saved.
        ft.add(infoDialog, "infoDialog");
        ft.commit();
    }

    /**
     * shows the progress dialog
     */
    public void showProgressDialog() {
        // The flag is set even when no dialog can be shown now, so onStart shows it later through
        // showProgressIfNeeded.
        progressShown = true;
        Activity a = getActivity();
        if (a != null && !a.isFinishing()) {
            // On API 18 and up a destroyed activity is skipped too, since it cannot host a dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && (a.isDestroyed())) return;
            // An existing dialog is left in place, so repeated calls do not stack dialogs.
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();
                View v = inflater.inflate(Layout.progress_dialog, null);
                ((TextView) v.findViewById(ViewIds.loading_msg)).setText(getProgressMessageId());
                builder.setView(v);
                dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * if 'next' button is clicked
     */
    protected abstract void onNextClicked();

    @Override
    public void onClick(View view) {
        // Any view registered with this listener triggers onNextClicked; in this class only the
        // next button is registered.
        onNextClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The button is fetched and bound again because onStop released it.
        nextButton = getView().findViewById(ViewIds.bt_next);
        nextButton.setOnClickListener(this);
        showProgressIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (nextButton != null) {
            nextButton.setOnClickListener(null);
            nextButton = null;
        }

        // Passing true keeps progressShown, so the dialog comes back in onStart.
        dismissProgress(true);
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    protected void onPostSetup() {

    }
}

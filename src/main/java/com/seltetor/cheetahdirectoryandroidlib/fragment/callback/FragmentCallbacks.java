/*
 * Defines the contract a fragment exposes to its host, extending TaskCallbacks so it also receives
 * async task results and carries a name and packable BaseParams state. Its groups cover position,
 * title and arguments, UI-thread sync notifications, file picker and terms events, panel and
 * right-menu open, close and result, key and menu item dispatch, and dialog button clicks keyed by
 * CheckinDialogType.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.filestack.android.Selection;

import java.util.List;

public interface FragmentCallbacks extends TaskCallbacks
{
    // Basic api
    boolean usesRightMenu();
    void rebuildSelf();
    int getSubPosition();
    int getPosition();
    Bundle getFragmentArgs();
    void setArgs(Bundle bundle);
    String getTitle();

    // UI thread api
    void onSyncCompletedUIThread(Intent intent);
    void onGroupsSyncCompletedUIThread();

    // Events api
    void onFilePickerResult(Selection selection);
    void onReplace();
    /**
     * Takes the same two arguments that TermsDialogFragment.ITermsDialogListener receives, so a
     * host can forward a terms answer to the fragment unchanged.
     */
    void onTermsButtonClicked(TermsDialogFragment.TermsButton button, ActionType actionType);


    void onLastComment(int position, String extra, String comments, String response);

    // Right menu api
    void onApplicationSelected(RApplication application);


    // Menu api
    void onPanelClosed();

    void onPanelOpened();
    void onRightMenuClose();

    void onRightMenuOpen();

    void onRightMenuResult(int position, List<String> searchSelectedNames);

    // Keyboard api
    boolean onKeyDown(int keyCode, KeyEvent event);

    // Overridable api
    Fragment getSelfFragment();

    // Android events api
    boolean onMenuItemSelected(MenuItem item);


    void setActionBarTitle();
    void onBluetoothStateChanged(Intent intent);
    // Generic dialog callback api
    boolean onDialogOkClick(DialogFragment dialog, String tag);
    /**
     * All three button callbacks carry the CheckinDialogType, so one implementation can tell which
     * check-in dialog fired.
     */
    void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType dialogType);
    void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType dialogType);
    void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType dialogType);
}

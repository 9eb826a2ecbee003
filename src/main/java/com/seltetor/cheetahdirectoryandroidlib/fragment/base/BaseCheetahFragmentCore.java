/*
 * Base fragment for directory screens that binds to its host activity as a
 * DirectoryScreenCallbacks controller and keeps per-screen state with that controller under
 * getName(). In onActivityCreated it casts the activity, loads the stored state and applies it
 * through applyState, which subclasses extend. It then sets the title and reopens the progress
 * dialog if the state says one was showing. Outgoing state comes from captureState, seeded by the
 * subclass's createState, with the dialog flag and message id carried in the isCancelled and
 * errorCode fields. controller is null before onActivityCreated and after onDestroyView.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.TermsDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.filestack.android.Selection;

import java.util.List;

public abstract class BaseCheetahFragmentCore<FT extends BaseParams> extends Fragment implements FragmentCallbacks {
    protected AlertDialog dialog;
    protected DirectoryScreenCallbacks controller;
    protected int position;
    protected int subPosition;
    protected String title;
    protected PreferencesManager stateHelper;
    /**
     * Cleared in onCreate so the first onStart after creation skips onResumeRefresh; onStart sets
     * it back so later starts refresh.
     */
    protected boolean restoreOnStart = true;
    /**
     * Set by onReplace and reset in onActivityCreated; while true, saveStateIfNeeded stores
     * nothing.
     */
    protected boolean replaced = false;
    /**
     * Saved in the state's isCancelled field and used on restore to decide whether the progress
     * dialog is rebuilt.
     */
    private boolean dialogShowing;
    /**
     * String resource id of the progress dialog text, saved in the state's errorCode field.
     */
    private int dialogMessage = StringIds.please_wait;
    private boolean dialogDisabled = false;

    /**
     * Builds the bundle that readArguments reads back; createBasicArgs omits subPosition, so
     * readArguments then yields 0 for it.
     */
    protected static Bundle createArgs(int position, int subPosition, String title) {
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putInt("subPosition", subPosition);
        b.putString("title", title);
        return b;
    }

    protected static Bundle createBasicArgs(int position, String title) {
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("title", title);
        return b;
    }

    /**
     * Needs the controller, which onActivityCreated sets just before calling this.
     */
    protected BaseParams loadStoredState() {
        return controller.getFragment(getName());
    }

    /**
     * Stores nothing across a configuration change or after onReplace; getActivity() is
     * dereferenced, so the fragment must be attached.
     */
    protected void saveStateIfNeeded() {
        if (!getActivity().isChangingConfigurations()) {
            if (!replaced) {
                FT state = captureState();
                controller.putFragment(getName(), state);
            }
        }
    }

    /**
     * The subclass state from createState gets the dialog flag and message id so that a later
     * onActivityCreated can reopen the same dialog; createState must return a non-null state.
     */
    protected FT captureState() {
        FT state = createState();
        state.isCancelled = dialogShowing;
        state.errorCode = dialogMessage;
        return state;
    }

    protected void activateController() {
        controller.setSearchEnabled(true);
    }

    /**
     * A null bundle leaves position, subPosition and title at their current values; missing keys
     * give -1 for position and 0 for subPosition.
     */
    protected void readArguments( Bundle bundle ) {
        if( bundle != null ) {
            position = bundle.getInt( "position", -1 );
            subPosition = bundle.getInt( "subPosition", 0 );
            title = bundle.getString( "title" );
        }
    }

    /**
     * dialogShowing is cleared only when a showing dialog is dismissed, so a restored true flag
     * stays true while no dialog exists.
     */
    public void dismissPDialog() {
        if( !dialogDisabled ) {
            if( dialog != null && dialog.isShowing() ) {
                dialog.dismiss();
                dialogShowing = false;
            }
        }
    }

    public abstract ScreenType getFragmentType();

    /**
     * When no arguments are set, the new bundle is returned with fragment_type but is not attached
     * to the fragment.
     */
    @Override
    public Bundle getFragmentArgs() {
        Bundle b = getArguments();
        if( b == null ) {
            b = new Bundle();
        }
        b.putSerializable( "fragment_type", getFragmentType() );
        return b;
    }

    public Fragment getNewSearchedInstance( Bundle bundle, Bundle saved ) {
        return null;
    }

    public DirectoryScreenCallbacks getFragmentController() {
        return controller;
    }

    @Override
    public Fragment getSelfFragment() {
        return this;
    }

    /**
     * Prefers the "position" argument and falls back to the field; getArguments() must be non-null
     * here.
     */
    @Override
    public int getPosition() {
        return getArguments().getInt( "position", position );
    }

    @Override
    public int getSubPosition() {
        return subPosition;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Order matters: controller must be set before activateController and loadStoredState use it,
     * and applyState must run before the dialog check because restoreFields sets dialogShowing and
     * dialogMessage.
     */
    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        // A host activity that is not a DirectoryScreenCallbacks fails here with a
        // ClassCastException naming the activity.
        try {
            controller = ( DirectoryScreenCallbacks ) getActivity();
        }
        catch( ClassCastException e ) {
            throw new ClassCastException( getActivity().toString() + " ICheetahFragmentController<FT>" );
        }

        activateController();

        // Cleared on each attach; an earlier onReplace would otherwise keep saveStateIfNeeded from
        // saving.
        replaced = false;

        // Unchecked cast of the controller's stored BaseParams to FT; a null result sends
        // applyState to onNoState.
        FT savedState = ( FT ) loadStoredState();
        applyState( savedState );

        setActionBarTitle();

        // True only when the restored state recorded a showing dialog; initDialog then rebuilds it
        // with the restored message id.
        if( dialogShowing ) {
            initDialog();
        }

        controller.setSearchListener( this );
    }

    /**
     * Arguments are read here, before onActivityCreated applies stored state.
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        stateHelper = new PreferencesManager();
        Bundle bundle = getArguments();
        readArguments( bundle );
        restoreOnStart = false;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // setOnClickListener(null) still marks the root view clickable, so touches on its empty
        // areas are consumed here instead of reaching views underneath.
        View v = inflater.inflate( getLayoutId(), container, false );
        v.setOnClickListener( null );
        return v;
    }

    @Override
    public boolean usesRightMenu() {
        return false;
    }

    /**
     * controller is dropped, so the null-checked paths in onSyncCompletedUIThread and
     * updateProgressBarIndeterminateVisibility do nothing until the next onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        if( controller != null ) {
            controller.setCallback( this );
        }
        controller = null;
        super.onDestroyView();
    }

    @Override
    public void onApplicationSelected( RApplication application ) {
    }

    @Override
    public void onBluetoothStateChanged( Intent intent ) {
    }

    @Override
    public boolean onDialogOkClick( DialogFragment dialog, String tag ) {
        return true;
    }

    @Override
    public void onFilePickerResult( Selection selection ) {
    }

    @Override
    public void onGroupsSyncCompletedUIThread() {
    }

    @Override
    public void onLastComment( int position, String commentId, String timestampStr, String userId ) {
    }

    @Override
    public boolean onMenuItemSelected( MenuItem item ) {
        return false;
    }

    @Override
    public void onNegativeButtonClicked( DialogInterface dialog, CheckinDialogType dialogType ) {
    }

    @Override
    public void onNeutralButtonClicked( DialogInterface dialog, CheckinDialogType dialogType ) {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPositiveButtonClicked( DialogInterface dialog, CheckinDialogType dialogType ) {
    }

    @Override
    public void onRightMenuClose() {
    }

    @Override
    public void onRightMenuOpen() {
    }

    @Override
    public void onRightMenuResult( int itemIndex, List<String> item ) {
    }

    @Override
    public void onTermsButtonClicked( TermsDialogFragment.TermsButton button, ActionType actionType ) {
    }

    @Override
    public void onReplace() {
        controller.getFragment( getName() );
        replaced = true;
    }

    /**
     * Example: create, then start (no refresh, flag set true), then stop, then start again
     * (onResumeRefresh runs).
     */
    @Override
    public void onStart() {
        updateProgressBarIndeterminateVisibility();
        super.onStart();
        if( restoreOnStart ) {
            onResumeRefresh();
        }
        else {
            restoreOnStart = true;
        }
    }

    /**
     * Loading is cleared only when the intent carries all_syncs_finished true; a null intent or a
     * missing extra counts as not finished.
     */
    @Override
    public void onSyncCompletedUIThread( Intent i ) {
        boolean done = i != null ? i.getBooleanExtra( "all_syncs_finished", false ) : false;
        if( controller != null && done ) {
            controller.setLoading( false );
        }
    }

    @Override
    public void rebuildSelf() {
    }

    /**
     * Uses captureState, falls back to a plain BaseParams when the result is null, and writes the
     * dialog flag onto the result again.
     */
    @Override
    public BaseParams packState() {
        FT state = captureState();
        if( state == null ) {
            state = ( FT ) new BaseParams();
        }
        state.isCancelled = dialogShowing;
        return state;
    }

    /**
     * Icon width in dp that setActionBarTitle compares against the space left beside the title:
     * 205 in test mode, 160 otherwise.
     */
    protected int getActionIconSize() {
        return DCApplication.getInstance().isTestMode() ? 205 : 160;
    }

    @Override
    public void setActionBarTitle() {
        if( getActivity() != null && !controller.isInSearch() ) {
            String text = getTitle();
            setActionBarTitle( text );
        }
    }


    @Override
    public void setArgs( Bundle args ) {
        setArguments( args );
    }

    public void setDialogDisabled( boolean dialogDisabled ) {
        this.dialogDisabled = dialogDisabled;
    }

    /**
     * Re-shows an existing dialog without touching dialogShowing or the message; with no dialog
     * created yet, it does nothing.
     */
    public void showPDialog() {
        if(!dialogDisabled) {
            if(dialog != null)
                dialog.show();
        }
    }

    /**
     * Only ever turns loading off, and only when SyncHelper reports that no sync is running.
     */
    public void updateProgressBarIndeterminateVisibility() {
        if( !SyncHelper.isSyncRunning( getActivity() ) ) {
            if( controller != null ) {
                controller.setLoading( false );
            }
        }
    }

    protected int getDialogMessage() {
        return dialogMessage;
    }

    protected void restoreFields( FT state ) {
        dialogShowing = state.isCancelled;
        dialogMessage = state.errorCode;
    }

    /**
     * Subclasses call super first and then read controller data; onNoState runs when the
     * controller returned no state for this name.
     */
    protected void applyState( FT state ) {
        if( state != null ) {
            restoreFields( state );
        }
        else {
            onNoState();
        }
    }

    protected void onInitialize() {
    }

    protected void onNoState() {
    }

    protected void onResumeRefresh() {
    }

    public void initDialog() {
        initDialog( getDialogMessage() );
    }

    /**
     * Initializes the progress dialog.
     *
     * @param dialogMessage    progress dialog text message
     */
    public void initDialog( int dialogMessage ) {
        if(dialogDisabled){
            return;
        }
        this.dialogMessage = dialogMessage;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder( getActivity() );
        LayoutInflater inflater = getLayoutInflater();
        View progress = inflater.inflate( Layout.progress_dialog, null );
        TextView progTxt = ( TextView ) progress.findViewById( ViewIds.loading_msg );

        alertDialog.setView( progress );
        // Each branch builds a fresh dialog from the new view; a dialog that is still showing is
        // dismissed first so that it does not stay on screen.
        if( dialog != null ) {
            if( !dialog.isShowing() ) {
                dialog = alertDialog.create();
                progTxt.setText( dialogMessage );
                dialog.show();
            }
            else {
                dialog.dismiss();
                dialog = alertDialog.create();
                progTxt.setText( dialogMessage );
                dialog.show();
            }
        }
        else {
            dialog = alertDialog.create();
            progTxt.setText( dialogMessage );
            dialog.show();
        }
        dialogShowing = true;
    }

    public boolean isDialogDisabled() {
        return dialogDisabled;
    }

    protected abstract int getLayoutId();

    protected abstract FT createState();

    public void setActionBarTitle( String text ) {
        if( getActivity() != null && !controller.isInSearch() ) {
            final TextView titleView = ( TextView ) getActivity().findViewById( ViewIds.ab_title );

            if( titleView == null ){
                return;
            }

            final String title = text != null ? getTitle() : "";
            titleView.setText( title );

            final Rect bounds = new Rect();
            titleView.getPaint().getTextBounds( title, 0, title.length(), bounds );
            final int titleWidth = bounds.width();

            // Converted to px to compare with the measured title width; for example, a 300 px
            // title and a 320 px icon need a screen at least 620 px wide, so on a 600 px screen
            // the icon is hidden.
            final int fetchIconWidth = BitmapStorage.dpToPx( getActionIconSize() );

            final View fetchIconView = getActivity().findViewById( ViewIds.ab_icon );

            // the icon is shown only in test mode and only when it fits next to the title
            if( DCApplication.getInstance().isTestMode() && DisplayUtils.getScreenWidth( getActivity() ) >= fetchIconWidth + titleWidth ) {
                fetchIconView.setVisibility( View.VISIBLE );
            }
            else {
                fetchIconView.setVisibility( View.GONE );
            }
        }
    }

}

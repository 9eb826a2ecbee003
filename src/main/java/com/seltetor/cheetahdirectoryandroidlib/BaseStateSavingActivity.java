/*
 * Hosts directory screens that keep their state across activity recreation by storing it in a
 * fragment added by tag ("state_keeper") with no container. loadDirectory finds or creates that
 * fragment and then calls onStateRestored with either the keeper's saved holder or null. onStop
 * stores the subclass's captureState result back into the keeper. onStart runs a Dexter check for
 * PERMISSIONS, with a rationale dialog whose OK button opens this app's settings page.
 * onChangePermissions either opens that page or requests the permissions again. Many of the
 * screen-callback methods return fixed values or do nothing, and subclasses override the ones they
 * use.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base2.TaskManagerFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ActivityFragmentNavigator;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.PermissionDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.PermissionDialogListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public abstract class BaseStateSavingActivity<AT extends BaseItem,FT extends BaseParams> extends BaseDirectoryHostActivity implements PermissionDialogFragment.PermissionListener2, DirectoryScreenCallbacks, MultiplePermissionsListener {

    /**
     * The three permissions that onStart checks together through Dexter.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
    };
    /**
     * Set only by attachStateKeeper. getStateBundle, saveState, findFragmentByTag, getFragment and
     * putFragment therefore need loadDirectory to have run first.
     */
    protected ActivityFragmentNavigator stateKeeper;

    /**
     * Attaches the state keeper fragment.
     *
     * @return true if the state keeper already existed
     */
    private boolean attachStateKeeper() {
        FragmentManager fm = getSupportFragmentManager();

        // find the state keeper fragment on activity restarts
        Fragment f = fm.findFragmentByTag("state_keeper");
        boolean result;
        // create the state keeper the first time
        if (f==null) {
            result = false;
            f = new TaskManagerFragment();
            // commit() is asynchronous, so findFragmentByTag will not see the new fragment until
            // the transaction runs. The local reference is what gets cast below.
            fm.beginTransaction().add(f, "state_keeper").commit();
        } else {
            result = true;
        }
        // The fragment stored under "state_keeper" must implement ActivityFragmentNavigator.
        // Otherwise the ClassCastException is rethrown with the fragment's toString in its
        // message.
        try {
            stateKeeper = (ActivityFragmentNavigator) f;
        } catch(ClassCastException exc) {
            throw new ClassCastException(f.toString()+" should implement ITaskAndStateKeeper intefrace");
        }
        return result;
    }

    @Override
    public void onChangePermissions(String[] permissions) {
        // Below API 23 this stays false, so the permissions are always requested again.
        boolean neverAskAgain = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only permissions[0] is tested. A false answer from
            // shouldShowRequestPermissionRationale is treated as "never ask again".
            boolean isFirstTime = !shouldShowRequestPermissionRationale(permissions[0]);
            if (isFirstTime) {
                neverAskAgain = true;
            }
        }
        // open the app settings when the rationale can no longer be shown
        if (AppUtils.shouldRedirectToSettings() && neverAskAgain) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent,3);
        } else {
            // Request code 1 separates this result from the settings screen's code 3.
            ActivityCompat.requestPermissions(BaseStateSavingActivity.this, permissions, 1);
        }
    }


    @Override
    protected void loadDirectory() throws DCDirectoryException {
        // On recreation the keeper's saved state becomes the restored holder. That cast to
        // AT is unchecked. A first start passes null.
        if (attachStateKeeper()) {
            onStateRestored((AT)stateKeeper.takeSavedState());
        } else {
            onStateRestored(null);
        }
    }

    /**
     * Looks up the Bundle the keeper holds under key.
     */
    public Bundle getStateBundle(String key) {
        return stateKeeper.getArgs(key);
    }

    /**
     * Called from onStop. Overrides call super first so the activity's own holder is stored before
     * anything else.
     */
    protected void saveState() {
        stateKeeper.setSavedState(captureState());
    }

    @Override
    public BaseParams findFragmentByTag(String tag){
        return stateKeeper.getFragmentByTag(tag);
    }

    /**
     * Receives null on a first start and the holder last stored by saveState after recreation.
     */
    protected abstract void onStateRestored(AT stateHolder);

    @Override
    public String getName() {
        // Uses the runtime class, so each subclass reports its own fully qualified name rather
        // than this base class's.
        return this.getClass().getName();
    }

    @Override
    public BaseParams getFragment(String tag) {
        return stateKeeper.findFragment(tag);
    }

    @Override
    public void putFragment(String tag, BaseParams stateHolder) {
        stateKeeper.addFragment(stateHolder,tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not just once. The listener passed here is the one built by
        // PermissionDialogListener, not this activity's own MultiplePermissionsListener methods.
        Dexter.withActivity(this)
                .withPermissions(PERMISSIONS)
                .withListener(PermissionDialogListener.Builder.create2(this)
                        .setPositiveClickListener((dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 3);
                        })
                        .setTitle2(StringIds.permission_title_rationale)
                        .setMessage2(getString(StringIds.perm_dialog_message_both, DCApplication.getInstance().getAppLabel()))
                        .setPositiveButton2(android.R.string.ok).build())
                .check();
    }

    @Override
    protected void onStop() {
        // State is stored on every stop, so the holder restored later reflects the screen as it
        // was at its last stop.
        saveState();
        super.onStop();
    }


    protected abstract AT createStateHolder();

    /**
     * Must return the holder to store. The keeper later returns this same value as the argument to
     * onStateRestored.
     */
    protected abstract AT captureState();

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                   PermissionToken permissionToken) {

    }

    @Override
    public com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks getListFragment() {
        return null;
    }

    @Override
    public int findPosition(String contactId) {
        return 0;
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setSearchListener(FragmentCallbacks fragmentCallbacks) {

    }

    public Long getSelectedId() {
        return null;
    }

    @Override
    protected void onSyncData(Intent intent)
    {

    }

    @Override
    public void launchTask(BaseAsyncTask task) {

    }

    @Override
    public boolean isInSearch() {
        return false;
    }

    @Override
    public void setSearchEnabled(boolean enabled) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks getDataSource() {
        return null;
    }

    @Override
    public void setCallback(FragmentCallbacks callbacks) {

    }

    @Override
    public void showErrorDialog(String errorMessage) {

    }

    @Override
    public void showInfoDialog(String errorMesage) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showSubItem(AppSubItem m) {

    }

    @Override
    public void showFragment(Fragment fragment, String tag) {

    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public boolean canHandle(TaskResult result) {
        // By default every task result is reported as handled. Subclasses override this to route
        // results.
        return true;
    }

    @Override
    public void saveValue(String key, String value) {

    }

    @Override
    public String getSearchQuery() {
        return null;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        // Hands callers this activity as the host.
        return this;
    }

    @Override
    public void openDialog(String url, String terminationValue, String subtitle, String msgOkProcess, String description, CheckinDialogType dialogType) {

    }

    @Override
    public void selectItem(String itemId, int position) {

    }

    @Override
    public void replaceFragment(Fragment fragment) {

    }

    @Override
    public void showProgress2() {

    }

    @Override
    public void finishActivity() {

    }
}

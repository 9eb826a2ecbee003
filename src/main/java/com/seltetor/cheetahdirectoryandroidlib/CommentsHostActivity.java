/*
 * Hosts a CommentsFragment. onCreate reads the screen's ids, names, app model, contact id and
 * token from the launching intent. onStart opens the fragment through DirectoryListBuilder while
 * needsLoad is set. When the fragment registers through setSearchListener, the activity pushes
 * those values into it and clears needsLoad. needsLoad and the current and previous file-bucket
 * item ids are stored in a FavoriteItem at each stop and read back on recreation.
 * onCommentsPositionSaved returns the last comment id, the offset and both item ids as the
 * activity result, then finishes.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.FavoriteItem;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.CommentsFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ApplicationFragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.PermissionDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class CommentsHostActivity extends BaseStateSavingActivity<FavoriteItem,BaseParams> implements
        CommentsFragment.CommentsActions,
        PermissionDialogFragment.PermissionListener2 {

    /**
     * The registered fragment callbacks. It is null until setSearchListener runs and is cleared
     * only by setCallback with the same object. canHandle and saveState depend on it.
     */
    private FragmentCallbacks fragment;
    private String appId;
    private String uid;
    private String groupName;
    private String fileBucketItemId;
    /**
     * The file-bucket id in use before the latest change. Only onItemIdReceived and state restore
     * set it.
     */
    private String oldFileBucketItemId;
    private String firstName;
    private String lastName;
    private RApplication appModel;
    /**
     * True on a first start, so the first onStart opens the fragment. Restore can overwrite it
     * from the saved holder.
     */
    private boolean needsLoad = true;
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the fields when run, not when built. onCreate must therefore have read the
            // intent first, and fileBucketItemId may be a restored or updated value.
            DirectoryListBuilder.openFragment(CommentsFragment.newInstance(myContactId,BaseCheetahHostActivity.token,
                    appId, uid, groupName, fileBucketItemId, appModel),getSupportFragmentManager(),"tag", fragment);
        }
    };

    @Override
    public void setSearchListener(FragmentCallbacks fragmentCallbacks) {
        // The fragment registering itself clears needsLoad, so later onStart calls don't open a
        // second fragment. The cast requires an ApplicationFragmentCallbacks; any other type throws
        // ClassCastException.
        needsLoad = false;
        ApplicationFragmentCallbacks callbacks = (ApplicationFragmentCallbacks) fragmentCallbacks;
        fragment = fragmentCallbacks;
        callbacks.onFolderRenamed(appId);
        callbacks.onFolderChanged(uid);
        callbacks.onFileSelected(groupName);
        callbacks.onNameChanged(fileBucketItemId);
        callbacks.onAppOpened(appModel);
        callbacks.onIdSelected(myContactId);
        callbacks.onTextEntered(BaseCheetahHostActivity.token);
    }

    @Override
    public String getSearchQuery() {
        return lastName;
    }

    @Override
    public void setCallback(FragmentCallbacks callbacks) {
        if (fragment==callbacks) {
            fragment = null;
        }
    }

    @Override
    public com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks getDataSource() {
        return fragment;
    }

    @Override
    public void onItemIdReceived(String itemId) {
        // Compares contents, so only a different id moves the current id into oldFileBucketItemId.
        if (!TextUtils.equals(fileBucketItemId, itemId)) {
            oldFileBucketItemId = fileBucketItemId;
            fileBucketItemId = itemId;
        }
    }

    @Override
    protected void saveState() {
        super.saveState();
        // After the holder is stored, the fragment's packed state is added to the keeper under the
        // fragment's own name.
        if (fragment!=null) {
            stateKeeper.addFragment(fragment.packState(),fragment.getName());
        }
    }

    @Override
    public void launchTask(BaseAsyncTask task) {
        // Before loadDirectory attaches the keeper, the task is dropped without running.
        if (stateKeeper!=null) {
            stateKeeper.launchTaskSerially(task);
        }
    }

    @Override
    public String getKey() {
        return firstName;
    }

    @Override
    public BaseParams findFragmentByTag(String tag){
        return stateKeeper.getFragmentByTag(tag);
    }

    @Override
    public BaseParams getFragment(String tag) {
        return stateKeeper.findFragment(tag);
    }

    @Override
    public void onCommentsPositionSaved(String commentId, int offset) {
        // With a null commentId the activity finishes without setting a result here. The caller
        // then gets whatever result was set earlier, which is RESULT_CANCELED if none was set.
        if (commentId != null) {
            Intent intent = new Intent();
            intent.putExtra("howMany",offset);
            intent.putExtra("lastComment",commentId);
            intent.putExtra("filebucket_item_id",fileBucketItemId);
            intent.putExtra("old_filebucket_item_id",oldFileBucketItemId);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Supplies the empty holder that captureState fills.
     */
    protected FavoriteItem createState() {
        return new FavoriteItem();
    }

    @Override
    protected void onStateRestored(FavoriteItem stateHolder) {
        // Layout and sliding-menu setup run here, on first start and on recreation alike. The
        // activity's own sliding menu has sliding turned off.
        setContentView(Layout.activity_comments_host);
        setSupportActionBar(null);
        setBehindContentView(Layout.menu_frame);
        SlidingMenu menu = new SlidingMenu(this);
        menu.setMode(2);
        menu.setTouchModeAbove(2);
        SlidingMenu sm = getSlidingMenu();
        sm.setSlidingEnabled(false);

        // Only after recreation. A first start keeps needsLoad true and the ids read from the
        // intent.
        if (stateHolder!=null) {
            needsLoad = stateHolder.enabled;
            fileBucketItemId = stateHolder.title;
            oldFileBucketItemId = stateHolder.subtitle;
        }

        // Needs the keeper, which loadDirectory attached just before calling this method.
        stateKeeper.setLifecycleCallbacks(this);
    }

    @Override
    public boolean canHandle(TaskResult result) {
        // Results go to the registered fragment. Returning false when none is registered tells the
        // caller the result was not taken.
        if (fragment!=null) {
            fragment.onTaskCompleted(result);
            return true;
        }
        return false;
    }

    @Override
    protected FavoriteItem captureState() {
        // Writes enabled, title and subtitle. onStateRestored reads those three back.
        FavoriteItem result = createState();
        result.enabled = needsLoad;
        result.title = fileBucketItemId;
        result.subtitle = oldFileBucketItemId;
        return result;
    }

    @Override
    public void dismissProgress() {
        // Closing the screen through back navigation stands in for dismissing a progress
        // indicator.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing string extra leaves the field null.
        appId = getIntent().getStringExtra("appId");
        uid = getIntent().getStringExtra("uid");
        groupName = getIntent().getStringExtra("groupName");
        // A recreated screen keeps the id restored in onStateRestored (super.onCreate), which a
        // posted comment may have replaced.
        if (fileBucketItemId == null) {
            fileBucketItemId = getIntent().getStringExtra("filebucket_item_id");
        }
        appModel = getIntent().getParcelableExtra("appModel");
        // Defaults to -1 when the launching intent has no contact id.
        myContactId = getIntent().getLongExtra("myContactId", -1);
        // Writes a static field shared with BaseCheetahHostActivity. An intent without "token"
        // sets it to null for every reader.
        BaseCheetahHostActivity.token = getIntent().getStringExtra("token");
        firstName = getIntent().getStringExtra("firstName");
        lastName = getIntent().getStringExtra("lastName");
    }

    @Override
    protected void onStart() {
        // The base onStart runs the permission check first. The fragment is opened only while
        // needsLoad is still set.
        super.onStart();
        if (needsLoad) {
            this.loadRunnable.run();
        }
    }

    @Override
    public SelectionCallbacks getListFragment() {
        return null;
    }

    @Override
    public int findPosition(String contactId) {
        return -1;
    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public boolean isInSearch() {
        return false;
    }

    @Override
    public void setSearchEnabled(boolean enabled) {

    }

    @Override
    public void selectItem(String itemId, int position) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showFragment(Fragment fragment, String tag) {

    }

    @Override
    public void showErrorDialog(String errorMessage) {

    }

    @Override
    public void showInfoDialog(String errorMesage) {

    }

    @Override
    public void showErrorCode(int code) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showSubItem(AppSubItem m) {

    }

    @Override
    public void replaceFragment(Fragment fragment) {

    }

    @Override
    public void openDialog(String url, String terminationValue, String subtitle, String msgOkProcess, String description, CheckinDialogType dialogType) {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    protected void onSyncData(Intent intent)
    {

    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void showProgress2() {

    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public void putFragment(String tag, BaseParams stateHolder) {

    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void saveValue(String key, String value) {

    }

    @Override
    public void addListener(BaseAsyncTask task) {
        // Uses launchTask, so the same keeper null check applies.
        launchTask(task);
    }

    @Override
    public void startIntentService(Class serviceClass, String receiver) {
        // Has no null check, so it needs the keeper to be attached.
        stateKeeper.startIntentService(serviceClass, this, receiver);
    }

    @Override
    public Long getContactId2() {
        return myContactId;
    }

    @Override
    public Long getSelectedId() {
        return null;
    }

    @Override
    protected FavoriteItem createStateHolder() {
        // Any call throws. captureState builds its holders through createState instead.
        throw new AbstractMethodError();
    }
}

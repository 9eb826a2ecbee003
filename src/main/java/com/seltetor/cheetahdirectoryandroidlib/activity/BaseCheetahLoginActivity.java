/*
 * Base login activity that builds and caches the extras bundle it hands out through LoginInfo.
 * onCreate restores that bundle from saved state and reads the signed-in contact id from
 * PreferencesManager. buildExtras then compares the stored id with the last known id. On a change,
 * or when the empty-key flag is set, it resets per-contact preferences and clears WebView cookies.
 * Info and error messages are both shown through showDialog as non-cancelable fragments.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.seltetor.cheetahdirectoryandroidlib.BaseBroadcastReceivingLifeCycleActivity;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.LoginInfo;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageWithHelpDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashlyticsUser;
import com.seltetor.cheetahdirectoryandroidlib.utils.IntentExtrasUtils;

/**
 * 登录需要的Activity基类，通过这个基类填写登录的信息，方便登录
 */
public class BaseCheetahLoginActivity extends BaseBroadcastReceivingLifeCycleActivity implements LoginInfo {
    /**
     * onCreate and buildExtras both read preferences through this instance; createDataModel
     * returns a separate new instance and does not replace this one.
     */
    protected PreferencesManager dataModel = new PreferencesManager();

    protected String token;
    protected Long myContactId;
    protected Long lastContactId;
    protected Bundle extrasBundle;
    protected boolean syncEnabled;

    @Override
    public Long getContactId2() {
        return myContactId;
    }

    public void showInfoDialog(String message) {
        DialogFragment frag = MessageDialogFragment.newInstance(message);
        showDialog(frag);

    }

    @Override
    public Bundle getExtras() {
        return buildExtras();
    }

    @Override
    public String getToken() {
        return token;
    }

    public void showErrorDialog(String message) {
        DialogFragment frag = MessageWithHelpDialogFragment.newInstance(message);
        showDialog(frag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A bundle that is already set takes priority over the saved copy, so the saved copy is
        // restored only when the field is still null.
        if (savedInstanceState != null && extrasBundle == null) {
            extrasBundle = savedInstanceState.getBundle("extras");
        }
        myContactId = dataModel.getContactId();
        syncEnabled = dataModel.hasApiToken();
        CrashlyticsUser.identifyUser(myContactId);
        // Because lastContactId now equals myContactId, buildExtras sees a contact change only if
        // the stored id differs by the time it runs.
        lastContactId = myContactId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = outState;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBundle("extras", extrasBundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // see if we need to load a new contact
    protected Bundle buildExtras() {
        // Built once: every later call, getExtras included, returns this same bundle while the
        // field is set.
        if (extrasBundle != null) {
            return extrasBundle;
        }
        Bundle b = IntentExtrasUtils.copyExtras(getIntent());
        myContactId = dataModel.getContactId();
        // Precondition: getContactId must return a non-null id here, because the id is unboxed for
        // putLong and dereferenced by equals below.
        b.putLong("myContactId", myContactId);
        boolean needToSync = dataModel.getEmptyKeyFlag();
        // Example: a stored id of 42, a lastContactId of 42 and a false empty-key flag leave
        // needToSync false. An id of 43 or a true flag resets the flags below and sets needToSync
        // to true.
        if (!myContactId.equals(lastContactId) || needToSync) {
            needToSync = true;
            dataModel.setEmptyFlag(false);
            dataModel.setContactFlag(myContactId, false);
            dataModel.setGroupsLimitedSyncCompleted(myContactId, false);
            dataModel.setTermsAccepted(true);

            // clear existing cookies so that we don't retain data from previous contact sessions
            CookieManager cookieMgr = CookieManager.getInstance();
            // From Lollipop on, cookies are removed asynchronously with no callback; older
            // versions need CookieSyncManager created before CookieManager is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieMgr.removeAllCookies(null);
            } else {
                CookieSyncManager.createInstance(this);
                cookieMgr.removeAllCookie();
            }


            lastContactId = myContactId;
        }

        b.putBoolean("sync-reload", needToSync);
        b.putBoolean("first-entrance", true);
        // token is protected and is not assigned in this class, so it is null here unless a
        // subclass sets it first.
        b.putString("token", token);

        extrasBundle = b;
        return extrasBundle;
    }

    public PreferencesManager createDataModel() {
        return new PreferencesManager();
    }

    /**
     * Show the given DialogFragment as a non-cancelable dialog.
     */
    protected void showDialog(DialogFragment frag) {
        frag.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(frag, "infoDialog");
        // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState. Both
        // dialog types share the infoDialog tag.
        ft.commitAllowingStateLoss();
    }
}

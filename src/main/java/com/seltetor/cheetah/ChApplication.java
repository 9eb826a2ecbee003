/*
 * Supplies the app-specific values for the DCApplication overrides: colors and resources resolved
 * through ContextCompat and R, fixed strings such as authorities and the package prefix, and the
 * authority of CheetahRecentSearchProvider. initDependencies initializes Firebase. setApiKey and
 * setAuthToken subscribe to or unsubscribe from a Firebase Cloud Messaging topic named by their
 * argument, and those calls rely on Firebase having been initialized first.
 */
package com.seltetor.cheetah;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetah.provider.CheetahRecentSearchProvider;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.MessageWithHelpDialogFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class ChApplication extends DCApplication {

    @Override
    public int getMinVersion() {
        // Returns a resolved ARGB color from the notif_bg resource, not a resource id.
        return ContextCompat.getColor(this, R.color.notif_bg);
    }

    @Override
    public String getAppName() {
        // Reuses the provider's own authority string, so this value always matches what
        // CheetahRecentSearchProvider passes to setupSuggestions.
        return CheetahRecentSearchProvider.getProviderName();
    }

    @Override
    public DialogFragment createInfoDialog(String message, boolean isSuccess) {
        // A failure gets the dialog variant with help and a success gets the plain message dialog.
        // The flag is passed on unchanged in both cases.
        if(!isSuccess){
            return MessageWithHelpDialogFragment.newInstanceWithSuccess(message, isSuccess);
        }else{
            return MessageDialogFragment.newInstanceWithSuccess(message, isSuccess);
        }
    }

    @Override
    public void initDependencies() {
        FirebaseApp.initializeApp(this);
    }

    @Override
    public void setApiKey(String apiKey) {
        // Subscribes this device to the FCM topic whose name is the given string. The call is
        // asynchronous, and the Task it returns is not observed.
        FirebaseMessaging.getInstance().subscribeToTopic(apiKey);
    }

    @Override
    public void setAuthToken(String authToken) {
        // Leaves the FCM topic named by the argument, again without waiting on the returned Task.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(authToken);
    }

    @Override
    public int getVersionCode() {
        // Also a resolved color value, here the platform black.
        return ContextCompat.getColor(this, android.R.color.black);
    }

    @Override
    public int getAppIconRes() {
        return R.mipmap.launcher;
    }

    @Override
    public int getThemeRes() {
        return R.drawable.cheetah_notification;
    }

    @Override
    public String[] getPermissions() {
        // Yields null rather than an empty array, so any caller that iterates the result has to
        // test for null first.
        return null;
    }

    @Override
    public int getThemeId() {
        return R.style.SS_STG;
    }

    @Override
    public String getContentAuthority() {
        return "com.seltetor.cheetah.sync";
    }

    @Override
    public String getFileStackSecret() {
        return "com.seltetor.cheetah.account";
    }

    @Override
    public String getPackagePrefix() {
        return "com.seltetor.cheetah";
    }

    @Override
    public String getServerUrl() {
        return "CH";
    }

    @Override
    public boolean isOfflineMode() {
        // Hard-wired to true, with no runtime switch in this class.
        return true;
    }

    @Override
    public String getBaseUrl() {
        return "##DC";
    }

    @Override
    public String getAppLabel() {
        return "Cheetah";
    }

    @Override
    public  String getClientId() {
        return "com.seltetor.cheetah";
    }

    @Override
    public String getFilestackApiKey() {
        return "YOUR_API_KEY";
    }

    @Override
    public String getContainerName() {
        return "seeingspot";
    }

    @Override
    public String getRegionName() {
        return "com.seltetor.cheetah.fileprovider";
    }

    @Override
    public String getFlavorName() {
        return "YOUR_APP_KEY";
    }
}

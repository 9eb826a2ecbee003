/*
 * Application base class. A concrete subclass supplies server URLs, keys, labels and theme ids
 * through abstract getters. The constructor publishes the object in a static field so getInstance
 * and getContext work from anywhere. onCreate calls initDependencies and then sets up, in order,
 * logging, analytics, notifications, Fresco, the Room database, the preference store, the job
 * dispatcher, the beacon manager, the security provider, RxJava's error handler and a Bluetooth
 * state receiver. The user profile is cached in memory and mirrored to PreferencesManager under
 * the object's lock. The class also holds phone and email patterns and broadcast action names
 * built from the package prefix.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.handlers.NotificationInitializer;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.service.BaseDCIntentService;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.BluetoothManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.estimote.coresdk.service.BeaconManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.filestack.StorageOptions;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import java.util.Locale;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base Application class.
 * It is used to maintain global application values accessible from any other classes.
 */
public abstract class DCApplication extends MultiDexApplication {

    public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;
    /**
     * Assigned in the constructor. It is public, static and not final, so other code can also
     * replace it.
     */
    public static DCApplication instance;

    public abstract String getServerUrl();
    /**
     * An optional "+digits" prefix, an optional parenthesised digit group, then digit runs joined
     * by dashes, spaces or dots, with an optional "##000" suffix. For example, "+1 (555) 123-4567"
     * matches as "+1 ", "(555) " and "123-4567".
     */
    protected static final Pattern PHONE_PATTERN = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])+(##000)?");
    protected static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+(((##STG)(##DC))|((##DC)?+(##STG)?))");

    /**
     * Set to true by onTrimMemory. Nothing in this class sets it back to false.
     */
    private static boolean isLowMemory = false;

    public abstract void initDependencies();

    public abstract void setAuthToken(String token);

    public abstract void setApiKey(String api_key);

    public boolean isPushEnabled() {
        return false;
    }

    public boolean isSyncEnabled() {
        return false;
    }

    public String getDefaultUuid() {
        return "B9407F30-F5F8-466E-AFF9-25556B57FE6D";
    }

    public boolean isTestMode() {
        return false;
    }

    public String getBackgroundColor() {
        return "#CDffffff";
    }

    public String getOverlayColor() {
        return "#AAffffff";
    }

    public abstract String getClientId();

    public abstract int getVersionCode();

    public void onActivityDetached(Activity activity) {
    }

    public void onActivityAttached(Activity activity) {
    }

    public abstract String getFlavorName();

    public abstract androidx.fragment.app.DialogFragment createInfoDialog(String message, boolean success);

    public abstract String getAppName();

    public abstract String getAppLabel();

    public abstract String getPackagePrefix();

    public abstract int getAppIconRes();

    public abstract String getContainerName();

    public abstract String getFilestackApiKey();

    public abstract String getFileStackSecret();

    public abstract String getContentAuthority();

    public abstract String[] getPermissions();

    public abstract String getRegionName();

    public abstract int getThemeRes();

    public abstract int getMinVersion();

    public abstract int getThemeId();

    public abstract String getBaseUrl();

    public boolean isLoggedOut() {
        return false;
    }

    public boolean isOfflineMode() {
        return false;
    }

    private BeaconManager beaconManager;
    /**
     * Holds the last checkPlayServices result. It is null until the first check.
     */
    private static Boolean playServicesAvailable;

    /**
     * Returns the single instance of the Application
     *
     * @return the single instance of the Application
     */
    public static DCApplication getInstance() {
        return instance;
    }

    public Pattern getPhonePattern() {
        return PHONE_PATTERN;
    }

    public Pattern getEmailPattern() {
        return EMAIL_PATTERN;
    }

    public static void handleBluetoothIntent(Intent intent) {
        final int state = BluetoothManager.getBluetoothState(intent);
        // Only the TURNING_ON and TURNING_OFF transitions are forwarded. The settled on and off
        // states fall through the switch.
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON:
                BluetoothManager.onStateChangedOn();
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                BluetoothManager.onStateChangedOff();
                break;
        }
    }

    public static Context getContext() {
        // Logs the problem but still returns the field, so callers before construction get null.
        if (instance == null) {
            Log.e(DCApplication.class.getSimpleName(), "DC App context is null");
        }
        return instance;
    }

    public int getAccentColor() {
        return ColorRes.accent;
    }

    private PreferencesManager dataStore;
    private Driver googlePlayDriver;
    private FirebaseJobDispatcher jobDispatcher;

    /**
     * Registered in onCreate on the application itself, so it receives Bluetooth state changes for
     * as long as the process runs.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                DCApplication.handleBluetoothIntent(intent);
            }
        }
    };

    public DCApplication(){
        super();
        // Set before onCreate runs, so getInstance is already non-null while subclass
        // initialisation code runs.
        instance = this;
        Log.d(DCApplication.class.getSimpleName(), "DC App initialized");
    }

    private ContactAndProps contactAndProps;
    /**
     * Handler() binds to the Looper of the thread that initialises this class. Creating it fails
     * on a thread without a Looper.
     */
    private static final Handler mainHandler = new Handler();

    public Handler getHandler() {
        return mainHandler;
    }

    /**
     * Returns the stored profile, loading it from the data store on first access.
     */
    public synchronized ContactAndProps getContactAndProps() {
        // Needs dataStore, which onCreate creates. If the store returns null, the store is read
        // again on every call.
        if (contactAndProps == null) {
            contactAndProps = dataStore.getProfile();
        }
        return contactAndProps;
    }

    public StorageOptions getStorageOptions() {
        // Builds new options on each call, with the container taken from the subclass and a fixed
        // region.
        return new StorageOptions.Builder()
                .container(getContainerName())
                .region("us-west-2")
                .build();
    }

    public synchronized void setContactAndProps(ContactAndProps authData) {
        // The cache and the store change together under the lock. Passing null makes the next get
        // reload from the store.
        this.contactAndProps = authData;
        dataStore.setProfile(authData);
    }

    public String getDeviceIdValue() {
        // Reads through a new PreferencesManager rather than dataStore, so it does not depend on
        // onCreate having run.
        return new PreferencesManager().getGcmToken();
    }

    public boolean checkPlayServices(Activity mainActivity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int isAvailable = apiAvailability.isGooglePlayServicesAvailable(DCApplication.getInstance());
        boolean hasPlayservices =  isAvailable == ConnectionResult.SUCCESS;
        // For example, on the first call with SUCCESS the cache is null, so it is set to true and
        // true is returned. A later call with SUCCESS returns the cached true at once. If the
        // result changes to a user-resolvable error, the cache becomes false and the dialog is
        // shown once if an activity was given. Repeated calls with that same error then return
        // false without a dialog.
        if (playServicesAvailable != null && hasPlayservices == playServicesAvailable) {
            return playServicesAvailable;
        }
        playServicesAvailable = hasPlayservices;
        if (isAvailable != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(isAvailable)) {
                if (mainActivity != null) {
                    // PLAY_SERVICES_RESOLUTION_REQUEST is the request code the resolution dialog
                    // reports back to mainActivity.
                    apiAvailability.getErrorDialog(mainActivity, isAvailable,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            } else {
                Log.i("Application", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public void sendUserData() {
        BaseDCIntentService.startIntentService(this, null, SendUserDataIntentService.class);
    }

    public void updateSecurityProvider(Activity activity) {
        try {
            // Installation runs asynchronously and both listener callbacks do nothing. Only
            // exceptions thrown while starting it are recorded and logged.
            ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
                @Override
                public void onProviderInstalled() {
                }

                @Override
                public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                }
            });
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
            Log.e("SecurityException", "" + e.getMessage());
        }
    }

    public boolean isAnalyticsEnabled() {
        return true;
    }

    public String getSyncErrorAction() {
        // Each action name is the package prefix plus a suffix. For example, prefix "p" gives
        // "p.sync_error".
        return getPackagePrefix()+".sync_error";
    }

    public String getSyncFinishedAction() {
        return getPackagePrefix()+".sync_finished";
    }

    public String getSyncStartedAction() {
        return getPackagePrefix()+".sync_started";
    }

    public String getSyncStepFinishedAction() {
        return getPackagePrefix()+".sync_step_finished";
    }

    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public BeaconManager getBeaconManager() {
        return beaconManager;
    }

    public String getBroadcastAction() {
        return getPackagePrefix()+".my_broadcast_action";
    }

    public String getDefaultCode() {
        return "BKS";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so the values the subclass sets up are ready before the rest of
        // initialisation uses them.
        initDependencies();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // On API 28 and later, each process gets its own WebView data directory suffix
                // from its process name, because Android does not let processes share one.
                // Failures are recorded rather than thrown.
                WebView.setDataDirectorySuffix(Application.getProcessName());
            }catch (Exception e) {
                CrashReporter.recordCrash(e);
            }
        }
        // Logger's lines go to the CSV log file that the share-log menu sends.
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.DiskLogAdapter(new com.orhanobut.logger.CustomCSVFormatStrategy(this)));
        AnalyticsTracker.start(this);
        NotificationInitializer.initialize(this);

        Fresco.initialize(this, ImagePipelineConfig.newBuilder(getApplicationContext())
                .setDownsampleEnabled(true)
                .build());

        // Create the Room database.
        AppDatabase.getDatabase(this);

        // getContactAndProps and setContactAndProps need this field, so they must not run before
        // this point.
        dataStore = new PreferencesManager();

        googlePlayDriver = new GooglePlayDriver(this);
        jobDispatcher = new FirebaseJobDispatcher(googlePlayDriver);

        // getBeaconManager returns null until this line has run.
        beaconManager = new BeaconManager(getApplicationContext());

        updateSecurityProvider(null);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // With a global handler installed, undeliverable RxJava errors are recorded instead of
        // crashing the thread.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                CrashReporter.recordCrashWithInfo(throwable, "RxJava error");
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Any level at or above TRIM_MEMORY_RUNNING_LOW sets the flag. Lower levels leave it
        // unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            isLowMemory = true;
        }
    }

    public FirebaseJobDispatcher getJobDispatcher() {
        return jobDispatcher;
    }
}

/*
 * Decides from a registration's stored check-in times whether an automatic check-in or check-out
 * is due, and when it is, either calls the server or posts a reminder notification. loadFromIntent
 * fills in the item, the window times, the action type and the beacon region. onHandleIntent then
 * checks the window. When a beacon is required but none has been seen, it requests Bluetooth,
 * starts region monitoring and arms finishRunnable on handler2 as a deadline. A sighting
 * re-enqueues the extras, and that second run goes straight to notifyCheckIn. The exits call
 * finish, which cancels the deadline and stops monitoring and Bluetooth.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactParser;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;
import com.seltetor.cheetahdirectoryandroidlib.handlers.NotificationHelper;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.BluetoothManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Runs one automatic check-in or check-out for the registration in the intent. If a beacon is
 * required and none has been seen, it monitors for one until a deadline. Each sighting re-enqueues
 * the same extras, so onHandleIntent runs again, this time with beacon set.
 */
public class AutoCheckInIntentService extends BaseBeaconAutoMonitoringService {
    private static final String TAG = LogTags.makeLogTag(AutoCheckInIntentService.class);

    /**
     * Loaded on each run from the database by registration id; while it is null, the checks in
     * this class return early or finish the service.
     */
    private CheckInItem checkInItem;
    /**
     * Set only when both check-in times parse. It selects which window isInWindow tests and which
     * beacon flag requiresBeacon reads.
     */
    private CheckInAction checkInType;

    /**
     * Epoch milliseconds parsed in UTC by loadFromIntent; checkOutMillis keeps its earlier value
     * when the item has no check-out time.
     */
    private long checkInStartMillis;
    private long checkInEndMillis;
    private long checkOutMillis;


    private String token;
    private Long myContactId;
    /**
     * Accounts taken from a refused check-in. They stay on the instance, so later runs of
     * performCheckIn send them as account_list even on the first pass.
     */
    private List<PagingCursor> accounts;
    private String statusMessage;
    /**
     * Starts true and is cleared only by performCheckIn; notifyCheckIn reports it as is_success.
     */
    private boolean success = true;
    /**
     * Records that this service turned Bluetooth on, so stopBeaconMonitoring only undoes its own
     * request.
     */
    private boolean beaconStarted = false;

    /**
     * Created in onCreate, which runs on the main thread, so finishRunnable is posted to the main
     * looper.
     */
    private Handler handler2;

    /**
     * The deadline action armed by scheduleCheck; it ends the wait when no beacon arrives in time.
     */
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    public AutoCheckInIntentService() {
        super(TAG);
    }

    private void finish() {
        // Drops any pending deadline so that finish is not run a second time from the handler.
        handler2.removeCallbacks(finishRunnable);

        stopMonitoring();
        stopBeaconMonitoring();

        stopSelf();
    }

    /**
     * A check-in is due while now lies within start and end, both ends inclusive; a check-out is
     * due at or after the check-out time. Example: with a window of 9:00 to 9:15, 9:15 passes and
     * 9:16 fails.
     */
    private boolean isInWindow() {

        if (checkInItem == null || checkInType == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        if (checkInType == CheckInAction.CheckIn) {
            if (now < checkInStartMillis || checkInEndMillis < now) {
                return false;
            }
            return true;
        } else {
            if (now >= checkOutMillis) {
                return true;
            }
            return false;
        }
    }

    /**
     * For a check-in the deadline is the end of the window: 10 minutes left gives 600000 ms, and
     * once the end has passed it is 3000 ms. For a check-out it is five minutes past the check-out
     * time: a check-out 2 minutes ago gives 180000 ms. Re-arming replaces the earlier deadline.
     */
    private void scheduleCheck() {
        if (checkInItem == null) {
            handler2.removeCallbacks(finishRunnable);
            handler2.post(finishRunnable);
        }

        long now = System.currentTimeMillis();
        long delay;

        if (checkInType == CheckInAction.CheckIn) {
            if (checkInEndMillis >= now)
                delay = checkInEndMillis - now;
            else
                delay = 3000;
        } else {
            delay = checkOutMillis + (5 * 60 * 1000) - now;
        }
        handler2.removeCallbacks(finishRunnable);
        handler2.postDelayed(finishRunnable, delay);
    }

    /**
     * Uses the registration's beacon feature value as the region UUID, falling back to the app's
     * default UUID. Only region is set here; monitoring starts later in startMonitoring.
     */
    private void handleBeaconFeature(Feature feature) {

        // If the feature is null, use the default beacon
        if (feature == null) {
            startDefaultMonitoring();
            return;
        }

        String uuid = feature.getValue();
        createRegion(uuid, null, null);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Must run first, because it sets the item, times, action type and region that every later
        // step reads.
        loadFromIntent(intent);

        if (checkInItem == null) {
            finish();
            return;
        }
        if (!isInWindow()) {
            finish();
            return;
        }

        startForegroundNotification();

        // A required beacon that has not been seen means waiting for it. A sighting runs this
        // method again with beacon set, and that run takes the next branch.
        if (requiresBeacon() && beacon == null) {
            startBeaconMonitoring();
            startMonitoring();
            scheduleCheck();
        } else if (isInWindow()) {
            notifyCheckIn();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBluetoothStateChanged(Intent intent) {
        // Values follow BluetoothAdapter's STATE_* constants
        switch (BluetoothManager.getBluetoothState(intent)) {
            case 10:
            case 13:
                // Off or turning off: monitoring stops, but the service and its deadline stay
                // alive, so monitoring can resume when Bluetooth comes back.
                stopMonitoring();
                break;
            case 11:
            case 12:
                // On or turning on: monitoring resumes only while the window is still open;
                // otherwise the service ends.
                if (!isInWindow()) {
                    finish();
                    return;
                }
                startMonitoring();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the title and subtitle by action; a check-out for an IN_ONLY item uses the
     * attendance-recorded text. The reminder type code and both ids travel in the same bundle to
     * NotificationHelper.
     */
    public Bundle buildNotificationExtras() {
        Bundle extras = new Bundle();
        if (checkInType == CheckInAction.CheckIn) {
            extras.putString("title", getString(StringIds.checkin_autocheckin_notif_title));
            extras.putString("subtitle", getString(StringIds.checkin_autocheckin_notif_body));
        } else {
            extras.putString("title", getString(StringIds.checkin_autocheckout_notif_title));
            if (checkInItem.getType() == CheckInItem.ServerCheckInType.IN_ONLY) {
                extras.putString("subtitle", getString(StringIds.checkin_attendance_recorded));
            } else {
                extras.putString("subtitle", getString(StringIds.checkin_autocheckout_notif_body));
            }
        }
        extras.putInt("reminder_type", ReminderScheduler.ReminderType.CheckIn.getCode());
        extras.putLong("registrationId", checkInItem.getRegistrationId());
        extras.putLong("applicationId", checkInItem.getApplicationId());
        return extras;
    }

    /**
     * Automatic-beacon check-ins are sent to the server and the result is broadcast. Otherwise a
     * reminder is shown for a check-in, or for a check-out only while the item is still marked
     * checked in. An automatic-beacon check-out therefore never calls the server here.
     */
    public void notifyCheckIn() {

        if (checkInItem == null) {
            return;
        }

        if (checkInItem.isAutomatic_beacon() && checkInType == CheckInAction.CheckIn) {
            performCheckIn(false);
            // The outcome goes to the receiver named in the starting intent, as the work services' results do.
            Intent result = new Intent(DCApplication.getInstance().getBroadcastAction());
            result.putExtra("receiver", extras.getString("receiver"));
            result.putExtra("task_type", RequestType.AutoCheckIn);
            result.putExtra("service_name", getClass().getName());
            // is_success and error_msg come from the fields that performCheckIn has just set.
            result.putExtra("is_success", success);
            result.putExtra("error_msg", statusMessage);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        } else if (checkInType == CheckInAction.CheckIn || checkInItem.is_checked_in()) {
            NotificationHelper.showReminderNotification(buildNotificationExtras());
        }
    }

    /**
     * startForeground is called again in onHandleIntent with the same id 101, which replaces this
     * notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        handler2 = new Handler();
        startForegroundNotification();
    }

    public void startForegroundNotification() {
        // Foreground promotion happens only on Android O and later; earlier versions run without
        // this notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Tapping the notification opens DirectoryEntryPoint; FLAG_IMMUTABLE keeps the wrapped
            // intent from being altered when it is sent.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, DirectoryEntryPoint.class), PendingIntent.FLAG_IMMUTABLE);

            String ntid = NotificationChannels2.getDefaultChannelId();
            Notification.Builder builder = new Notification.Builder(this, ntid);

            Notification notification = builder
                    .setContentTitle(DCApplication.getInstance().getAppLabel() + " " + getString(StringIds.autocheckin))
                    .setContentText(null)
                    .setSmallIcon(Drawable2.notification)
                    .setContentIntent(contentIntent)
                    .setTicker(DCApplication.getInstance().getAppLabel() + " " + getString(StringIds.autocheckin))
                    .build();
            startForeground(101, notification);
        }
    }

    /**
     * Reads the check-in beacon flag for check-ins and the check-out flag for check-outs; returns
     * false when there is no item or no action type.
     */
    protected boolean requiresBeacon() {
        if (checkInItem == null) {
            return false;
        }

        return (checkInItem.isRequire_check_out_beacon() && checkInType == CheckInAction.CheckOut)
                || (checkInItem.isRequire_check_in_beacon() && checkInType == CheckInAction.CheckIn);
    }

    /**
     * Two passes. The first is sent without accounts. If the server does not mark it valid, the
     * accounts from that response are stored and the call repeats once with useAccount true. A
     * second refusal, or a refusal without accounts to retry with, sets success to false.
     */
    public void performCheckIn(boolean useAccount) {
        if (checkInItem == null) {
            return;
        }

        // The retry pass depends on accounts from the first response; without them it fails at
        // once.
        if (useAccount) {
            if (accounts == null) {
                success = false;
                return;
            }
        }

        // The process application linked to the check-in's application supplies the group for the
        // user id and the external group id. Without it, the failure is recorded with the
        // application id and the call stops.
        RApplication processApplication = AppDatabase.shared().applicationModel()
                .getProcessApplicationByCheckInApplicationId(checkInItem.getApplicationId());

        if (processApplication == null) {
            CrashReporter.recordCrashWithInfo(
                    new NullPointerException("processApplication = null"),
                    "checkInItem.getApplicationId() = " + checkInItem.getApplicationId());
            success = false;
            return;
        }

        ContactGroupProvider groupProvider = new ContactGroupProvider();
        AppDatabase database = AppDatabase.shared();
        // myContactId is -1 when the starting intent had no myContactId extra.
        String uid = groupProvider.getExtUserId2(myContactId, processApplication.getGroupId());
        String extGroupId = database.groupModel().getExtGroupId(processApplication.getGroupId());

        String baseUrl;

        try {
            baseUrl = ApplicationUrlUtils.buildGroupUrl(
                    checkInItem.getRegistrationId(),
                    checkInItem.is_flex_shift(),
                    processApplication, uid, extGroupId,
                    myContactId, token);

            HashMap<String, String> extraParams = new HashMap<>();
            extraParams.put("action_type", "autocheckin");

            // Cursor ids are sent comma-joined, so ids 4 and 9 give "4,9"; a null or empty list
            // leaves account_list out.
            if (accounts != null && accounts.size() > 0) {
                String[] accountIds = new String[accounts.size()];
                for (int i = 0; i < accounts.size(); i++) {
                    accountIds[i] = "" + accounts.get(i).getCursorId();
                }
                extraParams.put("account_list", TextUtils.join(",", accountIds));
            }

            extraParams.put("beacon", "Auto");

            SyncItem<ContactParser> parser = FeedService.checkUserIn(baseUrl, extraParams);
            statusMessage = parser.getResponseMessage();

            // A valid request means the server accepted it. The local item is flipped to match,
            // so a later check-out sees is_checked_in.
            if (parser.isValidRequest()) {
                if (checkInType == CheckInAction.CheckIn) {
                    checkInItem.setIs_checked_in(true);
                    checkInItem.setIs_checked_out(false);
                    database.checkInItemModel().update(checkInItem);
                } else {
                    checkInItem.setIs_checked_in(false);
                    checkInItem.setIs_checked_out(true);
                    database.checkInItemModel().update(checkInItem);
                }
            } else {
                if (!useAccount) {
                    accounts = parser.getPayload().getAccounts();
                    performCheckIn(true);
                } else {
                    success = false;
                }
            }

        } catch (HashRequestException ex) {
            success = false;
            // Both exception types are handled alike: success is cleared, error code -116 gets the
            // localized check-connection message, and any other code passes on the exception's own
            // message.
            if (ex.getErrorCode() == -116) {
                statusMessage = getString(StringIds.error_check_connection);
            } else {
                statusMessage = ex.getMessage();
            }
        } catch (CheetahException ex) {
            success = false;
            if (ex.getErrorCode() == -116) {
                statusMessage = getString(StringIds.error_check_connection);
            } else {
                statusMessage = ex.getMessage();
            }
        }
    }

    public void loadFromIntent(Intent intent) {
        CTU dateTimeUtils = new CTU();
        // Stored in the base class field. deliverBeaconResult re-enqueues exactly these extras,
        // which is how the sighting run gets the same registration id and receiver.
        extras = intent.getExtras();

        myContactId = intent.getLongExtra("myContactId", -1);
        token = intent.getStringExtra("token");

        // Without a registration id, every field except extras, myContactId and token keeps its
        // earlier value. On a first run this leaves checkInItem null, so onHandleIntent finishes.
        long registrationId = intent.getLongExtra("registrationId", -1);
        if (registrationId == -1) {
            return;
        }
        checkInItem = AppDatabase.shared().checkInItemModel().getCheckInItem(registrationId);
        Feature bluetoothFeature = AppDatabase.shared().featureModel().getBeaconUUIDFeatureByRegistrationId(registrationId);
        // Region is set before the item null check, so it follows this registration even when its
        // item is missing.
        handleBeaconFeature(bluetoothFeature);

        if (checkInItem == null) {
            return;
        }

        Date checkInTime = checkInItem.getCheckInTimeUTC(dateTimeUtils.yyyy_MM_dd__HHmmss__UTC);
        Date checkInEndTime = checkInItem.getCheckInEndTimeUTC(dateTimeUtils.yyyy_MM_dd__HHmmss__UTC);
        Date checkOutTime = checkInItem.getCheckOutTimeUTC(dateTimeUtils.yyyy_MM_dd__HHmmss__UTC);

        // If the check-in times are absent or unparseable, the window fields and checkInType keep
        // their earlier values; on a fresh instance checkInType stays null and isInWindow returns
        // false.
        if (checkInTime == null || checkInEndTime == null) {
            return;
        }
        checkInStartMillis = checkInTime.getTime();
        checkInEndMillis = checkInEndTime.getTime();
        if (checkOutTime != null) {
            checkOutMillis = checkOutTime.getTime();
        }

        // Set last, so a non-null checkInType means both window bounds were loaded at some point.
        checkInType = CheckInAction.fromCheckInItem(checkInItem);
    }

    /**
     * Turns Bluetooth on only when a beacon is required, and records that it did so the request
     * can be undone.
     */
    protected void startBeaconMonitoring() {
        if (requiresBeacon()) {
            BluetoothManager.requestBluetooth(true);
            beaconStarted = true;
        }
    }

    protected void stopBeaconMonitoring() {
        if (beaconStarted) {
            BluetoothManager.requestBluetooth(false);
            beaconStarted = false;
        }
    }
}

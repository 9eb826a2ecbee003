/*
 * Checks a user in or out for a CheckInItem. When no code is given, GPS and beacon requirements
 * are validated first, unless a scanned id is present. The task then builds the group URL and form
 * fields and posts them with FeedService.checkUserIn. A valid response updates the stored check-in
 * flags, while an invalid one or an exception sets succeeded to false. errorMessage, errorCode,
 * feedResult and accounts all end up in the CheckInRequest that sendRequest passes to the
 * executor.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.location.Location;
import android.text.TextUtils;

import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactParser;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckUserInTask extends BaseAsyncTask {

    private String registrationKey;
    private String errorMessage;
    private String code;
    private CheckInAction actionType;
    private CheckInItem checkIn;
    /**
     * Stays 0 unless a HashRequestException or CheetahException supplies a code, and is sent with
     * the result.
     */
    private int errorCode = 0;
    private Location location;
    /**
     * Cursors whose ids go to the server as account_list, replaced by the server's accounts when
     * the response is invalid.
     */
    private List<PagingCursor> accounts;
    private Beacon beacon;
    private CheckInItem.ServerCheckInType serverCheckInType;
    private Long contactId;
    /**
     * Filled only from an invalid response's payload, otherwise null when the result is sent.
     */
    private ContactParser feedResult;
    /**
     * Non-null means a scan check-in: the GPS and beacon checks are skipped, and the scanned id is
     * posted with mode scan.
     */
    private String scannedId;

    /**
     * Check in task.
     */
    public CheckUserInTask(
            String taskname,
            CheckInItem checkIn,
            Location location,
            Beacon beacon,
            String code,
            Long contactId,
            String registrationKey,
            CheckInAction action,
            CheckInItem.ServerCheckInType serverCheckInType,
            List<PagingCursor> accounts,
            String scannedId) {
        super(taskname);
        this.checkIn = checkIn;
        this.location = location;
        this.contactId = contactId;
        this.registrationKey = registrationKey;
        this.code = code;
        this.actionType = action;
        this.beacon = beacon;
        this.accounts = accounts;
        this.serverCheckInType = serverCheckInType;
        this.scannedId = scannedId;
    }

    @Override
    protected void sendRequest() {
        CheckInRequest req = new CheckInRequest(
                taskName, getLogName(),
                getType(),
                succeeded,
                errorMessage,
                code,
                actionType,
                serverCheckInType,
                accounts,
                feedResult,
                beacon,
                scannedId,
                errorCode);
        taskExecutor.onResultReceived(req);
    }

    @Override
    public RequestType getType() {
        return RequestType.CheckUserInOut;
    }

    @Override
    public String getLogName() {
        return "CheckUserInAsyncTask";
    }

    @Override
    protected void doWork(String[]... params) {
        // The process application found by the check-in's application id supplies the group id
        // used for both the external user id and the external group id.
        RApplication checkInApp = AppDatabase.shared().applicationModel()
                .getProcessApplicationByCheckInApplicationId(checkIn.getApplicationId());
        ContactGroupProvider cProvider = new ContactGroupProvider();
        String extId = cProvider.getExtUserId2(this.contactId, checkInApp.getGroupId());
        boolean useScan = scannedId != null;
        // The no-GPS feature is looked up by the application id as a string, and a missing feature
        // counts as disabled.
        Feature noGPSFeature = AppDatabase.shared().featureModel().getNoGPSFeatureByApplicationId(checkIn.getApplicationId()+"");
        boolean isNoGpsFeatureEnabled = noGPSFeature != null && noGPSFeature.isEnabled();

        // Location and beacon requirements are only enforced when no code is given. An early
        // return leaves succeeded false, as doInBackground reset it, with a localized
        // errorMessage. Actions other than CheckIn and CheckOut skip the checks.
        if (code == null) {
            if (actionType == CheckInAction.CheckIn) {
                // GPS is checked first, so with neither a location nor a beacon where both are
                // required, the user sees the GPS message. Whether GPS is required depends on
                // beacon presence and the no-GPS feature.
                if (!useScan && checkIn.isGPSRequired(CheckInAction.CheckIn, beacon != null, isNoGpsFeatureEnabled) && location == null) {
                    errorMessage = getString2(R.string.checkin_gps_location_required);
                    return;
                } else if (!useScan && checkIn.isBeaconRequired(CheckInAction.CheckIn) && beacon == null) {
                    errorMessage = getString2(R.string.checkin_beacon_required);
                    return;
                }
            }
            else
            if (actionType == CheckInAction.CheckOut) {
                if (!useScan && checkIn.isGPSRequired(CheckInAction.CheckOut, beacon != null, isNoGpsFeatureEnabled) && location == null) {
                    errorMessage = getString2(R.string.checkin_gps_location_required);
                    return;
                } else if (!useScan && checkIn.isBeaconRequired(CheckInAction.CheckOut) && beacon == null) {
                    errorMessage = getString2(R.string.checkin_beacon_required);
                    return;
                }
            }
        }
        // Success is assumed from here, and an invalid response or any exception below turns it
        // back to false.
        succeeded = true;
        AppDatabase db = AppDatabase.shared();
        String extGroupId = db.groupModel().getExtGroupId(checkInApp.getGroupId());
        try {
            String url = ApplicationUrlUtils.buildGroupUrl(
                    checkIn.getRegistrationId(),
                    checkIn.is_flex_shift(), checkInApp,
                    extId, extGroupId, this.contactId,
                    registrationKey);
            Map<String, String> fields = new HashMap<>();
            fields.put("action_type", this.actionType.getLabel());
            // Coordinates and accuracy are sent as decimal strings, so latitude 51.5 becomes
            // "51.5". Without a location, none of the three fields is sent.
            if (this.location != null) {
                fields.put("latitude", this.location.getLatitude()+"");
                fields.put("longitude", this.location.getLongitude()+"");
                fields.put("strength", this.location.getAccuracy()+"");
            }
            if (useScan) {
                fields.put("mode", "scan");
                fields.put("scanned_id", scannedId);
            }
            if (this.code != null) {
                fields.put("code", code);
            }
            // Cursor ids are joined with commas, so accounts with ids 4 and 9 send
            // account_list="4,9". A null or empty list sends no field.
            if (this.accounts != null && this.accounts.size() > 0) {
                String[] cursorIds = new String[this.accounts.size()];
                for (int i = 0; i <this.accounts.size(); i++) {
                    cursorIds[i] = "" + this.accounts.get(i).getCursorId(); }
                String ids = TextUtils.join(",", cursorIds);
                fields.put("account_list", ids); }
            // The beacon field reports presence only, as "Yes" or "No", and no beacon identifiers
            // are sent.
            fields.put("beacon", beacon != null ? "Yes" : "No");
            isBeaconRequired();

            // The fields are posted to the built URL, and the response carries a message, a
            // validity flag and a ContactParser payload.
            SyncItem<ContactParser> response = FeedService.checkUserIn(url, fields);
            // errorMessage takes the response's table name whether or not the request is valid.
            errorMessage = response.getResponseMessage();
            // A valid response counts as success. The stored check-in flips only for non-scan
            // calls, and any action other than CheckIn is stored as checked out.
            if (response.isValidRequest()) {
                if (!useScan) {
                    if (actionType == CheckInAction.CheckIn) {
                        checkIn.setIs_checked_in(true);
                        checkIn.setIs_checked_out(false);
                        // Each branch sets both flags together, so after a valid non-scan call the
                        // stored item has exactly one of them set.
                        db.checkInItemModel().update(checkIn);
                    } else {
                        checkIn.setIs_checked_in(false);
                        checkIn.setIs_checked_out(true);
                        db.checkInItemModel().update(checkIn);
                    }
                }
            } else {
                // An invalid response is reported as failed. Its payload and accounts go back
                // through sendRequest.
                feedResult = response.getPayload();
                accounts = feedResult.getAccounts();
                succeeded = false;
            }
        } catch (HashRequestException e) {
            // An errorCode of -116 gives the localized check-connection message, and any other
            // code keeps the exception's message. The CheetahException branch below follows the
            // same rule.
            succeeded = false;
            errorCode = e.getErrorCode();
            boolean connectionNeeded = errorCode == -116;
            if (connectionNeeded) {
                errorMessage = getString2(R.string.error_check_connection);
                return;
            }
            errorMessage = e.getMessage();
        } catch (CheetahException e) {
            succeeded = false;
            errorCode = e.getErrorCode();
            boolean connectionNeeded = errorCode == -116;
            if (connectionNeeded) {
                errorMessage = getString2(R.string.error_check_connection);
                return;
            }
            errorMessage = e.getMessage();
        }
    }

    /**
     * Returns the check-in beacon flag for CheckIn, the check-out beacon flag for CheckOut, and
     * false for any other action. For CheckOut the OR starts from false, so the result is just the
     * check-out flag.
     */
    public boolean isBeaconRequired() {
        boolean beaconRequired = false;
        if (actionType == CheckInAction.CheckIn) {
            beaconRequired = checkIn.isRequire_check_in_beacon();
        }
        if (actionType == CheckInAction.CheckOut) {
            boolean checkOutRequired = checkIn.isRequire_check_out_beacon();
            beaconRequired = beaconRequired || checkOutRequired;
        }
        return beaconRequired;
    }

}

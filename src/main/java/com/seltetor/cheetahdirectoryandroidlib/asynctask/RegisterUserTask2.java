/*
 * Runs one verification request for a contact string and keeps either the server reply or a
 * locally built error in result. The type value chooses the email or the phone endpoint. The
 * network and maintenance checks run first and return early with ErrorResult2 codes -116 and -117.
 * Replies and exceptions from the request step log a Firebase success or fail event named for
 * email or phone. sendRequest posts a CallbackStringRequest of type Registration with result and
 * the contact.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.loading.CallbackStringRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.feed.ErrorResult2;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.MaintenanceInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 Verifies the user's email or phone with the server and stores the activation method on success.
 */

public class RegisterUserTask2 extends BaseAsyncTask {

    /**
     * Holds the server reply or an ErrorResult2. It stays unset if type matched neither method and
     * nothing was thrown.
     */
    private SyncItem<Void> result;
    private String contact;
    private String type;
    /**
     * Created in the constructor. After a valid reply it stores the activation method together
     * with the contact.
     */
    private PreferencesManager userAccount;

    public RegisterUserTask2(String taskName, String contact, String type) {
        super(taskName);
        userAccount = new PreferencesManager();
        this.contact = contact;
        this.type = type;
    }

    /**
     * Any type other than the email value, including an unknown one, is logged as a phone failure.
     */
    private void dispatchFailEvent(String type, String username, String content) {
        if (type.equals(PreferencesManager.ActivationMethod.EMAIL.getValue())) {
            logVerifyFailEmail(type, username, content);
        } else {
            logVerifyFailPhone(type, username, content);
        }

    }

    /**
     * ITEM_ID receives the contact string and the content key receives the error text, because
     * dispatchFailEvent passes its arguments in that order.
     */
    private void logVerifyFailEmail(String type, String content, String verifyCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, content);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, false);
        params.putString(FirebaseAnalytics.Param.METHOD, type);
        params.putString("content", verifyCode);
        firebaseAnalytics.logEvent("VerifyFailEmail", params);
    }

    private void logVerifyFailPhone(String type, String content, String verifyCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, content);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, false);
        params.putString(FirebaseAnalytics.Param.METHOD, type);
        params.putString("content", verifyCode);
        firebaseAnalytics.logEvent("VerifyFailPhone", params);
    }


    /**
     * Same email-or-phone split as dispatchFailEvent. Success events carry no error text.
     */
    private void dispatchSuccessEvent(String type, String username) {
        if (type.equals(PreferencesManager.ActivationMethod.EMAIL.getValue())) {
            logVerifySuccessEmail(type, username);
        } else {
            logVerifySuccessPhone(type, username);
        }
    }

    private void logVerifySuccessEmail(String type, String content) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, content);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, true);
        params.putString(FirebaseAnalytics.Param.METHOD, type);
        firebaseAnalytics.logEvent("VerifySuccessEmail", params);
    }

    private void logVerifySuccessPhone(String type, String content) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, content);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, true);
        params.putString(FirebaseAnalytics.Param.METHOD, type);
        firebaseAnalytics.logEvent("VerifySuccessPhone", params);
    }

    protected void sendRequest() {
        CallbackStringRequest r = new CallbackStringRequest(getTaskName(), getLogName(), RequestType.Registration,
                succeeded, result, contact);
        taskExecutor.onResultReceived(r);
    }


    protected void doWork(String[]... params) {
        // Returns without touching succeeded; the -116 code reaches the caller only through
        // result.
        if (!AppUtils.isNetworkConnecting()) {
            // have no network connection
            result = new ErrorResult2(-116);
            return;
        }

        MaintenanceInfo mi = AppUtils.fetchMaintenanceInfo();
        if (mi.maintenance) {
            // The maintenance message from the same check travels with code -117.
            result = new ErrorResult2(-117, mi.message);
            return;
        }

        // type must be non-null because equals is called on it. A value that matches neither
        // method falls through with no request.
        try {
            // the activation/identification method is either phone or email

            if (type.equals(PreferencesManager.ActivationMethod.EMAIL.getValue())) {
                result = FeedService.authenticateUser(contact);
                if (result.isValidRequest()) {
                    userAccount.setActivation(PreferencesManager.ActivationMethod.EMAIL, contact);
                    dispatchSuccessEvent(type, contact);
                } else {
                    // The error text sent to analytics is the result's getResponseMessage() value.
                    dispatchFailEvent(type, contact, result.getResponseMessage());
                }
            } else if (type.equals(PreferencesManager.ActivationMethod.PHONE.getValue())) {
                result = FeedService.authenticateUserByPhone(contact);
                if (result.isValidRequest()) {
                    userAccount.setActivation(PreferencesManager.ActivationMethod.PHONE, contact);
                    dispatchSuccessEvent(type, contact);
                } else {
                    dispatchFailEvent(type, contact, result.getResponseMessage());
                }
            }


            // Set whenever no exception was thrown, even for an invalid reply. So succeeded means
            // the request completed, and result.isValidRequest() tells whether the server accepted
            // it.
            succeeded = true;

        } catch (CheetahException e) {
            // A CheetahException keeps both its error code and its message in the ErrorResult2.
            // Other exceptions, caught below, keep only the message.
            dispatchFailEvent(type, contact, e.getMessage());
            result = new ErrorResult2(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            dispatchFailEvent(type, contact, e.getMessage());
            result = new ErrorResult2(e.getMessage());
        }
    }

    public String getLogName() {
        return "register_user_task";
    }



}

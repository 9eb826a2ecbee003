/*
 * Runs the activation step of registration in the background and keeps the outcome in fields.
 * doWork checks connectivity and maintenance, clears stored account data and fetches the directory
 * by email or phone through FeedService. PreferencesManager then has to accept the returned token
 * before the owner contact and its groups, photos and positions are written to AppDatabase.
 * sendRequest wraps result, succeeded, success, userId and token into an Activation
 * DirectoryRequest for the task executor, reporting whatever state doWork left behind.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.loading.DirectoryRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.ErrorResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.MaintenanceInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RegisterUserTask extends BaseAsyncTask {

	private SyncItem<ContactResult> result;
	private boolean success;
	private String authCode;
	private String contactValue;
	private Long userId;
	private String token = null;
	private String verificationType;
	private Long groupId;

	public RegisterUserTask(String taskName, String authCode, String contactValue, String verificationType,
							Long userId, Long groupId) {
		super(taskName);

		this.authCode = authCode;
		this.contactValue = contactValue;
		this.verificationType = verificationType;
		this.userId = userId;
		this.groupId = groupId;
	}

	/**
	 * Both log methods send the same ActivateUser event and differ only in the SUCCESS flag;
	 * ITEM_ID is the userId field turned into text, so a null id is sent as the string null.
	 */
	private void logActivationFailure(String verificationType) {

		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "" + userId);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
		bundle.putBoolean(FirebaseAnalytics.Param.SUCCESS, false);
		bundle.putString(FirebaseAnalytics.Param.METHOD, verificationType);
		analytics.logEvent("ActivateUser", bundle);
	}

	private void logActivationSuccess(String verificationType) {

		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(DCApplication.getInstance());
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "" + userId);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "verify");
		bundle.putBoolean(FirebaseAnalytics.Param.SUCCESS, true);
		bundle.putString(FirebaseAnalytics.Param.METHOD, verificationType);
		analytics.logEvent("ActivateUser", bundle);
	}

	@Override
	protected void sendRequest() {
		DirectoryRequest request = new DirectoryRequest(getTaskName(), getLogName(),
				RequestType.Activation, succeeded, result, authCode, success, userId, token);
		taskExecutor.onResultReceived(request);
	}

	@Override
	protected void doWork(String[]... strings) {

		PreferencesManager preferencesManager = new PreferencesManager();

		// Without a network the task ends before touching stored data, with error code -116 in
		// result and success still false.
		if (!AppUtils.isNetworkConnecting()) {

			result = new ErrorResult<>(-116);
			return;
		}

		MaintenanceInfo info = AppUtils.fetchMaintenanceInfo();
		if (info.maintenance) {

			result = new ErrorResult<>(
					-117,
					info.message);
			return;
		}

		// Clears the previous account data before the fetch; when groupId is given,
		// deleteGroupsBesides runs on it and, if userId is also known, user data is updated with
		// both ids.
		UserAccountData.reset();

		if (groupId != null) {

			AppDatabase.shared().groupModel().deleteGroupsBesides(groupId);
			if (userId != null) {

				UserAccountData.updateUserData(userId, groupId);
			}
		}

		try {

			// A verificationType matching neither method leaves result null, so the isValidRequest
			// call below throws and the generic catch turns it into an empty ErrorResult; a null
			// verificationType throws here with the same outcome.
			if (verificationType.equals(PreferencesManager.ActivationMethod.EMAIL.getValue())) {
				result = FeedService.fetchDirectoryByEmail(contactValue, authCode, userId, groupId);
			} else if (verificationType.equals(PreferencesManager.ActivationMethod.PHONE.getValue())) {
				result = FeedService.fetchDirectory(contactValue, authCode, userId, groupId);
			}
			// succeeded records that the fetch returned without throwing, even with an invalid
			// result; success separately records whether activation was accepted.
			succeeded = true;

			if (result.isValidRequest()) {

				// holds (accepted, (userId, (token, account value)))
				Pair handleTokenResult = preferencesManager.handleContactToken(result, groupId);
				// A rejected token ends the task with success false and without sending a failure
				// analytics event.
				if (!(Boolean) handleTokenResult.first) {

					success = false;
					return;
				}

				logActivationSuccess(verificationType);
				preferencesManager.setLastDatabaseVersion(36);

				ContactResult contactResult = result.getPayload();

				if (contactResult.getOwner() != null) {

					ContactAndProps contactAndProps = contactResult.getOwner();

					// The contact insert sits outside the inner try, so a failure here reaches the
					// outer catch, which logs a failure and replaces result with an ErrorResult
					// although the success event was already sent.
					AppDatabase.shared().contactModel().insert(contactAndProps.contact);

					try {

						if (contactAndProps.getGroups() != null) {

							AppDatabase.shared().groupModel().insert(contactAndProps.getGroups());
						}

						if (contactAndProps.getPhotos() != null) {

							AppDatabase.shared().photoModel().insert(contactAndProps.getPhotos());
						}

						if (contactAndProps.getPositions() != null) {

							AppDatabase.shared().positionModel().insert(contactAndProps.getPositions());
						}
					} catch (Exception e) {

						CrashReporter.recordCrash(e);
					}
				}

				success = true;
				// Unpacks the nested pair from handleContactToken: the userId field takes the
				// returned id, token takes the inner first value and the account value goes to
				// updateUserData. The success event above was logged with the earlier userId.
				Pair phoneResult = (Pair) handleTokenResult.second;
				this.userId = (Long) phoneResult.first;
				token = (String) ((Pair) phoneResult.second).first;
				UserAccountData.updateUserData(userId, (String) ((Pair) phoneResult.second).second, groupId);

				if (userId != null && token != null) {

					preferencesManager.setLoginType(PreferencesManager.LoginType.ANONYMOUS);
				}

			} else {

				logActivationFailure(verificationType);
				success = false;
			}

		} catch (CheetahException cheetahError) {

			logActivationFailure(verificationType);
			// A CheetahException keeps its error code in result; any other exception yields an
			// ErrorResult without one.
			result = new ErrorResult<ContactResult>(cheetahError.getErrorCode());
		} catch (Exception e) {

			e.printStackTrace();
			logActivationFailure(verificationType);
			result = new ErrorResult<>();
		}
	}

	@Override
	public String getLogName() {
		return "register_user_task";
	}
}

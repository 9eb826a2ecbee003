/*
 * Builds a check-in admin link, stored in hash, for one check-in item on a background task and
 * hands it to the task executor. doWork loads the application by id, resolves the contact's
 * external user id and the group's external id, then passes them with the token to
 * ApplicationUrlUtils.buildGroupUrl. sendRequest later packs hash, application, the check-in item,
 * forceRefresh and succeeded into a CheckInHashRequest, so doWork must run first because it fills
 * those fields.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ApplicationUrlUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

public class CheckInAdminTask extends BaseAsyncTask {


  private static String logTag = LogTags.getTag(CheckInAdminTask.class);

  private RApplication application;

  private Long applicationId;
  private Long contactId;
  private String token;
  private CheckInItem checkInItem;

  String hash = null;

  private boolean forceRefresh = false;


  @Override
  protected void sendRequest() {

    // Without an executor the result is dropped silently and nothing is reported.
    if (taskExecutor != null) {
      CheckInHashRequest checkinAdminTaskObject = new CheckInHashRequest(taskName, logTag, hash, application, checkInItem, forceRefresh, succeeded);
      taskExecutor.onResultReceived(checkinAdminTaskObject);
    }
  }

  @Override
  public String getLogName() {
    return logTag;
  }


  public CheckInAdminTask(String taskKey, CheckInItem checkInItem, Long applicationId, Long contactId, String token) {
    super(taskKey);
    detached = true;
    this.applicationId = applicationId;
    this.contactId = contactId;
    this.token = token;
    this.checkInItem = checkInItem;

  }

  @Override
  protected void doWork(String[]... params) {
    String extUserId,extGroupId;

    // Starts false so the early return in the catch block reports failure.
    this.succeeded = false;

    AppDatabase appDatabase = AppDatabase.shared();

    application = appDatabase.applicationModel().loadCheckInAdminApplication(applicationId);

    // Both lookups use the loaded application's group id, so that application must exist. Only the
    // HashRequestException from the URL build is caught below; failures in these lookups propagate
    // out of doWork.
    extUserId = new ContactGroupProvider().getExtUserId2(contactId, application.getGroupId());
    extGroupId = appDatabase.groupModel().getExtGroupId(application.getGroupId());



    try {

      // On failure hash keeps its previous value, which is null on a first run, and succeeded
      // stays false.
      hash = ApplicationUrlUtils.buildGroupUrl(checkInItem.getRegistrationId(), checkInItem.is_flex_shift(), application, extUserId, extGroupId, contactId, token);

    } catch (HashRequestException ex) {
      Log.w(logTag, ex.getMessage());
      this.succeeded = false;
      return;
    }

    this.succeeded = true;
  }

}

/*
 * Runs each job that ReminderScheduler gives the dispatcher; the job's extras decide whether it
 * starts the auto check-in intent service or shows a reminder notification. The work is finished
 * or handed off before returning, so the job reports nothing pending and asks for no retry.
 */
package com.seltetor.cheetahdirectoryandroidlib.reminders;

import android.os.Bundle;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.handlers.NotificationHelper;
import com.seltetor.cheetahdirectoryandroidlib.service.AutoCheckInIntentService;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels2;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobParameters;
import com.orhanobut.logger.Logger;

public class MyJobService extends JobService {

    public static final String TAG = LogTags.forClass(MyJobService.class);

    @Override
    public boolean onStartJob(JobParameters job) {
        Bundle extras = job.getExtras();
        // A job with no extras carries neither the auto check-in flag nor notification text, so it
        // is dropped.
        if (extras == null) {
            Log.d(TAG, "received job without extras");
            Logger.d("received job without extras");
            return false;
        }

        // Only auto check-in and check-out jobs set this flag, and the whole bundle, including
        // token and ids, is passed on.
        if (extras.getBoolean("launch_auto_checkin", false)) {
            Log.d(TAG, "received job auto checkin job");
            Logger.d("received job auto checkin job");

            NotificationChannels2.startIntentService(getApplicationContext(), NavigationActivity.getLogTag(), AutoCheckInIntentService.class, extras);
        } else {
            // A missing reminder_type defaults to the AppSubItem code 0; an unknown code makes
            // fromCode return null, which prints as "null".
            String message = "received job title: " + extras.getString("title") + " subtitle: " + extras.getString("subtitle")
                    + " type: " + ReminderScheduler.ReminderType.fromCode(extras.getInt("reminder_type",
                    ReminderScheduler.ReminderType.AppSubItem.getCode()));

            Log.v(TAG, message);
            Logger.d(message);

            NotificationHelper.showReminderNotification(extras);
        }


        return false; // Answers the question: "Is there still work going on?"
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false; // Answers the question: "Should this job be retried?"
    }
}

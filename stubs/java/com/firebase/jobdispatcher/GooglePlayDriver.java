// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

/** The driver that hands each job to the system JobScheduler, its id made from its tag. */
public class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public int schedule(Job job) {
        JobScheduler scheduler = scheduler();
        // The job id is the tag's hashCode, so two different tags with the same hash share one
        // JobScheduler job, and scheduling one replaces the other or is skipped; the library keys
        // jobs by the tag string itself.
        int id = job.getTag().hashCode();
        if (!job.shouldReplaceCurrent() && scheduler.getPendingJob(id) != null) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
        }
        PersistableBundle extras = new PersistableBundle();
        Bundle jobExtras = job.getExtras();
        if (jobExtras != null) {
            // Only String, Integer, Long, Double and Boolean extras reach the scheduled job;
            // values of any other type are silently left out here.
            for (String key : jobExtras.keySet()) {
                Object value = jobExtras.get(key);
                if (value instanceof String) extras.putString(key, (String) value);
                else if (value instanceof Integer) extras.putInt(key, (Integer) value);
                else if (value instanceof Long) extras.putLong(key, (Long) value);
                else if (value instanceof Double) extras.putDouble(key, (Double) value);
                else if (value instanceof Boolean) extras.putBoolean(key, (Boolean) value);
            }
        }
        // The job goes to the platform JobScheduler, unlike the library's GooglePlayDriver, which
        // hands it to Google Play services.
        JobInfo.Builder info = new JobInfo.Builder(id, new ComponentName(context, job.getService()))
                .setExtras(extras)
                .setPersisted(job.getLifetime() == Lifetime.FOREVER)
                .setBackoffCriteria(job.getRetryStrategy().initialBackoffMs, job.getRetryStrategy().policy);
        JobTrigger trigger = job.getTrigger();
        if (job.isRecurring()) {
            // A recurring job uses windowEnd as its period and ignores windowStart:
            // executionWindow(60, 300) gives a 300000 ms period.
            info.setPeriodic(trigger.windowEnd * 1000L);
        } else {
            // A one-off job waits at least windowStart seconds and must run by windowEnd;
            // Trigger.NOW gives 0 and 0, so it runs as soon as the system allows.
            info.setMinimumLatency(trigger.windowStart * 1000L)
                    .setOverrideDeadline(trigger.windowEnd * 1000L);
        }
        return scheduler.schedule(info.build()) == JobScheduler.RESULT_SUCCESS
                ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
                : FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
    }

    @Override
    public int cancel(String tag) {
        // Always reports success, even when no job had this tag.
        scheduler().cancel(tag.hashCode());
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        scheduler().cancelAll();
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}

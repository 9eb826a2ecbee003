// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * The app's jobs extend this: it is an Android JobService (declared in the manifest with
 * android.permission.BIND_JOB_SERVICE) that passes each run on to onStartJob/onStopJob with the
 * job's extras.
 */
public abstract class JobService extends android.app.job.JobService {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    private static JobParameters convert(android.app.job.JobParameters params) {
        PersistableBundle persisted = params.getExtras();
        Bundle extras = new Bundle();
        for (String key : persisted.keySet()) {
            Object value = persisted.get(key);
            if (value instanceof String) extras.putString(key, (String) value);
            else if (value instanceof Integer) extras.putInt(key, (Integer) value);
            else if (value instanceof Long) extras.putLong(key, (Long) value);
            else if (value instanceof Double) extras.putDouble(key, (Double) value);
            else if (value instanceof Boolean) extras.putBoolean(key, (Boolean) value);
        }
        return new JobParameters(extras);
    }

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(convert(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(convert(params));
    }
}

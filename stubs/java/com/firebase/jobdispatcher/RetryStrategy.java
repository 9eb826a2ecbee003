// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;

/** How a failed job is retried: the first back-off and its growth. */
public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(JobInfo.BACKOFF_POLICY_EXPONENTIAL, 30000L);

    final int policy;
    final long initialBackoffMs;

    private RetryStrategy(int policy, long initialBackoffMs) {
        this.policy = policy;
        this.initialBackoffMs = initialBackoffMs;
    }
}

// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** One job: the service that runs it, its tag, when it runs and its extras. */
public final class Job {
    private final Class<? extends JobService> service;
    private final String tag;
    private final boolean recurring;
    private final int lifetime;
    private final JobTrigger trigger;
    private final boolean replaceCurrent;
    private final RetryStrategy retryStrategy;
    private final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        recurring = builder.recurring;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        replaceCurrent = builder.replaceCurrent;
        retryStrategy = builder.retryStrategy;
        extras = builder.extras;
    }

    Class<? extends JobService> getService() { return service; }
    String getTag() { return tag; }
    boolean isRecurring() { return recurring; }
    int getLifetime() { return lifetime; }
    JobTrigger getTrigger() { return trigger; }
    boolean shouldReplaceCurrent() { return replaceCurrent; }
    RetryStrategy getRetryStrategy() { return retryStrategy; }
    Bundle getExtras() { return extras; }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private JobTrigger trigger = Trigger.NOW;
        private boolean replaceCurrent;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) { this.service = service; return this; }
        public Builder setTag(String tag) { this.tag = tag; return this; }
        public Builder setRecurring(boolean recurring) { this.recurring = recurring; return this; }
        public Builder setLifetime(int lifetime) { this.lifetime = lifetime; return this; }
        public Builder setTrigger(JobTrigger trigger) { this.trigger = trigger; return this; }
        public Builder setReplaceCurrent(boolean replaceCurrent) { this.replaceCurrent = replaceCurrent; return this; }
        public Builder setRetryStrategy(RetryStrategy retryStrategy) { this.retryStrategy = retryStrategy; return this; }
        public Builder setExtras(Bundle extras) { this.extras = extras; return this; }

        /**
         * Only a missing service or tag is rejected here, with IllegalStateException; the library
         * validates the whole job and throws its own validation exception.
         */
        public Job build() {
            if (service == null || tag == null) {
                throw new IllegalStateException("a job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}

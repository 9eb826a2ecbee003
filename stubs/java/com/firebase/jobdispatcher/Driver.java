// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

/** Something that runs scheduled jobs. */
public interface Driver {
    int schedule(Job job);

    int cancel(String tag);

    int cancelAll();
}

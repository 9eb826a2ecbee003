// Stand-in for Firebase JobDispatcher (not served on Maven Central): jobs are handed to Android's
// JobScheduler, which runs the app's JobService subclass.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** The extras of the job being run. */
public class JobParameters {
    private final Bundle extras;

    JobParameters(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}

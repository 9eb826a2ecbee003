package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import android.content.Context;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;

/**
 * A {@link FragmentNavigator} that can also launch tasks and start intent services.
 */
public interface ActivityFragmentNavigator extends FragmentNavigator
{
    /**
     * Hands the results stored for receiver to the host's lifecycle callbacks.
     */
    void deliverStoredResults(String receiver);
    // Intent service api
    void startIntentService(Class serviceClass, Context context, String receiver);
    // Task launching api
    void launchTaskInParallel(BaseAsyncTask task);
    /**
     * Launches the task like launchTaskInParallel, but on AsyncTask's serial executor.
     */
    void launchTaskSerially(BaseAsyncTask task);
}

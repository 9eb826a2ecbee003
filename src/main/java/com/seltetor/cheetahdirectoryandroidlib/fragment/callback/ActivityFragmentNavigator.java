package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import android.content.Context;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;

/**
 * A {@link FragmentNavigator} that can also launch activities.
 */
public interface ActivityFragmentNavigator extends FragmentNavigator
{
    /**
     * Sets the tag the navigator uses by default.
     */
    void setDefaultTag(String bootTag);
    // Basic fragment navigation api
    void launchActivity(Class activityType, Context context, String reason);
    // Listener api
    void registerListener(BaseAsyncTask task);
    /**
     * Counterpart of registerListener; pass the same task that was registered.
     */
    void unregisterListener(BaseAsyncTask task);
}

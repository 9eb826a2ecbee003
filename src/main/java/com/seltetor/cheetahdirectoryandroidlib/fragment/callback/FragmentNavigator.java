package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.HostActivityCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

/**
 * An api used by components such as a fragment to push and retrieve fragments to a fragment manager
 */
public interface FragmentNavigator
{
    // Fragment manipulation
    BaseParams getFragmentByTag(String filterName);
    // Basic fragment creation & deletion api
    void addFragment(BaseParams params, String tag);
    /**
     * Drops the lifecycle callbacks that setLifecycleCallbacks handed over.
     */
    void clearLifecycleCallbacks();
    // Basic fragment navigation api
    BaseParams findFragment(String tag);
    /**
     * Takes the BaseItem state that setSavedState stored.
     */
    BaseItem takeSavedState();

    void setSavedState(BaseItem state);

    // Basic getters api
    Bundle getArgs(String appManager);

    /**
     * Hands the navigator the host activity's lifecycle callbacks.
     */
    void setLifecycleCallbacks(HostActivityCallbacks callbacks);
}

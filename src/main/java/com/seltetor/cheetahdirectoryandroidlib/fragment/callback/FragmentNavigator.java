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
     * Empties the navigator's back stack.
     */
    void clearBackStack();
    // Basic fragment navigation api
    BaseParams findFragment(String tag);
    /**
     * Getter for the BaseItem used as navigation listener; setNavigationListener stores it.
     */
    BaseItem getNavigationListener();

    void setNavigationListener(BaseItem dataLayer);

    // Basic getters api
    Bundle getArgs(String appManager);

    /**
     * Hands the navigator the host activity's lifecycle callbacks.
     */
    void setLifecycleCallbacks(HostActivityCallbacks callbacks);
}

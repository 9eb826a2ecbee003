package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

/**
 * Host of the main screen's fragments: shows the dialogs they request and hears when a list
 * asks for a refresh or an event while empty.
 */
public interface FragmentHost extends DialogRequestCallback
{
    void onEmptyRefresh();

    void onEmptyEvent();
}

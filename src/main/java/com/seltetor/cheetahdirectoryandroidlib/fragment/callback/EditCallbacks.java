/*
 * Adds edit-start, loading-state and tab-change hooks to FragmentCallbacks.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

public interface EditCallbacks extends FragmentCallbacks
{
    // Fragments api
    void onEditStarted();
    void setLoading(boolean loading);
    void onTabChanged(int position);
}

package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import androidx.fragment.app.Fragment;

/**
 * Callbacks of a pager that hosts fragments.
 */
public interface PagerCallbacks extends TaskCallbacks
{
    // Basic navigation
    void selectPosition(int position);

    // Basic fragments api
    Fragment createFragment(boolean forward);
    /**
     * Looks up the fragment at a pager index, such as the current item.
     */
    Fragment getFragmentAt(int currentItem);

    // Basic pager api
    void refresh();
    void reload();

    // Basic event api
    void onGroupsSyncCompletedUIThread();
}

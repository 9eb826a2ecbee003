/*
 * Host contract for menu screens. It extends HostActivityCallbacks with pager and selection
 * callbacks, a picker keyed by an int id, a right menu, progress control and busy or editing
 * checks.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ListFragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.PagerCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;

import java.util.List;

/**
 * Host contract for menu screens with a picker, progress and fragments. Each add method has a
 * matching remove, and each set method a matching clear; callers should pair them.
 */
public interface MenuHostCallbacks extends HostActivityCallbacks {
    void showFragment(Fragment f, String tag);

    void setTitleRes(int contacts);

    void clearPagerCallbacks(PagerCallbacks callbacks);

    /**
     * Receives an int picker id together with the result tokens; showPicker and attachPicker take
     * the same kind of int id.
     */
    void onRightMenuResult(int pickerId, List<String> resultTokens);

    FragmentCallbacks getDataSource();

    void attachPicker(int pickerId, ListFilter filter);

    void replaceFragment(int id, Fragment f);

    void setPagerCallbacks(PagerCallbacks callbacks);

    void showProgress3();

    void setSelectionCallbacks(SelectionCallbacks callbacks);

    void addResultListener(ListFragmentCallbacks itemsActivity);

    void hideProgress2();

    void closePicker();

    void hideRightMenu();

    /**
     * Takes the current tokens, a ListFilter and the picker id, whereas attachPicker takes only
     * the id and the filter.
     */
    void showPicker(List<String> tokens, ListFilter filter, int pickerId);

    boolean hasPendingResult();

    void removeResultListener(ListFragmentCallbacks itemsActivity);

    void clearSelectionCallbacks(SelectionCallbacks callbacks);


    boolean isBusy();

    boolean isEditing();
}

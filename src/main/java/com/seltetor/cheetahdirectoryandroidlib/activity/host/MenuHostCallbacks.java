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
 * matching remove, and callers should pair them.
 */
public interface MenuHostCallbacks extends HostActivityCallbacks {
    void showFragment(Fragment f, String tag);

    void setTitleRes(int contacts);

    void addMenuListener(PagerCallbacks itemsActivity);

    void onRightMenuResult(int pickerId, List<String> resultTokens);

    FragmentCallbacks getDataSource();

    void attachPicker(int pickerId, ListFilter filter);

    void replaceFragment(int id, Fragment f);

    void removeMenuListener(PagerCallbacks itemsActivity);

    void showProgress3();

    void removeFragment(SelectionCallbacks undelete);

    void addResultListener(ListFragmentCallbacks itemsActivity);

    void hideProgress2();

    void closePicker();

    void hideRightMenu();

    void showPicker(List<String> tokens, ListFilter filter, int pickerId);

    boolean hasPendingResult();

    void removeResultListener(ListFragmentCallbacks itemsActivity);

    void addFragment(SelectionCallbacks undelete);


    boolean isBusy();

    boolean isEditing();
}

/*
 * Host contract for directory screens. It builds on HostActivityCallbacks, so implementors also
 * launch tasks, look up fragments and expose login info. It covers list selection, search state,
 * loading and edit flags, fragment swaps, progress and message dialogs, saved values and logout.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;

public interface DirectoryScreenCallbacks extends HostActivityCallbacks {
    SelectionCallbacks getListFragment();

    void showSubItem(AppSubItem sub);

    void refresh();

    void setLoading(boolean b);

    void setEditable(boolean b);

    int findPosition(String query);

    void setSearchListener(FragmentCallbacks listFragment);

    String getSearchQuery();

    void setSearchEnabled(boolean b);

    void setCallback(FragmentCallbacks dataSource);

    void showFragment(Fragment f, String tag);

    void showInfoDialog(String message);

    FragmentCallbacks getDataSource();

    void onItemSelected(int position);

    String getName();

    void clearSelection();

    String getKey();

    boolean isInSearch();

    /**
     * The negative button label comes before the positive one, followed by a CheckinDialogType;
     * the key is the first argument.
     */
    void openDialog(String key, String title, String message, String negative, String positive, CheckinDialogType type);

    void showProgress2();

    void reloadData();

    void dismissProgress();

    void showErrorDialog(String message);

    void finishActivity();

    /**
     * Selects an item by a string group id together with an int screen position.
     */
    void selectItem(String groupId, int screenPosition);

    void replaceFragment(Fragment clearFrag);

    void saveValue(String key, String lastValue);

    void showLogoutDialog();
}

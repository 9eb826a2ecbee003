/*
 * Favorites screen built on the contacts listing. Both factories put show_groups as true in the
 * basic args. newInstanceWithData also stores the app data and copies groupId and group_name from
 * the given args, and getNewSearchedInstance uses it to rebuild the fragment for a search. The
 * screen always reports a filter as active, shows no options or right menu, uses smaller action
 * icons, and after each sync sets the favorites empty-state message.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;

public class FavoritesFragment extends ContactsListingFragment {

    public static FavoritesFragment newInstance2(int pos, String titlename) {
        FavoritesFragment f = new FavoritesFragment();
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(pos, titlename);
        // show_groups is set true by both factories.
        args.putBoolean("show_groups", true);
        f.setArguments(args);
        return f;
    }

    public static FavoritesFragment newInstanceWithData(int pos, String title2, Bundle theArgs, Bundle theData) {
        FavoritesFragment f = new FavoritesFragment();
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(pos, title2);
        args.putBoolean("show_groups", true);
        args.putBundle("app_data", theData);
        // Only groupId and group_name are copied from theArgs; any other keys in it are dropped.
        args.putString("groupId", theArgs.getString("groupId"));
        args.putString("group_name", theArgs.getString("group_name"));
        f.setArguments(args);
        return f;
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Favorites;
    }

    @Override
    public Fragment getNewSearchedInstance(Bundle theArgs, Bundle theData) {
        // Rebuilds this screen from the position and title stored in theArgs, together with the
        // new data bundle.
        FavoritesFragment f = newInstanceWithData(theArgs.getInt("position"), theArgs.getString("title"), theArgs,
                theData);
        return f;
    }

    @Override
    public String getTitle() {
        return getString(StringIds.contact_listing_activity_fav);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    protected int getActionIconSize() {
        // Shrinks the parent's icon size by 55; for example, 120 becomes 65.
        return super.getActionIconSize() - 55;
    }

    @Override
    public boolean usesRightMenu() {
        return false;
    }

    @Override
    protected boolean isFilterActive() {
        return true;
    }

    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        super.onSyncCompletedUIThread(intent);

        ((TextView) getView().findViewById(ViewIds.empty_info)).setText(StringIds.contact_listing_activity_no_fav);
    }
}

/*
 * Base fragment for RecyclerView screens. onCreateView inflates the subclass layout through the
 * core class and caches the recycler, empty, empty-info and progress views. applyState copies the
 * contact id and token from the controller for getContactId and getToken. Unlike the other base
 * fragments, it starts no data loading itself.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

public abstract class BaseCheetahRecyclerFragment<FT extends BaseParams> extends BaseCheetahFragmentCore<FT>{
    private static final String logTag = LogTags.makeTag( BaseCheetahRecyclerFragment.class );
    protected Long contactId2;
    protected String token2;
    protected TextView emptyInfoView;
    protected ProgressBar loadingProgressBar;
    protected RecyclerView recyclerView;
    protected View emptyView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public Long getContactId() {
        return contactId2;
    }

    public String getToken() {
        return token2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findViewById returns null for ids that the layout lacks, so these fields can be null for
        // layouts without them.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = (RecyclerView) content.findViewById( ViewIds.recyclerview );
        emptyView = content.findViewById(android.R.id.empty);
        emptyInfoView = (TextView) content.findViewById( ViewIds.empty_info );
        loadingProgressBar = (ProgressBar) content.findViewById( ViewIds.loading_pbar );
        return content;
    }

    @Override
    protected void applyState(FT state) {
        // Set after super.applyState restores the dialog fields; both stay null until
        // onActivityCreated.
        super.applyState(state);
        contactId2 = controller.getContactId2();
        token2 = controller.getToken();
    }

}

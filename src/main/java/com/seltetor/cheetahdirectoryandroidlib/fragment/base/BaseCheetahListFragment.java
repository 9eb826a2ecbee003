/*
 * Base list fragment that, on each applyState, reads the contact id and token from
 * fragmentController, runs onReload and then loads data through fillListData. A
 * DCDirectoryException is logged and swallowed. buildArgs packs the same two values into a bundle.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;

public abstract class BaseCheetahListFragment<FT extends BaseParams> extends CheetahBaseFragment<FT> {
    protected Long contactId;
    protected String token ;

    @Override
    protected void applyState(FT state) {
        super.applyState(state);
        contactId = fragmentController.getContactId2();
        token = fragmentController.getToken();
        onReload();
        fillListSafely();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * putLong unboxes contactId, so this must run after applyState has set it to a non-null value.
     */
    public Bundle buildArgs() {
        Bundle b = new Bundle();
        b.putLong( "myContactId", contactId );
        b.putString( "token", token );
        return b;
    }

    protected void fillListSafely() {
        try {
            fillListData();
        }
        catch( DCDirectoryException e ) {
            // A null exception message is replaced by a fixed text for the analytics log.
            AnalyticsTracker.logError( "BaseCheetahListFragment", e.getMessage() != null? e.getMessage() : "fill directory", e );
            Log.e( "BaseCheetahListFragment", "Failed to load ListFragment with data", e );
        }
    }

    protected void fillListData() throws DCDirectoryException {

    }
}

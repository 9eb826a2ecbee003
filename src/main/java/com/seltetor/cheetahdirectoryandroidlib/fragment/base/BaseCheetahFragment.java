/*
 * Base screen fragment that, each time stored state is applied during activity creation, takes the
 * contact id and token from the controller. It then runs the onInitialize hook and loads directory
 * data through fillDirectoryData, which subclasses override.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.util.Log;
import android.view.KeyEvent;

import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;

public abstract class BaseCheetahFragment<FT extends BaseParams> extends BaseCheetahFragmentCore<FT>{
    protected Long contactId;
    protected String token ;

    @Override
    protected void applyState(FT state) {
        super.applyState(state);
        // Read after super.applyState, so the restored dialog fields are already in place when
        // onInitialize and fillDirectoryData run.
        contactId = controller.getContactId2();
        token = controller.getToken();
        onInitialize();
        fillDirectory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected void fillDirectory() {
        try {
            fillDirectoryData();
        }
        catch( DCDirectoryException e ) {
            // Directory failures are logged and swallowed so the screen still comes up; a null
            // exception message is replaced by a fixed text.
            AnalyticsTracker.logError( "BaseCheetahFragment", e.getMessage() != null? e.getMessage() : "fill directory", e );
            Log.e( "BaseCheetahFragment", "Failed to load ListFragment with data", e );
        }
    }

    protected void fillDirectoryData() throws DCDirectoryException {

    }
}

/*
 * Sends a stored list of applications to FeedService.checkAppHashes and writes back the ones the
 * service returns without a hash error. The constructor captures the list, refresh id and token.
 * refresh runs one check-and-store pass under the instance lock. fetchAndStore reports a failed
 * feed call, an invalid result or a missing payload as a HashRequestException.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.config;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

import java.util.List;

public class ApplicationListSyncer {

    private List<RApplication> applications;
    private Long refreshId;
    private String token;

    public ApplicationListSyncer(List<RApplication> applications, Long refreshId, String token) {
        this.applications = applications;
        this.refreshId = refreshId;
        this.token = token;
    }

    protected void fetchAndStore() throws HashRequestException {
        List<RApplication> freshApplications;
        SyncItem<List<RApplication>> result = null;

        try {
            result = FeedService.checkAppHashes(refreshId, token, applications);
        } catch (CheetahException e) {
            throw new HashRequestException(e);
        }

        // A null result skips the whole step without an exception, so nothing is stored.
        if (result != null) {
            // Only a valid result is used. Any other result fails, with its response message as
            // the exception message.
            if (!result.isValidRequest()) {
                String message = result.getResponseMessage();
                throw new HashRequestException(message);
            }

            freshApplications = result.getPayload();

            if(freshApplications == null) {
                throw new HashRequestException("Empty response");
            }

            try {
                // Every insert runs between acquire and release on the shared ConnectionTracker,
                // and the finally block releases it even when an insert throws, so this pass does
                // not leave the tracker held.
                ConnectionTracker.getInstance().acquire();
                for(RApplication freshApplication : freshApplications) {
                    // Entries whose errorObtainingHash is set are not written by this pass.
                    if(freshApplication.errorObtainingHash == null) {
                        AppDatabase.shared().applicationModel().insert(freshApplication);
                    }
                }
            } finally {
                ConnectionTracker.getInstance().release();
            }
        }
    }

    /**
     * Synchronized, so two refreshes on the same syncer run one after the other rather than
     * interleaving their inserts.
     */
    public synchronized void refresh() throws HashRequestException  {
        this.fetchAndStore();
    }
}

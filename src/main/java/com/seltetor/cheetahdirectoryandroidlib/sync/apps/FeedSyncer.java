/*
 * Syncs the applications of the feed surface through BaseAppSyncer's shared flow, with its own
 * rule for which applications to load. syncFeed runs consume on the bundle given to the
 * constructor.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.content.Context;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.apps.items.ApplicationManager;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.orhanobut.logger.Logger;

import java.util.List;

public class FeedSyncer extends BaseAppSyncer {

    //===========================================================================

    private static String TAG = LogTags.tagFor(FeedSyncer.class);

    //===========================================================================

    @Override
    public ApplicationManager.Surface getSyncType() {
        return ApplicationManager.Surface.Feed;
    }

    //==========================================================================

    @Override
    protected List<RApplication> loadApplications(long[] applicationIds) {
        List<RApplication> result = null;
        // A null array, or one whose first element is -1 such as "[-1]" in appIds, loads all feed
        // applications; any other array, including an empty one, is looked up by id.
        if (applicationIds == null || (applicationIds.length > 0 && applicationIds[0] == -1)) {
            result = AppDatabase.shared().applicationModel().loadFeedApplications();
        } else {
            result = AppDatabase.shared().applicationModel().loadFeedApplicationsByIds(applicationIds);
        }

        // -1 in the log means the query returned null rather than an empty list.
        Logger.d("Found %d Feed applications", result == null ? -1 : result.size());
        return result;
    }

    //==========================================================================

    public FeedSyncer(Context context, Bundle args) {
        super(context, args);
    }

    //===========================================================================

    public boolean syncFeed() {
        // Exceptions from consume are logged, not rethrown, and true is returned either way.
        try {
            Logger.d("doFeedSync()");
            consume(args);
            return true;
        } catch (Exception e) {
            Logger.e(e, "in doFeedSync()");
            return true;
        }
    }

    //===========================================================================

}

package com.seltetor.cheetahdirectoryandroidlib.sync.hash;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.HashProvider;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

import java.util.Date;

/**
 * The hash and timestamp that sign an application's viewer requests. The application's own pair is
 * used until its expiration time; then, or when refreshHash is called, a new pair is asked from the
 * directory server and kept on the application and in the database.
 */
public class AppHashRequester implements HashProvider {

    private RApplication application;
    private String extUserId;
    private String extGroupId;
    private Long contactId;
    private String token;

    public AppHashRequester(RApplication application, String extUserId, String extGroupId,
                            Long contactId, String token) {
        this.application = application;
        this.extUserId = extUserId;
        this.extGroupId = extGroupId;
        this.contactId = contactId;
        this.token = token;
    }

    /**
     * first: the hash, second: the timestamp.
     */
    @Override
    public Pair<String, String> fetchHash() throws HashRequestException {
        Date expiration = application.getExpiration_time() == null ? null : application.getExpirationTimeAsDate();
        if (application.getViewer_hash() == null || application.getTimestamp() == null
                || expiration == null || !new Date().before(expiration)) {
            refreshHash();
        }
        return Pair.create(application.getViewer_hash(), application.getTimestamp());
    }

    @Override
    public void refreshHash() throws HashRequestException {
        SyncItem<String[]> result;
        try {
            result = FeedService.fetchAppHashes(contactId, token, "" + application.getApplicationId(),
                    extUserId, extGroupId);
        } catch (CheetahException e) {
            throw new HashRequestException(e);
        }

        // {hash, timestamp, expirationtime}
        String[] hash = result.getPayload();
        if (!result.isValidRequest() || hash == null || hash[0] == null || hash[1] == null) {
            throw new HashRequestException("No hash for application " + application.getApplicationId()
                    + ": " + result.getResponseMessage());
        }

        application.setViewer_hash(hash[0]);
        application.setTimestamp(hash[1]);
        application.setExpiration_time(hash[2]);
        AppDatabase.shared().applicationModel().update(application);
    }
}

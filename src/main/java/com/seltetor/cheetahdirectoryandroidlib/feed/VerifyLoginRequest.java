package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;

/**
 * Returns the wrapped request's body unchanged, tagged with VERIFY_LOGIN.
 */
public class VerifyLoginRequest extends ContactsFeedHandler {
    public VerifyLoginRequest(SyncedModelWriter writer) {
        super(writer, ResponseTag.VERIFY_LOGIN);
    }

    @Override
    public String getRequestBody() {
        return request.getBody();
    }
}

package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;

/**
 * Parses a login verification (VERIFY_LOGIN); getRequestBody returns the new token it carries.
 */
public class VerifyLoginRequest extends ContactsFeedHandler {
    public VerifyLoginRequest(SyncedModelWriter writer) {
        super(writer, ResponseTag.VERIFY_LOGIN);
    }

    public String getRequestBody() {
        return parseState.getToken();
    }
}

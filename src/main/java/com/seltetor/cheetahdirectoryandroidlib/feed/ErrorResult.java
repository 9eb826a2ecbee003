/*
 * A FeedResult that stands for a failed request. It holds an error code and a readable message,
 * and returns null for its rows and payload. The one-argument constructor picks the message from
 * network state and the code.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.ContentValues;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.ErrorCodeFormatter;

import java.util.List;

public class ErrorResult<T> implements FeedResult<T> {
    /**
     * Defaults used by the no-argument constructor: code -4 with message "error".
     */
    int code = -4;

    String message = "error";

    public ErrorResult() {
    }

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Network state is checked first, so any code gets the connection message while offline.
     * Online, -116 also gets it, -115 gets the server error text plus the formatted code, and
     * every other code keeps "error".
     */
    public ErrorResult(int code) {
        this.code = code;
        if(!AppUtils.isNetworkConnecting()) {
            message = DCApplication.getInstance().getString(StringIds.error_check_connection);
        } else if(code == -116) {
            message = DCApplication.getInstance().getString(StringIds.error_check_connection);
        } else if(code == -115) {
            message = DCApplication.getInstance().getString(StringIds.api_server_error);
            message += ErrorCodeFormatter.formatErrorCode(code);
        }
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getResponseMessage() {
        return message;
    }

    /**
     * No rows, no payload, never a valid request.
     */
    @Override
    public List<ContentValues> toContentValues() {
        return null;
    }

    @Override
    public T getPayload() {
        return null;
    }

    @Override
    public boolean isValidRequest() {
        // Always false, so callers can tell this result apart from a successful one.
        return false;
    }
}

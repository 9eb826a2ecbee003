package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

/**
 * An application hash could not be had. The code of a CheetahException cause is kept (-116 means
 * offline).
 */
public class HashRequestException extends Exception {
    private int errorCode;

    public HashRequestException(CheetahException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = cause.getErrorCode();
    }

    public HashRequestException(String message) {
        super(message);
    }

    public int getErrorCode() {
        return errorCode;
    }
}

package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * Checked exception of the directory's requests and tasks. It carries the app's negative error
 * code (e.g. -116 "not online", -115 server error); 0 when none was given.
 */
public class CheetahException extends Exception {
    private final int errorCode;

    public CheetahException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CheetahException(String message) {
        this(0, message);
    }

    public CheetahException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 0;
    }

    public CheetahException(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

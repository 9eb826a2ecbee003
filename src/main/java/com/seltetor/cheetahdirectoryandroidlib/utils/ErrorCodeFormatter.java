package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * Zero means no error, so every variant returns "" for it and callers can append the result
 * unconditionally.
 */
public class ErrorCodeFormatter {
    /**
     * @param errorCode
     * @return "Error code: " followed by errorCode, or "" if errorCode is 0
     */
    public static String formatErrorCode(int errorCode) {
        if (errorCode == 0) return "";
        return "Error code: "+errorCode;
    }

    /**
     * @param errorCode
     * @return the formatted error code preceded by a new line, or "" if errorCode is 0
     */
    public static String formatErrorCodeWithNewline(int errorCode) {
        if (errorCode == 0) return "";
        // e.g. 42 gives "\nError code: 42".
        return "\n"+formatErrorCode(errorCode);
    }

    /**
     * @param errorCode
     * @return the formatted error code surrounded by spaces, or "" if errorCode is 0
     */
    public static String formatErrorCodeWithSpaces(int errorCode) {
        if (errorCode == 0) return "";
        return " "+formatErrorCode(errorCode)+" ";
    }
}

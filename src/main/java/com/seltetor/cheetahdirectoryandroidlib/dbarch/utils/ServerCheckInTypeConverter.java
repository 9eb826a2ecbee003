/*
 * Maps check-in type text to ServerCheckInType and back for storage.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

import android.text.TextUtils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;

/**
 * Helper class to convert sqlite stored checkin type text
 * to ServerCheckInType values
 */
public class ServerCheckInTypeConverter {

    public static CheckInItem.ServerCheckInType toServerCheckInType(String serverCheckInType) {
        // Null or empty text maps to null, and toString maps null back to null, so a missing type
        // round-trips as null.
        if (TextUtils.isEmpty(serverCheckInType)) return null;
        return CheckInItem.ServerCheckInType.fromString(serverCheckInType);
    }

    public static String toString(CheckInItem.ServerCheckInType serverCheckInType) {
        if (serverCheckInType == null) return null;
        return serverCheckInType.getTypeStr();
    }

}

/*
 * Tags Crashlytics reports with a contact id as both user id and custom key; a null id changes
 * nothing.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsUser {
    public static void identifyUser(Long contactId) {
        if (contactId != null) {
            FirebaseCrashlytics.getInstance().setUserId(""+contactId);
            FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());
        }
    }
}

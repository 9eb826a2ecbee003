package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.Intent;
import android.os.Bundle;

public class IntentExtrasUtils {
    /**
     * Copies registrationId, applicationId, reminder_type and a push message's view and gid, each
     * with its own type. Keys
     * that are absent stay absent, and other extras are dropped. Never returns null: without
     * extras the bundle is empty.
     */
    public static Bundle copyExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        Bundle bundle = new Bundle();
        if (extras != null) {
            if (extras.containsKey("registrationId")){
                bundle.putLong("registrationId",
                        extras.getLong("registrationId"));
            }

            if (extras.containsKey("applicationId")){
                bundle.putLong("applicationId",
                        extras.getLong("applicationId"));
            }

            if (extras.containsKey("reminder_type")){
                bundle.putInt("reminder_type",
                        extras.getInt("reminder_type"));
            }

            if (extras.containsKey("view")){
                bundle.putString("view", extras.getString("view"));
            }

            if (extras.containsKey("gid")){
                bundle.putLong("gid", extras.getLong("gid"));
            }
        }
        return bundle;
    }
}

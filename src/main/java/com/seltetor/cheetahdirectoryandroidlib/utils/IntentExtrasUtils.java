package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.Intent;
import android.os.Bundle;

public class IntentExtrasUtils {
    /**
     * Copies only registrationId, applicationId and reminder_type, each with its own type. Keys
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
        }
        return bundle;
    }
}

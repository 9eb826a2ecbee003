// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served on Maven Central): a push
// message held as a Bundle of its sender ("from", "/topics/<name>" for a topic message) and its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    static final String FROM = "from";

    private final Bundle bundle;

    /** The data pairs as string values, the sender under "from". */
    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString(FROM);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!FROM.equals(key) && value != null) {
                data.put(key, value.toString());
            }
        }
        return data;
    }

    Bundle toBundle() {
        return new Bundle(bundle);
    }
}

// Stand-in for filestack-android's internal Util (not served on Maven Central): holds the upload
// client that the picker sets up; null until a picker has been configured.
package com.filestack.android.internal;

import com.filestack.Client;
import com.filestack.Config;

public class Util {
    private static Client client;

    public static void initializeClient(Config config) {
        client = new Client(config);
    }

    public static Client getClient() {
        return client;
    }
}

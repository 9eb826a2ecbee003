// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): broadcasting schemes,
// f = the cloud's text for each.
package com.estimote.coresdk.cloud.model;

public enum h_2 {
    NEARABLE("nearable"),
    IBEACON("ibeacon"),
    EDDYSTONE_URL("eddystone_url");

    public final String f;

    h_2(String f) {
        this.f = f;
    }
}

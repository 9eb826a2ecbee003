// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): beacon packet models.
package com.estimote.coresdk.cloud.model;

public enum b_2 {
    ESTIMOTE_DEFAULT,
    EDDYSTONE_UID,
    EDDYSTONE_URL
}

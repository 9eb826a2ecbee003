// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): conditional broadcasting.
package com.estimote.coresdk.cloud.model;

public enum d_2 {
    OFF,
    MOTION_ONLY,
    FLIP_TO_SLEEP
}

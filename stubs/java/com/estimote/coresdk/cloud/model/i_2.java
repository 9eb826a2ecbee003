// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): nearable types.
package com.estimote.coresdk.cloud.model;

public enum i_2 {
    ALL,
    DOG,
    CAR,
    FRIDGE,
    BAG,
    BIKE,
    CHAIR,
    BED,
    DOOR,
    SHOE,
    GENERIC,
    UNKNOWN
}

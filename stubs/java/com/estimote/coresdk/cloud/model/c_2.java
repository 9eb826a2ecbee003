// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): device colours.
package com.estimote.coresdk.cloud.model;

public enum c_2 {
    MINT_COCKTAIL,
    BLUEBERRY_PIE,
    ICY_MARSHMALLOW,
    SWEET_BEETROOT,
    LEMON_TART,
    CANDY_FLOSS,
    VANILLA_JELLO,
    LIQUORICE_SWIRL,
    WHITE,
    TRANSPARENT,
    UNKNOWN
}

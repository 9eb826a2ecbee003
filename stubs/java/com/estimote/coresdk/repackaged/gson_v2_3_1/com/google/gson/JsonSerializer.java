// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): writes a
// type as JSON.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {

    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}

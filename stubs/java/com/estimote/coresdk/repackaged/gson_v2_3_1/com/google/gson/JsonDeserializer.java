// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): reads a
// type from JSON.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {

    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}

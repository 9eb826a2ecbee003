// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): a JSON
// string or number.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

public final class JsonPrimitive extends JsonElement {

    JsonPrimitive(com.google.gson.JsonPrimitive delegate) {
        super(delegate);
    }

    public JsonPrimitive(String value) {
        super(new com.google.gson.JsonPrimitive(value));
    }

    public JsonPrimitive(Number value) {
        super(new com.google.gson.JsonPrimitive(value));
    }
}

// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): a JSON
// value, holding the served Gson's element that it reads.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

public class JsonElement {

    final com.google.gson.JsonElement delegate;

    JsonElement(com.google.gson.JsonElement delegate) {
        this.delegate = delegate;
    }

    static JsonElement of(com.google.gson.JsonElement element) {
        return element.isJsonPrimitive() ? new JsonPrimitive(element.getAsJsonPrimitive()) : new JsonElement(element);
    }

    public String getAsString() {
        return delegate.getAsString();
    }

    public int getAsInt() {
        return delegate.getAsInt();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

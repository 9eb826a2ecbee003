// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): hands
// on to the served com.google.gson.Gson.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

import java.lang.reflect.Type;

public final class Gson {

    private final com.google.gson.Gson delegate;

    public Gson() {
        this(new GsonBuilder().delegate.create());
    }

    Gson(com.google.gson.Gson delegate) {
        this.delegate = delegate;
    }

    public String toJson(Object src) {
        return delegate.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return delegate.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return delegate.fromJson(json, typeOfT);
    }
}

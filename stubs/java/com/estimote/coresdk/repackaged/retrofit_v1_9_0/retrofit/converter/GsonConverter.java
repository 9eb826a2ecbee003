// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by no served Retrofit):
// turns bodies into JSON and back with the given Gson.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.converter;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonConverter {

    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public String toBody(Object object) {
        return gson.toJson(object);
    }

    public Object fromBody(String body, Type type) {
        return gson.fromJson(body, type);
    }
}

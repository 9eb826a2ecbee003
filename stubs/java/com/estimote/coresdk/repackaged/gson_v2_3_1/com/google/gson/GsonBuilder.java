// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): builds
// the served Gson, with this package's SerializedName and type adapters.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public final class GsonBuilder {

    final com.google.gson.GsonBuilder delegate = new com.google.gson.GsonBuilder()
            .setFieldNamingStrategy(field -> {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null ? name.value() : field.getName();
            });

    public GsonBuilder disableHtmlEscaping() {
        delegate.disableHtmlEscaping();
        return this;
    }

    /** typeAdapter: a JsonSerializer, a JsonDeserializer or both. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        if (typeAdapter instanceof JsonSerializer) {
            JsonSerializer serializer = (JsonSerializer) typeAdapter;
            delegate.registerTypeAdapter(type, (com.google.gson.JsonSerializer<Object>) (src, typeOfSrc, context) ->
                    serializer.serialize(src, typeOfSrc, null).delegate);
        }
        if (typeAdapter instanceof JsonDeserializer) {
            JsonDeserializer deserializer = (JsonDeserializer) typeAdapter;
            delegate.registerTypeAdapter(type, (com.google.gson.JsonDeserializer<Object>) (json, typeOfT, context) ->
                    deserializer.deserialize(JsonElement.of(json), typeOfT, null));
        }
        return this;
    }

    public Gson create() {
        return new Gson(delegate.create());
    }
}

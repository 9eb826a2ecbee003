/*
 * Carries a g_2 value through JSON as a string. Reading builds the value from the text with g_2.a,
 * and writing takes it from toString. The two directions agree only if toString gives text that
 * g_2.a accepts.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.g_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ModelTypeAdapter implements JsonSerializer<g_2>, JsonDeserializer<g_2> {

    @Override
    public g_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        return g_2.a(json.getAsString());
    }

    @Override
    public JsonElement serialize(g_2 model, Type typeOfSrc, JsonSerializationContext context) {
        // toString is used rather than a lookup table, so the written text follows whatever g_2
        // defines for it.
        return new JsonPrimitive(model.toString());
    }
}

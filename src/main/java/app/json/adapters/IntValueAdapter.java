/*
 * Gson adapter that stores values of type a as plain JSON integers when reading and when writing.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.a;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads through json.getAsInt() into a.a and writes field n, so both sides must carry the same value for
 * a round trip.
 */
public class IntValueAdapter implements JsonSerializer<a>, JsonDeserializer<a> {

    @Override
    public a deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt also parses a quoted numeric primitive such as "7", so the value may arrive as
        // a number or as a string.
        return a.a(json.getAsInt());
    }

    @Override
    public JsonElement serialize(a value, Type typeOfSrc, JsonSerializationContext context) {
        // Written as a JSON number, never as a string, whichever form was read.
        return new JsonPrimitive(value.n);
    }
}

/*
 * Gson adapter that carries f_2 values as JSON strings. On read it passes the text to the static
 * f_2.a, and on write it uses toString().
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.f_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringModelAdapter implements JsonSerializer<f_2>, JsonDeserializer<f_2> {

    @Override
    public f_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return f_2.a(json.getAsString());
    }

    @Override
    public JsonElement serialize(f_2 value, Type typeOfSrc, JsonSerializationContext context) {
        // A round trip keeps the value only if toString() produces text that f_2.a turns back into
        // an equal value.
        return new JsonPrimitive(value.toString());
    }
}

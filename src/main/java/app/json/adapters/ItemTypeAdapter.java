/*
 * Carries a j value through JSON as a string. Reading hands the element's text to j.a, and writing
 * stores the value's toString result. Round trips hold only while toString yields text that j.a
 * accepts.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.j;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ItemTypeAdapter implements JsonSerializer<j>, JsonDeserializer<j> {

    @Override
    public j deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString needs a primitive or a one-element array, so a JSON object fails before j.a
        // runs.
        return j.a(json.getAsString());
    }

    @Override
    public JsonElement serialize(j item, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(item.toString());
    }
}

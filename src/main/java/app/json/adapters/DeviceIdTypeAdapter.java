/*
 * Carries a DeviceId through JSON as a plain string. Reading passes the element's text to
 * DeviceId.c, and writing stores the text that d() returns. A value survives a round trip only if
 * c accepts what d produces.
 */
package app.json.adapters;

import com.estimote.coresdk.recognition.utils.DeviceId;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DeviceIdTypeAdapter implements JsonSerializer<DeviceId>, JsonDeserializer<DeviceId> {

    @Override
    public DeviceId deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) throws JsonParseException {

        // getAsString also accepts a JSON number or boolean and uses its text, so a numeric id
        // arrives here as the digits written in the JSON.
        return DeviceId.c(json.getAsString());
    }

    @Override
    public JsonElement serialize(DeviceId device, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(device.d());
    }
}

/*
 * Carries a MacAddress through JSON as a string. Reading passes the element's text to
 * MacAddress.b, and writing stores what d() returns. The adapter holds no state, so one instance
 * can serve concurrent calls.
 */
package app.json.adapters;

import com.estimote.coresdk.recognition.utils.MacAddress;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MacAddressTypeAdapter implements JsonSerializer<MacAddress>, JsonDeserializer<MacAddress> {

    @Override
    public MacAddress deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {

        // The text is passed on exactly as read, with no trimming or change of case, so whatever
        // spelling the JSON uses reaches b unchanged.
        return MacAddress.b(json.getAsString());
    }

    @Override
    public JsonElement serialize(MacAddress mac, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(mac.d());
    }
}

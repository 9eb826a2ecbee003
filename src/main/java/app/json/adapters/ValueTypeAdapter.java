/*
 * Carries a BeaconType through JSON as a string. Reading resolves the text with
 * BeaconType.fromLabel, and writing uses the constant's toString. A value that is read and then
 * written comes back unchanged only if toString returns the label that fromLabel accepts.
 */
package app.json.adapters;

import proximity.cloud.model.BeaconType;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ValueTypeAdapter implements JsonSerializer<BeaconType>, JsonDeserializer<BeaconType> {

    @Override
    public BeaconType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // What happens to a label that fromLabel does not know is decided there; this adapter adds
        // no check or fallback of its own.
        return BeaconType.fromLabel(json.getAsString());
    }

    @Override
    public JsonElement serialize(BeaconType type, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(type.toString());
    }
}

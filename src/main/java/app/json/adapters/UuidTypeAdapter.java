/*
 * Reads UUIDs from JSON strings and writes them back as upper-case text, so the output is uniform
 * whatever case the input used.
 */
package app.json.adapters;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.UUID;

public class UuidTypeAdapter implements JsonSerializer<UUID>, JsonDeserializer<UUID> {

    @Override
    public UUID deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context) throws JsonParseException {

        // fromString accepts either letter case. Malformed text raises IllegalArgumentException,
        // which propagates unchanged rather than as a JsonParseException.
        return UUID.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(UUID uuid, Type typeOfSrc,
                                         JsonSerializationContext context) {
        // toString gives lower case, which is then raised; for example,
        // 123e4567-e89b-12d3-a456-426614174000 is written as 123E4567-E89B-12D3-A456-426614174000.
        return new JsonPrimitive(uuid.toString().toUpperCase());
    }
}

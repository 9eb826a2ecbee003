/*
 * Converts d_2 states to and from readable JSON phrases using explicit comparisons instead of a
 * lookup table. Reading defaults to OFF, and writing defaults to "flip to stop".
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.d_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StateAdapter implements JsonSerializer<d_2>, JsonDeserializer<d_2> {

    @Override
    public d_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {

        // Case is ignored, so "Motion Only" yields MOTION_ONLY. Any other text, including "off",
        // falls through to OFF.
        if ("flip to stop".equalsIgnoreCase(json.getAsString())) {
            return d_2.FLIP_TO_SLEEP;
        } else if ("motion only".equalsIgnoreCase(json.getAsString())) {
            return d_2.MOTION_ONLY;
        }

        return d_2.OFF;
    }

    @Override
    public JsonElement serialize(d_2 state, Type typeOfSrc,
                                     JsonSerializationContext context) {
        // States are compared by identity. Every state other than OFF and MOTION_ONLY, including
        // FLIP_TO_SLEEP, is written as "flip to stop", which reads back as FLIP_TO_SLEEP.
        if (state == d_2.OFF) {
            return new JsonPrimitive("off");
        } else if (state == d_2.MOTION_ONLY) {
            return new JsonPrimitive("motion only");
        } else {
            return new JsonPrimitive("flip to stop");
        }
    }
}

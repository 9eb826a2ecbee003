/*
 * Converts between i_2 category constants and fixed lowercase JSON strings such as "dog" or
 * "fridge". A static block lists the twelve name pairs once and derives the reverse map from them,
 * so reading and writing share one table, and both maps are then wrapped read-only. Reading never
 * fails on an unrecognised name; it falls back to UNKNOWN instead.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.i_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CategoryTypeAdapter implements JsonSerializer<i_2>, JsonDeserializer<i_2> {

    static final Map<String, i_2> nameToCategory;
    static final Map<i_2, String> categoryToName;
    static {
        Map<String, i_2> nameToCategoryInitializer = new HashMap<>();
        nameToCategoryInitializer.put("all", i_2.ALL);
        nameToCategoryInitializer.put("dog", i_2.DOG);
        nameToCategoryInitializer.put("car", i_2.CAR);
        nameToCategoryInitializer.put("fridge", i_2.FRIDGE);
        nameToCategoryInitializer.put("bag", i_2.BAG);
        nameToCategoryInitializer.put("bike", i_2.BIKE);
        nameToCategoryInitializer.put("chair", i_2.CHAIR);
        nameToCategoryInitializer.put("bed", i_2.BED);
        nameToCategoryInitializer.put("door", i_2.DOOR);
        nameToCategoryInitializer.put("shoe", i_2.SHOE);
        nameToCategoryInitializer.put("generic", i_2.GENERIC);
        nameToCategoryInitializer.put("unknown", i_2.UNKNOWN);

        Map<i_2, String> categoryToNameInitializer = new HashMap<>();
        // Each of the twelve names maps to a different constant, so the reverse map also holds
        // twelve entries and every listed constant serializes back to its own name.
        for (String key : nameToCategoryInitializer.keySet()) {
            categoryToNameInitializer.put(nameToCategoryInitializer.get(key), key);
        }

        nameToCategory = Collections.unmodifiableMap(nameToCategoryInitializer);
        categoryToName = Collections.unmodifiableMap(categoryToNameInitializer);
    }

    @Override
    public i_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Matching is case-sensitive. "dog" gives DOG, while "Dog" and "cat" are not keys, so both
        // come back as UNKNOWN, which is later written as "unknown".
        if (!nameToCategory.containsKey(json.getAsString())) {
            return i_2.UNKNOWN;
        }

        return nameToCategory.get(json.getAsString());
    }

    @Override
    public JsonElement serialize(i_2 category, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(categoryToName.get(category));
    }
}

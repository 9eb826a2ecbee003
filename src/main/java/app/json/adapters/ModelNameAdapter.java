/*
 * Converts b_2 values to and from fixed lowercase name strings using two tables that are built
 * once when the class loads. The reverse table is derived by inverting the forward one. Reading an
 * unknown name yields the same constant as the first table entry, which keeps deserialization from
 * ever producing null.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.b_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonPrimitive;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializationContext;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonDeserializer;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModelNameAdapter implements JsonSerializer<b_2>, JsonDeserializer<b_2> {

    static final Map<String, b_2> nameToModel;
    static final Map<b_2, String> modelToName;

    static {
        Map<String, b_2> nameToModelMap = new HashMap<String, b_2>();
        nameToModelMap.put("estimote", b_2.ESTIMOTE_DEFAULT);
        nameToModelMap.put("eddystone_uid", b_2.EDDYSTONE_UID);
        nameToModelMap.put("eddystone_url", b_2.EDDYSTONE_URL);

        Map<b_2, String> modelToNameMap = new HashMap<b_2, String>();

        // The three names map to three distinct constants, so the inverse holds exactly three
        // entries and each constant has one written name.
        for(String name : nameToModelMap.keySet()) {
            modelToNameMap.put(nameToModelMap.get(name), name);
        }

        nameToModel = Collections.unmodifiableMap(nameToModelMap);
        modelToName = Collections.unmodifiableMap(modelToNameMap);
    }

    @Override
    public b_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Unlike the color adapter, this lookup is case-sensitive. "Eddystone_UID" finds no entry
        // and, like any other unlisted name, falls to the default branch.
        if(nameToModel.containsKey(json.getAsString())) {
            return nameToModel.get(json.getAsString());
        } else {
            return b_2.ESTIMOTE_DEFAULT;
        }
    }

    @Override
    public JsonElement serialize(b_2 model, Type typeOfSrc, JsonSerializationContext context) {
        // EDDYSTONE_URL, for example, is written as "eddystone_url".
        return new JsonPrimitive(modelToName.get(model));
    }
}

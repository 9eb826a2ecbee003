/*
 * Converts between the h_2 constants NEARABLE, IBEACON and EDDYSTONE_URL and JSON strings, using
 * each constant's f value as its text. A static block builds a name-to-scheme map once and then
 * inverts it, so reading and writing use the same pairs. Both maps are read-only afterwards and
 * shared by every adapter instance.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.h_2;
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

public class BroadcastingSchemeTypeAdapter implements JsonSerializer<h_2>, JsonDeserializer<h_2> {

    static final Map<String, h_2> nameToScheme;
    static final Map<h_2, String> schemeToName;
    static {
        Map<String, h_2> nameToSchemeInitializer = new HashMap<>();
        nameToSchemeInitializer.put(h_2.NEARABLE.f, h_2.NEARABLE);
        nameToSchemeInitializer.put(h_2.IBEACON.f, h_2.IBEACON);
        nameToSchemeInitializer.put(h_2.EDDYSTONE_URL.f, h_2.EDDYSTONE_URL);

        Map<h_2, String> schemeToNameInitializer = new HashMap<>();
        // The inverse is derived from the forward map rather than listed again, so the two
        // directions stay in step. The f values must be distinct, because a repeated key would
        // replace the earlier scheme and leave that scheme with no name.
        for (String key : nameToSchemeInitializer.keySet()) {
            schemeToNameInitializer.put(nameToSchemeInitializer.get(key), key);
        }

        nameToScheme = Collections.unmodifiableMap(nameToSchemeInitializer);
        schemeToName = Collections.unmodifiableMap(schemeToNameInitializer);
    }

    @Override
    public h_2 deserialize(JsonElement json, Type typeOfT,
                                                     JsonDeserializationContext context)
            throws JsonParseException {
        // Matching is exact and case-sensitive. Any text that is not one of the three f values is
        // rejected rather than mapped to a default.
        if (!nameToScheme.containsKey(json.getAsString())) {
            throw new JsonParseException("Unknown broadcasting scheme.");
        }

        return nameToScheme.get(json.getAsString());
    }

    @Override
    public JsonElement serialize(h_2 scheme, Type typeOfSrc,
                                         JsonSerializationContext context) {
        return new JsonPrimitive(schemeToName.get(scheme));
    }

}

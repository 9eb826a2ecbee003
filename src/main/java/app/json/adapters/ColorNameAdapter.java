/*
 * Converts c_2 values to and from lowercase JSON name strings through two fixed lookup tables that
 * are built once when the class loads. The reverse table is derived by inverting the forward one,
 * so a name added in the static block works in both directions. Deserialization lowercases its
 * input and maps any unlisted name to c_2.UNKNOWN.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.c_2;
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

public class ColorNameAdapter implements JsonSerializer<c_2>, JsonDeserializer<c_2> {

    /**
     * Keyed by lowercase names, with eleven entries that each point to a different constant.
     */
    static final Map<String, c_2> nameToColor;
    static final Map<c_2, String> colorToName;

    static {
        Map<String, c_2> nameToColorMap = new HashMap<String, c_2>();
        nameToColorMap.put("mint", c_2.MINT_COCKTAIL);
        nameToColorMap.put("blueberry", c_2.BLUEBERRY_PIE);
        nameToColorMap.put("ice", c_2.ICY_MARSHMALLOW);
        nameToColorMap.put("beetroot", c_2.SWEET_BEETROOT);
        nameToColorMap.put("lemon", c_2.LEMON_TART);
        nameToColorMap.put("candy", c_2.CANDY_FLOSS);
        nameToColorMap.put("vanilla", c_2.VANILLA_JELLO);
        nameToColorMap.put("liquorice", c_2.LIQUORICE_SWIRL);
        nameToColorMap.put("white", c_2.WHITE);
        nameToColorMap.put("transparent", c_2.TRANSPARENT);
        nameToColorMap.put("unknown", c_2.UNKNOWN);

        Map<c_2, String> colorToNameMap = new HashMap<c_2, String>();

        // The inversion relies on each constant appearing under only one name. If two names shared
        // a constant, whichever came last in HashMap iteration order would be the name written
        // out.
        for(String name : nameToColorMap.keySet()) {
            colorToNameMap.put(nameToColorMap.get(name), name);
        }

        // Both tables are wrapped as unmodifiable, so the shared static lookups cannot change
        // after class initialization.
        nameToColor = Collections.unmodifiableMap(nameToColorMap);
        colorToName = Collections.unmodifiableMap(colorToNameMap);
    }

    @Override
    public c_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Matching ignores case, so "MINT" and "Mint" both yield MINT_COCKTAIL.
        if(nameToColor.containsKey(json.getAsString().toLowerCase())) {
            return nameToColor.get(json.getAsString().toLowerCase());
        } else {
            return c_2.UNKNOWN;
        }
    }

    @Override
    public JsonElement serialize(c_2 color, Type typeOfSrc, JsonSerializationContext context) {
        // Writes the name from the reverse table, so LEMON_TART becomes "lemon".
        return new JsonPrimitive(colorToName.get(color));
    }
}

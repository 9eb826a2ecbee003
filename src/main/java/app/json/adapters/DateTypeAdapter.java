/*
 * Reads and writes Date values as UTC timestamp strings with millisecond precision; for example,
 * the epoch instant becomes "1970-01-01T00:00:00.000Z". One SimpleDateFormat is shared by all
 * instances. That class keeps mutable state while it formats or parses, so each use locks on it.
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * The Z is quoted, so it is written and matched as literal text, never read as a zone; times
     * are in UTC, which the Z stands for.
     */
    private static final DateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // This is set before any use so that the literal Z holds true. Without it, the JVM's
        // default zone would shift every time that is written or read.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        try {
            synchronized (dateFormat) {
                // Parsing is lenient by default, so an out-of-range field such as month 13 rolls
                // into the next year instead of failing. Only text that cannot be parsed raises
                // ParseException, which is rewrapped below as Gson's exception.
                return dateFormat.parse(json.getAsString());
            }
        } catch (ParseException exception) {
            throw new JsonParseException(exception);
        }
    }

    @Override
    public JsonElement serialize(Date date, Type typeOfSrc,
                                 JsonSerializationContext context) {
        synchronized (dateFormat) {
            return new JsonPrimitive(dateFormat.format(date));
        }
    }
}

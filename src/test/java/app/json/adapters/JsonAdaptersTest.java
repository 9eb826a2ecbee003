/*
 * A parameterized test: each row registers one adapter for its type on a fresh Gson and
 * round-trips one value. It checks the exact JSON written, then reads a malformed input. The last
 * column is either an exception class that the read must throw, or the value that the adapter must
 * fall back to. The default time zone is switched while the rows are built and restored after the
 * class has run.
 */
package app.json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.estimote.coresdk.cloud.model.a;
import com.estimote.coresdk.cloud.model.b_2;
import com.estimote.coresdk.cloud.model.c_2;
import com.estimote.coresdk.cloud.model.d_2;
import com.estimote.coresdk.cloud.model.f_2;
import com.estimote.coresdk.cloud.model.g_2;
import com.estimote.coresdk.cloud.model.h_2;
import com.estimote.coresdk.cloud.model.i_2;
import com.estimote.coresdk.cloud.model.j;
import com.estimote.coresdk.recognition.utils.DeviceId;
import com.estimote.coresdk.recognition.utils.MacAddress;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.Gson;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.GsonBuilder;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import proximity.cloud.model.BeaconType;

/**
 * Each cloud JSON adapter writes its type, reads it back, and meets a malformed value as it is
 * written to: with an exception, or with its fallback value.
 */
@RunWith(Parameterized.class)
public class JsonAdaptersTest {

    /**
     * Read when the class is initialised, before adapters() switches the default zone, so
     * restoreZone can put back the zone the run started with.
     */
    private static final TimeZone deviceZone = TimeZone.getDefault();

    /**
     * The pattern {1} names each run after the row's type column.
     */
    @Parameters(name = "{1}")
    public static Collection<Object[]> adapters() {
        // A device outside UTC, from before the date adapter is first loaded.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        // Columns: adapter, type, value, expected JSON, malformed JSON, expected outcome. The date
        // row expects UTC output with milliseconds while the default zone is Chicago. Several rows
        // pin case handling: the UUID and MAC are written upper-case, while "Fridge",
        // "EDDYSTONE_URL" and "EDDYSTONE_EID" fall back to their default values. The last three
        // rows feed an object where a string is expected.
        return Arrays.asList(new Object[][]{
                {new UuidTypeAdapter(), UUID.class, UUID.fromString("b9407f30-f5f8-466e-aff9-25556b57fe6d"),
                        "\"B9407F30-F5F8-466E-AFF9-25556B57FE6D\"", "\"b9407f30\"", IllegalArgumentException.class},
                {new DateTypeAdapter(), Date.class, new Date(1777896000250L), "\"2026-05-04T12:00:00.250Z\"", "\"2020-09-13\"",
                        JsonParseException.class},
                {new MacAddressTypeAdapter(), MacAddress.class, MacAddress.b("d0:1c:4a:0f:3e:21"),
                        "\"D0:1C:4A:0F:3E:21\"", "\"d0:1c:4a\"", IllegalArgumentException.class},
                {new DeviceIdTypeAdapter(), DeviceId.class, DeviceId.c("0a1b2c3d4e5f"), "\"0a1b2c3d4e5f\"",
                        "\"0a1g\"", IllegalArgumentException.class},
                {new BroadcastingSchemeTypeAdapter(), h_2.class, h_2.IBEACON, "\"ibeacon\"", "\"altbeacon\"",
                        JsonParseException.class},
                {new CategoryTypeAdapter(), i_2.class, i_2.FRIDGE, "\"fridge\"", "\"Fridge\"", i_2.UNKNOWN},
                {new ColorNameAdapter(), c_2.class, c_2.LEMON_TART, "\"lemon\"", "\"orange\"", c_2.UNKNOWN},
                {new ModelNameAdapter(), b_2.class, b_2.EDDYSTONE_URL, "\"eddystone_url\"", "\"EDDYSTONE_URL\"",
                        b_2.ESTIMOTE_DEFAULT},
                {new StateAdapter(), d_2.class, d_2.FLIP_TO_SLEEP, "\"flip to stop\"", "\"asleep\"", d_2.OFF},
                {new ValueTypeAdapter(), BeaconType.class, BeaconType.EDDYSTONE_EID, "\"eddystone_eid\"",
                        "\"EDDYSTONE_EID\"", BeaconType.TYPE_UNSPECIFIED},
                {new IntValueAdapter(), a.class, a.a(-12), "-12", "\"loud\"", NumberFormatException.class},
                {new StringModelAdapter(), f_2.class, f_2.a("proximity"), "\"proximity\"", "{}",
                        UnsupportedOperationException.class},
                {new ModelTypeAdapter(), g_2.class, g_2.a("location"), "\"location\"", "{}",
                        UnsupportedOperationException.class},
                {new ItemTypeAdapter(), j.class, j.a("sticker"), "\"sticker\"", "{}",
                        UnsupportedOperationException.class},
        });
    }

    @AfterClass
    public static void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    private final Gson gson;
    private final Class<?> type;
    private final Object value;
    private final String json;
    private final String malformed;
    private final Object onMalformed;

    public JsonAdaptersTest(Object adapter, Class<?> type, Object value, String json, String malformed,
                            Object onMalformed) {
        // Only this row's adapter is registered, for its exact type, so the rows cannot affect one
        // another.
        this.gson = new GsonBuilder().registerTypeAdapter(type, adapter).create();
        this.type = type;
        this.value = value;
        this.json = json;
        this.malformed = malformed;
        this.onMalformed = onMalformed;
    }

    @Test
    public void writesReadsBackAndMeetsMalformedValue() {
        String written = gson.toJson(value);
        if (json != null) {
            assertEquals(json, written);
        }
        // The text just written is read back, rather than the expected JSON, so a row passes only
        // if the adapter's own output parses to a value equal to the original.
        assertEquals(value, gson.fromJson(written, type));
        // A Class in the last column means an exception is expected. Enum fallbacks are not Class
        // instances, so they take the else branch and are compared with equals.
        if (onMalformed instanceof Class) {
            @SuppressWarnings("unchecked")
            Class<? extends Throwable> expected = (Class<? extends Throwable>) onMalformed;
            assertThrows(expected, () -> gson.fromJson(malformed, type));
        } else {
            assertEquals(onMalformed, gson.fromJson(malformed, type));
        }
    }
}

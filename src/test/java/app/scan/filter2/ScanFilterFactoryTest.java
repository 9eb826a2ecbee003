/*
 * Builds ScanFilterFactory from ten transformers that share one FilterBuilderFactory and one
 * ServiceUuids. factory() is public so other tests can use the same setup. The tests read the
 * resulting filters by position and check what each one matches: manufacturer ID and data for
 * iBeacon and connectivity, a service UUID for Eddystone, and service data on fe9a with a
 * frame-type byte for the vendor kinds.
 */
package app.scan.filter2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;
import app.scan.testing.Advertisements;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The filter factory gives one filter per beacon kind, on its service UUID or manufacturer data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanFilterFactoryTest {

    /**
     * Both constants are 16-bit Bluetooth UUIDs written in the full base-UUID form that ParcelUuid
     * compares against.
     */
    private static final ParcelUuid EDDYSTONE = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
    private static final ParcelUuid VENDOR = ParcelUuid.fromString("0000fe9a-0000-1000-8000-00805f9b34fb");

    /** The factory with a transformer for each beacon kind. */
    public static ScanFilterFactory factory() {
        FilterBuilderFactory builders = new FilterBuilderFactory();
        ServiceUuids uuids = new ServiceUuids();
        // The order of these arguments fixes each filter's index in the list. The tests depend on
        // it: index 0 is the iBeacon filter, 1 Eddystone, 7 nearable and 8 connectivity.
        return new ScanFilterFactory(new IBeaconFilterTransformer(builders),
                new EddystoneUuidFilterTransformer(builders, uuids), new TelemetryFilterTransformer(builders, uuids),
                new VendorLocationFilterTransformer(builders, uuids), new VendorMeshFilterTransformer(builders, uuids),
                new MirrorFilterTransformer(builders, uuids), new UwbFilterTransformer(builders, uuids),
                new NearableFilterTransformer(builders, uuids), new ConnectivityFilterTransformer(builders, uuids),
                new VendorSecureFilterTransformer(builders, uuids));
    }

    private static List<ScanFilter> filters() {
        return factory().transform(ScanPowerMode.LOW_LATENCY, CallbackMode.ALL_MATCH);
    }

    @Test
    public void oneFilterForEachBeaconKind() {
        List<ScanFilter> filters = filters();
        // Ten filters, one per transformer passed to the factory.
        assertEquals(10, filters.size());

        ScanFilter iBeacon = filters.get(0);
        assertEquals(0x004C, iBeacon.getManufacturerId());
        // 02 15 is the prefix that Advertisements.iBeacon writes right after the company ID, so
        // the filter matches those frames.
        assertArrayEquals(new byte[]{0x02, 0x15}, iBeacon.getManufacturerData());
        assertEquals(EDDYSTONE, filters.get(1).getServiceUuid());
        ScanFilter connectivity = filters.get(8);
        assertEquals(0x015D, connectivity.getManufacturerId());
        assertArrayEquals(new byte[]{0x01}, connectivity.getManufacturerData());
        // A full 0xff mask means the first manufacturer byte must equal 0x01 exactly.
        assertArrayEquals(new byte[]{(byte) 0xff}, connectivity.getManufacturerDataMask());

        // Vendor frames: service data fe9a, frame type in the low nibble of the first byte.
        int[][] frameTypeOfKind = {{3, 0x01}, {4, 0x05}, {5, 0x0e}, {6, 0x02}, {7, 0x06}, {9, 0x04}};
        // Each pair gives a filter index and the single service-data byte that filter expects.
        // Index 2 is checked only for its service-data UUID.
        for (int[] kind : frameTypeOfKind) {
            ScanFilter vendor = filters.get(kind[0]);
            assertEquals(VENDOR, vendor.getServiceDataUuid());
            assertArrayEquals(new byte[]{(byte) kind[1]}, vendor.getServiceData());
        }
        assertEquals(VENDOR, filters.get(2).getServiceDataUuid());
    }

    @Test
    public void vendorFiltersMatchTheFrameTypeInTheLowNibble() {
        List<ScanFilter> filters = filters();
        // Service data fe9a, first byte 0x36: a nearable frame (type 6) with a version in the high nibble.
        android.bluetooth.le.ScanResult nearable =
                Advertisements.withStructure(0x16, new byte[]{(byte) 0x9a, (byte) 0xfe, 0x36, 0x11});
        // 0x36 has 6 in its low nibble. The nearable filter at index 7, built for 0x06, matches
        // it, while index 6, built for 0x02, does not. So the vendor filters compare only the low
        // nibble. The filter at index 2 also matches. The iBeacon filter needs manufacturer data,
        // which this packet lacks.
        assertTrue(filters.get(7).matches(nearable));
        assertFalse(filters.get(6).matches(nearable));
        assertTrue(filters.get(2).matches(nearable));
        assertFalse(filters.get(0).matches(nearable));
    }
}

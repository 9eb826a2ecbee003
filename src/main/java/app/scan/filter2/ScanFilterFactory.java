/*
 * Assembles the full list of BLE scan filters from ten injected FilterTransformer instances, one
 * per beacon kind. Each call to transform asks every transformer for a new ScanFilter and collects
 * the results in a fixed order. The platform scanner reports an advertisement that matches any one
 * of the filters, so the list widens the scan rather than narrowing it. The six vendor-UUID
 * filters differ only in the low nibble of the first byte, so such a frame matches at most one of
 * them. Any frame carrying data under that UUID also matches the telemetry filter, which has an
 * empty prefix.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.core.CallbackMode;
import app.scan.core.ScanPowerMode;
import app.scan.core.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.N)
public final class ScanFilterFactory implements Transformer<List<ScanFilter>> {

  private final FilterTransformer<?> iBeaconFilterTransformer;

  private final FilterTransformer<?> eddystoneUuidFilterTransformer;

  private final FilterTransformer<?> telemetryFilterTransformer;

  private final FilterTransformer<?> vendorLocationFilterTransformer;

  private final FilterTransformer<?> vendorMeshFilterTransformer;

  private final FilterTransformer<?> mirrorFilterTransformer;

  private final FilterTransformer<?> uwbFilterTransformer;

  private final FilterTransformer<?> nearableFilterTransformer;

  private final FilterTransformer<?> connectivityFilterTransformer;

  private final FilterTransformer<?> vendorSecureFilterTransformer;

  public ScanFilterFactory(FilterTransformer<?> toIBeaconFilterTransformer,
      FilterTransformer<?> toEddystoneUuidFilterTransformer,
      FilterTransformer<?> toTelemetryFilterTransformer,
      FilterTransformer<?> toVendorLocationFilterTransformer,
      FilterTransformer<?> toVendorMeshFilterTransformer,
      FilterTransformer<?> toMirrorFilterTransformer,
      FilterTransformer<?> toUwbFilterTransformer,
      FilterTransformer<?> toNearableFilterTransformer,
      FilterTransformer<?> toConnectivityFilterTransformer,
      FilterTransformer<?> toVendorSecureFilterTransformers) {
    // Every slot must be non-null, because transform calls each one without a check. A null
    // argument fails here, when the object is built, instead of during a later scan.
    Intrinsics.checkParameterIsNotNull(toIBeaconFilterTransformer, "toIBeaconFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toEddystoneUuidFilterTransformer, "toEddystoneUuidFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toTelemetryFilterTransformer, "toTelemetryFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toVendorLocationFilterTransformer, "toVendorLocationFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toVendorMeshFilterTransformer, "toVendorMeshFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toMirrorFilterTransformer, "toMirrorFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toUwbFilterTransformer, "toUwbFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toNearableFilterTransformer, "toNearableFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toConnectivityFilterTransformer, "toConnectivityFilterTransformer");
    Intrinsics.checkParameterIsNotNull(toVendorSecureFilterTransformers, "toVendorSecureFilterTransformers");
    this.iBeaconFilterTransformer = toIBeaconFilterTransformer;
    this.eddystoneUuidFilterTransformer = toEddystoneUuidFilterTransformer;
    this.telemetryFilterTransformer = toTelemetryFilterTransformer;
    this.vendorLocationFilterTransformer = toVendorLocationFilterTransformer;
    this.vendorMeshFilterTransformer = toVendorMeshFilterTransformer;
    this.mirrorFilterTransformer = toMirrorFilterTransformer;
    this.uwbFilterTransformer = toUwbFilterTransformer;
    this.nearableFilterTransformer = toNearableFilterTransformer;
    this.connectivityFilterTransformer = toConnectivityFilterTransformer;
    this.vendorSecureFilterTransformer = toVendorSecureFilterTransformers;
  }

  /**
   * One filter for each beacon kind; the power and callback modes don't change them.
   */
  @Override
  public List<ScanFilter> transform(ScanPowerMode powerMode, CallbackMode callbackMode) {
    // A new list is built on each call, so callers may change the returned list without affecting
    // later calls.
    List<ScanFilter> filters = new ArrayList<>();
    // Arrays.asList fixes both the order and the count: ten filters per call, with the iBeacon
    // filter first and the secure filter last. Passing the same transformer twice gives two equal
    // filters, because nothing removes duplicates.
    for (FilterTransformer<?> transformer : Arrays.asList(iBeaconFilterTransformer,
        eddystoneUuidFilterTransformer, telemetryFilterTransformer, vendorLocationFilterTransformer,
        vendorMeshFilterTransformer, mirrorFilterTransformer, uwbFilterTransformer,
        nearableFilterTransformer, connectivityFilterTransformer, vendorSecureFilterTransformer)) {
      // The wildcard type forces a cast. A transformer whose transform returns anything other than
      // a ScanFilter throws ClassCastException here, and no list is returned.
      filters.add((ScanFilter) transformer.transform());
    }
    return filters;
  }

  /**
   * Gives the scan filter of one beacon kind. The transformers in this package implement it raw,
   * without a type argument, which is why the fields use a wildcard.
   */
  public interface FilterTransformer<SETTINGS_TYPE> {
    /**
     * This method takes no arguments, so a transformer cannot vary its filter by power or callback
     * mode.
     */
    SETTINGS_TYPE transform();
  }

}

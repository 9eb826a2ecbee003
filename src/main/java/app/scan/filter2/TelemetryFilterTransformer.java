/*
 * Builds one scan filter that requires service data under getVendorServiceUuid but ignores what
 * that data contains.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class TelemetryFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  public TelemetryFilterTransformer(FilterBuilderFactory filterBuilderFactory,
      ServiceUuids servicesUuidConfig) {
    Intrinsics.checkParameterIsNotNull(filterBuilderFactory, "filterBuilderFactory");
    Intrinsics.checkParameterIsNotNull(servicesUuidConfig, "servicesUuidConfig");
    this.filterBuilderFactory = filterBuilderFactory;
    this.servicesUuidConfig = servicesUuidConfig;
  }

  @Override
  public ScanFilter transform() {
    // An empty prefix compares no bytes, so any advertisement with service data under this UUID
    // passes, whatever its first byte. An advertisement without that service data fails.
    return filterBuilderFactory.create()
        .setServiceData(servicesUuidConfig.getVendorServiceUuid(), new byte[0]).build();
  }
}

/*
 * Builds one scan filter that keeps only advertisements listing the UUID from
 * getEddystoneServiceUuid among their service UUIDs. The filter ignores manufacturer and service
 * data, so any payload under that UUID passes.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class EddystoneUuidFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  public EddystoneUuidFilterTransformer(FilterBuilderFactory filterBuilderFactory,
      ServiceUuids servicesUuidConfig) {
    Intrinsics.checkParameterIsNotNull(filterBuilderFactory, "filterBuilderFactory");
    Intrinsics.checkParameterIsNotNull(servicesUuidConfig, "servicesUuidConfig");
    this.filterBuilderFactory = filterBuilderFactory;
    this.servicesUuidConfig = servicesUuidConfig;
  }

  @Override
  public ScanFilter transform() {
    // The builder is new on each call, so no criteria from another filter carry over and the UUID
    // is the only condition.
    return filterBuilderFactory.create()
        .setServiceUuid(servicesUuidConfig.getEddystoneServiceUuid()).build();
  }
}

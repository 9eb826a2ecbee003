/*
 * Builds one scan filter on the service data stored under getVendorServiceUuid. It matches only on
 * the low four bits of the first byte. Several sibling transformers use the same UUID and the same
 * 0x0f mask, and only the prefix value tells them apart.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class MirrorFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  private final byte[] manufacturerPrefix = new byte[]{0x0e};

  /**
   * The mask keeps only the low nibble of the first service-data byte, so 0x0e and 0x3e both pass,
   * and 0x0f fails.
   */
  private final byte[] manufacturerMask = new byte[]{0x0f};

  public MirrorFilterTransformer(FilterBuilderFactory filterBuilderFactory,
      ServiceUuids servicesUuidConfig) {
    Intrinsics.checkParameterIsNotNull(filterBuilderFactory, "filterBuilderFactory");
    Intrinsics.checkParameterIsNotNull(servicesUuidConfig, "servicesUuidConfig");
    this.filterBuilderFactory = filterBuilderFactory;
    this.servicesUuidConfig = servicesUuidConfig;
  }

  @Override
  public ScanFilter transform() {
    return filterBuilderFactory.create()
        .setServiceData(servicesUuidConfig.getVendorServiceUuid(), manufacturerPrefix, manufacturerMask)
        .build();
  }
}

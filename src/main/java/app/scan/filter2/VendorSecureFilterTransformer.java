package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Needs the builder factory and UUID table, both non-null.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class VendorSecureFilterTransformer implements FilterTransformer {

  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  /**
   * With the 0x0f mask only the low four bits count. First bytes 0x04, 0x14 and 0xC4 all agree
   * with this prefix.
   */
  private final byte[] manufacturerPrefix = new byte[]{0x04};

  private final byte[] manufacturerMask = new byte[]{0x0f};

  public VendorSecureFilterTransformer(FilterBuilderFactory filterBuilderFactory,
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

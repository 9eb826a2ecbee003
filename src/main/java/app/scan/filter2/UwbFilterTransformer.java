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
public final class UwbFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  /**
   * With the 0x0f mask only the low nibble is compared. First bytes 0x02, 0x42 and 0xE2 all agree
   * with this prefix.
   */
  private final byte[] manufacturerPrefix = new byte[]{0x02};

  private final byte[] manufacturerMask = new byte[]{0x0f};

  public UwbFilterTransformer(FilterBuilderFactory filterBuilderFactory,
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

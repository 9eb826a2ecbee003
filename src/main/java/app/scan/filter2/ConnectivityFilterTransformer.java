/*
 * Builds one scan filter that keeps only advertisements whose manufacturer data under id 0x15D
 * begins with the byte 0x01. ScanFilterFactory calls transform each time it builds its filter
 * list, and each call starts from a fresh builder taken from FilterBuilderFactory.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ConnectivityFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final ServiceUuids servicesUuidConfig;

  private final int manufacturerId = 0x15D;

  private final byte[] manufacturerPrefix = new byte[]{0x01};

  /**
   * The 0xff mask makes all eight bits of the first byte count, so data starting 0x01 passes and
   * 0x11 does not. The mask must be as long as the prefix, or the builder throws.
   */
  private final byte[] manufacturerMask = new byte[]{(byte)0xff};

  public ConnectivityFilterTransformer(FilterBuilderFactory filterBuilderFactory,
      ServiceUuids servicesUuidConfig) {
    Intrinsics.checkParameterIsNotNull(filterBuilderFactory, "filterBuilderFactory");
    Intrinsics.checkParameterIsNotNull(servicesUuidConfig, "servicesUuidConfig");
    this.filterBuilderFactory = filterBuilderFactory;
    this.servicesUuidConfig = servicesUuidConfig;
  }

  @Override
  public ScanFilter transform() {
    return filterBuilderFactory.create()
        .setManufacturerData(manufacturerId, manufacturerPrefix, manufacturerMask).build();
  }
}

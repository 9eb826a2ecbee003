/*
 * Builds one scan filter that matches manufacturer data under id 0x004C by its first two bytes.
 * The builder is created fresh on each call.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

import app.scan.filter2.ScanFilterFactory.FilterTransformer;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class IBeaconFilterTransformer implements FilterTransformer {


  private final FilterBuilderFactory filterBuilderFactory;

  private final int manufacturerId = 0x004C;

  /**
   * With no mask, both bytes must match exactly at the start of the data: 02 15 followed by
   * anything passes, while 02 16 fails.
   */
  private final byte[] manufacturerPrefix = new byte[]{0x02, 0x15};

  public IBeaconFilterTransformer(FilterBuilderFactory filterBuilderFactory) {
    Intrinsics.checkParameterIsNotNull(filterBuilderFactory, "filterBuilderFactory");
    this.filterBuilderFactory = filterBuilderFactory;
  }

  @Override
  public ScanFilter transform() {
    return filterBuilderFactory.create()
        .setManufacturerData(manufacturerId, manufacturerPrefix).build();
  }
}

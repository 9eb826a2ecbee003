/*
 * Holds the fixed service UUIDs that the filter transformers match against. Only two of them have
 * getters.
 */
package app.scan.filter2;

import android.os.ParcelUuid;

import java.util.UUID;

public final class ServiceUuids {

  /**
   * UUID.fromString parses each literal when a ServiceUuids instance is constructed. Each getter
   * then returns that same ParcelUuid object on every call.
   */
  private final ParcelUuid eddystoneServiceUuid = new ParcelUuid(UUID
      .fromString("0000feaa-0000-1000-8000-00805f9b34fb"));
  private final ParcelUuid vendorServiceUuid = new ParcelUuid(UUID
      .fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
  private final ParcelUuid deviceInfoServiceUuid = new ParcelUuid(UUID
      .fromString("0000180a-0000-1000-8000-00805f9b34fb"));

  public ParcelUuid getEddystoneServiceUuid() {
    return eddystoneServiceUuid;
  }

  public ParcelUuid getVendorServiceUuid() {
    return vendorServiceUuid;
  }

}

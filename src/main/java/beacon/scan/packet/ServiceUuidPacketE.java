/*
 * Parser type whose single field is the shared service UUID, created per instance; it has no other
 * state or methods.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class ServiceUuidPacketE implements BeaconParser {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));

    public ServiceUuidPacketE() {
        super();
    }
}

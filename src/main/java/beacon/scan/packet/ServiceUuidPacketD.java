/*
 * Parser type storing only the shared service UUID; each instance builds its own ParcelUuid from
 * the fixed string.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class ServiceUuidPacketD implements BeaconParser {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));

    public ServiceUuidPacketD() {
        super();
    }
}

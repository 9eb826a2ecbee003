/*
 * Parser type holding two fixed int fields, slotA and slotB, plus the shared service UUID; no
 * method reads any of them.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class TelemetryPacketM implements BeaconParser {
    private final int slotA = 5;
    private final int slotB = 4;
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));

    public TelemetryPacketM() {
        super();
    }
}

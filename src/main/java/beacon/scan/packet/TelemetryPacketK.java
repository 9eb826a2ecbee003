/*
 * Parser type holding a fixed frameType int and the shared service UUID; neither is read by any
 * method here.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class TelemetryPacketK implements BeaconParser {
    private final int frameType = 255;
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));


    public TelemetryPacketK() {
        super();
    }
}

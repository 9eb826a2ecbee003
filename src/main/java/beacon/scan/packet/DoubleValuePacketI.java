/*
 * Parser type holding the shared service UUID and a level fixed at -1.0; its fields match
 * DoubleValuePacketH exactly.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class DoubleValuePacketI implements BeaconParser {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final double level = -1.0;

    public DoubleValuePacketI() {
        super();
    }
}

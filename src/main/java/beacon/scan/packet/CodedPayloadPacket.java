/*
 * Parser type marked for API level 21, holding a fixed int type code, the shared service UUID and
 * a six-byte payload array; no method reads them.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class CodedPayloadPacket implements BeaconParser {
    private final int typeCode = 349;
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final byte[] payload = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};

    public CodedPayloadPacket() {
        super();
    }
}

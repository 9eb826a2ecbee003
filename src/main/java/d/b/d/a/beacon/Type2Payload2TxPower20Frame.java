/*
 * Recognizer for the FE9A service UUID with type code 2, payload size 2 and tx power code 20; it
 * matches Type2Payload1TxPower20Frame except that the payload size is 2 instead of 1.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type2Payload2TxPower20Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final int typeCode = 2;
    private final int payloadSize = 2;
    private final int txPowerCode = 20;
}

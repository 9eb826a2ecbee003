/*
 * Recognizer for the FE9A service UUID with type code 2, payload size 1, tx power code 1 and rssi
 * code 20; it matches Type2Payload1TxPower2Rssi20Frame except for the tx power code.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type2Payload1TxPower1Rssi20Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));

    private final int typeCode = 2;
    private final int payloadSize = 1;
    private final int txPowerCode = 1;
    private final int rssiCode = 20;
}

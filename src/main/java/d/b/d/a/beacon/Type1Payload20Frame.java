/*
 * Recognizer for the FE9A service UUID with type code 1 and payload size 20, the one value that
 * separates it from Type1Payload19Frame.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type1Payload20Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final int typeCode = 1;
    private final int payloadSize = 20;
}

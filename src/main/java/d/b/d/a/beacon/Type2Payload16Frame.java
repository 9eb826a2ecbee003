/*
 * Recognizer for the FE9A service UUID with type code 2 and payload size 16 and, unlike the other
 * type 2 frames, no tx power code.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type2Payload16Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));

    private final int typeCode = 2;

    private final int payloadSize = 16;
}

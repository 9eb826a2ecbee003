/*
 * Recognizer for the FE9A service UUID with type code 6 and payload size 19, the same size as
 * Type1Payload19Frame but with a different type code.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type6Payload19Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final int typeCode = 6;
    private final int payloadSize = 19;
}

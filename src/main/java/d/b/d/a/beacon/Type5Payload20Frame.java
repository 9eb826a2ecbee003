/*
 * Recognizer for the FE9A service UUID with type code 5 and payload size 20, the same size as
 * Type4Payload20Frame and Type1Payload20Frame.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Type5Payload20Frame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
    private final int typeCode = 5;
    private final int payloadSize = 20;
}

/*
 * Recognizer that holds one constant: the 16-bit service UUID FEAA written out in full Bluetooth
 * base UUID form, marked for API 21.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class EddystoneUidFrame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb"));
}

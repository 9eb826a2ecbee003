/*
 * Recognizer that holds only the FE9A service UUID in full Bluetooth base UUID form, with no type
 * code or payload size.
 */
package d.b.d.a.beacon;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.UUID;

import app.ranging.BeaconRecognizer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ServiceFrame implements BeaconRecognizer {
    private final ParcelUuid serviceUuid = new ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"));
}

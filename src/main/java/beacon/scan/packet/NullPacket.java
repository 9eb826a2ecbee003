/*
 * Parser type with no fields; construction does nothing beyond the superclass.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class NullPacket implements BeaconParser {
    public NullPacket() {
        super();
    }
}

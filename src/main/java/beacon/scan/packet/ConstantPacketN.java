/*
 * Parser type holding one fixed int value; it differs from ConstantPacketF only in that number.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class ConstantPacketN implements BeaconParser {
    private final int value = 76;

    public ConstantPacketN() {
        super();
    }
}

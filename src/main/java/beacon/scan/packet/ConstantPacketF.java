/*
 * Parser type holding one fixed int value, with only a no-argument constructor.
 */
package beacon.scan.packet;

import android.annotation.TargetApi;

import app.ranging.BeaconParser;

@TargetApi(21)
public final class ConstantPacketF implements BeaconParser {
    private final int value = 349;

    public ConstantPacketF() {
        super();
    }
}

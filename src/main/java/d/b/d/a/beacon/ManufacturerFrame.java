/*
 * Recognizer that holds a manufacturer id of 0x4c and a beacon code of 0x17 as fixed values.
 */
package d.b.d.a.beacon;

import app.ranging.BeaconRecognizer;

public final class ManufacturerFrame implements BeaconRecognizer {
    private final int manufacturerId = 0x4c;
    private final int beaconCode = 0x17;

    public ManufacturerFrame() {
    }

}

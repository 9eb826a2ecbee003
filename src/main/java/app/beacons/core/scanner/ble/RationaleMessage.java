package app.beacons.core.scanner.ble;

import app.beacons.core.scanner.ranging.BeaconScanner;

import kotlin.u.d.m;

public final class RationaleMessage implements BeaconScanner {

    private final String rationale;

    public RationaleMessage(String rationale) {
        m.f(rationale, "rationale");
        this.rationale = rationale;
    }

}

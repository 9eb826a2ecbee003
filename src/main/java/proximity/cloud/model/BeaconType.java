package proximity.cloud.model;

import vendor.beacon.sdk.common.util.checks.Preconditions;

/**
 * Class meant to be used internally with Retrofit, configured for the JSON API of the Google
 * proximity beacon service.
 */
public enum BeaconType {

    /**
     * Labels are the lowercase wire values; toString returns them instead of the constant names.
     */
    TYPE_UNSPECIFIED("type_unspecified"),
    EDDYSTONE("eddystone"),
    IBEACON("ibeacon"),
    ALTBEACON("altbeacon"),
    EDDYSTONE_EID("eddystone_eid");

    public final String label;

    BeaconType(String label) {
        this.label = label;
    }

    /**
     * Exact, case-sensitive match; null is rejected, and any unmatched label maps to
     * TYPE_UNSPECIFIED.
     */
    public static BeaconType fromLabel(String typeString) {
        Preconditions.checkNotNull(typeString, "typeString == null");
        for (BeaconType beaconType : values()) {
            if (typeString.equals(beaconType.label)) {
                return beaconType;
            }
        }
        return TYPE_UNSPECIFIED;
    }

    @Override
    public String toString() {
        return label;
    }
}

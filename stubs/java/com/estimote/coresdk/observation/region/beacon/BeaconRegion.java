// Stand-in for the beacon SDK's iBeacon region (the SDK is not served by any registry): the beacons
// of one proximity UUID, and of one major and minor where these are not null.
package com.estimote.coresdk.observation.region.beacon;

import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.Objects;
import java.util.UUID;

public class BeaconRegion {

    private final String identifier;
    private final UUID proximityUUID;
    private final Integer major;
    private final Integer minor;

    public BeaconRegion(String identifier, UUID proximityUUID, Integer major, Integer minor) {
        this.identifier = identifier;
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** Whether the beacon belongs to this region. */
    public boolean contains(Beacon beacon) {
        return (proximityUUID == null || proximityUUID.equals(beacon.getProximityUUID()))
                && (major == null || major == beacon.getMajor())
                && (minor == null || minor == beacon.getMinor());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeaconRegion)) {
            return false;
        }
        BeaconRegion region = (BeaconRegion) other;
        return Objects.equals(identifier, region.identifier) && Objects.equals(proximityUUID, region.proximityUUID)
                && Objects.equals(major, region.major) && Objects.equals(minor, region.minor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, proximityUUID, major, minor);
    }
}

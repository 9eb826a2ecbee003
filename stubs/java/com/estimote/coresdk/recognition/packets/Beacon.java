// Stand-in for the beacon SDK's iBeacon sighting (the SDK is not served by any registry): the
// beacon's proximity UUID, major, minor and measured power, its MAC address and the RSSI it was
// seen at.
package com.estimote.coresdk.recognition.packets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class Beacon implements Parcelable {

    private final UUID proximityUUID;
    private final String macAddress;
    private final int major;
    private final int minor;
    /**
     * measuredPower and rssi are kept and parcelled, but no getter reads them here, unlike the
     * SDK's Beacon, which has getMeasuredPower() and getRssi().
     */
    private final int measuredPower;
    private final int rssi;

    public Beacon(UUID proximityUUID, String macAddress, int major, int minor, int measuredPower, int rssi) {
        this.proximityUUID = proximityUUID;
        this.macAddress = macAddress;
        this.major = major;
        this.minor = minor;
        this.measuredPower = measuredPower;
        this.rssi = rssi;
    }

    public UUID getProximityUUID() {
        return proximityUUID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proximityUUID.toString());
        dest.writeString(macAddress);
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(measuredPower);
        dest.writeInt(rssi);
    }

    public static final Creator<Beacon> CREATOR = new Creator<Beacon>() {
        @Override
        public Beacon createFromParcel(Parcel in) {
            return new Beacon(UUID.fromString(in.readString()), in.readString(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt());
        }

        @Override
        public Beacon[] newArray(int size) {
            return new Beacon[size];
        }
    };
}

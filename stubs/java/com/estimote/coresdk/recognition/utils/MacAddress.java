// Stand-in for the beacon SDK's MAC address value (the SDK is not served by any registry): six
// bytes, read with or without colons and written as upper-case AA:BB:CC:DD:EE:FF.
package com.estimote.coresdk.recognition.utils;

public final class MacAddress {

    private final String address;

    private MacAddress(String address) {
        this.address = address;
    }

    /** Reads the address; anything but six hex bytes is an IllegalArgumentException. */
    public static MacAddress b(String text) {
        String hex = text == null ? "" : text.replace(":", "").toUpperCase();
        if (!hex.matches("[0-9A-F]{12}")) {
            throw new IllegalArgumentException("Not a MAC address: " + text);
        }
        StringBuilder address = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            address.append(i == 0 ? "" : ":").append(hex, i, i + 2);
        }
        return new MacAddress(address.toString());
    }

    public String d() {
        return address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MacAddress && address.equals(((MacAddress) other).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}

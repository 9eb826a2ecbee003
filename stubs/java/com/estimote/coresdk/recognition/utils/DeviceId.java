// Stand-in for the beacon SDK's device identifier (the SDK is not served by any registry): the
// device's id bytes, read from and written as lower-case hex text.
package com.estimote.coresdk.recognition.utils;

import java.util.Arrays;

public final class DeviceId {

    private final byte[] bytes;

    private DeviceId(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads hex text; anything else is an IllegalArgumentException. */
    public static DeviceId c(String hex) {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Not a device id: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a device id: " + hex);
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return new DeviceId(bytes);
    }

    public String d() {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b & 0xff));
        }
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceId && Arrays.equals(bytes, ((DeviceId) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

package app.scan.testing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Advertising packets as a Bluetooth LE scan reports them. */
public final class Advertisements {

    private Advertisements() {
    }

    /** An iBeacon frame: flags, then Apple's manufacturer data 02 15 UUID major minor power. */
    public static ScanResult iBeacon(String mac, UUID uuid, int major, int minor, int rssi) {
        ByteBuffer frame = ByteBuffer.allocate(30)
                .put(new byte[]{0x02, 0x01, 0x06, 0x1a, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15})
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort((short) major).putShort((short) minor).put((byte) -59);
        return result(mac, frame.array(), rssi);
    }

    /** A packet with one AD structure of the given type and payload. */
    public static ScanResult withStructure(int type, byte[] payload) {
        byte[] bytes = new byte[payload.length + 2];
        bytes[0] = (byte) (payload.length + 1);
        bytes[1] = (byte) type;
        System.arraycopy(payload, 0, bytes, 2, payload.length);
        return result("00:11:22:33:44:55", bytes, -70);
    }

    private static ScanResult result(String mac, byte[] record, int rssi) {
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac),
                ScanRecord.parseFromBytes(record), rssi, System.nanoTime());
    }
}

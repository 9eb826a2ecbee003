// Stand-in for the beacon SDK's Eddystone EID packet (the SDK is not served by any registry):
// field d holds the ephemeral id, d.a() its hex text.
package com.estimote.coresdk.recognition.packets;

public class b_2 {

    public final Eid d;

    public b_2(String ephemeralIdHex) {
        this.d = new Eid(ephemeralIdHex);
    }

    public static final class Eid {

        private final String hex;

        Eid(String hex) {
            this.hex = hex;
        }

        public String a() {
            return hex;
        }
    }
}

// Stand-in for the beacon vendor SDK's argument checks (not served by any registry).
package vendor.beacon.sdk.common.util.checks;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

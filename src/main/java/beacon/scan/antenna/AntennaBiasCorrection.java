/*
 * Value object wrapping one int correction; equality, hashing and text all use that int alone.
 */
package beacon.scan.antenna;

public final class AntennaBiasCorrection {
    private final int correction;

    public AntennaBiasCorrection(int correction) {
        super();
        this.correction = correction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AntennaBiasCorrection)) {
            return false;
        } else {
            AntennaBiasCorrection antennaBiasCorrection = (AntennaBiasCorrection) other;
            // Compares the int exactly; the instanceof check above already rejects null and other
            // types.
            return this.correction == antennaBiasCorrection.correction;
        }
    }

    @Override
    public int hashCode() {
        // Returns the int itself, so equal objects hash equally, e.g. a correction of 3 hashes to
        // 3.
        return this.correction;
    }

    @Override
    public String toString() {
        return "AntennaBiasCorrection(correction=" + this.correction + ')';
    }
}

package beacon.scan;

/**
 * The scanner of every beacon frame family, as the SDK hands it out.
 */
public interface BeaconScannerContract {
}

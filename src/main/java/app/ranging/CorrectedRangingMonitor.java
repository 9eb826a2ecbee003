/*
 * Keeps a scanner, recognizer, parser, RssiSmootherCache and AntennaBiasCorrection in final fields
 * assigned once at construction; no methods read them.
 */
package app.ranging;

import beacon.scan.antenna.AntennaBiasCorrection;

public final class CorrectedRangingMonitor {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  private final AntennaBiasCorrection antennaBiasCorrection;

  /**
   * Any cache whose key type is String or a supertype such as CharSequence fits here; none of the
   * five arguments is checked for null.
   */
  public CorrectedRangingMonitor(
      EstimoteScanner estimoteScanner,
      BeaconRecognizer recognizer,
      BeaconParser<?> parser,
      RssiSmootherCache<? super String, ?> smootherCache,
      AntennaBiasCorrection antennaBiasCorrection) {

    this.scanner = estimoteScanner;
    this.recognizer = recognizer;
    this.parser = parser;
    // Narrows the cache's key type to String (unchecked).
    this.smootherCache = (RssiSmootherCache<String, ?>) smootherCache;

    this.antennaBiasCorrection = antennaBiasCorrection;
  }
}

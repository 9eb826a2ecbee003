/*
 * Holds a scanner, recognizer, parser, RssiSmootherCache and AntennaBiasCorrection in final fields
 * set once by the constructor; it has no methods.
 */
package app.ranging;

import beacon.scan.antenna.AntennaBiasCorrection;

public final class CorrectedRangingContext {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  private final AntennaBiasCorrection antennaBiasCorrection;

  /**
   * Accepts a cache keyed by String or any supertype, such as Object; no argument is null-checked,
   * so nulls are stored as given.
   */
  public CorrectedRangingContext(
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

package app.ranging;

/**
 * Stores a scanner, recognizer, parser and RssiSmootherCache in final fields set by the
 * constructor, with no methods.
 */
public final class RangingConfig {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * A cache keyed by Object or another supertype of String is accepted; nulls pass unchecked.
   */
  public RangingConfig(
      EstimoteScanner estimoteScanner,
      BeaconRecognizer recognizer,
      BeaconParser<?> parser,
      RssiSmootherCache<? super String, ?> smootherCache) {

    this.scanner = estimoteScanner;
    this.recognizer = recognizer;
    this.parser = parser;
    // Narrows the cache's key type to String (unchecked).
    this.smootherCache = (RssiSmootherCache<String, ?>) smootherCache;
  }
}

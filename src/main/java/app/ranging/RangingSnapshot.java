package app.ranging;

/**
 * Holds a scanner, recognizer, parser and RssiSmootherCache in final fields assigned once; the
 * class has no methods.
 */
public final class RangingSnapshot {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * Any cache whose key type is a supertype of String fits; no argument is checked for null.
   */
  public RangingSnapshot(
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

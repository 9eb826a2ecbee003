package app.ranging;

/**
 * Holds a scanner, recognizer, parser and RssiSmootherCache in final fields assigned once; it
 * offers no methods.
 */
public final class RangingMonitor {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * Any cache with key type String or a supertype is taken; each argument is stored as given.
   */
  public RangingMonitor(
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

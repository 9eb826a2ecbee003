package app.ranging;

/**
 * Keeps a scanner, recognizer, parser and RssiSmootherCache in final fields fixed at construction,
 * with no methods.
 */
public final class RangingListener {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * Accepts a cache keyed by String or a supertype of it; no argument is null-checked.
   */
  public RangingListener(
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

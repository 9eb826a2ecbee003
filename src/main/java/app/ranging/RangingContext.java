package app.ranging;

/**
 * Keeps a scanner, recognizer, parser and RssiSmootherCache in final fields fixed at construction;
 * no methods use them.
 */
public final class RangingContext {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * Takes a cache keyed by String or any supertype; no argument is checked for null.
   */
  public RangingContext(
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

package app.ranging;

/**
 * Stores a scanner, recognizer, parser and RssiSmootherCache in final fields set by the
 * constructor, exposing no methods.
 */
public final class RangingHandler {
  private final EstimoteScanner scanner;

  private final BeaconRecognizer recognizer;

  private final BeaconParser<?> parser;

  private final RssiSmootherCache<String, ?> smootherCache;

  /**
   * A cache keyed by Object or CharSequence works as well as one keyed by String; nulls are kept.
   */
  public RangingHandler(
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

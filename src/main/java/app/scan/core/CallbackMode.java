package app.scan.core;

/**
 * Whether a scan reports a device on its first match only or on every advertisement.
 */
public enum CallbackMode {
    FIRST_MATCH,
    ALL_MATCH
}

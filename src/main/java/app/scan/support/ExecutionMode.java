/*
 * Two modes, background and foreground, with no data or behavior attached.
 */
package app.scan.support;

public enum ExecutionMode {
    BACKGROUND,
    FOREGROUND
}

/*
 * Implements the empty TelemetryMerger interface with no state or behaviour.
 */
package app.telemetry;

public final class TelemetryMergerImpl implements TelemetryMerger {}

/*
 * Declares an empty telemetry merger contract that TelemetryMergerImpl implements.
 */
package app.telemetry;

public interface TelemetryMerger {}

/*
 * Keeps the TelemetryMerger passed to its constructor in a final field; it has no methods.
 */
package app.ranging;

import app.telemetry.TelemetryMerger;

public final class TelemetryReporter {
  private final TelemetryMerger telemetryMerger;

  public TelemetryReporter(TelemetryMerger telemetryMerger) {
    this.telemetryMerger = telemetryMerger;
  }
}

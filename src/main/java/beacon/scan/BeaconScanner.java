/*
 * Holds sixteen scan use-case objects, taken through the constructor and kept in final fields. The
 * constructor rejects a null argument by naming it, and only after all sixteen checks pass does it
 * store each argument in the matching field. The references are never replaced afterwards, since
 * every field is final. Nothing in this class body reads the fields, so how they are used depends
 * on code that refers to them elsewhere.
 */
package beacon.scan;

import app.ranging.CorrectedRangingContext;
import app.ranging.CorrectedRangingMonitor;
import app.ranging.CorrectedRangingState;
import app.ranging.RangingConfig;
import app.ranging.RangingContext;
import app.ranging.RangingEngine;
import app.ranging.RangingHandler;
import app.ranging.RangingListener;
import app.ranging.RangingMonitor;
import app.ranging.RangingScheduler;
import app.ranging.RangingSession;
import app.ranging.RangingSnapshot;
import app.ranging.RangingState;
import app.ranging.RangingTask;
import app.ranging.RangingWorker;
import app.ranging.TelemetryReporter;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconScanner implements BeaconScannerContract {
    /**
     * Field names follow the constructor parameter names, not the types; iBeaconUseCase, for
     * instance, is typed CorrectedRangingMonitor, so check the type before swapping one field for
     * another.
     */
    private final CorrectedRangingMonitor iBeaconUseCase;
    private final RangingContext eddystoneUidUseCase;
    private final CorrectedRangingContext locationUseCase;
    private final RangingState meshUseCase;
    private final RangingSession connectivityUseCase;
    private final RangingSnapshot nearableUseCase;
    private final RangingMonitor uwbUseCase;
    private final CorrectedRangingState mirrorUseCase;
    /**
     * Six telemetry fields share one naming pattern but have six distinct types, so each
     * constructor argument can only go to its own field.
     */
    private final RangingWorker telemetryAV0UseCase;
    private final RangingTask telemetryAV1UseCase;
    private final RangingHandler telemetryAV2UseCase;
    private final RangingListener telemetryBV0UseCase;
    private final RangingEngine telemetryBV1UseCase;
    private final RangingScheduler telemetryBV2UseCase;
    /**
     * The full telemetry object is kept separately from the six AV and BV fields.
     */
    private final TelemetryReporter telemetryFullUseCase;
    private final RangingConfig secureUseCase;

    /**
     * All sixteen arguments are required and positional. Several have similar names, so a call
     * site that reorders them is caught only where the types differ.
     */
    public BeaconScanner(CorrectedRangingMonitor iBeaconScanUseCase, RangingContext eddystoneUidScanUseCase, CorrectedRangingContext estimoteLocationScanUseCase, RangingState estimoteMeshScanUseCase, RangingSession estimoteConnectivityScanUseCase, RangingSnapshot estimoteNearableScanUseCase, RangingMonitor estimoteUwbScanUseCase, CorrectedRangingState estimoteMirrorScanUseCase, RangingWorker estimoteTelemetryAV0ScanUseCase, RangingTask estimoteTelemetryAV1ScanUseCase, RangingHandler estimoteTelemetryAV2ScanUseCase, RangingListener estimoteTelemetryBV0ScanUseCase, RangingEngine estimoteTelemetryBV1ScanUseCase, RangingScheduler estimoteTelemetryBV2ScanUseCase, TelemetryReporter estimoteTelemetryFullScanUseCase, RangingConfig estimoteSecureScanUseCase) {
        // Calls the Object constructor explicitly; it does nothing for this class.
        super();
        // Each argument goes to checkParameterIsNotNull with its own parameter name before any field is assigned. Keep
        // each string in step when renaming a parameter.
        Intrinsics.checkParameterIsNotNull(iBeaconScanUseCase, "iBeaconScanUseCase");
        Intrinsics.checkParameterIsNotNull(eddystoneUidScanUseCase, "eddystoneUidScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteLocationScanUseCase, "estimoteLocationScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteMeshScanUseCase, "estimoteMeshScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteConnectivityScanUseCase, "estimoteConnectivityScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteNearableScanUseCase, "estimoteNearableScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteUwbScanUseCase, "estimoteUwbScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteMirrorScanUseCase, "estimoteMirrorScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryAV0ScanUseCase, "estimoteTelemetryAV0ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryAV1ScanUseCase, "estimoteTelemetryAV1ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryAV2ScanUseCase, "estimoteTelemetryAV2ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryBV0ScanUseCase, "estimoteTelemetryBV0ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryBV1ScanUseCase, "estimoteTelemetryBV1ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryBV2ScanUseCase, "estimoteTelemetryBV2ScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteTelemetryFullScanUseCase, "estimoteTelemetryFullScanUseCase");
        Intrinsics.checkParameterIsNotNull(estimoteSecureScanUseCase, "estimoteSecureScanUseCase");
        // Assignments start only after every check has passed, so a null argument throws before
        // any field is set and no object is returned.
        this.iBeaconUseCase = iBeaconScanUseCase;
        this.eddystoneUidUseCase = eddystoneUidScanUseCase;
        this.locationUseCase = estimoteLocationScanUseCase;
        this.meshUseCase = estimoteMeshScanUseCase;
        this.connectivityUseCase = estimoteConnectivityScanUseCase;
        this.nearableUseCase = estimoteNearableScanUseCase;
        this.uwbUseCase = estimoteUwbScanUseCase;
        this.mirrorUseCase = estimoteMirrorScanUseCase;
        this.telemetryAV0UseCase = estimoteTelemetryAV0ScanUseCase;
        this.telemetryAV1UseCase = estimoteTelemetryAV1ScanUseCase;
        this.telemetryAV2UseCase = estimoteTelemetryAV2ScanUseCase;
        this.telemetryBV0UseCase = estimoteTelemetryBV0ScanUseCase;
        this.telemetryBV1UseCase = estimoteTelemetryBV1ScanUseCase;
        this.telemetryBV2UseCase = estimoteTelemetryBV2ScanUseCase;
        this.telemetryFullUseCase = estimoteTelemetryFullScanUseCase;
        // The last field set; no state is derived from the arguments.
        this.secureUseCase = estimoteSecureScanUseCase;
    }
}

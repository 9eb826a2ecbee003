/*
 * Builds a ScanModule by passing every argument unchanged to ScanModuleImpl, so callers depend
 * only on the interface.
 */
package app.scan.module;

import android.content.Context;

import app.scan.settings.ScanParams;
import app.scan.support.WorkerThread;
import app.scan.filter.ScanFilterSource;
import app.util.time.Clock;

public class ScanModuleFactory {

    /**
     * Each call returns a new module with its own scheduler; nothing is cached between calls.
     */
    public ScanModule createScanModule(
            Context context,
            WorkerThread worker,
            Clock clock,
            com.estimote.coresdk.scanning.scheduling.a powerHandler,
            ScanParams scanParams,
            ScanFilterSource sources,
            com.estimote.coresdk.scanning.scheduling.c_2 factory) {
        return new ScanModuleImpl(context, worker, clock, powerHandler, scanParams, sources, factory);
    }

}

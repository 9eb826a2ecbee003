// Stand-in for the beacon SDK's scan scheduler factory (the SDK is not served by any registry).
package com.estimote.coresdk.scanning.scheduling;

import android.content.Context;

import app.scan.settings.ScanParams;
import app.scan.support.WorkerThread;
import app.util.time.Clock;

public interface c_2 {

    b_2 a(int sdkInt, Context context, a powerHandler, Object scanFilters, ScanParams scanParams,
          WorkerThread worker, Clock clock, b_2.b_3 listener);
}

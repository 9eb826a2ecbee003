package app.scan.filter;

import android.content.Context;

import com.estimote.coresdk.scanning.scheduling.b_2;

/**
 * Makes the scan filters that the scheduler starts its scans with, for the running API level.
 */
public interface ScanFilterSource {

    Object create(int sdkInt, Context context, b_2.b_3 callback);
}

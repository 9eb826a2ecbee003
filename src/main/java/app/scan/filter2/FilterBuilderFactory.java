/*
 * Hands out a new ScanFilter.Builder per call, so filters never share builder state.
 */
package app.scan.filter2;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FilterBuilderFactory {

  public ScanFilter.Builder create() {
    return new ScanFilter.Builder();
  }

}

// Stand-in for the beacon SDK's scan power handler (the SDK is not served by any registry), which
// a scan scheduler is made with.
package com.estimote.coresdk.scanning.scheduling;

public interface a {
}

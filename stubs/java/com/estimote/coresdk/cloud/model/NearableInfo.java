// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): a device record of
// the vendor cloud; the cloud service interface only names it.
package com.estimote.coresdk.cloud.model;

public class NearableInfo {
}

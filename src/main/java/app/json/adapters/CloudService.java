/*
 * Declares remote calls for nearables and beacons as a Retrofit 1.x interface whose implementation
 * Retrofit generates. Each method returns void and reports success or failure later through its
 * Callback.
 */
package app.json.adapters;

import com.estimote.coresdk.cloud.model.BeaconInfo;
import com.estimote.coresdk.cloud.model.NearableInfo;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.JsonElement;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.Callback;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Body;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Headers;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Path;

import java.util.List;

public interface CloudService {

    @Headers("Content-type: application/json; charset=utf-8")
    void postNearables(@Body JsonElement jsonPayload,
                       Callback<Void> callback);

    @Headers("Content-type: application/json; charset=utf-8")
    void updateNearable(@Path("identifier") String deviceIdentifier,
                        @Body NearableInfo updatedNearableInfo,
                        Callback<NearableInfo> callback);

    void getNearable(@Path("identifier") String deviceIdentifier,
                     Callback<NearableInfo> callback);

    void getBeacons(Callback<List<BeaconInfo>> callback);

    /**
     * encode=false puts id into the URL without escaping, so the value must already be valid in a
     * URL path.
     */
    void getBeacon(@Path(value="id", encode=false) String id,
                   Callback<BeaconInfo> callback);

    @Headers("Content-type: application/json; charset=utf-8")
    void postBody(@Body JsonElement body,
                  Callback<Void> callback);
}

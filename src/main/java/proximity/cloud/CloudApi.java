/*
 * Declares one asynchronous POST call for looking up observed beacons. The API key goes as a "key"
 * query parameter, and the result arrives through the Retrofit callback instead of a return value.
 */
package proximity.cloud;

import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.Callback;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Body;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.POST;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Query;

import proximity.cloud.model.BeaconsResponse;
import proximity.cloud.model.ObservationRequest;

public interface CloudApi {
    @POST("/beaconinfo:getforobserved")
    void postEidQuery(@Body ObservationRequest observationRequest, @Query("key") String apiKey,
                Callback<BeaconsResponse> cb);
}

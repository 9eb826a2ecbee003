package proximity.cloud;

import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.Callback;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.s.a;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.s.n;

import proximity.cloud.model.BeaconsResponse;
import proximity.cloud.model.ObservationRequest;

/**
 * Calls return nothing; the parsed BeaconsResponse or the error arrives later through cb.
 */
public interface CloudApi {
    void postEidQuery(@a ObservationRequest observationRequest, @n("key") String apiKey,
                Callback<BeaconsResponse> cb);
}

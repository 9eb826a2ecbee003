package proximity.cloud.model;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class meant to be used internally with Retrofit, configured for the JSON API of the Google
 * proximity beacon service.
 */
public class ObservationRequest {

    @SerializedName("observations")
    public List<Observation> observations;

    /**
     * A single string, not a list; queryEidBeacons sets it to "*".
     */
    @SerializedName("namespacedTypes")
    public String namespacedTypes;

    public static class Observation {
        @SerializedName("advertisedId")
        public AdvertisedIdentifier advertisedId;
    }
}

package proximity.cloud.model;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.annotations.SerializedName;

/**
 * Class meant to be used internally with Retrofit, configured for the JSON API of the Google
 * proximity beacon service.
 */
public class AdvertisedIdentifier {
    /**
     * Both keys must match the service's JSON names; renaming the Java fields is fine.
     */
    @SerializedName("type") public BeaconType type;

    @SerializedName("id") public String id;
}

package proximity.cloud.model;

import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class meant to be used internally with Retrofit, configured for the JSON API of the Google
 * proximity beacon service.
 */
public class BeaconsResponse {

    /**
     * Gson leaves fields null when their key is absent, so beacons and attachments may be null.
     */
    @SerializedName("beacons")
    public List<BeaconInfo2> beacons;

    public static class BeaconInfo2 {
        @SerializedName("description")
        public String description;
        @SerializedName("beaconName")
        public String beaconName;

        @SerializedName("attachments")
        public List<BeaconAttachment> attachments;
    }

    /**
     * namespacedType and data come back as plain strings and are not parsed further here.
     */
    public static class BeaconAttachment {
        @SerializedName("namespacedType")
        public String namespacedType;

        @SerializedName("data")
        public String data;
    }
}

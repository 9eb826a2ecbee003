/*
 * Lazily creates one shared client that posts beacon observation lookups to a REST endpoint.
 * getInstance first checks that the SDK context and API key are set, then builds the instance
 * under double-checked locking. The constructor combines a Gson converter from createGson, a
 * header interceptor and the endpoint into a Retrofit proxy of CloudApi. queryEidBeacons wraps one
 * beacon identifier in an ObservationRequest and posts it with the current key.
 */
package proximity.cloud;

import android.content.Context;

import com.estimote.coresdk.recognition.packets.b_2;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.Gson;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.GsonBuilder;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.Callback;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.RequestInterceptor;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.RestAdapter;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.converter.GsonConverter;

import vendor.beacon.sdk.common.config.SdkConfig;
import vendor.beacon.sdk.common.util.checks.Preconditions;
import app.json.adapters.ValueTypeAdapter;
import proximity.cloud.model.AdvertisedIdentifier;
import proximity.cloud.model.BeaconType;
import proximity.cloud.model.BeaconsResponse;
import proximity.cloud.model.ObservationRequest;

import java.util.ArrayList;

public class CloudClient {

    private static volatile CloudClient instance;

    private final CloudApi api;

    private CloudClient(Context context) {

        // Runs before every request and only sets a JSON Content-Type header with UTF-8.
        RequestInterceptor accessVerificationInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Content-Type", "application/json; charset=utf-8");
            }
        };

        Gson gson = createGson();

        // Base URL shared by every CloudApi call; the system property points it elsewhere.
        String APIUrl = System.getProperty("proximity.beacon.api.url",
                "https://proximitybeacon.googleapis.com/v1beta1/");

        // Only the CloudApi proxy is kept. The endpoint is fixed when the singleton is built, so
        // changing the system property afterwards does not affect an existing instance.
        api = new RestAdapter.Builder()
                .setConverter(new GsonConverter(gson))
                .setRequestInterceptor(accessVerificationInterceptor)
                .setEndpoint(APIUrl)
                .build().create(CloudApi.class);
    }

    public static Gson createGson() {
        // With HTML escaping off, characters such as '=' or '<' in identifiers are written
        // literally instead of as unicode escapes. BeaconType fields go through ValueTypeAdapter.
        return new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(BeaconType.class, new ValueTypeAdapter())
                .create();
    }

    public static CloudClient getInstance() {

        // Both checks run on every call, even after the instance exists, so a missing context or
        // key fails here before any request is made.
        Preconditions.checkNotNull(SdkConfig.getApplicationContext(),
                "You need to initialize SDK first. EstimoteSDK.initialize(applicationContext, appId, appToken)");
        Preconditions.checkNotNull(SdkConfig.getGoogleApiKey(),
                "You need to initialize Google API Key first. EstimoteSDK.setGoogleApiKey(key)");

        // In this double-checked locking, the volatile field lets the outer check see only a fully
        // built instance, and the lock ensures the constructor runs once.
        if (instance == null) {
            synchronized (CloudClient.class) {
                if (instance == null) {
                    instance = new CloudClient(SdkConfig.getApplicationContext());
                }
            }
        }
        return instance;
    }


    public void queryEidBeacons(b_2 beacon, Callback<BeaconsResponse> responseCallback) {

        ObservationRequest observationRequest = new ObservationRequest();
        observationRequest.observations = new ArrayList<>();
        ObservationRequest.Observation observation = new ObservationRequest.Observation();
        observation.advertisedId = new AdvertisedIdentifier();
        // Each call sends exactly one observation, whose id is taken from beacon.d.a() as it is.
        observation.advertisedId.id = beacon.d.a();
        observation.advertisedId.type = BeaconType.EDDYSTONE_EID;
        observationRequest.observations.add(observation);

        // The wildcard is sent so that the lookup is not limited to a single attachment type.
        observationRequest.namespacedTypes = "*";

        // The key is read here at call time, not at construction, so a key changed after the
        // singleton exists is used by later queries.
        api.postEidQuery(observationRequest, SdkConfig.getGoogleApiKey(), responseCallback);
    }
}

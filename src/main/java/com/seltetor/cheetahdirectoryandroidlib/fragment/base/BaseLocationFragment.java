/*
 * Keeps a fused-location client and a high-accuracy location request for a fragment, and stores
 * each fix it receives in lastLocation for subclasses to read. onCreate builds the client and
 * request only when canUseLocation allows, then asks the settings API whether the device meets the
 * request. onStart connects and onStop disconnects. Once connected, onConnected seeds lastLocation
 * and requests updates through a WeakLocationListener built around this fragment. onPause removes
 * the updates, onResume restarts them while the client is connected, and onDestroy stops updates,
 * disconnects and drops the client.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.WeakLocationListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.lang.ref.WeakReference;

/**
 * A base Fragment that implements the LocationListeners and is designated to handle location updates.
 */
public abstract class BaseLocationFragment<T extends BaseParams> extends BaseCheetahFragmentCore<T> implements
        GoogleApiClient.ConnectionCallbacks, LocationListener
{
    /**
     * Built by createLocationRequest in onCreate, alongside the client. Updates are only requested
     * through that client, so the request is set whenever they run.
     */
    protected LocationRequest locationRequest;
    /**
     * Holds the last known location from onConnected, then each update from onLocationChanged. It
     * can be null, since getLastLocation returns null when no fix is known.
     */
    protected Location lastLocation;
    /**
     * True from a successful update request until stopLocationUpdates. onResume checks it so a
     * connected client is not asked for updates twice.
     */
    protected boolean locationUpdatesActive = false;

    private GoogleApiClient googleApiClient;
    /**
     * Weak, so this class does not itself keep the wrapper alive. A null referent means a new
     * wrapper must be built.
     */
    private WeakReference<WeakLocationListener> locationForwarder;

    /**
     * On Android M and above, location is usable only when isLocationNeeded is true and
     * fine-location permission is granted. Below M the runtime check is skipped and
     * isLocationNeeded alone decides. It reads getActivity(), so the fragment must be attached.
     */
    public boolean canUseLocation() {
        boolean result = isLocationNeeded();
        if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = getActivity();
            if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Asks for an update about every 5 seconds and accepts them as often as every 3 seconds,
     * preferring high accuracy. onCreate must call this before the settings check, which reads
     * locationRequest.
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @SuppressWarnings({"MissingPermission"})
    protected void startLocationUpdates() {
        try {
            // The fused API holds the wrapper, and this class keeps only a weak reference to it.
            // If the wrapper has been collected, a new one is created before updates are requested.
            if (locationForwarder == null || locationForwarder.get() == null) {
                locationForwarder = new WeakReference<WeakLocationListener>(new WeakLocationListener(this));
            }
            // Checked again because the new wrapper has no strong reference here and could already
            // be collected. In that case no request is made and the flag stays false.
            if (locationForwarder.get() != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationForwarder.get());
                locationUpdatesActive = true;
            }
        } catch (SecurityException e) {

        }
    }

    protected void stopLocationUpdates() {
        if (locationForwarder != null) {
            // Removal is sent only while the client is connected and the wrapper still exists. The
            // flag is cleared either way, so onResume will request updates again.
            if (locationUpdatesActive && googleApiClient != null && googleApiClient.isConnected() &&
                    locationForwarder.get() != null)
            {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationForwarder.get());
            }
            locationUpdatesActive = false;
        }
    }

    @SuppressWarnings({"MissingPermission"})
    @Override
    public void onConnected(Bundle connectionHint) {
        try {
            // Runs after the connect() call in onStart succeeds. The last known location seeds
            // lastLocation before the first update arrives, and it may be null.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            startLocationUpdates();
        } catch (SecurityException e) {

        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without permission or need, no client is built. Every later lifecycle step then finds
        // googleApiClient null, or no wrapper, and does nothing.
        if (canUseLocation()) {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(getActivity()).
                        addConnectionCallbacks(this).
                        addApi(LocationServices.API).
                        build();

                createLocationRequest();

                // The settings check is queued on the client before it connects, and its result
                // arrives once the client connects in onStart.
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final Status status = result.getStatus();
                        final FragmentActivity activity = getActivity();
                        // The fragment may be detached by the time the result arrives, which
                        // leaves no activity to show a dialog from.
                        if (activity == null || status == null) {
                            return;
                        }
                        result.getLocationSettingsStates();
                        // Only RESOLUTION_REQUIRED leads to a dialog and other outcomes are left
                        // alone. Updates are requested in onConnected whatever the outcome.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            // The outcome comes back to the activity under request code 112, and
                            // this class does not handle it.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(activity, 112);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            // The client no longer holds this fragment as a callback. The field is then nulled, so
            // onStart, onStop and onResume skip all client work.
            googleApiClient.unregisterConnectionCallbacks(this);
        }
        googleApiClient = null;
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop location updates, but don't disconnect the GoogleApiClient object.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts updates after onPause only when the client is connected. If it is not connected
        // yet, onConnected starts them instead.
        if (googleApiClient != null && googleApiClient.isConnected() && !locationUpdatesActive) {
            startLocationUpdates();
        }
    }

    /**
     * Pairs with the disconnect in onStop. Each successful connection calls onConnected, which
     * requests updates again.
     */
    @Override
    public void onStart() {
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Returning false from an override makes canUseLocation false, so onCreate builds no client.
     */
    public boolean isLocationNeeded() {
        return true;
    }
}

/*
 * Shows one check-in item on a Google map with a marker and a circle of the item's radius, and
 * checks the user in or out by launching a CheckUserInTask. bindCheckInItem fills the texts; only
 * when the item changes does it restart the beacon scan and draw the map area, and onMapReady
 * binds the current item again so an item that arrived before the map still gets drawn.
 * isWithinRange compares the last location with the radius, and onManualCodeSubmitted uses it to
 * refuse a check-in without a code when GPS is required. The MapView receives each fragment
 * lifecycle call in turn, and the last beacon and location are kept in CheckInMapState.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CheckUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class CheckInMapFragment extends CheckInMapBaseFragment<CheckInMapFragment.CheckInMapState> implements OnMapReadyCallback, View.OnClickListener  {

    /**
     * Created in onCreateView; the lifecycle methods forward to it only when it is not null.
     */
    private MapView mapView;
    /**
     * Stays null until onMapReady runs with fine-location permission, so the drawing code checks
     * it first.
     */
    private GoogleMap googleMap;



    /**
     * Stores the ids under "registrationId" and "applicationId" for the base class to read.
     */
    public static CheckInMapFragment newInstance(long appId,long registrationId) {

        Bundle arguments = new Bundle();
        arguments.putLong("registrationId", registrationId);
        arguments.putLong("applicationId", appId);


        CheckInMapFragment checkInMapFragment = new CheckInMapFragment();
        checkInMapFragment.setArguments(arguments);
        return checkInMapFragment;
    }


    @Override
    protected void activateController() {
        // Search starts disabled; opening and closing the panel turns it on and off.
        controller.setSearchEnabled(false);

    }



    @Override
    public void bindCheckInItem(CheckInItem checkInItem) {
        if (getActivity()==null)
            return;

        if (controller == null)
            return;

        // A null item only closes the progress indicator.
        if (checkInItem == null)
        {
            controller.dismissProgress();
            return;
        }


        // The name is refreshed on every call, even for an unchanged item.
        topText.setText(checkInItem.getName());
        // An equal item skips the rescan and redraw, so a repeated bind adds no extra marker or
        // circle.
        if (this.checkInItem ==null || !this.checkInItem.equals(checkInItem))
        {
            this.checkInItem = checkInItem;
            startBeaconScan();

            subText1.setText(getString(StringIds.checkin_opens_at,formatUtcDate(this.checkInItem.getCheck_in_time_utc())));
            subText2.setText(getString(StringIds.checkin_closes_at,formatUtcDate(this.checkInItem.getCheck_in_end_time_utc())));

            updateStatus();

            // mark the check-in area on the map
            if (googleMap != null) {

                // Both coordinates are needed; an item without them gets texts but no map area.
                if (checkInItem.getLongitude() !=null && this.checkInItem.getLatitude() !=null) {
                    LatLng coordinates = new LatLng(this.checkInItem.getLatitude(), this.checkInItem.getLongitude());

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(coordinates)      // Sets the center of the map to the check-in location
                            .zoom(16)                   // Sets the zoom
                            .build();                   // Creates a CameraPosition from the builder
                    googleMap.addMarker(new MarkerOptions().position(coordinates).title(this.checkInItem.getName()));
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    // The circle radius is in metres and uses the item's radius, the same value
                    // isWithinRange compares against.
                    googleMap.addCircle(new CircleOptions().center(coordinates).radius(this.checkInItem.getRadius())
                            .strokeWidth(3).strokeColor(Color.parseColor("#715EA9"))
                            .fillColor(Color.parseColor("#88BEB4CF"))
                    );
                }


            }
        }
        // Runs for every non-null item, changed or not.
        updateCheckInState(this.checkInItem);
    }


    @Override
    public void onManualCodeSubmitted(String manualCheckInCode) {

        if (checkInItem ==null)
            return;

        CheckInAction action =CheckInAction.fromCheckInItem(checkInItem);


        // Blocks only when there is no code, the item needs GPS, the location is out of range and
        // no beacon is known; with a code the task launches straight away.
        if (manualCheckInCode ==null && checkInItem.isGPSRequired(action, this.beacon !=null, noGpsFeatureEnabled) && !isWithinRange() && beacon ==null)
        {
            controller.openDialog(getString(StringIds.not_in_range_title),getString(StringIds.not_in_range_msg),getString(StringIds.dialog_get_ok_btn),null,null, CheckinDialogType.CHECKIN_INFO);
            return;
        }

        initDialog();

        // An item already checked in gets a check-out, otherwise a check-in; the location and
        // beacon may be null.
        controller.launchTask(new CheckUserInTask(getName(), checkInItem, lastLocation, beacon, manualCheckInCode, controller.getContactId2(),controller.getToken(), checkInItem.is_checked_in() ? CheckInAction.CheckOut : CheckInAction.CheckIn, checkInItem.getType(), null, getCheckInSource()));
    }


    @Override
    protected void showStatus(StatusColor color, String s) {

        // Reserves 50 dp at the bottom of the map before the status is shown.
        if (googleMap!=null)
            googleMap.setPadding(0,0,0, BitmapStorage.dpToPx(50));

        super.showStatus(color, s);





    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.CheckInMap;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false so key events are left to other handlers.
        return false;
    }

    @Override
    protected CheckInMapState createState() {
        return new CheckInMapState();
    }

    @Override
    protected void restoreFields(CheckInMapState data) {
        super.restoreFields(data);

        // Brings back the last beacon and location so range checks work without waiting for new
        // updates.
        this.beacon = data.beacon;
        this.lastLocation = data.location;


    }

    @Override
    protected CheckInMapState captureState() {
        CheckInMapState data = super.captureState();

        data.beacon = this.beacon;
        data.location = this.lastLocation;


        return data;
    }

    /**
     * With a radius of 100, a distance of 80 gives true and 120 gives false; a missing item,
     * location or coordinate gives false.
     */
    public boolean isWithinRange()
    {

        if (checkInItem ==null)
            return false;
        if (lastLocation == null)
            return false;
        if (checkInItem.getLatitude() ==null)
            return false;
        if (checkInItem.getLongitude() ==null)
            return false;

        float [] distance = new float [1] ;

        try
        {
            // distanceBetween writes the distance in metres into distance[0].
            Location.distanceBetween(checkInItem.getLatitude(), checkInItem.getLongitude(), lastLocation.getLatitude(), lastLocation.getLongitude(), distance);

            if (distance[0] <= checkInItem.getRadius())
                return true;
        }
        catch (Exception e)
        {
            // Any exception is reported and the method falls through to false.
            CrashReporter.recordCrashWithInfo(e, "Probably one coordinate is null");
        }

        return false;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Reads the nested bundle under the same key that onSaveInstanceState writes.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;

        mapView = view.findViewById(ViewIds.map);
        // The MapView must get onCreate before getMapAsync.
        mapView.onCreate(mapViewSavedInstanceState);

        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (mapView !=null)mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        updateStatus();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView !=null)mapView.onLowMemory();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without fine-location permission the map is left unused and googleMap stays null, which
        // also skips drawing.
        if (!AppUtils.checkActivityPermission(this.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION))
            return;

        this.googleMap = googleMap;
        googleMap.setMyLocationEnabled(true);

        UiSettings settings = googleMap.getUiSettings();
        settings.setZoomControlsEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setCompassEnabled(true);
        settings.setMyLocationButtonEnabled(true);
        settings.setAllGesturesEnabled(true);
        settings.setMapToolbarEnabled(true);


        updateStatus();

        // An item bound before the map was ready is bound again, so that its area is drawn.
        if (checkInItem != null) {
            // Clearing the field makes the equality check in bindCheckInItem see a change, so the
            // area is drawn on the now-ready map.
            CheckInItem boundItem = checkInItem;
            checkInItem = null;
            bindCheckInItem(boundItem);
        }


    }

    @Override
    public void onPanelClosed() {
        if (getActivity() == null) return;
        if (controller == null) return;
        controller.setSearchEnabled(false);


    }

    @Override
    public void onPanelOpened() {
        if (getActivity() == null) return;
        if (controller == null) return;
        controller.setSearchEnabled(true);


    }

    @Override
    public void onPause() {
        if (mapView !=null)mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView !=null)mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing nested bundle is reused; otherwise a new one is stored under the key before
        // the MapView fills it.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        if (mapView !=null)mapView.onSaveInstanceState(mapViewBundle);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mapView !=null)mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView !=null)mapView.onStop();
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_checkin_map;
    }



    /**
     * Beacon and location saved by captureState and read back by restoreFields.
     */
    public static class CheckInMapState extends BaseParams
    {
        public Beacon beacon;
        public Location location;
    }


}

/*
 * Runs a camera barcode screen for self check-in. The first barcode in each frame is accepted only
 * if it is all digits, and a new code starts a CheckUserInTask through the controller. The
 * check-in item comes from an activity-scoped CheckInMapViewModel keyed by the registration and
 * application IDs in the arguments. Its UTC open, close and check-out times decide whether the
 * button checks in or out and whether it is enabled. handleCheckInResult shows a green or red
 * frame or opens an account picker, and ScanResetRunnable clears a successful scan after five
 * seconds. Result state survives recreation through the instance-state bundle, and the scanned
 * code through SavedState.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.Menu2;
import com.seltetor.cheetahdirectoryandroidlib.Raw;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CheckUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInRequest;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactParser;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.BarcodeFrameProcessor;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.CameraSourcePreview;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.GraphicOverlay;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.ErrorCodeFormatter;
import com.seltetor.cheetahdirectoryandroidlib.vision.barcode.BarcodeProcessor;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CheckInMapViewModel;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SelfCheckinAdminScanFragment extends CheckInMapBaseFragment<SelfCheckinAdminScanFragment.SavedState> implements View.OnClickListener, BarcodeProcessor.ResultListener {
    /**
     * Adds the scanned code to the base parameters so that captureState and restoreFields can
     * carry it across recreation.
     */
    public static class SavedState extends BaseParams {
        public String scannedCode;
    }

    /**
     * The two IDs are read back by readArguments, which uses -1 for either key that is absent.
     */
    public static SelfCheckinAdminScanFragment newInstance(long registrationId, long applicationId, String title){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putLong("registrationId", registrationId);
        bundle.putLong("applicationId", applicationId);
        SelfCheckinAdminScanFragment fragment = new SelfCheckinAdminScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each run continues the chain only while the fragment is resumed, a scan timestamp exists,
     * the last result succeeded, its message is still set and a code is present. If any check
     * fails, the chain ends without reposting. Example: scanned at T and run at T+1000 gives t =
     * 1000, so it reposts for 4000 ms; the run at T+5000 gives t = 5000 and resets.
     */
    protected class ScanResetRunnable implements Runnable {
        @Override
        public void run() {
            // We only repeat this timer if we're still scanned
            if(getLifecycle().getCurrentState() != Lifecycle.State.RESUMED){
                return;
            }
            if(scannedTimestamp == null){
                return;
            }
            if(checkInSuccess == false){
                return;
            }
            if(checkInResultMessage == null){
                return;
            }
            if(TextUtils.isEmpty(scannedCode)){
                return;
            }
            // Calculate how long since we received the scanned code
            long t = System.currentTimeMillis();
            t = t - scannedTimestamp;
            // In case the device clock is weird to make sure we're in a positive number
            t = Math.max(0L,t);
            // If this happened long ago we reset the scanner
            if(t >= 5000L){
                // resetScan clears the code and the result message, so the next run of this
                // runnable returns early and the chain stops.
                resetScan();
            } else {
                // We wait 'less' time, but not forever. Most likely we'll hit the reset block above instead of repeating this
                handler.postDelayed(new ScanResetRunnable(), 5000L - t);
            }
        }
    }

    private static final String TAG = "SelfCheckinAdminScan";
    public static final DateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("MMM dd h:mm a", Locale.US);
    public static final DateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    static {
        // Set once at class load, so every use of this shared format reads and writes times as UTC
        // rather than in the device zone.
        UTC_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Filled from the arguments and used as the key for the view-model query in observeViewModel.
     */
    long registrationId2;
    long applicationId2;

    private int codePoint = 10004;
    private String codePointText = new String(Character.toChars(codePoint));

    private CameraSourcePreview cameraPreview;
    private GraphicOverlay graphicOverlay;

    private EditText scanResultField;
    private String scannedCode;

    private Button clearButton;
    private ImageView checkmarkView;
    private ProgressBar progressBar;

    private TextView successText;
    private TextView failureText;
    private View failureFrame;
    private View successFrame;

    /**
     * Provides the date format used to parse the item's check-in, check-in end and check-out
     * times.
     */
    public final CTU timeUtils2 = new CTU();

    /**
     * Ring buffer of the last three tap times on the scan field, with tapIndex pointing at the
     * newest slot. Zeros mean no tap, so fewer than three recent taps give a large spread and show
     * no toast.
     */
    private long[] tapTimestamps = new long[]{ 0L, 0L, 0L };
    private int tapIndex = 0;

    /**
     * The last task result; ScanResetRunnable reads these, and they are saved to and replayed from
     * the instance-state bundle.
     */
    private String checkInResultMessage = null;
    private int checkInErrorCode = 0;
    private boolean checkInSuccess = false;

    /**
     * Mirrors the progress bar's visibility so onViewStateRestored can show it again.
     */
    private boolean progressShowing = false;

    /**
     * Time the current code was first seen, or null; a null value stops ScanResetRunnable.
     */
    private Long scannedTimestamp = null;

    /**
     * Created lazily by startBarcodeProcessor, and released and set to null when the camera fails
     * to start.
     */
    private BarcodeFrameProcessor barcodeProcessor = null;

    /**
     * Chosen by setCheckInMode; picks the confirmation dialog texts and is passed on to the
     * account picker.
     */
    private CheckInAction checkInType = CheckInAction.CheckIn;

    /**
     * Created in onResume and released in onPause.
     */
    private MediaPlayer beepPlayer;

    @Override
    public String getCheckInSource(){
        return scannedCode;
    }

    /**
     * The code is cleared before the view check, so a reset before the views exist still forgets
     * the code. setScanResult(null) then blanks the field, hides the checkmark and disables the
     * button.
     */
    private void resetScan(){
        scannedCode = null;
        if(scanResultField == null){
            return;
        }
        successFrame.setVisibility(View.GONE);
        failureFrame.setVisibility(View.GONE);
        checkInResultMessage = null;
        setScanResult(null);
    }

    /**
     * Does nothing before onResume has created the player, or if MediaPlayer.create returned null.
     */
    private void playBeep(){
        if(beepPlayer == null){
            return;
        }
        beepPlayer.start();
    }

    /**
     * Runs from onPause; the next onResume creates a new player.
     */
    private void releaseBeep() {
        if(beepPlayer == null){
            return;
        }
        beepPlayer.release();
    }

    /**
     * Sets the action and relabels both the normal and the gray button to match it.
     */
    private void setCheckInMode(boolean checkIn){
        if(checkIn)
        {
            checkInType = CheckInAction.CheckIn;
        }
        else
        {
            checkInType = CheckInAction.CheckOut;
        }
        checkInButton.setText(checkIn ? StringIds.check_in_button : StringIds.check_out_button);
        checkInButtonGray.setText(checkIn ? StringIds.check_in_button : StringIds.check_out_button);
    }

    private void initBeep(){
        beepPlayer = MediaPlayer.create(getActivity(), Raw.beep_short);
    }


    /**
     * When permission is already held, this only builds the processor, and onResume's following
     * startCameraSource call starts the camera. Otherwise Dexter asks for the permission. A grant
     * builds the processor and starts the camera only if still resumed, because onResume's own
     * start attempt ran while the processor was still null. A denial shows a toast and opens the
     * app's system settings page with request code 3.
     */
    private void requestCameraPermission() {
        if (hasCameraPermissions()) {
            startBarcodeProcessor();
        } else {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            Toast.makeText(getActivity(), StringIds.perm_settings_camera, Toast.LENGTH_LONG).show();
                            startActivityForResult(i, 3);
                        }

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            startBarcodeProcessor();
                            if(getLifecycle().getCurrentState() == Lifecycle.State.RESUMED){
                                startCameraSource();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Hands the rationale callback to a Dexter dialog listener built on
                            // the spot with the camera title, message and an OK button.
                            DialogOnDeniedPermissionListener.Builder
                                    .withContext(getActivity())
                                    .withTitle(getString(StringIds.perm_dialog_title_camera_permission))
                                    .withMessage(getString(StringIds.perm_dialog_message_camera_permission))
                                    .withButtonText(android.R.string.ok)
                                    .build()
                                    .onPermissionRationaleShouldBeShown(permission, token);
                        }
                }).check();
        }
    }

    /**
     * Needs all three views to be bound. It marks the result as failed, which also ends the
     * ScanResetRunnable chain, and shows the label followed by the error code formatted by
     * ErrorCodeFormatter.
     */
    private void showFailure(String label, int priority) {
        if (successFrame == null) {
            return;
        }
        if (failureFrame == null) {
            return;
        }
        if (failureText == null) {
            return;
        }
        checkInSuccess = false;
        successFrame.setVisibility(View.GONE);
        failureFrame.setVisibility(View.VISIBLE);
        failureText.setText(label +ErrorCodeFormatter.formatErrorCodeWithSpaces(priority));
    }

    private void showProgressBar(){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
            progressShowing = true;
        }
    }

    /**
     * Marks the result as successful, which keeps ScanResetRunnable able to clear the scan later.
     */
    private void showSuccess(String label) {
        if (failureFrame == null) {
            return;
        }
        if (successFrame == null) {
            return;
        }
        if (successText == null) {
            return;
        }
        checkInSuccess = true;
        failureFrame.setVisibility(View.GONE);
        successFrame.setVisibility(View.VISIBLE);
        successText.setText(label);
    }

    /**
     * Example: taps at 1000, 1200 and 1400 ms give a spread of 0.4 s, which is under 0.5 s, so the
     * raw code is toasted. Clearing the buffer means the next toast needs three new taps.
     */
    private void handleDoubleTap(){
        // Three taps within half a second show the scanned code
        long min = (Math.min(Math.min(tapTimestamps[0], tapTimestamps[1]), tapTimestamps[2]));
        long max = (Math.max(Math.max(tapTimestamps[0], tapTimestamps[1]), tapTimestamps[2]));
        double diff = Math.abs( max - min ) / 1000.0;
        if(diff < 0.5){
            clearTapTimestamps();
            Toast.makeText(getActivity(), "" + scannedCode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing until a processor exists. If the camera fails to open, the processor is
     * released and dropped, so later calls skip until startBarcodeProcessor builds a new one.
     */
    private void startCameraSource(){
        if (barcodeProcessor != null) {
            try {
                if(cameraPreview == null){
                    Log.d(TAG, "resume: Preview is null");
                }
                if(graphicOverlay == null){
                    Log.d(TAG, "resume: graphOverlay is null");
                }
                cameraPreview.start(barcodeProcessor, graphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                barcodeProcessor.release();
                barcodeProcessor = null;
            }
        }
    }

    /**
     * The field shows the localized success word, not the code; the code itself is shown only by
     * the triple tap. The code is stored first because both button setters below stay disabled
     * when it is empty.
     */
    private void setScanResult(String result){
        scannedCode = result;
        String success = getString(StringIds.success);
        if(TextUtils.isEmpty(result)){
            scanResultField.setText(null);
            checkmarkView.setVisibility(View.INVISIBLE);
            setCheckOutButtonEnabled(false);
            return;
        }
        scanResultField.setText(success);
        checkmarkView.setVisibility(View.VISIBLE);
        // If the check-in window is open, the check-in path is taken; otherwise the check-out path
        // is taken. isCheckInOpen can also switch the mode to check-out as it decides.
        if(isCheckInOpen(checkInItem)) {
            setCheckInButtonEnabled(true);
        }
        else {
            setCheckOutButtonEnabled(true);
        }
    }

    private void hideProgressBar(){
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
            progressShowing = false;
        }
    }

    /**
     * FOREGROUND_SERVICE is always reported as granted. Every other permission is checked against
     * the context with ContextCompat.
     */
    private static boolean isPermissionGranted(Context context, String permission) {
        if(permission.equals(Manifest.permission.FOREGROUND_SERVICE)){
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission granted: " + permission);
            return true;
        }
        Log.i(TAG, "Permission NOT granted: " + permission);
        return false;
    }

    /**
     * True only when every entry from getRequiredPermissions is granted, which here is the camera
     * alone.
     */
    private boolean hasCameraPermissions(){
        for (String permission : getRequiredPermissions()) {
            if (!isPermissionGranted(getActivity(), permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Blinks the field with an alpha fade from 0 to 1. With five reversed repeats it makes six 100
     * ms passes, roughly 600 ms after a 20 ms start offset.
     */
    private void flashScanField() {
        if(scanResultField != null){
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(100); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(5);
            scanResultField.startAnimation(anim);
        }
    }

    private void clearTapTimestamps(){
        tapTimestamps[0] = 0L;
        tapTimestamps[1] = 0L;
        tapTimestamps[2] = 0L;
    }

    /**
     * Reuses an existing processor. Each call installs a new BarcodeProcessor with this fragment
     * as listener, so detected barcodes arrive in onBarcodesDetected.
     */
    private void startBarcodeProcessor(){
        if (barcodeProcessor == null) {
            barcodeProcessor = new BarcodeFrameProcessor(getActivity(), graphicOverlay);
        }
        Log.i(TAG, "Using Barcode Detector Processor");
        barcodeProcessor.setProcessor(new BarcodeProcessor(this, false));
    }

    private String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Accepts only non-empty strings of digits. For example, "12345" passes, while "12a45" and
     * "-12" fail.
     */
    private boolean isValidCode(String result){
        if(TextUtils.isEmpty(result)){
            return false;
        }
        if(org.apache.commons.lang3.StringUtils.isNumeric(result)){
            return true;
        }
        return false;
    }

    @Override
    protected SavedState createState() {
        return new SavedState();
    }

    @Override
    protected SavedState captureState() {
        // Adds the scanned code to the state captured by the base class.
        SavedState state = super.captureState();
        state.scannedCode = scannedCode;
        return state;
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        if (args != null) {
            registrationId2 = args.getLong("registrationId", -1L);
            applicationId2 = args.getLong("applicationId", -1L);

        }
    }

    @Override
    protected void restoreFields(SavedState state) {
        super.restoreFields(state);
        scannedCode =  state.scannedCode;
    }

    /**
     * Returns true between check-in open and close. After close, it returns false unless a
     * check-out time exists and has arrived; in that case it switches to check-out mode and
     * returns true unless the item is IN_ONLY. Example with open 9:00, close 10:00 and check-out
     * 17:00: 9:30 gives true, 12:00 gives false, and 18:00 gives check-out mode.
     */
    protected boolean isCheckInOpen(CheckInItem c) {
        if(c == null){
            return false;
        }
        Date now = new Date();
        Date checkInOpen = c.getCheckInTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);
        Date checkInClosed = c.getCheckInEndTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);
        Date checkOutOpen = c.getCheckOutTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);
        if(now.before(checkInOpen)){
            return false;
        }
        if(now.before(checkInClosed)){
            return true;
        }
        if(     checkOutOpen == null
                ||
                now.before(checkOutOpen)
        ){
            return false;
        }
        setCheckInMode(false);
        return c.getType() != CheckInItem.ServerCheckInType.IN_ONLY;
    }

    @Override
    protected void confirmCheckInOrOut() {
        if(controller == null){
            return;
        }
        if(!controller.isActive()){
            return;
        }
        if(TextUtils.isEmpty(scannedCode)){
            controller.showInfoDialog(getString(StringIds.self_checkin_scan_info));
            return;
        }
        controller.openDialog(checkInType == CheckInAction.CheckIn ?
                        getString(StringIds.checkin_title) : getString(StringIds.checkout_title),
                checkInType == CheckInAction.CheckIn ?
                        getString(StringIds.checkin_are_you_sure) : getString(StringIds.checkout_are_you_sure),
                getString(StringIds.dialog_get_ok_btn), null,
                getString(StringIds.dialog_get_cancel_btn),
                CheckinDialogType.CHECKIN_SURE);
    }


    @Override
    public void bindCheckInItem(CheckInItem checkInItem) {
        if(getActivity() == null){
            return;
        }
        if(controller == null){
            return;
        }
        if(checkInItem == null){
            controller.dismissProgress();
            return;
        }
        topText.setText(checkInItem.getName());

        // Skip updating the subtext if we're still on the same checkin item
        if(this.checkInItem == null || this.checkInItem.equals(checkInItem) == false ){
            this.checkInItem = checkInItem;
            startBeaconScan();
            subText1.setText(getString(StringIds.checkin_opens_at, formatUtcDate(checkInItem.getCheck_in_time_utc())));
            subText2.setText(getString(StringIds.checkin_closes_at, formatUtcDate(checkInItem.getCheck_in_end_time_utc())));
        }

        updateCheckInState(checkInItem);
    }

    @Override
    public void handleCheckInResult(CheckInRequest result) {
        hideProgressBar();
        checkInResultMessage = result.getLabel();
        checkInErrorCode = result.getPriority();
        if(result.isSuccess()){
            updateCheckInState(checkInItem);
            showSuccess(result.getLabel());
            handler.postDelayed(new ScanResetRunnable(), 5000L); // Check in 5 seconds whether we should reset
            return;
        }
        if(result.getItems() == null){
            showFailure(result.getLabel(), result.getPriority());
            return;
        }
        CheckInItem checkInItem = this.checkInItem;
        if(checkInItem == null){
            return;
        }
        if(controller.isActive() == false){
         return;
        }

        // The parser's checked-in and checked-out flags go to the picker along with the item
        // array, source, IDs, beacon, location and current action.
        ContactParser parser = result.getFilter();
        controller.showFragment(SelectCheckInAccountsFragment.newInstance(
                result.getItemArray(),
                result.getSource(),
                checkInItem.getApplicationId(),
                checkInItem.getRegistrationId(),
                result.getBeacon(),
                result.getLocation(),
                checkInType, parser.isCheckedIn(),  parser.isCheckedOut(),true),"");
    }

    @Override
    public void onManualCodeSubmitted(String code) {
        CheckInItem checkInItem = this.checkInItem;
        if(checkInItem == null){
            return;
        }
        showProgressBar();
        controller.launchTask(new CheckUserInTask(getName(), checkInItem, null, null, code,
                controller.getContactId2(), controller.getToken(), CheckInAction.Auto,
                checkInItem.getType(), null, getCheckInSource()));
    }

    @Override
    protected void updateCheckInState(CheckInItem checkInItem){
        if(checkInItem == null){
            return;
        }
        Date now = new Date();

        Date checkInOpen = checkInItem.getCheckInTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);
        Date checkInClosed = checkInItem.getCheckInEndTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);
        Date checkOutOpen = checkInItem.getCheckOutTimeUTC(timeUtils2.yyyy_MM_dd__HHmmss__UTC);

        // Check-in has not opened yet
        if(now.before(checkInOpen)){
            setCheckInMode(true);
            // Allow check out
            setCheckOutButtonEnabled(true);
            return;
        }

        // Check in/Check out
        if(now.before(checkInClosed)){
            setCheckInMode(true);
            setCheckInButtonEnabled(true);
            return;
        }
        // Show check out
        if(checkOutOpen != null && !now.before(checkOutOpen)){
            if(checkOutOpen.before(now)) {
                setCheckInMode(false);
                if(checkInItem.getType() == CheckInItem.ServerCheckInType.IN_ONLY){
                    subText1.setText(getString(StringIds.checkin_closed_at, formatUtcDate(checkInItem.getCheck_in_end_time_utc())));
                    setCheckOutButtonEnabled(false);
                } else {
                    subText1.setText(getString(StringIds.checkin_checkout_now));
                    setCheckInButtonEnabled(true);
                }
                subText2.setText(null);

            }
            return;
        }
        // Reached after check-in closes when no check-out time exists or it has not arrived yet.
        setCheckInMode(false);
        setCheckOutButtonEnabled(true);
        subText1.setText(getString(StringIds.checkin_closed_at, formatUtcDate(checkInItem.getCheck_in_end_time_utc())));
        subText2.setText(null);
    }


    @Override
    protected void observeViewModel() {
        // Scoped to the activity, so other fragments of the same activity share this view model.
        // Observation follows the view lifecycle, so emissions stop when the view is destroyed.
        CheckInMapViewModel viewModel = new ViewModelProvider(getActivity()).get(CheckInMapViewModel.class);
        viewModel.getCheckInAdminItem(registrationId2, applicationId2).observe(getViewLifecycleOwner(), this::bindCheckInItem);

    }

    @Override
    protected void findViews() {
        super.findViews();

        // The clear button and the scan field both route to onClick.
        clearButton = getView().findViewById(ViewIds.clear);
        clearButton.setOnClickListener(this);

        successFrame = getView().findViewById(ViewIds.green_frame);
        successText = getView().findViewById(ViewIds.green_text);

        failureFrame = getView().findViewById(ViewIds.red_frame);
        failureText = getView().findViewById(ViewIds.red_text);

        progressBar = getView().findViewById(ViewIds.progress_bar);

        checkmarkView = getView().findViewById(ViewIds.checkmark);

        scanResultField = getView().findViewById(ViewIds.scan_result);
        scanResultField.setOnClickListener(this);

        cameraPreview = getView().findViewById(ViewIds.firePreview);
        if (cameraPreview == null) {
            Log.d(TAG, "Preview is null");
        }
        graphicOverlay = getView().findViewById(ViewIds.fireFaceOverlay);
        if (graphicOverlay == null) {
            Log.d(TAG, "graphicOverlay is null");
        }
        // Redraws the field for a code brought back by restoreFields.
        setScanResult(scannedCode);
    }


    @Override
    protected void setCheckInButtonEnabled(boolean enabled) {
        boolean show = !TextUtils.isEmpty(scannedCode) && enabled;
        if(!show){
            setCheckOutButtonEnabled(false);
            return;
        }
        super.setCheckInButtonEnabled(true);
    }

    @Override
    protected void setCheckOutButtonEnabled(boolean enabled) {
        enabled = !TextUtils.isEmpty(scannedCode) && enabled;
        super.setCheckOutButtonEnabled(enabled);
    }

    @Override
    protected void startPeriodicTasks(){
        super.startPeriodicTasks();
        handler.postDelayed(new ScanResetRunnable(), 1000L); // A periodic task to auto reset the scanner field 1 seconds in the future
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.SelfAdminScan;
    }

    @Override
    public void onBarcodesDetected(List<FirebaseVisionBarcode> barcodes) {
        if(barcodes == null){
            return;
        }
        if(barcodes.size() == 0){
            return;
        }

        String scannedCode = barcodes.get(0).getRawValue();

        boolean valid = isValidCode(scannedCode);

        if(scannedCode != null && valid && !scannedCode.equals(this.scannedCode)){
            // We know the code is valid, but we should clear any old data in the scan window
            resetScan();
            this.scannedCode = scannedCode;
            playBeep();
            flashScanField();
            scannedTimestamp = System.currentTimeMillis();
            // Passes null because the code travels through getCheckInSource.
            onManualCodeSubmitted(null);
        }
        // Invalid codes leave the field unchanged, so a stray non-numeric barcode does not wipe a
        // good scan.
        if(valid) {
            setScanResult(scannedCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        if (id == ViewIds.clear) {
            resetScan();
            return;
        }

        // We only care about repeated clicks on the text field
        if(id != ViewIds.scan_result){
            return;
        }

        // Advances around the three slots and overwrites the oldest; for example, index 2 wraps to
        // 0.
        tapIndex = ((tapIndex + 1) % 3);
        tapTimestamps[tapIndex] = System.currentTimeMillis();
        handleDoubleTap();
    }

    @Override
    public boolean isLocationNeeded() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menu2.withoutsearch, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (barcodeProcessor != null) {
            barcodeProcessor.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        cameraPreview.stop();
        releaseBeep();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");
        requestCameraPermission();
        startCameraSource();
        initBeep();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("check_in_task_result_str", checkInResultMessage);
        bundle.putInt("check_in_task_result_error_code", checkInErrorCode);
        bundle.putBoolean("check_in_task_success", checkInSuccess);
        bundle.putBoolean("pbar_showing", progressShowing);
        if(scannedTimestamp != null){
            bundle.putLong("scanned_timestamp", scannedTimestamp);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if(bundle == null){
            return;
        }
        checkInResultMessage = bundle.getString("check_in_task_result_str");
        checkInErrorCode = bundle.getInt("check_in_task_result_error_code", 0);
        checkInSuccess = bundle.getBoolean("check_in_task_success");
        progressShowing = bundle.getBoolean("pbar_showing");
        scannedTimestamp = bundle.getLong("scanned_timestamp", -1L);
        if(scannedTimestamp < 0L){
            scannedTimestamp = null;
        }
        if(progressShowing){
            showProgressBar();
        } else {
            hideProgressBar();
        }
        if(checkInResultMessage != null){
            if(checkInSuccess){
                showSuccess(checkInResultMessage);
            } else {
                showFailure(checkInResultMessage, checkInErrorCode);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_checkin_scan;
    }

    @Override
    public String getName() {
        return "SelfCheckinAdminScanFragment";
    }
}

/*
 * Drives a check-in screen that shows an attendance window, lets the user check in or out, and
 * reports whether a beacon or GPS fix is good enough. The view model feeds item updates into
 * bindCheckInItem and feature maps into onFeaturesLoaded. These set the scan region, start beacon
 * scanning and refresh the status strip and buttons. Beacon callbacks, Bluetooth state changes and
 * a repeating handler task all end in updateStatus and updateCheckInState. Button taps and dialog
 * confirmations end in the abstract onManualCodeSubmitted, and the task result returns through
 * onTaskCompleted to handleCheckInResult.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactParser;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.BluetoothManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInDialogs;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CheckInMapViewModel;
import com.estimote.coresdk.common.requirements.SystemRequirementsChecker;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Subclasses supply the params type T and decide what a submitted code does, while this base keeps
 * the shared check-in state and the view wiring.
 */
public abstract class CheckInMapBaseFragment<T extends BaseParams> extends BeaconScanFragment<T>
        implements View.OnClickListener {
    /**
     * Both formatters are static, so every fragment instance shares them; SimpleDateFormat is not
     * synchronized.
     */
    public static final DateFormat displayDateFormat = new SimpleDateFormat("MMM dd h:mm a", Locale.US);
    public static final DateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    static {
        // Server times are parsed as UTC, while the display format keeps the default zone, so
        // formatUtcDate shifts each time to local time.
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Supplies the format passed to the CheckInItem getters that turn its UTC strings into Date
     * objects.
     */
    public final CTU timeUtils = new CTU();
    /**
     * Static, so periodic tasks from every instance post to the same Handler; each task checks its
     * own fragment's lifecycle before acting.
     */
    protected static final Handler handler = new Handler();
    protected long applicationId;
    protected long registrationId;
    protected CheckInItem checkInItem;
    /**
     * Pairs each requestBluetooth(true) in startBeaconScan with a single requestBluetooth(false)
     * in stopBeaconScan.
     */
    private boolean beaconScanRequested = false;
    protected TextView topText;
    protected TextView subText1, subText2;
    protected ViewFlipper snackbarSwitcher;
    protected TextView greenText, yellowText, redText;
    protected Button checkInButton;
    protected Button checkInButtonGray;
    protected ViewSwitcher checkButtonFrame;
    /**
     * First beacon from the last scan callback, or null when none was seen; updateStatus treats
     * any non-null value as connected.
     */
    protected Beacon beacon;
    /**
     * Set by loadNoGpsFeature during applyState and passed to isGPSRequired.
     */
    protected boolean noGpsFeatureEnabled;
    /**
     * Cleared in onReplace so Bluetooth broadcasts that arrive after the fragment is replaced are
     * ignored.
     */
    protected boolean bluetoothListening = true;
    /**
     * Reached from the code menu item. A checked-out item gets an info dialog. While the window is
     * still open, the title and message go to controller.saveValue. After the end time, a
     * closed-at dialog shows the end time in local form.
     */
    private void showCheckInDialog() {
        CheckInItem checkinItem = checkInItem;
        if (checkinItem == null) return;
        if (checkinItem.is_checked_out()) {
            controller.openDialog(
                    getString(R.string.checkin_manual_title),
                    getString(R.string.checkin_you_already_checked_out),
                    null,
                    null,
                    getString(R.string.dialog_get_ok_btn),
                    CheckinDialogType.CHECKIN_ALREADY_CHECKED_OUT);
            return;
        }
        final boolean beforeCheckInEnd = (new Date())
                .before(checkinItem.getCheckInEndTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC));
        if (beforeCheckInEnd) controller.saveValue(getString(R.string.checkin_manual_title),
                getString(R.string.checkin_msg));
        else controller.openDialog(
                    getString(R.string.checkin_manual_title),
                    getString(
                            R.string.checkin_has_closed_at,
                            formatUtcDate(checkinItem.getCheck_in_end_time_utc())),
                    null,
                    null,
                    getString(R.string.dialog_get_ok_btn),
                    CheckinDialogType.CHECKIN_SURE);
    }
    /**
     * Both ids come from the argument bundle; a missing key yields 0, which then flows into the
     * view model queries and the feature lookup.
     */
    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        registrationId = args.getLong("registrationId");
        applicationId = args.getLong("applicationId");
    }

    @Override
    public void onBeaconsUpdated(List<Beacon> beacons) {
        // Only the first beacon in the list is kept; a null or empty list clears it, so the status
        // falls back to the requirement checks.
        if (beacons == null || beacons.size() == 0) this.beacon = null;
        else this.beacon = beacons.get(0);
        // The UI refresh is skipped before the fragment is created or after it is destroyed, but
        // the beacon field is still updated for the next refresh.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) return;
        updateStatus();
    }
    /**
     * Null stays null and an unparseable string is returned unchanged. A valid UTC timestamp is
     * reformatted in the default zone, so the text views always receive something printable.
     */
    protected String formatUtcDate(String utcDate) {
        if (utcDate == null) return null;
        final Date date;
        try {
            date = utcDateFormat.parse(utcDate);
        } catch (ParseException e) {
            return utcDate;
        }
        return displayDateFormat.format(date);
    }
    /**
     * The wording depends on whether the item is already checked in, but both dialogs use
     * CHECKIN_SURE, so a positive click reaches onManualCodeSubmitted(null) either way.
     */
    protected void confirmCheckInOrOut() {
        // Does nothing without a controller, when the controller is inactive, or before the first
        // item has been bound.
        if (controller == null) return;
        if (!controller.isActive()) return;
        if (checkInItem == null) return;

        if (checkInItem.is_checked_in()) {
            controller.openDialog(getString(R.string.checkout_title),
                    getString(R.string.checkout_are_you_sure),
                    getString(R.string.dialog_get_ok_btn),
                    null,
                    getString(R.string.dialog_get_cancel_btn),
                    CheckinDialogType.CHECKIN_SURE
                    );
        } else {
            controller.openDialog(getString(R.string.checkin_title),
                    getString(R.string.checkin_are_you_sure),
                    getString(R.string.dialog_get_ok_btn),
                    null,
                    getString(R.string.dialog_get_cancel_btn),
                    CheckinDialogType.CHECKIN_SURE
            );
        }
    }

    /**
     * Observer for the view model's item LiveData. A null item only dismisses progress. For any
     * other item the header name is refreshed on every call. The schedule texts, beacon scan and
     * status strip are redone only when the item differs, by equals, from the one held.
     */
    public void bindCheckInItem(CheckInItem item) {
        if (getActivity() == null) return;
        if (controller == null) return;

        if (item == null) {
            controller.dismissProgress();
            return;
        }

        topText.setText(item.getName());
        if (checkInItem == null || !checkInItem.equals(item)) {
            checkInItem = item;
            // startBeaconScan ignores this call if a scan is already requested from an earlier
            // item.
            startBeaconScan();

            subText1.setText(getString(R.string.checkin_opens_at,
                    formatUtcDate(item.getCheck_in_time_utc())));
            subText2.setText(getString(R.string.checkin_closes_at,
                    formatUtcDate(item.getCheck_in_end_time_utc())));

            // Runs after checkInItem is assigned because updateStatus reads the field rather than
            // the parameter.
            updateStatus();
        }

        // Runs even for an equal item, because the button state depends on the current time as
        // well as the item.
        updateCheckInState(item);
    }
    /**
     * On success it refreshes the buttons, requests a sync after a check-out and shows the result
     * dialog. A failure that carries items opens account selection for the opposite of the current
     * state. Any other failure shows an error dialog.
     */
    public void handleCheckInResult(CheckInRequest result ) {
        if (result.isSuccess()) {
            updateCheckInState(checkInItem);
            // Only a check-out requests a sync, using the controller's contact id and token; a
            // check-in skips it.
            if (result.getSettings() == CheckInAction.CheckOut) {
                Bundle bundle1 = new Bundle();
                bundle1.putLong("myContactId", controller.getContactId2());
                bundle1.putString("token", controller.getToken());
                SyncHelper.requestCheckInSync(getActivity(), bundle1);
            }
            CheckInDialogs.showCheckInResult(controller, result.getSettings(), result.getCheckInType());
        } else {
            if (result.getItems() != null) {
                if (checkInItem == null) return;
                if (controller.isActive()) {
                    // customParser is dereferenced below for the checked-in and checked-out flags,
                    // so a failure with items must also carry a filter.
                    final ContactParser customParser = result.getFilter();
                    // The action passed on is CheckOut when the held item is already checked in
                    // and CheckIn otherwise; the final flag is always false from this call.
                    controller.showFragment(SelectCheckInAccountsFragment.newInstance(
                            result.getItemArray(),
                            result.getSource(),
                            checkInItem.getApplicationId(),
                            checkInItem.getRegistrationId(),
                            result.getBeacon(),
                            getCheckInSource(),
                            checkInItem.is_checked_in() ? CheckInAction.CheckOut : CheckInAction.CheckIn,
                            customParser.isCheckedIn(),
                            customParser.isCheckedOut(),
                            false
                        ), "");
                }
            } else {
                CheckInDialogs.showCheckInError(
                        controller,
                        result.getSettings(),
                        result.getLabel(),
                        result.getPriority()
                    );
            }
        }
    }

    /**
     * Hook passed to SelectCheckInAccountsFragment; the base returns null and subclasses may
     * override it.
     */
    protected String getCheckInSource() {
        return null;
    }

    /**
     * Needs all three self check-in features to build a specific region. If the map is null or any
     * of them is missing, the default region is used instead. addListeners runs on both paths,
     * after a region exists.
     */
    public void onFeaturesLoaded(Map<String, Feature> features) {
        if (features == null || features.get("selfCheckInUUID") == null
                || features.get("selfCheckInMajor") == null
                || features.get("selfCheckInMinor") == null) {
            createDefaultRegion();
            addListeners();
            return;
        }
        final Feature uuidFeature = features.get("selfCheckInUUID");
        final Feature majorFeature = features.get("selfCheckInMajor");
        final Feature minorFeature = features.get("selfCheckInMinor");
        createRegion(uuidFeature.getValue(),
                majorFeature.getIntegerValue(), minorFeature.getIntegerValue());
        addListeners();
    }
    /**
     * Makes the strip visible and flips to the child for the color: index 0 red, 1 yellow, 2
     * green. The flipper's children must follow that order, and only the matching text view is
     * updated.
     */
    protected void showStatus(StatusColor color, String message) {
        if (snackbarSwitcher == null) return;
        snackbarSwitcher.setVisibility(View.VISIBLE);
        switch (color) {
            case Green:
                snackbarSwitcher.setDisplayedChild(2);
                greenText.setText(message);
                break;
            case Yellow:
                snackbarSwitcher.setDisplayedChild(1);
                yellowText.setText(message);
                break;
            case Red:
                snackbarSwitcher.setDisplayedChild(0);
                redText.setText(message);
                break;
        }
    }
    /**
     * The query runs on the calling thread, with applicationId turned into its decimal string; a
     * missing feature counts as disabled.
     */
    protected void loadNoGpsFeature() {
        final Feature f = AppDatabase.shared().featureModel().getNoGPSFeatureByApplicationId(applicationId + "");
        noGpsFeatureEnabled = f != null && f.isEnabled();
    }
    /**
     * Compares the current time with the item's start, end and check-out times to choose the
     * button and message. Before start, the gray button (frame child 1) is shown enabled. Inside
     * the window, the main button is enabled. After the end, the main button is enabled only for a
     * checked-in item. The labels are set last, and a checked-in IN_ONLY item hides both buttons.
     */
    protected void updateCheckInState(CheckInItem item) {
        if (item == null) return;
        final Date now = new Date();
        final Date startInTime = item.getCheckInTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        final Date endInTime = item.getCheckInEndTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        final Date checkOutTime = item.getCheckOutTimeUTC(timeUtils.yyyy_MM_dd__HHmmss__UTC);
        if (!item.is_checked_out()) {
            // setCheckOutButtonEnabled switches the frame to the gray button; its label is set
            // below along with the main one.
            if (now.before(startInTime)) {//before checkIn time
                setCheckOutButtonEnabled(true);
            } else if (now.before(endInTime)) {//after start-in and before checkIn end time
                setCheckInButtonEnabled(true);
                if (item.is_checked_in()) {
                    if (item.getType() == CheckInItem.ServerCheckInType.IN_ONLY) {
                        subText1.setText(getString(
                                R.string.checkin_attendance_recorded
                        ));
                    } else {
                        subText1.setText(getString(
                                R.string.checkin_checkout_at_the_end
                        ));
                    }
                    subText2.setText(null);
                }
            } else if (checkOutTime == null || now.before(checkOutTime)) {
                if (item.is_checked_in()) {
                    setCheckInButtonEnabled(true);
                    if (item.getType() == CheckInItem.ServerCheckInType.IN_ONLY) {
                        subText1.setText(getString(
                                R.string.checkin_attendance_recorded
                        ));
                    } else {
                        subText1.setText(getString(
                                R.string.checkin_checkout_at_the_end
                        ));
                    }
                } else {
                    setCheckInButtonEnabled(false);
                    subText1.setText(getString(
                            R.string.checkin_closed_at,
                            formatUtcDate(item.getCheck_in_end_time_utc())
                    ));
                }
                subText2.setText(null);
            } else if (checkOutTime.before(now)) {
                if (item.is_checked_in()) {
                    setCheckInButtonEnabled(true);
                    if (item.getType() == CheckInItem.ServerCheckInType.IN_ONLY) {
                        subText1.setText(getString(
                                R.string.checkin_attendance_recorded
                        ));
                    } else {
                        subText1.setText(getString(
                                R.string.checkin_checkout_at_the_end
                        ));
                    }
                } else {
                    setCheckInButtonEnabled(false);
                    subText1.setText(getString(
                            R.string.checkin_closed_at,
                            formatUtcDate(item.getCheck_in_end_time_utc())
                    ));
                }
                subText2.setText(null);
            }

            // For items that allow both actions, both buttons are labelled by the checked-in flag
            // so either one can be on screen.
            if (item.getType() != CheckInItem.ServerCheckInType.IN_ONLY) {
                checkInButton.setText(item.is_checked_in() ? R.string.check_out_button : R.string.check_in_button);
                checkInButtonGray.setText(item.is_checked_in() ? R.string.check_out_button : R.string.check_in_button);
            } else {
                // A checked-in IN_ONLY item replaces any text set above and hides both buttons.
                if (item.is_checked_in()) {
                    subText1.setText(getString(R.string.checkin_you_already_checked_in));
                    subText2.setText(null);
                    checkInButton.setVisibility(View.GONE);
                    checkInButtonGray.setVisibility(View.GONE);
                } else {
                    checkInButton.setText(R.string.check_in_button);
                    checkInButtonGray.setText(R.string.check_in_button);
                }
            }
        } else {
            // A checked-out item hides both buttons whatever the time is.
            checkInButton.setVisibility(View.GONE);
            checkInButtonGray.setVisibility(View.GONE);
            subText1.setText(getString(R.string.checkin_you_already_checked_out));
            subText2.setText(null);
        }
    }
    /**
     * The view model is scoped to the activity, so it outlives this fragment; observers use the
     * view lifecycle owner and are dropped when the view is destroyed.
     */
    protected void observeViewModel(){
        final CheckInMapViewModel viewModel = new ViewModelProvider(getActivity())
                .get(CheckInMapViewModel.class);
        viewModel.getCheckInItem(registrationId, applicationId)
                .observe(getViewLifecycleOwner(), this::bindCheckInItem);
        LiveData<Map<String, Feature>> live = viewModel.getFeaturesByFeatureName(registrationId, applicationId);
        // Drops observers registered with the fragment itself as owner before adding one tied to
        // the view lifecycle.
        live.removeObservers(this);
        live.observe(getViewLifecycleOwner(), this::onFeaturesLoaded);
    }

    /**
     * Needs a created view, since getView() is dereferenced for every lookup; both buttons route
     * their clicks to onClick.
     */
    protected void findViews() {
        topText = (TextView) getView().findViewById(R.id.top_text);
        subText1 = (TextView) getView().findViewById(R.id.sub_text1);
        subText2 = (TextView) getView().findViewById(R.id.sub_text2);
        checkInButton = (Button) getView().findViewById(R.id.check_in_button);
        checkInButton.setOnClickListener(this);
        checkInButtonGray = (Button) getView().findViewById(R.id.check_in_button_gray);
        checkInButtonGray.setOnClickListener(this);
        checkButtonFrame = (ViewSwitcher) getView().findViewById(R.id.check_button_frame);

        redText = (TextView) getView().findViewById(R.id.red_text);
        greenText = (TextView) getView().findViewById(R.id.green_text);
        yellowText = (TextView) getView().findViewById(R.id.yellow_text);

        snackbarSwitcher = (ViewFlipper) getView().findViewById(R.id.snackbar_switcher);
    }

    /**
     * Shows the main button (frame child 0); when it is disabled, its text uses the same white
     * with a lower alpha.
     */
    protected void setCheckInButtonEnabled(boolean enabled) {
        checkButtonFrame.setDisplayedChild(0);
        checkInButton.setEnabled(enabled);
        if (enabled) {
            checkInButton.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            checkInButton.setTextColor(Color.parseColor("#AAFFFFFF"));
        }
    }
    /**
     * Same as setCheckInButtonEnabled, but for the gray button in frame child 1.
     */
    protected void setCheckOutButtonEnabled(boolean enabled) {
        checkButtonFrame.setDisplayedChild(1);
        checkInButtonGray.setEnabled(enabled);
        if (enabled) {
            checkInButtonGray.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            checkInButtonGray.setTextColor(Color.parseColor("#AAFFFFFF"));
        }
    }
    /**
     * Called on every resume. The refresh task first runs after 3 s and reposts itself every 5 s
     * while resumed. The beacon timeout task runs once after 10 s.
     */
    protected void startPeriodicTasks() {
        handler.postDelayed(new PeriodicRefreshTask(), 3000);
        handler.postDelayed(new BeaconTimeoutTask(), 10000);
    }
    @Override
    public String getTitle() {
        return getString(R.string.checkin_title);
    }
    /**
     * Bluetooth is requested only when the item needs a beacon for check-in or check-out, and only
     * once until stopBeaconScan clears the flag; onStart and bindCheckInItem both call this.
     */
    protected void startBeaconScan() {
        if (checkInItem == null || beaconScanRequested) return;
        if (checkInItem.isRequire_check_out_beacon() || checkInItem.isRequire_check_in_beacon()) {
            BluetoothManager.requestBluetooth(true);
            beaconScanRequested = true;
        }
    }
    protected void stopBeaconScan() {
        if (beaconScanRequested) {
            BluetoothManager.requestBluetooth(false);
            beaconScanRequested = false;
        }
    }
    /**
     * Picks one message in priority order: a seen beacon is green, then a required but missing
     * beacon is red. Next, if GPS is required, the accuracy of the last location sets the color;
     * otherwise a plain OK shows in green. Example: accuracy 60 is above 48 but not above 163, so
     * it gives the average-GPS text in yellow.
     */
    public void updateStatus() {
        final CheckInItem checkInItem = this.checkInItem;
        if (checkInItem == null) return;
        if (snackbarSwitcher == null) return;

        String message;
        StatusColor color = StatusColor.Green;
        final CheckInAction action = CheckInAction.fromCheckInItem(checkInItem);
        if (beacon != null) {
            message = getString(R.string.checkin_beacon_connected);
        } else if (checkInItem.isBeaconRequired(action)) {
            if (BluetoothManager.isBluetoothActive()) message = getString(R.string.checkin_beacon_searching);
            else message = getString(R.string.checkin_beacon_required_bluetooth_off);
            color = StatusColor.Red;
        } else if (checkInItem.isGPSRequired(
                action, beacon != null, noGpsFeatureEnabled)) {
            final Location location = lastLocation;
            if (location == null) {
                message = getString(R.string.checkin_no_gps_location);
                color = StatusColor.Red;
            }
            else if (location.getAccuracy() > 163) {
                message = getString(R.string.checkin_poor_gps);
                color = StatusColor.Red;
            }
            else if (lastLocation.getAccuracy() > 48) {
                message = getString(R.string.checkin_average_gps);
                color = StatusColor.Yellow;
            }
            else message = getString(R.string.checkin_strong_gps);
        } else {
            message = getString(R.string.label_ok);
        }
        showStatus(color, message);
    }

    /**
     * Ignored after onReplace, or without an activity or controller. Turning off, or any state not
     * listed, brings up the system requirement dialogs when the current action needs a beacon.
     * Turning on only waits for STATE_ON.
     */
    @Override
    public void onBluetoothStateChanged(Intent intent) {
        if (getActivity() == null) return;
        if (controller == null) return;
        if (!bluetoothListening) return;

        switch (BluetoothManager.getBluetoothState(intent)) {
            case BluetoothAdapter.STATE_OFF:
            case BluetoothAdapter.STATE_TURNING_OFF:
                if (checkInItem != null) {
                    CheckInAction action = CheckInAction.fromCheckInItem(checkInItem);
                    if (checkInItem.isBeaconRequired(action))
                        SystemRequirementsChecker.checkWithDefaultDialogs(getActivity());
                }
                // falls through so the status is refreshed as well
            case BluetoothAdapter.STATE_ON:
                // STATE_ON and both off states refresh the strip, so the Bluetooth-off message
                // appears or clears at once.
                updateStatus();
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                break;
            default:
                if (checkInItem != null) {
                    CheckInAction action = CheckInAction.fromCheckInItem(checkInItem);
                    if (checkInItem.isBeaconRequired(action))
                        SystemRequirementsChecker.checkWithDefaultDialogs(getActivity());
                }
                break;
        }
    }
    @Override
    public void onClick(View v) {
        // Recomputes the button state against the current time before either button leads to the
        // same confirmation.
        updateCheckInState(checkInItem);
        final int id = v.getId();
        if (id == R.id.check_in_button || id == R.id.check_in_button_gray) {
            confirmCheckInOrOut();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the host's items unless the code item is already present, then inflates the code
        // menu.
        if (menu.findItem(R.id.checkin_code) == null) {
            menu.clear();
        }
        inflater.inflate(R.menu.checkin_code_menu, menu);
    }

    @Override
    public boolean onDialogOkClick(DialogFragment dialog, String tag) {
        // The tag carries the typed code. An empty one shows a toast and returns false; any other
        // code goes to onManualCodeSubmitted and returns true.
        final String code = tag;
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(),
                    R.string.manual_code_empty,
                    Toast.LENGTH_SHORT).show();
            return false;
        } else onManualCodeSubmitted(code);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The code item opens the manual dialog only when the controller is active, and the state
        // is refreshed first so the dialog matches the current time.
        if (menuItem.getItemId() == R.id.checkin_code) {
            if (controller == null) return false;
            if (!controller.isActive()) return false;
            updateCheckInState(checkInItem);
            showCheckInDialog();
            return true;
        }
        return false;
    }
    @Override
    public void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType checkinDialogType) {
        // Only CHECKIN_SURE dialogs are dismissed here; other types do nothing on the negative
        // button.
        switch (checkinDialogType) {
            case CHECKIN_SURE:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialog,
                                        CheckinDialogType checkinDialogType) {
        // Confirming a CHECKIN_SURE dialog submits a null code, unlike the dialog OK path, which
        // passes the typed tag.
        switch (checkinDialogType) {
            case CHECKIN_SURE:
                dialog.dismiss();
                onManualCodeSubmitted(null);
                break;
        }
    }
    @Override
    public void onReplace() {
        super.onReplace();
        // Stops Bluetooth callbacks from acting once the fragment has been replaced.
        bluetoothListening = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        startPeriodicTasks();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The scan request made here is released in onStop, which ties the Bluetooth request to
        // the started state.
        startBeaconScan();
    }
    @Override
    public void onStop() {
        super.onStop();
        stopBeaconScan();
    }
    @Override
    public void onTaskCompleted(TaskResult results) {
        // Dismisses progress for every task result, but only CheckUserInOut results are handled,
        // cast to CheckInRequest.
        dismissPDialog();

        switch (results.getTaskType()) {
            case CheckUserInOut:
                handleCheckInResult((CheckInRequest) results);
                break;
        }
    }
    @Override
    protected void applyState(T bundle) {
        super.applyState(bundle);

        // The GPS flag is loaded before the observers can fire updateStatus, and views are found
        // before any data is bound.
        loadNoGpsFeature();
        findViews();
        observeViewModel();
    }
    /**
     * Receives the typed code from the dialog OK path, or null after a CHECKIN_SURE confirmation.
     */
    public abstract void onManualCodeSubmitted(String code);
    @Override
    public String getName() {
        return "CheckInMapFragment";
    }
    /**
     * Reposts itself only while RESUMED, so leaving that state ends the loop and the next onResume
     * starts a new one.
     */
    protected class PeriodicRefreshTask implements Runnable {
        @Override
        public void run() {
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                updateStatus();
                updateCheckInState(checkInItem);
                handler.postDelayed(this, 5000);
            }
        }
    }

    /**
     * Runs once; if no beacon has been seen by then while resumed, addListeners is called again.
     */
    protected class BeaconTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                if (beacon == null) addListeners();
        }
    }
    /**
     * Each value selects one flipper child in showStatus.
     */
    enum StatusColor {
        Green,
        Red,
        Yellow
    }
}

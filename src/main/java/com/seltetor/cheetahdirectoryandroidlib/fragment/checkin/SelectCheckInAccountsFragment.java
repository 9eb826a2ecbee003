/*
 * Lets the user pick accounts for a check-in or check-out and submits them in one task. Its
 * arguments carry the accounts as JSON, a code, ids, an optional beacon, the external user id, the
 * action type and three state flags, and readArguments reads them back. applyState sets the hint
 * and the button, then observes the check-in item from the activity-scoped view model, using the
 * admin variant when isFromScanning is set. Once the item loads, the list is filled and the button
 * labelled. The button launches CheckUserInTask with the loaded accounts, and the completed task
 * shows a result or error dialog.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.CheckInAccountAdapter;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CheckUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.CheckInRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInDialogs;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.CheckInMapViewModel;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

public class SelectCheckInAccountsFragment extends BeaconScanFragment<BaseParams> implements View.OnClickListener{
    private CheckInAction checkInType;
    private Beacon closestBeacon;
    private PagingCursor[] accounts;
    private String code;
    private long applicationId;
    private long registrationId;
    private RecyclerView accountsRecycler;
    private Button checkInButton;
    private String extUserId;
    private TextView hintView;
    private boolean isCheckedIn;
    private boolean isCheckedOut;
    private boolean isFromScanning;
    private CheckInItem checkInItem;

    public static SelectCheckInAccountsFragment newInstance(PagingCursor[] accounts, String code, long applicationId, long registrationId, Beacon closestBeacon, String extUserId, CheckInAction checkInType, boolean isCheckedIn, boolean isCheckedOut, boolean isFromScanning) {
        Bundle bundle = new Bundle();
        // The accounts travel as a Gson JSON string and are parsed back to PagingCursor[] in
        // readArguments.
        bundle.putString("accounts", new Gson().toJson(accounts));
        bundle.putString("code", code);
        bundle.putBoolean("is_checked_in", isCheckedIn);
        bundle.putBoolean("is_checked_out", isCheckedOut);
        bundle.putBoolean("is_from_scanning", isFromScanning);
        bundle.putLong("applicationId", applicationId);
        bundle.putLong("registrationId", registrationId);
        bundle.putString("ext_user_id", extUserId);
        bundle.putSerializable("check_in_type", checkInType);
        // The beacon is stored only when present, which is why readArguments checks containsKey
        // before reading it.
        if (closestBeacon != null) {
            bundle.putParcelable("closest_beacon", closestBeacon);
        }
        SelectCheckInAccountsFragment fragment = new SelectCheckInAccountsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onCheckInClicked() {
        submitCheckIn();
    }

    @Override
    protected void readArguments(Bundle savedInstanceState) {
        super.readArguments(savedInstanceState);

        // With a null bundle, every field keeps its default: null, 0 or false.
        if (savedInstanceState != null) {
            this.accounts = new Gson().fromJson(savedInstanceState.getString("accounts"), PagingCursor[].class);
            this.code = savedInstanceState.getString("code");
            this.registrationId = savedInstanceState.getLong("registrationId");
            this.applicationId = savedInstanceState.getLong("applicationId");
            this.extUserId = savedInstanceState.getString("ext_user_id");
            this.checkInType = (CheckInAction)savedInstanceState.getSerializable("check_in_type");
            this.isCheckedIn = savedInstanceState.getBoolean("is_checked_in");
            this.isCheckedOut = savedInstanceState.getBoolean("is_checked_out");
            this.isFromScanning = savedInstanceState.getBoolean("is_from_scanning");
            if (savedInstanceState.containsKey("closest_beacon")) {
                this.closestBeacon = (Beacon)savedInstanceState.getParcelable("closest_beacon");
            }

        }
    }

    public void onCheckInItemLoaded(CheckInItem checkInItem) {
        // The item is stored even when null, so submitCheckIn stays blocked until a real item
        // arrives.
        this.checkInItem = checkInItem;
        if (checkInItem == null) {
            return;
        }

        accountsRecycler.setAdapter(new CheckInAccountAdapter(accounts));

        if (checkInButton != null) {
            // From scanning, the label follows the isCheckedIn argument; otherwise it follows the
            // item's own state. For example, scanning with isCheckedIn true shows the check-out
            // label.
            if(isFromScanning) {
                checkInButton.setText(isCheckedIn ? StringIds.check_out_button : StringIds.check_in_button);
            } else {
                checkInButton.setText(checkInItem.is_checked_in() ? StringIds.check_out_button : StringIds.check_in_button);
            }

        }
    }

    public void onCheckInResult(CheckInRequest result) {
        // Success shows a result dialog, then reloads data through the controller. Failure shows
        // an error dialog built from the result's settings, label and priority.
        if (result.isSuccess()) {
            if(isFromScanning) {
                // The dialog's action comes from the isCheckedIn flag here, not from the result
                // settings used in the other branch.
                CheckInDialogs.showCheckInResult(this.controller, isCheckedIn ? CheckInAction.CheckOut : CheckInAction.CheckIn, checkInItem.getType());
            } else {
                CheckInDialogs.showCheckInResult(this.controller, result.getSettings(), checkInItem.getType());
            }

            this.controller.reloadData();
            return;
        }
        CheckInDialogs.showCheckInError(this.controller, result.getSettings(), result.getLabel(), result.getPriority());
    }

    public void submitCheckIn() {
        // Nothing is sent until the check-in item has loaded.
        if (checkInItem == null) {
            return;
        }

        initDialog();
        List<PagingCursor> selectedAccounts = new LinkedList<>();

        // Only accounts whose isLoaded() is true are sent; for example, three accounts with two
        // loaded give a list of two.
        for (PagingCursor account : this.accounts) {
            if (account.isLoaded()) {
                selectedAccounts.add(account);
            }
        }

        // The action is the checkInType argument, not the item's current state, and the closest
        // beacon and code come from the arguments.
        controller.launchTask(new CheckUserInTask(getName(), checkInItem, lastLocation, closestBeacon, code, controller.getContactId2(), controller.getToken(), checkInType, checkInItem.getType(), selectedAccounts, extUserId));

    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.SelectCheckInAccounts;
    }

    @Override
    public String getName() {
        return "SelectCheckInAccounts";
    }

    @Override
    public String getTitle() {
        return this.getString(StringIds.checkin_title);
    }

    @Override
    public void onBeaconsUpdated(List<Beacon> beacons) {
    }

    @Override
    public void onClick(View v) {
        onCheckInClicked();
    }

    @Override
    public void onTaskCompleted(TaskResult tr) {
        // The dialog is dismissed first. Every completed task is then cast to CheckInRequest, so
        // only check-in tasks are expected to report here.
        dismissPDialog();
        onCheckInResult((CheckInRequest)tr);
    }

    @Override
    protected BaseParams createState() {
        return new BaseParams();
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_checkin_account_listing;
    }

    @Override
    protected void applyState(BaseParams state) {
        super.applyState(state);
        checkInButton = getView().findViewById(ViewIds.check_in_button);
        hintView =  getView().findViewById(ViewIds.hint);
        
        // From scanning, the hint follows isCheckedIn; otherwise it follows checkInType, with
        // CheckIn getting the check-in hint and any other value the check-out hint.
        if(isFromScanning) {
            hintView.setText(isCheckedIn ? StringIds.self_checkin_accounts_hint_out : StringIds.self_checkin_accounts_hint_in);
        } else {
            hintView.setText(checkInType == CheckInAction.CheckIn ? StringIds.self_checkin_accounts_hint_in : StringIds.self_checkin_accounts_hint_out);
        }

        checkInButton.setOnClickListener(this);

        accountsRecycler = (RecyclerView) getView().findViewById(ViewIds.recyclerview);
        accountsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view model is scoped to the activity. Observing with the view's lifecycle owner
        // stops updates when the view is destroyed.
        CheckInMapViewModel checkInMapViewModel = new ViewModelProvider(getActivity()).get(CheckInMapViewModel.class);
        (isFromScanning
                ? checkInMapViewModel.getCheckInAdminItem(registrationId, applicationId)
                : checkInMapViewModel.getCheckInItem(registrationId, applicationId))
                .observe(getViewLifecycleOwner(), this::onCheckInItemLoaded);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}

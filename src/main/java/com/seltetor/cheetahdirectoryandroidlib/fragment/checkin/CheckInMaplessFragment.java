/*
 * A check-in screen with no map that runs a pulsing animation and does not ask for location. When
 * a code is submitted, it launches a check-in or check-out task for the loaded check-in item. A
 * beacon-required rule can stop the submission first and show an info dialog instead. Its
 * arguments carry the application and registration ids.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.os.Bundle;
import android.view.KeyEvent;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.CheckUserInTask;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class CheckInMaplessFragment extends CheckInMapBaseFragment<BaseParams> {

    /**
     * The ids are stored under the keys "registrationId" and "applicationId".
     */
    public static CheckInMaplessFragment newInstance(long applicationId, long registrationId) {

        Bundle bundle = new Bundle();
        bundle.putLong("registrationId", registrationId);
        bundle.putLong("applicationId", applicationId);

        CheckInMaplessFragment fragment = new CheckInMaplessFragment();
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    protected BaseParams createState() {
        return new BaseParams();
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_checkin_mapless;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // The pulsator is found and started only after super.findViews, and getView must already
        // be non-null here.
        PulsatorLayout pulsator = (PulsatorLayout) getView().findViewById(ViewIds.pulsator);
        pulsator.start();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.CheckInMapless;
    }

    @Override
    public boolean isLocationNeeded() {
        // Returns false, so callers that check this flag treat this screen as running without a
        // location fix.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so key events are not consumed here.
        return false;
    }

    @Override
    public void onManualCodeSubmitted(String text) {

        // Nothing can be submitted until a check-in item has been loaded.
        if (checkInItem == null) {
            return;
        }

        CheckInAction checkInType = CheckInAction.fromCheckInItem(checkInItem);

        // Blocks the submission only when all three hold: no code was typed, no beacon is known,
        // and the item needs a beacon for this action.
        if (text == null && beacon == null && checkInItem.isBeaconRequired(checkInType)) {
            controller.openDialog(getString(StringIds.beacon_required_title), getString(StringIds.beacon_required_msg), getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
            return;
        }

        initDialog();


        CheckUserInTask task = null;
        // The action comes from the item's current state: a checked-in item gets CheckOut, any
        // other gets CheckIn. checkInType above only gates the beacon rule. Null stands where
        // SelectCheckInAccountsFragment passes its selected accounts.
        controller.launchTask(task = new CheckUserInTask(getName(), checkInItem, lastLocation, beacon, text, controller.getContactId2(), controller.getToken(), checkInItem.is_checked_in() ? CheckInAction.CheckOut : CheckInAction.CheckIn, checkInItem.getType(), null, getCheckInSource()));

    }

}

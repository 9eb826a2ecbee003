/*
 * Drives a right-side filter menu with an optional two-button switch and up to three filters,
 * whose presence and labels are chosen by subclasses. It keeps working values (switchState,
 * savedFilter1–3) that user input changes and committed values (savedMode, savedFilterA–C). Apply
 * copies working values into committed ones. Cancel copies the committed values back and
 * highlights the saved mode again, and both buttons then hide the menu through navController.
 * onDataLoaded wires the views and restores both sets from state, and packState writes both into a
 * fresh state from createState.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseNavigationFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.RightMenuState;

public abstract class RightMenuFragment<FT extends RightMenuState> extends BaseNavigationFragment<FT>
        implements View.OnClickListener, View.OnTouchListener {

    protected Button leftSwitchButton;
    protected Button rightSwitchButton;
    protected TextView filter1View;
    protected TextView filter2View;
    protected TextView filter3View;

    /**
     * A left-switch touch sets 0 and a right-switch touch sets 1. setItemChecked shows 0 with
     * highlightRightSwitch and 1 with highlightLeftSwitch, matching what the touch handlers do.
     */
    protected int switchState = 0;
    /**
     * Working filter values: restored from state, reset from savedFilterA–C on cancel.
     */
    protected int savedFilter1 = 0;
    protected int savedFilter2 = 0;
    protected int savedFilter3 = 0;
    protected int savedMode = 0;

    /**
     * Committed values, written only by applyFilters and restored from state.
     */
    protected int savedFilterA = 0;
    protected int savedFilterB = 0;
    protected int savedFilterC = 0;

    /**
     * Both colours are read in onDataLoaded, and the highlight methods use them afterwards.
     */
    protected int rightMenuBgColor;
    protected int menuSwitchBgColor;

    private Button cancelButton;
    private Button applyButton;

    @Override
    public void onTaskCompleted(TaskResult result) {

    }

    @Override
    public void onDataLoaded(FT controller2) {
        super.onDataLoaded(controller2);

        rightMenuBgColor = getResources().getColor(ColorRes.right_menu_bg);
        menuSwitchBgColor = getResources().getColor(ColorRes.menu_switch_background_color);

        cancelButton = (Button)getView().findViewById(ViewIds.cancelBtn);
        applyButton = (Button)getView().findViewById(ViewIds.applyBtn);
        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // Without a switch, the label and the switch container are hidden and the switch buttons
        // stay null. The highlight methods check hasSwitch before touching them.
        if (hasSwitch()) {
            ((TextView) getView().findViewById(ViewIds.switch_label)).setText(getSwitchLabel());
            leftSwitchButton = getView().findViewById(ViewIds.leftSwitch);
            leftSwitchButton.setText(getLeftSwitchText());
            rightSwitchButton = (Button) getView().findViewById(ViewIds.rightSwitch);
            rightSwitchButton.setText(getRightSwitchText());

            leftSwitchButton.setOnTouchListener(this);
            rightSwitchButton.setOnTouchListener(this);

        } else {
            getView().findViewById(ViewIds.switch_label).setVisibility(View.GONE);
            getView().findViewById(ViewIds.right_menu_switch).setVisibility(View.GONE);
        }

        setupFilter1();
        setupFilter2();
        setupFilter3();

        // A null state leaves the current field values in place, which are 0 on a new instance.
        if (controller2 != null) {
            savedMode = controller2.savedMode;

            savedFilterA = controller2.savedFilterA;
            savedFilterB = controller2.savedFilterB;
            savedFilterC = controller2.savedFilterC;

            savedFilter1 = controller2.savedFilter1;
            savedFilter2 = controller2.savedFilter2;
            savedFilter3 = controller2.savedFilter3;

            switchState = controller2.switchState;
        }

        // saveState is false, so savedMode keeps its restored value while the restored mode is
        // highlighted.
        setItemChecked(switchState, false);

    }

    /**
     * For example, switchState 1 and savedFilter2 3 become savedMode 1 and savedFilterB 3.
     */
    public void applyFilters() {
        savedMode = switchState;
        savedFilterA = savedFilter1;
        savedFilterB = savedFilter2;
        savedFilterC = savedFilter3;
    }

    protected void onLeftSwitchTouched() {

        highlightRightSwitch();
        switchState = 0;
    }

    public void setItemChecked(int mode, boolean saveState) {
        this.switchState = mode;
        // Values other than 0 or 1 still set switchState but change no highlight.
        switch (mode) {
            case 0:
                highlightRightSwitch();
                break;
            case 1:
                highlightLeftSwitch();
                break;
        }

        if (saveState) {
            savedMode = switchState;
        }
    }

    protected void onRightSwitchTouched() {

        highlightLeftSwitch();
        switchState = 1;
    }

    @Override
    public FT packState() {
        // createState supplies the subclass's state type.
        FT state = createState();
        state.savedMode = savedMode;

        state.savedFilterA = savedFilterA;
        state.savedFilterB = savedFilterB;
        state.savedFilterC = savedFilterC;

        state.switchState = switchState;
        state.savedFilter1 = savedFilter1;
        state.savedFilter2 = savedFilter2;
        state.savedFilter3 = savedFilter3;
        return state;
    }

    public abstract FT createState();


    /**
     * The view lookup is cached after the first call. Label and visibility are set again on every
     * call from hasFilter1().
     */
    protected void setupFilter1() {
        if (filter1View == null) {
            filter1View = getView().findViewById(ViewIds.filter_1);
        }
        if (hasFilter1()) {
            TextView tv = getView().findViewById(ViewIds.filter_1_label);
            tv.setText(getFilter1Label());
            tv.setVisibility(View.VISIBLE);

            // Filter clicks reach onClick, which here acts only on the cancel and apply ids.
            filter1View.setOnClickListener(this);
            filter1View.setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(ViewIds.filter_1_label).setVisibility(View.GONE);
            filter1View.setVisibility(View.GONE);
        }
    }
    protected abstract boolean hasFilter1();

    protected String getFilter1Label() {
        return null;
    }


    protected void setupFilter2() {
        if (filter2View == null) {
            filter2View = getView().findViewById(ViewIds.filter_2);
        }
        if (hasFilter2()) {
            TextView tv = getView().findViewById(ViewIds.filter_2_label);
            tv.setText(getFilter2Label());
            tv.setVisibility(View.VISIBLE);

            filter2View.setOnClickListener(this);
            filter2View.setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(ViewIds.filter_2_label).setVisibility(View.GONE);
            filter2View.setVisibility(View.GONE);
        }
    }

    protected abstract boolean hasFilter2();

    protected String getFilter2Label() {
        return null;
    }


    protected void setupFilter3() {
        if (filter3View == null) {
            filter3View = getView().findViewById(ViewIds.filter_3);
        }
        if (hasFilter3()) {
            TextView tv = getView().findViewById(ViewIds.filter_3_label);
            tv.setText(getFilter3Label());
            tv.setVisibility(View.VISIBLE);

            filter3View.setOnClickListener(this);
            filter3View.setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(ViewIds.filter_3_label).setVisibility(View.GONE);
            filter3View.setVisibility(View.GONE);
        }
    }

    protected abstract boolean hasFilter3();

    protected String getFilter3Label() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Clicks are ignored unless a navController exists and is active.
        if (navController == null) {
            return;
        }
        if (!navController.isActive()) {
            return;
        }
        if (v.getId() == ViewIds.cancelBtn) {
            // Working values are reset from the committed ones; for example, savedFilterA 2 sets
            // savedFilter1 back to 2. setItemChecked does not rewrite savedMode.
            savedFilter1 = savedFilterA;
            savedFilter2 = savedFilterB;
            savedFilter3 = savedFilterC;
            setItemChecked(savedMode, false);
            navController.hideRightMenu();
        } else if (v.getId() == ViewIds.applyBtn) {
            applyFilters();
            navController.hideRightMenu();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only ACTION_DOWN on either switch button is consumed; every other event or view returns
        // false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (v.getId() == ViewIds.leftSwitch) {
                onLeftSwitchTouched();
                return true;
            } else if (v.getId() == ViewIds.rightSwitch) {
                onRightSwitchTouched();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return Layout.fragment_right_menu;
    }

    /**
     * The right button gets its background and the switch colour, and the left button becomes
     * transparent with the menu background colour.
     */
    protected void highlightRightSwitch() {
        if (hasSwitch()) {
            leftSwitchButton.setBackgroundResource(Drawable2.switch_trans);
            leftSwitchButton.setTextColor(rightMenuBgColor);
            rightSwitchButton.setBackgroundResource(Drawable2.switch_bg_right);
            rightSwitchButton.setTextColor(menuSwitchBgColor);
        }
    }

    protected void highlightLeftSwitch() {
        if (hasSwitch()) {
            leftSwitchButton.setBackgroundResource(Drawable2.switch_bg_left);
            leftSwitchButton.setTextColor(menuSwitchBgColor);
            rightSwitchButton.setBackgroundResource(Drawable2.switch_trans);
            rightSwitchButton.setTextColor(rightMenuBgColor);
        }
    }

    /**
     * Decides both whether the switch is set up and whether the highlight methods act.
     */
    protected abstract boolean hasSwitch();

    protected String getLeftSwitchText() {
        return null;
    }

    protected String getRightSwitchText() {
        return null;
    }

    protected String getSwitchLabel() {
        return null;
    }

}

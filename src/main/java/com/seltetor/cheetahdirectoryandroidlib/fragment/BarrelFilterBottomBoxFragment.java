/*
 * A bottom-box picker that shows a list of strings on a vertical spinner wheel and reports the
 * chosen index to the controller. newInstance puts the items, the ListFilter type and the starting
 * index into the arguments. restoreSavedState reads them back, wires both buttons and the wheel,
 * and positions the wheel. selectedItem follows the wheel as it turns and is saved in
 * IntParams.count. Done, or a tap on any wheel row, passes selectedItem and filterType to
 * controller.attachPicker. Cancel and Back call controller.closePicker.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelClickedListener;
import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.LegacyCheetahFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.IntParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ListFilter;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;

import java.util.ArrayList;
import java.util.List;

public class BarrelFilterBottomBoxFragment extends LegacyCheetahFragment<IntParams> implements View.OnClickListener {
    private Button cancelButton;
    private Button doneButton;
    /**
     * Index of the wheel row currently in view, kept up to date by the wheel's changing listener;
     * it is what gets reported on Done.
     */
    protected int selectedItem = 0;
    private boolean initialized = false;
    /**
     * Read from the "type" argument in restoreSavedState, so it stays null until that has run.
     */
    ListFilter filterType;

    /**
     * The items list is stored as given and becomes the wheel's rows; currentItem is used only
     * when there is no saved state to restore.
     */
    public static BarrelFilterBottomBoxFragment newInstance(ArrayList<String> items, ListFilter type, int currentItem) {
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);
        args.putSerializable("type", type);
        args.putInt("currItem", currentItem);

        BarrelFilterBottomBoxFragment fragment = new BarrelFilterBottomBoxFragment();
        fragment.setArguments(args);

        return fragment;
    }

    protected void onCancelClicked() {
        controller.closePicker();
    }

    protected void onDoneClicked() {
        // Sends the wheel's current index, not the index of a tapped row, together with the filter
        // type read from the arguments.
        controller.attachPicker(selectedItem, filterType);
    }

    @Override
    protected IntParams captureState() {
        IntParams state = super.captureState();
        // count carries the selected index, so the wheel position survives a state save and
        // restore.
        state.count = selectedItem;

        return state;
    }

    @Override
    protected int createStateLayoutId() {
        return Layout.fragment_barrel_filter_bottom_box;
    }

    @Override
    protected IntParams createState() {
        return new IntParams();
    }

    @Override
    protected void restoreSavedState(IntParams state) {
        super.restoreSavedState(state);

        if (state != null) {
            // The saved index is used only when state exists, and the same test chooses the
            // starting row at the end of this method.
            selectedItem = state.count;
        }

        cancelButton = (Button) getView().findViewById(ViewIds.cancel);
        doneButton = (Button) getView().findViewById(ViewIds.done);

        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        WheelVerticalView barrel = (WheelVerticalView)getView().findViewById(ViewIds.barrel);
        // Five rows are visible at once, so the selected row sits in the middle with two rows
        // above and two below.
        barrel.setVisibleItems(5);
        ArrayList<String> items = getArguments().getStringArrayList("items");
        filterType = (ListFilter) getArguments().getSerializable("type");

        barrel.setViewAdapter(new WheelAdapter(getActivity(), items));
        barrel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // Tracks the new index on every change, so Done always reports the row the wheel
                // last settled on.
                selectedItem = newValue;
            }
        });
        barrel.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(AbstractWheel wheel, int itemIndex) {
                // A tap on any row confirms at once, using selectedItem rather than itemIndex.
                onDoneClicked();
            }
        });

        // For example, with saved count 3 the wheel opens on row 3; with no saved state and
        // "currItem" 1 it opens on row 1.
        barrel.setCurrentItem(state != null ? selectedItem : getArguments().getInt("currItem"));
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.BottomBox;
    }

    @Override
    public void onTaskCompleted(TaskResult result) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the picker without reporting a choice and returns true, so the key press
        // stops here.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            controller.closePicker();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if(view == null) return;
        // Clicks are ignored while the controller is missing or inactive, so a click cannot reach
        // it outside the active state.
        if(controller == null) return;
        if(!controller.isActive()) return;

        // Buttons are told apart by view id, which relies on restoreSavedState having assigned
        // both button fields first.
        if(view.getId() == cancelButton.getId()) {
            onCancelClicked();
        } else if(view.getId() == doneButton.getId()) {
            onDoneClicked();
        }
    }

    @Override
    public void onApplicationSelected(RApplication app) {

    }

    @Override
    public boolean usesRightMenu() {
        return false;
    }

    @Override
    public void onRightMenuResult(int screenType, List<String> filters) {

    }

    @Override
    public void onRightMenuClose() {

    }

    @Override
    public void onRightMenuOpen() {

    }

    @Override
    public String getName() {
        return "FilterByDateFragment";
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onLastComment(int forDarshanamId, String commentId, String authorName, String message) {
    }

    /**
     * Feeds the argument string list to the wheel, drawing each entry as text in the barrel_item
     * layout's name view.
     */
    private class WheelAdapter extends AbstractWheelTextAdapter {

        private List<String> items;

        protected WheelAdapter(Context context, List<String> items) {
            super(context, Layout.barrel_item, ViewIds.name);

            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index);
        }

    }
}

/*
 * A screen that reuses the group-home layout to show one tappable line of text taken from the
 * "title" argument. Each tap toggles the line's background between blue and the gray feed color
 * and flips the highlighted flag. The flag is stored in BaseParams.isSuccess when state is saved
 * and read back on restore, and fillListData paints the line blue again when the flag is set.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;

public class TitledTextFragment extends BaseCheetahListFragment<BaseParams> implements View.OnClickListener {
    /**
     * Set from the "title" argument in onCreate; until then it is null, and getName returns null
     * as well.
     */
    private String title2 = null;
    private boolean highlighted = false;

    @Override
    protected int getLayoutResId2() {
        return Layout.fragment_group_home;
    }

    @Override
    protected void restoreState(BaseParams state) {
        super.restoreState(state);

        // isSuccess is reused to carry the highlight flag through saved state.
        highlighted = state.isSuccess;
    }

    @Override
    protected BaseParams createState2() {
        BaseParams state = super.createState2();
        state.isSuccess = highlighted;

        return state;
    }

    @Override
    protected BaseParams createStateObject() {
        return new BaseParams();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void fillListData() throws DCDirectoryException {
        TextView title = (TextView) getView().findViewById(android.R.id.empty);
        title.setText(title2);

        // Only the highlighted case is painted here; when the flag is off, the background the
        // layout gives is kept.
        if(highlighted == true) {
            getView().findViewById(android.R.id.empty).setBackgroundResource(ColorRes.blue);
        }

        // The text view listens for its own clicks, so onClick always gets that view.
        title.setOnClickListener(this);
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Planet;
    }

    @Override
    public String getName() {
        return title2;
    }

    @Override
    public void onTaskCompleted(TaskResult result) {}

    @Override
    public void onClick(View view) {
        // For example, starting unhighlighted, the first tap turns the line blue and sets the
        // flag, and a second tap turns it gray and clears the flag.
        if(highlighted == true) {
            view.setBackgroundResource(ColorRes.gray_feed_background);
            highlighted = false;
        } else {
            view.setBackgroundResource(ColorRes.blue);
            highlighted = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title2 = getArguments().getString("title");
    }

    @Override
    public void onSyncCompletedUIThread(Intent intent) {
        super.onSyncCompletedUIThread(intent);
    }
}

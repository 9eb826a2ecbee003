/*
 * Keeps login state in a fragment found by the "state_keeper" tag, adding a TaskManagerFragment
 * when none exists. onCreate takes the saved state only when that fragment already existed and
 * otherwise passes null to onStateReady. Each pause writes currentLoginState back into it.
 * isActive reports resumed, which is set after resume and cleared on pause.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seltetor.cheetahdirectoryandroidlib.activity.BaseCheetahLoginActivity;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base2.TaskManagerFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ActivityFragmentNavigator;

/**
 * Keeps the login state in a state-keeper fragment and hands it to onStateReady when the activity is created.
 */
public abstract class BaseLoginStateManagingActivity<AT extends BaseItem, FT extends BaseParams> extends BaseCheetahLoginActivity {

    public boolean isActive() {
        return resumed;
    }

    protected boolean resumed = false;
    protected ActivityFragmentNavigator stateKeeper;

    protected abstract AT createLoginState();

    protected abstract AT currentLoginState();

    protected abstract void onStateReady(AT state);


    /**
     * Returns true only if the fragment was already present; a freshly added one holds no state,
     * and its reference is kept directly rather than looked up again after the commit.
     */
    private boolean restoreStateKeeper() {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.Fragment stateCnt = fm.findFragmentByTag("state_keeper");
        boolean contains = stateCnt != null;
        if (stateCnt == null) {
            stateCnt = new TaskManagerFragment();
            fm.beginTransaction().add(stateCnt, "state_keeper").commit();
        }
        try {
            stateKeeper = (ActivityFragmentNavigator) stateCnt;
        } catch (ClassCastException e) {
            throw new ClassCastException(stateCnt.toString()
                    + " should implement ITaskAndStateKeeper intefrace");

        }


        return contains;

    }

    protected void saveState() {
        stateKeeper.setSavedState(currentLoginState());

    }

    @Override
    protected void onPause() {
        resumed = false;
        // State is saved before super.onPause so it is stored on every pause.
        saveState();
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        resumed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AT state;
        boolean restored = restoreStateKeeper();
        if (restored) {
            // Unchecked cast: the keeper must hold whatever currentLoginState last stored.
            state = (AT) stateKeeper.takeSavedState();
        } else {
            state = null;
        }

        onStateReady(state);
    }


}

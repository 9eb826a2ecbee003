/*
 * Base for navigation fragments whose host activity provides a MenuHostCallbacks controller. When
 * the activity is created, the fragment registers for selection events, fetches any data the
 * controller keeps under getName(), and passes it to onDataLoaded. On detach it unregisters and
 * drops the controller.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.SelectionCallbacks;

/**
 * The host must implement MenuHostCallbacks. setSelectionCallbacks runs when the activity is
 * created, and clearSelectionCallbacks runs on detach.
 */
public abstract class BaseNavigationFragment<FT> extends Fragment implements SelectionCallbacks {

    protected MenuHostCallbacks navController;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host that does not implement MenuHostCallbacks fails here with a ClassCastException
        // that names the activity.
        try {
            navController = (MenuHostCallbacks) getActivity();
            navController.setSelectionCallbacks(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " should implement INavController interface");
        }
        FT data = loadSavedData();
        onDataLoaded(data);
    }

    protected abstract int getLayoutResId();

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the XML root are not resolved against the
        // container.
        View layout = inflater.inflate(getLayoutResId(), null, false);
        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (navController != null) {
            navController.clearSelectionCallbacks(this);
        }
        navController = null;
    }

    /**
     * Registration already happened in onActivityCreated, so an override that skips super still
     * stays registered.
     */
    public void onDataLoaded(FT data) {
        navController.setSelectionCallbacks(this);
    }

    public FT loadSavedData() {
        // Unchecked cast: whatever the controller holds under this name is assumed to be FT.
        return (FT) navController.getFragment(getName());
    }
}

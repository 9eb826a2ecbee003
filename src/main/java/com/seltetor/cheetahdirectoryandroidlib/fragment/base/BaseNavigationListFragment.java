/*
 * Base for list fragments shown in a RecyclerView inside the navigation layout. From attach to
 * detach the fragment is registered with the host's MenuHostCallbacks for pager events.
 * onActivityCreated sets up a vertical linear list, has the subclass build its content, applies
 * any GroupListParams the controller holds under getName(), refreshes, sets listeners and starts
 * watching the user account. Each account change from the activity-scoped view model rebuilds and
 * refreshes the content, keeping the previous account when the new value is null.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.GroupListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.PagerCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.viewmodels.NavigationListFragmentViewModel;

public abstract class BaseNavigationListFragment<FT> extends Fragment implements AdapterView.OnItemClickListener, PagerCallbacks {
    protected MenuHostCallbacks navController;

    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Starts as UserAccountData.instance() in onCreate and is replaced by each non-null value from
     * the view model.
     */
    protected UserAccountData userAccount;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity());

        // onCreateView has already run, so the view exists here. The layout must contain a view
        // with ViewIds.recyclerview.
        recyclerView = getView().findViewById(ViewIds.recyclerview);

        recyclerView.setLayoutManager(layoutManager);

        setupContent();

        // The controller returns whatever it keeps under this name. Anything other than
        // GroupListParams or null fails this cast.
        GroupListParams state = (GroupListParams) navController.findFragmentByTag(getName());

        if (state != null) {

            applyRestoredData(state);
        }

        // Runs after restored data is applied, so the first refresh already uses it.
        refreshContent(false);
        setupListeners();
        observeUserAccount();
    }

    protected abstract void applyRestoredData(GroupListParams state);

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        try {

            navController = (MenuHostCallbacks) context;

            // Paired with clearPagerCallbacks in onDetach.
            navController.setPagerCallbacks(this);
        }
        catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + " should implement INavController interface");
        }
    }

    protected abstract void setupListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        userAccount = UserAccountData.instance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(Layout.fragment_navigation, container, false);

        return layout;
    }

    @Override
    public void onDetach() {

        super.onDetach();

        navController.clearPagerCallbacks(this);

        navController = null;
    }

    private void observeUserAccount() {
        // Scoped to the activity, so every fragment of that activity shares this view model and
        // its account data.
        NavigationListFragmentViewModel model = new ViewModelProvider(getActivity()).get(NavigationListFragmentViewModel.class);
        LiveData<UserAccountData> userData = model.getUserAccountData();
        // Removes observers registered with the fragment itself as owner. The new observer is tied
        // to the view's lifecycle, so it stops when the view is destroyed.
        userData.removeObservers(this);

        // If the LiveData already holds a value, it is delivered once the view starts.
        // setupContent and refreshContent can then run again right after onActivityCreated has run
        // them.
        userData.observe(getViewLifecycleOwner(), new Observer<UserAccountData>() {
            @Override
            public void onChanged(UserAccountData account) { onUserAccountChanged(account); }
        });
    }

    /**
     * A null account keeps the current one, but the content is still rebuilt and refreshed.
     */
    protected synchronized void onUserAccountChanged(UserAccountData account) {
        if(account != null) {
        userAccount = account;
        }
        setupContent();
        refreshContent(false);
    }

    protected abstract void refreshContent(boolean fromCacheOnly);

    protected abstract void setupContent();
}

/*
 * Switches the registration activity between the registration and activation fragments. mode
 * chooses the initial fragment and tag; onBack moves to activation and clearBackStack returns to
 * registration. The fragment that registers as actionTaker gets onReplace before each swap, has
 * its packed state saved on pause, and receives task results whose name matches its own. Tasks run
 * through the state keeper, which delivers stored results after resume.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.ContactActivityCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.AccountStep;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ActivationFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.RegistrationFragment3;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.EditCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;

/**
 * Activity responsible to navigate among Registration and Activation.
 */

public abstract class BaseRegistrationActivity<AT extends BaseItem, FT extends BaseParams> extends BaseLoginStateManagingActivity<AT, FT> implements ContactActivityCallbacks {
    protected AccountStep mode = AccountStep.Registration;

    protected EditCallbacks actionTaker;

    protected boolean replacing = false;

    @Override
    protected void onStateReady(AT state) {
        setContentView(Layout.activity_directory_entry_point);
        // Registers this activity with the keeper so it receives lifecycle callbacks until
        // onDestroy clears them.
        stateKeeper.setLifecycleCallbacks(this);

    }

    @Override
    protected void saveState() {
        super.saveState();
        // Stores the active fragment's packed state under its own name.
        if (actionTaker != null)
            stateKeeper.addFragment(actionTaker.packState(), actionTaker.getName());

    }

    @Override
    protected AT currentLoginState() {
        // Returns a freshly created state rather than a snapshot of current fields.
        return createLoginState();
    }

    protected Fragment createInitialFragment() {

        if (mode == AccountStep.Registration) {
            return new RegistrationFragment3();
        } else {
            return new ActivationFragment();
        }
    }

    protected String initialFragmentTag() {
        if (mode == AccountStep.Registration) return "registration";
        else return "activation";
    }

    @Override
    public void clearBackStack() {

        dataModel.clearActivationMethod();
        mode = AccountStep.Registration;
        // With more than one back-stack entry it pops one; otherwise it puts up a new registration
        // fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) getSupportFragmentManager().popBackStack();
        else
            replaceFragment(new RegistrationFragment3(), "registration");
    }


    public void replaceFragment(Fragment fragment, String tag) {
        if (actionTaker != null) actionTaker.onReplace();
        // Same as showFragment except for the final flag passed to replaceFragmentWithFade.
        DirectoryListBuilder.replaceFragmentWithFade(fragment, getSupportFragmentManager(), tag, false, false);

    }

    @Override
    public void setSearchListener(FragmentCallbacks eventCallback) {
        try {
            // The fragment must be an EditCallbacks; any other type fails with a
            // ClassCastException.
            actionTaker = (EditCallbacks) eventCallback;
        } catch (ClassCastException e) {
            throw new ClassCastException(eventCallback.toString() + " must implement IRegActionTaker");
        }

    }

    @Override
    public void setCallback(FragmentCallbacks eventCallback) {
        // Unregisters only if the same instance is still registered, so a late call from an old
        // fragment does not drop a newer one.
        if (actionTaker == eventCallback) actionTaker = null;
    }

    @Override
    public void setSearchEnabled(boolean enabled) {

    }

    @Override
    public void showFragment(Fragment fragment, String tag) {
        if (actionTaker != null) actionTaker.onReplace();

        DirectoryListBuilder.replaceFragmentWithFade(fragment, getSupportFragmentManager(), tag, false, true);
    }

    @Override
    public void onBack() {
        mode = AccountStep.Activation;
        showFragment(new ActivationFragment(), "activation");
    }

    @Override
    public void addListener(BaseAsyncTask task) {
        // addListener runs tasks in parallel, launchTask runs them serially.
        stateKeeper.launchTaskInParallel(task);
    }

    @Override
    public void launchTask(BaseAsyncTask task) {
        stateKeeper.launchTaskSerially(task);

    }

    @Override
    public boolean canHandle(TaskResult result) {
        // Results go to actionTaker when the names match; a result named after the activity goes
        // to onTaskFailed and still returns false, e.g. with no actionTaker a result named like
        // getName() is reported as failed and not handled.
        if (actionTaker != null && actionTaker.getName().equals(result.getTaskName())) {
            actionTaker.onTaskCompleted(result);
            return true;
        } else {
            if (result.getTaskName().equals(getName())) onTaskFailed(result);
            return false;
        }

    }

    public abstract void onTaskFailed(TaskResult result);

    @Override
    public void onBackPressed() {
        // With one or no entries, back finishes the activity instead of popping to an empty
        // container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) finish();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the keeper before destruction.
        stateKeeper.clearLifecycleCallbacks();
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        // super sets resumed to true first, then stored results are delivered.
        super.onPostResume();
        // Without an action taker, results stored for the activity's own name are delivered.
        if (actionTaker != null) stateKeeper.deliverStoredResults(actionTaker.getName());
        else stateKeeper.deliverStoredResults(getName());

    }
}

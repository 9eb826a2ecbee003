/*
 * Runs the registration step shared by its subclasses, which supply the input text, the activation
 * method and the analytics event. onNextClicked strips marker suffixes from the input, sets the
 * stg and dc flags and writes them as temporary preferences. It then launches RegisterUserTask2
 * with the cleaned text and the method value. The flags survive restarts in ContactListParams,
 * carried in isSearching and allowEmpty.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.RegisterUserTask2;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ContactListParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

public abstract class RegistrationFragment extends RegistrationFragment2 {

    protected SharedPreferences preferences;
    /**
     * Both flags are recomputed on every next click and saved by captureState.
     */
    protected boolean isStg = false;
    protected boolean isDc = false;

    PreferencesManager settings = new PreferencesManager();

    @Override
    protected int getProgressMessageId() {
        return StringIds.register_waiting;
    }

    @Override
    protected void restoreFields(ContactListParams controller2) {
        super.restoreFields(controller2);

        // isSearching and allowEmpty hold the stg and dc flags; these must stay matched with
        // captureState.
        isStg = controller2.isSearching;
        isDc = controller2.allowEmpty;
    }

    @Override
    protected void onNextClicked() {

        String regText = getRegistrationInput();
        if(regText == null || regText.trim().length() == 0) {
            return;
        }
        // For example, "ABC##STG" becomes "ABC" with isStg true. "##000" is only checked at the
        // end of the text, but replace removes every occurrence of it.
        if(regText.contains("##STG")) {
            regText = regText.replace("##STG", "");
            isStg = true;
        } else if(regText.endsWith("##000")) {
            regText = regText.replace("##000", "");
            isStg = true;
        } else {
            isStg = false;
        }
        // This check runs on text already stripped of the stg markers. "##DC" is not removed, so
        // it stays in the text sent to the task.
        if(regText.contains("##DC") || regText.contains(DCApplication.getInstance().getBaseUrl())) {
            isDc = true;
        } else {
            isDc = false;
        }

        // Stored before the task runs. ActivationFragment reads the stg flag later to restyle its
        // input field.
        settings.setTmpDcState(isDc);

        settings.setTmpStgState(isStg);

        submitRegistration(regText);
    }

    private void submitRegistration(String regText) {
        showProgressDialog();

        try {
            XmlConfig.ensureLoaded(getActivity());
        } catch (CheetahException e) {
            e.printStackTrace();
        }
        // The value of the subclass's activation method is sent as the code.
        String code = createRegistrationRequest().getValue();
        RegisterUserTask2 task = new RegisterUserTask2(getName(), regText, code);

        controller.launchTask(task);

        AnalyticsTracker.logEvent(getSummaryType());
    }

    protected abstract PreferencesManager.ActivationMethod createRegistrationRequest();
    protected abstract AnalyticsTracker.AnalyticsEvent getSummaryType();
    protected abstract String getRegistrationInput();

    @Override
    protected ContactListParams captureState() {
        ContactListParams state = super.captureState();
        state.isSearching = isStg;
        state.allowEmpty = isDc;

        return state;
    }


    @Override
    public void onStart() {
        super.onStart();
        preferences = getActivity().getSharedPreferences("CheetahDirectoryPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true resets infoShown, runs onPostSetup again and navigates back; false does nothing.
        if(isLoading) {
            infoShown = false;
            onPostSetup();
            controller2.onBack();
        }
    }
}

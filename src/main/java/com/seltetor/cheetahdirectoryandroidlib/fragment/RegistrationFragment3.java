/*
 * Runs a registration screen where the user enters either an email address or a phone number.
 * Focus decides which field is active: focusing one clears the other and sets loginType. loginType
 * then picks the input that getRegistrationInput reads, the value stored in accountData and the
 * analytics events that are logged. Submitting goes through onNextClicked, which checks the
 * network and stores the input before the base class takes over. The Registration task result
 * comes back through onTaskCompleted into onRegistrationResult, which copies the temporary states
 * on success or builds an error message. The get-started button can mark a submit as pending, so
 * that a failed registration opens the get-started page instead of an error dialog.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.loading.CallbackStringRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ContactListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.InputValidationWatcher;

/**
 * Klasa obsługuje ekran rejestracji w aplikacji
 */
public class RegistrationFragment3 extends RegistrationFragment implements View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * Starts as EMAIL and is changed only by onFocusChange, so the method follows whichever field
     * last gained focus.
     */
    protected PreferencesManager.ActivationMethod loginType = PreferencesManager.ActivationMethod.EMAIL;
    protected PreferencesManager accountData = new PreferencesManager();
    private EditText emailInput;
    private EditText phoneInput;
    /**
     * Set when the get-started button submits. It is cleared by a missing network and by every
     * registration result, and while it is set a failure opens the get-started page.
     */
    boolean submitPending = false;

    @Override
    public void onTabChanged(int i) {
    }

    /**
     * Opens the get-started address from the string resources in a VIEW intent, and shows a toast
     * when no activity can handle it.
     */
    private void openGetStarted() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(StringIds.registration_get_started_address)));
            // The intent is started only while the fragment is attached to an activity.
            if (getActivity() != null) {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getActivity(), StringIds.no_activity, Toast.LENGTH_LONG).show();
        }
    }

    private void hideKeyboard(View view) {
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Resolves the theme attribute regIconsColor to a color resource and tints the envelope and
     * phone icons with it using SRC_ATOP; getResourceId falls back to -1 when the attribute is
     * missing.
     */
    private void tintIcons() {
        int[] iArr = {AttrRes.regIconsColor};
        TypedArray obtainStyledAttributes = getActivity().getTheme().obtainStyledAttributes(iArr);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        int color = getResources().getColor(resourceId);
        ImageView imageView = (ImageView) getView().findViewById(ViewIds.envelope);
        ImageView imageView2 = (ImageView) getView().findViewById(ViewIds.phone);
        imageView.getDrawable().setColorFilter(color, mode);
        imageView2.getDrawable().setColorFilter(color, mode);
    }

    /**
     * Opens the help address in the same way as openGetStarted, with the same toast when nothing
     * handles the intent.
     */
    @Override
    public void onEditStarted() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(StringIds.registration_get_help_address)));
            if (getActivity() != null) {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getActivity(), StringIds.no_activity, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empties both inputs when the base has no state to apply.
     */
    @Override
    protected void onNoState() {
        this.emailInput.setText(null);
        this.phoneInput.setText(null);
    }

    @Override
    protected void applyState(ContactListParams contactListParams) {
        // The fields are looked up first: the base calls onNoState, which clears them.
        this.emailInput = (EditText) getView().findViewById(ViewIds.edit_email);
        this.phoneInput = (EditText) getView().findViewById(ViewIds.edit_phone);
        super.applyState(contactListParams);
        // The button is optional in the layout. When next is clickable it submits and marks the
        // submit as pending; otherwise it opens the get-started page, and it does nothing while
        // nextButton is null.
        Button button = (Button) getView().findViewById(ViewIds.get_started);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RegistrationFragment3.this.nextButton != null) {
                        if (RegistrationFragment3.this.nextButton.isClickable()) {
                            RegistrationFragment3.this.submitPending = true;
                            RegistrationFragment3.this.onNextClicked();
                            return;
                        }
                        RegistrationFragment3.this.openGetStarted();
                    }
                }
            });
        }
        this.emailInput.setOnFocusChangeListener(this);
        this.phoneInput.setOnFocusChangeListener(this);
        this.emailInput.setOnKeyListener(this);
        this.phoneInput.setOnKeyListener(this);
        this.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (RegistrationFragment3.this.nextButton == null) {
                    return false;
                }
                // IME_ACTION_NEXT is consumed even when next is not clickable; other actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (RegistrationFragment3.this.nextButton.isClickable()) {
                        ((InputMethodManager) RegistrationFragment3.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(RegistrationFragment3.this.emailInput.getWindowToken(), 0);
                        RegistrationFragment3.this.onNextClicked();
                    }
                    return true;
                }
                return false;
            }
        });
        this.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (RegistrationFragment3.this.nextButton == null) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (RegistrationFragment3.this.nextButton.isClickable()) {
                        ((InputMethodManager) RegistrationFragment3.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(RegistrationFragment3.this.phoneInput.getWindowToken(), 0);
                        RegistrationFragment3.this.onNextClicked();
                    }
                    return true;
                }
                return false;
            }
        });
        // Each input gets a watcher given the next button id and the application's phone or email
        // pattern.
        this.phoneInput.addTextChangedListener(new InputValidationWatcher(getActivity(), ViewIds.bt_next, DCApplication.getInstance().getPhonePattern()));
        this.emailInput.addTextChangedListener(new InputValidationWatcher(getActivity(), ViewIds.bt_next, DCApplication.getInstance().getEmailPattern()));
        tintIcons();
    }

    @Override
    protected void onNextClicked() {
        // Without a network the pending flag is dropped and the base submit is skipped; the toast
        // is shown only while attached.
        if (!AppUtils.isNetworkConnecting()) {
            this.submitPending = false;
            FragmentActivity lifecycleActivity = getActivity();
            if (lifecycleActivity != null) {
                Toast.makeText(lifecycleActivity, StringIds.error_check_connection, Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        // The input goes into accountData only when next is clickable. The field for the other
        // method is set to null, so only one contact method is stored.
        if (this.nextButton.isClickable()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
            if (this.loginType == PreferencesManager.ActivationMethod.EMAIL) {
                this.accountData.setEmail(getRegistrationInput());
                this.accountData.setPhone(null);
                inputMethodManager.hideSoftInputFromWindow(this.emailInput.getWindowToken(), 0);
            } else {
                this.accountData.setPhone(getRegistrationInput());
                this.accountData.setEmail(null);
                inputMethodManager.hideSoftInputFromWindow(this.phoneInput.getWindowToken(), 0);
            }
        }
        // Reached whenever the network check passes, even when next is not clickable.
        super.onNextClicked();
    }

    @Override
    protected PreferencesManager.ActivationMethod createRegistrationRequest() {
        return this.loginType;
    }

    @Override
    protected AnalyticsTracker.AnalyticsEvent getSummaryType() {
        return this.loginType.equals(PreferencesManager.ActivationMethod.PHONE) ? AnalyticsTracker.AnalyticsEvent.LOGIN_BY_PHONE : AnalyticsTracker.AnalyticsEvent.LOGIN_BY_EMAIL;
    }

    @Override
    protected String getRegistrationInput() {
        // Reads the field that matches loginType; for example PHONE reads phoneInput even if
        // emailInput still holds text.
        return this.loginType.equals(PreferencesManager.ActivationMethod.PHONE) ? this.phoneInput.getText().toString() : this.emailInput.getText().toString();
    }

    @Override
    protected ContactListParams createState() {
        return new ContactListParams();
    }

    protected AnalyticsTracker.AnalyticsEvent getFailedLoginMethod() {
        return this.loginType.equals(PreferencesManager.ActivationMethod.PHONE) ? AnalyticsTracker.AnalyticsEvent.LOGIN_BY_PHONE_FAILED : AnalyticsTracker.AnalyticsEvent.LOGIN_BY_EMAIL_FAILED;
    }

    protected void onRegistrationResult(SyncItem<Void> syncItem, String contact) {
        // Cleared first, so the dialog text always comes from this result.
        this.savedInput = null;
        // The valid-request branch is the success path. The temporary STG and DC states become the
        // stored ones, and the empty flag records whether STG changed.
        if (syncItem.isValidRequest()) {
            boolean isTmpStgOn = this.accountData.isTmpStgState();
            boolean isStgOn = this.accountData.isStgState();
            boolean isTmpDcOn = this.accountData.isTmpDcState();
            Log.d("STG_STATE", "isTMPSTGOn = " + isTmpStgOn + " isSTGOn = " + isStgOn);
            // For example, temporary STG on and stored STG off set the empty flag to true, and the
            // stored STG becomes on.
            this.accountData.setEmptyFlag(isTmpStgOn != isStgOn);
            this.accountData.setStgState(isTmpStgOn);
            this.accountData.setDcState(isTmpDcOn);
            String message = syncItem.getResponseMessage();
            this.savedInput = message;
            // The response message is the text shown; null falls back to a default text.
            if (message == null) {
                this.savedInput = getString(StringIds.feed_registered_successfully);
            }
            this.optionFlag = false;
            this.submitPending = false;
            dismissProgress(false);
            showInfoDialog(true, this.savedInput);
            return;
        }
        // Failure sets optionFlag to true and falls back to an unknown-error text when the
        // response has no message.
        this.optionFlag = true;
        this.savedInput = syncItem.getResponseMessage();
        int errorCode = syncItem.getErrorCode();
        if (this.savedInput == null) {
            this.savedInput = getString(StringIds.feed_parser_unknown_err);
        }
        AnalyticsTracker.logEvent(getFailedLoginMethod());
        dismissProgress(false);
        // A failure that follows a get-started submit opens the get-started page and shows no
        // error dialog.
        if (this.submitPending) {
            this.submitPending = false;
            openGetStarted();
            return;
        }
        // Magnitudes of 100 or more replace the message. For example, -116 gives the connection
        // text plus buildErrorInfo(-116), -500 gives the server-down text plus its info, and 42
        // keeps the response message.
        if (Math.abs(errorCode) >= 100) {
            if (errorCode == -116) {
                this.savedInput = getString(StringIds.error_check_connection);
            } else {
                this.savedInput = getString(StringIds.apache_down_msg);
            }
            this.savedInput += AppUtils.buildErrorInfo(errorCode);
        }
        showInfoDialog(false, this.savedInput);
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Registration;
    }

    /**
     * Detaches the focus listeners and drops the field references, so the fragment keeps no hold
     * on the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.emailInput != null) {
            this.emailInput.setOnFocusChangeListener(null);
        }
        if (this.phoneInput != null) {
            this.phoneInput.setOnFocusChangeListener(null);
        }
        this.emailInput = null;
        this.phoneInput = null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus clears the other field and switches loginType. Setting the focused field's
        // text to itself makes the text watchers run again for that field.
        if (view.getId() == ViewIds.edit_email && hasFocus) {
            this.phoneInput.setText(null);
            this.emailInput.setText(this.emailInput.getText().toString());
            this.loginType = PreferencesManager.ActivationMethod.EMAIL;
        } else if (view.getId() == ViewIds.edit_phone && hasFocus) {
            this.emailInput.setText(null);
            this.phoneInput.setText(this.phoneInput.getText().toString());
            this.loginType = PreferencesManager.ActivationMethod.PHONE;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Submits only on ACTION_DOWN of DPAD_CENTER or ENTER, so one press submits
        // once.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        onNextClicked();
        return true;
    }

    /**
     * Re-setting each field to its own text makes the attached text watchers run again when the
     * fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.emailInput.setText(this.emailInput.getText());
        this.phoneInput.setText(this.phoneInput.getText());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both inputs share one window, so hiding the keyboard through emailInput's token hides it
        // for either field.
        hideKeyboard(this.emailInput);
    }

    @Override
    public void onTaskCompleted(TaskResult taskResult) {
        CallbackStringRequest callbackStringRequest;
        // Only Registration results are handled; for them the result is a CallbackStringRequest
        // whose callback and payload go to onRegistrationResult.
        switch (taskResult.getType()) {
            case Registration:
                callbackStringRequest = (CallbackStringRequest) taskResult;
                onRegistrationResult(callbackStringRequest.getCallback(), callbackStringRequest.getPayload());
                return;
            default:
                return;
        }
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_registration;
    }

    @Override
    public String getName() {
        return "RegistrationFragment";
    }
}

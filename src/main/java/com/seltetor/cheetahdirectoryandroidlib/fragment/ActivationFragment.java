/*
 * Runs the activation step of registration: the user types an auth code, and the code launches a
 * RegisterUserTask through the controller and handles the Activation result. When the result holds
 * a single page of contacts, the code keeps them and shows a user-selection dialog. onTabChanged
 * then sends the same auth code again, this time with the chosen contact's id and its first group
 * id. A cached result sets the contact id and token on controller2, marks user data for upload,
 * starts the upload service and a full sync, and continues. The auth code and contacts are saved
 * in ContactListParams and read back from it, with the code stored in groupName.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.RegisterUserTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.DirectoryRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ContactListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.SimpleDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.UserSelectDialogFragment2;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AlertDialogs;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends RegistrationFragment2 implements View.OnKeyListener {

    /**
     * Looked up in onStart and again in applyState, so it stays null until one of them has run.
     */
    private EditText authEditText;
    /**
     * The last code sent by requestActivation. onTabChanged sends it again with a selected
     * contact, and captureState saves it.
     */
    private String authCode;
    private PreferencesManager settings = new PreferencesManager();
    /**
     * Candidates from the last activation result. It stays null until a result with contacts
     * arrives, and while it is null onTabChanged does nothing.
     */
    private List<ContactAndProps> contacts;

    /**
     * Returns false and shows a finish dialog when settings reports the app is not activated. In
     * that case applyState stops before wiring any views.
     */
    private boolean checkRegistered() {

        if(!settings.isActivated()) {
            AlertDialogs.showFinishDialog(getActivity(), getResources().getText(StringIds.activation_need_reg), "ActivationActivity");
            return false;
        }
        return true;
    }

    @Override
    protected int getProgressMessageId() {
        return StringIds.register_waiting;
    }


    @Override
    protected void restoreFields(ContactListParams state) {
        super.restoreFields(state);

        contacts = state.contacts;

        // groupName carries the auth code here, mirroring captureState; it is not a group name.
        authCode = state.groupName;
    }

    /**
     * Only afterTextChanged acts. It colours the next button with the enabled colour when there is
     * any text and with the disabled colour when the field is empty. Clickability is not changed
     * here.
     */
    private TextWatcher authTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The watcher can fire before nextButton has been set up.
            if(nextButton == null) {
                return;
            }
            if(s.length() > 0) {
                nextButton.setTextColor(getResources().getColor(ColorRes.enabled_button));
            } else {
                nextButton.setTextColor(getResources().getColor(ColorRes.disabled_button));
            }

        }
    };
    /**
     * The tab index selects a contact from the list shown in the selection dialog; for example,
     * tab 2 picks the third contact.
     */
    @Override
    public void onTabChanged(int tab) {

        if(contacts == null) {
            return;
        }

        ContactAndProps contactAndProps =  contacts.get(tab);

        // Stays null when the contact has no groups; otherwise it takes the id of the first group.
        Long groupId = null;

        if(contactAndProps.getGroups() != null && contactAndProps.getGroups().size() > 0) {
            groupId = ((Group) contacts.get(tab).getGroups().get(0)).getGroupId();
        }

        // Sends the stored code rather than reading the text field again.
        requestActivation(authCode, contactAndProps.getContactId(), groupId);
    }


    @Override
    protected void onNextClicked() {
        // The keyboard is hidden only when the next button is clickable, but the code is submitted
        // in either case.
        if (nextButton.isClickable()) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(authEditText.getWindowToken(), 0);
        }
        submitAuthCode();
    }

    private void submitAuthCode() {
        // Reads the field directly; this local variable hides the authCode field until
        // requestActivation stores it.
        String authCode = ((EditText) getView().findViewById(ViewIds.edit_auth)).getText().toString();

        // Blank input is ignored with no feedback; for example, "   " trims to length 0.
        if(authCode == null || authCode.trim().length() == 0) {
            return;
        }
        // The first request carries no contact or group. A reply with contacts leads to the
        // selection dialog, which then calls requestActivation again with ids.
        requestActivation(authCode, null, null);
    }

    private void requestActivation(String authCode, Long contactId, Long groupId) {
        // Stored before the task is launched so that a later tab selection and captureState reuse
        // it.
        ActivationFragment.this.authCode = authCode;

        // A failed config load is only logged; the request still goes out with whatever settings
        // returns.
        try {
            XmlConfig.ensureLoaded(getActivity());
        } catch (CheetahException e) {
            e.printStackTrace();
        }
        String activationCode = settings.getActivationCode();
        String activationMethod = settings.getActivationMethod();

        // The failure and selection-dialog paths in handleActivationResult dismiss this dialog.
        showProgressDialog();

        RegisterUserTask task = new RegisterUserTask(getName(), authCode, activationCode, activationMethod, contactId, groupId);

        controller.launchTask(task);
        AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.ACTIVATE);
    }

    @Override
    protected ContactListParams captureState() {
        ContactListParams state = super.captureState();

        state.groupName = authCode;
        state.contacts = contacts;

        return state;
    }

    @Override
    protected ContactListParams createState() {
        return new ContactListParams();
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Activation;
    }

    /**
     * Handle the enter key
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so the matching key-up does not submit a second time. Enter
        // and D-pad centre are consumed; every other key returns false and reaches the EditText.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    onNextClicked();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears controller2's back stack. The method returns true for every key, not only
        // back.
        if (keyCode== KeyEvent.KEYCODE_BACK) {
            controller2.clearBackStack();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is added here and removed in onStop, so one is attached per start.
        authEditText = (EditText)getView().findViewById(ViewIds.edit_auth);
        if(authEditText != null) {
            authEditText.addTextChangedListener(authTextWatcher);
        }
    }

    @Override
    public void onStop() {
        if(authEditText != null) {
            authEditText.removeTextChangedListener(authTextWatcher);
        }
        super.onStop();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * The parameter named controller2 is the state object and hides the field of that name. That
     * is why the prev-button listener reaches the controller through
     * ActivationFragment.this.controller2.
     */
    @Override
    protected void applyState(ContactListParams controller2) {
        super.applyState(controller2);


        if(!checkRegistered()) {
            return;
        }
        authEditText = (EditText) getView().findViewById(ViewIds.edit_auth);
        authEditText.setOnKeyListener(this);
        PreferencesManager preferencesManager = new PreferencesManager();
        // When the temporary stg flag set by RegistrationFragment is on, the field gets black text
        // and hint and the stg background.
        if(preferencesManager.isTmpStgState()) {

            authEditText.setHintTextColor(getResources().getColor(ColorRes.black));
            authEditText.setTextColor(getResources().getColor(ColorRes.black));
            authEditText.setBackgroundResource(Drawable2.stg_bg);
        }

        authEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The NEXT action is reported as handled even when the guard blocks submission, so
                // the IME's default action never runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Guards against the fragment being detached before the keyboard is hidden and
                    // the next step runs.
                    if (nextButton.isClickable() && getActivity() != null && isAdded()) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(authEditText.getWindowToken(), 0);
                        onNextClicked();
                    }
                    handled = true;
                }
                return handled;
            }
        });

        Button prevButton = (Button)getView().findViewById(ViewIds.bt_prev);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when there is no controller or it is not active.
                if(ActivationFragment.this.controller2 == null) {
                    return;
                }
                if(!ActivationFragment.this.controller2.isActive()) {
                    return;
                }
                ActivationFragment.this.controller2.clearBackStack();
            }
        });
    }

    @Override
    public void onEditStarted() {

    }

    @Override
    public String getName() {
        return "ActivationFragment";
    }

    @Override
    public void onTaskCompleted(TaskResult task) {

        // Only Activation results are handled; any other result type is dropped.
        switch(task.getType()) {
            case Activation: {
                handleActivationResult((DirectoryRequest) task);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Always returns false. A null callback gives the generic error. A valid callback without more
     * pages leads to the contact dialog, a cached success, or a preference error. Any other result
     * is a failure, and one with more pages and error code 0 is treated as an expired code.
     */
    private boolean handleActivationResult(DirectoryRequest result) {
        if (result.getCallback() == null) {

            CharSequence err = getResources().getText(StringIds.activation_err);
            AlertDialogs.showRetryDialog(getActivity(), err, "ActivationActivity");

            dismissProgress(false);
            AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.ACTIVATION_FAILED);
            return false;
        }
        // The payload is cast to ContactResult, so this path expects that payload type.
        if (result.getCallback().isValidRequest() && ((ContactResult)result.getCallback().getPayload()).isHasMore() == false) {
            if (((ContactResult)result.getCallback().getPayload()).getContacts() != null) {
                List<String> items = new ArrayList<String>();
                List<Integer> ids = new ArrayList<Integer>();

                // Kept so that onTabChanged can map the selected tab back to a contact.
                contacts = ((ContactResult)result.getCallback().getPayload()).getContacts();
                String activationText = settings.getActivationMethod();
                DialogFragment userDialog = UserSelectDialogFragment2.newInstance(contacts, activationText);
                dismissProgress(false);
                userDialog.show(getParentFragmentManager(), null);

            } else {
                // No contacts and not cached: the activation preferences are reported as failing.
                if (!result.isCached()) {
                    CharSequence err = getResources().getText(StringIds.activation_prefs_err);
                    AlertDialogs.showRetryDialog(getActivity(), err, "ActivationActivity");
                    dismissProgress(false);
                    AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.ACTIVATION_FAILED);
                    return false;
                } else {
                    // On this path the result's timestamp holds the contact id and its label holds
                    // the token.
                    Long newId = result.getTimestamp();
                    String token = result.getLabel();

                    contactId = newId;
                    this.token = token;
                    // Stored user data is cleared when the new contact id differs from the one
                    // controller2 currently holds.
                    if (contactId != null && contactId != controller2.getContactId2()) {
                        settings.clearUserData();
                    }

                    controller2.setContactId(contactId);
                    controller2.setToken(this.token);

                    AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.ACTIVATION_COMPLETED);
                    // The upload and the full sync start only when both the id and the token are
                    // present. The sync bundle carries the token, the contact id and the
                    // sync-reload flag from the controller extras, which defaults to false.
                    if (contactId != null && this.token != null) {
                        settings.markUserDataForUpload();
                        controller2.startIntentService(SendUserDataIntentService.class, null);
                        Bundle extra = controller2.getExtras();
                        Bundle bundle = new Bundle();
                        bundle.putString("token", this.token);
                        bundle.putLong("myContactId", contactId);
                        bundle.putBoolean("sync-reload", extra.getBoolean("sync-reload", false));

                        SyncHelper.requestFullSync(getActivity().getApplicationContext(), bundle);
                        controller2.onContinue();
                    }
                }
            }
        } else {
            CharSequence msg = result.getCallback().getResponseMessage();

            if (result.getCallback().getErrorCode() != 0) {
                msg = result.getCallback().getResponseMessage();
            } else if (result.getCallback().getPayload() != null && ((ContactResult)result.getCallback().getPayload()).isHasMore()) {

                CharSequence err = getResources().getText(StringIds.login_code_expired);
                dismissProgress(false);

                SimpleDialogFragment dialog2 = SimpleDialogFragment.newInstance(null, err.toString(), "OK", null, null, CheckinDialogType.CODE_EXPIRED);

                dialog2.show(getParentFragmentManager(), "simple");

                return false;
            }
            // Falls back to a generic message when the server gave none.
            if (msg == null) {
                msg = getResources().getText(StringIds.feed_parser_unknown_err);
            }
            dismissProgress(false);
            AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.ACTIVATION_FAILED);
            // Error code -117 goes to the controller's error dialog, and only when a controller
            // exists; every other failure gets a retry dialog.
            if (result.getCallback().getErrorCode() == -117) {

                if(controller != null) {
                    controller.showErrorDialog(msg.toString());
                }
            } else {
                AlertDialogs.showRetryDialog(getActivity(), msg, "ActivationActivity");
            }
        }
        return false;
    }


    @Override
    protected int getLayoutId() {
        return Layout.fragment_authorization;
    }
}

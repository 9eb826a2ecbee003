/*
 * The setup clears process-wide state and starts a directory server from an XML file, pointing the
 * app's server setting at it. The tests then drive DirectoryEntryPoint or NavigationActivity
 * through Robolectric. They poll with waitFor, which advances the main looper while the app's
 * background tasks run on real threads. Small helpers build on each other: startEntry, then
 * requestCode, then codeScreenFor, then enterCode, with signUpAndActivate chaining them. Results
 * are read back from PreferencesManager, AppDatabase and the server's live account elements.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.feed.RequestFactory;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.service.PushMessageHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.DirectoryServer;

/**
 * Sign-up, activation and automatic sign-in as a user goes through them: the entry
 * screen's fragments, the tasks they start through the state keeper, and the directory server
 * stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {
    /**
     * A new server is started for each test; tests read issued codes and account elements from it
     * and switch its maintenance mode.
     */
    private DirectoryServer server;

    @Before
    public void startServer() throws Exception {
        // The preferences, the database and the signed-in main screen's count and token are
        // process-wide; each test starts with its own app's empty ones.
        for (Field f : new Field[]{PreferencesManager.class.getDeclaredField("prefs"),
                AppDatabase.class.getDeclaredField("INSTANCE"), BaseCheetahHostActivity.class.getDeclaredField("token")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // activeCount is an int, so it is reset to 0 rather than null and is handled outside the
        // loop.
        Field active = NavigationActivity.class.getDeclaredField("activeCount");
        active.setAccessible(true);
        active.set(null, 0);
        // Called right after INSTANCE is cleared, so the database is rebuilt for this test's
        // application before any screen asks for it.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Nor a main screen that an earlier test left open, which the entry point would go back to.
        ReflectionHelpers.setStaticField(NavigationActivity.class, "activeCount", 0);
        // Nor the local receivers of main screens that earlier tests left open: on a new push
        // token they would put their own session token back into the shared one.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Port 0 lets the server pick a free port; the XML file seeds the accounts that the tests
        // later read and change.
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        // Points the setting named by RequestFactory at this server's base URL; stopServer clears
        // it again.
        System.setProperty(RequestFactory.SERVER_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RequestFactory.SERVER_SETTING);
    }

    @Test
    public void signUpRefusesAMalformedEmailAndAsksTheServerForACode() {
        DirectoryEntryPoint entry = startEntry();
        assertEquals("registration", shownFragment(entry).getTag());

        EditText email = entry.findViewById(ViewIds.edit_email);
        email.setText("ann@example");
        // Without a dot after the @, the address counts as malformed here and Next stays
        // unclickable.
        assertFalse(entry.findViewById(ViewIds.bt_next).isClickable());

        requestCode(entry, "ann@example.com");

        assertEquals("A code was sent to ann@example.com", dialogMessage(entry, "infoDialog"));
        assertNotNull(server.codeFor("ann@example.com"));
        // The activated flag is already set once a code has been requested, before any code is
        // entered.
        assertTrue(new PreferencesManager().isActivated());
    }

    @Test
    public void activationWithTheIssuedCodeStoresTheSessionAndOpensTheMainScreen() {
        DirectoryEntryPoint entry = codeScreenFor("ann@example.com");

        // A code that differs from the issued one is refused with a wrong-code alert, and after
        // dismissing it the activation fragment stays shown.
        enterCode(entry, "000000x");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "Wrong activation code".equals(messageOf(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("activation", shownFragment(entry).getTag());

        enterCode(entry, server.codeFor("ann@example.com"));
        // Besides returning the started intent, waitForNavigation asserts that the entry screen is
        // finishing.
        Intent next = waitForNavigation(entry);

        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        PreferencesManager prefs = new PreferencesManager();
        // Activation stores the contact id, the server account's token attribute as the API token,
        // and the contact's first name in the local database.
        assertEquals(Long.valueOf(1), prefs.getContactId());
        assertEquals(accountAttribute("1", "token"), PreferencesManager.getDecryptedApiToken());
        assertEquals("Ann", AppDatabase.shared().contactModel().getContactByContactId(1L).getFirstName());
    }

    @Test
    public void backOnTheCodeScreenReturnsToSignUp() {
        DirectoryEntryPoint entry = codeScreenFor("ann@example.com");

        entry.onBackPressed();

        assertFalse(entry.isFinishing());
        assertEquals("registration", shownFragment(entry).getTag());
    }

    @Test
    public void anAddressSharedByTwoContactsActivatesTheOneThePersonPicks() {
        // This address belongs to two accounts, so entering its code opens a picker dialog with a
        // list instead of navigating.
        DirectoryEntryPoint entry = codeScreenFor("family@example.com");
        enterCode(entry, server.codeFor("family@example.com"));
        waitFor(() -> dialog(entry, null) != null && dialog(entry, null).findViewById(ViewIds.listView) != null);

        ListView people = dialog(entry, null).findViewById(ViewIds.listView);
        assertEquals(2, people.getAdapter().getCount());
        // Clicking position 1, the second list entry, picks contact 4, whose id and token are then
        // stored.
        people.performItemClick(people.getAdapter().getView(1, null, people), 1, 1);
        waitForNavigation(entry);

        assertEquals(Long.valueOf(4), new PreferencesManager().getContactId());
        assertEquals(accountAttribute("4", "token"), PreferencesManager.getDecryptedApiToken());
    }

    @Test
    public void offlineStartOpensTheMainScreenOnlyWithinTwoDaysOfTheLastSignIn() {
        signUpAndActivate();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's connectivity shadow now reports a disconnected Wi-Fi network as the active
        // one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));

        DirectoryEntryPoint entry = startEntry();
        // Offline, but signed in moments ago: the entry point still opens the main screen.
        assertEquals(NavigationActivity.class.getName(), waitForNavigation(entry).getComponent().getClassName());

        // Moving the last-login time three days back puts it past the two-day window, so the
        // offline start shows the connection error and starts nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("CheetahDirectoryPrefs", Context.MODE_PRIVATE).edit()
                .putLong("user_data_last_login_save", System.currentTimeMillis() - Duration.ofDays(3).toMillis()).commit();
        DirectoryEntryPoint later = startEntry();
        waitFor(() -> dialog(later, null) != null);
        assertEquals(later.getString(StringIds.error_check_connection), dialogMessage(later, null));
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void aReplyArrivingWhileTheScreenIsPausedIsHandedOverOnResume() throws Exception {
        ActivityController<DirectoryEntryPoint> controller = Robolectric.buildActivity(DirectoryEntryPoint.class).setup();
        DirectoryEntryPoint entry = controller.get();
        waitFor(() -> shownFragment(entry) != null);
        EditText email = entry.findViewById(ViewIds.edit_email);
        email.requestFocus();
        email.setText("ann@example.com");
        entry.findViewById(ViewIds.bt_next).performClick();
        // The screen is paused right after Next is clicked, so the server's reply arrives while it
        // is paused.
        controller.pause();

        // Polls in real time, up to 100 rounds of 50 ms, until the server has issued the code; the
        // looper is not idled here.
        for (int i = 0; i < 100 && server.codeFor("ann@example.com") == null; i++) {
            Thread.sleep(50);
        }
        waitFor(() -> new PreferencesManager().isActivated());
        // The extra sleep and idle give any posted reply the chance to run; the dialog must still
        // be absent while the screen is paused.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(entry, "infoDialog"));

        controller.resume();
        // Only after resume does the held reply show the sent-code dialog.
        waitFor(() -> dialog(entry, "infoDialog") != null);
        assertEquals("A code was sent to ann@example.com", dialogMessage(entry, "infoDialog"));
    }

    @Test
    public void storedSessionSignsInOnStartButNotUnderMaintenanceOrWithARejectedToken() {
        signUpAndActivate();

        DirectoryEntryPoint entry = startEntry();
        Intent next = waitForNavigation(entry);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        // In maintenance mode, the server's message appears as the dialog text and no activity
        // starts.
        server.setMaintenance(true, "Back at noon");
        DirectoryEntryPoint later = startEntry();
        waitFor(() -> dialog(later, null) != null);
        assertEquals("Back at noon", dialogMessage(later, null));
        assertNull(shadowOf(later).getNextStartedActivity());

        server.setMaintenance(false, "");
        // Changing the token on the server side makes the stored session token stale, so verifying
        // it on start fails.
        account("1").setAttribute("token", "replaced-elsewhere");
        DirectoryEntryPoint rejected = startEntry();
        waitFor(() -> dialog(rejected, null) != null);
        assertEquals(rejected.getString(StringIds.verify_token_err), dialogMessage(rejected, null));
        assertNull(shadowOf(rejected).getNextStartedActivity());
    }

    @Test
    public void signOutDeletesThePushTokenOnTheServerClearsTheSessionAndReturnsToSignUp() {
        Intent main = signUpAndActivate();
        // The push token is set locally and recorded on the server account, so sign-out has a
        // token to delete there.
        PushMessageHandler.onTokenRefreshed(RuntimeEnvironment.getApplication(), "push-1");
        account("1").setAttribute("pushToken", "push-1");
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class, main).setup();
        NavigationActivity navigation = controller.get();
        // The permission screen that the main screen opens on start (Dexter opens it only while
        // no earlier request of the process is left waiting).
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the permission screen's intent off the queue lets waitForNextActivity below see
        // only the intent that sign-out starts.
        shadowOf(navigation).getNextStartedActivity();

        // The sign-out menu item opens the logoutDialog, and clickPositive below confirms it.
        assertTrue(shadowOf(navigation).clickMenuItem(ViewIds.menu_unauthorize));
        clickPositive(navigation, "logoutDialog");
        Intent next = waitForNextActivity(navigation);
        // The main screen is torn down before the entry point is built from the returned intent.
        controller.pause().stop().destroy();

        assertEquals(DirectoryEntryPoint.class.getName(), next.getComponent().getClassName());
        DirectoryEntryPoint entry = Robolectric.buildActivity(DirectoryEntryPoint.class, next).setup().get();
        waitFor(() -> shownFragment(entry) != null);
        assertEquals("registration", shownFragment(entry).getTag());
        // The push token is gone on the server, and the local token, activation flag, push token
        // and stored account data are all cleared.
        assertFalse(account("1").hasAttribute("pushToken"));
        PreferencesManager prefs = new PreferencesManager();
        assertFalse(prefs.hasApiToken());
        assertFalse(prefs.isActivated());
        assertNull(prefs.getGcmToken());
        assertNull(AppDatabase.shared().userAccountData().loadUserAccountData());
    }

    /** Requests a code for Ann, activates with it and returns the main screen's intent. */
    private Intent signUpAndActivate() {
        DirectoryEntryPoint entry = codeScreenFor("ann@example.com");
        enterCode(entry, server.codeFor("ann@example.com"));
        return waitForNavigation(entry);
    }

    private DirectoryEntryPoint startEntry() {
        // setup() runs the activity through create, start and resume.
        ActivityController<DirectoryEntryPoint> controller = Robolectric.buildActivity(DirectoryEntryPoint.class).setup();
        DirectoryEntryPoint entry = controller.get();
        // The in-app update check finds no Play Store here and lets the start go on.
        waitFor(() -> shownFragment(entry) != null || shadowOf(entry).peekNextStartedActivity() != null
                || dialog(entry, null) != null);
        return entry;
    }

    /** A fresh start, the code requested for the address and the sent-code dialog confirmed: the code screen. */
    private DirectoryEntryPoint codeScreenFor(String address) {
        DirectoryEntryPoint entry = startEntry();
        requestCode(entry, address);
        clickPositive(entry, "infoDialog");
        // Confirming the sent-code dialog moves the entry screen to the activation fragment.
        waitFor(() -> "activation".equals(shownFragment(entry).getTag()));
        return entry;
    }

    private void requestCode(DirectoryEntryPoint entry, String address) {
        EditText email = entry.findViewById(ViewIds.edit_email);
        email.requestFocus();
        email.setText(address);
        TextView next = entry.findViewById(ViewIds.bt_next);
        // A well-formed address must have made Next clickable before it is clicked.
        assertTrue(next.isClickable());
        next.performClick();
        // The infoDialog appears once the server has answered the code request.
        waitFor(() -> dialog(entry, "infoDialog") != null);
    }

    private void enterCode(DirectoryEntryPoint entry, String code) {
        ((EditText) entry.findViewById(ViewIds.edit_auth)).setText(code);
        // Nothing is awaited here; each caller waits for the outcome it expects.
        entry.findViewById(ViewIds.bt_next).performClick();
    }

    private Intent waitForNavigation(DirectoryEntryPoint entry) {
        Intent next = waitForNextActivity(entry);
        // Reaching the main screen also finishes the entry screen.
        assertTrue(entry.isFinishing());
        return next;
    }

    private Intent waitForNextActivity(Activity activity) {
        // peek leaves the intent queued until it shows up; get then removes it, so a later call
        // waits for a newer start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        // Pending transactions are run first so a just-committed step fragment is found in
        // content_frame.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    /** The dialog fragment under the tag, or with a null tag the first one shown. */
    private static Dialog dialog(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dialog fragments whose dialog is not yet created are skipped, so null means nothing
            // is shown yet.
            if (f instanceof DialogFragment && (tag == null || tag.equals(f.getTag()))
                    && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    private static String dialogMessage(FragmentActivity activity, String tag) {
        return messageOf(dialog(activity, tag));
    }

    private static String messageOf(Dialog dialog) {
        // android.R.id.message is the standard message view of an alert; dialogs built with custom
        // content, such as the list picker, give null.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void clickPositive(FragmentActivity activity, String tag) {
        ((AlertDialog) dialog(activity, tag)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Element account(String contactId) {
        // This searches the server's live XML document, so edits to the returned element change
        // the server's later answers. It returns null when no contactId matches, and
        // accountAttribute then throws.
        NodeList accounts = server.data().getElementsByTagName("account");
        for (int i = 0; i < accounts.getLength(); i++) {
            Element a = (Element) accounts.item(i);
            if (contactId.equals(a.getAttribute("contactId"))) {
                return a;
            }
        }
        return null;
    }

    private String accountAttribute(String contactId, String name) {
        return account(contactId).getAttribute(name);
    }

    /** Runs the main looper while the tasks work on their background threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds: each advances the main looper's clock by 100 ms and sleeps 20 ms of
        // real time so background threads can progress. After the last round it fails with "timed
        // out".
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}

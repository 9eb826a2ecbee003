/*
 * Drives NavigationActivity after sign-in under Robolectric. signedIn stores a session and builds
 * the launch intent. start keeps the controller so that closeMainScreen can destroy the activity.
 * settle idles the main looper while drawing frames, so slides and fades finish. The tests find
 * drawer rows by title, tap them, send back keys, open the right menu and its wheel picker, and
 * check which fragment sits in content_frame or which names the contacts list shows. Groups,
 * contacts and memberships are inserted through AppDatabase.shared before the screen starts.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.account.GenericAccountService;
import com.seltetor.cheetahdirectoryandroidlib.account.SyncAccountHelper;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ContactsFilterFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ContactsListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.NavigationListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.FeedListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncAdapter;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.view.CustomSlidingPaneLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen after sign-in: the drawer lists its screens, a tap on one opens it in
 * content_frame through the sliding pane, and back returns through the screen history.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set only by start. It stays null in a test that opens the screen through ScreenHost instead.
     */
    private ActivityController<NavigationActivity> controller;

    @Before
    public void freshProcessState() {
        // The database and the preferences are process singletons: each test starts on its own
        // app's, with no screen left pending by an earlier notification.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(PreferencesManager.class, "prefs", null);
        // These static fields would otherwise carry a screen or group that an earlier test left
        // pending into this one.
        NavigationListFragment.pendingScreenName = null;
        NavigationListFragment.pendingGroupId = null;
    }

    @Test
    public void drawerOpensAScreenAndBackReturns() throws Exception {
        NavigationActivity activity = start(signedIn());
        RecyclerView drawer = activity.findViewById(ViewIds.recyclerview);
        // Drawer rows appear asynchronously. Up to 50 rounds of settling plus a 20 ms real sleep
        // give background work time to post them. If rows are still missing, the contains checks
        // below fail.
        for (int i = 0; i < 50 && rowTitles(drawer).isEmpty(); i++) {
            settle(activity);
            Thread.sleep(20);
        }
        List<String> titles = rowTitles(drawer);
        assertTrue(titles.toString(), titles.contains("Feed"));
        assertTrue(titles.toString(), titles.contains("My Profile"));
        assertTrue(titles.toString(), titles.contains("Favorites"));
        // Feed is the screen shown at start.
        assertTrue(content(activity) instanceof FeedListingFragment);

        // The drawer answers taps while the pane is open; closing it shows the chosen screen.
        CustomSlidingPaneLayout pane = activity.findViewById(ViewIds.drawer_layout);
        // The pane is opened and settled first, because the drawer takes taps only while the pane
        // is open.
        pane.openPane();
        settle(activity);
        assertTrue(pane.isOpen());
        row(drawer, "Spots").performClick();
        settle(activity);
        // The alpha check after this expects the fade back in to have finished within this settle.
        assertTrue(content(activity) instanceof GroupListingFragment);
        // The content fades out while the pane closes and back in with the new screen.
        assertEquals(1f, activity.findViewById(ViewIds.content_frame).getAlpha(), 0f);

        // A full down and up pair of the back key is sent. Back must return to Feed through the
        // screen history, not finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(activity);
        assertTrue(content(activity) instanceof FeedListingFragment);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void drawerShowsTheEntriesThatTheGroupsMenuNames() throws Exception {
        // Ann's first sync from the stand-in's start data: a full member, her club's menu, her open session.
        ScreenHost host = new ScreenHost();
        // ScreenHost runs its own main screen, so stop in finally closes it even when an assertion
        // fails.
        try {
            Bundle extras = new Bundle();
            extras.putLong("myContactId", 1L);
            extras.putString("token", "ann-token");
            // The sync runs directly on the test thread, with extras that mirror Ann's session and
            // a null provider client. The drawer then builds its entries from the data that this
            // sync stored.
            new SyncAdapter(RuntimeEnvironment.getApplication(), false).onPerformSync(GenericAccountService.getAccount(),
                    extras, SyncHelper.getSyncAuthority(), null, new SyncResult());
            RecyclerView drawer = host.startMainScreen().findViewById(ViewIds.recyclerview);
            // Waits for "Membership card", one of the entries that must come from the club's menu.
            ScreenHost.idleUntil(() -> rowTitles(drawer).contains("Membership card"));
            assertTrue(rowTitles(drawer).toString(), rowTitles(drawer).containsAll(
                    List.of("Feed", "Contacts", "Calendar", "Self Check-In", "Attendance Manager", "Membership card")));
        } finally {
            host.stop();
        }
    }

    @Test
    public void viewExtraOpensThatScreenWithTheFeedBehindIt() throws Exception {
        // A notification's "view" extra, handed on by DirectoryEntryPoint.
        NavigationActivity activity = start(signedIn().putExtra("view", "spots"));
        // The view extra must replace Feed with the Spots screen on start.
        settle(activity);
        assertTrue(content(activity) instanceof GroupListingFragment);

        // Only the key-down is sent here. The test expects that alone to bring Feed back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(activity);
        assertTrue(content(activity) instanceof FeedListingFragment);
    }

    @Test
    public void rightMenuFilterNarrowsTheContactsList() throws Exception {
        // A club and its sub-group with one member each; the filter lists the sub-groups.
        AppDatabase db = AppDatabase.shared();
        // Group 20's parent is 10, which makes Hill Club a sub-group of Riverside Club. Membership
        // ids come out as 1001 and 2002.
        member(db, 10L, null, "Riverside Club", contact(1L, "Ann", "Lee"));
        member(db, 20L, 10L, "Hill Club", contact(2L, "Bob", "Stone"));
        // Runs after the inserts and before the screen starts, so the list reads the rebuilt
        // contacts.
        ComplexHelper.recreateComplexContacts();
        // The club's Contacts app in the drawer opens its members' list.
        NavigationActivity activity = start(signedIn());
        // The cast fails unless the Contacts row opens a ContactsListingFragment.
        ContactsListingFragment contacts = (ContactsListingFragment) openContacts(activity);
        View list = contacts.getView().findViewById(ViewIds.recyclerview);
        // The club's own members: Ann; Bob belongs to its sub-group.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Ann Lee"));
        // Bob is not listed at first, although his group is a sub-group of the club.
        assertTrue(!ScreenHost.visibleTexts(list).contains("Bob Stone"));

        // The filter button opens the right menu with the contacts filter; its first filter
        // opens the picker on the groups, and apply hands the chosen group to the list.
        shadowOf(activity).clickMenuItem(ViewIds.filter_btn);
        settle(activity);
        // The filter button must put ContactsFilterFragment in menu_frame and show the sliding
        // menu.
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame);
        assertTrue(String.valueOf(menu), menu instanceof ContactsFilterFragment);
        assertTrue(activity.getSlidingMenu().isMenuShowing());
        menu.getView().findViewById(ViewIds.filter_1).performClick();
        settle(activity);
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(ViewIds.bottom_frame);
        AbstractWheel wheel = picker.getView().findViewById(ViewIds.barrel);
        // Wheel item 1 is expected to be Hill Club, as the filter_1 text checked below confirms.
        wheel.setCurrentItem(1);
        picker.getView().findViewById(ViewIds.done).performClick();
        settle(activity);
        assertEquals("Hill Club", ((TextView) menu.getView().findViewById(ViewIds.filter_1)).getText().toString());
        menu.getView().findViewById(ViewIds.applyBtn).performClick();
        settle(activity);
        // Apply closes the right menu.
        assertTrue(!activity.getSlidingMenu().isMenuShowing());

        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Bob Stone"));
        List<String> shown = ScreenHost.visibleTexts(list);
        // After apply the list holds only the chosen sub-group's member: Bob appears and Ann is
        // gone.
        assertTrue(shown.toString(), shown.contains("Bob Stone") && !shown.contains("Ann Lee"));
    }

    /** Opens the Contacts entry of the drawer and returns the screen it shows. */
    private Fragment openContacts(NavigationActivity activity) {
        RecyclerView drawer = activity.findViewById(ViewIds.recyclerview);
        // Waits for the row to be bound, then opens the pane, because the drawer takes taps only
        // while it is open.
        ScreenHost.idleUntil(() -> rowTitles(drawer).contains("Contacts"));
        CustomSlidingPaneLayout pane = activity.findViewById(ViewIds.drawer_layout);
        pane.openPane();
        settle(activity);
        row(drawer, "Contacts").performClick();
        settle(activity);
        return content(activity);
    }

    @Test
    public void aCancelledRightMenuChoiceIsNotAppliedLater() throws Exception {
        member(AppDatabase.shared(), 10L, null, "Riverside Club", contact(1L, "Ann", "Lee"));
        ComplexHelper.recreateComplexContacts();
        NavigationActivity activity = start(signedIn());
        View list = openContacts(activity).getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Ann Lee"));

        // "Favourites" is chosen and cancelled; applying the menu later still lists everyone.
        shadowOf(activity).clickMenuItem(ViewIds.filter_btn);
        settle(activity);
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame);
        // A single ACTION_DOWN at (0, 0) goes to the switch. The cancel below must discard
        // whatever that touch changed.
        menu.getView().findViewById(ViewIds.rightSwitch).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        menu.getView().findViewById(ViewIds.cancelBtn).performClick();
        settle(activity);
        // The menu is not looked up again: the test expects the same fragment instance to be shown
        // when the menu reopens.
        shadowOf(activity).clickMenuItem(ViewIds.filter_btn);
        settle(activity);
        menu.getView().findViewById(ViewIds.applyBtn).performClick();
        settle(activity);

        // Ann still being listed after the later apply shows that the cancelled choice was not
        // kept.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Ann Lee"));
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Ann Lee"));
    }

    @Test
    public void resyncFromTheOptionsMenuRequestsASync() throws Exception {
        NavigationActivity activity = start(signedIn());
        settle(activity);
        Account account = SyncAccountHelper.getAccount(activity);
        String authority = SyncHelper.getSyncAuthority();
        // The start's sync has run (Robolectric counts a requested sync as active for ever).
        ShadowContentResolver.getStatus(account, authority, true).syncRequests = 0;

        // Only this click can raise syncRequests from the 0 set just above, so exactly 1 proves
        // one request.
        shadowOf(activity).clickMenuItem(ViewIds.menu_resync);

        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority, true);
        assertEquals(1, status.syncRequests);
        // The request must carry the Periodic type code and the token that signedIn stored.
        assertEquals(SyncHelper.SyncType.Periodic.getCode(), status.syncExtras.getInt("sync_type"));
        assertEquals("token-42", status.syncExtras.getString("token"));
    }

    private static Contact contact(long id, String first, String last) {
        Contact contact = new Contact();
        contact.setContactId(id);
        contact.setFirstName(first);
        contact.setLastName(last);
        return contact;
    }

    /**
     * Inserts a group, a contact and their membership. The membership id is groupId * 100 +
     * contactId; for group 10 and contact 1 that is 1001.
     */
    private static void member(AppDatabase db, long groupId, Long parentId, String name, Contact contact) {
        Group group = new Group();
        group.setGroupId(groupId);
        group.setParentGroupId(parentId);
        group.setName(name);
        db.groupModel().insert(group);
        db.contactModel().insert(contact);
        GroupMember member = new GroupMember();
        member.setGroupMemberId(groupId * 100 + contact.getContactId());
        member.setGroupId(groupId);
        member.setContactId(contact.getContactId());
        db.groupMemberModel().insert(member);
    }

    /** A signed-in, already synced member, as DirectoryEntryPoint opens the main screen for it. */
    private static Intent signedIn() {
        PreferencesManager session = new PreferencesManager();
        // token-42 and contact 42 must match the extras below. The resync test reads token-42 back
        // out of the sync extras.
        session.saveToken(42L, "token-42", null);
        session.setContactFlag(42L, true);
        return new Intent(Intent.ACTION_MAIN).putExtra("myContactId", 42L).putExtra("token", "token-42");
    }

    private NavigationActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        controller = Robolectric.buildActivity(NavigationActivity.class, intent).setup();
        return controller.get();
    }

    /** Closes the main screen, so no later test sees it still open (its count is process-wide). */
    @After
    public void closeMainScreen() {
        // The main screen's open count is process-wide, so the activity is taken through pause,
        // stop and destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static Fragment content(NavigationActivity activity) {
        // Runs pending transactions first, so a fragment replacement that was just committed is
        // the one found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    /**
     * Reads only the row views the RecyclerView currently has as children, and skips children
     * without a title view.
     */
    private static List<String> rowTitles(RecyclerView drawer) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = drawer.getChildAt(i).findViewById(ViewIds.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View row(RecyclerView drawer, String title) {
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView view = drawer.getChildAt(i).findViewById(ViewIds.title);
            // contentEquals compares the text characters whatever CharSequence type the TextView
            // holds.
            if (view != null && title.contentEquals(view.getText())) {
                return drawer.getChildAt(i);
            }
        }
        // Fails the test instead of returning null when no row carries that title.
        throw new AssertionError("no drawer row " + title);
    }

    /** Runs the main looper and draws frames, so the pane's slide and the fades finish. */
    private static void settle(NavigationActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) is needed because createBitmap rejects a zero width or height, which
        // the decor view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // 60 rounds of 16 ms advance the looper by 960 ms. Drawing once per round lets view
        // animations that progress on draw reach their end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }
}

/*
 * Runs directory syncs through SyncAdapter.onPerformSync against a DirectoryServer serving
 * stubs/server/directory.xml, with the server's base URL passed through the cheetah.server system
 * property, then checks the results through the DAOs the screens use. Each test starts with a new
 * server and a cleared AppDatabase singleton, and tearDown stops the server and clears the
 * property. The sync helper builds the extras bundle for contact 1 with a token, the Periodic sync
 * type and an optional boolean flag. Between syncs, tests edit the served XML while holding the
 * server's lock, to drive resyncs, incremental changes and the bad-token path.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import androidx.room.paging.LimitOffsetDataSource;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.account.GenericAccountService;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import stubserver.DirectoryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The directory sync against the server stand-in, entered where the sync framework enters it
 * (SyncAdapter.onPerformSync), read back through the DAOs the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectorySyncTest {
    private DirectoryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        // Set before any sync runs, so the adapter sends its requests to this server.
        System.setProperty("cheetah.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // The database is a process singleton; each test gets a fresh one in its own app's data dir.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("cheetah.server");
    }

    /**
     * A non-null flag is added as a boolean true extra, for example "do-nothing" or "full-resync".
     */
    private void sync(String token, String flag) {
        Bundle extras = new Bundle();
        extras.putLong("myContactId", 1L);
        extras.putString("token", token);
        extras.putInt("sync_type", SyncHelper.SyncType.Periodic.getCode());
        if (flag != null) {
            extras.putBoolean(flag, true);
        }
        Account account = GenericAccountService.getAccount();
        new SyncAdapter(app, false).onPerformSync(account, extras, BaseSyncHelper.getSyncAuthority(),
                null, new SyncResult());
    }

    /**
     * Reads up to 100 rows of the unfiltered alphabetical list and keeps only ids above zero,
     * which leaves out the letter-header rows.
     */
    private List<Long> contactsList() {
        LimitOffsetDataSource<ComplexContact> source = (LimitOffsetDataSource<ComplexContact>)
                AppDatabase.shared().complexContactModel()
                        .getAllContactsByAlpha(-1L, -1L, -1L, false, "").create();
        List<Long> ids = new ArrayList<>();
        for (ComplexContact c : source.loadRange(0, 100)) {
            if (c.getContactId() > 0) {
                ids.add(c.getContactId());
            }
        }
        return ids;
    }

    @Test
    public void fullSyncFillsTheDirectory() {
        sync("ann-token", null);

        AppDatabase db = AppDatabase.shared();
        // The served directory holds five contacts, matching the ids 1 to 5 checked at the end.
        assertEquals(5, db.contactModel().countContacts());
        assertEquals("Bob", db.contactModel().getContactByContactId(2L).getFirstName());
        assertEquals("the preferred first name, then the last name", "Bob Stone", db.contactModel().getContactByContactId(2L).getName());
        TreeSet<Long> groups = new TreeSet<>();
        for (Group g : db.groupModel().getAllGroups()) {
            groups.add(g.getGroupId());
        }
        // A TreeSet sorts the ids, so the string comparison does not depend on query order.
        assertEquals("[10, 11]", groups.toString());
        // Each member-id string maps to a contact only within the given group.
        assertEquals(Long.valueOf(2L), db.groupMemberModel().getContactId("10002", 10L));
        assertEquals(Long.valueOf(3L), db.groupMemberModel().getContactId("11003", 11L));
        assertNotNull(db.favoriteDao().getFavorite(1L, 2L));
        assertNotNull(db.featureModel().getHideMembershipCardFeature(10L));
        assertEquals("[1, 2, 3, 4, 5]", new TreeSet<>(contactsList()).toString());
    }

    @Test
    public void theFirstSyncAfterASignOutSchedulesThePeriodicSyncAgain() {
        Account account = GenericAccountService.getAccount();
        sync("ann-token", "do-nothing");
        // Even with the do-nothing flag, the sync leaves exactly one periodic sync.
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, BaseSyncHelper.getSyncAuthority()).size());
        // Sign-out (NavigationActivity) stops the sync; signing in again syncs once more.
        SyncHelper.cancelManualSync(app);
        sync("ann-token", "do-nothing");
        // After the cancel, the next sync sets up the periodic sync again, still exactly one
        // rather than none or two.
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, BaseSyncHelper.getSyncAuthority()).size());
    }

    @Test
    public void fullResyncRemovesADroppedContact() {
        sync("ann-token", null);
        synchronized (server) {
            Element eve = server.contactElement(5L);
            // Removes contact 5 from the served document, so the server no longer returns it.
            eve.getParentNode().removeChild(eve);
        }

        // With the full-resync flag, contacts absent from the server are removed, which the next
        // lines check.
        sync("ann-token", "full-resync");

        assertNull(AppDatabase.shared().contactModel().getContactByContactId(5L));
        assertEquals("[1, 2, 3, 4]", new TreeSet<>(contactsList()).toString());
    }

    @Test
    public void incrementalSyncBringsChangesAndDeletedMembers() throws Exception {
        // The first two syncs are full (the second one records the app version); the next is incremental.
        sync("ann-token", null);
        sync("ann-token", null);
        // Waits more than a second, so the change marked below falls in a later second than the
        // earlier syncs.
        Thread.sleep(1100);
        synchronized (server) {
            Element bob = server.contactElement(2L);
            first(bob, "firstName").setTextContent("Robert");
            server.markUpdated(bob);
            // Drops contact 3 only from group 10; the last assertion checks that its membership in
            // group 11 remains.
            server.removeMember("10", 3L);
        }

        sync("ann-token", null);

        AppDatabase db = AppDatabase.shared();
        assertEquals("Robert", db.contactModel().getContactByContactId(2L).getFirstName());
        assertNull(db.groupMemberModel().getContactId("10003", 10L));
        assertEquals(Long.valueOf(3L), db.groupMemberModel().getContactId("11003", 11L));
    }

    @Test
    public void badTokenEndsInTheErrorBroadcast() {
        sync("wrong-token", null);

        Intent error = null;
        // Keeps the last broadcast carrying the sync-error action.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (DCApplication.getInstance().getSyncErrorAction().equals(i.getAction())) {
                error = i;
            }
        }
        assertNotNull(error);
        assertTrue(error.hasExtra("error_code"));
        // The failed sync stores no contacts.
        assertEquals(0, AppDatabase.shared().contactModel().countContacts());
        // The failure is posted as the sync-error notification.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals(app.getString(StringIds.sync_service_error_notification_title),
                posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * getElementsByTagName searches all descendants of root, not just its direct children, in
     * document order.
     */
    private static List<Element> elements(Element root, String name) {
        List<Element> res = new ArrayList<>();
        org.w3c.dom.NodeList list = root.getElementsByTagName(name);
        for (int i = 0; i < list.getLength(); i++) {
            res.add((Element) list.item(i));
        }
        return res;
    }

    private static Element first(Element parent, String name) {
        List<Element> all = elements(parent, name);
        // Returns null when there is no such element.
        return all.isEmpty() ? null : all.get(0);
    }
}

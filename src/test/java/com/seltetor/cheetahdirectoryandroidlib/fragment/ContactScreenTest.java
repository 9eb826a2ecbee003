/*
 * Opens ContactFragment inside NavigationActivity against a local DirectoryServer and checks two
 * things: a contact's attribute rows with the call action they lead to, and the favourite toggle,
 * which records a favourite both locally and on the server. setUp saves the account token, loads
 * attribute types from the server, and inserts three contacts with phone and email attributes. It
 * then rebuilds the complex contact and attribute data and only after that starts the activity.
 * The open helper shows a fragment, lets the looper and background threads run, and returns
 * whatever fragment the manager holds in the content frame.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.DirectoryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contact as the contacts list opens it: ContactFragment in the main screen, its rows built by
 * DirectoryListBuilder from the contact in the Room database; its call action and its favourite
 * star, which goes through FavoriteContactTask to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreenTest {
    private DirectoryServer server;
    private NavigationActivity host;

    @Before
    public void setUp() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        ScreenHost.freshDatabase();
        // Contact 1 becomes the signed-in account, with the token the server accepts for it.
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        AppDatabase db = AppDatabase.shared();
        // Attribute types come from the server, so type ids 1 and 2 used below refer to stored
        // types.
        db.attributeTypeModel().insert(FeedService.getAttributeTypes(1L, "ann-token").getPayload());
        // Contact 2 gets one attribute of type 1 and one of type 2; contacts 1 and 3 get one
        // attribute each.
        db.contactModel().insertContactsAndProps(1L, Arrays.asList(
                contact(1, "Ann", "Lee", attribute(1001, 1, 1, "555-0101")),
                contact(2, "Bob", "Stone", attribute(1004, 2, 1, "555-0102"), attribute(1005, 2, 2, "bob@example.com")),
                contact(3, "Cara", "Moss", attribute(1006, 3, 2, "family@example.com"))), 1L);
        // Both rebuilds run after the inserts and before the activity starts, so the screen reads
        // the rows just inserted.
        ComplexHelper.recreateComplexContacts();
        ComplexHelper.recreateComplexAttributes();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .putExtra("myContactId", 1L)
                .putExtra("token", "ann-token");
        host = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        settle(10);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("cheetah.server");
        ScreenHost.freshDatabase();
    }


    /**
     * The attributes are copied into a mutable ArrayList before they are attached to the contact.
     */
    private static ContactAndProps contact(long id, String first, String last, ComplexAttribute... attributes) {
        ContactAndProps cp = new ContactAndProps();
        cp.contact = new Contact();
        cp.contact.setContactId(id);
        cp.contact.setFirstName(first);
        cp.contact.setLastName(last);
        cp.setAttributes(new ArrayList<>(Arrays.asList(attributes)));
        return cp;
    }

    private static ComplexAttribute attribute(long id, long contactId, long typeId, String value) {
        ComplexAttribute a = new ComplexAttribute();
        a.setAttributeId(id);
        a.setContactId(contactId);
        a.setAttributeTypeId(typeId);
        a.setValue1(value);
        a.setValidated(true);
        return a;
    }

    /**
     * Alternates 100 ms of looper time with 30 ms of real sleep, so that work posted from
     * background threads gets to run.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Flushes pending transactions after settling, so the content frame holds the new fragment
     * before it is read back.
     */
    private ContactFragment open(long contactId, String name) throws InterruptedException {
        ContactFragment fragment = ContactFragment.newInstance(0, 1, name, contactId);
        host.showFragment(fragment, fragment.getName());
        settle(10);
        host.getSupportFragmentManager().executePendingTransactions();
        return (ContactFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    @Test
    public void contactShowsItsPhoneAndEmailAndItsCallActionDialsTheNumber() throws Exception {
        ContactFragment fragment = open(2L, "Bob Stone");

        ListAdapter rows = fragment.getListAdapter();
        List<String> values = new ArrayList<>();
        int phoneRow = -1;
        // Keeps only the attribute rows and notes the adapter index of the phone value, for the
        // click below.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof ComplexAttribute) {
                values.add(((ComplexAttribute) rows.getItem(i)).getValue());
                if ("555-0102".equals(((ComplexAttribute) rows.getItem(i)).getValue())) {
                    phoneRow = i;
                }
            }
        }
        // Contact 2's attributes appear with the phone row before the email row.
        assertEquals("[555-0102, bob@example.com]", values.toString());

        // The manifest declares the permission that the call asks for.
        assertTrue(Arrays.asList(host.getPackageManager().getPackageInfo(host.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        // With the runtime permission granted, the click can start ACTION_CALL directly without
        // first asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ListView list = fragment.getListView();
        // The list header takes position 0.
        list.performItemClick(null, phoneRow + 1, 0);
        // The row click opens a chooser that the fragment keeps in dialog2; clicking its first
        // item starts the call.
        AlertDialog chooser = (AlertDialog) fragment.dialog2;
        chooser.getListView().performItemClick(null, 0, 0);
        // Robolectric records the started intent without launching anything, so its action and
        // number can be read back.
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0102", call.getDataString());
    }

    @Test
    public void starringAContactAddsItOnTheServerAndToFavourites() throws Exception {
        ContactFragment fragment = open(3L, "Cara Moss");
        // Contact 3 is not a favourite yet, so the toggle starts unchecked.
        assertTrue(!fragment.favoriteToggle.isChecked());

        // The click sends the change to the server; thirty settle rounds allow the round trip to
        // finish.
        fragment.favoriteToggle.performClick();
        settle(30);

        // The local favourite row links owner contact 1 to contact 3.
        assertNotNull(AppDatabase.shared().favoriteDao().getFavorite(1L, 3L));
        List<String> onServer = new ArrayList<>();
        synchronized (server) {
            // Each fav element on the server stores the owner id in cid and the favourite's id in
            // fid; they are joined here as owner->favourite.
            NodeList favs = server.data().getDocumentElement().getElementsByTagName("fav");
            for (int i = 0; i < favs.getLength(); i++) {
                Element f = (Element) favs.item(i);
                onServer.add(f.getElementsByTagName("cid").item(0).getTextContent() + "->"
                        + f.getElementsByTagName("fid").item(0).getTextContent());
            }
        }
        assertTrue(onServer.toString(), onServer.contains("1->3"));
        // The toggle is still checked once the server has taken the change.
        assertTrue(fragment.favoriteToggle.isChecked());
    }
}

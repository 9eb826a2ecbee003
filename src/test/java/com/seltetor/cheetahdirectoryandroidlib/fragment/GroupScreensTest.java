/*
 * Starts its own DirectoryServer, points the app at it through the cheetah.server property and
 * resets the database singletons, so each test begins on an empty database. It then seeds a small
 * tree: group 10 with contact 1, and subgroup 12 with contacts 2 and 3. With that data it launches
 * NavigationActivity as contact 1. Each test shows a fragment with showFragment, lets the main
 * looper run and then inspects adapter rows or the fragment left in the content frame. Only
 * ScreenHost's static helper is used, not a ScreenHost instance.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeEntry;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.DirectoryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group's home in the main screen: GroupHomeFragment lists the group's subgroups from the Room
 * database (DirectoryListBuilder.populateGroupList), and a tap on one opens its members; the
 * group privacy screen lists the member's own details that the group keeps private.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {
    /**
     * Serves requests for this test only; stopped in tearDown.
     */
    private DirectoryServer server;
    /**
     * The running main screen; not a ScreenHost.
     */
    private NavigationActivity host;

    @Before
    public void setUp() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        // Must be set before the activity starts, or the app would not use this server's base URL.
        System.setProperty("cheetah.server", server.baseUrl());
        // Clears AppDatabase.INSTANCE and DirectoryFacade.provider, so the next
        // AppDatabase.shared() opens a new database.
        ScreenHost.freshDatabase();
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        AppDatabase db = AppDatabase.shared();
        // A null parent marks group 10 as the top level; 12 sits under it.
        db.groupModel().insert(group(10L, null, "Riverside Club"));
        db.groupModel().insert(group(12L, 10L, "Youth"));
        db.groupMemberModel().insert(member(201L, 10L, 1L));
        db.groupMemberModel().insert(member(202L, 12L, 2L));
        db.groupMemberModel().insert(member(203L, 12L, 3L));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .putExtra("myContactId", 1L)
                .putExtra("token", "ann-token");
        // setup() runs the activity through create, start and resume before the tests show their
        // own fragments.
        host = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        // Ten rounds give 1000 ms of looper time and about 300 ms of wall time for startup work.
        settle(10);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server before the property is cleared and the database singletons are reset
        // again, so the next test reopens a new database.
        server.stop();
        System.clearProperty("cheetah.server");
        ScreenHost.freshDatabase();
    }


    /**
     * Every group gets top-level id 10 and is switched on, so 10 itself and each subgroup belong
     * to the same club.
     */
    private static Group group(long id, Long parent, String name) {
        Group g = new Group();
        g.setGroupId(id);
        g.setParentGroupId(parent);
        g.setTopLevelGroupId(10L);
        g.setName(name);
        g.setIsGroupOn(true);
        return g;
    }

    /**
     * Only the ids are set; the rest of the membership stays at its defaults.
     */
    private static GroupMember member(long id, long groupId, long contactId) {
        GroupMember m = new GroupMember();
        m.setGroupMemberId(id);
        m.setGroupId(groupId);
        m.setContactId(contactId);
        return m;
    }

    /**
     * Each round advances the main looper by 100 ms and then sleeps 30 ms of real time, so work on
     * other threads can post its results before the next round.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Flushes pending transactions first; a replace committed by a click would otherwise not yet
     * show in the content frame.
     */
    private Fragment content() {
        host.getSupportFragmentManager().executePendingTransactions();
        return host.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    @Test
    public void groupHomeListsItsSubgroupsAndATapOpensTheMembers() throws Exception {
        GroupHomeFragment home = GroupHomeFragment.newInstance(0, 1, 10L, "Riverside Club");
        host.showFragment(home, home.getName());
        settle(10);
        assertTrue(content() instanceof GroupHomeFragment);

        // The adapter may hold rows other than Group, hence the instanceof check; if names repeat,
        // the last match wins.
        ListAdapter rows = home.getListView().getAdapter();
        int youth = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof Group && "Youth".equals(((Group) rows.getItem(i)).getName())) {
                youth = i;
            }
        }
        assertTrue("no Youth row", youth >= 0);

        // A null view and id 0 are enough; the listener is reached with the position of the Youth
        // row.
        home.getListView().performItemClick(null, youth, 0);
        settle(10);

        Fragment members = content();
        assertTrue(String.valueOf(members), members instanceof ContactsListingFragment);
        // The member list is opened for the tapped subgroup, id 12, not for the club.
        assertEquals(12L, members.getArguments().getLong("groupId"));
    }

    @Test
    public void aSubgroupWithOneMemberOpensItsMember() throws Exception {
        // Seniors, group 13, holds exactly one member, contact 4.
        AppDatabase.shared().groupModel().insert(group(13L, 10L, "Seniors"));
        AppDatabase.shared().groupMemberModel().insert(member(204L, 13L, 4L));
        GroupHomeFragment home = GroupHomeFragment.newInstance(0, 1, 10L, "Riverside Club");
        host.showFragment(home, home.getName());
        settle(10);

        ListAdapter rows = home.getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof Group && "Seniors".equals(((Group) rows.getItem(i)).getName())) {
                // Clicks inside the loop; the click only runs the fragment's listener, and the new
                // screen is committed later, after settle.
                home.getListView().performItemClick(null, i, 0);
            }
        }
        settle(10);

        Fragment members = content();
        assertTrue(String.valueOf(members), members instanceof ContactsListingFragment);
        assertEquals(13L, members.getArguments().getLong("groupId"));
    }

    @Test
    public void groupPrivacyListsMyPrivateDetailsInTheGroup() throws Exception {
        AppDatabase db = AppDatabase.shared();
        // Fetches the attribute types from this test's server and stores them, so attribute type 1
        // of the phone below is known locally.
        db.attributeTypeModel().insert(FeedService.getAttributeTypes(1L, "ann-token").getPayload());
        ContactAndProps ann = new ContactAndProps();
        ann.contact = new Contact();
        ann.contact.setContactId(1L);
        ann.contact.setFirstName("Ann");
        ann.contact.setLastName("Lee");
        ComplexAttribute phone = new ComplexAttribute();
        phone.setAttributeId(1001L);
        phone.setContactId(1L);
        phone.setAttributeTypeId(1L);
        phone.setValue1("555-0101");
        ann.setAttributes(new ArrayList<>(Collections.singletonList(phone)));
        // Stores Ann with her single phone attribute, id 1001.
        db.contactModel().insertContactsAndProps(1L, Collections.singletonList(ann), 1L);
        AttributeGroup hidden = new AttributeGroup();
        hidden.setAttributeGroupId(801L);
        hidden.setAttributeId(1001L);
        hidden.setContactId(1L);
        hidden.setGroupId(10L);
        // Marks attribute 1001 as private to contact 1 within group 10, the group the privacy
        // screen is opened on.
        hidden.setPrivate(true);
        db.attributeGroupModel().insert(Collections.singletonList(hidden));

        GroupPrivacyFragment privacy = GroupPrivacyFragment.newInstance(0, 1, 10L, "Riverside Club");
        host.showFragment(privacy, privacy.getName());
        settle(10);
        assertTrue(content() instanceof GroupPrivacyFragment);

        // Rows that are not AttributeEntry are skipped. Each entry is joined as title, description
        // and value: "Riverside Club" with "Mobile" and "555-0101" makes the one expected string.
        ListAdapter rows = privacy.getListAdapter();
        List<String> details = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof AttributeEntry) {
                AttributeEntry e = (AttributeEntry) rows.getItem(i);
                details.add(e.title + ": " + e.description + " " + e.getAttribute().getValue());
            }
        }
        assertEquals(Arrays.asList("Riverside Club: Mobile 555-0101"), details);
    }
}

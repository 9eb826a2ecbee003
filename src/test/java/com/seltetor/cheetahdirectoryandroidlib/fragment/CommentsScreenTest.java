/*
 * Runs the comments screen end to end against a local DirectoryServer. setUp points the app at the
 * server through the cheetah.server property, resets the shared database, and stores group 10,
 * contact 1's membership with external user id 10001, and two applications of the group. The test
 * opens CommentsHostActivity with a feed item's extras and pumps the main looper until the
 * existing comment shows. It then types and sends a new comment and looks for it both in the list
 * and in the server's XML data. Loading and sending run off the main thread, so settle alternates
 * idling the looper with real sleeps.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.seltetor.cheetahdirectoryandroidlib.CommentsHostActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;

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
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import stubserver.DirectoryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The comments screen as the feed opens it: CommentsHostActivity with the item's extras puts
 * CommentsFragment up, which reads the item's comments through GetCommentsTask from the server
 * stand-in and sends a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsScreenTest {
    private DirectoryServer server;

    @Before
    public void setUp() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        // Starts from an empty shared database, so rows from earlier tests cannot leak into this
        // screen.
        ScreenHost.freshDatabase();
        AppDatabase db = AppDatabase.shared();
        Group group = new Group();
        group.setGroupId(10L);
        group.setExtGroupId("RC10");
        group.setName("Riverside Club");
        group.setTopLevelGroupId(10L);
        db.groupModel().insert(group);
        GroupMember me = new GroupMember();
        me.setGroupMemberId(201L);
        me.setGroupId(10);
        me.setContactId(1);
        // The member's external user id equals the uid extra the test passes, which ties the
        // opened screen to this membership.
        me.setExtUserId("10001");
        db.groupMemberModel().insert(me);
        // Stores the group's comments and upload applications, each expiring an hour from now.
        addApplication(104, "comments");
        addApplication(105, "upload");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("cheetah.server");
        ScreenHost.freshDatabase();
    }


    /**
     * Builds and stores an application of group 10 whose viewer URL points at the local server
     * under /app/ followed by its id.
     */
    private RApplication addApplication(long id, String type) {
        RApplication app = new RApplication();
        app.setApplicationId(id);
        app.setGroupId(10);
        app.setExtGroupID("RC10");
        app.setName(type);
        app.setType(type);
        app.setViewer_xml_url(server.baseUrl() + "/app/" + id + "?v=1");
        // The expiry is written as a UTC timestamp one hour, or 3,600,000 ms, after the current
        // time.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        app.setExpiration_time(f.format(new Date(System.currentTimeMillis() + 3600_000L)));
        AppDatabase.shared().applicationModel().insert(app);
        return app;
    }

    /**
     * Each round moves the main looper's clock ahead 100 ms and runs the tasks that are due, then
     * sleeps 30 ms so background threads can post their results. Thirty rounds come to about 3 s
     * of looper time and 0.9 s of real time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Reads each adapter item as a FeedItem and collects its comment text. While the adapter is
     * still null the list stays empty.
     */
    private static List<String> shownComments(CommentsFragment fragment) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = fragment.getListAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(((FeedItem) adapter.getItem(i)).getComment());
        }
        return texts;
    }

    @Test
    public void commentsOfTheItemShowAndASentOneReachesTheServer() throws Exception {
        // This application is only built and passed in the intent; it is not stored in the
        // database like the two from setUp.
        RApplication feedApp = new RApplication();
        feedApp.setApplicationId(101);
        feedApp.setGroupId(10);
        feedApp.setExtGroupID("RC10");
        feedApp.setType("activity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsHostActivity.class)
                .putExtra("filebucket_item_id", "9001")
                .putExtra("appId", "101")
                .putExtra("uid", "10001")
                .putExtra("groupName", "Riverside Club")
                .putExtra("appModel", feedApp)
                .putExtra("myContactId", 1L)
                .putExtra("token", "ann-token");
        // setup() takes the activity through creation to resume, which puts the fragment up and
        // starts the load.
        CommentsHostActivity host = Robolectric.buildActivity(CommentsHostActivity.class, intent).setup().get();
        settle(30);

        CommentsFragment fragment = (CommentsFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertNotNull(fragment);
        // Before sending, only the comment that the server already holds for item 9001 is shown.
        assertEquals("[See you there]", shownComments(fragment).toString());

        ((EditText) host.findViewById(ViewIds.comment_input)).setText("Count me in");
        host.findViewById(ViewIds.send_btn).performClick();
        settle(30);

        // Once the send round trip and the reload finish, the sent comment follows the existing
        // one.
        assertEquals("[See you there, Count me in]", shownComments(fragment).toString());
        List<String> onServer = new ArrayList<>();
        // Holds the server's monitor while walking its document, so this read cannot interleave
        // with other code that locks the same object.
        synchronized (server) {
            NodeList list = server.data().getDocumentElement().getElementsByTagName("comment");
            for (int i = 0; i < list.getLength(); i++) {
                // Each comment element keeps the posted text in its comments child.
                onServer.add(((Element) list.item(i)).getElementsByTagName("comments").item(0).getTextContent());
            }
        }
        assertTrue(onServer.toString(), onServer.contains("Count me in"));
    }
}

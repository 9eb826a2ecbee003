/*
 * Drives push messaging end to end inside Robolectric. Each test saves a login token for contact
 * 1, hands FirebaseMessaging a new token or a RemoteMessage, and runs the MyGcmListenerService
 * start that this records. It then checks the effect on the server's XML document, the
 * notification manager, the database or the content resolver's sync status. setUp starts a
 * DirectoryServer from the XML file and publishes its base URL in the cheetah.server property.
 * tearDown stops the server and clears the property, so each test gets a fresh server. Reads of
 * the server's document are done while holding the server's monitor.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.account.SyncAccountHelper;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.sync.BaseSyncHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;

import java.io.File;
import java.util.List;

import stubserver.DirectoryServer;

/** A new token and a message reach the app's messaging service the way the push service sends them. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    private DirectoryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port. The URL it reports is published before any
        // code under test runs, because that code finds the server through cheetah.server.
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("cheetah.server");
    }

    /** Ann's account on the server (lock the server while reading it). */
    private Element ann() {
        // Takes the first account element in the document. The tests expect it to be the account
        // that the ann-token login belongs to, since its pushToken and channels attributes are
        // what they assert on.
        return (Element) server.data().getElementsByTagName("account").item(0);
    }

    /** Android's part: runs the service that the messaging stand-in started, until it stops itself. */
    private void runStartedService() throws Exception {
        // getNextStartedService removes and returns the oldest recorded service start, or null
        // when none is left. Each call therefore consumes exactly one start, and a missing start
        // fails on the next line with a NullPointerException.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyGcmListenerService.class.getName(), started.getComponent().getClassName());
        ServiceController<MyGcmListenerService> service =
                Robolectric.buildService(MyGcmListenerService.class, started).create().startCommand(0, 1);
        // Polls every 20 ms for up to 20 seconds. Once the deadline passes, the assertTrue fails
        // the test instead of letting it hang.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!shadowOf(service.get()).isStoppedBySelf()) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void newTokenReachesTheServerAndEachMessageOpensItsScreen() throws Exception {
        // Stores token ann-token for contact id 1, with 0L as the third argument, so the service
        // has a logged-in user to act for.
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        // A device with Play services; Robolectric has none.
        ReflectionHelpers.setStaticField(ReminderScheduler.class, "cachedPlayServicesAvailable", true);

        // newToken records a start of MyGcmListenerService, and runStartedService executes it. The
        // pushToken attribute read afterwards shows the device token was sent to the server for
        // this account.
        FirebaseMessaging.getInstance().newToken(app, "device-token-1");
        runStartedService();
        synchronized (server) {
            assertEquals("device-token-1", ann().getAttribute("pushToken"));
        }

        // Each deliverMessage consumes its own service start, so the notifications are posted in
        // order: index 0 is the calendar message and index 1 is the feed message.
        deliverMessage("Practice moved", "calendar", "10");
        // A later message names another screen: each notification keeps its own.
        deliverMessage("New photos", "feed", "11");

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Two notifications rather than one shows that the second message did not replace the
        // first.
        assertEquals(2, shown.size());
        Notification notification = shown.get(0);
        // The channel id on the notification must name a channel already registered with the
        // NotificationManager, so posting also created its channel.
        assertNotNull(nm.getNotificationChannel(notification.getChannelId()));
        assertEquals("Practice moved", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent returns the Intent wrapped by the PendingIntent, so the extras a tap
        // would open with can be checked. The string gid 10 arrives as the long 10, and the
        // default of -1 makes a missing gid fail.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DirectoryEntryPoint.class.getName(), opens.getComponent().getClassName());
        assertEquals("calendar", opens.getStringExtra("view"));
        assertEquals(10L, opens.getLongExtra("gid", -1));
        assertEquals("feed", shadowOf(shown.get(1).contentIntent).getSavedIntent().getStringExtra("view"));
    }

    /**
     * Builds a notification-style message from a plain numeric sender rather than a /topics/ one,
     * with title, body, target view and gid as strings. deliver must accept it, and the following
     * run consumes the service start it caused.
     */
    private void deliverMessage(String title, String view, String gid) throws Exception {
        Bundle message = new Bundle();
        message.putString("from", "1234567890");
        message.putString("title", title);
        message.putString("message", "Now at 6 pm");
        message.putString("view", view);
        message.putString("gid", gid);
        assertTrue(FirebaseMessaging.getInstance().deliver(app, new RemoteMessage(message)));
        runStartedService();
    }

    /**
     * A sender of /topics/<name> marks the message as published to that topic. The tests expect
     * deliver to return false when the app is not subscribed to that topic. No service run follows
     * these deliveries.
     */
    private static RemoteMessage topicMessage(String topic) {
        Bundle message = new Bundle();
        message.putString("from", "/topics/" + topic);
        message.putString("message", "News");
        return new RemoteMessage(message);
    }

    @Test
    public void chosenChannelsAreSubscribedTopicsUntilSignOut() throws Exception {
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        // Two channels are stored: club-news for group 10 is active, and youth-news for group 11
        // is marked removed. Only the first is expected to end up subscribed.
        for (String[] c : new String[][]{{"club-news", "10", "false"}, {"youth-news", "11", "true"}}) {
            NotificationChannel channel = new NotificationChannel();
            channel.setName(c[0]);
            channel.setGid(Long.parseLong(c[1]));
            channel.setRemoved(Boolean.parseBoolean(c[2]));
            AppDatabase.shared().notificationChannelModel().insert(channel);
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.newToken(app, "device-token-2");

        // SubscribeNotificationChannelsTask's work
        PushMessageHandler.syncChannelSubscriptions();

        // The active channel is delivered and the removed one is not, and the server's channels
        // attribute lists only club-news. So a removed channel is neither subscribed nor reported.
        assertTrue(messaging.deliver(app, topicMessage("club-news")));
        assertFalse(messaging.deliver(app, topicMessage("youth-news")));
        synchronized (server) {
            assertEquals("club-news", ann().getAttribute("channels"));
        }

        // LogoutUserTask's work at sign-out
        PushMessageHandler.subscribeActiveChannels();

        // After the sign-out step, club-news messages are no longer accepted. The test expects
        // that call to leave no subscription for the signed-in user's channels.
        assertFalse(messaging.deliver(app, topicMessage("club-news")));
    }

    @Test
    public void dataMessageTurningProspectiveUpdatesTheAccountAndAsksForAReload() throws Exception {
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        // Seeds the volunteer status of group 10 as f before the message, so the change to p can
        // be seen as a switch.
        UserAccountData.updateUserDataWithStatusesHomepagesMenuItems("{\"10\":\"f\"}", null, null, null);
        FirebaseMessaging.getInstance().newToken(app, "device-token-3");
        runStartedService();

        Bundle message = new Bundle();
        message.putString("from", "1234567890");
        // A data message carries a JSON payload under data instead of title and message. Here it
        // sets group 10's volunteer status to p and its homepage to feed.
        message.putString("data", "{\"volunteer_status\":{\"10\":\"p\"},\"homepage\":{\"10\":\"feed\"}}");
        assertTrue(FirebaseMessaging.getInstance().deliver(app, new RemoteMessage(message)));
        runStartedService();

        assertTrue(UserAccountData.instance().isProspective());
        // syncExtras holds the extras of the last sync request for the account and authority.
        // sync-reload being true shows the handler asked for a reloading sync.
        Bundle sync = ShadowContentResolver.getStatus(SyncAccountHelper.getAccount(app),
                BaseSyncHelper.getSyncAuthority()).syncExtras;
        assertTrue(sync.getBoolean("sync-reload"));
    }

    @Test
    public void dataMessageWithOnlyPrioritiesAsksForNoSync() throws Exception {
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
        Bundle message = new Bundle();
        message.putString("from", "1234567890");
        // Only a priority map is sent, with no status or homepage change.
        message.putString("data", "{\"priority\":{\"10\":1}}");
        assertTrue(FirebaseMessaging.getInstance().deliver(app, new RemoteMessage(message)));
        runStartedService();

        // Passing true creates the status entry if it is absent, so the count reads 0 instead of
        // failing on null when no sync was ever requested.
        assertEquals(0, ShadowContentResolver.getStatus(SyncAccountHelper.getAccount(app),
                BaseSyncHelper.getSyncAuthority(), true).syncRequests);
    }
}

/*
 * Exercises the group-app syncers for feed, calendar, check-in and profile update against a
 * DirectoryServer. setUp seeds group 10 and a member row linking contact 1 to it under external
 * user id 10001. It also adds four applications, each with a viewer URL on the server's /app/<id>
 * path and an expiry one hour ahead, and builds the arguments every syncer takes. Each test runs
 * one or more syncers and reads back the rows they stored. The check-in reminder test instead
 * reads the job scheduled and the notification that job posts. The database comes from
 * AppDatabase.shared() and is not reset in this class.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.reminders.MyJobService;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.File;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import stubserver.DirectoryServer;

/** The group apps' items, hashes, reminders and profile data, fetched from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupAppsSyncTest {

    private DirectoryServer server;
    private AppDatabase db;
    private Context context;
    private Bundle args;

    @Before
    public void setUp() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        // Seeds the group, the user's membership and the applications that the syncers below work
        // from, before any syncer is built.
        db = AppDatabase.shared();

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
        me.setExtUserId("10001");
        db.groupMemberModel().insert(me);
        // The assertions query by these application ids: 101 for feed items, 102 for calendar
        // items and 103 for check-ins, while 107 serves the profile update tests.
        addApplication(101, "activity");
        addApplication(102, "calendar");
        addApplication(103, "checkin");
        addApplication(107, "profile_update");

        // Every syncer below takes these arguments: contact 1 and its token.
        args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("cheetah.server");
    }

    /**
     * The viewer URL points at /app/<id>?v=1 on the server. The expiry string is one hour after
     * now, formatted in UTC, and the application is stored before it is returned.
     */
    private RApplication addApplication(long id, String type) {
        RApplication app = new RApplication();
        app.setApplicationId(id);
        app.setGroupId(10);
        app.setExtGroupID("RC10");
        app.setName(type);
        app.setType(type);
        app.setViewer_xml_url(server.baseUrl() + "/app/" + id + "?v=1");
        app.setExpiration_time(utc(System.currentTimeMillis() + 3600_000L));
        db.applicationModel().insert(app);
        return app;
    }

    /**
     * Formats as yyyy-MM-dd HH:mm:ss in UTC regardless of the device time zone. For example, 0 ms
     * gives 1970-01-01 00:00:00 and 3,600,000 ms gives 1970-01-01 01:00:00.
     */
    private static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    @Test
    public void syncFillsFeedCalendarAndCheckInItemsFromTheServer() {
        // All three syncers run with the same arguments, each filling the items of its own
        // application.
        new FeedSyncer(context, args).syncFeed();
        new CalendarSyncer(context, args).syncCalendar();
        new CheckInSyncer(context, args).syncCheckIn();

        List<AppSubItem> feed = db.appSubItemModel().loadAppSubItems(101L);
        assertEquals(1, feed.size());
        assertEquals("Season opens", feed.get(0).getName());
        List<AppSubItem> calendar = db.appSubItemModel().loadAppSubItems(102L);
        assertEquals(1, calendar.size());
        assertEquals("Spring meeting", calendar.get(0).getName());
        List<CheckInItem> checkIns = db.checkInItemModel().loadCheckInItems(103L);
        assertEquals(1, checkIns.size());
        // Registration id 7001 comes from the fixture, and the item's application_type comes out
        // as checkin.
        assertEquals(7001L, checkIns.get(0).getRegistrationId());
        assertEquals("checkin", checkIns.get(0).getApplication_type());
    }

    @Test
    public void expiredHashIsRefreshedOnceAndTheFetchSucceeds() {
        RApplication feed = db.applicationModel().getApplicationByApplicationId(101);
        // Gives seconds since the epoch as of two hours ago. For example, now = 10,000,000 ms
        // gives (10,000,000 − 7,200,000) / 1000 = 2800, stored as the string 2800.
        String stale = String.valueOf((System.currentTimeMillis() - 2 * 3600_000L) / 1000);
        feed.setTimestamp(stale);
        // Pairs the stale timestamp with a preset viewer hash. The test expects the syncer to
        // obtain a new hash once, store a different timestamp and still load the feed item.
        feed.setViewer_hash("0123456789abcdef0123456789abcdef");
        db.applicationModel().update(feed);

        new FeedSyncer(context, args).syncFeed();

        assertEquals("Season opens", db.appSubItemModel().loadAppSubItems(101L).get(0).getName());
        assertNotEquals(stale, db.applicationModel().getApplicationByApplicationId(101).getTimestamp());
    }

    @Test
    public void checkInReminderSchedulesAJobThatPostsTheNotification() throws Exception {
        long now = System.currentTimeMillis();
        // A check-in item for app 103 with registration 7002. The reminder is due in one hour,
        // check-in opens in two, the event is in three and check-in closes in four, so the
        // reminder lies in the future. The name is percent-encoded.
        String item = "<item app=\"103\"><name>Evening%20run</name><registration_id>7002</registration_id><type>event</type>"
                + "<date_utc>" + utc(now + 3 * 3600_000L) + "</date_utc>"
                + "<check_in_time_utc>" + utc(now + 2 * 3600_000L) + "</check_in_time_utc>"
                + "<check_in_end_time_utc>" + utc(now + 4 * 3600_000L) + "</check_in_end_time_utc>"
                + "<reminder_time_utc>" + utc(now + 3600_000L) + "</reminder_time_utc>"
                + "<is_registered>yes</is_registered><radius>0</radius><is_checked_in>no</is_checked_in><is_checked_out>no</is_checked_out>"
                + "<attendee_min>0</attendee_min><attendee_max>10</attendee_max><attendee_count>0</attendee_count>"
                + "<is_flex_shift>no</is_flex_shift><is_admin>no</is_admin><is_end_user>yes</is_end_user></item>";
        // The fragment is parsed with its own builder, so importNode must copy it into the
        // server's document before it can be appended under the first items element. A node owned
        // by another document cannot be appended directly.
        synchronized (server) {
            Document data = server.data();
            Node parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(item))).getDocumentElement();
            data.getElementsByTagName("items").item(0).appendChild(data.importNode(parsed, true));
        }
        // A device with Play services; Robolectric has none.
        ReflectionHelpers.setStaticField(ReminderScheduler.class, "cachedPlayServicesAvailable", true);

        new CheckInSyncer(context, args).syncCheckIn();

        // Scheduled jobs remain pending in Robolectric's JobScheduler. Exactly one pending job
        // means one reminder job was scheduled.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        MyJobService service = Robolectric.setupService(MyJobService.class);
        // The job's extras are wrapped in a JobParameters built reflectively through its Bundle
        // constructor and handed to onStartJob. The notification is checked immediately
        // afterwards.
        service.onStartJob(ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(Bundle.class, new Bundle(jobs.get(0).getExtras()))));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        // The title Evening run comes from the name Evening%20run, so the percent-encoded space is
        // decoded before the notification is posted.
        assertEquals("Evening run", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void profileUpdateAppDataLandsOnTheUsersContact() {
        // Runs the profile update sync. The test expects the app's data to become attributes and a
        // photo on contact 1.
        new ProfileVmsSyncer(context, args).execute();

        Attribute phone = db.attributeModel().getByValue1("555-0101").get(0);
        assertEquals(1L, phone.getContactId());
        // The phone attribute belongs to contact 1 and carries the from_vms flag, and the address
        // value is stored exactly once.
        assertTrue(phone.getFrom_vms());
        assertEquals(1, db.attributeModel().getByValue1("1 River Road").size());
        // The photo URL must end with /photos/501.png.
        assertTrue(db.photoModel().getPhotosByContactId(1L).get(0).getPhotoUrl().endsWith("/photos/501.png"));
    }

    @Test
    public void aProfileTypeTheServerLacksLeavesTheServersTypesTheirNames() {
        // Attribute type 1, named Fax, exists only in the local database, and contact 2 has an
        // attribute of that type.
        AttributeType fax = new AttributeType();
        fax.setAttributeTypeId(1);
        fax.setGroupId(10);
        fax.setName("Fax");
        fax.setCategory("Phone");
        db.attributeTypeModel().insert(fax);
        Attribute bobsFax = new Attribute();
        bobsFax.setAttributeId(2001);
        bobsFax.setContactId(2);
        bobsFax.setGroupId(10);
        bobsFax.setAttributeTypeId(1);
        bobsFax.setValue1("555-0199");
        db.attributeModel().insertAll(Collections.singletonList(bobsFax));

        new ProfileVmsSyncer(context, args).execute();

        // After the profile sync, contact 2's first complex attribute still resolves to the type
        // name Fax.
        assertEquals("Fax", db.complexAttributeModel().getComplexAttrsByContactId(2L).get(0).getAttributeTypeName());
    }
}

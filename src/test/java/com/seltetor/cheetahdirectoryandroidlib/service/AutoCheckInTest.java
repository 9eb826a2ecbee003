/*
 * Runs automatic check-in end to end under Robolectric. setUp adds the check-in apps and two
 * group-10 features, then edits the third server item so it opened ten minutes ago and allows
 * check-in now. runJobWithTheBeaconInRange syncs, picks the pending "AutoCheckIn " job, runs it
 * through MyJobService, and starts the service it launches with a DOOR beacon queued on the
 * scanner. It then returns the single broadcast the service sends. Each test varies the server
 * data before or after the sync and checks the report, the local item and the server record.
 */
package com.seltetor.cheetahdirectoryandroidlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.scan.testing.Advertisements;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.reminders.MyJobService;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CheckInSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Automatic check-in: the synced session of a group with the automatic-beacon feature gets a job;
 * the job starts the service, which waits for the session's beacon and, once the scanner reports
 * it, checks the user in at the group's check-in admin app on the server stand-in and reports the
 * outcome to the main screen that the job names.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCheckInTest {
    /**
     * Used both as the selfCheckInUUID feature value and as the UUID in the advertised beacon, so
     * the scan result matches the session.
     */
    private static final UUID DOOR = UUID.fromString("2f234454-cf6d-4a0f-adf2-f4911ba9ffa6");

    private ScreenHost host;
    private Context context;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        context = RuntimeEnvironment.getApplication();
        host.addApplication(103, "checkin");
        host.addApplication(108, "checkin_admin");
        addFeature(1, "selfCheckInAutomaticBeacon", null);
        addFeature(2, "selfCheckInUUID", DOOR.toString());
        // Times are set relative to now. Check-in opened 600,000 ms (10 min) ago and ends in 2 h,
        // check-out is in 3 h, and the reminder time was 5 min ago, so the session is open while
        // the job runs.
        long now = System.currentTimeMillis();
        // The server's document is edited under its lock, the same lock the tests use when reading
        // it.
        synchronized (host.server) {
            Element session = session();
            // Ann attends it here: the scheduler gives the session's admin no automatic check-in.
            set(session, "is_admin", "no");
            set(session, "automatic_beacon", "yes");
            set(session, "require_check_in_beacon", "yes");
            set(session, "check_in_time_utc", ScreenHost.utc(now - 600_000L));
            set(session, "check_in_end_time_utc", ScreenHost.utc(now + 2 * 3600_000L));
            set(session, "check_out_time_utc", ScreenHost.utc(now + 3 * 3600_000L));
            set(session, "reminder_time_utc", ScreenHost.utc(now - 300_000L));
        }
        // A device with Play services; Robolectric has none.
        ReflectionHelpers.setStaticField(ReminderScheduler.class, "cachedPlayServicesAvailable", true);
    }

    @After
    public void tearDown() {
        // Puts the static cache back to null so the forced Play services value set in setUp does
        // not stay in place after the test.
        ReflectionHelpers.setStaticField(ReminderScheduler.class, "cachedPlayServicesAvailable", null);
        host.stop();
    }

    private void addFeature(long id, String name, String value) {
        Feature feature = new Feature();
        feature.setFeatureId(id);
        feature.setGroupId(10);
        feature.setName(name);
        feature.setEnabled(true);
        feature.setValue(value);
        host.db.featureModel().insert(feature);
    }

    /**
     * Overwrites the text of the item's first child with that name, or appends a new child if
     * there is none. For example, set(session, "automatic_beacon", "yes") on an item without that
     * field adds an automatic_beacon element reading yes.
     */
    private static void set(Element item, String name, String value) {
        NodeList found = item.getElementsByTagName(name);
        Element field = found.getLength() > 0 ? (Element) found.item(0) : (Element) item.appendChild(item.getOwnerDocument().createElement(name));
        field.setTextContent(value);
    }

    /** Syncs the session, runs its auto check-in job with the session's beacon in range, and returns the outcome reported. */
    private Intent runJobWithTheBeaconInRange(Runnable afterSync) {
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        // The sync runs here, after setUp or a test has edited the server's data, so the local
        // rows and the scheduled job reflect those edits.
        new CheckInSyncer(context, args).syncCheckIn();
        // Runs after the sync but before the job. Server-only changes made here leave the local
        // database holding the old values.
        afterSync.run();

        JobInfo job = null;
        // Keeps the last pending job whose "tag" extra starts with "AutoCheckIn "; other scheduled
        // jobs are skipped.
        for (JobInfo pending : ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            if (pending.getExtras().getString("tag").startsWith("AutoCheckIn ")) job = pending;
        }
        // JobParameters has no public constructor here, so a shadow instance is made and its
        // extras field is set by reflection to the chosen job's extras.
        JobParameters params = Shadow.newInstanceOf(JobParameters.class);
        ReflectionHelpers.setField(params, "extras", job.getExtras());
        Robolectric.setupService(MyJobService.class).onStartJob(params);
        // onStartJob is expected to start the auto check-in service; the intent is taken from the
        // application shadow's queue of started services.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoCheckInIntentService.class.getName(), started.getComponent().getClassName());

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Bluetooth is enabled and the advertisement is queued on the shadow scanner before the
        // service starts, so its scan finds DOOR.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(Advertisements.iBeacon("00:11:22:33:44:55", DOOR, 1, 2, -60));
        List<Intent> reports = new ArrayList<>();
        // The receiver is registered before the service runs, so the outcome broadcast on the
        // app's action is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent report) {
                reports.add(report);
            }
        }, new IntentFilter(DCApplication.getInstance().getBroadcastAction()));
        Robolectric.buildService(AutoCheckInIntentService.class, started).create().startCommand(0, 1);
        ScreenHost.idleUntil(() -> !reports.isEmpty());
        // Exactly one report is expected, and it must name NavigationActivity as its receiver.
        assertEquals(1, reports.size());
        assertEquals("NavigationActivity", reports.get(0).getStringExtra("receiver"));
        return reports.get(0);
    }

    @Test
    public void jobWaitsForTheSessionsBeaconAndChecksTheUserIn() {
        Intent report = runJobWithTheBeaconInRange(() -> { });

        assertTrue(report.getBooleanExtra("is_success", false));
        assertTrue("the item shows checked in", host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
        synchronized (host.server) {
            // Exact equality with ",1" shows contact 1 was added once to the session's check-in
            // list.
            assertEquals(",1", session().getAttribute("is_checked_in_by"));
        }
    }

    @Test
    public void refusalWithoutAccountsToRetryWithIsReportedAsFailed() {
        // The server no longer knows the session when the job runs, and offers no accounts.
        Intent report = runJobWithTheBeaconInRange(() -> {
            synchronized (host.server) {
                set(session(), "registration_id", "7999");
            }
        });

        assertFalse(report.getBooleanExtra("is_success", true));
        assertEquals("Unknown event", report.getStringExtra("error_msg"));
        // A refused check-in must leave the local item unchecked.
        assertFalse(host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
    }

    @Test
    public void sessionWithoutACheckOutTimeIsCheckedInToo() {
        synchronized (host.server) {
            Element session = session();
            // The check-out field is removed before the sync, so the session reaches the local
            // database without a check-out time.
            session.removeChild(session.getElementsByTagName("check_out_time_utc").item(0));
        }
        Intent report = runJobWithTheBeaconInRange(() -> { });

        assertTrue(report.getBooleanExtra("is_success", false));
        assertTrue(host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
    }

    private Element session() {
        // The third item element in document order is the session these tests change; every caller
        // holds host.server's lock.
        return (Element) host.server.data().getElementsByTagName("item").item(2);
    }
}

/*
 * Drives the self check-in screens against host.server's XML data. setUp registers the check-in
 * and check-in admin apps, 103 and 108, with a feature for group 10, then syncs before any screen
 * opens. The screens then read sessions from the local database. The first test taps the session,
 * hands the check-in screen a code, and checks both the local item and the server's record. The
 * other two open the admin list through attendanceButton and click attendance, once with the
 * server up and once after stopping it.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CheckInSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;



/**
 * Self check-in: the group's sessions synced from the server stand-in are listed; a session opens
 * the beacon-only screen (the group has the no-GPS feature) and the code entered there is sent by
 * CheckUserInTask to the group's check-in process app, which records it. An admin's attendance
 * action opens that admin app's page, signed for the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SelfCheckinTest {
    /**
     * A new host is built per test and stopped in tearDown, so no database or server state carries
     * over.
     */
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        // The ids 103 and 108 are the ones the fragments get below and the ones seen in
        // loadCheckInItems(103L) and the "/app/108" URL.
        host.addApplication(103, "checkin");
        host.addApplication(108, "checkin_admin");
        Feature noGps = new Feature();
        noGps.setFeatureId(1);
        // Group 10 matches the 10L group id both fragments are given, so the feature applies to
        // the sessions they list.
        noGps.setGroupId(10);
        noGps.setName("selfCheckInNoGPS");
        noGps.setEnabled(true);
        host.db.featureModel().insert(noGps);
        // Syncing here fills the local database before any fragment starts. The list screens only
        // need to load from it.
        new CheckInSyncer(RuntimeEnvironment.getApplication(), args()).syncCheckIn();
    }

    /**
     * Contact 1 with its token; the server is later expected to list "1" among those who checked
     * the session in.
     */
    private static Bundle args() {
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        return args;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Scans every item element and returns the first whose app attribute matches and whose first
     * registration_id child reads "7001". Returns null if none does. The caller reads the document
     * inside synchronized (host.server).
     */
    private static Element serverSession(Document data, String app) {
        NodeList items = data.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            if (app.equals(item.getAttribute("app"))
                    && "7001".equals(item.getElementsByTagName("registration_id").item(0).getTextContent())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void sessionIsListedAndTheCodeChecksTheUserIn() {
        NavigationActivity activity = host.startMainScreen();
        SelfCheckinFragment sessions = host.show(activity,
                SelfCheckinFragment.newInstance(0, "Check-in", 10L, new long[]{103}), "checkin");
        RecyclerView list = sessions.getView().findViewById(ViewIds.recyclerview);
        // The list fills in asynchronously; idleUntil keeps the main looper running until the
        // session title appears.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Saturday practice"));
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Saturday practice"));
        // The start data's session opened an hour before the stand-in started.
        assertTrue(ScreenHost.visibleTexts(list).contains(activity.getString(StringIds.check_in_is_open)));

        // Tap the session row (the row after its day's header).
        View row = null;
        // Stops at the first visible child whose texts include the title, which is the session row
        // and not the day header above it.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View child = list.getChildAt(i);
            if (ScreenHost.visibleTexts(child).contains("Saturday practice")) row = child;
        }
        row.performClick();
        // The tap replaces content_frame through a fragment transaction, so the test waits for the
        // new fragment before reading it.
        ScreenHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof CheckInMaplessFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(shown), shown instanceof CheckInMaplessFragment);
        CheckInMaplessFragment checkIn = (CheckInMaplessFragment) shown;
        // The screen loads its check-in item asynchronously; the code is only handed over once
        // that item is there.
        ScreenHost.idleUntil(() -> checkIn.checkInItem != null);

        // The code dialog hands the typed code back to the screen.
        checkIn.onDialogOkClick(null, "4321");
        // Polls the local database until the first item of app 103 turns checked in, which shows
        // the code was accepted.
        ScreenHost.idleUntil(() -> host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());

        assertTrue("the item shows checked in", host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
        // The server's document is read under its lock, since the server may be using it at the
        // same time.
        synchronized (host.server) {
            String by = serverSession(host.server.data(), "103").getAttribute("is_checked_in_by");
            assertTrue("the server recorded the check-in: " + by, by.contains("1"));
        }
    }

    /** Ann's admin list of the session's rows (the start data marks her its admin); its attendance button. */
    private View attendanceButton(NavigationActivity activity) {
        // The admin list is given the same group and session app plus app 108 as its admin app.
        SelfCheckinAdminFragment admin = host.show(activity, SelfCheckinAdminFragment.newInstance(
                0, "Check-in admin", 10L, new long[]{103}, new long[]{108}), "admin");
        RecyclerView list = admin.getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Saturday practice"));
        View attendance = null;
        // Takes the attendance view of the first child that has one; the result is null if no
        // child does.
        for (int i = 0; i < list.getChildCount() && attendance == null; i++) {
            attendance = list.getChildAt(i).findViewById(ViewIds.attendance);
        }
        return attendance;
    }

    @Test
    public void adminAttendanceOpensTheAdminAppsSignedPage() {
        // Ann runs this session: the sync brought the admin's row.
        NavigationActivity activity = host.startMainScreen();
        attendanceButton(activity).performClick();

        ScreenHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof WebFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        // The WebView is added to the placeholder after the fragment appears, so the test waits
        // for a child before asking its shadow for the last loaded URL.
        ViewGroup page = shown.getView().findViewById(ViewIds.webViewPlaceholder);
        ScreenHost.idleUntil(() -> page.getChildCount() > 0);
        String url = shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
        // The attendance page is the group's check-in admin app, signed for the session.
        assertTrue(url, url.startsWith(host.server.baseUrl() + "/app/108?v=1&uid=10001&gid=RC10&timestamp="));
        // 7001 is the same registration id that serverSession matches, so the page is signed for
        // that session.
        assertTrue(url, url.contains("&registration_id=7001"));
    }

    @Test
    public void adminAttendanceWithoutTheServerSaysSoAndOpensNoPage() {
        NavigationActivity activity = host.startMainScreen();
        View attendance = attendanceButton(activity);
        // The server stops only after the admin list has loaded, so only the request behind the
        // attendance click fails.
        host.server.stop();
        attendance.performClick();

        ScreenHost.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(StringIds.hash_error), ShadowToast.getTextOfLatestToast());
        // After the hash_error toast, content_frame must still hold something other than a
        // WebFragment.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof WebFragment);
    }
}

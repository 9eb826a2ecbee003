/*
 * Syncs check-in sessions after turning on the GPS requirement for the first session of app 103 on
 * the server. It then opens CheckInMapFragment for that session and feeds it locations straight
 * through onLocationChanged. A confirmed check-in from a location outside the session's circle
 * must leave the Room row unchecked. One from a location just inside must mark it checked in, both
 * in Room and on the server.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CheckInSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;



/**
 * The map check-in of a session that needs GPS: a fix outside the session's circle is refused on
 * the phone; a fix inside it is sent with the check-in and the session shows checked in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CheckInMapFragmentTest {
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        host.addApplication(103, "checkin");
        host.addApplication(108, "checkin_admin");
        synchronized (host.server) {
            // Only the first item whose app attribute is 103 gets require_check_in_gps set to yes,
            // under the server's lock.
            session(host.server.data(), "103").getElementsByTagName("require_check_in_gps").item(0).setTextContent("yes");
        }
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        new CheckInSyncer(RuntimeEnvironment.getApplication(), args).syncCheckIn();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Returns the first item element whose app attribute equals the given id, or null when none
     * matches.
     */
    private static Element session(Document data, String app) {
        NodeList items = data.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            if (app.equals(item.getAttribute("app"))) return item;
        }
        return null;
    }

    /**
     * A location from provider "fused" with 10 m accuracy at the given point.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        return location;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it, so the thread still sees the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Reads the first check-in item stored for app 103; it throws if the sync stored none.
     */
    private boolean checkedIn() {
        return host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in();
    }

    @Test
    public void checkInIsSentOnlyFromInsideTheSessionsCircle() {
        NavigationActivity activity = host.startMainScreen();
        CheckInMapFragment map = host.show(activity, CheckInMapFragment.newInstance(103, 7001), "map");
        // Waits for the fragment's checkInItem to load before any location is sent.
        ScreenHost.idleUntil(() -> map.checkInItem != null);

        // About 1 km north of the 200 m circle around 39.78, -89.65: refused before any request.
        map.onLocationChanged(fix(39.789, -89.65));
        // The user confirms "check in now?".
        map.onPositiveButtonClicked(new AlertDialog.Builder(activity).create(), CheckinDialogType.CHECKIN_SURE);
        // The refused path leaves no state to wait for, so the loop gives it up to 40 rounds of 50
        // ms, about 2 s, to check in wrongly before the assertion that it did not.
        for (int i = 0; i < 40 && !checkedIn(); i++) {
            ScreenHost.idleUntil(() -> true);
            sleep();
        }
        assertFalse("no check-in from outside the circle", checkedIn());

        // 0.0001 degrees north and 0.0001 degrees west of the centre is about 11 m and 9 m,
        // roughly 14 m away, well inside the circle.
        map.onLocationChanged(fix(39.7801, -89.6501));
        map.onPositiveButtonClicked(new AlertDialog.Builder(activity).create(), CheckinDialogType.CHECKIN_SURE);
        ScreenHost.idleUntil(this::checkedIn);
        assertTrue(checkedIn());
        synchronized (host.server) {
            // Contact 1, the user the sync ran as, is looked for in the session's is_checked_in_by
            // on the server.
            assertTrue(session(host.server.data(), "103").getAttribute("is_checked_in_by").contains("1"));
        }
    }
}

/*
 * Syncs events into Room with CalendarSyncer, then drives CalendarFragment on the main screen. The
 * events are the server's start data plus nine events that setUp adds to it. One test checks that
 * the month view and the event list follow each other in both directions. Another checks that the
 * screen lists events when opened with no app ids, and a third that the right menu's date and type
 * filters offer the synced months and sub types and narrow the list. Each test waits with
 * ScreenHost.idleUntil for the text it expects before asserting on it.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CalendarSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/** The calendar: events synced into Room, listed by day, with the month view and the list in step. */
// Its visibility checks count rows by the legacy text metrics of the tall test screen.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CalendarFragmentTest {
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        host.addApplication(102, "calendar");
        StringBuilder events = new StringBuilder("<items>");
        // Days 12 to 26 in steps of 2 give eight practices: the 12th, 14th and so on up to 26 May.
        // Each is at 10:00 local time (16:00 UTC) and lasts 60 minutes, and its name carries %20
        // where the list shows a space, as in "Practice 26".
        for (int day = 12; day <= 26; day += 2) {
            events.append("<item app=\"102\"><name>Practice%20").append(day).append("</name><type>event</type>")
                    .append("<date>2026-05-").append(day).append(" 10:00:00</date><date_utc>2026-05-").append(day)
                    .append(" 16:00:00</date_utc><url></url><image></image><description>Training</description>")
                    .append("<length_minutes>60</length_minutes><is_registered>no</is_registered><sub_type>practice</sub_type>")
                    .append("<status>open</status><reminder_time_utc></reminder_time_utc><has_options>no</has_options></item>");
        }
        // A single June event with sub type fair closes the root element; it gives the date filter
        // a second month and the type filter a second type.
        events.append("<item app=\"102\"><name>Summer%20fair</name><type>event</type><date>2026-06-20 10:00:00</date>")
                .append("<date_utc>2026-06-20 16:00:00</date_utc><url></url><image></image><description>Fair</description>")
                .append("<length_minutes>240</length_minutes><is_registered>no</is_registered><sub_type>fair</sub_type>")
                .append("<status>open</status><reminder_time_utc></reminder_time_utc><has_options>no</has_options></item></items>");
        // The server's document is edited only while holding its lock.
        synchronized (host.server) {
            Document data = host.server.data();
            Document parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(events.toString())));
            // Each pass detaches the parsed root's first child, so the loop ends once every item
            // has moved; importNode copies each node into the server's document, which appendChild
            // needs because the node belongs to another Document.
            while (parsed.getDocumentElement().getFirstChild() != null) {
                data.getElementsByTagName("items").item(0).appendChild(
                        data.importNode(parsed.getDocumentElement().removeChild(parsed.getDocumentElement().getFirstChild()), true));
            }
        }
        // The sync runs as contact 1 with token "ann-token".
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        new CalendarSyncer(RuntimeEnvironment.getApplication(), args).syncCalendar();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Builds a touch at (10, 10) that uses the current uptime as both its down time and its event
     * time, with no meta state.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    @Test
    public void monthViewAndEventListFollowEachOther() {
        NavigationActivity activity = host.startMainScreen();
        CalendarFragment calendar = host.show(activity,
                CalendarFragment.newInstance(0, "Calendar", new long[]{102}, 10L), "calendar");
        RecyclerView list = calendar.getView().findViewById(ViewIds.recyclerview);
        CalendarView month = calendar.getView().findViewById(ViewIds.calendarView);
        // The opening list shows Spring meeting; the steps below check that it leaves with the
        // move to June and comes back with April.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Spring meeting"));
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Spring meeting"));

        // The user moves the calendar to 20 June: the list follows to that day's events.
        calendar.onTouch(month, touch(MotionEvent.ACTION_DOWN));
        // j(2026, 6, 20) is sent after the down touch, so the date change arrives during a touch
        // as it would from the user.
        month.j(2026, 6, 20);
        // Both parts are waited on: Summer fair must show and Spring meeting must be out of view.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Summer fair")
                && !ScreenHost.visibleTexts(list).contains("Spring meeting"));
        List<String> shown = ScreenHost.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Summer fair"));
        assertFalse(shown.toString(), shown.contains("Spring meeting"));

        // The user scrolls the list back to the top: the calendar follows to April.
        calendar.onInterceptTouchEvent(list, touch(MotionEvent.ACTION_DOWN));
        // -100000 pixels is far more than the list's height, so the scroll stops at the top
        // whatever the rows; it sits between the down and up events as a drag would.
        list.scrollBy(0, -100000);
        calendar.onInterceptTouchEvent(list, touch(MotionEvent.ACTION_UP));
        // Month 4 is April, the month of the events at the top of the list.
        ScreenHost.idleUntil(() -> month.getSelectedCalendar().getMonth() == 4);
        assertEquals(4, month.getSelectedCalendar().getMonth());
        TextSwitcher title = calendar.getView().findViewById(ViewIds.textswitcher_center);
        // The month title went into the switcher (which of its two views shows is the animator's).
        String titles = ((TextView) title.getChildAt(0)).getText() + "|" + ((TextView) title.getChildAt(1)).getText();
        assertTrue(titles, titles.contains("April 2026"));
    }

    @Test
    public void theCalendarOpenedWithoutAGroupListsTheEvents() {
        NavigationActivity activity = host.startMainScreen();
        // Opened with only a position and a title: no app ids and no group id.
        CalendarFragment calendar = host.show(activity, CalendarFragment.newInstance(0, "Calendar"), "calendar");
        RecyclerView list = calendar.getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Spring meeting"));
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Spring meeting"));
    }

    @Test
    public void theDateFilterListsTheMonthsAndTheTypeFilterTheTypes() {
        NavigationActivity activity = host.startMainScreen();
        CalendarFragment calendar = host.show(activity,
                CalendarFragment.newInstance(0, "Calendar", new long[]{102}, 10L), "calendar");
        RecyclerView list = calendar.getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Practice 26"));

        // Opens the right menu into menu_frame.
        shadowOf(activity).clickMenuItem(ViewIds.filter_btn);
        // With an always-true condition this is a single idle step, not a wait for any state, so
        // the menu fragment is attached before it is looked up.
        ScreenHost.idleUntil(() -> true);
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame);
        // pick chooses "June 2026" in the first filter and returns the options that filter
        // offered; May and June come from the synced events.
        List<String> months = ScreenHost.pick(activity, menu, ViewIds.filter_1, "June 2026");
        assertTrue(months.toString(), months.containsAll(Arrays.asList("View All", "May 2026", "June 2026")));
        // The type options are the events' sub types; "View All" leaves the type unfiltered.
        List<String> types = ScreenHost.pick(activity, menu, ViewIds.filter_2, "View All");
        assertTrue(types.toString(), types.containsAll(Arrays.asList("practice", "fair")));
        menu.getView().findViewById(ViewIds.applyBtn).performClick();
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Summer fair"));

        List<String> shown = ScreenHost.visibleTexts(list);
        // With June chosen, the fair stays and May's last practice is gone.
        assertTrue(shown.toString(), shown.contains("Summer fair") && !shown.contains("Practice 26"));
    }
}

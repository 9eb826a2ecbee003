/*
 * Drives three check-in routes for session app 103, each ending with the user's contact id in the
 * session's is_checked_in_by list on host.server. The first is a beacon session on
 * CheckInMaplessFragment, with an iBeacon result in the shadow Bluetooth scanner. The second is a
 * check-in where the server asks which related accounts to include and
 * SelectCheckInAccountsFragment takes the choice. The third is an admin's scan on
 * SelfCheckinAdminScanFragment of a QR frame pushed through BarcodeProcessor. The helpers edit the
 * server's XML under its lock and rerun CheckInSyncer as contact 1.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.testing.Advertisements;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.BarcodeScanTest;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.FrameMetadata;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.GraphicOverlay;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.CheckInSyncer;
import com.seltetor.cheetahdirectoryandroidlib.vision.barcode.BarcodeProcessor;

import net.glxn.qrgen.android.QRCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The other ways a check-in reaches the server stand-in: with a beacon in range, with the accounts the server asks
 * the user to choose, and by an admin scanning a member's QR card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CheckInWaysTest {
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        // The scan screen's beep loads as on a device (the screen releases it when it pauses, in a later test too).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A new host for each test, stopped in tearDown.
        host = new ScreenHost();
        host.addApplication(103, "checkin");
        host.addApplication(108, "checkin_admin");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Parses an XML string and returns its root element, which belongs to a fresh Document;
     * callers importNode it before adding it to the server's data.
     */
    private static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /**
     * First item whose app attribute matches, or null.
     */
    private static Element session(Document data, String app) {
        NodeList items = data.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            if (app.equals(item.getAttribute("app"))) return item;
        }
        return null;
    }

    /** Sets a field of the session on the server and syncs the sessions. */
    private void syncWith(String field, String value) {
        synchronized (host.server) {
            session(host.server.data(), "103").getElementsByTagName(field).item(0).setTextContent(value);
        }
        sync();
    }

    /**
     * Runs CheckInSyncer as contact 1 with token "ann-token", the user in every test here.
     */
    private void sync() {
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        new CheckInSyncer(RuntimeEnvironment.getApplication(), args).syncCheckIn();
    }

    private boolean serverCheckedIn(long contactId) {
        synchronized (host.server) {
            // Wrapping the list in commas makes the match exact: for "1,4" the text ",1,4,"
            // contains ",4," and ",1,", while a list "10,14" would not match contact 1.
            return ("," + session(host.server.data(), "103").getAttribute("is_checked_in_by") + ",").contains("," + contactId + ",");
        }
    }

    @Test
    public void beaconInRangeShowsGreenAndLetsTheBeaconSessionCheckIn() {
        // The session's beacon requirement is set and synced before the screen opens.
        syncWith("require_check_in_beacon", "yes");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The advertisement carries the UUID from DCApplication's getDefaultUuid.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(Advertisements.iBeacon("00:11:22:33:44:55",
                UUID.fromString(DCApplication.getInstance().getDefaultUuid()), 1, 2, -60));

        NavigationActivity activity = host.startMainScreen();
        CheckInMaplessFragment screen = host.show(activity, CheckInMaplessFragment.newInstance(103, 7001), "mapless");
        ViewFlipper status = screen.getView().findViewById(ViewIds.snackbar_switcher);
        // Child 2 of snackbar_switcher is the green state the assertion names; its text must then
        // be the beacon-connected string.
        ScreenHost.idleUntil(() -> status.getDisplayedChild() == 2);
        assertEquals("green", 2, status.getDisplayedChild());
        assertEquals(activity.getString(StringIds.checkin_beacon_connected),
                ((TextView) screen.getView().findViewById(ViewIds.green_text)).getText().toString());

        // The user confirms "check in now?": the stand-in refuses the beacon session's check-in sent with beacon=No.
        screen.onPositiveButtonClicked(new AlertDialog.Builder(activity).create(), CheckinDialogType.CHECKIN_SURE);
        // Waits for the stored session to read checked in, then also checks contact 1 on the
        // server.
        ScreenHost.idleUntil(() -> host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
        assertTrue(host.db.checkInItemModel().loadCheckInItems(103L).get(0).is_checked_in());
        assertTrue(serverCheckedIn(1));
    }

    @Test
    public void serverAskingForAccountsOpensThePickerAndTheChosenAreCheckedIn() throws Exception {
        // Ann is Dan's parent: the stand-in asks which of their accounts to check in.
        synchronized (host.server) {
            // The first relationships element is where Ann's, contact 1's, relationships go.
            Element ann = (Element) host.server.data().getElementsByTagName("relationships").item(0);
            // Makes contact 1 the parent of contact 4 in group 10, as relationship 402 with type
            // 61.
            ann.appendChild(host.server.data().importNode(parse("<relationship><relationshipId>402</relationshipId>"
                    + "<relationshipTypeId>61</relationshipTypeId><contactId>1</contactId><groupId>10</groupId>"
                    + "<relatedContactId>4</relatedContactId><isParent>true</isParent></relationship>"), true));
        }
        // Synced after the server edit, so the session data is refreshed before the screen opens.
        sync();
        NavigationActivity activity = host.startMainScreen();
        CheckInMaplessFragment screen = host.show(activity, CheckInMaplessFragment.newInstance(103, 7001), "mapless");
        ScreenHost.idleUntil(() -> screen.checkInItem != null);
        // Answers the screen's dialog with the code "4321", starting the check-in to which the
        // server replies with the accounts.
        screen.onDialogOkClick(null, "4321");

        // Waits until the picker has replaced the screen in content_frame.
        ScreenHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof SelectCheckInAccountsFragment);
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(picker), picker instanceof SelectCheckInAccountsFragment);
        RecyclerView list = picker.getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Dan Moss"));
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Ann Lee"));
        View dan = null;
        // Keeps the last visible row whose texts include Dan Moss; if no row shows him, dan stays
        // null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenHost.visibleTexts(list.getChildAt(i)).contains("Dan Moss")) dan = list.getChildAt(i);
        }
        dan.performClick();
        // Dan is tapped before the button so he is in the set sent; Ann comes preselected.
        picker.getView().findViewById(ViewIds.check_in_button).performClick();

        ScreenHost.idleUntil(() -> serverCheckedIn(4));
        assertTrue("Dan, chosen, is checked in", serverCheckedIn(4));
        assertTrue("Ann, preselected, is checked in", serverCheckedIn(1));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void adminScanOfAMembersCardChecksTheMemberIn() {
        // As the start data has it: Ann runs the session; Bob's card carries his user id.
        sync();
        // The camera permission and one camera with default info at index 0 let the scan screen
        // open a camera under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());

        NavigationActivity activity = host.startMainScreen();
        SelfCheckinAdminScanFragment scan = host.show(activity, SelfCheckinAdminScanFragment.newInstance(7001, 103, "Scan"), "scan");
        ScreenHost.idleUntil(() -> scan.checkInItem != null);

        // A camera frame showing Bob's card goes through the scan's barcode processor.
        GraphicOverlay overlay = scan.getView().findViewById(ViewIds.fireFaceOverlay);
        // The QR bitmap encoding "10002" becomes a 640 x 480 NV21 frame, handed to a processor
        // bound to the scan fragment as a camera frame would be.
        new BarcodeProcessor(scan, false).processImage(ByteBuffer.wrap(BarcodeScanTest.nv21(QRCode.from("10002").bitmap(), 640, 480)),
                new FrameMetadata(640, 480, 0), overlay);

        // Contact 2 must appear in is_checked_in_by once the scanned id reaches the server.
        ScreenHost.idleUntil(() -> serverCheckedIn(2));
        assertTrue("the scanned member is checked in", serverCheckedIn(2));
        // The green frame shows once the check-in succeeded.
        ScreenHost.idleUntil(() -> scan.getView().findViewById(ViewIds.green_frame).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, scan.getView().findViewById(ViewIds.green_frame).getVisibility());
    }
}
